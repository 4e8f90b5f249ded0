/*
 * Shows a fixed how-to-play text and returns to MainActivity with a fade, through either the back
 * key or the back button. Both exits set stayingInApp to 0 before leaving, so the onPause that
 * follows skips pausing the music. Any other pause, such as leaving the app, stores screen state
 * 1010100 and sends PAUSE to BackgroundSoundService. onResume sets stayingInApp back to 1, sends
 * PLAY when the stored state is not 1, then stores 1.
 */
package com.example.ninjatextarpg.MainMenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

/**
 * How-to-play page opened from the main menu. It only shows text; back returns to the menu.
 */
public class tutorial extends AppCompatActivity {

    TextView tutorialText;
    Button backButton;

    /**
     * Stays 1 until the user goes back to the menu. onPause only pauses the music while it is 1,
     * so the menu keeps it playing.
     */
    int stayingInApp = 1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Set before MainActivity starts, because onPause runs once the new screen covers this one
        // and reads this flag.
        stayingInApp = 0;

        Intent transIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(transIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);

        tutorialText = findViewById(R.id.tutorialtext);
        backButton = findViewById(R.id.back);

        // The text is set here in code, so it replaces any text the layout gives this view.
        tutorialText.setText("How To Play\n\n"
                + "Menu: New Game makes your ninja (clan, village, name). Resume loads a save. "
                + "Credits holds the music and difficulty switches.\n\n"
                + "Village: your health, chakra, level, tier and Ryō are shown on top. The Bulletin "
                + "Board offers missions for your tier. The Trade Center buys and sells gear, the "
                + "Blacksmith repairs it. The City Center leads to the steward (claim finished "
                + "missions, buy property), the bank and the daimyo. House opens your properties. "
                + "Training starts a fight against a dummy.\n\n"
                + "Map: travel to any village, or to the place of a mission you have taken.\n\n"
                + "Missions: at a mission's place you camp. Sleep refills health and chakra, and "
                + "the quest button starts the mission. Finished missions are claimed from the "
                + "steward of the village that gave them; Quests lists yours.\n\n"
                + "Fights: each turn pick a target and attack with taijutsu, jutsus or your "
                + "arsenal until one side falls. A win gives experience, Ryō and items; a loss "
                + "costs Ryō.\n\n"
                + "Character: spend talent points on your stats. Tier missions unlock new jutsus "
                + "to learn.");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first for the same reason as in onBackPressed: the pause caused by
                // startActivity must leave the menu music playing.
                stayingInApp = 0;
                AlphaAnimation buttonAnim = new AlphaAnimation(0.8F, 0.4F);
                v.startAnimation(buttonAnim);

                Intent transIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(transIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        if (stayingInApp == 1) {
            // Storing a value other than 1 makes the next onResume here send PLAY, which resumes
            // the music paused just below.
            globalName.setScreenState(1010100);
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            musicIntent.setAction("PAUSE");
            startService(musicIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each resume, so a return after an exit that cleared the flag still pauses the
        // music when the user later leaves the app.
        stayingInApp = 1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Any state other than 1 sends PLAY; the menu music goes on from there.
        if (globalName.getScreenState() != 1) {
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            musicIntent.setAction("PLAY");
            startService(musicIntent);
        }
        // Stored only after the check, which must see the previous state. Coming back from a pause
        // (1010100) sends PLAY, while a stored 1 sends nothing.
        globalName.setScreenState(1);
    }
}
