/*
 * Lets the player pick one of three clans on a swipeable pager before a new game, and decides
 * whether that pick may go on to village selection. The page position drives both the clan
 * description text and, on confirm, the clan name stored in the shared application object through
 * setPassword. Confirm checks the purchases table, so only the first clan is always open and the
 * other two need a purchase flag. The leavingApp flag works with onPause and onResume to keep
 * background music running across in-app navigation but pause it when the app is left.
 */
package com.example.ninjatextarpg.MainMenu;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import adapter.CharacterPagerAdapter;
import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class Character_Selection extends AppCompatActivity {

    CharacterPagerAdapter pagerAdapter;
    ViewPager2 characterPager;
    Button backButton;
    Button confirmButton;
    ImageButton previousCharacterButton;
    ImageButton nextCharacterButton;
    TextView clanDescription;
    NinjaDatabase databaseHelper;
    /**
     * Starts at 1 so a pause pauses the music; each in-app navigation sets it to 0 first, and
     * onResume restores 1.
     */
    int leavingApp = 1;

    /**
     * Builds a short toast from the custom toast layout, stretched across the bottom of the
     * screen, showing the given message.
     */
    private void showToast(String message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = getLayoutInflater().inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));
        TextView toastText = toastView.findViewById(R.id.toasttext);
        toastText.setText(message);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @Override //setting the back button to send back to home page
    public void onBackPressed() {
        // Does not call super, so this screen stays on the back stack under the newly started main
        // menu; clearing leavingApp keeps the music playing through the pause that follows.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        leavingApp = 0;
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newgame_character_selection);

        // The application object holds state shared by all screens; here it receives the chosen
        // clan.
        GlobalName globalName = (GlobalName)getApplicationContext();

        //Buttons
        confirmButton = findViewById(R.id.button67);
        backButton = findViewById(R.id.button68);
        nextCharacterButton = findViewById(R.id.imageButton);
        previousCharacterButton = findViewById(R.id.imageButton2);

        //Texts
        clanDescription = findViewById(R.id.textView89);

        //Pager
        characterPager = findViewById(R.id.characterğager);
        // The arrow handlers and the description mapping below handle only positions 0 to 2.
        pagerAdapter = new CharacterPagerAdapter(this);
        characterPager.setAdapter(pagerAdapter);

        //database
        databaseHelper = new NinjaDatabase(this);

        //set default text
        clanDescription.setText("Clan Ueno: Supreme Chakra Reserve , +300% Chakra Reserve");

        //when the navigation pager changes..
        characterPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page position has its own clan text; a position outside 0 to 2 leaves the
                // text unchanged.
                if (position == 0) {
                    clanDescription.setText("Clan Ueno: Supreme Chakra Reserve , +300% Chakra Reserve");
                }
                if (position == 1) {
                    clanDescription.setText("Clan Ninshei: Dōjutsu Clan! , + Kenshō Eyes");
                }
                if (position == 2) {
                    clanDescription.setText("Clan Yamashita: Wood Style , +1 Chakra Absorption Technique");
                }
            }
        });

        //if the previous-character arrow is pressed
        previousCharacterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //move back one character, wrapping around to the last
                if (characterPager.getCurrentItem() == 0) {
                    characterPager.setCurrentItem(2);
                } else if (characterPager.getCurrentItem() == 1) {
                    characterPager.setCurrentItem(0);
                } else if (characterPager.getCurrentItem() == 2) {
                    characterPager.setCurrentItem(1);
                }
            }
        });

        //if the next-character arrow is pressed
        nextCharacterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //move forward one character, wrapping around to the first
                if (characterPager.getCurrentItem() == 0) {
                    characterPager.setCurrentItem(1);
                } else if (characterPager.getCurrentItem() == 1) {
                    characterPager.setCurrentItem(2);
                } else if (characterPager.getCurrentItem() == 2) {
                    characterPager.setCurrentItem(0);
                }
            }
        });

        //if the back button is pressed
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared before navigating so onPause does not pause the music.
                leavingApp = 0;

                // Briefly dims the button from 40% to 20% opacity as press feedback.
                AlphaAnimation fadeAnimation = new AlphaAnimation(0.4f, 0.2f);
                backButton.startAnimation(fadeAnimation);

                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

        //if the confirm button is pressed
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                leavingApp = 0;

                AlphaAnimation fadeAnimation = new AlphaAnimation(0.4f, 0.2f);
                confirmButton.startAnimation(fadeAnimation);

                // The clan name is stored through setPassword and read back below to decide
                // access.
                if (characterPager.getCurrentItem() == 0) {
                    globalName.setPassword("Ueno");
                } else if (characterPager.getCurrentItem() == 1) {
                    globalName.setPassword("Ninshei");
                } else if (characterPager.getCurrentItem() == 2) {
                    globalName.setPassword("Yamashita");
                }

                Cursor cursor;
                Intent i;
                // Reads the first purchases row; column 1 equal to 1 unlocks the two paid clans.
                cursor = databaseHelper.getPurchases();
                cursor.moveToFirst();
                // Ninshei or Yamashita proceed only with the purchase flag set; Ueno proceeds
                // regardless, as the next branch shows.
                if (cursor.getInt(1) == 1  && (globalName.getPassword().equals("Ninshei") || globalName.getPassword().equals("Yamashita"))) {
                    i = new Intent(getApplicationContext(), newgame_selectvillage.class);
                } else if (globalName.getPassword().equals("Ueno")){
                    i = new Intent(getApplicationContext(), newgame_selectvillage.class);
                } else {
                    showToast("Paid Content");
                    // The player stays on this screen, so the flag goes back to 1 and a later
                    // pause pauses the music again.
                    leavingApp = 1;
                    return;
                }
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalvariables = (GlobalName)getApplicationContext();
        // Only when the app is being left: the screen state is set to a value other than 1 so
        // onResume knows to restart the music.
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
        // State 1 means the music was never paused, as when arriving from another in-app screen;
        // any other value sends PLAY. Setting 1 afterwards marks the music as playing for the next
        // screen.
        if (globalvariables.getScreenState() != 1) {
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }
        globalvariables.setScreenState(1);
    }
}
