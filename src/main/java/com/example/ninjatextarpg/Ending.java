package com.example.ninjatextarpg;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MainMenu.MainActivity;
import com.ninjatextarpg.R;

public class Ending extends AppCompatActivity {
    //text view story data
    TextView storyText;
    //image view ending image data
    ImageView endingImage;
    //button quit to menu data
    Button menuButton;

    //sql database data
    NinjaDatabase database;

    //sound related
    int pauseSoundOnExit = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ending layout
        setContentView(R.layout.ending);

        //load sql database
        database = new NinjaDatabase(this);
        //access global class data
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        //query fight state of the save file
        database.getFightState(globalState.getUsername(), globalState.getPassword()).close();
        //set location to 999999999
        database.setLocation(globalState.getUsername(), globalState.getPassword(), 999999999);

        //link text view story GUI
        storyText = findViewById(R.id.textView98);
        //link image view ending image GUI
        endingImage = findViewById(R.id.imageView112);
        //link button quit to menu
        menuButton = findViewById(R.id.button14);

        //drawable lets access drawable files from memory
        Drawable image = null;
        //default story text for invalid objective id
        String story = "";
        //get current village from global class
        String location = globalState.getPassword();
        //get current objective id of the save file from user database
        Cursor data = database.getFightState(globalState.getUsername(), globalState.getPassword());
        //enter retrieve data routine
        if (data.moveToFirst()) {
            //check if objective matches culminating objective condition
            if (data.getInt(1) == 15916003) {
                //Protagonist is now feared tyrant
                if (location.equals("Ueno")) {//access drawable file from drawable folder
                    image = getResources().getDrawable(getResources().getIdentifier("conqueror_ending_ueno", "drawable", getPackageName()));
                }
                if (location.equals("Yamashita")) {//access drawable file from drawable folder
                    image = getResources().getDrawable(getResources().getIdentifier("conqueror_ending_yamashita", "drawable", getPackageName()));
                }

                if (location.equals("Ninshei")) {//access drawable file from drawable folder
                    image = getResources().getDrawable(getResources().getIdentifier("conqueror_ending_ninshei", "drawable", getPackageName()));
                }

                //set story text
                story = "With The Last Battle You Became The New Emperor Of The World And Rule With Power.          Hidden talent counts for nothing.";
            }
            //check if objective matches culminating objective condition
            if (data.getInt(1) == 15916000) {
                //protagonists becomes new vampire lord
                //same logic as ending image laoding for the previous condition
                if (location.equals("Ueno")) {
                    image = getResources().getDrawable(getResources().getIdentifier("vampire_ending_ueno", "drawable", getPackageName()));
                }
                if (location.equals("Yamashita")) {
                    image = getResources().getDrawable(getResources().getIdentifier("vampire_ending_yamashita", "drawable", getPackageName()));
                }

                if (location.equals("Ninshei")) {
                    image = getResources().getDrawable(getResources().getIdentifier("vampire_ending_ninshei", "drawable", getPackageName()));
                }

                //set story text
                story = "Their ritual of summoning was a success. Who would guess their ritual summoning would possess you and corrupt your body. You became new Vampire Lord and rule the world with your new Vampiric powers. For Now...";
            }
            //check if objective matches culminating objective condition
            if (data.getInt(1) == 159169999) {
                //legendary adventurer
                //same logic as ending image laoding for the previous condition
                if (location.equals("Ueno")) {
                    image = getResources().getDrawable(getResources().getIdentifier("adventurer_ending_ueno", "drawable", getPackageName()));
                }
                if (location.equals("Yamashita")) {
                    image = getResources().getDrawable(getResources().getIdentifier("adventurer_ending_yamashita", "drawable", getPackageName()));
                }

                if (location.equals("Ninshei")) {
                    image = getResources().getDrawable(getResources().getIdentifier("adventurer_ending_ninshei", "drawable", getPackageName()));
                }

                //set story text
                story = "You Made A Ship With World Serpent's Skull And get ready for your great expedition. History will remember you as a legendary adventurer though it is not known that you actually managed to find a new World";
            }

        }
        data.close();
        database.close();

        //set story text view text
        storyText.setText(story);
        //set ending screen image view
        endingImage.setImageDrawable(image);
        //set menu button click listener
        menuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //when clicked we start mainactivity through intent
                Intent appJava = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(appJava);
                //animation how the intent will appear, fade in
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        //access global class data
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        //if is musicactive pause withservice
        if (pauseSoundOnExit == 1) {
            globalState.setScreenState(1010100);
            //Pause Music with service
            //In order to handle service from an activity,we use intent
            Intent intent = new Intent(this, BackgroundSoundService.class);
            //setting intent action to PAUSE
            intent.setAction("PAUSE");
                /**passing intent to the BackgroundSoundService.java
                 * when started with the command "PAUSE", it will
                 * invoke onStartCommand of BackgroundSoundService.java**/
            this.startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        //access global class data
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        //get current screenstate from global class
        int screenState = globalState.getScreenState();
        //set current screenstate to ending image
        globalState.setScreenState(16);

        if (screenState != 16) {

            //Stop old service if it's running
            Intent stopIntent = new Intent(this, BackgroundSoundService.class);
            this.getApplicationContext().stopService(stopIntent);

            //Play Music with service(Start new service)
            Intent intent = new Intent(this, BackgroundSoundService.class);
            //setting intent action to PLAY
            intent.setAction("PLAY");
            /**passing intent to the BackgroundSoundService.java
             * when started with the command "PLAY", it will
             * invoke onStartCommand of BackgroundSoundService.java**/
            this.startService(intent);
        }
    }
}
