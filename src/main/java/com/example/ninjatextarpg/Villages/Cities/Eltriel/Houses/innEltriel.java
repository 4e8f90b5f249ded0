/*
 * Runs the inn screen of a city in the game. On creation it reads the player's stored location
 * code, rewrites a bare city code to that city's inn code, and then picks the looping background
 * video and inn picture from the stored code. The king-bed and sacred-chamber buttons both go
 * through handleChamberRequest, which works out which inn the player is in, reads chakra, health
 * and their maxima, and checks flags in the player's owned business row for that city before
 * changing any stats. Short full-screen video popups close themselves through the shared timer
 * field. onPause and onResume coordinate background music with BackgroundSoundService through a
 * screen-state number kept in the GlobalName application object.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

/**
 * Relies on the application context being a GlobalName, because onCreate, the click handlers and
 * the lifecycle methods cast it to read the username, password and screen state.
 */
public class innEltriel extends androidx.appcompat.app.AppCompatActivity {

    Button streetsButton;
    Button kingBedButton;
    Button sacredChamberButton;
    /**
     * Created in onCreate; every cursor query and stat update in this class goes through it, so it
     * must exist before any button can be pressed.
     */
    NinjaDatabase database;
    /**
     * Background video taken from the inn layout, separate from the local VideoView each popup
     * method declares; onResume starts it, so onCreate must assign it first.
     */
    VideoView videoView;
    ImageView imageView;
    /**
     * Anchor view for the popups; showAtLocation needs it attached to the window, so popups can
     * only appear after onCreate has set it.
     */
    ConstraintLayout mainLayout;
    /**
     * Holds the most recently started popup timer; both popup methods overwrite it, and onFinish
     * cancels whatever timer the field refers to when it runs.
     */
    private CountDownTimer timer;
    /**
     * Written by onTick with the remaining milliseconds, for example about 1900 and then about 900
     * for a 1900 ms timer that ticks every second.
     */
    private long timeLeft; // in Millis
    private long elapsedMillis;
    /**
     * Checked in onPause: when it is 1, the screen state is marked and the music service is told
     * to pause.
     */
    int soundOn = 1;

    /**
     * Covers the screen with a full-size popup that plays a bundled raw video, and dismisses it
     * after 1.9 seconds. The popup closes on time, not when the video completes, so any part of a
     * longer clip is cut off.
     */
    private void showChamberIntro(){
        // Inflate the popup layout
        final View popupView = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);

