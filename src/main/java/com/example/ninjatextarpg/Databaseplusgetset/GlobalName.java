/*
 * Holds the game's shared player profile, stats and screen flags as public fields on the
 * Application object, each with a plain getter or setter that stores whatever it is given without
 * range checks. Activities reach the single instance by casting getApplicationContext(), so a
 * value written on one screen is read by the next for as long as the process lives; nothing here
 * saves it. Inventory, for example, keys its database queries on username and password, and uses
 * selectedTab, missionStep and screenState to restore its tab and decide when to control music.
 */
package com.example.ninjatextarpg.Databaseplusgetset;

import android.app.Application;

/**
 * The casts to GlobalName elsewhere succeed only when this class is the application class the app
 * runs with; otherwise they throw ClassCastException.
 */
public class GlobalName extends Application {
    /**
     * username and password are held together as the pair that every NinjaDatabase lookup in
     * Inventory passes.
     */
    public String username;
    public String password;
    public String email;
    public String lastLocation;
    public String lastMission;
    public String lastSceneTag;

    public int level;
    public int experience;
    public int rank;
    public int health;
    public int attack;
    public int defense;

    public int timer;
    public int score;

    /**
     * Inventory shows its own weight sum, computed from database rows, instead of reading this
     * field.
     */
    public int weight;

    public int stamina;
    public int strength;
    public int speed;
    public int agility;
    public int luck;
    public int intelligence;
    public int wisdom;
    public int karma;
    public int mana;
    public int chakra;
    public int flags;
    public int ninjaRank;
    /**
     * Inventory resets this to 0 on create and skips its music pause on leaving while the value is
     * 1.
     */
    public int missionStep;

    public int money;
    public int lastSaveSlot;
    public String avatarUrl;
    public String villageName;
    public String clanName;
    public String displayName;

    /**
     * Inventory writes each picked tab position here and, on create, restores tab 0, 1 or 2 from
     * it; any other value leaves its pager on the first page.
     */
    public int selectedTab;
    public int turn;
    /**
     * Main_village clears this on create; nothing reads it.
     */
    public int shopState;
    /**
     * ingameshop sets this to 1 once a purchase is granted, and back to 0 when a tile is picked.
     */
    public int purchaseHandled;

    /**
     * tutorialStep and screenState are declared below their getters; Java field order has no
     * effect on access.
     */
    public int getTutorialStep() {
        return tutorialStep;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public int getScreenState() {
        return screenState;
    }

    public int tutorialStep;
    /**
     * Inventory writes 6 here on pause and on resume; on resume, a previous value other than 6
     * makes it stop the music service before starting it again.
     */
    public int screenState;
    //Getters
    public int getTurn() {
        return turn;
    }


    public int getWeight() {
        return weight;
    }

    public int getChakra() {
        return chakra;
    }

    public int getMoney() {
        return money;
    }

    public int getStrength() {
        return strength;
    }

    public int getSpeed() {
        return speed;
    }

    public int getNinjaRank() {
        return ninjaRank;
    }

    public int getMissionStep() {
        return missionStep;
    }

    public int getKarma() {
        return karma;
    }

    public int getMana() {
        return mana;
    }

    public int getWisdom() {
        return wisdom;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getLuck() {
        return luck;
    }

    public int getAgility() {
        return agility;
    }

    public int getLevel() {
        return level;
    }

    public int getExperience() {
        return experience;
    }

    public int getHealth() {
        return health;
    }

    public int getAttack() {
        return attack;
    }

    public int getDefense() {
        return defense;
    }

    public int getStamina() {
        return stamina;
    }

    public int getLastSaveSlot() {
        return lastSaveSlot;
    }

    //Game State Setters
    public void setWeight(int w) {
        weight = w;
    }

    public void setTurn(int t) {
        turn = t;
    }

    public void setChakra(int c) {
        chakra = c;
    }

    public void setMoney(int m) {
        money = m;
    }

    public void setAgility(int a) {
        agility = a;
    }
    public void setStrength(int s) {
        strength = s;
    }
    public void setSpeed(int s) {
        speed = s;
    }
    public void setNinjaRank(int nr) {
        ninjaRank = nr;
    }

    public void setMissionStep(int ms) {
        missionStep = ms;
    }

    public void setLevel(int l) {
        level = l;
    }

    public void setExperience(int e) {
        experience = e;
    }

    public void setRank(int r) {
        rank = r;
    }

    public void setLuck(int l) {
        luck = l;
    }

    public void setIntelligence(int i) {
        intelligence = i;
    }

    public void setWisdom(int w) {
        wisdom = w;
    }

    public void setMana(int m) {
        mana = m;
    }

    public void setKarma(int k) {
        karma = k;
    }

    public void setHealth(int h) {
        health = h;
    }

    public void setAttack(int a) {
        attack = a;
    }

    public void setDefense(int d) {
        defense = d;
    }

    public void setStamina(int s) {
        stamina = s;
    }

    public void setFlags(int f) {
        flags = f;
    }

    public void setLastSaveSlot(int s) {
        lastSaveSlot = s;
    }

    //UI Screen State Setters
    public void setTimer(int t) {
        timer = t;
    }

    public void setScore(int s) {
        score = s;
    }

    public void setScreenState(int s) {
        screenState = s;
    }

    public void setTutorialStep(int t) {
        tutorialStep = t;
    }

    public void setSelectedTab(int i) {
        selectedTab = i;
    }

    public void setShopState(int s) {
        shopState = s;
    }

    public int getPurchaseHandled() {
        return purchaseHandled;
    }

    public void setPurchaseHandled(int p) {
        purchaseHandled = p;
    }

    /**
     * String getters return null until their setter has run, because no field here is given a
     * starting value; int fields likewise read 0.
     */
    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getLastLocation() {
        return lastLocation;
    }

    public String getLastMission() {
        return lastMission;
    }

    public String getLastSceneTag() {
        return lastSceneTag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getClanName() {
        return clanName;
    }

    public String getDisplayName() {
        return displayName;
    }

    //Setters
    public void setUsername(String user1) {
        username = user1;
    }

    public void setPassword(String user1) {
        password = user1;
    }

    public void setEmail(String s) {
        email = s;
    }

    public void setLastLocation(String s) {
        lastLocation = s;
    }

    public void setLastMission(String s) {
        lastMission = s;
    }

    public void setLastSceneTag(String s) {
        lastSceneTag = s;
    }

    public void setAvatarUrl(String s) {
        avatarUrl = s;
    }

    public void setVillageName(String s) {
        villageName = s;
    }

    public void setClanName(String s) {
        clanName = s;
    }

    public void setDisplayName(String s) {
        displayName = s;
    }
}
