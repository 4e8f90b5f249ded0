/*
 * Shows the blacksmith screen for the player's current village. onCreate reads health, level,
 * experience, chakra, tier and money from NinjaDatabase into the status bars and labels. It then
 * picks the shopkeeper image, backdrop and looping video from the stored location code, and sets a
 * greeting chosen by location and ninja tier. Every query is keyed by the username and password
 * held in the GlobalName application object. The musicActive flag ties navigation to the
 * lifecycle: Back and the Streets button clear it so onPause leaves the music alone, while onPause
 * with the flag set pauses the music and stores a screen state that onResume reads to decide
 * whether to restart it.
 */
package com.example.ninjatextarpg.Villages.CityCenter.Blacksmith;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;
import app.forge.ForgeRepairPagerAdapter;

/**
 * Activity that keeps a reference to every status widget so onCreate can fill them once; nothing
 * here refreshes them later, so stats changed elsewhere only show when the activity is created
 * again.
 */
public class Blacksmith extends AppCompatActivity {
    NinjaDatabase database;
    VideoView backgroundVideo;
    ImageView blacksmithImage;
    ProgressBar healthBar;
    TextView nameText;
    TextView healthText;
    Button streetsButton;
    /**
     * Second NinjaDatabase, built on the activity context, used for every stat, location and
     * dialogue query in onCreate.
     */
    NinjaDatabase playerDatabase;
    ProgressBar levelBar;
    TextView levelText;
    TextView levelNumericText;
    TextView ryoText;
    TextView tierText;
    ProgressBar chakraBar;
    TextView chakraText;
    TextView dayText;
    TextView spareText;
    /**
     * Looked up from the same view id as spareText, so both fields point at one TextView, and the
     * greeting written at the end of onCreate lands in that view.
     */
    TextView dialogueText;
    ImageView backgroundImage;
    ViewPager2 forgePager;
    /**
     * Built with this activity and attached to forgePager in onCreate; it supplies the pages the
     * pager shows.
     */
    ForgeRepairPagerAdapter pagerAdapter;
    //Music activator: 1 pauses the music when the activity is left, 0 keeps it playing
    int musicActive = 1;
    @Override
    public void onBackPressed(){
        // super.onBackPressed() finishes this activity, and the village screen is then started
        // explicitly so Back lands on Main_village.
        super.onBackPressed();
        // Cleared before the transition so the onPause that follows does not pause the background
        // music while moving to another screen.
        musicActive = 0;
        Intent screenIntent = new Intent(getApplicationContext(), Main_village.class);
        startActivity(screenIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.village_zz_blacksmith);
        forgePager = findViewById(R.id.forgePager);
        streetsButton = findViewById(R.id.Streets);
        database = new NinjaDatabase(getApplicationContext());

        // The application object is cast to GlobalName, which carries the logged-in username and
        // password used as the key for each query below.
        GlobalName globalName = (GlobalName) getApplicationContext();

        // Fades this screen in, matching the fade used when leaving it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The pager is set up before and apart from the stat queries, so it does not depend on
        // whether player data is found.
        pagerAdapter = new ForgeRepairPagerAdapter(this);
        forgePager.setAdapter(pagerAdapter);

        playerDatabase = new NinjaDatabase(this);
        //Linking text and bars and images
        chakraBar = findViewById(R.id.progressChakraBar);
        levelBar = findViewById(R.id.progressBarLvlProggres);
        healthBar = findViewById(R.id.progressHealthbar);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText = findViewById(R.id.textViewChakra);

        levelNumericText = findViewById(R.id.textViewLvlNumeric);
        ryoText = findViewById(R.id.textViewRyo);
        dayText = findViewById(R.id.textViewDay);
        spareText = findViewById(R.id.textView96);

        backgroundImage = findViewById(R.id.imageView69);
        blacksmithImage = findViewById(R.id.imageView70);
        backgroundVideo = findViewById(R.id.videoView13);
        dialogueText = findViewById(R.id.textView96);

        nameText.setText(globalName.getUsername() + " " + globalName.getPassword());
        //getting data
        Cursor healthCursor = playerDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
        // Each getter returns a Cursor whose column 0 holds the value; the experience cursor also
        // has a column 1, used below as the level-up threshold.
        Cursor levelCursor = playerDatabase.getLevel(globalName.getUsername(), globalName.getPassword());
        Cursor chakraCursor = playerDatabase.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor tierCursor = playerDatabase.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        Cursor maxChakraCursor = playerDatabase.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        Cursor experienceCursor = playerDatabase.getMaxXp(globalName.getUsername(), globalName.getPassword());
        Cursor maxCanCursor = playerDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor moneyCursor = playerDatabase.getMoney(globalName.getUsername(), globalName.getPassword());
        // Stays empty when any query finds no row, so none of the greeting switches at the end
        // match and the dialogue text keeps its layout value.
        String profession = "";
        //checking data
        if (!moneyCursor.moveToFirst() || !healthCursor.moveToFirst() || !levelCursor.moveToFirst() || !chakraCursor.moveToFirst() || !tierCursor.moveToFirst() || !maxChakraCursor.moveToFirst() || !experienceCursor.moveToFirst() || !maxCanCursor.moveToFirst()) {
            // If any of the eight cursors is empty, only the health and level labels get this
            // message; the bars and other labels keep what the layout gave them.
            healthText.setText("Can t find data");
            levelText.setText("Can t find data");
        } else {
            // Labels show column 0 of each cursor as text, exactly as stored.
            healthText.setText("Health:" + healthCursor.getString(0));
            levelText.setText("Level:" + levelCursor.getString(0));
            tierText.setText("Ninja Tier: " + tierCursor.getString(0));
            // Experience is shown as current/needed, for example 40/100 when column 0 is 40 and
            // column 1 is 100; the same two values set levelBar's progress and max.
            levelNumericText.setText(experienceCursor.getString(0) + "/" + experienceCursor.getString(1));
            ryoText.setText("Ryō:" + moneyCursor.getString(0));
            // Integer.valueOf throws NumberFormatException if a stored string is not a whole
            // number, which would stop onCreate. Each max is set before its progress because
            // ProgressBar clamps progress to the current max.
            levelBar.setMax(Integer.valueOf(experienceCursor.getString(1)));
            levelBar.setProgress(Integer.valueOf(experienceCursor.getString(0)));
            // The tier string is kept for the greeting chosen at the end of onCreate.
            profession = tierCursor.getString(0);
            // The health bar's ceiling comes from the getMaxCan value, while its fill is the
            // current health.
            healthBar.setMax(Integer.valueOf(maxCanCursor.getString(0)));
            healthBar.setProgress(Integer.valueOf(healthCursor.getString(0)));
            chakraBar.setMax(Integer.valueOf(maxChakraCursor.getString(0)));
            chakraBar.setProgress(Integer.valueOf(chakraCursor.getString(0)));
        }
        //Closing Cursor
        healthCursor.close();
        // All eight cursors are closed whichever branch ran, before the location query opens a new
        // one.
        levelCursor.close();
        chakraCursor.close();
        maxChakraCursor.close();
        tierCursor.close();
        experienceCursor.close();
        maxCanCursor.close();
        moneyCursor.close();
        // Whole-number percentage by integer division: progress 45 with max 60 gives 4500/60 = 75,
        // and 37 of 60 gives 3700/60 = 61. The bar's progress is already clamped to its max, so
        // the result is at most 100.
        int chakraC = (chakraBar.getProgress() * 100 / chakraBar.getMax());
        chakraText.setText("Chakra " + chakraC + "%");
        // Location is read in its own query after the stat cursors are closed; its column 0 is the
        // numeric village code that drives the artwork and, through a second query, the greeting.
        Cursor locationCursor = playerDatabase.getLocation(globalName.getUsername(), globalName.getPassword());
        // getInt below requires a location row for this player; with an empty cursor it would
        // throw.
        locationCursor.moveToFirst();


        //Picture and video setter
        int locationCheck = locationCursor.getInt(0);
        locationCursor.close();
        // Each branch loads two drawables by resource name and one raw video for a single village
        // code; a code other than 666 or 1 to 5 leaves the layout's images and video as they are.
        if (locationCheck == 666) {
            // start Eltriel Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("eltriel_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("eltriel_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            // An android.resource URI built from the package name and raw resource id lets
            // VideoView play the bundled video file.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_background);
            backgroundVideo.setVideoURI(uri);
            // end of Eltriel

        } else if (locationCheck == 1) {
            // start AthdenGlade Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("athdenglade_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("athdenglade_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background);
            backgroundVideo.setVideoURI(uri);
            // end of AthdenGlade

        } else if (locationCheck == 2) {
            // start Kecorath Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("kecorath_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("kecorath_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_background);
            backgroundVideo.setVideoURI(uri);
            // end of Kecorath Village

        } else if (locationCheck == 3) {
            // start Nyranzro Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("nyranzro_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("nyranzro_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background);
            backgroundVideo.setVideoURI(uri);
            // end of Nyranzro

        } else if (locationCheck == 4) {
            // start Sharamoon Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("sharamoon_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("sharamoon_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background);
            backgroundVideo.setVideoURI(uri);
            // end of Sharamoon

        } else if (locationCheck == 5) {
            // start Zhenfar Village
            Drawable myDrawable1 = getResources().getDrawable(getResources().getIdentifier("zhenfar_blacksmith", "drawable", getPackageName()));
            Drawable myDrawable2 = getResources().getDrawable(getResources().getIdentifier("zhenfar_blacksmith_background", "drawable", getPackageName()));
            blacksmithImage.setImageDrawable(myDrawable1);
            backgroundImage.setImageDrawable(myDrawable2);
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background);
            backgroundVideo.setVideoURI(uri);
            // end of Zhenfar
        }

