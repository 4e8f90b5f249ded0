/*
 * Shows the player's manor for whichever of six cities they are in, despite the Eltriel name, and
 * runs its rest features. onCreate first rewrites the stored location from a city code to that
 * city's manor code, wires the buttons, and picks the looping background video and picture from
 * that manor code. The chamber and bed buttons both go through handleChamberAction, which reads
 * the location again along with the chakra and health values, then updates them and the room flags
 * on the player's manor row in NinjaDatabase, showing short popup videos. All database calls are
 * keyed by the username and password held on the GlobalName application object. onPause and
 * onResume coordinate BackgroundSoundService through a screen-state number shared on that same
 * object.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_alchemy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_armorbench;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_forge;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_storage;
import com.ninjatextarpg.R;

public class manorEltriel extends AppCompatActivity {
    Button streetsButton;
    Button sacredChamberButton;
    Button kingBedButton;
    Button armorbenchButton;
    Button storageButton;
    Button smithyButton;
    Button forgeButton;
    Button alchemyButton;
    /**
     * Looping background video of the current manor; onCreate only sets its source, and onResume
     * starts it.
     */
    VideoView videoView;
    /**
     * Root layout, used only as the anchor when showing the full-screen animation popups.
     */
    ConstraintLayout mainLayout;
    ImageView houseImage;
    /**
     * Receives the remaining milliseconds on each tick of the animation timers; nothing else in
     * this class reads it.
     */
    private long timeLeft;
    private long lastTickTime;
    /**
     * Holds the most recently started animation timer; each animation call replaces it.
     */
    private CountDownTimer timer;
    /**
     * Opened in onCreate and used for every location, stat and property-room read or write in this
     * screen.
     */
    NinjaDatabase database;
    /**
     * Read only in onPause; it starts at 1 and nothing in this class changes it, so every pause
     * takes the music-pausing branch.
     */
    int musicPlaying = 1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Main_village.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manor);

        // A new database helper is created for each instance of this screen.
        database=new NinjaDatabase(this);

        // The application object carries the logged-in username and password that key every query
        // below.
        final GlobalName gameContext = ((GlobalName)getApplicationContext());

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        /// move location into this city's manor
        int locationintsetstop;
        // Stays empty unless the stored code is one of the six plain city codes, and an empty name
        // matches none of the branches that write a new location.
        String currLocationST="";
        // Only the first column of the first row is read, parsed from its string form.
        Cursor curlocationtop = database.getLocation(gameContext.getUsername(), gameContext.getPassword());
        if (curlocationtop.moveToFirst()) {
            locationintsetstop = Integer.parseInt(curlocationtop.getString(0));
        }
        else{
            // With no location row, this code matches none of the city branches below, so no
            // location is written.
            locationintsetstop = 2145215;
        }
        curlocationtop.close();
        // Maps the six plain city codes to names: 666 is Eltriel and 1 through 5 are the other
        // five cities.
        if (locationintsetstop==666){
            currLocationST="Eltriel";
        }
        else if (locationintsetstop==1){
            currLocationST="Athdenglade";
        }
        else if (locationintsetstop==2){
            currLocationST="Kecorath";
        }
        else if (locationintsetstop==3){
            currLocationST="Nyranzro";
        }
        else if (locationintsetstop==4){
            currLocationST="Sharamoon";
        }
        else if (locationintsetstop==5){
            currLocationST="Zhenfar";
        }
        // Turns a city name into that city's manor code, e.g. Eltriel 666 becomes 6664 and
        // Athdenglade 1 becomes 14. When the stored code is already a manor code such as 6664, no
        // branch matches and the location is left as it was, so reopening this screen keeps the
        // manor code.
        if (currLocationST.equals("Eltriel")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 6664);
        }
        else if (currLocationST.equals("Athdenglade")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 14);
        }
        else if (currLocationST.equals("Kecorath")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 24);
        }
        else if (currLocationST.equals("Nyranzro")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 34);
        }
        else if (currLocationST.equals("Sharamoon")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 44);
        }
        else if (currLocationST.equals("Zhenfar")){
            database.setLocation(gameContext.getUsername(), gameContext.getPassword(), 54);
        }

        // The layout must contain every id looked up here, because each of these views gets a
        // listener or content below.
        streetsButton= findViewById(R.id.streetsbutton);
        armorbenchButton= findViewById(R.id.Armorbench);
        storageButton= findViewById(R.id.Storage);
        smithyButton= findViewById(R.id.Smithy);
        forgeButton= findViewById(R.id.Forge);
        alchemyButton= findViewById(R.id.Alchemy);
        sacredChamberButton= findViewById(R.id.Sacredchamber);
        kingBedButton= findViewById(R.id.Kingbed);
        houseImage= findViewById(R.id.imageView71);

        videoView = findViewById(R.id.videoView15);

        mainLayout= findViewById(R.id.constraintLayout64);

        // Action type 0 is the sacred chamber: a once-granted chakra boost gated by a flag in the
        // manor row.
        sacredChamberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleChamberAction(gameContext.getUsername(), gameContext.getPassword(), 0);
            }
        });

        // Action type 1 is the king bed. The exit animation plays on every tap, even when
        // handleChamberAction finds the bed unavailable and changes nothing.
        kingBedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleChamberAction(gameContext.getUsername(), gameContext.getPassword(), 1);
                playChamberExitAnimation();
            }
        });

        // Opens the village without finishing this activity, so this manor stays on the back stack
        // beneath it.
        streetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Main_village.class);
                startActivity(myIntent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

        // The property feature screens are started without extras, so no city or manor information
        // is handed to them through the intent.
        smithyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Property_smithy.class);
                startActivity(myIntent);
            }
        });

        forgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Property_forge.class);
                startActivity(myIntent);
            }
        });

        storageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Property_storage.class);
                startActivity(myIntent);
            }
        });

        armorbenchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Property_armorbench.class);
                startActivity(myIntent);
            }
        });

        alchemyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getApplicationContext(),Property_alchemy.class);
                startActivity(myIntent);
            }
        });

        // Reads back the code written above, so the branches below see the manor code (e.g. 6664)
        // and not the city code (e.g. 666).
        Cursor curlocation = database.getLocation(gameContext.getUsername(), gameContext.getPassword());
        curlocation.moveToFirst();
        int locationint = curlocation.getInt(0);
        curlocation.close();

        // Picks the background video and picture from the manor code. A code outside these six
        // leaves the video without a source and the image as the layout set it.
        if (locationint==6664) {           //////////// Eltriel
            // The video URI is the android.resource scheme plus this package name plus a numeric
            // resource id, rather than a name lookup.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820554");
            videoView.setVideoURI(uri);

            // The picture is found by drawable name at runtime through getIdentifier, so each name
            // must exist among the app's drawables.
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("eltriel_manor", "drawable", getPackageName())));
        }
        else if (locationint==14) { ///////////////////////////////////////////   Athdenglade
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
            videoView.setVideoURI(uri);

            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("athdenglade_manor", "drawable", getPackageName())));
        }
        else if (locationint==24) { ////////////////////////Kecorath
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820564");
            videoView.setVideoURI(uri);

            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("kecorath_manor", "drawable", getPackageName())));
        }
        else if (locationint==34) {  ////////////////////// Nyranzro
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820567");
            videoView.setVideoURI(uri);

            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("nyranzro_manor", "drawable", getPackageName())));
        }
        else if (locationint==44) {    ///////////////////////// Sharamoon
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820569");
            videoView.setVideoURI(uri);

            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("sharamoon_manor", "drawable", getPackageName())));
        }
        else if (locationint==54) {    //////////////////////  Zhenfar
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820573");
            videoView.setVideoURI(uri);

            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("zhenfar_manor", "drawable", getPackageName())));
        }



        // setAudioFocusRequest exists only from Android O. With AUDIOFOCUS_NONE, the video does
        // not request audio focus when it starts, so other playing audio is not asked to yield.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting the video on completion makes the background loop for as long as the screen
        // is shown.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    /**
     * Applies a chamber tap (actionType 0) or a bed tap (actionType 1) to the player's manor in
     * the current city. It reads the stored location and the chakra and health values, and acts
     * only when the location is one of the six manor codes and all four stat queries return a row.
     * Any other location, or any other action type, results in no writes and only closes the
     * cursors.
     */
    private void handleChamberAction(String username, String password, int actionType) {
        int locationintsetst;
        String currLocationST="";
        Cursor curlocationst = database.getLocation(username, password);
        if (curlocationst.moveToFirst()) {
            locationintsetst = Integer.parseInt(curlocationst.getString(0));
        }
        else{
            // With no location row, this code maps to no name, so every branch below is skipped.
            locationintsetst = 2145215;
        }
        curlocationst.close();
        // Maps all 36 known codes to names. A city code plus 1 to 5 gives tent, hut, apartment,
        // manor and inn; for the other cities that is the city digit followed by the type digit
        // (e.g. 2 gives 21 to 25), and for Eltriel 666 it gives 6661 to 6665. Only the six manor
        // names are acted on below.
        if (locationintsetst==666){
            currLocationST="Eltriel";
        }
        else if (locationintsetst==6661){
            currLocationST="tentEltriel";
        }
        else if (locationintsetst==6662){
            currLocationST="hutEltriel";
        }
        else if (locationintsetst==6663){
            currLocationST="apartmentEltriel";
        }
        else if (locationintsetst==6664){
            currLocationST="manorEltriel";
        }
        else if (locationintsetst==6665){
            currLocationST="innEltriel";
        }
        else if (locationintsetst==1){
            currLocationST="Athdenglade";
        }
        else if (locationintsetst==11){
            currLocationST="tentAthdenglade";
        }
        else if (locationintsetst==12){
            currLocationST="hutAthdenglade";
        }
        else if (locationintsetst==13){
            currLocationST="apartmentAthdenglade";
        }
        else if (locationintsetst==14){
            currLocationST="manorAthdenglade";
        }
        else if (locationintsetst==15){
            currLocationST="innAthdenglade";
        }
        else if (locationintsetst==2){
            currLocationST="Kecorath";
        }
        else if (locationintsetst==21){
            currLocationST="tentKecorath";
        }
        else if (locationintsetst==22){
            currLocationST="hutKecorath";
        }
        else if (locationintsetst==23){
            currLocationST="apartmentKecorath";
        }
        else if (locationintsetst==24){
            currLocationST="manorKecorath";
        }
        else if (locationintsetst==25){
            currLocationST="innKecorath";
        }
        else if (locationintsetst==3){
            currLocationST="Nyranzro";
        }
        else if (locationintsetst==31){
            currLocationST="tentNyranzro";
        }
        else if (locationintsetst==32){
            currLocationST="hutNyranzro";
        }
        else if (locationintsetst==33){
            currLocationST="apartmentNyranzro";
        }
        else if (locationintsetst==34){
            currLocationST="manorNyranzro";
        }
        else if (locationintsetst==35){
            currLocationST="innNyranzro";
        }
        else if (locationintsetst==4){
            currLocationST="Sharamoon";
        }
        else if (locationintsetst==41){
            currLocationST="tentSharamoon";
        }
        else if (locationintsetst==42){
            currLocationST="hutSharamoon";
        }
        else if (locationintsetst==43){
            currLocationST="apartmentSharamoon";
        }
        else if (locationintsetst==44){
            currLocationST="manorSharamoon";
        }
        else if (locationintsetst==45){
            currLocationST="innSharamoon";
        }
        else if (locationintsetst==5){
            currLocationST="Zhenfar";
        }
        else if (locationintsetst==51){
            currLocationST="tentZhenfar";
        }
        else if (locationintsetst==52){
            currLocationST="hutZhenfar";
        }
        else if (locationintsetst==53){
            currLocationST="apartmentZhenfar";
        }
        else if (locationintsetst==54){
            currLocationST="manorZhenfar";
        }
        else if (locationintsetst==55){
            currLocationST="innZhenfar";
        }

        // Four separate queries supply maximum chakra, current chakra, maximum health (getMaxCan)
        // and current health (getHealth). They are opened together and closed together at the end.
        Cursor maxchakra = database.getMaxChakra(username, password);
        Cursor chakra = database.getChakra(username, password);
        Cursor maxcan = database.getMaxCan(username, password);
        Cursor currcan = database.getHealth(username, password);

        // All four cursors must have a first row; if any is empty, the method does nothing apart
        // from closing them.
        if (maxchakra.moveToFirst() && chakra.moveToFirst() && currcan.moveToFirst() && maxcan.moveToFirst()) {
            int maxchakra2 = maxchakra.getInt(0);
            int chakra2 = chakra.getInt(0);
            int currcan2 = currcan.getInt(0);
            int maxcan2 = maxcan.getInt(0);

            // The six city branches are identical except for the city name passed to the
            // property-room calls, so a change to one rule must be repeated in every branch.
            if (currLocationST.equals("manorAthdenglade")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Manor");
                    // When the query finds no manor row for this city, nothing happens and no
                    // message is shown.
                    if (onwerRoom.moveToFirst()) {
                        // Column 5 equal to 1 allows a chamber use; any other value shows the
                        // already-used message instead.
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            // Integer division runs first, so the gain is whole hundreds of the
                            // maximum times 50. For example, a maximum of 250 gives 250/100 = 2,
                            // and 2*50 = 100 added rather than 125; a maximum below 100 adds
                            // nothing.
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            // Passes 0 and the row's own column 6 value back, so the bed value
                            // read at column 6 is handed through as it was while the chamber value
                            // is set to 0.
                            database.setPropertyRoomByType(username, password, "Athdenglade", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Manor");
                    // The bed acts only when the manor row exists and its column 6 is 1; otherwise
                    // this tap changes nothing apart from the animation already requested by the
                    // button.
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        // A bed rest sets health and chakra both to their maximum values, e.g.
                        // 40/120 health becomes 120/120.
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        // After a rest, both room setters receive 1 for both values. The first
                        // call is not keyed by city or property type; the second targets this
                        // city's manor row.
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Athdenglade", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            } else if (currLocationST.equals("manorKecorath")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Kecorath", "Manor");
                    if (onwerRoom.moveToFirst()) {
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            database.setPropertyRoomByType(username, password, "Kecorath", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Kecorath", "Manor");
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Kecorath", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            } else if (currLocationST.equals("manorNyranzro")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Manor");
                    if (onwerRoom.moveToFirst()) {
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            database.setPropertyRoomByType(username, password, "Nyranzro", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Manor");
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Nyranzro", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            } else if (currLocationST.equals("manorSharamoon")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Manor");
                    if (onwerRoom.moveToFirst()) {
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            database.setPropertyRoomByType(username, password, "Sharamoon", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Manor");
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Sharamoon", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            } else if (currLocationST.equals("manorZhenfar")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Manor");
                    if (onwerRoom.moveToFirst()) {
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            database.setPropertyRoomByType(username, password, "Zhenfar", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Manor");
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Zhenfar", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            } else if (currLocationST.equals("manorEltriel")) {
                if (actionType == 0) {
                    Cursor onwerRoom = database.getOwnedPropertyRooms(username, password, "Eltriel", "Manor");
                    if (onwerRoom.moveToFirst()) {
                        if (onwerRoom.getInt(5) == 1) {
                            playChamberEntryAnimation();
                            chakra2 = chakra2 + ((maxchakra2 / 100) * 50);
                            database.setChakra(username, password, chakra2);
                            database.setPropertyRoomByType(username, password, "Eltriel", "Manor", 0, onwerRoom.getInt(6));
                        } else {
                            showToast("You Already Used Chamber This Day");
                        }
                    }
                    onwerRoom.close();
                } else if (actionType == 1) {
                    Cursor onwerbed = database.getOwnedPropertyRooms(username, password, "Eltriel", "Manor");
                    if (onwerbed.moveToFirst() && onwerbed.getInt(6) == 1) {
                        currcan2 = maxcan2;
                        database.setHealth(username, password, currcan2);
                        chakra2 = maxchakra2;
                        database.setChakra(username, password, chakra2);
                        database.setPropertyRoom(username, password, 1, 1);
                        database.setPropertyRoomByType(username, password, "Eltriel", "Manor", 1, 1);
                    }
                    onwerbed.close();
                }
            }
        }
        // All four stat cursors are closed on every path, including when one of them was empty.
        maxchakra.close();
        chakra.close();
        maxcan.close();
        currcan.close();
    }

    /**
     * Shows the chamber-entry video in a full-screen popup, which a timer removes after about 1.9
     * seconds. It is called only after a chamber use is granted.
     */
    private void playChamberEntryAnimation() { 
        View v = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);
        // -1 for both sizes is MATCH_PARENT, so the popup covers the whole screen; false makes the
        // popup unfocusable.
        PopupWindow popup = new PopupWindow(v, -1, -1, false);
        // mainLayout only supplies the window token; Gravity.TOP with zero offsets places the
        // full-size popup at the top of the screen.
        popup.showAtLocation(mainLayout, Gravity.TOP, 0, 0);

        final GlobalName gameContext = ((GlobalName)getApplicationContext());

        VideoView videoView1 = v.findViewById(R.id.videoView19);

        // The same API-level guard as the background video, because setAudioFocusRequest is only
        // available from Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView1.setAudioFocusRequest(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        }
        // Built the same way as the background URIs, from the package name and a numeric resource
        // id.
        Uri uri = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() +"/2131820549");
        videoView1.setVideoURI(uri);
        videoView1.start();
        // The popup is removed when the 1900 ms countdown ends, whatever the length of the video.
        // With a 1000 ms interval, onTick fires only once or twice before onFinish.
        timer = new CountDownTimer(1900, 1000) {
            @Override
            public void onTick(long millis) {
                // Only records the remaining time; dismissal depends on onFinish alone.
                timeLeft = millis;

                long secondsLeft = lastTickTime / 1000;
            }
            @Override
            public void onFinish() {
                timer.cancel();
                // Each timer dismisses the popup it captured as a local, so earlier popups are
                // closed by their own timers even after the timer field has been replaced.
                popup.dismiss();
            }
        }.start();
    }

    /**
     * Same popup and 1900 ms timer as the entry animation, but with a different video resource id;
     * it is played after every bed tap.
     */
    private void playChamberExitAnimation() {
        View v = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);
        PopupWindow popup = new PopupWindow(v, -1, -1, false);
        popup.showAtLocation(mainLayout, Gravity.TOP, 0, 0);

        final GlobalName gameContext = ((GlobalName)getApplicationContext());

        VideoView videoView1 = v.findViewById(R.id.videoView19);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView1.setAudioFocusRequest(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        }
        // The numeric resource id here differs from the entry animation's; this is the only
        // difference between the two methods.
        Uri uri = Uri.parse("android.resource://"+ getApplicationContext().getPackageName() +"/2131820547");
        videoView1.setVideoURI(uri);
        videoView1.start();
        // Replaces the timer field with this countdown, which dismisses this call's popup after
        // about 1.9 seconds.
        timer = new CountDownTimer(1900, 1000) {
            @Override
            public void onTick(long millis) {
                timeLeft = millis;

                long secondsLeft = lastTickTime / 1000;
            }
            @Override
            public void onFinish() {
                timer.cancel();
                popup.dismiss();
            }
        }.start();
    }

    /**
     * Shows a short message with the app's custom toast layout instead of the default toast look.
     */
    private void showToast(String message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The message is set on the toasttext view, so the customtoast layout must contain that
        // id.
        View toastView = getLayoutInflater().inflate(R.layout.customtoast, findViewById(R.id.toastlay));
        TextView toastText = toastView.findViewById(R.id.toasttext);
        toastText.setText(message);
        toast.setView(toastView);
        // Anchored at the bottom and stretched across the full screen width.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * Pausing marks the screen state as something other than 3 and asks the music service to
     * pause. Because of this, the next onResume of this screen always restarts the music.
     */
    @Override
    protected void onPause() {
        super.onPause();

        final GlobalName gameContext = ((GlobalName)getApplicationContext());

        ///// pause background music
        if (musicPlaying==1){
            // Any value other than 3 makes onResume restart the music; this one is what that check
            // sees after this screen has paused.
            gameContext.setScreenState(1010100);
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            // The service is expected to act on the action string, with PAUSE here and PLAY in
            // onResume.
            musicIntent.setAction("PAUSE");
            startService(musicIntent);
        }
    }

    /**
     * Claims screen state 3 for this screen and restarts the background music only when the
     * previous state was different.
     */
    @Override
    protected void onResume() {
        super.onResume();

        final GlobalName gameContext = ((GlobalName)getApplicationContext());

        // onCreate sets the video source without starting it, so this call is what starts the
        // looping video, both on first display and after each pause.
        videoView.start();

        // The old value is read before being overwritten with 3. For example, after this screen's
        // own onPause set 1010100, the check sees a value other than 3 and restarts the music; if
        // the state was already 3, the music is left playing.
        int currScreenState= gameContext.getScreenState();
        gameContext.setScreenState(3);
        if(currScreenState!= 3){
            ///// restart background music
            Intent musicEnd = new Intent(this, BackgroundSoundService.class);
            // The service is stopped first and then started again with PLAY, so the music begins
            // from a fresh service start instead of resuming the paused one.
            getApplicationContext().stopService(musicEnd);

            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            //play background sound
            musicIntent.setAction("PLAY");
            startService(musicIntent);
        }
    }

}
