/*
 * Shows and applies the outcome of the fight stored in the player's fight state. onCreate does it
 * all in one pass: it clamps health and chakra, resets dead enemy teams, wears equipped gear
 * according to the health left and hands broken pieces to grantLoot, then switches on the fight
 * type to grant or take Ryō, experience, items, chakra reserve or max health. Every read and write
 * goes through one NinjaDatabase, using the username and password from the GlobalName application
 * object. The continue button routes to the village or the map, and the inApp flag together with
 * GlobalName's screen state steers BackgroundSoundService across onPause and onResume.
 */
package com.example.ninjatextarpg.Mission_cat;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Ending;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import java.util.Random;

/**
 * Apart from the views, the database handle and inApp, the activity keeps no state. Game data is
 * read from the database when it is needed, so the order of reads and writes inside onCreate
 * decides which values each step sees.
 */
public class RewardScreen extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Created in onCreate before any helper runs. grantItem, grantLoot and onResume use it without
     * a null check, while addExperience creates it itself if it is still null.
     */
    NinjaDatabase  database;
    Button continueButton;
    TextView rewardText;
    ConstraintLayout enemyLayout;
    /**
     * The status header is filled once in onCreate from readings taken after the first clamps.
     * After the reward switch only ryoText is refreshed, so the other labels and bars show values
     * from before the fight result was applied.
     */
    TextView nameText, healthText, levelText, tierText, levelNumericText, chakraText, ryoText, dayText;
    ProgressBar levelBar,healthBar,chakraBar;


    /**
     * Adds one of an item to the player's inventory. It looks up an existing stack with
     * getInventoryItemCount. When the first column of the first row is positive, the row is
     * rewritten with that count plus one. When the query returns no row, a new row is inserted
     * whose last argument, the slot the update fills with count plus one, is 1. Mission rewards
     * such as Ri Fused Kunai, Battle Sword and Zhenfar Armor come through here, so they stack onto
     * a matching row instead of always adding one.
     */
    private void grantItem(String item,int rank,int recovery,int itemLvl,String grade,int hp,int price,int stock,String desc,int itemCode,int durabillity){
        GlobalName globalName = (GlobalName)getApplicationContext();
        // The lookup receives the name together with the item's attributes. Only the number in
        // column 0 of its first row is used afterwards.
        Cursor checkInventory = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword() , item, rank, recovery, itemLvl, grade, hp, stock, price, durabillity );

        boolean executionResult;
        // A false moveToFirst means the query gave no row, and that is the only path that inserts.
        // A row with a positive count is the only path that updates.
        if(checkInventory.moveToFirst()){
            int itemAmount = checkInventory.getInt(0);
            // A row whose count is 0 or negative is neither updated nor replaced with a new
            // insert, so the grant has no effect in that case.
            if(itemAmount > 0){
                // inventory has at least 1 item
                executionResult = database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(),item,recovery,itemLvl,rank,grade,hp,stock,price,desc,itemCode,itemAmount + 1);
            }else{
                // This early exit closes the cursor itself, because the return skips the close at
                // the end of the method.
                checkInventory.close();
                return;
            }
        }else {
            // no entry yet => add a new row
            executionResult = database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(),item,recovery,itemLvl,rank,grade,hp,0,stock,price,desc,itemCode,1);

        }
        checkInventory.close();
        
    }

    /**
     * Maps an equipped weapon name to the name of the attack jutsu tied to it. Several weapons
     * share one attack: Kunai and Dark Steel Kunai both give Kunai Attack. Names are matched
     * exactly and case-sensitively, and any name not listed returns null. A null item throws
     * NullPointerException, because Java's switch on a String dereferences it. The only caller is
     * the broken-main-weapon path in onCreate, which passes the result straight to
     * getJutsuDetails.
     */
    private String mapWeaponToAttack(String item){
        String custom_name_jutsu = null;
        switch (item){
            case "Kunai": case "Dark Steel Kunai":
                custom_name_jutsu = "Kunai Attack";
                break;
            case "Shuriken":case "Battle Shuriken":
            custom_name_jutsu = "Shuriken Piercing";
            break;
            case "Trident": case "Night Trident":
                custom_name_jutsu = "Trident Thrust";
                break;
            case "Mace": case "Battle Mace":
                custom_name_jutsu = "Mace Smash";
                break;
            case "Spear": case "Athdenglade Spear" :case "Guard Spear":
                custom_name_jutsu = "Spear Thrust";
                break;
            case "Elite Sword": case "Battle Sword": case "Footman Sword":
                custom_name_jutsu = "Great Sword Slash";
                break;
            case "Axe": case "Nyranzro Axe":
                custom_name_jutsu = "Axe Slash";
                break;
            case "Demonic Sword":
                custom_name_jutsu = "Soul Ripper";
                break;
            case "Guard Gauntlet" :case "Battle Gauntlet":
                custom_name_jutsu = "Claw Attack";
                break;
            case "Ri Fused Kunai":
                custom_name_jutsu = "Kunai Teleport Attack";
                break;
            case "Battle Axe":
                custom_name_jutsu = "Battle Professional Attack";
                break;
            case "War Axe":
                custom_name_jutsu = "Great Axe Slash";
                break;
            case "Elite Spear":
                custom_name_jutsu = "Elite Fierce Attack";
                break;
            case "Angelic Trident":
                custom_name_jutsu = "Blessed Tri Slash";
                break;
            case "Moon Trident":
                custom_name_jutsu = "Moon Thrust";
                break;
            case "Sharamoon Guard Blade":
                custom_name_jutsu = "Whirlwind Slash";
                break;
            case "Moon Shuriken":
                custom_name_jutsu = "Moon Piercer";
                break;
            case "Moon Sword":
                custom_name_jutsu = "Moon Slash";
                break;
            case "Aqua Fused Mace":
                custom_name_jutsu = "Ice Cracker Smash";
                break;
            case "Experimental Kunai":
                custom_name_jutsu = "Wind Kunai Attack";
                break;

        }
        // Stays null when no case matched. Every case assigns before its break, and there is no
        // default branch.
        return custom_name_jutsu;
    }
    /**
     * Handles a piece of gear leaving the player. It calls deleteEquippedItemById with the hp and
     * itemCode values and applies the two Kenshō Eyes special cases. It then rolls a new price
     * from the grade and adds one copy to the shop stock of the given vendor, either raising an
     * existing count or inserting a row. onCreate calls it for each equipped piece whose
     * durability reached 0 or below, always with itemLvl 100. The price argument survives only
     * when the grade matches none of the seven letters handled below.
     */
    private void grantLoot(String item,int rank,int price,int itemLvl,String grade,int hp,String vendor,int stock,int recovery,String desc,int itemCode,int durabillity){
        GlobalName globalName = (GlobalName)getApplicationContext();

        // A new Random is made on every call. All seven draws below are taken each time, even
        // though the grade uses at most one of them.
        Random random = new Random();
        Cursor loot = null;
        // Runs first, before any branch, so it also happens for the Kenshō items that never reach
        // the shop step. Callers fill hp and itemCode from columns 3 and 6 of the equipped-item
        // cursor. The returned cursor is only moved to its first row and closed, and its contents
        // are never read.
        loot= database.deleteEquippedItemById(globalName.getUsername(), globalName.getPassword() , hp, itemCode);
        loot.moveToFirst();
        loot.close();

        // A broken Kenshō Eyes item is not returned to a shop, because the condition before the
        // shop step excludes both Kenshō names. Instead the player gets a Fadeing Kenshō Eyes
        // inventory row plus insertJutsu calls for Tsukuyomi, Izanagi and Izanami.
        if(item.equals("Kenshō Eyes")) {
            // The replacement item carries item code 99999999, grade S and 1 in the last argument.
            // If this item is later passed to grantLoot by name, the next branch removes the eye
            // jutsu again.
            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Fadeing Kenshō Eyes", 0, 0, 200, "S", 9, 1, 0, 0, "Even Kenshō has it is limits", 99999999, 1);

            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Tsukuyomi", "Genjutsu", "SS", 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "120% Chance to Stun All. -15 Kenshō Eyes Durability.", 5, 8000, 20, 50, 1, 120,0);

            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Izanagi", "Genjutsu", "SS", 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "90% Chance to Stun All. Regain Full Health. -10 Kenshō Eyes Durability.", 5, 10000, 50, 80, 1, 90,0);

            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Izanami", "Genjutsu", "SS", 0, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "200% Chance to Stun. -20 Kenshō Eyes Durability.", 5, 8000, 80, 150, 1, 200,0);

        }
        // When Fadeing Kenshō Eyes is passed in, deleteJutsu is called for eleven names: the three
        // eye genjutsu, Copy Jutsu Dōjutsu, Superior Kenshō Defence and the six techniques under
        // the Susanoo header. Like the Kenshō Eyes branch, this item also skips the shop step
        // further down.
        if(item.equals("Fadeing Kenshō Eyes")){

            // Remove the techniques bound to the Kenshō Eyes

            Cursor tsukuyomiCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Tsukuyomi");
            Cursor izanagiCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Izanagi");
            Cursor izanamiCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Izanami");

            Cursor copyDojutsuCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Copy Jutsu Dōjutsu");
            Cursor superiorDefenceCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Superior Kenshō Defence");

            //========Susanoo===========
            Cursor amataresuCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Amaterasu");
            Cursor crowCloneCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Crow Clone");
            Cursor summonSusanooCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Summon Susanoo");
            Cursor susanooAttackCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Attack");
            Cursor susanooSlashCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Slash");
            Cursor susanooTwinBladeCheck = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Twin Blade");

            //====================================

            // Run the queries
            tsukuyomiCheck.moveToFirst();
            izanagiCheck.moveToFirst();
            izanamiCheck.moveToFirst();
            copyDojutsuCheck.moveToFirst();
            superiorDefenceCheck.moveToFirst();

            amataresuCheck.moveToFirst();
            crowCloneCheck.moveToFirst();
            summonSusanooCheck.moveToFirst();
            susanooAttackCheck.moveToFirst();
            susanooSlashCheck.moveToFirst();
            susanooTwinBladeCheck.moveToFirst();

        }
        // Each bound is exclusive: random400, for example, ranges from 0 to 399 and random10 from
        // 0 to 9.
        int randomInt50000 = random.nextInt(50000);
        int random45k = random.nextInt(45000);
        int randomInt4500 = random.nextInt(4500);
        int random400 = random.nextInt(400);
        int random50 = random.nextInt(50);
        int random35 = random.nextInt(35);
        int random10 = random.nextInt(10);
        // Resulting price ranges: SS gives 50000 to 99999, S 5000 to 49999, A 500 to 4999, B 100
        // to 499, C 50 to 99, D 15 to 49 and F 1 to 10. Any other grade leaves the caller's price
        // unchanged. A null grade throws NullPointerException at this switch.
        switch (grade ){
            case "SS":
                price = 50000 +randomInt50000;
                break;
            case "S":
                price =5000 + random45k;
                break;
            case "A":
                price = 500 + randomInt4500;
                break;
            case "B":
                price = 100 + random400;
                break;
            case "C":
                price = 50 + random50;
                break;
            case "D":
                price = 15 + random35;
                break;
            case "F":
                price = 1 + random10;
                break;
        }

        boolean executionResult;
        // Existing entries get their amount raised, otherwise a new row is added

        if(!item.equals("Fadeing Kenshō Eyes") && !item.equals("Kenshō Eyes")){
            Cursor checkInventory = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), item, rank, price, itemLvl, grade, hp, vendor, stock, recovery, desc, itemCode);
            if (checkInventory.moveToFirst()) {
                int itemAmount = checkInventory.getInt(0);
                // Unlike grantItem, a row with a count of 0 or less is not skipped here. It gets a
                // fresh insert with amount 1, just as when no row exists.
                if (itemAmount > 0) {
                    // inventory has at least 1 item
                    database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), item, rank, price, itemLvl, grade, hp, vendor, stock, recovery, desc, itemCode, itemAmount + 1);
                } else {
                    // got 0 item => spawn a new row
                    executionResult = database.insertShopItem(globalName.getUsername(), globalName.getPassword(), item, rank, price, itemLvl, grade, hp, vendor, stock, recovery, desc, itemCode, 1);
                }
            } else {
                // no entry yet => spawn a new row
                executionResult = database.insertShopItem(globalName.getUsername(), globalName.getPassword(), item, rank, price, itemLvl, grade, hp, vendor, stock, recovery, desc, itemCode, 1);

            }
            // Closed on all three shop paths. The Kenshō paths never open this cursor.
            checkInventory.close();
        }


    }

    /**
     * Adds expPlus to the stored experience and turns any excess into levels. It reads current and
     * required experience from columns 0 and 1 of getMaxXp, the level from getLevel and talent
     * points from getTalentPoints. Nothing is written unless all three queries return a row. Each
     * level gained also adds one talent point. It is called only from the reward switch in
     * onCreate, which has already set the database field.
     */
    private void addExperience(int expPlus){

        GlobalName globalName = (GlobalName)getApplicationContext();
        // The activity's database field is created here only when onCreate has not set it yet, so
        // every call goes through the same instance.
        if(database == null){ database = new NinjaDatabase(this); }
        Cursor exp = database.getMaxXp(globalName.getUsername(), globalName.getPassword() );
        Cursor lvl = database.getLevel(globalName.getUsername(), globalName.getPassword() );
        Cursor talentPoint = database.getTalentPoints(globalName.getUsername(), globalName.getPassword() );


        // Calculate experience level
        if(exp.moveToFirst() && lvl.moveToFirst() && talentPoint.moveToFirst()){
            // The values are read as strings and parsed, so each column must hold a plain integer,
            // or parseInt throws NumberFormatException.
            int temp_Exp = Integer.parseInt(exp.getString(0));
            int temp_ExpReq = Integer.parseInt(exp.getString(1));
            int temp_lvl = Integer.parseInt(lvl.getString(0));
            int temp_Talent = Integer.parseInt(talentPoint.getString(0));
            int addedValue = temp_Exp + expPlus;

            // Below the threshold there is one write and the loop body never runs, because its
            // condition is the opposite of this one.
            if(addedValue < temp_ExpReq ) {
                database.setExperience(globalName.getUsername(), globalName.getPassword(), addedValue,temp_ExpReq);
            }
            // Example: 900 of 1000 plus 750 gives 1650. One pass leaves 650, raises the
            // requirement to 1050 and adds 1 to both level and talent, and 650 < 1050 ends the
            // loop. A large gain can pass several times, one level per pass. The stored
            // requirement must be positive: at 0, neither the subtraction nor the 5% growth
            // changes anything, so the condition stays true.
            while(addedValue >= temp_ExpReq) {
                addedValue = addedValue - temp_ExpReq;
                // Integer arithmetic: the 5% step truncates. 1050 becomes 1050 + 5250 / 100 =
                // 1102. A requirement below 20 gets a step of 0 and stops growing.
                temp_ExpReq  = temp_ExpReq + (temp_ExpReq * 5/100);

                temp_Talent++;
                temp_lvl++;

                // Both writes happen on every pass, so the stored experience, requirement, level
                // and talent agree after each level, not only after the last one.
                database.setExperience(globalName.getUsername(), globalName.getPassword(), addedValue,temp_ExpReq);
                database.setLevelAndTalentPoints(globalName.getUsername(),globalName.getPassword(),temp_lvl,temp_Talent);

            }

        }
        exp.close();
        lvl.close();
        talentPoint.close();
    }
    /**
     * Set to 1 at creation and again on every resume. The continue button sets it to 0 just before
     * starting the next activity, so the onPause caused by that transition leaves the music
     * running.
     */
    int inApp = 1;

    /**
     * When the screen is paused for any reason other than the continue button, this stores 1010100
     * as GlobalName's screen state and sends a PAUSE action to BackgroundSoundService.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //============ BACKGROUND MUSIC============
        GlobalName globalName = (GlobalName)getApplicationContext();
        if(inApp ==1){
            // The stored value differs from both tracks onResume can choose, 2 and 4, so the next
            // resume always counts as a track change and restarts the music.
            int track = 1010100;
            globalName.setScreenState(track);
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PAUSE");
            startService(serviceIntent);
        }

    }

    /**
     * Chooses track 4, or track 2 when column 1 of the fight state is 2000000, the fight type the
     * reward switch reports as leaving the training grounds. It restarts BackgroundSoundService
     * with PLAY only when GlobalName's previous screen state differs. getFightState must return a
     * row, because getInt(1) is read without checking the result of moveToFirst.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set back to 1 so that a later pause, for example when the app goes to the background,
        // sends PAUSE again.
        inApp = 1;
        //============ BACKGROUND MUSIC============
        GlobalName globalName = (GlobalName)getApplicationContext();
        Cursor checkFight = database.getFightState(globalName.getUsername(), globalName.getPassword() );
        checkFight.moveToFirst();

        // Read before setScreenState overwrites it. The comparison below depends on this saved
        // previous value.
        int track = globalName.getScreenState();
        int music = 4;
        if(checkFight.getInt(1) == 2000000){
            music = 2;
        }
        // The chosen track is stored before the comparison, so both branches below write the same
        // value again.
        globalName.setScreenState(music);

        // Example: after onPause stored 1010100, the previous value differs from 4, so the service
        // is stopped and then started with PLAY. When the screen state already equals the chosen
        // track, nothing is sent and playback is left as it is.
        if(track != music){
            if(checkFight.getInt(1) == 2000000){
                // Updating last track and setting current track
                int prevTrack = globalName.getScreenState();
                int newTrack = 2;
                globalName.setScreenState(newTrack);

                // Shut down current track
                Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
                getApplicationContext().stopService(serviceIntent);

                // Start track
                Intent serviceIntent_ = new Intent(this, BackgroundSoundService.class);
                serviceIntent_.setAction("PLAY");
                startService(serviceIntent_);
            }else{
                // Updating last track and setting current track
                int prevTrack = globalName.getScreenState();
                int newTrack = 4;
                globalName.setScreenState(newTrack);

                // Shut down current track
                Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
                getApplicationContext().stopService(serviceIntent);

                // Start track
                Intent serviceIntent_ = new Intent(this, BackgroundSoundService.class);
                serviceIntent_.setAction("PLAY");
                startService(serviceIntent_);
            }

        }

    }

    /**
     * Because super is not called, the default back handling, which would finish the activity,
     * never runs. The continue button is the normal way off this screen.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Runs the whole post-fight flow once, in this order: view lookup and database setup, clamping
     * of current values and the status display, enemy and wanted-level resets, gear wear, the
     * reward switch on the fight type, floors and caps on health and chakra, clearing the in-fight
     * flag, the ending check, the continue-button listener and a final floor on the limits. Some
     * later steps re-query values that earlier steps wrote, while others reuse cursors read at the
     * start. The comments below say which do which.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_screen);
        continueButton = findViewById(R.id.button20);
        enemyLayout = findViewById(R.id.constraintLayout77);

        rewardText = findViewById(R.id.RewardText);

        GlobalName globalName = (GlobalName)getApplicationContext();
        database = new NinjaDatabase(this);

        // The summon value is reset to 0 before anything else is read. The getSummon call further
        // down discards its result.
        database.setSummon(globalName.getUsername(),globalName.getPassword(),0);


        //============status bars
        chakraBar  = findViewById(R.id.progressChakraBar);
        levelBar   = findViewById(R.id.progressBarLvlProggres);
        healthBar  = findViewById(R.id.progressHealthbar);

        //============status variables===============
        nameText        = findViewById(R.id.textViewName);
        healthText      = findViewById(R.id.textViewHealth);
        levelText       = findViewById(R.id.textViewLvl);
        tierText        = findViewById(R.id.textViewTier);
        chakraText      = findViewById(R.id.textViewChakra);
        levelNumericText= findViewById(R.id.textViewLvlNumeric);
        ryoText         = findViewById(R.id.textViewRyo);
        dayText         = findViewById(R.id.textViewDay);


        //=====clamp health and chakra values
        Cursor healthCur  = database.getHealth(globalName.getUsername(),globalName.getPassword());
        Cursor chakraCur  = database.getChakra(globalName.getUsername(),globalName.getPassword());
        Cursor maxHealthCur = database.getMaxCan(globalName.getUsername(),globalName.getPassword());
        // chakraCur is positioned only when both health cursors have a row, yet its value is read
        // right afterwards either way. All three queries must therefore return a row, or getInt
        // fails on a cursor still before its first row.
        if(healthCur.moveToFirst() && maxHealthCur.moveToFirst() ){
            chakraCur.moveToFirst();
        }
        // Before the switch, a current chakra of 0 or less is stored as 0. After the switch, a
        // value of 0 or less read again is raised to 10 instead.
        if(chakraCur.getInt(0) <= 0){
            database.setChakra(globalName.getUsername(),globalName.getPassword(),0);
        }
        // hp holds health as read before the clamps below and later feeds the gear-wear ratio. A
        // player who ended with 0 or less health counts as 0.0 here, even though the stored health
        // is reset to 10.
        Double hp = healthCur.getInt(0) +0.0;
        if(healthCur.getInt(0) <= 0){
            database.setHealth(globalName.getUsername(),globalName.getPassword(),10);
            hp = 0.0;
        }
        // Caps health at the stored maximum. healthCur still holds the old value afterwards, so
        // every later comparison against it sees the health as it was before this write.
        if(healthCur.getInt(0) > maxHealthCur.getInt(0)){
            database.setHealth(globalName.getUsername(),globalName.getPassword(),maxHealthCur.getInt(0));
        }

        nameText.setText(globalName.getUsername()+" "+globalName.getPassword());

        // Fresh cursors are taken after the clamps, so the bars and labels show the clamped health
        // and chakra rather than the raw post-fight values.
        Cursor hpBar        = database.getHealth(globalName.getUsername(),globalName.getPassword());
        Cursor lvlBar       = database.getLevel(globalName.getUsername(),globalName.getPassword());
        Cursor chakraBar_   = database.getChakra(globalName.getUsername(),globalName.getPassword());
        Cursor tierInfo     = database.getNinjaTier(globalName.getUsername(),globalName.getPassword());
        Cursor maxChakraBar = database.getMaxChakra(globalName.getUsername(),globalName.getPassword());
        Cursor expInfo      = database.getMaxXp(globalName.getUsername(),globalName.getPassword());
        Cursor maxHPBar     = database.getMaxCan(globalName.getUsername(),globalName.getPassword());
        Cursor gold         = database.getMoney(globalName.getUsername(),globalName.getPassword());
        database.getSummon(globalName.getUsername(),globalName.getPassword());


        // The labels and bars are filled only when all eight queries return a row. Otherwise only
        // the health and level labels show the fallback text, and the bars keep their previous
        // maxima.
        if( gold.moveToFirst() && hpBar.moveToFirst() && lvlBar.moveToFirst() && chakraBar_.moveToFirst() && tierInfo.moveToFirst() && maxChakraBar.moveToFirst() && expInfo.moveToFirst() && maxHPBar.moveToFirst() ) {
            healthText.setText("Health:" + hpBar.getString(0));
            levelText.setText("Level:" + lvlBar.getString(0));
            tierText.setText("Ninja Tier: " + tierInfo.getString(0));
            levelNumericText.setText(expInfo.getString(0) + "/" + expInfo.getString(1));
            ryoText.setText("Ryō:" + gold.getString(0));


            // Bar maxima come from the stored limits: experience needed, max health through
            // getMaxCan, and max chakra. The chakra bar's maximum is read back below as
            // maxChakraLimit.
            levelBar.setMax(Integer.valueOf(expInfo.getString(1)));
            levelBar.setProgress(Integer.valueOf(expInfo.getString(0)));

            healthBar.setMax(Integer.valueOf(maxHPBar.getString(0)));
            healthBar.setProgress(Integer.valueOf(hpBar.getString(0)));

            //======================
            chakraBar.setMax(Integer.valueOf(maxChakraBar.getString(0)));
            chakraBar.setProgress(Integer.valueOf(chakraBar_.getString(0)));
        }else{ healthText.setText("Can t find data"); levelText.setText("Can t find data"); }
        //====chakra text

        int chakra = Integer.parseInt(chakraBar_.getString(0));

        // None of these seven is read after this point. gold is queried again for the Ryō label
        // near the end.
        hpBar.close();
        lvlBar.close();
        chakraBar_.close();
        maxChakraBar.close();
        tierInfo.close();
        expInfo.close();
        maxHPBar.close();


        // Taken from the progress bar rather than the database, so it is the max chakra set above
        // when data was found. It also becomes the starting value of chakraReserve before the
        // switch.
        int maxChakraLimit = chakraBar.getMax();
        // An integer percentage that truncates: 45 chakra out of 120 gives 4500 / 120 = 37. A bar
        // maximum of 0 would make this division throw ArithmeticException.
        int chakraPercent  =  chakra * 100 / maxChakraLimit;

        chakraText.setText("Chakra "+chakraPercent + "%");

        // Used only once, for the Ryō roll just before the reward switch.
        Random p = new Random();
        // Reset team states

        Cursor team1_dead = database.getEnemiesByState(globalName.getUsername(),globalName.getPassword(),1);
        Cursor team2_dead = database.getEnemiesByState(globalName.getUsername(),globalName.getPassword(),2);
        Cursor team3_dead = database.getEnemiesByState(globalName.getUsername(),globalName.getPassword(),3);

        // Each team number from 1 to 3 is reset with resetEnemy(…, 0, team) only when
        // getEnemiesByState returns at least one row for it. Teams with no row are left unchanged.
        if(team1_dead.moveToFirst()) {
            database.resetEnemy(globalName.getUsername(), globalName.getPassword(), 0, 1);
        }
        if(team2_dead.moveToFirst()) {
            database.resetEnemy(globalName.getUsername(), globalName.getPassword(), 0, 2);
        }
        if(team3_dead.moveToFirst()) {
            database.resetEnemy(globalName.getUsername(), globalName.getPassword(), 0, 3);
        }



        // The wanted level is cleared after every fight, whatever its type or result.
        database.setWantedLevel(globalName.getUsername(), globalName.getPassword(), 0);


        Cursor health =  database.getJoinHealth(globalName.getUsername(), globalName.getPassword());
        health.moveToFirst();
        // Column 1 of this cursor is the fight type. It is compared with 2000000 both for armour
        // wear and for main-weapon wear.
        Cursor M_info = database.getFightState(globalName.getUsername(), globalName.getPassword());
        M_info.moveToFirst();
        // characterHP is the divisor of the health ratio. getJoinHealth is read without a row
        // check, so it must return one.
        Double characterHP = health.getInt(0)+0.0;
        // Max health as read at the start, before any write. The max-health penalties in the
        // switch subtract from this copy, which is still usable after maxHealthCur is closed.
        int checkMaxHP = maxHealthCur.getInt(0);
        // The health ratio that scales wear: 60 out of 120 gives 0.5, while a player who ended
        // with 0 or less health gets 0.0.
        Double percentHP2 = hp/characterHP;

        // The same test on the same cursor values as before, so it writes the same cap again.
        // healthCur still reports the pre-cap health.
        if(healthCur.getInt(0) > maxHealthCur.getInt(0)){
            database.setHealth(globalName.getUsername(),globalName.getPassword(),maxHealthCur.getInt(0));
        }

        // Both conditions use values read before any write. A fight type of 2000000, or a health
        // reading above max, skips wear for the six armour and accessory slots. Main-weapon wear
        // further down has its own fight-type check and ignores the health condition.
        if((M_info.getInt(1) == 2000000) || (healthCur.getInt(0)) > (maxHealthCur.getInt(0)) ){
            // No gear wear in training grounds or while health is above its maximum

        }else{
            // Calculate damage for headgear
            Double headgearRatio = percentHP2;
            // Slots are processed in this order: 2 headgear, 3 armor, 5 legs, 4 gloves, 8 necklace
            // and 55 boots. For each slot, the Angelic piece named in its condition is never worn
            // down.
            Cursor headgear = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),2);
            if(headgear.moveToFirst() && !(headgear.getString(0).equals("Angelic Headband"))){
                // New durability = round(ratio × durability − 5). At ratio 0.5 and durability 40
                // this is round(20 − 5) = 15. At ratio 1.0 a piece at 40 drops to 35. At ratio 0.0
                // every worn piece gets −5 and breaks.
                int damage = (int)Math.round(headgearRatio*headgear.getInt(1)-5.0);
                // The new value is stored even when it is 0 or negative, and this happens before
                // grantLoot is called for the broken piece.
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),2,damage);

                if(damage <= 0 ){
                    // A 13-slot scratch array indexed by cursor column. Indices 0 and 2 to 9 are
                    // filled; 1, 10, 11 and 12 are never read. Numbers are turned into text here
                    // and parsed back in the grantLoot call.
                    String[] grant_item = new String[13];
                    grant_item[0] = headgear.getString(0);
                    grant_item[7] = headgear.getInt(7)+"";
                    grant_item[8] = headgear.getInt(8)+"";
                    grant_item[2] = headgear.getString(2);
                    grant_item[3] = headgear.getInt(3)+"";
                    grant_item[4] = headgear.getInt(4)+"";
                    grant_item[5] = headgear.getInt(5)+"";
                    grant_item[9] = headgear.getString(9);
                    grant_item[6] = headgear.getInt(6)+"";
                    // Argument mapping into grantLoot: item from column 0, rank from 7, price from
                    // 8, grade from 2, hp from 3, stock from 4, recovery from 5, description from
                    // 9 and item code from 6. itemLvl is fixed at 100, the vendor is
                    // Traveler_Merchant, and the zero or negative durability goes last.
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),Integer.parseInt(damage+""));

                }

            }

            // Calculate damage for  armor
            Double armorRatio = percentHP2;
            // Armor follows the headgear steps exactly: slot 3, with Angelic Armor exempt and the
            // same 5-point offset.
            Cursor armor = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),3);
            if(armor.moveToFirst() && !(armor.getString(0).equals("Angelic Armor"))){
                int damage = (int)Math.round(armorRatio*armor.getInt(1)-5.0);
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),3,damage);

                if(damage <= 0 ){
                    String[] grant_item = new String[13];
                    grant_item[0] = armor.getString(0);
                    grant_item[7] = armor.getInt(7)+"";
                    grant_item[8] = armor.getInt(8)+"";
                    grant_item[2] = armor.getString(2);
                    grant_item[3] = armor.getInt(3)+"";
                    grant_item[4] = armor.getInt(4)+"";
                    grant_item[5] = armor.getInt(5)+"";
                    grant_item[9] = armor.getString(9);
                    grant_item[6] = armor.getInt(6)+"";
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),damage);

                }

            }

            //============Leg damage
            Double legsRatio = percentHP2;
            // Legs use slot 5 with Angelic Pants exempt. The formula and the grantLoot mapping
            // match the headgear.
            Cursor leg = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),5);
            if(leg.moveToFirst() && !(leg.getString(0).equals("Angelic Pants"))){
                int damage = (int)Math.round(legsRatio*leg.getInt(1)-5.0);
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),5,damage);

                if(damage <= 0 ){
                    String[] grant_item = new String[13];
                    grant_item[0] = leg.getString(0);
                    grant_item[7] = leg.getInt(7)+"";
                    grant_item[8] = leg.getInt(8)+"";
                    grant_item[2] = leg.getString(2);
                    grant_item[3] = leg.getInt(3)+"";
                    grant_item[4] = leg.getInt(4)+"";
                    grant_item[5] = leg.getInt(5)+"";
                    grant_item[9] = leg.getString(9);
                    grant_item[6] = leg.getInt(6)+"";
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),damage);

                }

            }

            //============Gloves
            Double glovesRatio = percentHP2;
            // Gloves use slot 4 with Angelic Gloves exempt. The steps are otherwise identical to
            // the other armour slots.
            Cursor gloves = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),4);
            if(gloves.moveToFirst() && !(gloves.getString(0).equals("Angelic Gloves"))){
                int damage = (int)Math.round(glovesRatio*gloves.getInt(1)-5.0);
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),4,damage);

                if(damage <= 0 ){
                    String[] grant_item = new String[13];
                    grant_item[0] = gloves.getString(0);
                    grant_item[7] = gloves.getInt(7)+"";
                    grant_item[8] = gloves.getInt(8)+"";
                    grant_item[2] = gloves.getString(2);
                    grant_item[3] = gloves.getInt(3)+"";
                    grant_item[4] = gloves.getInt(4)+"";
                    grant_item[5] = gloves.getInt(5)+"";
                    grant_item[9] = gloves.getString(9);
                    grant_item[6] = gloves.getInt(6)+"";
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),damage);

                }

            }
            //============Necklace
            Double necklaceRatio = percentHP2;
            Cursor necklace = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),8);
            if(necklace.moveToFirst() && !(necklace.getString(0).equals("Angelic Necklace"))){
                // The necklace loses 3 instead of 5. Durability 10 at ratio 1.0 becomes 7, and at
                // ratio 0.0 it becomes −3 and breaks.
                int damage = (int)Math.round(necklaceRatio*necklace.getInt(1)-3.0);
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),8,damage);

                if(damage <= 0 ){
                    String[] grant_item = new String[13];
                    grant_item[0] = necklace.getString(0);
                    grant_item[7] = necklace.getInt(7)+"";
                    grant_item[8] = necklace.getInt(8)+"";
                    grant_item[2] = necklace.getString(2);
                    grant_item[3] = necklace.getInt(3)+"";
                    grant_item[4] = necklace.getInt(4)+"";
                    grant_item[5] = necklace.getInt(5)+"";
                    grant_item[9] = necklace.getString(9);
                    grant_item[6] = necklace.getInt(6)+"";
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),damage);

                }

            }

            //============Boots
            Double shoesRatio = percentHP2;
            // Boots use gear slot 55, and the same number is passed to setEquippedDurability below.
            Cursor shoes = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),55);
            // Boots have Angelic Shoes exempt and the usual 5-point offset. Slot 55 is used for
            // both the read and the durability write.
            if(shoes.moveToFirst() && !(shoes.getString(0).equals("Angelic Shoes"))){
                int damage = (int)Math.round(shoesRatio*shoes.getInt(1)-5.0);
                database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),55,damage);

                if(damage <= 0 ){
                    String[] grant_item = new String[13];
                    grant_item[0] = shoes.getString(0);
                    grant_item[7] = shoes.getInt(7)+"";
                    grant_item[8] = shoes.getInt(8)+"";
                    grant_item[2] = shoes.getString(2);
                    grant_item[3] = shoes.getInt(3)+"";
                    grant_item[4] = shoes.getInt(4)+"";
                    grant_item[5] = shoes.getInt(5)+"";
                    grant_item[9] = shoes.getString(9);
                    grant_item[6] = shoes.getInt(6)+"";
                    grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"Traveler_Merchant",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),damage);

                }

            }

        }

        // The clamp-stage cursors are closed after their last use in the wear check. checkMaxHP
        // already holds the max health the switch needs.
        healthCur.close();
        chakraCur.close();
        maxHealthCur.close();
        health.close();
        // Damage main weapon
        Cursor mainHand = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),1);
        // The necklace is read through getEquippedGear rather than getEquippedItems, and only its
        // name is used. An Angelic Necklace spares the main weapon as well as itself.
        Cursor Chain    = database.getEquippedGear(globalName.getUsername(), globalName.getPassword(),8);
        String chainItem = "";
        // With no necklace row, chainItem keeps its initial value, which does not equal Angelic
        // Necklace, so weapon wear still applies.
        if(Chain.moveToFirst()) { chainItem = Chain.getString(0);}
        if(!(chainItem.equals("Angelic Necklace"))){

            // Main-weapon wear is skipped in the training grounds. Unlike armour wear, it does not
            // depend on the health ratio or on the over-max health test.
            if(M_info.getInt(1) != 2000000){
                if(mainHand.moveToFirst()){
                    // DAMAGE WEAPON
                    int damage = (int)Math.round(mainHand.getInt(1)-2.0);
                    // Flat wear: each fight outside the training grounds takes 2 durability
                    // regardless of health, so a weapon at 2 reaches 0 and breaks.
                    database.setEquippedDurability(globalName.getUsername(),globalName.getPassword(),1,damage);
                    if(damage <= 0 ){
                        // Slot 1 is read again to check the weapon's name before its attack is
                        // changed further down.
                        Cursor Uninstall = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),1);
                        Cursor maxChakraGet;
                        if(Uninstall.moveToFirst()){

                            // A broken Moon Sword gives back the chakra its stored souls added:
                            // the soul count is parsed from a description and subtracted from max
                            // chakra.
                            if(Uninstall.getString(0).equals("Moon Sword")){

                                //================REMOVE SOULS STORED IN THE WEAPON FROM MAX CHAKRA
                                Cursor currentSoul = database.getInventoryByTypeAndEquipped(globalName.getUsername(), globalName.getPassword(), 1, 1);
                                maxChakraGet = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                                // Nothing changes unless both the max chakra query and
                                // getInventoryByTypeAndEquipped(…, 1, 1) return a row.
                                if(maxChakraGet.moveToFirst() && currentSoul.moveToFirst()){
                                    int maxChakraValue  = maxChakraGet.getInt(0);
                                    String itemEffect   = currentSoul.getString(11);
                                    // Column 11 must have the form text, ": ", number, and element
                                    // 1 of the split is the number. The Moon Sword recipe granted
                                    // for Ayyaru has the description "Collects Chakra From Slayed
                                    // Enemies. Souls: 0", which splits into the text and "0". A
                                    // description without ": " has no element 1, and trailing text
                                    // after the number makes parseInt throw.
                                    String[] itemDetail = itemEffect.split(": ");
                                    int soulPoint       = Integer.parseInt(itemDetail[1]);


                                    // Example: max chakra 150 with 30 souls becomes 120. Max 35
                                    // with 40 souls gives −5, which the floor raises to 10.
                                    maxChakraValue = maxChakraValue - soulPoint;
                                    if(maxChakraValue < 10){ maxChakraValue = 10;}
                                    database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), maxChakraValue);
                                }
                                //=========================

                            }
                        }


                        // A third read of slot 1, used to look up the attack jutsu tied to the
                        // broken weapon's name.
                        Cursor gear_data   = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),1);
                        Cursor inventory = null;

                        if(gear_data.moveToFirst()) {


                            // An unlisted weapon name gives null here, and that null is passed to
                            // getJutsuDetails as it is.
                            String gear_default_attack = mapWeaponToAttack(gear_data.getString(0));
                            Cursor default_attack_ = database.getJutsuDetails(globalName.getUsername(), globalName.getPassword(), gear_default_attack);
                            if (default_attack_.moveToFirst()) {

                                // Column 5 of the jutsu row becomes the new damage, and column 4
                                // and the jutsu name from column 0 go with it into
                                // updateArsenalJutsu. That same name is then passed to
                                // deleteJutsu.
                                int newJutsuDamage = default_attack_.getInt(5);
                                database.updateArsenalJutsu(globalName.getUsername(), globalName.getPassword(), newJutsuDamage, default_attack_.getInt(4), default_attack_.getString(0));
                                // Remove the weapon's default attack
                                inventory = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), default_attack_.getString(0));
                                inventory.moveToFirst();


                            }
                        }

                        // Item data comes from the original mainHand cursor, read before the
                        // durability write. grantLoot therefore gets the same fields and
                        // Traveler_Merchant vendor as on the armour path, with the new durability
                        // last.
                        grantLoot(mainHand.getString(0),mainHand.getInt(7),mainHand.getInt(8),100,mainHand.getString(2),mainHand.getInt(3),"Traveler_Merchant",mainHand.getInt(4),mainHand.getInt(5),mainHand.getString(9),mainHand.getInt(6),damage);
                    }
                }
            }
        }

        // The secondary weapon in slot 9 is not worn down here. It goes to grantLoot only when its
        // stored durability is already 0 or less. This check runs for every fight type, including
        // the training grounds, and whatever necklace is worn.
        Cursor secondaryWeapon = database.getEquippedItems(globalName.getUsername(), globalName.getPassword(),9);
        if(secondaryWeapon.moveToFirst()){
            if(secondaryWeapon.getInt(1) <= 0) {
                String[] grant_item = new String[13];
                grant_item[0] = secondaryWeapon.getString(0);
                grant_item[7] = secondaryWeapon.getInt(7)+"";
                grant_item[8] = secondaryWeapon.getInt(8)+"";
                grant_item[2] = secondaryWeapon.getString(2);
                grant_item[3] = secondaryWeapon.getInt(3)+"";
                grant_item[4] = secondaryWeapon.getInt(4)+"";
                grant_item[5] = secondaryWeapon.getInt(5)+"";
                grant_item[9] = secondaryWeapon.getString(9);
                grant_item[6] = secondaryWeapon.getInt(6)+"";
                // Unlike the other slots, this call passes an empty vendor and a durability of 0.
                grantLoot(grant_item[0],Integer.parseInt(grant_item[7]),Integer.parseInt(grant_item[8]),100,grant_item[2],Integer.parseInt(grant_item[3]),"",Integer.parseInt(grant_item[4]),Integer.parseInt(grant_item[5]),grant_item[9],Integer.parseInt(grant_item[6]),0);
            }

        }


        // currentMoney stays 0 when there is no row, and every Ryō gain or loss in the switch is
        // computed from it.
        int currentMoney =0;
        Cursor money = database.getMoney(globalName.getUsername(), globalName.getPassword());
        if(money.moveToFirst()){
            currentMoney=(int)money.getInt(0);

        }

        // GET REWARD STUFF
        int currentChakraLimit =0;
        // Read after the wear step, so any Moon Sword soul deduction is already part of
        // currentChakraLimit, which most chakra penalties use.
        Cursor chakraLimit = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        if(chakraLimit.moveToFirst()){
            currentChakraLimit= chakraLimit.getInt(0);
        }

        // Get fight state
        int fightType   = 0;
        int fightResult = 0;
        int random_      = 0;
        // Column 1 is the fight type the switch dispatches on and column 3 the result. In every
        // case 1 is a win; 2 is a separate outcome only for 176171, and any other value counts as
        // a loss.
        Cursor fightData = database.getFightState(globalName.getUsername(), globalName.getPassword() );
        if(fightData.moveToFirst()){
            fightType   = fightData.getInt(1);
            fightResult = fightData.getInt(3);
        }



        // === Enemy grid repair
        //====================================

        if(fightResult <= 0) {

            // A result of 0 or less plays the enemy hit animation on the enemy panel when it is
            // visible. Otherwise the panel's animation is cleared and it is hidden. The fight type
            // plays no part here.
            if (enemyLayout.getVisibility() == View.VISIBLE) {
                Animator animation = AnimatorInflater.loadAnimator(getApplicationContext(), R.animator.enemy_gettinhit_animation);
                animation.setTarget(enemyLayout);
                animation.start();
                Handler pause = new Handler();
            } else {
                enemyLayout.clearAnimation();
                enemyLayout.setVisibility(View.GONE);
            }
        }
        // Base Ryō roll from 50 to 249. Most winning cases add a fixed bonus, so +10000 gives
        // 10050 to 10249.
        random_ = p.nextInt(200)+50;
        // 40% of the Ryō held, used by mission defeats. 1234 Ryō gives 493.6, which rounds to 494
        // in ryoLossInt. The cases that round ryoLoss again get the same 494, so the text and the
        // deduction agree.
        double ryoLoss  = (0.4*currentMoney);
        int ryoLossInt = Math.toIntExact(Math.round(ryoLoss));
        // Chakra reserve written back after fights that change it directly
        int chakraReserve = maxChakraLimit;
        // Each case handles one fight type. A type with no case changes nothing here and leaves
        // the reward text as the layout set it.
        switch (fightType){

            //Fight sequence
            case 11:
                // City team fights 11, 21, 31, 41, 51 and 6661 share a pattern. A win adds
                // experience, pays the roll plus a fixed bonus, and passes 0 and a raised
                // alignment for that city to its setCityBounty call. A loss passes 0 and 0, cuts
                // max chakra by 20% and moves the player to that city's location.
                if(fightResult == 1){
                    addExperience(750);
                    Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                    //====alignment checking
                    int athdengladeAlignment =0;
                    // Each city reads its own column of getCityAlignment: 1 Eltriel, 2
                    // Athdenglade, 3 Kecorath, 4 Nyranzro, 5 Sharamoon, 6 Zhenfar. With no row,
                    // the alignment passed is 0 rather than the bonus alone.
                    if(alignmentNow.moveToFirst()){
                        athdengladeAlignment = alignmentNow.getInt(2);
                        // Example: a stored alignment of 500 is passed on as 10500.
                        athdengladeAlignment = athdengladeAlignment + 10000;
                    }
                    random_ = random_ + 10000;
                    database.setCityBountyAthdenglade(globalName.getUsername(),globalName.getPassword(),0,athdengladeAlignment);
                    rewardText.setText("You defeated Athdenglade team but others will come for you [+"+random_+" Ryō] [+750 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyAthdenglade(globalName.getUsername(),globalName.getPassword(),0,0);
                    // 20% of max chakra, rounded: 137 gives 27.4, so 27 is removed and 110
                    // remains.
                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    // Location numbers 1 to 5 and 666 match the city of each team case, and the
                    // boss cases reuse the same numbers for their cities.
                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 1);
                    rewardText.setText("You Have failed to defeat Athdenglade team and they took you to custody there you spent some time [-"+chakraLoss+" Chakra Reserve]");
                }
                break;
            case 21:
                if(fightResult == 1){
                    addExperience(560);
                    Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                    //====alignment checking
                    int kecorathAlignment =0;
                    if(alignmentNow.moveToFirst()){
                        // Kecorath reads column 3 and adds 12000, the only team case with that
                        // alignment bonus. Its Ryō bonus is the usual 10000.
                        kecorathAlignment = alignmentNow.getInt(3);
                        kecorathAlignment = kecorathAlignment + 12000;
                    }
                    random_ = random_ + 10000;
                    database.setCityBountyKecorath(globalName.getUsername(),globalName.getPassword(),0,kecorathAlignment);
                    rewardText.setText("You defeated Kecorath team but others will come for you [+"+random_+" Ryō] [+560 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyKecorath(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 2);
                    rewardText.setText("You Have failed to defeat Kecorath team and they took you to custody there you spent some time [-"+chakraLoss+" Chakra Reserve]");
                }
                break;
            case 31:
                if(fightResult == 1){
                    addExperience(1350);
                    Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                    //====alignment checking
                    int nyranzroAlignment =0;
                    if(alignmentNow.moveToFirst()){
                        nyranzroAlignment = alignmentNow.getInt(4);
                        nyranzroAlignment = nyranzroAlignment + 10000;
                    }
                    database.setCityBountyNyranzro(globalName.getUsername(),globalName.getPassword(),0,nyranzroAlignment);
                    random_ = random_ + 10000;
                    rewardText.setText("You defeated Nyranzro team but others will come for you [+"+random_+" Ryō] [+1350 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyNyranzro(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 3);
                    rewardText.setText("You Have failed to defeat Nyranzro team and they took you to custody there you spent some time [-"+chakraLoss+" Chakra Reserve]");
                }
                break;
            // Sharamoon gives the largest team rewards: +20000 alignment and 15000 added to the
            // Ryō roll.
            case 41:
                if(fightResult == 1){
                    addExperience(1500);
                    Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                    //====alignment checking
                    int sharamoonAlignment =0;
                    if(alignmentNow.moveToFirst()){
                        sharamoonAlignment = alignmentNow.getInt(5);
                        sharamoonAlignment = sharamoonAlignment + 20000;
                    }
                    database.setCityBountySharamoon(globalName.getUsername(),globalName.getPassword(),0,sharamoonAlignment);
                    random_ = random_ + 15000;
                    rewardText.setText("You defeated Sharamoon team but others will come for you [+"+random_+" Ryō] [+1500 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountySharamoon(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 4);
                    rewardText.setText("You Have failed to defeat Sharamoon team and they took you to custody there you spent some time [-"+chakraLoss+" Chakra Reserve]");
                }
                break;
            // Zhenfar adds 9000 to the Ryō roll and 10000 to alignment from column 6.
            case 51:
                if(fightResult == 1){
                    addExperience(800);
                    Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                    //====alignment checking
                    int zhenfarAlignment =0;
                    if(alignmentNow.moveToFirst()){
                        zhenfarAlignment = alignmentNow.getInt(6);
                        zhenfarAlignment = zhenfarAlignment + 10000;
                    }
                    random_ = random_ + 9000;
                    database.setCityBountyZhenfar(globalName.getUsername(),globalName.getPassword(),0,zhenfarAlignment);
                    rewardText.setText("You defeated Zhenfar team but others will come for you [+"+random_+" Ryō] [+800 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyZhenfar(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 5);
                    rewardText.setText("You Have failed to defeat Zhenfar team and they took you to custody there you spent some time [-"+chakraLoss+" Chakra Reserve]");
                }
                break;
            // Jackalwere: no Ryō either way. A loss lowers max chakra by a flat 20 through
            // chakraReserve, which the check after the switch compares with 10.
            case 55:
                    if(fightResult == 1){
                        addExperience(300);
                        rewardText.setText("You defeated the Jackalwere [+300 exp]");
                    }else{
                        rewardText.setText("You Barely Managed To Escape [-20 Chakra Reserve]");
                        // Example: a limit of 25 gives 5, which is below 10, so the check after
                        // the switch stores 10 instead.
                        chakraReserve = currentChakraLimit -20;
                        database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),chakraReserve);
                    }
                break;
            // Bar fight: a win pays the roll plus 50, from 100 to 299. A loss lowers max health by
            // 10 from checkMaxHP, and the max-health floor after the switch keeps it at 10 or
            // above.
            case 61:
                if(fightResult == 1){
                    addExperience(115);
                    random_ = random_ + 50;
                    rewardText.setText("You defeated the drunks ["+random_+" Ryō] [+115 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    database.setMaxCan(globalName.getUsername(),globalName.getPassword(),checkMaxHP-10);
                    rewardText.setText("You got defeated in the bar fight [-10 Max Health]");
                }
                break;
            // Eltriel team: it reads alignment column 1 and sends a losing player to location 666.
            // Its Ryō bonus is 8000, the smallest among the team cases.
            case 6661:
                if(fightResult == 1){
                Cursor alignmentNow = database.getCityAlignment(globalName.getUsername(), globalName.getPassword() );
                //====alignment checking
                int eltrielAlignment =0;
                if(alignmentNow.moveToFirst()){
                    eltrielAlignment = alignmentNow.getInt(1);
                    eltrielAlignment = eltrielAlignment + 10000;
                }
                // =====

                random_ = random_ +8000;
                database.setCityBountyEltriel(globalName.getUsername(),globalName.getPassword(),0,eltrielAlignment);
                rewardText.setText("You defeated Eltriel team but others will come for you ["+"+"+random_+"Ryō]"+" [+"+300+" exp]");
                addExperience(300);
                database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                    }else{
                    //gets him knocked out
                    database.setCityBountyEltriel(globalName.getUsername(),globalName.getPassword(),0,0);

                    Double clx      = 0.2*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 666);
                    rewardText.setText("You Have failed to defeat Eltriel team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
            }
            break;
            // Disengaging only sets the text: no experience, Ryō or penalty applies, although
            // armour and main-weapon wear above have already run for this type.
            case 1000000:
                rewardText.setText("You succesfully disengaged the fight.");
                break;
            // Leaving the training grounds only sets the text. Wear was already skipped for this
            // type, and the listener later routes it to the village.
            case 2000000:
                rewardText.setText("You leaved training grounds.");
                break;
            // Boss fights 17612599, 17615499, 17616999, 17617499 and 17618799 share a pattern. A
            // win grants experience and the roll plus 10000, passes 0 and 0 to that city's bounty,
            // and sets its revolution flag to 1. A loss passes 0 and 0, removes 40% of max chakra
            // and sends the player to that city's location.
            case 17612599:
                if(fightResult == 1){
                    // Defeated Empress
                    addExperience(4200);
                    random_ = random_ + 10000;
                    database.setCityBountySharamoon(globalName.getUsername(),globalName.getPassword(),0,0);
                    database.setRevolutionSharamoon(globalName.getUsername(),globalName.getPassword(),1);
                    rewardText.setText("You defeated Empress Yèkōng. Revolution forces took control of Sharamoon [+"+random_+" Ryō] [+4200 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else {
                    //gets him knocked out
                    database.setCityBountySharamoon(globalName.getUsername(),globalName.getPassword(),0,0);
                    // 40% instead of the team fights' 20%: 137 gives 54.8, so 55 is removed.
                    Double clx      = 0.4*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 4);
                    rewardText.setText("You Have failed to defeat Sharamoon team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
                }
                break;
            case 17615499:
                if(fightResult == 1){
                    // Defeated Lady Vermello
                    addExperience(2000);
                    random_ = random_ + 10000;
                    database.setCityBountyKecorath(globalName.getUsername(),globalName.getPassword(),0,0);
                    database.setRevolutionKecorath(globalName.getUsername(),globalName.getPassword(),1);
                    rewardText.setText("You defeated Lady Vermello. Revolution forces took control of Kecorath [+"+random_+" Ryō] [+2000 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyKecorath(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.4*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 2);
                    rewardText.setText("You Have failed to defeat Kecorath team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
                }
                break;
            case 17616999:
                if(fightResult == 1){
                    // Defeated Prince Yel
                    random_ = random_ + 10000;
                    rewardText.setText("You defeated Prince Yel. Revolution forces took control of Eltriel [+"+random_+" Ryō] [+3000 exp]");
                    addExperience(3000);
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                    database.setCityBountyEltriel(globalName.getUsername(),globalName.getPassword(),0,0);
                    database.setRevolutionEltriel(globalName.getUsername(),globalName.getPassword(),1);
                }else{
                    //gets him knocked out
                    database.setCityBountyEltriel(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.4*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 666);
                    rewardText.setText("You Have failed to defeat Eltriel team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
                }
                break;
            case 17617499:
                if(fightResult == 1){
                    // Defeated Prince Issej
                    random_ = random_ + 10000;
                    int newMoney = currentMoney + random_;
                    addExperience(5000);
                    database.setCityBountyAthdenglade(globalName.getUsername(),globalName.getPassword(),0,0);
                    database.setRevolutionAthdenglade(globalName.getUsername(),globalName.getPassword(),1);
                    rewardText.setText("You defeated Prince Issej. Revolution forces took control of Athdenglade [+"+random_+" Ryō] [+5000 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),newMoney);
                }else{
                    //gets him knocked out
                    database.setCityBountyAthdenglade(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.4*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 1);
                    rewardText.setText("You Have failed to defeat Athdenglade team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
                }
                break;
            case 17618799:
                if(fightResult == 1){
                    // Defeated Lord Aave
                    addExperience(7000);
                    random_ = random_ + 10000;
                    database.setCityBountyZhenfar(globalName.getUsername(),globalName.getPassword(),0,0);
                    database.setRevolutionZhenfar(globalName.getUsername(),globalName.getPassword(),1);
                    rewardText.setText("You defeated Lord Aave. Revolution forces took control of Zhenfar [+"+random_+" Ryō] [+7000 exp].");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setCityBountyZhenfar(globalName.getUsername(),globalName.getPassword(),0,0);
                    Double clx      = 0.4*currentChakraLimit;
                    int chakraLoss  = Math.toIntExact(Math.round(clx));

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - chakraLoss ));

                    database.setLocation(globalName.getUsername(),globalName.getPassword(), 5);
                    rewardText.setText("You Have failed to defeat Zhenfar team and they took you to custody there you spent some time ["+"-"+chakraLoss+""+" Chakra Reserve]");
                }
                break;
            // Troll: a win pays the roll plus 75. A loss takes 20% of the Ryō, rounded, instead of
            // chakra, so 250 Ryō loses 50.
            case 57:
                if(fightResult == 1){
                    // Defeated troll
                    addExperience(270);
                    random_ = random_ + 75;
                    rewardText.setText("You defeated the Troll. You searched the area and find some riches [+"+random_+" Ryō] [+270 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else {
                    int lose = Math.toIntExact(Math.round(currentMoney*0.2));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("The troll took some of your money [-"+lose+" Ryō]");
                }
                break;
            case 58:
                if(fightResult == 1){
                    addExperience(2800);
                    // This reward is the roll plus 1, so 51 to 250 Ryō.
                    int totalReward = random_ + 1;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+totalReward);
                    rewardText.setText("You saved the commoners. They aprecciated your work and gave you some Ryō [+"+totalReward+" Ryō] [+2800 exp]");
                }else{
                    database.setMaxCan(globalName.getUsername(),globalName.getPassword(),checkMaxHP-10);
                    rewardText.setText("You got defeated [-10 Max Health]");
                }
                break;
            // Rock spirit: a win raises max chakra by 20 through chakraReserve. A loss takes 10
            // max health from checkMaxHP.
            case 59:
                if(fightResult == 1){
                    addExperience(250);
                    rewardText.setText("You absorbed rock spirits chakra [+20 Chakra Reserve] [+250 exp]");
                    chakraReserve = currentChakraLimit + 20;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),chakraReserve);
                }else{
                    database.setMaxCan(globalName.getUsername(),globalName.getPassword(),checkMaxHP-10);
                    rewardText.setText("You got defeated in the bar fight [-10 Max Health]");
                }
                break;
            // Oni: a win gives +80 max chakra through chakraReserve, and a loss gives −60 max
            // health from checkMaxHP. Max health 55 would become −5, which the floors after the
            // switch raise to 10.
            case 63:
                if(fightResult == 1){
                    // Defeated the oni
                    // update exp
                    addExperience(3200);
                    rewardText.setText("You defeated the Oni. You absorbed Oni's Chakra [+80 Chakra Reserve] [+3200 exp.]" );
                    chakraReserve = currentChakraLimit + 80;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),chakraReserve);

                }else{
                    // Drop players max hp by 60 points
                    database.setMaxCan(globalName.getUsername(),globalName.getPassword(),checkMaxHP - 60);
                    rewardText.setText("Oni haunted you [-"+"60 Max Health]");

                }
                break;
            // Pixie changes max chakra through currentChakraLimit rather than chakraReserve, so
            // the chakraReserve check after the switch never sees the new value. Only the final
            // check, which raises a limit of 0 or less to 10, applies to it.
            case 64:
                if(fightResult == 1){
                    // Defeated the pixie
                    // update exp
                    addExperience(2350);
                    rewardText.setText("You defeated the pixie. You absorbed pixie's Chakra [+50 Chakra Reserve] [+2350 exp.]" );
                    currentChakraLimit = currentChakraLimit + 50;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit ));

                }else{
                    // Drop players max chakra by 60 points

                    currentChakraLimit = currentChakraLimit - 60;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit ));
                    rewardText.setText("Pixie Cursed you [-"+"60 Chakra Reserve]");

                }
                break;
            // Dragon: a win pays the roll plus 2000 and calls insertInventoryItem directly for an
            // Aqua Fused Mace with item code 124, instead of going through grantItem's stack
            // lookup. A loss takes a flat 50 max chakra.
            case 65:
                if(fightResult == 1){
                    // Defeated the dragon
                    // update exp
                    addExperience(15000);
                    random_ = random_ + 2000;
                    rewardText.setText("You defeated the Dragon. It had many riches lying beneath  [+"+random_+" Ryō] [+1 Aqua Fused Mace] [+15000 exp]" );
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Aqua Fused Mace",18,20000,100,"S",1,0,0,60,"Dragon Heirloom",124,4);
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);

                }else{
                    // Drop players max chakra by 50 points

                    currentChakraLimit = currentChakraLimit - 50;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit ));
                    rewardText.setText("You barely managed to survive the Dragon [-"+"50 Chakra Reserve]");

                }
                break;
            // Beast: a win pays the roll plus 100. A loss takes a flat 30 max chakra through
            // currentChakraLimit.
            case 66:
                if(fightResult == 1){
                    // Defeated
                    addExperience(245);
                    random_ = random_ + 100;
                    rewardText.setText("You defeated the beast. Locals bought some trophies from you [+"+random_+" Ryō] [+245 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);

                }else{

                    currentChakraLimit = currentChakraLimit - 30;

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit ));
                    rewardText.setText("You managed to survive the attack [-30 Chakra Reserve]");


                }
                break;
            // This beast gives experience only, with no Ryō. A loss takes a flat 20 max chakra.
            case 67:
                if(fightResult == 1){
                    // Defeated the beast
                    // update exp
                    addExperience(200);
                    rewardText.setText("You defeated the beast ["+"+200 exp]");
                }else{

                    currentChakraLimit = currentChakraLimit - 20;

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit));
                    rewardText.setText("You hardly managed to survive the attack [-20 Chakra Reserve]");

                }
                break;
            // This beast pays the roll plus 500 and 3300 experience. A loss takes a flat 40 max
            // chakra.
            case 68:
                if(fightResult == 1){
                    // Defeated the beast
                    // update exp
                    addExperience(3300);
                    random_ = random_ + 500;
                    rewardText.setText("You defeated the beast. Locals rewarded you for your bravery [+"+random_+" Ryō] [+3300 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{

                    currentChakraLimit = currentChakraLimit - 40;

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit));
                    rewardText.setText("You barely managed to survive the attack [-40 Chakra Reserve]");

                }
                break;
            // Thugs: a loss costs 10 max chakra and half the Ryō. 1001 Ryō gives 500.5, which
            // Math.round turns into 501, leaving 500.
            case 69:
                if(fightResult == 1){
                    // Defeated two thugs
                    addExperience(110);
                    random_ = random_ + 50;
                    rewardText.setText("You defeated them [+"+random_+" Ryō] [+110 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - 10 ));
                    int lose = Math.toIntExact(Math.round(currentMoney*0.5));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and stole some of your money [-10 Chakra Reserve] [-"+lose+" Ryō]");
                }
                break;
            // Same loss as the thugs case: 10 max chakra and half the Ryō. A win pays the roll
            // plus 100.
            case 71:
                if(fightResult == 1){
                    // Defeated
                    addExperience(230);
                    random_ = random_ + 100;
                    rewardText.setText("They got a good beating, you looted them [+"+random_+" Ryō] [+230 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - 10 ));
                    int lose = Math.toIntExact(Math.round(currentMoney*0.5));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and stole some of your money [-10 Chakra Reserve] [-"+lose+" Ryō]");
                }
                break;
            // Samurai duel: a win calls insertInventoryItem for an Elite Sword with item code 118.
            // A loss has no penalty.
            case 72:
                if(fightResult == 1){
                    addExperience(1250);
                    rewardText.setText("You defeated the Samurai, he gave you one of his swords [+1250 exp]");
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Elite Sword",17,400,100,"B",1,0,0,23,"Samurai Heirloom",118,1);
                }
                // no police so no loss

                else{
                    rewardText.setText("He bested you on this duel. Maybe next time");
                }
                break;
            // Rogue ninja: a win calls insertInventoryItem for Kunai with 10 as the last argument,
            // matching the +10 kunai in the text. A loss costs 30 max chakra and 70% of the Ryō.
            case 73:
                if(fightResult == 1){
                    // Defeated rogue ninja
                    addExperience(2800);
                    random_ = random_ + 100;
                    rewardText.setText("You defeated the rogue ninja and take some loot [+"+random_+" Ryō] [+10 kunai] [+2800 exp]."); // Add Kunai
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Kunai",5,60,99,"C",1,0,0,12,"Standart Throwable",115,10);
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    currentChakraLimit = currentChakraLimit - 30;
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),currentChakraLimit);
                    // 70% of 1000 Ryō is 700, leaving 300.
                    int lose = Math.toIntExact(Math.round(currentMoney*0.7));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and stole some of your money. -30 Chakra Reserve. -"+lose+" Ryō.");
                }
                break;
            // Highwaymen: a win pays the roll plus 500. A loss costs 10 max chakra and 70% of the
            // Ryō.
            case 74:
                if(fightResult == 1){
                    // Defeated highwaymen
                    addExperience(250);
                    random_ = random_ + 500;
                    rewardText.setText("You defeated them and sell their valuables to the locals [+"+random_+" Ryō] [+250 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - 10 ));
                    int lose = Math.toIntExact(Math.round(currentMoney*0.7));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and stole some of your money [-10 Chakra Reserve.] [-"+lose+" Ryō]");
                }
                break;
            // A win pays the roll plus 400. A loss costs 10 max chakra and 70% of the Ryō.
            case 77:
                if(fightResult == 1){
                    // Defeated
                    addExperience(120);
                    random_ = random_ + 400;
                    rewardText.setText("They got a good beating, you looted them [+"+random_+" Ryō] [+120 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out

                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),(currentChakraLimit - 10 ));
                    int lose = Math.toIntExact(Math.round(currentMoney*0.7));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and stole some of your money. -10 Chakra Reserve. -"+lose+" Ryō.");
                }

                break;
            // Assault: a loss costs only 10 max chakra and no Ryō. A win pays the roll plus 200.
            case 78:
                if(fightResult == 1){
                    // Defeated
                    addExperience(70);
                    random_ = random_ + 200;
                    rewardText.setText("Your assault was a success, you looted them [+"+random_+" Ryō] [+70 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),currentChakraLimit-10);
                    rewardText.setText("They beat you [-10 Chakra Reserve]");
                }
                break;
            // The larger assault pays the roll plus 800. A loss again costs only 10 max chakra.
            case 79:
                if(fightResult == 1){
                    // Defeated
                    // Earn experience
                    addExperience(400);
                    random_ = random_ + 800;
                    rewardText.setText("Your assault was a success. you looted them [+"+random_+" Ryō. +400 exp]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                }else{
                    //gets him knocked out
                    database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),currentChakraLimit-10);
                    rewardText.setText("They beat you [-10 Chakra Reserve]");
                }
                break;
            // Mission fights from 17611 onward follow one pattern. A win records progress with
            // updateMissionProgressByName(…, 2, mission name) and adds experience, and some also
            // pay Ryō or grant items or armor-bench recipes. A loss subtracts ryoLoss, 40% of the
            // Ryō, rounded.
            case 17611:
                if(fightResult != 1){
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("What a rush! Cat has escaped [-"+ryoLossInt+" Ryō]");

                }else{
                    rewardText.setText("You caught the cat");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Lost Cat");
                    addExperience(20);
                }
                break;
            // Naguri: a win adds a grade S Elite Helmet recipe through insertArmorBenchItem and a
            // Ri Fused Kunai through grantItem, so the kunai stacks onto a row that the count
            // lookup finds.
            case 17612:
                if(fightResult != 1){
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You got caught in Naguri's genjutsu [-"+ryoLossInt+" Ryō]");

                }else{
                    rewardText.setText("You defeated Naguri [+Ri Fused Kunai] [+Elite Helmet Recipe(S)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Helmet",5,130000,100,"S",2,0,20,0,"Elite Ninja Helmet",310,1,254,1,263,1,12,0,"Ri Plate","Ri Kit");
                    grantItem("Ri Fused Kunai",100,3,3780,"A",1,42,0,"",113,113);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Naguri");
                    addExperience(16500);
                }
                break;
            case 17613:
                if(fightResult != 1){
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. They looted you [-"+ryoLossInt+" Ryō]");


                }else{
                    rewardText.setText("You defeated Glonai and Othfenda [+Elite Pants Recipe(B)]");
                    database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Pants", 3, 33000, 100, "B", 5, 0, 13, 0, "Elite Ninja Pants", 57, 1, 253, 1, 261, 1, 12, 0, "Steel Fused Plate", "Specialist Kit");
                    database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2, "Glonai,Othfenda");
                    addExperience(1200);
                }
                break;
            // Thief: the only mission loss that takes 60% of the Ryō instead of ryoLoss's 40%. A
            // win pays the roll plus 200.
            case 17614:
                if(fightResult == 1){
                    int totalReward = random_+200;
                    rewardText.setText("You caught thief and found his treasures [+"+totalReward+" Ryō]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+totalReward);
                    // Update custom mission database
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Hunt Down Thief");
                    addExperience(110);

                }else{
                    // Example: 1000 Ryō loses 600 and keeps 400.
                    int lose = Math.toIntExact(Math.round(currentMoney*0.6));
                    currentMoney = currentMoney - lose;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney);
                    rewardText.setText("You got defeated by thief. He stole some of your money [-"+lose+" Ryō]");

                }
                break;
            case 17615:
                if(fightResult != 1){
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. Criminals stole some of your money [-"+ryoLossInt+" Ryō]");

                }else{
                    rewardText.setText("You disrupted the trade");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bring Powder From Criminals");
                    addExperience(250);
                }
                break;
            // Land owners: a win pays the roll plus 300, from 350 to 549, in addition to mission
            // progress and experience.
            case 17616:
                if(fightResult == 1){

                    // Generate reward
                    random_ = random_ + 300;
                    rewardText.setText("Your assault was a succes. Mission completed [+"+random_+" Ryō]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Investigate Land Owners");
                    addExperience(220);

                }else{
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. They beat you and destroyed your report [-"+ryoLossInt+" Ryō]");

                }
                break;
            // A win pays the roll plus 200. On a loss currentMoney itself is reduced before the
            // write. Nothing after the switch reads currentMoney, so this has the same effect as
            // the other mission losses.
            case 17617:
                if(fightResult == 1){
                    int totalReward = random_+200;
                    rewardText.setText("Rival villagers beaten. Mission completed [+"+totalReward+" Ryō]");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+totalReward);

                    // =========Update Custom mission data
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Favor For Villagers");
                    // ===========
                    addExperience(100);
                }else{
                    currentMoney = currentMoney -  Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney);
                    rewardText.setText("Failure [-"+ryoLossInt+" Ryō]");

                }
                break;
            // Catherina: a win adds a grade B Elite Helmet recipe and a Battle Sword through
            // grantItem, then records progress.
            case 17618:
                if(fightResult != 1){
                    // They beat you and robbed some of your money...
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. [-"+ryoLossInt+" Ryō]");

                }else{
                    rewardText.setText("You defeated Catherina and took her weapon. [+Battle Sword] [+Elite Helmet Recipe(B)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Helmet",8,40000,100,"B",2,0,13,0,"Elite Ninja Helmet",310,1,253,1,261,1,12,0,"Steel Fused Plate","Specialist Kit");
                    grantItem("Battle Sword",100,20,300,"B",1,27,0,"",119,119);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Catherina");
                    addExperience(1600);
                }
                break;
            case 17619:
                if(fightResult == 1){
                    // Defeated
                    rewardText.setText("You defeated goblins and looted their camp. [+"+(random_ + 200)+" Ryō] [+Zhenfar Armor]");
                    grantItem("Zhenfar Armor",100,8,80,"C",3,0,8,"",412,412);
                    // Inside setMoney the + chain is integer addition, so a roll of 100 adds 300
                    // to currentMoney. The reward text above shows the same sum only because it
                    // puts random_ + 200 in parentheses before joining it to the string.
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_ + 200);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Goblin Raids");
                    addExperience(1800);



                }else{
                    //gets him knocked out
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You lost goblins looted you [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176110:
                if(fightResult == 1){
                    // Defeated Ayyaru
                    rewardText.setText("You defeated Ayyaru. [+Moon Sword Recipe] [+Elite Pants Recipe(S)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Pants",2,144000,100,"S",5,0,21,0,"Elite Ninja Pants",57,1,254,1,263,1,12,0,"Ri Plate","Ri Kit");
                    // The SS Moon Sword recipe's description ends in "Souls: 0". This is the same
                    // text, ": ", number form that the broken-main-weapon code splits to read a
                    // soul count.
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Moon Sword",1,160000,100,"SS",1,0,0,87,"Collects Chakra From Slayed Enemies. Souls: 0",66610,1,274,1,263,1,12,0,"Ri Sharpening Stone","Ri Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Ayyaru");
                    addExperience(17000);

                }else{
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-Math.toIntExact(Math.round(ryoLoss)));
                    rewardText.setText("You were not strong enough [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176111:
                if(fightResult == 1){
                    // Defeated the hag
                    rewardText.setText("You won. You break the hag's hexes");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Sea Hag");
                    addExperience(1600);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Failure [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176112:
                if(fightResult == 1){
                    // Defeated work on the Inn
                    rewardText.setText("You sent him into shadows, forever");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Investigate The Inn");
                    addExperience(125);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176113:
                if(fightResult == 1){
                    rewardText.setText("You taught the thug a lesson");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Find The Thug");
                    addExperience(115);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            // The win calls insertInventoryItem for a Weapon Case with item code 666116 and 1 in
            // the last argument. It does not go through grantItem's stack lookup.
            case 176114:
                if(fightResult == 1){
                    rewardText.setText("You successfully stole the weapons [+Weapon Case]");
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Weapon Case",30,0,100,"B",7,0,0,0,"Bring case to Kecorath",666116,1);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Steal Weapons");
                    addExperience(260);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176115:
                if(fightResult == 1){
                    rewardText.setText("You brought down the giant");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Help The Explorers");
                    addExperience(100);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You need bigger weapons [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176116:
                if(fightResult == 1){
                    rewardText.setText("You awakened and put down the giant");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Giant Trouble");
                    addExperience(1000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            // Tentaru: a win records progress and adds a grade B Elite Armor recipe. A loss takes
            // ryoLoss.
            case 176117:
                if(fightResult == 1){
                    rewardText.setText("Your well laid trap worked, you won [+Elite Armor Recipe(B)]");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Tentaru");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Armor",10,45000,100,"B",3,0,15,0,"Elite Ninja Armor",44,1,253,1,261,1,12,0,"Steel Fused Plate","Specialist Kit");
                    addExperience(1700);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176118:
                if(fightResult == 1){
                    // Defeated Karatse
                    rewardText.setText("Karatse got split into halves but not as clones [+Elite Armor Recipe(S)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Armor",7,160000, 100, "S", 3, 0, 22, 0, "Elite Ninja Armor", 44, 1, 254, 1, 263, 1, 12, 0, "Ri Plate", "Ri Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Karatse");
                    addExperience(3600);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176119:
                if(fightResult == 1){
                    rewardText.setText("You got them");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Drastic Actions");
                    addExperience(120);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176120:
                if(fightResult == 1){
                    rewardText.setText("You defeated the wyvern");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Wyvern Threat");
                    addExperience(1300);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176121:
                if(fightResult == 1){
                    rewardText.setText("You got the shady fellow");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Find The Bandit");
                    addExperience(120);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176122:
                if(fightResult == 1){
                    rewardText.setText("You came across with the beast and you make it out");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Hunt The Beast");
                    addExperience(110);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176123:
                if(fightResult == 1){
                    rewardText.setText("You hunted some boars");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bring Game To Locals");
                    addExperience(115);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You got hunted [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176124:
                if(fightResult == 1){
                    rewardText.setText("You got the criminals");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Arming Locals");
                    addExperience(120);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176125:
                if(fightResult == 1){
                    rewardText.setText("You won the fight with Ridfi [+Elite Pants Recipe(A)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Pants",6,67000,100,"A",5,0,18,0,"Elite Ninja Pants",57,1,253,1,262,1,12,0,"Steel Fused Plate","Ruby Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Ridfi");
                    addExperience(1650);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            // Duel Challange: a loss has no penalty at all, neither Ryō nor chakra.
            case 176126:
                if(fightResult == 1){
                    // Defeated Duel Challange
                    rewardText.setText("You won the duel");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Duel Challange");
                    addExperience(110);
                }else {
                    //gets him knocked out
                    rewardText.setText("You got knocked out");
                }
                break;
            case 176127:
                if(fightResult == 1){
                    // Defeated Hunt Wild Beasts
                    rewardText.setText("You hunted down the beast");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Hunt Wild Beast");
                    addExperience(125);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176128:
                if(fightResult == 1){
                    // Defeated Demonic Foe
                    rewardText.setText("You vanquised the fiend");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Demonic Foe");
                    addExperience(18000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176129:
                if(fightResult == 1){
                    // Defeated Protect The Painting
                    rewardText.setText("You successfully protected the art");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Protect The Painting");
                    addExperience(120);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176130:
                if(fightResult == 1){
                    // Defeated Demonic Nest
                    rewardText.setText("You showed the spiders who the boss is");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Demonic Nest");
                    addExperience(1250);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176131:
                if(fightResult == 1){
                    // Defeated Centaur Raids
                    rewardText.setText("You brought down the centaur leader");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Centaur Raids");
                    addExperience(1700);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176132:
                if(fightResult == 1){
                    // Defeated Local Drunk Problem
                    rewardText.setText("You taught them a lesson");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Local Drunk Problem");
                    addExperience(120);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176133:
                if(fightResult == 1){
                    // Defeated outpost unrest
                    rewardText.setText("Locals are repulsed");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Outpost Unrest");
                    addExperience(110);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They took some of your money [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176134:
                if(fightResult == 1){
                    rewardText.setText("You brought peace to the place once again");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Sea Monster");
                    addExperience(2000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Failure [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176135:
                if(fightResult == 1){
                    rewardText.setText("You troubled the troublemakers");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Troublemakers At Village");
                    addExperience(1500);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176136:
                if(fightResult == 1){
                    // Defeated jail breakers
                    rewardText.setText("You brought back the prisoners");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Jail Breakers");
                    addExperience(220);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They took some of your money and escaped [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176137:
                if(fightResult == 1){
                    rewardText.setText("You beat Jeshi [+Elite Armor Recipe(A)]");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Jeshi");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Armor",11,85000,100,"A",3,0,19,0,"Elite Ninja Armor",44,1,253,1,262,1,12,0,"Steel Fused Plate","Ruby Kit");
                    addExperience(1400);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You got beaten [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176138:
                if(fightResult == 1){
                    rewardText.setText("You brought peace to the streets");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bandit Band");
                    addExperience(260);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176139:
                if(fightResult == 1){
                    rewardText.setText("You silenced the song");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Song Of Forest");
                    addExperience(1700);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176140:
                if(fightResult == 1){
                    rewardText.setText("You caught bounty [+Elite Helmet Recipe(A)]");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bilho");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Helmet",6,83000,100,"A",2,0,14,0,"Elite Ninja Helmet",310,1,253,1,262,1,12,0,"Steel Fused Plate","Ruby Kit");
                    addExperience(1300);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176141:
                if(fightResult == 1){
                    rewardText.setText("Specter got sent to it's realm");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Hunt Unnatural");
                    addExperience(270);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176142:
                if(fightResult == 1){
                    // Defeated thives
                    rewardText.setText("You brought thives to law forces");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Chase Thiefs");
                    addExperience(280);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176143:
                if(fightResult == 1){
                    // Defeated Lich
                    rewardText.setText("You are a hero, you saved souls trapped by the lich.");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Lich Ninja");
                    addExperience(18000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176144:
                if(fightResult == 1){
                    // Defeated Demonic Portal
                    rewardText.setText("You killed demons and closed the portal");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Demonic Portal");
                    addExperience(19000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            // The win calls insertInventoryItem for Pixie Dust with item code 666117 and 1 in the
            // last argument, alongside the mission progress.
            case 176145:
                if(fightResult == 1){
                    // Defeated Bring Pixie Dust
                    rewardText.setText("You turned pixie into dust");
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Pixie Dust",0,0,100,"A",7,0,0,0,"Pixie Dust for Sharamoon's Daimyo",666117,1);
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bring Pixie Dust");
                    addExperience(270);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176146:
                if(fightResult == 1){
                    // Defeated Tenahuru
                    rewardText.setText("You stopped Tenahuru's ritual and killed him [+Elite Gloves Recipe(A)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Gloves",1,83000, 100, "A", 4, 0, 8, 0, "Elite Ninja Gloves", 68, 1, 253, 1, 262, 1, 12, 0, "Steel Fused Plate", "Ruby Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Tenahuru");
                    addExperience(3500);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176147:
                if(fightResult == 1){
                    // Defeated Help Local Ninja Force
                    rewardText.setText("You ambushed and got the ogre");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Help Local Ninja Force");
                    addExperience(270);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176148:
                if(fightResult == 1){
                    // Defeated Catch Farmers
                    rewardText.setText("You brought justice");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Catch Farmers");
                    addExperience(230);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            // Bandit Camp also pays Ryō: the roll plus 600, so 650 to 849.
            case 176149:
                if(fightResult == 1){
                    // Defeated Bandit Camp
                    random_ = random_ + 600;
                    rewardText.setText("You burned bandit camp to the ground and looted the place. [+"+random_+" Ryō] Time for you to go back to Eltriel and get your reward from steward. [+3000 exp]");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Bandit Camp");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney+random_);
                    addExperience(3000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("They beat you and looted your pouch [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176150:
                if(fightResult == 1){
                    // Defeated Chasing A Ghost
                    rewardText.setText("You eliminated cursed wraith");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Chasing A Ghost");
                    addExperience(1700);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176151:
                if(fightResult == 1){
                    // Defeated Summoners
                    rewardText.setText("You destroyed cultist and unnatural beings");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Stop Summoners");
                    addExperience(1800);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176152:
                if(fightResult == 1){
                    // Defeated Stop Demonic Summoners
                    rewardText.setText("You couldn't make it in time to stop summoning but took care of the situation");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Stop Demonic Summoners");
                    addExperience(20000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Failed [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176153:
                if(fightResult == 1){
                    // Defeated Disappear
                    rewardText.setText("You killed the vampire spawns");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Disappear");
                    addExperience(1600);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176154:
                if(fightResult == 1){
                    // Defeated Howlings
                    rewardText.setText("You took down the werewolf finally locals can take a breath");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Howlings");
                    addExperience(1800);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. -"+ryoLossInt+" Ryō");
                }
                break;
            case 176155:
                if(fightResult == 1){
                    // Defeated Oduri
                    rewardText.setText("You are victorious against Oduri [+Elite Gloves Recipe(B)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Gloves",1,31000, 100, "B", 4, 0, 6, 0, "Elite Ninja Gloves", 68, 1, 253, 1, 261, 1, 12, 0, "Steel Fused Plate", "Specialist Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Oduri");
                    addExperience(1900);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176156:
                if(fightResult == 1){
                    // Defeated Ferea
                    rewardText.setText("You hunted the hunter [+Elite Gloves Recipe(S)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Gloves",1,100000, 100, "S", 4, 0, 12, 0, "Elite Ninja Gloves", 68, 1, 254, 1, 263, 1, 12, 0, "Ri Plate", "Ri Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Ferea");
                    addExperience(18000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. -"+ryoLossInt+" Ryō");
                }
                break;
            case 176157:
                if(fightResult == 1){
                    // Defeated Lost Control
                    rewardText.setText("You break down the stone golem");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Lost Control");
                    addExperience(1500);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176158:
                if(fightResult == 1){
                    // Defeated Assault Illegal Trade
                    rewardText.setText("Criminals got taken care of");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Assault Illegal Trade");
                    addExperience(16500);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176159:
                if(fightResult == 1){
                    // Defeated Forest Fire
                    rewardText.setText("You put out the fire elemental");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Forest Fire");
                    addExperience(1750);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You got burned [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176160:
                if(fightResult == 1){
                    // Defeated Local Unrest
                    rewardText.setText("You get rid of the mafia");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Local Unrest");
                    addExperience(1900);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176161:
                if(fightResult == 1){
                    // Defeated Cursed Mines
                    rewardText.setText("You purified the mines from it's curse");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Cursed Mines");
                    addExperience(1800);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Banshe haunted you [-"+ryoLossInt+" Ryō]");
                }
                break;
            // Both outcomes first call deleteInventoryItems(…, 7, 66615, 0) and record mission
            // progress. Only a win then inserts an Unnatural Chakra Stone with the same item code
            // 66615, so after a loss nothing with that code is inserted.
            case 176162:
                if(fightResult == 1){
                    // Defeated Deal With Demonic Being
                    database.deleteInventoryItems(globalName.getUsername(),globalName.getPassword(),7,66615,0).moveToFirst();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Unnatural Chakra Stone",5,12000,100,"S",6,0,0,0,"Resonates With Chakra",66615,1);
                    rewardText.setText("You sent the demon back to hell");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Deal With Demonic Being");
                    addExperience(2000);
                }else {
                    database.deleteInventoryItems(globalName.getUsername(),globalName.getPassword(),7,66615,0).moveToFirst();
                    currentMoney = currentMoney - Math.toIntExact(Math.round(ryoLoss));
                    // Progress is recorded even on this loss. No other mission case in the switch
                    // records progress on a loss.
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Deal With Demonic Being");
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]"+" She took the stone");
                }
                break;
            case 176163:
                if(fightResult == 1){
                    // Defeated Unnatural Breed
                    rewardText.setText("You take down the beast");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Unnatural Breed");
                    addExperience(1700);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("The beast ravaged you [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176164:
                if(fightResult == 1){
                    // Defeated Yeti Sighting
                    rewardText.setText("You bested the yeti");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Yeti Sighting");
                    addExperience(1800);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176165:
                if(fightResult == 1){
                    // Defeated Vampire Spawn Horde
                    rewardText.setText("You killed the pale guys");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Vampire Spawn Horde");
                    addExperience(1800);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176166:
                if(fightResult == 1){
                    // Defeated Hakkar
                    rewardText.setText("You killed Hakkar [+Elite Shoes Recipe(B)]");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Hakkar");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Shoes",2,42000,100,"B",55,0,7,0,"Elite Ninja Shoes",816,1,253,1,261,1,12,0,"Steel Fused Plate","Specialist Kit");
                    addExperience(1700);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176167:
                if(fightResult == 1){
                    // Defeated Sirens
                    rewardText.setText("You hunted the sirens");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Sirens");
                    addExperience(1600);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176168:
                if(fightResult == 1){
                    // Defeated Tazare
                    rewardText.setText("You won the duel with Tazare [+Elite Shoes Recipe(A)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Shoes",2,83000,100,"A",55,0,8,0,"Elite Ninja Shoes",816,1,253,1,262,1,12,0,"Steel Fused Plate","Ruby Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Tazare");
                    addExperience(3500);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You lost the duel [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176169:
                if(fightResult == 1){
                    // Defeated sea folk
                    rewardText.setText("You repeled the tides");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Push Sea Folk Back");
                    addExperience(1700);

                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("Defeat. You escaped but sea folk continues their attack [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176170:
                if(fightResult == 1){
                    // Defeated Kenzerie
                    rewardText.setText("You knocked Kenzerie [+Elite Shoes Recipe(S)]");
                    database.insertArmorBenchItem(globalName.getUsername(),globalName.getPassword(),"Elite Shoes",1,116000,100,"S",55,0,11,0,"Elite Ninja Shoes",816,1,254,1,263,1,12,0,"Ri Plate","Ri Kit");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Kenzerie");
                    addExperience(17000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You have beaten by Kenzerie [-"+ryoLossInt+" Ryō]");
                }
                break;
            case 176171:
                if(fightResult == 1){
                    rewardText.setText("You take care of the situitation");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Assassinate Chena Leader");
                    addExperience(16000);
                }else if(fightResult == 2){
                    // Joined the camp instead of fighting
                    rewardText.setText("You Joined The Chena");
                    // No mission progress is recorded on this branch, only the same 16000
                    // experience as the assassination win.
                    addExperience(16000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("You barely managed to escape the camp [-"+ryoLossInt+" Ryō]");
                }
                break;
            // Vampire loss leads to an ending. The fight marker is set to 15916000 and the Ending
            // activity is started. startActivity returns at once, so the Ryō loss after it and the
            // rest of onCreate still run.
            case 176172:
                if(fightResult == 1){
                    rewardText.setText("You destroyed the vampires");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Head Of Vampires");
                    addExperience(17500);
                }else {
                    rewardText.setText("You became vampire as well -"+ryoLossInt+" Ryō");
                    Intent endingIntent = new Intent(getApplicationContext(), Ending.class);
                    database.setWhichFight(globalName.getUsername(), globalName.getPassword(),15916000);
                    startActivity(endingIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                }
                break;
            case 176173:
                if(fightResult == 1){
                    rewardText.setText("You stopped the world serpent before it's too late");
                    database.updateMissionProgressByName(globalName.getUsername(),globalName.getPassword(),2,"Coming Cataclysm");
                    // The world-serpent win starts Ending with marker 159169999. Experience is
                    // still added afterwards, because startActivity returns immediately.
                    Intent endingIntent = new Intent(getApplicationContext(), Ending.class);
                    database.setWhichFight(globalName.getUsername(), globalName.getPassword(),159169999);
                    startActivity(endingIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    addExperience(19000);
                }else {
                    int lose = Math.toIntExact(Math.round(ryoLoss));
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),currentMoney-lose);
                    rewardText.setText("A ninja has dragged you to your camp and returned to battle. [-"+ryoLossInt+" Ryō]");
                }
                break;

        }

        // Fresh reads after the switch. inventory11 is positioned only when the other two have a
        // row, so all three queries must return one.
        Cursor inventory00  = database.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor inventory11  = database.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor inventory22  = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
        if(inventory00.moveToFirst() && inventory22.moveToFirst() ){
            inventory11.moveToFirst();
        }

        // After the fight, a current chakra of 0 or less becomes 10, unlike the 0 stored before
        // the switch.
        if(inventory11.getInt(0) <= 0){
            database.setChakra(globalName.getUsername(),globalName.getPassword(),10);
        }

        // Health of 0 or less becomes 10, and health above the freshly read maximum is cut to that
        // maximum. Both tests use the values as read just now.
        if(inventory00.getInt(0) <= 0){
            database.setHealth(globalName.getUsername(),globalName.getPassword(),10);
        }
        if(inventory00.getInt(0) > inventory22.getInt(0)){
            database.setHealth(globalName.getUsername(),globalName.getPassword(),inventory22.getInt(0));

        }

        // gold stayed open after the status display. It is closed and queried again because the
        // switch may have changed the Ryō.
        gold.close();
        gold = database.getMoney(globalName.getUsername(),globalName.getPassword());
        gold.moveToFirst();
        // Reads the column by its name, money. getColumnIndex returns −1 when that name is absent
        // from the query, so the query must include it.
        ryoText.setText("Ryō:"+ gold.getString(gold.getColumnIndex("money")));
        gold.close();

        // This tests max health as read again after the fight result was applied, so a cut that
        // leaves it below 10 is raised to 10 here.
        if(inventory22.getInt(0) < 10){
            database.setMaxCan(globalName.getUsername(),globalName.getPassword(),10);
        }
        inventory00.close();
        inventory11.close();
        inventory22.close();

        // chakraReserve holds a new max chakra only in cases 55, 59 and 63. For every other fight
        // it still equals maxChakraLimit, the bar maximum read before the switch, so this floor
        // tests that value.
        if(chakraReserve < 10){
            database.setMaxChakra(globalName.getUsername(),globalName.getPassword(),10);
        }
        // Read for the training-grounds cap just below, and captured by the continue button's
        // listener.
        Cursor inventory_1 = database.getChakra(globalName.getUsername(), globalName.getPassword());   // current chakra value
        Cursor inventory_2 = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());   // chakra limit
        // The fight-type test comes first and short-circuits, so both cursors are positioned only
        // after a training-grounds fight. The listener reads them on that same route.
        if(fightType == 2000000 && inventory_1.moveToFirst() && inventory_2.moveToFirst() ){
            // The button is relabelled to match the village route the listener takes for this
            // fight type.
            continueButton.setText("Streets");
            // Current chakra above the limit is cut back to the limit. In this method, that cap is
            // applied only on the training-grounds route.
            if( inventory_1.getInt(0) > inventory_2.getInt(0)  ){
                database.setChakra(globalName.getUsername(),globalName.getPassword(),inventory_2.getInt(0));
            }
        }

        //OBTAIN CURRENT REVOLUTION STATS INFORMATION


        database.setInFight(globalName.getUsername(), globalName.getPassword(),0);
        // The fight flag is cleared just above, before this check. All six counters from
        // getRevolutionValues above 0 start the final ending.
        Cursor revolutionNumerator = database.getRevolutionValues(globalName.getUsername(),globalName.getPassword());
        // With no row from getRevolutionValues, the ending is skipped. This read comes after all
        // of the switch's writes, including its setRevolution calls.
        if(revolutionNumerator.moveToFirst()){
            if(revolutionNumerator.getInt(0) > 0 && revolutionNumerator.getInt(1) > 0 && revolutionNumerator.getInt(2) > 0  && revolutionNumerator.getInt(3) > 0  && revolutionNumerator.getInt(4) > 0  && revolutionNumerator.getInt(5) > 0  ){

                // END GAME

                Intent this_menu_intent = new Intent(getApplicationContext(), Ending.class);
                // The marker 15916003 is stored before Ending starts. As on the other ending
                // paths, onCreate keeps running afterwards and still attaches the listener below.
                database.setWhichFight(globalName.getUsername(), globalName.getPassword(),15916003);
                startActivity(this_menu_intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }


        // The listener reads the fight type again at click time instead of reusing fightType. It
        // captures inventory_1 and inventory_2, so it compares chakra values read during onCreate
        // even if chakra changed since.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                Cursor fightState = database.getFightState(globalName.getUsername(),globalName.getPassword());
                int etudeObj = 0;
                if(fightState.moveToFirst()){
                    etudeObj = fightState.getInt(1);
                }
                // Cleared before startActivity so that the onPause caused by this transition does
                // not send PAUSE to BackgroundSoundService.
                inApp = 0;
                if(etudeObj == 2000000){
                    // Repeats the training-grounds chakra cap with the onCreate readings. On this
                    // route the cursors were positioned by the earlier check whenever the fight
                    // type was already 2000000 during onCreate.
                    if( inventory_1.getInt(0) > inventory_2.getInt(0)  ){
                        database.setChakra(globalName.getUsername(),globalName.getPassword(),inventory_2.getInt(0));
                    }
                    // Training grounds lead to the village screen. Every other fight type goes to
                    // the map.
                    intent = new Intent(getApplicationContext(),Main_village.class);
                }else{
                    intent = new Intent(getApplicationContext(), map.class);
                }

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Last floor on the limits: a max chakra or max health of 0 or less is raised to 10. Such
        // values can come from a cut through currentChakraLimit, which the chakraReserve check
        // does not see. A max chakra from 1 to 9 left that way stays as it is.
        Cursor chakraMap_ = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());   // chakra limit
        Cursor healthMap_ = database.getMaxCan(globalName.getUsername(), globalName.getPassword());   // health limit
        if(  chakraMap_.moveToFirst()  &&  healthMap_.moveToFirst()){
            if(chakraMap_.getInt(0) <= 0){
                database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), 10);
            }
            if(healthMap_.getInt(0) <= 0){
                database.setMaxCan(globalName.getUsername(), globalName.getPassword(), 10);
            }
        }

        // Runs last, after all the reward logic above has used the fight state.
        database.setFightSuccess(globalName.getUsername(), globalName.getPassword(), 0);

    }
}