        //Video lab
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the video requests no audio focus, so its playback does not take
            // focus from the background music.
            backgroundVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting on completion makes the background video loop; playback itself first starts
        // in onResume, which runs after onCreate.
        backgroundVideo.setOnCompletionListener(mMediaPlayer -> backgroundVideo.start());

        //---Buttons Getting set

        //----Street act---
        streetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the tapped button's alpha from 0.4 to 0.2 as press feedback.
                v.startAnimation(new AlphaAnimation(0.4f, 0.2f));
                // As with Back, clearing the flag keeps onPause from pausing the music during the
                // move to Main_village; unlike Back, this activity is not finished and stays on
                // the back stack.
                musicActive=0;
                Intent screenIntent = new Intent(getApplicationContext(), Main_village.class);
                startActivity(screenIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        //----End of Street Act---


        //Blacksmith greeting depends on the village and the ninja tier
        Cursor dialogueCursor = playerDatabase.getLocation(globalName.getUsername(), globalName.getPassword());
        // Defaults to 0 when no location row exists, a value no greeting block handles, so the
        // dialogue is left as it was.
        int location = 0;
        if (dialogueCursor.moveToFirst()) {
            location = dialogueCursor.getInt(0);
        }
        dialogueCursor.close();
        // Only one block can run because location holds a single value. Inside it the tier string
        // from the database picks the line, and a tier other than B, A, S, SS, F, D or C sets
        // nothing.
        if (location == 666) {
            switch (profession) {
                case "B":
                    dialogueText.setText("Trader brought me a new weapon have to finish it in time");
                    break;

                case "A":
                    dialogueText.setText("Here here, want somethin' to be repaired?");
                    break;

                case "S":
                    dialogueText.setText("Welcome my lord, Have any broken weapon?");
                    break;

                case "SS":
                    dialogueText.setText("Salutes to you");
                    break;

                case "F":
                    // Every village has a reworded F-tier line saying the smith only repairs for
                    // that tier.
                    dialogueText.setText("Sorry man I can't Upgrade or craft a weapon for you, Empresses orders. But you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("Hello there, here for some repair?");
                    break;
                case "C":
                    dialogueText.setText("Welcome to my art gallery");
                    break;
            }
        } else if (location == 5) {
            switch (profession) {
                case "B":
                    dialogueText.setText("Welcome adventurer have you heard about angelic items?");
                    break;

                case "A":
                    dialogueText.setText("I welcome thee hero. May your armor never break");
                    break;

                case "S":
                    dialogueText.setText("Salute to the future lord");
                    break;

                case "SS":
                    dialogueText.setText("Pleased to see you my lord");
                    break;
                case "F":
                    dialogueText.setText("I can't Upgrade or craft a weapon for you, Empresses commands. But you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("Come in lad, have any repairable on you?");
                    break;
                case "C":
                    dialogueText.setText("I am the one who made the first gauntlet you know");
                    break;
            }
        }

        // From here each village code gets its own if rather than an else-if; the outcome is the
        // same because the codes are distinct.
        if (location == 3) {
            switch (profession) {
                case "B":
                    dialogueText.setText("At least I can profit with armor repair");
                    break;

                case "A":
                    dialogueText.setText("A legend comes in to my shop. Want me to repair sometin?");
                    break;

                case "S":
                    dialogueText.setText("Welcome! Come give me your repairables");
                    break;

                case "SS":
                    dialogueText.setText("I salute you my lord");
                    break;
                case "F":
                    dialogueText.setText("Sorry newbie I can't Upgrade or craft a weapon for you, Empresses orders. But you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("Blastin job. My elder told me before Empress blacksmiths were the most important of all, now traders are all that matters");
                    break;
                case "C":
                    dialogueText.setText("Any weapon for hammerin?");
                    break;
            }
        }

        if (location == 2) {
            switch (profession) {
                case "B":
                    dialogueText.setText("Have to deliver those armors to trader");
                    break;

                case "A":
                    dialogueText.setText("Any repairable on you?");
                    break;

                case "S":
                    dialogueText.setText("Howdy sire. Brought me some repairable?");
                    break;

                case "SS":
                    dialogueText.setText("I salute to you Highness");
                    break;
                case "F":
                    dialogueText.setText("Sorry lad I can't Upgrade or craft a weapon for you, Empresses orders. But you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("I bid thee welcome");
                    break;
                case "C":
                    dialogueText.setText("Time for some hammerin?");
                    break;
            }
        }
        if (location == 1) {
            switch (profession) {
                case "B":
                    dialogueText.setText("You are welcome, here for a fix?");
                    break;

                case "A":
                    dialogueText.setText("I wonder why those sea folk looking very different than sharamoon people");
                    break;

                case "S":
                    dialogueText.setText("What can I help you with sire");
                    break;

                case "SS":
                    dialogueText.setText("Any repair missions sire?");
                    break;
                case "F":
                    dialogueText.setText("Sorry adventurer I can't Upgrade or craft a weapon for you, Empresses orders. But you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("I say hi");
                    break;
                case "C":
                    dialogueText.setText("Bring me your damaged weapons and I shall repair them");
                    break;
            }
        }
        if (location == 4) {
            switch (profession) {
                case "B":
                    dialogueText.setText("Welcome adventurer can I repair somthing for you?");
                    break;

                case "A":
                    dialogueText.setText("Welcome Hero, how can I help you?");
                    break;

                case "S":
                    dialogueText.setText("You here for a repair job my lord?");
                    break;

                case "SS":
                    dialogueText.setText("I salute you highness");
                    break;
                case "F":
                    dialogueText.setText("All hail the Empress. Because of her I can't Upgrade or craft a weapon for you but you can buy a place where you can craft or upgrade then again if you wanna repair an item I can help you with that for a fee of course");
                    break;
                case "D":
                    dialogueText.setText("Any repairable lad?");
                    break;
                case "C":
                    dialogueText.setText("here for some blacksmithing work?");
                    break;
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs on every exit, including the screen turning off or another app coming
        // forward; the music is paused only while musicActive is still 1, that is, when no in-game
        // navigation cleared it.
        GlobalName globalName = (GlobalName) getApplicationContext();
        if (musicActive == 1) {
            // Stores a screen state other than 2 so that the next onResume sees it and restarts
            // the music.
            globalName.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            // The pause request reaches BackgroundSoundService as the Intent's action string.
            startService(svc);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Video playback begins here, after onCreate has set the URI, and resumes after each
        // pause.
        backgroundVideo.start();
        // Set again on every resume, since Back or Streets may have cleared it before the activity
        // went to the background.
        musicActive = 1;
        // The previous state is read before it is overwritten with 2. A value of 2 means no
        // restart; any other value, such as the 1010100 written by onPause, triggers one.
        int musicon = globalName.getScreenState();
        globalName.setScreenState(2);
        int b;
        b = musicon;
        if (b != 2) {
            Intent svc1 = new Intent(this, BackgroundSoundService.class);
            // Example: after returning from the home screen, onPause had stored 1010100, so b is
            // not 2. The service is then stopped through the application context and started again
            // with the PLAY action.
            this.getApplicationContext().stopService(svc1);
            Intent svc2 = new Intent(this, BackgroundSoundService.class);
            svc2.setAction("PLAY");
            startService(svc2);
        }
    }

}