        // Passing false makes the popup non-focusable, so key events such as Back still go to the
        // activity while the video shows.
        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT, false);
        popup.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
        final GlobalName globalState = (GlobalName) getApplicationContext();


        VideoView videoView = popupView.findViewById(R.id.videoView19);

        // setAudioFocusRequest exists only from API 26. AUDIOFOCUS_NONE lets the clip play without
        // asking for audio focus, so the background music service is not made to give up focus.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // Addresses a raw resource in this package by its numeric resource id rather than by name.
        Uri video = Uri.parse("android.resource://"+getApplicationContext().getPackageName()+"/2131820549");
        videoView.setVideoURI(video);
        videoView.start();



        // A 1900 ms countdown with 1000 ms ticks calls onTick with roughly 1900 and 900 ms left,
        // then calls onFinish, which closes the popup.
        timer = new CountDownTimer(1900, 1000) {


            public void onTick(long l) {
                timeLeft = l;
                l = elapsedMillis / 1000;

            }

            // Runs once when the countdown ends and dismisses the popup captured from the
            // enclosing method.
            public void onFinish() {

                timer.cancel();
                popup.dismiss();

            }
        }.start();


    }
    /**
     * Applies an inn service: 1 for experienced is what the king bed passes and 0 is what the
     * sacred chamber passes. It first turns the stored location code into a place name and acts
     * only when that name is one of the inn names. Any other place, a missing stats row, or any
     * other value for experienced changes nothing and shows nothing.
     */
    private void handleChamberRequest(String username, String password, int experienced) {

        // The location is read as text and parsed, so a stored value that is not an integer string
        // makes parseInt throw here.
        Cursor res = database.getLocation(username, password);
        // fallback when no location is stored
        int place = 2145215;
        if (res.moveToFirst()) {
            place = Integer.parseInt(res.getString(0));
        }
        res.close();
        // The fallback above matches none of the codes below, so targetVillage stays empty and
        // none of the inn branches runs.
        String targetVillage = "";
        // Codes follow a pattern: each city has a base code (666, or 1 to 5), and its buildings
        // add one more digit from 1 to 5, with 5 being the inn. For example, 25 gives innKecorath
        // and 6665 gives innEltriel.
        if (place == 666){
            targetVillage = "Eltriel";
        }
        else if (place == 6661){
            targetVillage = "tentEltriel";
        }
        else if (place == 6662){
            targetVillage = "hutEltriel";
        }
        else if (place == 6663){
            targetVillage = "apartmentEltriel";
        }
        else if (place == 6664){
            targetVillage = "manorEltriel";
        }
        else if (place == 6665){
            targetVillage = "innEltriel";
        }
        else if (place == 1){
            targetVillage = "Athdenglade";
        }
        else if (place == 11){
            targetVillage = "tentAthdenglade";
        }
        else if (place == 12){
            targetVillage = "hutAthdenglade";
        }
        else if (place == 13){
            targetVillage = "apartmentAthdenglade";
        }
        else if (place == 14){
            targetVillage = "manorAthdenglade";
        }
        else if (place == 15){
            targetVillage = "innAthdenglade";
        }
        else if (place == 2){
            targetVillage = "Kecorath";
        }
        else if (place == 21){
            targetVillage = "tentKecorath";
        }
        else if (place == 22){
            targetVillage = "hutKecorath";
        }
        else if (place == 23){
            targetVillage = "apartmentKecorath";
        }
        else if (place == 24){
            targetVillage = "manorKecorath";
        }
        else if (place == 25){
            targetVillage = "innKecorath";
        }
        else if (place == 3){
            targetVillage = "Nyranzro";
        }
        else if (place == 31){
            targetVillage = "tentNyranzro";
        }
        else if (place == 32){
            targetVillage = "hutNyranzro";
        }
        else if (place == 33){
            targetVillage = "apartmentNyranzro";
        }
        else if (place == 34){
            targetVillage = "manorNyranzro";
        }
        else if (place == 35){
            targetVillage = "innNyranzro";
        }
        else if (place == 4){
            targetVillage = "Sharamoon";
        }
        else if (place == 41){
            targetVillage = "tentSharamoon";
        }
        else if (place == 42){
            targetVillage = "hutSharamoon";
        }
        else if (place == 43){
            targetVillage = "apartmentSharamoon";
        }
        else if (place == 44){
            targetVillage = "manorSharamoon";
        }
        else if (place == 45){
            targetVillage = "innSharamoon";
        }
        else if (place == 5){
            targetVillage = "Zhenfar";
        }
        else if (place == 51){
            targetVillage = "tentZhenfar";
        }
        else if (place == 52){
            targetVillage = "hutZhenfar";
        }
        else if (place == 53){
            targetVillage = "apartmentZhenfar";
        }
        else if (place == 54){
            targetVillage = "manorZhenfar";
        }
        else if (place == 55){
            targetVillage = "innZhenfar";
        }

        // The four stat cursors are opened before the try, so the finally block closes them on
        // every return below. The value from getMaxCan is used as the health maximum.
        Cursor res2 = database.getMaxChakra(username, password);
        Cursor res3 = database.getChakra(username, password);
        Cursor res4 = database.getMaxCan(username, password);
        Cursor res5 = database.getHealth(username, password);
        // Each inn branch assigns its room cursor to this variable as well, so a single finally
        // block can close whichever room cursor was opened.
        Cursor roomRes = null;
        try {

        // All four stat rows must exist; if any one is missing, no stat is changed and no message
        // is shown.
        if (res2.moveToFirst() && res3.moveToFirst() && res5.moveToFirst() && res4.moveToFirst()) {

            int maxCH = res2.getInt(0);
            int cH = res3.getInt(0);
            int hP = res5.getInt(0);
            int maxHP = res4.getInt(0);
            String Used = "";

            // Every inn branch below has this same shape and differs only in the city name passed
            // to the property queries.
            if (targetVillage.equals("innEltriel")) {
                // King bed: column 6 of the city's owned business row must be 1. If it is, health
                // and chakra are set to their maxima and both room setters receive 1 and 1. If
                // that column is not 1, or the player owns no business row there, the method
                // returns with no message.
                if (experienced == 1) {
                    Cursor eltrielRes = roomRes = database.getOwnedPropertyRooms(username, password, "Eltriel", "BUSINESS");
                    if (eltrielRes.moveToFirst()) {
                        if (eltrielRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            // This setter takes no city, while the next call targets only this
                            // city's business row.
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Eltriel", "BUSINESS", 1, 1);
                            // Returning from inside the try still runs the finally block, so all
                            // opened cursors get closed.
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    // Sacred chamber: column 5 of the same business row must be 1 before the intro
                    // plays and chakra is raised.
                    Cursor eltrielRes = roomRes = database.getOwnedPropertyRooms(username, password, "Eltriel", "BUSINESS");
                    if (eltrielRes.moveToFirst()) {
                        if (eltrielRes.getInt(5) == 1) {
                            showChamberIntro();
                            // Integer division happens first: with maxCH 250 and cH 40, 250 / 100
                            // is 2, times 50 is 100, so chakra becomes 140. With maxCH 99, the
                            // bonus is 0.
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            // Passes 0 as the first flag and, as the second, the column-6 value
                            // just read from the row, so that second value is written back as it
                            // was read.
                            database.setPropertyRoomByType(username, password, "Eltriel", "BUSINESS", 0, eltrielRes.getInt(6));
                            return;
                        }
                        else{
                            // Only a sacred-chamber attempt whose column-5 flag is not 1 sets this
                            // message; it is shown once, after the branch chain.
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            else if (targetVillage.equals("innAthdenglade")) {
                // Same logic as the Eltriel block, applied to the Athdenglade business row.
                if (experienced == 1) {
                    Cursor athdengladeRes = roomRes = database.getOwnedPropertyRooms(username, password, "Athdenglade", "BUSINESS");
                    if (athdengladeRes.moveToFirst()) {
                        if (athdengladeRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Athdenglade", "BUSINESS", 1, 1);
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    Cursor athdengladeRes = roomRes = database.getOwnedPropertyRooms(username, password, "Athdenglade", "BUSINESS");
                    if (athdengladeRes.moveToFirst()) {
                        if (athdengladeRes.getInt(5) == 1) {
                            showChamberIntro();
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            database.setPropertyRoomByType(username, password, "Athdenglade", "BUSINESS", 0, athdengladeRes.getInt(6));
                            return;
                        }
                        else{
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            else if (targetVillage.equals("innKecorath")) {
                if (experienced == 1) {
                    Cursor kecorathRes = roomRes = database.getOwnedPropertyRooms(username, password, "Kecorath", "BUSINESS");
                    if (kecorathRes.moveToFirst()) {
                        if (kecorathRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Kecorath", "BUSINESS", 1, 1);
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    Cursor kecorathRes = roomRes = database.getOwnedPropertyRooms(username, password, "Kecorath", "BUSINESS");
                    if (kecorathRes.moveToFirst()) {
                        if (kecorathRes.getInt(5) == 1) {
                            showChamberIntro();
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            database.setPropertyRoomByType(username, password, "Kecorath", "BUSINESS", 0, kecorathRes.getInt(6));
                            return;
                        }
                        else{
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            else if (targetVillage.equals("innNyranzro")) {
                if (experienced == 1) {
                    Cursor nyranzroRes = roomRes = database.getOwnedPropertyRooms(username, password, "Nyranzro", "BUSINESS");
                    if (nyranzroRes.moveToFirst()) {
                        if (nyranzroRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Nyranzro", "BUSINESS", 1, 1);
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    Cursor nyranzroRes = roomRes = database.getOwnedPropertyRooms(username, password, "Nyranzro", "BUSINESS");
                    if (nyranzroRes.moveToFirst()) {
                        if (nyranzroRes.getInt(5) == 1) {
                            showChamberIntro();
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            database.setPropertyRoomByType(username, password, "Nyranzro", "BUSINESS", 0, nyranzroRes.getInt(6));
                            return;
                        }
                        else{
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            else if (targetVillage.equals("innSharamoon")) {
                if (experienced == 1) {
                    Cursor sharamoonRes = roomRes = database.getOwnedPropertyRooms(username, password, "Sharamoon", "BUSINESS");
                    if (sharamoonRes.moveToFirst()) {
                        if (sharamoonRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Sharamoon", "BUSINESS", 1, 1);
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    Cursor sharamoonRes = roomRes = database.getOwnedPropertyRooms(username, password, "Sharamoon", "BUSINESS");
                    if (sharamoonRes.moveToFirst()) {
                        if (sharamoonRes.getInt(5) == 1) {
                            showChamberIntro();
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            database.setPropertyRoomByType(username, password, "Sharamoon", "BUSINESS", 0, sharamoonRes.getInt(6));
                            return;
                        }
                        else{
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            else if (targetVillage.equals("innZhenfar")) {
                if (experienced == 1) {
                    Cursor zhenfarRes = roomRes = database.getOwnedPropertyRooms(username, password, "Zhenfar", "BUSINESS");
                    if (zhenfarRes.moveToFirst()) {
                        if (zhenfarRes.getInt(6) == 1) {
                            database.setHealth(username, password, maxHP);
                            database.setChakra(username, password, maxCH);
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Zhenfar", "BUSINESS", 1, 1);
                            return;
                        }
                        else{
                            return;
                        }
                    }
                    else {
                        // none at all
                        return;
                    }
                }
                else if (experienced == 0) {
                    Cursor zhenfarRes = roomRes = database.getOwnedPropertyRooms(username, password, "Zhenfar", "BUSINESS");
                    if (zhenfarRes.moveToFirst()) {
                        if (zhenfarRes.getInt(5) == 1) {
                            showChamberIntro();
                            cH += maxCH / 100 * 50;
                            database.setChakra(username, password, cH);
                            database.setPropertyRoomByType(username, password, "Zhenfar", "BUSINESS", 0, zhenfarRes.getInt(6));
                            return;
                        }
                        else{
                            Used = "You Already Used Chamber This Day";
                        }
                    }
                }
            }
            // Reached only when no branch returned early; an empty message means nothing is shown.
            if (!Used.isEmpty()) {
                showToast(Used);
            }
        }
        } finally {
            // Runs after every path through the try, including the early returns inside the inn
            // branches.
            res2.close();
            res3.close();
            res4.close();
            res5.close();
            if (roomRes != null) {
                roomRes.close();
            }
        }
    }
    /**
     * Uses the same popup and 1.9-second timer as showChamberIntro, with a different raw video.
     * The king-bed button calls it after handleChamberRequest whether or not any stats were
     * restored.
     */
    private void showChamberOutro(){
        // Inflate the popup layout
        final View popupView = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);

        final PopupWindow popup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT, false);
        popup.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
        final GlobalName globalState = (GlobalName) getApplicationContext();


        VideoView videoView = popupView.findViewById(R.id.videoView19);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        Uri video = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131820547");
        videoView.setVideoURI(video);
        videoView.start();

        // Replaces whatever timer the shared field held before, including one an intro popup may
        // still be running.
        timer = new CountDownTimer(1900, 1000) {

            public void onTick(long l) {
                timeLeft = l;
                l = elapsedMillis / 1000;
            }

            public void onFinish() {

                timer.cancel();
                popup.dismiss();

            }
        }.start();

    }
    /**
     * Builds a short toast from the customtoast layout, placed along the bottom edge and stretched
     * to the full width.
     */
    private void showToast(String msg) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        // If this activity has no view with the toastlay id, findViewById returns null and the
        // layout is inflated without a parent.
        View view = getLayoutInflater().inflate(R.layout.customtoast, findViewById(R.id.toastlay));
        TextView text = view.findViewById(R.id.toasttext);

        text.setText(msg);
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * super is not called, so Back does not finish this activity; it starts Main_village on top
     * with a fade, just as the streets button does.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), Main_village.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_inn);
        // The database has to exist before the location lookups below and before any click handler
        // can run.
        database = new NinjaDatabase(this);
        final GlobalName globalState = (GlobalName) getApplicationContext();
        mainLayout = findViewById(R.id.mainlayout);
        // Calling this right after the layout is set fades the transition into this screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        Cursor eltrielCursor = database.getLocation(globalState.getUsername(), globalState.getPassword());

        // fallback when no location is stored
        int place = 2145215;
        if (eltrielCursor.moveToFirst()) {
            place = Integer.parseInt(eltrielCursor.getString(0));
        }
        eltrielCursor.close();
        // Only the base city codes map to a name. An inn or house code, or the fallback, leaves
        // city empty and the stored location unchanged.
        String city = "";
        if (place == 666){
            city = "Eltriel";
        }
        else if (place == 1){
            city = "Athdenglade";
        }
        else if (place == 2){
            city = "Kecorath";
        }
        else if (place == 3){
            city = "Nyranzro";
        }
        else if (place == 4){
            city = "Sharamoon";
        }
        else if (place == 5){
            city = "Zhenfar";
        }
        // Entering the inn stores the city's inn code; for example, a stored 2 (Kecorath) becomes
        // 25. If onCreate runs again with 25 already stored, nothing is written.
        if (city.equals("Eltriel")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 6665);
        }
        else if (city.equals("Athdenglade")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 15);
        }
        else if (city.equals("Kecorath")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 25);
        }
        else if (city.equals("Nyranzro")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 35);
        }
        else if (city.equals("Sharamoon")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 45);
        }
        else if (city.equals("Zhenfar")){
            database.setLocation(globalState.getUsername(), globalState.getPassword(), 55);
        }
        streetsButton = findViewById(R.id.streetsbutton);
        kingBedButton = findViewById(R.id.Kingbed);
        sacredChamberButton = findViewById(R.id.Sacredchamber);

        imageView = findViewById(R.id.imageView73);
        videoView = findViewById(R.id.videoView16);

        // The location is read again after the update above, so a city code that was just
        // rewritten selects its inn assets.
        Cursor res = database.getLocation(globalState.getUsername(), globalState.getPassword());
        // The code is read here with getInt instead of parsing text as the first lookup does; its
        // value alone selects the inn's media.
        res.moveToFirst();
        int locationCode = res.getInt(0);
        res.close();

        // Each inn code picks a raw video by its numeric resource id and a drawable by its name. A
        // code outside these six leaves both views as the layout set them.
        if (locationCode == 6665) {

            Uri video = Uri.parse("android.resource://" + getPackageName() + "/2131820554");
            videoView.setVideoURI(video);

            // getIdentifier resolves the drawable name at runtime and returns 0 when no such
            // drawable exists, and getDrawable then throws Resources.NotFoundException.
            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("eltriel_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }
        else if (locationCode == 15){

            Uri video = Uri.parse("android.resource://"+getPackageName()+"/2131820544");
            videoView.setVideoURI(video);

            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("athdenglade_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }
        else if (locationCode == 25){

            Uri video = Uri.parse("android.resource://"+getPackageName()+"/2131820564");
            videoView.setVideoURI(video);

            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("kecorath_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }
        else if (locationCode == 35){

            Uri video = Uri.parse("android.resource://"+getPackageName()+"/2131820567");
            videoView.setVideoURI(video);

            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("nyranzro_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }
        else if (locationCode == 45){

            Uri video = Uri.parse("android.resource://"+getPackageName()+"/2131820569");
            videoView.setVideoURI(video);

            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("sharamoon_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }
        else if (locationCode == 55){

            Uri video = Uri.parse("android.resource://"+getPackageName()+"/2131820573");
            videoView.setVideoURI(video);

            Drawable drawable = getResources().getDrawable(getResources().getIdentifier("zhenfar_inn", "drawable", getPackageName()));
            imageView.setImageDrawable(drawable);

        }

        // Same API-26 guard as in the popups, so the looping background video does not take audio
        // focus from the music service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // Restarting the video on completion makes it loop; the first start happens in onResume,
        // which runs after onCreate.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mediaPlayer) {

                videoView.start();

            }
        });

        // Runs the king-bed path and then plays the outro popup, whatever the result of the
        // request.
        kingBedButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleChamberRequest(globalState.getUsername(), globalState.getPassword(), 1);
                showChamberOutro();
            }
        });

        // Runs the sacred-chamber path; the intro popup appears from inside that path only when
        // the chamber flag allows it.
        sacredChamberButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleChamberRequest(globalState.getUsername(), globalState.getPassword(), 0);
            }
        });

        // Opens Main_village without finishing this activity, using the same fade as
        // onBackPressed.
        streetsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(getApplicationContext(), Main_village.class);
                startActivity(nextScreen);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
    /**
     * When sound is on, stores a screen-state number of its own before pausing music, so the next
     * onResume sees a change and restarts playback.
     */
    @Override
    protected void onPause(){
        super.onPause();
        GlobalName globalState = (GlobalName) getApplicationContext();
        if (soundOn == 1) {
            globalState.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            startService(svc);
        }
    }
    /**
     * Screen state 3 stands for this inn screen, and music restarts only when the previous state
     * was different. For example, after onPause stored 1010100, resuming compares 1010100 with 3,
     * then stops the service and starts it again with PLAY.
     */
    @Override
    protected void onResume(){
        super.onResume();
        GlobalName globalState = (GlobalName) getApplicationContext();
        // Starts the background video each time the screen becomes visible, including the first
        // time after onCreate.
        videoView.start();
        int oldScreen = globalState.getScreenState();
        int newScreen = 3;
        globalState.setScreenState(newScreen);
        if (oldScreen != newScreen) {

            Intent svc = new Intent(this, BackgroundSoundService.class);
            // Stopping the service before sending PLAY restarts it, rather than only sending a
            // PLAY request to a service that is already running.
            getApplicationContext().stopService(svc);
            svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }
    }
}
