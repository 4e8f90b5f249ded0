/*
 * Main menu screen that routes to the new game, resume, shop, credits and tutorial screens, each
 * with a fading press effect and a fade transition. Every route clears leavingApp before starting
 * the next screen so that onPause leaves the background music running. When the app itself is
 * left, onPause pauses the music and onResume restarts it. The shared application object carries
 * the screen state used for this, and onCreate also normalizes its defense value.
 */
package com.example.ninjatextarpg.MainMenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.shop;
import com.ninjatextarpg.R;

public class MainActivity extends AppCompatActivity {

    NinjaDatabase databaseHelper;
    Button defaultButton;
    Button spareButton;
    Button shopButton;
    Button creditsButton;
    Button tutorialButton;
    ConstraintLayout newGameLayout;
    ConstraintLayout resumeLayout;
    /**
     * 1 means a pause should pause the music; each navigation sets it to 0 and each resume resets
     * it to 1.
     */
    int leavingApp = 1;

    @Override //setting the back button to send back to home page
    public void onBackPressed() {
        // super finishes this menu before a fresh main menu is started in its place, and the flag
        // is cleared so the music keeps playing across the swap.
        super.onBackPressed();
        leavingApp = 0;
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Database
        databaseHelper = new NinjaDatabase(this);

        //Buttons
        defaultButton = findViewById(R.id.button2);
        spareButton = findViewById(R.id.button5);
        shopButton = findViewById(R.id.button18);
        creditsButton = findViewById(R.id.button74);
        tutorialButton = findViewById(R.id.tutorial);
        resumeLayout = findViewById(R.id.constraintLayout15);
        newGameLayout = findViewById(R.id.constraintLayout14);

        GlobalName globalState = (GlobalName) getApplicationContext();

        // Any value other than 1 becomes 0, so defense ends up holding only 0 or 1; for example 5
        // becomes 0, while 1 is kept.
        if (globalState.getDefense() != 1) {
            globalState.setDefense(0);
        }

        ///////////////////////////////////////////////////////////ACTION LISTENERS/////////////////////////////////////////////////////////////////



        newGameLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //defines the fade animation
                AlphaAnimation buttonClick = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonClick);

                //goes to new page
                Intent i = new Intent(getApplicationContext(), Character_Selection.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });



        //starts the resumeGame activity
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //defines the fade animation
                AlphaAnimation buttonClick = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonClick);

                //goes to new page
                Intent i = new Intent(getApplicationContext(), Resume_Selecting.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

        //starts the shop activity
        shopButton.setOnClickListener(new View.OnClickListener() {
            // Each remaining entry repeats the same pattern with a different target screen.
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //defines the fade animation
                AlphaAnimation buttonClick = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonClick);

                //goes to new page
                Intent i = new Intent(getApplicationContext(), shop.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

        //credits activity
        creditsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //defines the fade animation
                AlphaAnimation buttonClick = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonClick);

                //goes to new page
                Intent i = new Intent(getApplicationContext(), credits.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

        //tutorial activity
        tutorialButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //defines the fade animation
                AlphaAnimation buttonClick = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonClick);

                //goes to new page
                Intent i = new Intent(getApplicationContext(), tutorial.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalvariables = (GlobalName)getApplicationContext();
        // Only a pause not caused by in-app navigation pauses the music and marks the screen state
        // as something other than 1.
        if (leavingApp == 1) {
            globalvariables.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            startService(svc);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        leavingApp = 1;
        GlobalName globalvariables = (GlobalName)getApplicationContext();
        // The old state is read before being overwritten with 1; if it was not 1, onPause had
        // paused the music and PLAY restarts it.
        int oldScreenStateNum  = globalvariables.getScreenState();
        globalvariables.setScreenState(1);
        if (oldScreenStateNum != 1) {
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }
    }


}
