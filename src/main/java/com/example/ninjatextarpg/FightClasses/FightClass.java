/*
 * Runs one fight screen. onCreate reads the player's fight, enemy, summon, money and stat rows
 * from NinjaDatabase, using the username and password held in the GlobalName application object,
 * and draws them into the layout. The background, enemy pictures and slot widths follow the fight
 * code, the location code and the enemy names, with random draws so repeat visits can differ. Six
 * touch listeners and onResume share one check that switches the background music once the
 * player's health falls below half. That check uses GlobalName's mana and screen-state values as
 * shared flags, which onResume resets and onPause reads. The escape button opens a popup whose
 * confirm button writes money and fight state, then moves on to RewardScreen.
 */
package com.example.ninjatextarpg.FightClasses;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.choice.ArsenalPagerAdapter;
import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Mission_cat.RewardScreen;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

import java.util.Random;

/**
 * Activity for a single fight. Every view field is assigned in onCreate and then read by the
 * listeners and lifecycle methods registered there, so none of them may be used before
 * setContentView and the findViewById calls have run.
 */
public class FightClass extends AppCompatActivity {

    Button escapeButton;


    /**
     * Despite their names, the player* text views receive the state-1 enemy's name, health and
     * stat, while the slotTwo* and slotThree* views show the state-2 and state-3 enemies. tierText
     * shows the player's own health string from getHealth.
     */
    TextView playerNameText, playerHealthText, playerStatText, slotTwoNameText, slotTwoHealthText, slotTwoStatText, slotThreeNameText, slotThreeHealthText, slotThreeStatText, slotOneDefenceText, slotTwoDefenceText, slotThreeDefenceText, chakraText, tierText , slotOneStunText, slotThreeStunText, slotTwoStunText;
    /**
     * slotOneHealthBar tracks the player's health against getMaxCan. slotOneEnemyBar,
     * slotTwoEnemyBar and slotThreeEnemyBar track enemy health for states 1, 2 and 3. midManaBar,
     * leftManaBar and rightManaBar show the stat column of those same three enemies, and
     * JutsumanaBar shows the player's chakra.
     */
    ProgressBar slotOneHealthBar, slotOneEnemyBar, slotTwoEnemyBar, JutsumanaBar, slotThreeEnemyBar, rightManaBar, leftManaBar ,midManaBar;
    /**
     * summonImage and susanooImage stay as the layout defines them unless the summon codes read in
     * onCreate match a known value. backgroundImage is painted twice: first with the forest
     * default, then with the fight-code picture.
     */
    ImageView slotOneEnemyImage, slotTwoEnemyImage, slotThreeEnemyImage, summonImage, susanooImage, backgroundImage;
    /**
     * The checkboxes mark the targeted enemy. slotThreeCheckBox is tied to the state-2 enemy shown
     * in slotTwoLayout, and slotTwoCheckBox to the state-3 enemy in slotThreeLayout. The
     * preselection logic and the click handlers both keep this pairing.
     */
    CheckBox slotOneCheckBox, slotTwoCheckBox, slotThreeCheckBox;
    /**
     * Slot one's panel is resized at runtime through its ConstraintLayout percent width. The other
     * two panels are only shown, hidden and highlighted.
     */
    ConstraintLayout slotOneLayout, slotTwoLayout, slotThreeLayout;
    VideoView introVideo;
    ArsenalPagerAdapter fightPagerAdapter;
    ViewPager2 fightViewPager;
    /**
     * One database helper serves onCreate, every listener, onPause, onResume and the popup. It is
     * assigned in onCreate, so the lifecycle methods depend on onCreate having run first.
     */
    NinjaDatabase gameDatabase;
    TabLayout tabLayout;


    /**
     * Starts at 1 and is set to 4 only when the training-grounds leave popup is opened. onPause
     * pauses the music only while the value is still 1.
     */
    int fightState = 1;



    private long escapeDurationMillis = 100000L;
    private long stunDurationMillis = 100000L;


    /**
     * Keeps the default back behaviour, which finishes the activity without writing any fight row.
     * onPause still runs on the way out and may pause the music.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * All setup happens in one pass: views, database reads, backgrounds, enemy panels, listeners,
     * then the final numeric fill. Later steps rely on earlier ones. For example, the escape
     * listener captures money values computed just before it is registered, and the enemy panels
     * hidden early are made visible again by the fill at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // setContentView must come before every findViewById below, or each lookup returns null.
        setContentView(R.layout.fightscreen);



        // Created before any query. Every cursor opened in this method comes from this instance
        // and is keyed by the GlobalName username and password.
        gameDatabase = new NinjaDatabase(this);
        // The view ids do not follow the field names, so each field's role comes from how it is
        // filled later. For example, textView8 receives the state-1 enemy's name.
        playerNameText = findViewById(R.id.textView8);
        escapeButton = findViewById(R.id.escapebutton);
        slotOneCheckBox = findViewById(R.id.checkBox);
        slotTwoCheckBox = findViewById(R.id.checkBox1);
        slotThreeCheckBox = findViewById(R.id.checkBox2);
        slotOneEnemyImage = findViewById(R.id.imageView33);
        slotTwoEnemyImage = findViewById(R.id.imageView36);
        slotThreeEnemyImage = findViewById(R.id.imageView35);
        introVideo = findViewById(R.id.videoView6);
        slotOneHealthBar = findViewById(R.id.progressBar8);
        slotOneEnemyBar = findViewById(R.id.progressBar5);
        slotTwoEnemyBar = findViewById(R.id.progressBar7);
        slotThreeEnemyBar = findViewById(R.id.progressBar6);
        slotTwoLayout = findViewById(R.id.linearLayout4);
        slotThreeLayout = findViewById(R.id.constraintLayout3);
        slotOneLayout = findViewById(R.id.constraintLayout);
        playerHealthText = findViewById(R.id.textView9);
        backgroundImage = findViewById(R.id.imageView34);
        slotOneStunText = findViewById(R.id.stun1);
        slotTwoStunText = findViewById(R.id.stun2);
        slotThreeStunText = findViewById(R.id.stun3);
        playerStatText = findViewById(R.id.textView10);
        tierText = findViewById(R.id.textViewTier);
        slotTwoNameText = findViewById(R.id.textView24);
        slotTwoHealthText = findViewById(R.id.textView25);
        slotTwoStatText = findViewById(R.id.textView26);
        slotThreeNameText = findViewById(R.id.textView21);
        slotThreeHealthText = findViewById(R.id.textView22);
        slotThreeStatText = findViewById(R.id.textView23);
        chakraText = findViewById(R.id.textView13);
        slotOneDefenceText = findViewById(R.id.Genjutsudefence1);
        slotTwoDefenceText = findViewById(R.id.Genjutsudefence2);
        slotThreeDefenceText = findViewById(R.id.Genjutsudefence3);
        rightManaBar = findViewById(R.id.rightmanabar);
        leftManaBar = findViewById(R.id.leftmanabar);
        midManaBar = findViewById(R.id.midmanabar);
        fightViewPager = findViewById(R.id.viewPager);

        // The intro clip is addressed through an android.resource URI built from the package name.
        // Playback starts at once, and the completion listener below restarts it, so the clip
        // keeps looping while the screen is shown.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131820566");
        introVideo.setVideoURI(videoUri);
        introVideo.start();

        summonImage = findViewById(R.id.summonimg);
        susanooImage = findViewById(R.id.susanoo);
        tabLayout = findViewById(R.id.tablayout);
        JutsumanaBar = findViewById(R.id.JutsumanaBar);
        // Root layout of the screen. It anchors the escape popup and, like five other views,
        // carries the half-health music check.
        ConstraintLayout layout = findViewById(R.id.fightscreeniç);


        // setting up the pagerView that contains tab's contents

        fightPagerAdapter = new ArsenalPagerAdapter(this);
        // The pager's pages come from ArsenalPagerAdapter. The tab listener and the page-change
        // callback registered further down keep the TabLayout and the pager on the same position.
        fightViewPager.setAdapter(fightPagerAdapter);

        // initiating GlobalName class for global data such as username battle state etc
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Score is cleared here, then rewritten near the end of onCreate by the enemy-slot fill.
        // The last enemy state processed there decides the final value.
        globalName.setScore(0);

        // setAudioFocusRequest exists only from API 26. AUDIOFOCUS_NONE makes the VideoView play
        // without requesting audio focus, so older devices simply skip this call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            introVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }



        // Restarting on completion makes the clip loop. onResume also calls start, so the clip
        // plays again after the activity returns to the foreground.
        introVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                introVideo.start(); // Loop the video when it finishes playback
            }
        });


        // restore the fight health when it has dropped to zero

        Cursor getCurrentHealth = gameDatabase.getJoinHealth(globalName.getUsername(), globalName.getPassword());
        // The restore below runs only when both cursors have a first row; if either query is
        // empty, the stored health is left as it is.
        Cursor getMaxHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());

         if(getCurrentHealth.moveToFirst() && getMaxHealth.moveToFirst()) {
            int a = getCurrentHealth.getInt(0);
            // A stored value of zero or below is replaced by whatever getHealth returns. For
            // example, 0 becomes 180 when getHealth yields 180, so the fight does not start from
            // zero or negative health.
            if(a <= 0){
                gameDatabase.setJoinHealth(globalName.getUsername(), globalName.getPassword(), getMaxHealth.getInt(0));
            }
         }



        // Tapping the root layout runs the half-health music check. The same block is copied into
        // the pager, tab selection and the three enemy panels, so a change to its rule has to be
        // made in all six listeners and kept in line with onResume.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {





                // Music switching happens only when the purchase value in column 0 is 1 or 2. Any
                // other value skips the whole block, and no service call is made.
                Cursor checkVoice = gameDatabase.getVoicePurchase();
                checkVoice.moveToFirst();
                if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                    // Screen state 8 is the value this block stores after switching, so once it
                    // holds 8, further taps skip the health queries entirely.
                    if(globalName.getScreenState() != 8) {
                        Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                        Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                        if (currentHealth.moveToFirst()) {
                            // maxOne is positioned only when currentHealth has a first row. Both
                            // cursors are then read at column 0.
                            maxOne.moveToFirst();
                        }

                        int currentHealthHalf = currentHealth.getInt(0);
                        int maximumHealthHalf = maxOne.getInt(0);
                        // Half of the maximum by integer arithmetic. A maximum of 250 gives 12500
                        // / 100 = 125, and 251 also gives 12550 / 100 = 125, because the division
                        // truncates before Math.round is applied.
                        int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                        // getMana acts as a one-shot flag. The switch runs only while it is not 1
                        // and current health is strictly below the half point: 124 against 125
                        // triggers, 125 does not. Setting it to 1 first stops repeat taps, and
                        // onResume resets it to 0.
                        if((globalName.getMana()!=1 && currentHealthHalf < halfPoint)) {
                            globalName.setMana(1);
                            // The service first gets a PAUSE action, is then stopped, and is
                            // started again with PLAY. Screen state 8 is stored before the PLAY
                            // intent is sent, so the new state is already in GlobalName when that
                            // request goes out.
                            Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                            pauseIntent.setAction("PAUSE");
                            startService(pauseIntent);
                            Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                            getApplicationContext().stopService(serviceIntent);
                            // This local shadows the captured globalName but refers to the same
                            // application object, so the screen-state write lands in the shared
                            // state either way.
                            GlobalName globalName = (GlobalName) getApplicationContext();
                            globalName.setScreenState(8);
                            Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                            serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                            startService(serviceIntent2);
                        }
                    }
                }



            }
        });

        // reveal the mana and defence stats when this lookup returns a row

        Cursor checkItemSize = gameDatabase.getEquippedItems(globalName.getUsername(), globalName.getPassword(), 9);
        // Any row returned by getEquippedItems for the value 9 unhides the enemy stat texts, the
        // three enemy mana bars and the genjutsu defence texts. With no row, those views keep the
        // visibility set in the layout.
        if(checkItemSize.moveToFirst()) {
            slotThreeStatText.setVisibility(View.VISIBLE);
            playerStatText.setVisibility(View.VISIBLE);
            midManaBar.setVisibility(View.VISIBLE);
            leftManaBar.setVisibility(View.VISIBLE);
            rightManaBar.setVisibility(View.VISIBLE);
            slotTwoStatText.setVisibility(View.VISIBLE);
            slotOneDefenceText.setVisibility(View.VISIBLE);
            slotTwoDefenceText.setVisibility(View.VISIBLE);
            slotThreeDefenceText.setVisibility(View.VISIBLE);

        }




        // Presence checks for enemy states 1, 2 and 3. These cursors are used further down only to
        // hide the panel of any state that has no row.
        Cursor check1 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),1);
        Cursor check2 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),2);
        Cursor check3 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),3);


        Cursor findOne = gameDatabase.getFightState(globalName.getUsername(), globalName.getPassword());
        int fightView;

        // Column 1 of the fight-state row holds the fight code that chooses the background. With
        // no row the code is 0, which matches no case in the background switch, so the forest
        // default stays.
        if(findOne.moveToFirst()){
            fightView = findOne.getInt(1);
        }else{
            fightView = 0;
        }



        // Separate cursors for choosing the initial target; each is only tested for a first row.
        Cursor get1Check = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 1);
        Cursor get2Check = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 2);
        Cursor get3Check = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 3);

    // The first enemy state with a row decides which checkbox starts ticked. State 1 ticks
    // slotOneCheckBox; otherwise state 2 ticks slotThreeCheckBox; otherwise state 3 ticks
    // slotTwoCheckBox. With no enemies, no checkbox is changed. The panel highlight is not set
    // here, only by the click handlers.
    if(get1Check.moveToFirst()){
        slotOneCheckBox.setChecked(true);
        slotTwoCheckBox.setChecked(false);
        slotThreeCheckBox.setChecked(false);

    }else if(get2Check.moveToFirst()){
        slotThreeCheckBox.setChecked(true);
        slotTwoCheckBox.setChecked(false);
        slotOneCheckBox.setChecked(false);

    }else if(get3Check.moveToFirst()){
        slotTwoCheckBox.setChecked(true);
        slotThreeCheckBox.setChecked(false);
        slotOneCheckBox.setChecked(false);

    }


        // getSummon and getSummonTwo each return a code in column 0. Codes 1 to 7 choose a summon
        // picture and codes 1 to 3 a giant-figure picture, each drawable looked up by name and
        // made visible. Any other code, or no row, leaves the image as the layout defines it.
        Cursor findCurrentSummon = gameDatabase.getSummon(globalName.getUsername(), globalName.getPassword());
        Cursor findOurSusanoo = gameDatabase.getSummonTwo(globalName.getUsername(), globalName.getPassword());


        // Each check is a separate if rather than else-if, but only one can match because they
        // compare the same column against different values.
        if(findCurrentSummon.moveToFirst()){
            if(findCurrentSummon.getInt(0) == 1) {
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("yagari", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);
            }
            if(findCurrentSummon.getInt(0)==2) {
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("souci", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }
            if(findCurrentSummon.getInt(0)==3){
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("livesey", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }
            if(findCurrentSummon.getInt(0)==4){
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("salamander", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }
            if(findCurrentSummon.getInt(0)==5){
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("monkey_king", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }
            if(findCurrentSummon.getInt(0)==6){
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("crystal_dragon", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }
            if(findCurrentSummon.getInt(0)==7){
                summonImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("snake_lord", "drawable", getPackageName())));
                summonImage.setVisibility(View.VISIBLE);

            }


        }
        // Same pattern as the summon image: code 1, 2 or 3 sets a drawable on susanooImage and
        // makes it visible.
        if(findOurSusanoo.moveToFirst()){
            if(findOurSusanoo.getInt(0)==1){
                susanooImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("susanoo", "drawable", getPackageName())));
                susanooImage.setVisibility(View.VISIBLE);
            }
            if(findOurSusanoo.getInt(0)==2){
                susanooImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("wooden_giant", "drawable", getPackageName())));
                susanooImage.setVisibility(View.VISIBLE);

            }
            if(findOurSusanoo.getInt(0)==3){
                susanooImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("goddess", "drawable", getPackageName())));
                susanooImage.setVisibility(View.VISIBLE);
            }



        }


        // Six independent draws, one per background family. pick1 and pick2 (0 to 2) pick the cave
        // and bridge variants. pick3 (0 to 5) picks the forest. pick4, pick5 and pick6 (0 or 1)
        // pick the inn, the bandit camp and the second forest choice. All six are drawn on every
        // creation, even though only one picture is shown.
        Random random = new Random();
        int pick1 = random.nextInt(3);
        int pick2 = random.nextInt(3);
        int pick3 = random.nextInt(6);
        int pick4 = random.nextInt(2);
        int pick5 = random.nextInt(2);
        int pick6 = random.nextInt(2);

        // Each family drawable starts null and is filled by its switch. Every reachable draw hits
        // a case, so each family ends up with a picture before the fight-code switch uses it.
        Drawable forestPickBack = null;
        Drawable caveBack = null;
        Drawable bridgeBack = null;
        Drawable inn1 = null;
        Drawable ban1 = null;
        Drawable forestBack = null;


        Cursor checkPull = gameDatabase.getLocation(globalName.getUsername(), globalName.getPassword());
        int findLocale;
        // Column 0 of the location row gives the location code that decides which forest variant
        // is used. With no row the code is 0, which matches none of the listed codes, so the
        // six-way forest pick stays.
        if(checkPull.moveToFirst()){
            findLocale = checkPull.getInt(0);
        }else{
            findLocale = 0;
        }



        // pick4 chooses between barfight1 and barfight2. That inn picture is shown only for fight
        // codes 61 and 176137.
        switch(pick4){
            case 0:
                inn1 = getResources().getDrawable(getResources().getIdentifier("barfight1", "drawable", getPackageName()));
                break;
            case 1:
                inn1 = getResources().getDrawable(getResources().getIdentifier("barfight2", "drawable", getPackageName()));
                break;
        }
        // pick5 chooses one of two bandit camp pictures, shown only for fight code 176149.
        switch(pick5){
            case 0:
                ban1 = getResources().getDrawable(getResources().getIdentifier("bandit_camp1", "drawable", getPackageName()));
                break;
            case 1:
                ban1 = getResources().getDrawable(getResources().getIdentifier("bandit_camp2", "drawable", getPackageName()));
                break;
        }
        // pick1 chooses among three cave pictures, used only for fight code 65.
        switch(pick1){
            case 0:
                caveBack = getResources().getDrawable(getResources().getIdentifier("cave1", "drawable", getPackageName()));
                break;
            case 1:
                caveBack = getResources().getDrawable(getResources().getIdentifier("cave2", "drawable", getPackageName()));
                break;
            case 2:
                caveBack = getResources().getDrawable(getResources().getIdentifier("cave3", "drawable", getPackageName()));
                break;

        }
        // pick2 chooses among three bridge pictures, used only for fight code 57.
        switch(pick2){
            case 0:
                bridgeBack = getResources().getDrawable(getResources().getIdentifier("bridge1", "drawable", getPackageName()));
                break;
            case 1:
                bridgeBack = getResources().getDrawable(getResources().getIdentifier("bridge2", "drawable", getPackageName()));
                break;
            case 2:
                bridgeBack = getResources().getDrawable(getResources().getIdentifier("bridge3", "drawable", getPackageName()));
                break;

        }

        // pick3 covers all six forest pictures. This choice becomes forestBack unless the location
        // check below replaces it with forestPickBack.
        switch(pick3){
            case 0:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight1", "drawable", getPackageName()));
                break;
            case 1:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight2", "drawable", getPackageName()));
                break;
            case 2:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight3", "drawable", getPackageName()));
                break;
            case 3:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight4", "drawable", getPackageName()));
                break;
            case 4:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight5", "drawable", getPackageName()));
                break;
            case 5:
                forestBack = getResources().getDrawable(getResources().getIdentifier("forestfight6", "drawable", getPackageName()));
                break;

        }
        // this if for background on the forest fights

        switch(pick6){
            // pick6 comes from nextInt(2), so only cases 0 and 1 are reached, and forestPickBack
            // is forestfight1 or forestfight2.
            case 0:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight1", "drawable", getPackageName()));
                break;
            case 1:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight2", "drawable", getPackageName()));
                break;
            case 2:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight3", "drawable", getPackageName()));
                break;
            case 3:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight4", "drawable", getPackageName()));
                break;
            case 4:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight5", "drawable", getPackageName()));
                break;
            case 5:
                forestPickBack = getResources().getDrawable(getResources().getIdentifier("forestfight6", "drawable", getPackageName()));
                break;



        }




        // these locations use the second forest pick as their forest background
        if(findLocale == 176126 || findLocale == 176133 || findLocale == 176141 || findLocale == 17619){
            forestBack = forestPickBack;
        }else{
            // Location codes listed in this switch also replace the forest pick with
            // forestPickBack. Any other code keeps the six-way pick from pick3, and a code that
            // matches no case falls through with no change.
            switch (findLocale){
                case 17611:
                case 17612:
                case 17613:
                case 17614:
                case 17615:
                case 176117:
                case 176118:
                case 176113:
                case 176119:
                case 176120:
                case 176110:
                case 176111:
                case 176112:
                case 176126:
                case 176127:
                    forestBack = forestPickBack;
                    break;


            }



        }
        // The forest picture is applied first as the default. The fight-code switch below
        // overwrites it for the codes it knows, so an unlisted fight code, such as 0 when there is
        // no fight row, still shows a forest.
        backgroundImage.setImageDrawable(forestBack);




        // background for the current fight
        ImageView backgroundShow = backgroundImage;
        // Each fight code maps to one background. Codes 57, 65 and 61 use the random bridge, cave
        // and inn picks. The listed forest codes reuse forestBack, and 176149 uses the bandit
        // pick. The remaining codes load a fixed drawable by name through getIdentifier.
        switch(fightView){

                case 57:
                backgroundShow.setImageDrawable(bridgeBack);
                break;

            case 65:
                backgroundShow.setImageDrawable(caveBack);
                break;

            case 61: backgroundShow.setImageDrawable(inn1);
                break;
            // These codes fall through to one shared branch and show the forest picture chosen
            // above, so they can differ between visits.
            case 77:
            case 21:
            case 78:
            case 79:
            case 41:
            case 51:
            case 71:
            case 11:
            case 31:
            case 58:
            case 59:
            case 63:
            case 64:
            case 55:
            case 66:
            case 6661:
            case 72:
            case 73:
            case 74:
            case 67:
            case 68:
            case 69:

                backgroundShow.setImageDrawable(forestBack);
                break;
            // Fixed-picture codes look up their drawable by resource name, so each name here must
            // exist as a drawable in the package.
            case 17615:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("powder_fight", "drawable", getPackageName())));
                break;
            case 17616:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("cratesback_fight", "drawable", getPackageName())));
                break;
            case 17617:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("farm_onback", "drawable", getPackageName())));
                break;
            case 17619:  backgroundShow.setImageDrawable(
                    getResources().getDrawable(getResources().getIdentifier("goblin_camp", "drawable", getPackageName())));
                  break;
            case 176111:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("swamp", "drawable", getPackageName())));
                break;
            case 176112:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("inn", "drawable", getPackageName())));
                break;
            case 176113:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("village_streets", "drawable", getPackageName())));
                 break;
            case 176114:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("inside_banditcamp", "drawable", getPackageName())));

                break;

            case 176115:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("giants_woodland", "drawable", getPackageName())));

                break;

            case 176119:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("carts_onback", "drawable", getPackageName())));

                break;
            case 176120:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("wyvern_threat", "drawable", getPackageName())));
                break;

            case 176121:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("bandits_hideout", "drawable", getPackageName())));
                break;
            case 176122:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("underwater", "drawable", getPackageName())));
                break;
            case 176124:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("weaponcrated_travelerbandits", "drawable", getPackageName())));
                break;
            case 176125:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("ridfi_fight", "drawable", getPackageName())));
                break;
            case 176126:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("arena", "drawable", getPackageName())));
                break;
            case 176127:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("animal_den", "drawable", getPackageName())));
                break;
            case 176128:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("ruins", "drawable", getPackageName())));
                break;
            case 176129:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("cracked_wall", "drawable", getPackageName())));
                break;
            case 176130:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("spider_nest", "drawable", getPackageName())));

                break;
            case 176131:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("centaur_camp", "drawable", getPackageName())));

                break;
            case 176132:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("locals_drunks", "drawable", getPackageName())));

                break;
            // Fight code 2000000 is the one the escape handler treats as the training grounds: it
            // offers to leave without a loss. onResume selects screen state 2 for the same code.
            case 2000000:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("training_grounds", "drawable", getPackageName())));
                break;
            case 176133:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("fight_onback_ninja", "drawable", getPackageName())));

                break;
            case 176134:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("inswamp", "drawable", getPackageName())));

                break;
            case 176135:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("local_merchants_cheer", "drawable", getPackageName())));

                break;
            // Shares the random inn picture with fight code 61.
            case 176137:
                backgroundShow.setImageDrawable(inn1);

                break;
            case 176138:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("village_streets", "drawable", getPackageName())));
                break;

            // Each case ends with break, so adding a code means adding a case with its own break,
            // or it falls into the next picture.
            case 176140:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("bilho_fight", "drawable", getPackageName())));
                break;
            case 176141:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("cold_breeze", "drawable", getPackageName())));
                break;
            case 176143:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("greenflashes_on_back", "drawable", getPackageName())));
                break;

            case 176144:
                // For this fight the escape button is removed from the layout, so the escape popup
                // cannot be opened. Fight code 176172 below does the same.
                escapeButton.setVisibility(View.GONE);
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("green_portal", "drawable", getPackageName())));
                break;


            case 176146:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("ritual_in_ruins", "drawable", getPackageName())));
                break;

            case 176148:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("farmer_hideout", "drawable", getPackageName())));
                break;

            // The bandit camp pick from pick5 is used only here.
            case 176149:
                backgroundShow.setImageDrawable(ban1);
                break;

            case 176150:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("night_village", "drawable", getPackageName())));
                break;

            case 176152:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("villager_runnin", "drawable", getPackageName())));
                break;
            case 176153:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("night_village_vampires", "drawable", getPackageName())));
                break;
            case 176154:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("full_moon", "drawable", getPackageName())));
                break;
            case 176155:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("forest_inhut", "drawable", getPackageName())));
                break;


            case 176158:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("illegal_traders", "drawable", getPackageName())));
                break;
            case 176159:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("fireon_forest", "drawable", getPackageName())));
                break;
            case 176160:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("village_faceoff", "drawable", getPackageName())));
                break;
            case 176161:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("mine_fight", "drawable", getPackageName())));
                break;
            case 176162:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("afterland_visual", "drawable", getPackageName())));
                break;

            case 176164:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("snowy_cave", "drawable", getPackageName())));
                break;
            case 176165:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("vampire_horde_showoff", "drawable", getPackageName())));
                break;

            case 176166:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("iglo_on_back", "drawable", getPackageName())));
                break;

            case 176167:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("siren_visual", "drawable", getPackageName())));
                break;

            case 176169:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("pushing_seafolk", "drawable", getPackageName())));
                break;

            case 176170:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("campfire_fight", "drawable", getPackageName())));
                break;


            case 176171:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("supreme_camp_tent", "drawable", getPackageName())));
                break;

            case 176172:
                // Second fight code that hides the escape button along with setting its
                // background.
                escapeButton.setVisibility(View.GONE);
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("tomb_blood_ritual", "drawable", getPackageName())));
                break;

            case 176173:
                backgroundShow.setImageDrawable(
                        getResources().getDrawable(getResources().getIdentifier("serpent_fight", "drawable", getPackageName())));
                break;


        }


// for not showing enemy imageslots

        if(!check1.moveToFirst())
        {

            // A panel whose enemy state has no row is taken out of the layout with GONE. The fill
            // at the end of onCreate sets the state-2 and state-3 panels back to VISIBLE only when
            // their row has a non-empty name.
            slotOneLayout.setVisibility(View.GONE);

        }

        if(!check2.moveToFirst())
        {
            slotTwoLayout.setVisibility(View.GONE);

        }
        if(!check3.moveToFirst())
        {
            slotThreeLayout.setVisibility(View.GONE);

        }

        // Column 11 of each enemy row holds the remaining stun turns. A positive count shows, for
        // example, "Stunned: 2 Turn" on that slot, while zero or below hides the label. With no
        // row, the label keeps its layout visibility.
        Cursor checkStunChar = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 1);
        Cursor checkStunCharTwo = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 2);
        Cursor checkStunCharThree = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 3);




        if(checkStunChar.moveToFirst()) {



        // Reads column 11 twice, once for the test and once for the text; both reads come from the
        // same row.
        if(checkStunChar.getInt(11)>0){
int turnCount = checkStunChar.getInt(11);
slotOneStunText.setVisibility(View.VISIBLE);

slotOneStunText.setText("Stunned: "+turnCount+" Turn");

        }else{

slotOneStunText.setVisibility(View.GONE);

        }

    }



        // The state-2 enemy drives slotTwoStunText with the same rule as slot one.
        if(checkStunCharTwo.moveToFirst()) {
            if(checkStunCharTwo.getInt(11)>0){
                int turnCount = checkStunCharTwo.getInt(11);
                slotTwoStunText.setVisibility(View.VISIBLE);

                slotTwoStunText.setText("Stunned: "+turnCount+" Turn");

            }else{

                slotTwoStunText.setVisibility(View.GONE);

            }
        }
        // The state-3 enemy drives slotThreeStunText the same way.
        if(checkStunCharThree.moveToFirst()) {
            if(checkStunCharThree.getInt(11)>0){
                int turnCount = checkStunCharThree.getInt(11);
                slotThreeStunText.setVisibility(View.VISIBLE);

                slotThreeStunText.setText("Stunned: "+turnCount+" Turn");

            }else{

                slotThreeStunText.setVisibility(View.GONE);

            }
        }


        // Slot one's panel defaults to 30% of the parent width. The enemy-name switch further down
        // widens it for large creatures, for example to 1.0 for a Hydra or 0.7 for a Griffin. That
        // later write overrides this one because it runs afterwards.
        ConstraintLayout.LayoutParams leftGuideline = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
        leftGuideline.matchConstraintPercentWidth = 0.3f;
        slotOneLayout.setLayoutParams(leftGuideline);




        // The red background is looked up once here and passed into the escape popup, which sets
        // it on the popup's inner panel.
        Drawable popLayout = getResources().getDrawable(getResources().getIdentifier("red_background", "drawable", getPackageName()));

        Cursor getMoney = gameDatabase.getMoney(globalName.getUsername(), globalName.getPassword());

        int take30 = 0;

        if(getMoney.moveToFirst()){
            take30 = getMoney.getInt(0);
            // A third of the money, rounded down by integer division: a balance of 100 gives 33,
            // and a balance of 2 gives 0.
            take30 = (take30)/3;
        }

        // take200 is the whole balance, read again from the same first row.
        int take200  = getMoney.getInt(0);
        // take100 is the balance minus the third. For 100 Ryō that is 100 - 33 = 67. Math.round on
        // an int value returns it unchanged, so toIntExact does not throw here.
        int take100 = (getMoney.getInt(0) - Math.toIntExact(Math.round(take30)));





// Copies into effectively final locals so the anonymous listener can capture them. The values are
// fixed when the screen is created, so money changes during the fight do not alter what the popup
// quotes or passes on.
int finalTake100 = take100;
        int finalTake30 = take30;
        int finalTake2001 = take200;
        escapeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fight code is read again on each tap rather than reused from
                        // fightView, and defaults to 0 with no row. This local fightState hides
                        // the field of the same name, which is why the field is written through
                        // FightClass.this.
                        Cursor showFightState = gameDatabase.getFightState(globalName.getUsername(), globalName.getPassword());
                        int fightState = 0;
                        if(showFightState.moveToFirst()){
                            fightState = showFightState.getInt(1);
                        }


                        // Leaving the training grounds sets the field to 4. onPause pauses the
                        // music only while the field is 1, so the music keeps playing when the
                        // reward screen opens from here.
                        if(fightState == 2000000){
                            FightClass.this.fightState = 4;
                            // The fight-success value is written as 1 when the popup opens, before
                            // the player confirms, in both branches.
                            gameDatabase.setFightSuccess(globalName.getUsername(), globalName.getPassword(), 1);
                            // The training popup passes the full balance and mode 1. Confirming
                            // therefore hands setMoney the unchanged amount and records fight code
                            // 2000000.
                            showEscapePopup(layout, "Leave training grounds?", "", "",
                                "", "", popLayout, finalTake2001, 1);




                        }else{
                        // Same success write as the training branch, made before the player
                        // chooses to confirm or close.
                        gameDatabase.setFightSuccess(globalName.getUsername(), globalName.getPassword(), 1);
                        // The normal popup quotes the third as the loss and passes the remaining
                        // balance as the value for setMoney. For a balance of 100, it shows "You
                        // will lose 33 Ryō" and passes 67.
                        showEscapePopup(layout, "Disengage?", "You will lose " + finalTake30 +" Ryō", "You will lose item durability",
                                "", "", popLayout, finalTake100, 0);

                        }

                    }
                });



        // new Enemy display



        Cursor getEnemy1 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 1);
        // Every slot first gets a random picture (argument 6). Named guards are then overwritten
        // with the fixed variant for their slot: 1, 2 or 3. The overwrite is needed because
        // getEnemyDrawable returns null for guards when the random draw lands outside 1 to 3.
        Cursor getEnemy2 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 2);
        Cursor getEnemy3 = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), 3);

        if(getEnemy1.moveToFirst()){
            String getName = getEnemy1.getString(0);
            // Set before the switch so that names without a case still get their random picture.
            slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));

            // Besides the guards, large creatures in slot one widen the panel and some change the
            // scale type. They call getEnemyDrawable again, so their picture is replaced with a
            // new random pick.
            switch (getName){
                case "Kecorath Guard":
                  slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));

                    break;
                    case "Zhenfar Guard":
                        slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));



                    break;
                    case "Sharamoon Guard":

                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));
                    break;
                    case "Nyranzro Guard":

                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));
                    break;
                    case "Eltriel Guard":
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));
                    break;
                    case "Athdenglade Guard":
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,1));
                    break;

                    case "Sea Monster":

                    // Sea Monster fills the full width with CENTER_CROP, so the picture covers the
                    // panel and is cropped rather than letterboxed.
                    ConstraintLayout.LayoutParams clicking9  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    clicking9.matchConstraintPercentWidth = 1f;
                    slotOneLayout.setLayoutParams(clicking9);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                    slotOneEnemyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;

                    // Wyvern widens the panel but keeps the ImageView's existing scale type.
                    case "Wyvern":
                    ConstraintLayout.LayoutParams clicking11  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    clicking11.matchConstraintPercentWidth = 1f;
                    slotOneLayout.setLayoutParams(clicking11);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                    break;

                case "Giant Spider":

                    ConstraintLayout.LayoutParams clicking13  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    // Slightly under full width (0.99) for the spider, with CENTER_CROP scaling.
                    clicking13.matchConstraintPercentWidth = .99f;
                    slotOneLayout.setLayoutParams(clicking13);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                    slotOneEnemyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case "Red Young Dragon":

                    ConstraintLayout.LayoutParams clicking14  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    clicking14.matchConstraintPercentWidth = .99f;
                    slotOneLayout.setLayoutParams(clicking14);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));

                    break;

                case "Griffin":
                ConstraintLayout.LayoutParams clicking10  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                // Griffin takes 70% of the width, between the 30% default and the full-width
                // creatures.
                clicking10.matchConstraintPercentWidth = .7f;
                slotOneLayout.setLayoutParams(clicking10);
                slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                break;
                case "Centaur Leader":

                    ConstraintLayout.LayoutParams clicking15  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    clicking15.matchConstraintPercentWidth = .99f;
                    slotOneLayout.setLayoutParams(clicking15);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));

                    break;
                case "Hydra":
                ConstraintLayout.LayoutParams clicking12  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                clicking12.matchConstraintPercentWidth = 1f;
                slotOneLayout.setLayoutParams(clicking12);
                slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                // FIT_END keeps the whole picture and aligns it to the bottom-right of the panel
                // instead of cropping.
                slotOneEnemyImage.setScaleType(ImageView.ScaleType.FIT_END);
                    break;


                case "World Serpent":

                    ConstraintLayout.LayoutParams clicking7  = (ConstraintLayout.LayoutParams) slotOneLayout.getLayoutParams();
                    clicking7.matchConstraintPercentWidth = 1f;
                    slotOneLayout.setLayoutParams(clicking7);
                    slotOneEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));
                    slotOneEnemyImage.setScaleType(ImageView.ScaleType.FIT_END);

                    break;

            }


        }

        // Slots two and three special-case only the guards, using variants 2 and 3. Two guards of
        // one faction on screen with slot one therefore get different drawable names from slot
        // one's variant 1.
        if(getEnemy2.moveToFirst()){
            String getName = getEnemy2.getString(0);
            slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));

            switch (getName){
                case "Kecorath Guard":
                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));

                    break;
                case "Zhenfar Guard":
                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));



                    break;
                case "Sharamoon Guard":

                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));
                    break;
                case "Nyranzro Guard":

                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));
                    break;
                case "Eltriel Guard":
                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));
                    break;
                case "Athdenglade Guard":
                    slotTwoEnemyImage.setImageDrawable(getEnemyDrawable(getName, 2));
                    break;

            }}
        // State 3 uses guard variant 3. The panel width is not changed for large creatures here,
        // only in slot one.
        if(getEnemy3.moveToFirst()){
            String getName = getEnemy3.getString(0);
            slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName,6));

            switch (getName){
                case "Kecorath Guard":
                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));

                    break;
                case "Zhenfar Guard":
                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));



                    break;
                case "Sharamoon Guard":

                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));
                    break;
                case "Nyranzro Guard":

                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));
                    break;
                case "Eltriel Guard":
                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));
                    break;
                case "Athdenglade Guard":
                    slotThreeEnemyImage.setImageDrawable(getEnemyDrawable(getName, 3));
                    break;

            }

        }

            // Tapping a checkbox makes it the only ticked one and moves the select highlight.
            // slotOneCheckBox highlights slotOneLayout, and setBackgroundResource(0) clears the
            // other two backgrounds.
            slotOneCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    slotTwoCheckBox.setChecked(false);
                    slotThreeCheckBox.setChecked(false);

                    slotOneCheckBox.setChecked(true);
                    slotOneLayout.setBackgroundResource(R.drawable.select);
                    slotThreeLayout.setBackgroundResource(0);
                    slotTwoLayout.setBackgroundResource(0);



                }
            });




            // slotTwoCheckBox is paired with the state-3 enemy, so it highlights slotThreeLayout
            // and clears the other panels.
            slotTwoCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slotOneCheckBox.setChecked(false);
                    slotThreeCheckBox.setChecked(false);

                    slotTwoCheckBox.setChecked(true);

                    slotThreeLayout.setBackgroundResource(R.drawable.select);
                    slotOneLayout.setBackgroundResource(0);
                    slotTwoLayout.setBackgroundResource(0);


                }
            });

            // slotThreeCheckBox is paired with the state-2 enemy shown in slotTwoLayout, so that
            // panel gets the highlight.
            slotThreeCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    slotTwoCheckBox.setChecked(false);
                    slotOneCheckBox.setChecked(false);
                    slotThreeCheckBox.setChecked(true);

                    slotTwoLayout.setBackgroundResource(R.drawable.select);
                    slotOneLayout.setBackgroundResource(0);
                    slotThreeLayout.setBackgroundResource(0);


                }
            });



        // The pager carries the same half-health check as the root layout. Whether a tap here
        // switches the music depends only on the shared flags in GlobalName and the current health
        // rows.
        fightViewPager.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cursor checkVoice = gameDatabase.getVoicePurchase();
                        checkVoice.moveToFirst();
                        if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                            if(globalName.getScreenState() != 8) {
                                Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                                Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                                if (currentHealth.moveToFirst()) {
                                    maxOne.moveToFirst();
                                }

                                int currentHealthHalf = currentHealth.getInt(0);
                                int maximumHealthHalf = maxOne.getInt(0);
                                int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                                if ((globalName.getMana() != 1 && currentHealthHalf < halfPoint)) {
                                    globalName.setMana(1);
                                    Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    pauseIntent.setAction("PAUSE");
                                    startService(pauseIntent);
                                    Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    getApplicationContext().stopService(serviceIntent);
                                    GlobalName globalName = (GlobalName) getApplicationContext();
                                    globalName.setScreenState(8);
                                    Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                                    serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                                    startService(serviceIntent2);
                                }
                            }
                        }
                    }
                });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tabs) {

                        // Selecting a tab moves the pager to that position and then runs the music
                        // check. The page callback below keeps the tab in step when the user
                        // swipes the pager instead.
                        fightViewPager.setCurrentItem(tabs.getPosition());
                        Cursor checkVoice = gameDatabase.getVoicePurchase();
                        checkVoice.moveToFirst();
                        if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                            if(globalName.getScreenState() != 8) {
                                Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                                Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                                if (currentHealth.moveToFirst()) {
                                    maxOne.moveToFirst();
                                }

                                int currentHealthHalf = currentHealth.getInt(0);
                                int maximumHealthHalf = maxOne.getInt(0);
                                int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                                // Same one-shot rule as the root layout: below half health and
                                // mana not yet 1. Switching tabs repeatedly after the first switch
                                // does nothing until onResume resets the flag.
                                if ((globalName.getMana() != 1 && currentHealthHalf < halfPoint)) {
                                    globalName.setMana(1);
                                    Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    pauseIntent.setAction("PAUSE");
                                    startService(pauseIntent);
                                    Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    getApplicationContext().stopService(serviceIntent);
                                    GlobalName globalName = (GlobalName) getApplicationContext();
                                    globalName.setScreenState(8);
                                    Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                                    serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                                    startService(serviceIntent2);
                                }
                            }
                        }

                    }

                    // Unselect and reselect are left empty. A reselect caused by the page callback
                    // therefore triggers neither the music check nor a pager move.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });




        fightViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int p) {


                        super.onPageSelected(p);
                        // getTabAt returns the tab at the pager position. Selecting an already
                        // selected tab goes to the empty onTabReselected, and setCurrentItem to
                        // the current page does not fire onPageSelected again, so the two
                        // listeners do not loop.
                        tabLayout.getTabAt(p).select();

                    }
                });



        // Slot one's panel runs the same check. Tapping the panel does not change the target
        // checkbox; only the checkbox handlers do that.
        slotOneLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cursor checkVoice = gameDatabase.getVoicePurchase();
                        checkVoice.moveToFirst();
                        if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                            if(globalName.getScreenState() != 8) {
                                Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                                Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                                if (currentHealth.moveToFirst()) {
                                    maxOne.moveToFirst();
                                }

                                int currentHealthHalf = currentHealth.getInt(0);
                                int maximumHealthHalf = maxOne.getInt(0);
                                // Identical threshold to the other listeners: for a maximum of
                                // 300, 15000 / 100 = 150, and 149 current health triggers the
                                // switch.
                                int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                                if ((globalName.getMana() != 1 && currentHealthHalf < halfPoint)) {
                                    globalName.setMana(1);
                                    Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    pauseIntent.setAction("PAUSE");
                                    startService(pauseIntent);
                                    Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    getApplicationContext().stopService(serviceIntent);
                                    GlobalName globalName = (GlobalName) getApplicationContext();
                                    globalName.setScreenState(8);
                                    Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                                    serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                                    startService(serviceIntent2);
                                }
                            }
                        }
                    }
                });

        // slotThreeLayout, which shows the state-3 enemy, gets its own copy of the check.
        slotThreeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cursor checkVoice = gameDatabase.getVoicePurchase();
                        checkVoice.moveToFirst();
                        if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                            if(globalName.getScreenState() != 8) {
                                Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                                Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                                if (currentHealth.moveToFirst()) {
                                    maxOne.moveToFirst();
                                }

                                int currentHealthHalf = currentHealth.getInt(0);
                                int maximumHealthHalf = maxOne.getInt(0);
                                int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                                if ((globalName.getMana() != 1 && currentHealthHalf < halfPoint)) {
                                    globalName.setMana(1);
                                    Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    pauseIntent.setAction("PAUSE");
                                    startService(pauseIntent);
                                    Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    getApplicationContext().stopService(serviceIntent);
                                    GlobalName globalName = (GlobalName) getApplicationContext();
                                    globalName.setScreenState(8);
                                    Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                                    serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                                    startService(serviceIntent2);
                                }
                            }
                        }
                    }
                });

        // slotTwoLayout, which shows the state-2 enemy, gets the last copy. All six copies read
        // the same GlobalName flags, so whichever listener fires first does the switch.
        slotTwoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Cursor checkVoice = gameDatabase.getVoicePurchase();
                        checkVoice.moveToFirst();
                        if(checkVoice.getInt(0)==1 || checkVoice.getInt(0)==2) {
                            if(globalName.getScreenState() != 8) {
                                Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
                                Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
                                if (currentHealth.moveToFirst()) {
                                    maxOne.moveToFirst();
                                }

                                int currentHealthHalf = currentHealth.getInt(0);
                                int maximumHealthHalf = maxOne.getInt(0);
                                int halfPoint = Math.round((maximumHealthHalf * 50) / 100);

                                if ((globalName.getMana() != 1 && currentHealthHalf < halfPoint)) {
                                    globalName.setMana(1);
                                    Intent pauseIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    pauseIntent.setAction("PAUSE");
                                    startService(pauseIntent);
                                    Intent serviceIntent = new Intent(FightClass.this, BackgroundSoundService.class);
                                    getApplicationContext().stopService(serviceIntent);
                                    GlobalName globalName = (GlobalName) getApplicationContext();
                                    globalName.setScreenState(8);
                                    Intent serviceIntent2 = new Intent(FightClass.this, BackgroundSoundService.class);
                                    serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                                    startService(serviceIntent2);
                                }
                            }
                        }
                    }
                });





        // Fresh cursors for the player's money, level, chakra, health, maximum health and maximum
        // chakra, and for the three enemy states, feed the final fill of the screen.
        Cursor money = gameDatabase.getMoney(globalName.getUsername(), globalName.getPassword());
        Cursor level = gameDatabase.getLevel(globalName.getUsername(), globalName.getPassword());
        Cursor getChakraStatus = gameDatabase.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor checkHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor maxCa = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor getMaxStat = gameDatabase.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        Cursor check1new = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),1);
        Cursor check2new = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),2);
        Cursor check3new = gameDatabase.getEnemiesByState(globalName.getUsername(), globalName.getPassword(),3);

        // fill in each enemy slot that has an enemy

        if(check3new.moveToFirst()){
            // A state-3 row with an empty name counts as no enemy. Otherwise score becomes 1 and
            // slot three is filled from column 0 (name), 1 (health), 2 (stat), 5 (maximum health),
            // 6 (stat maximum) and 7 (genjutsu defence percent).
            if(!check3new.getString(0).equals("")){
                globalName.setScore(1);
                slotThreeLayout.setVisibility(View.VISIBLE);

            slotThreeNameText.setText(check3new.getString(0));
            slotThreeHealthText.setText(""+check3new.getString(1));
            slotThreeStatText.setText(""+check3new.getString(2));
            rightManaBar.setMax(check3new.getInt(6));
            rightManaBar.setProgress(check3new.getInt(2));
            // The health columns are read as strings and parsed, so a non-numeric value throws
            // NumberFormatException here and in the two matching slot fills.
            slotThreeEnemyBar.setMax(Integer.parseInt(check3new.getString(5)));
            slotThreeEnemyBar.setProgress(Integer.parseInt(check3new.getString(1)));
            slotThreeDefenceText.setText("Genjutsu Defence: " + check3new.getInt(7) +"%");}
        }
        if(check2new.moveToFirst()){
            if(!check2new.getString(0).equals("")){
                // Runs after the state-3 fill, so a state-2 enemy overrides score to 2. The panel
                // is also made visible again after being hidden earlier.
                globalName.setScore(2);
slotTwoLayout.setVisibility(View.VISIBLE);
slotTwoDefenceText.setText("Genjutsu Defence: " + check2new.getInt(7)+"%");
slotTwoNameText.setText(check2new.getString(0));
slotTwoHealthText.setText(""+check2new.getString(1));
slotTwoStatText.setText(""+check2new.getString(2));
leftManaBar.setMax(check2new.getInt(6));
leftManaBar.setProgress(check2new.getInt(2));
slotTwoEnemyBar.setMax(Integer.parseInt(check2new.getString(5)));
slotTwoEnemyBar.setProgress(Integer.parseInt(check2new.getString(1)));}
        }
        if(check1new.moveToFirst()){
            // Runs last and without the empty-name check, so any state-1 row sets score to 0. The
            // final score is 0 with a state-1 enemy, else 2 with a state-2 enemy, else 1 with a
            // state-3 enemy, else the 0 set at the start.
            globalName.setScore(0);
slotOneEnemyBar.setMax(Integer.parseInt(check1new.getString(5)));
slotOneEnemyBar.setProgress(Integer.parseInt(check1new.getString(1)));
playerNameText.setText(check1new.getString(0));
midManaBar.setMax(check1new.getInt(6));
midManaBar.setProgress(check1new.getInt(2));
playerHealthText.setText(""+check1new.getString(1));
playerStatText.setText(""+check1new.getString(2));
slotOneDefenceText.setText("Genjutsu Defence: "+ check1new.getInt(7)+"%");
        }


        // The player's bars are filled only when all six cursors have a row. tierText shows the
        // same health string that drives slotOneHealthBar.
        if(maxCa.moveToFirst() && checkHealth.moveToFirst() && money.moveToFirst() && level.moveToFirst() && getChakraStatus.moveToFirst() && getMaxStat.moveToFirst()) {

            JutsumanaBar.setMax(Integer.parseInt(getMaxStat.getString(0)));
            JutsumanaBar.setProgress(Integer.parseInt((getChakraStatus.getString(0))));
            slotOneHealthBar.setMax(maxCa.getInt(0));
            slotOneHealthBar.setProgress(Integer.parseInt(checkHealth.getString(0)));
            tierText.setText(""+checkHealth.getString(0));
        }



        int percent = 0;
        // Chakra percentage by integer arithmetic: 45 chakra against a maximum of 120 gives 4500 /
        // 120 = 37, shown as "Chakra 37%". The divisor is the bar's current max, so it must be
        // nonzero when this runs.
        percent = getChakraStatus.getInt(0) * 100;
        percent = percent/JutsumanaBar.getMax();
        chakraText.setText("Chakra " + percent + "%");




        // Closing releases these cursors' resources after their values have been copied into the
        // views.
        checkHealth.close();
        money.close();
        level.close();
        getChakraStatus.close();
        check1new.close();




    }
    /**
     * Runs whenever the screen leaves the foreground, including when RewardScreen is started from
     * the popup.
     */
    @Override
    protected void onPause() {
        super.onPause();

        GlobalName globalName = (GlobalName) getApplicationContext();
        Cursor check = gameDatabase.getVoicePurchase();
        check.moveToFirst();
        // Music is paused and screen state 1010100 stored only when the purchase value is 1 or 2
        // and the fightState field is still 1. After the training-grounds leave sets it to 4,
        // leaving the screen no longer pauses the music.
        if((check.getInt(0)==1 || check.getInt(0)==2) && fightState == 1) {
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PAUSE"); // use this to start and trigger a service
            startService(serviceIntent);
            globalName.setScreenState(1010100);
        }


    }

    /**
     * Runs after onCreate and on every return. It chooses the music state from current health and
     * the fight code, then resets the one-shot flag used by the touch listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalName globalName = (GlobalName) getApplicationContext();
        Cursor currentHealth = gameDatabase.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor maxOne = gameDatabase.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor findOne = gameDatabase.getFightState(globalName.getUsername(), globalName.getPassword());
        // The fight-state cursor is positioned only when both health cursors have a row. Its
        // column 1 is compared with 2000000 further down.
        if(currentHealth.moveToFirst() && maxOne.moveToFirst()){
           findOne.moveToFirst();
        }
        // Restarts the looping intro clip each time the activity comes back to the foreground.
        introVideo.start();


        int currentHealthHalf = currentHealth.getInt(0);
        int maximumHealthHalf = maxOne.getInt(0);
        // Same integer half point as the listeners: 125 for a maximum of 250.
        int halfPoint = Math.round((maximumHealthHalf*50)/100);

        Cursor check = gameDatabase.getVoicePurchase();
        check.moveToFirst();
        // With a purchase value other than 1 or 2, no service call is made, but the mana flag is
        // still reset below.
        if(check.getInt(0)==1 || check.getInt(0)==2) {
            // The music is restarted with PLAY under one of three screen states: 8 below half
            // health, 2 for the training-grounds code, 9 otherwise. Unlike the listeners, this
            // branch ignores the mana flag, so low health always picks state 8 on resume.
            if(currentHealthHalf < halfPoint) {
                    globalName.setScreenState(8);
                Intent serviceIntent = new Intent(this, BackgroundSoundService.class);

                // Stopping before the PLAY start means each resume restarts the service after the
                // new screen state has been stored.
                getApplicationContext().stopService(serviceIntent);

                Intent serviceIntent2 = new Intent(this, BackgroundSoundService.class);
                serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                startService(serviceIntent2);
            }else if(findOne.getInt(1) == 2000000){
                globalName.setScreenState(2);
                Intent serviceIntent = new Intent(this, BackgroundSoundService.class);

                getApplicationContext().stopService(serviceIntent);

                Intent serviceIntent2 = new Intent(this, BackgroundSoundService.class);
                serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                startService(serviceIntent2);

            }else {
                // Any fight code other than 2000000 at half health or above uses screen state 9.
                globalName.setScreenState(9);
                Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
                getApplicationContext().stopService(serviceIntent);

                Intent serviceIntent2 = new Intent(this, BackgroundSoundService.class);
                serviceIntent2.setAction("PLAY"); // use this to start and trigger a service
                startService(serviceIntent2);
            }
        }



        // The half-health switch's getMana() one-shot is re-armed after the music state is
        // chosen, on every resume.
        globalName.setMana(0);

    }

    // picks the enemy picture; values above 3 are replaced by a random one from 0 to 5
    private Drawable getEnemyDrawable(String enemyName, int whichImage){
        // A new Random on each call. Values 0 to 3 are used as given; anything above 3 becomes a
        // uniform draw from 0 to 5, which is how callers passing 6 ask for a random variant.
        Random random = new Random();
        if(whichImage > 3) {
            whichImage = random.nextInt(6);
        }


        // The name must match the database string exactly, including case and accented characters.
        // An unknown name falls through to the final return null, and setImageDrawable(null)
        // leaves the slot blank.
        switch (enemyName) {
            case "Hakkar":
                return getResources().getDrawable(getResources().getIdentifier("hakkar", "drawable", getPackageName()));
            case "World Serpent":
                return getResources().getDrawable(getResources().getIdentifier("world_serpent", "drawable", getPackageName()));
            case "Naguri":
                return getResources().getDrawable(getResources().getIdentifier("naguri", "drawable", getPackageName()));
            case "Centaur":
                if (whichImage == 5) return getResources().getDrawable(getResources().getIdentifier("centaur", "drawable", getPackageName()));
                if (whichImage == 6) return getResources().getDrawable(getResources().getIdentifier("centaur1", "drawable", getPackageName()));
                if (whichImage == 5) return getResources().getDrawable(getResources().getIdentifier("centaur2", "drawable", getPackageName()));
                if (whichImage == 4 || whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("centaur3", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("centaur4", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("centaur5", "drawable", getPackageName()));
                if (whichImage == 0) return getResources().getDrawable(getResources().getIdentifier("centaur6", "drawable", getPackageName()));
                return null;
            case "Demonic Oni":
                // Thresholds are tested from the top, so each picture covers the range up to the
                // previous threshold: 4 to 5 give demonic_oni, 3 gives demonic_oni2, 2 gives
                // demonic_oni3, and 0 to 1 give demonic_oni4. With a random draw, the first
                // picture has 2 chances in 6.
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("demonic_oni", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("demonic_oni2", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("demonic_oni3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("demonic_oni4", "drawable", getPackageName()));
                return null;
            case "Ice Giant":
                // Three-step ladders split 0 to 5 into pairs: 4 to 5, 2 to 3, 0 to 1, each with 2
                // chances in 6.
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("ice_giant3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("ice_giant2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("ice_giant1", "drawable", getPackageName()));
                return null;
            case "Lord Ba\u00fd":
                return getResources().getDrawable(getResources().getIdentifier("nyranzro_daimyo", "drawable", getPackageName()));
            case "Rock Spirit":
                return getResources().getDrawable(getResources().getIdentifier("rock_spirit", "drawable", getPackageName()));
            case "Kecorath Guard":
                // Guard names use exact matches on 1 to 3 only. A random draw of 0, 4 or 5
                // therefore returns null, which is why onCreate requests guards again with a fixed
                // slot index.
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("kecorath_guard3", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("kecorath_guard2", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("kecorath_guard1", "drawable", getPackageName()));
                return null;
            case "Genjutsu Specialist":
                return getResources().getDrawable(getResources().getIdentifier("genjutsu_specialist", "drawable", getPackageName()));
            case "Tazare":
                return getResources().getDrawable(getResources().getIdentifier("tazare", "drawable", getPackageName()));
            case "Rogue Samurai":
                return getResources().getDrawable(getResources().getIdentifier("rogue_samurai", "drawable", getPackageName()));
            case "Wraith":
                // Two-step ladders split at 3: draws 3 to 5 give the first picture and 0 to 2 the
                // second, an even split.
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("wraith", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("wraith1", "drawable", getPackageName()));
                return null;
            case "Wyvern":
                // Wyvern: 5 gives wyvern, 4 gives wyvern1, 2 to 3 give wyvern2, and 0 to 1 give
                // wyvern3.
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("wyvern", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("wyvern1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("wyvern2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("wyvern3", "drawable", getPackageName()));
                return null;
            case "Criminal Mastermind":
                return getResources().getDrawable(getResources().getIdentifier("criminal_mastermind", "drawable", getPackageName()));
            case "Golem Puppet":
                // Golem Puppet uses the same four stone golem pictures and thresholds as Stone
                // Golem further down.
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("stone_golem", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("stone_golem1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("stone_golem2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("stone_golem3", "drawable", getPackageName()));
                return null;
            case "Athdenglade Guard":
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("athdenglade_guard4", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("athdenglade_guard2", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("athdenglade_guard1", "drawable", getPackageName()));
                return null;
            case "Fire Elemental":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("fire_elemental", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("fire_elemental2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("fire_elemental3", "drawable", getPackageName()));
                return null;
            case "Tenahuru":
                return getResources().getDrawable(getResources().getIdentifier("tenahuru", "drawable", getPackageName()));
            case "Centaur Leader":
                return getResources().getDrawable(getResources().getIdentifier("centaur_leader", "drawable", getPackageName()));
            case "Vampire Lord":
                return getResources().getDrawable(getResources().getIdentifier("vampire_lord", "drawable", getPackageName()));
            case "Giant Spider":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("giant_spider", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("giant_spider1", "drawable", getPackageName()));
                return null;
            case "Othfenda":
                return getResources().getDrawable(getResources().getIdentifier("othfenda", "drawable", getPackageName()));
            case "Jackalwere":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("jackalwere", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("jackalwere1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("jackalwere2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("jackalwere3", "drawable", getPackageName()));
                return null;
            case "Shauagin":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("shauagin", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("shauagin1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("shauagin2", "drawable", getPackageName()));
                // Five-step ladders like this one split 0 to 5 as 5, 3 to 4, 2, 1 and 0, so the
                // second picture is twice as likely as each of the others.
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("shauagin3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("shauagin4", "drawable", getPackageName()));
                return null;
            case "Sea Hag":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("sea_hag", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("sea_hag1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("sea_hag2", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("sea_hag3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("sea_hag4", "drawable", getPackageName()));
                return null;
            case "Rogue Ninja":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("rogue_ninja2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("rogue_ninja1", "drawable", getPackageName()));
                return null;
            case "Catherina":
                return getResources().getDrawable(getResources().getIdentifier("catherina", "drawable", getPackageName()));
            case "Prince Issej":
                return getResources().getDrawable(getResources().getIdentifier("athdenglade_daimyo", "drawable", getPackageName()));
            case "Zhenfar Guard":
                // Zhenfar guard variants are not in numeric order by name: slot index 1 maps to
                // zhenfar_guard3 and 2 to zhenfar_guard1.
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("zhenfar_guard2", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("zhenfar_guard1", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("zhenfar_guard3", "drawable", getPackageName()));
                return null;
            case "Specter":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("specter", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("specter1", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("specter2", "drawable", getPackageName()));
                return null;
            case "Werewolf":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("werewolf", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("werewolf1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("werewolf2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("werewolf3", "drawable", getPackageName()));
                return null;
            case "Wild Boar":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("boar3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("boar1", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("boar2", "drawable", getPackageName()));
                return null;
            case "Stone Golem":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("stone_golem", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("stone_golem1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("stone_golem2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("stone_golem3", "drawable", getPackageName()));
                return null;
            case "Imp":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("imp", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("imp1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("imp2", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("imp3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("imp4", "drawable", getPackageName()));
                return null;
            case "Ogre":
                return getResources().getDrawable(getResources().getIdentifier("ogre", "drawable", getPackageName()));
            case "Thug":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("thug4", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("thug3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("thug2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("thug1", "drawable", getPackageName()));
                return null;
            case "Yeti":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("yeti", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("yeti1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("yeti2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("yeti4", "drawable", getPackageName()));
                return null;
            case "Empress Y\u00e8k\u014dng":
                return getResources().getDrawable(getResources().getIdentifier("empress_yekong", "drawable", getPackageName()));
            case "Bilho":
                return getResources().getDrawable(getResources().getIdentifier("bilho", "drawable", getPackageName()));
            case "Drunk":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("drunk2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("drunk1", "drawable", getPackageName()));
                return null;
            case "Dryad":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("dryad", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("dryad2", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("dryad4", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("dryad5", "drawable", getPackageName()));
                return null;
            case "Dummy":
                // Besides returning its picture, Dummy relabels the escape button to "Leave". The
                // label changes whenever a Dummy enemy is drawn in any of the three slots.
                Drawable dummyImage = getResources().getDrawable(getResources().getIdentifier("dummy", "drawable", getPackageName()));
                escapeButton.setText("Leave");
                return dummyImage;
            case "Ferea":
                return getResources().getDrawable(getResources().getIdentifier("ferea", "drawable", getPackageName()));
            case "Giant":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("giant", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("giant1", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("giant2", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("giant3", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("giant4", "drawable", getPackageName()));
                // Giant has one picture for each value from 0 to 5, so a random draw gives each an
                // equal 1-in-6 chance.
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("giant5", "drawable", getPackageName()));
                return null;
            case "Guard":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("guard4", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("guard3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("guard2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("guard1", "drawable", getPackageName()));
                return null;
            case "Harpy":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("harpy", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("harpy3", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("harpy4", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("harpy5", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("harpy6", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("harpy1", "drawable", getPackageName()));
                return null;
            case "Hydra":
                return getResources().getDrawable(getResources().getIdentifier("hydra", "drawable", getPackageName()));
            case "Jeshi":
                return getResources().getDrawable(getResources().getIdentifier("jeshi", "drawable", getPackageName()));
            case "Oduri":
                return getResources().getDrawable(getResources().getIdentifier("oduri", "drawable", getPackageName()));
            case "Pixie":
                return getResources().getDrawable(getResources().getIdentifier("pixie", "drawable", getPackageName()));
            case "Chakra Lich":
                return getResources().getDrawable(getResources().getIdentifier("chakra_lich", "drawable", getPackageName()));
            case "Ridfi":
                return getResources().getDrawable(getResources().getIdentifier("ridfi", "drawable", getPackageName()));
            case "Siren":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("siren", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("siren1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("siren2", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("siren3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("siren4", "drawable", getPackageName()));
                return null;
            case "Thief":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("bandit3", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("bandit1", "drawable", getPackageName()));
                // Thief reuses bandit and criminal pictures: 4 to 5 give bandit3, 3 gives bandit1,
                // 2 gives criminal3, and 0 to 1 give criminal1.
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("criminal3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("criminal1", "drawable", getPackageName()));
                return null;
            case "Troll":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("troll", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("troll2", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("troll3", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("troll4", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("troll5", "drawable", getPackageName()));
                return null;
            case "Taijutsu Master":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("taijutsu_master2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("taijutsu_master1", "drawable", getPackageName()));
                return null;
            case "Demonic Prince":
                return getResources().getDrawable(getResources().getIdentifier("demonic_prince", "drawable", getPackageName()));
            case "Tentaru":
                return getResources().getDrawable(getResources().getIdentifier("tentaru", "drawable", getPackageName()));
            case "Kenzerie":
                return getResources().getDrawable(getResources().getIdentifier("kenzerie", "drawable", getPackageName()));
            case "Demonic Princess":
                return getResources().getDrawable(getResources().getIdentifier("demonic_princess", "drawable", getPackageName()));
            case "Chena Leader":
                return getResources().getDrawable(getResources().getIdentifier("chena_leader", "drawable", getPackageName()));
            case "Culthist":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("culthist", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("culthist1", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("culthist7", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("culthist3", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("culthist4", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("culthist5", "drawable", getPackageName()));
                return null;
            case "Eltriel Guard":
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("eltriel_guard3", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("eltriel_guard2", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("eltriel_guard1", "drawable", getPackageName()));
                return null;
            case "Pit Fiend":
                return getResources().getDrawable(getResources().getIdentifier("pit_fiend", "drawable", getPackageName()));
            case "Karatse":
                return getResources().getDrawable(getResources().getIdentifier("karatse", "drawable", getPackageName()));
            case "Red Young Dragon":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("dragon1", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("dragon2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("dragon3", "drawable", getPackageName()));
                return null;
            case "Peasant":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("peasant5", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("peasant4", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("peasant3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("peasant2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("paesant1", "drawable", getPackageName()));
                return null;
            case "Ninja Cat":
                return getResources().getDrawable(getResources().getIdentifier("ninja_cat", "drawable", getPackageName()));
            case "Ninjutsu Specialist":
                return getResources().getDrawable(getResources().getIdentifier("ninjutsu_specialist", "drawable", getPackageName()));
            case "Lord Aave":
                return getResources().getDrawable(getResources().getIdentifier("zhenfar_daimyo", "drawable", getPackageName()));
            case "Banshee":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("banshee", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("banshee2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("banshee3", "drawable", getPackageName()));
                return null;
            case "Taijutsu Specialist":
                return getResources().getDrawable(getResources().getIdentifier("taijutsu_specialist1", "drawable", getPackageName()));
            case "Prince Yel":
                return getResources().getDrawable(getResources().getIdentifier("prince_yel", "drawable", getPackageName()));
            case "Sharamoon Guard":
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("sharamoon_guard3", "drawable", getPackageName()));
                // Sharamoon variants are also crossed by name: index 2 gives sharamoon_guard1 and
                // index 1 gives sharamoon_guard2.
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("sharamoon_guard1", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("sharamoon_guard2", "drawable", getPackageName()));
                return null;
            case "Lady Vermello":
                return getResources().getDrawable(getResources().getIdentifier("kecorath_daimyo", "drawable", getPackageName()));
            case "Nyranzro Guard":
                if (whichImage == 3) return getResources().getDrawable(getResources().getIdentifier("nyranzro_guard3", "drawable", getPackageName()));
                if (whichImage == 2) return getResources().getDrawable(getResources().getIdentifier("nyranzro_guard2", "drawable", getPackageName()));
                if (whichImage == 1) return getResources().getDrawable(getResources().getIdentifier("nyranzro_guard1", "drawable", getPackageName()));
                return null;
            case "Griffin":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("griffin2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("griffin1", "drawable", getPackageName()));
                return null;
            case "Ayyaru":
                return getResources().getDrawable(getResources().getIdentifier("ayyaru", "drawable", getPackageName()));
            case "Bandit":
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("bandit3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("bandit2", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("bandit1", "drawable", getPackageName()));
                return null;
            case "Criminal":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("criminal4", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("criminal3", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("criminal2", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("criminal1", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("criminal", "drawable", getPackageName()));
                return null;
            case "Manticore":
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("manticore", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("manticore1", "drawable", getPackageName()));
                return null;
            case "Vampire Spawn":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn1", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn2", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn4", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn3", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("vampire_spawn6", "drawable", getPackageName()));
                return null;
            case "Sea Monster":
                return getResources().getDrawable(getResources().getIdentifier("sea_monster", "drawable", getPackageName()));
            case "Glonai":
                return getResources().getDrawable(getResources().getIdentifier("glonai", "drawable", getPackageName()));
            case "Goblin":
                if (whichImage >= 5) return getResources().getDrawable(getResources().getIdentifier("goblin4", "drawable", getPackageName()));
                if (whichImage >= 4) return getResources().getDrawable(getResources().getIdentifier("goblin5", "drawable", getPackageName()));
                if (whichImage >= 3) return getResources().getDrawable(getResources().getIdentifier("goblin6", "drawable", getPackageName()));
                if (whichImage >= 2) return getResources().getDrawable(getResources().getIdentifier("goblin7", "drawable", getPackageName()));
                if (whichImage >= 1) return getResources().getDrawable(getResources().getIdentifier("goblin8", "drawable", getPackageName()));
                if (whichImage >= 0) return getResources().getDrawable(getResources().getIdentifier("goblin3", "drawable", getPackageName()));
                return null;
        }
        // Reached for names that have no case in the switch.
        return null;
    }

    /**
     * Shows the escape confirmation. text is the title, count and type fill the two loss lines,
     * maxCount and text2 fill two more fields, backgroundImage is set on the inner panel, value is
     * handed to setMoney on confirm, and onlyBattleGud 1 selects training mode.
     */
    private void showEscapePopup( ConstraintLayout layout, String text, String count, String type, String maxCount, String text2,
                                  Drawable backgroundImage, int value, int onlyBattleGud){


        final View popupView = View.inflate(getApplicationContext(), R.layout.activity_inventory_popup, null);
        // Inflated with the application context. The window fills the screen and is created with
        // focusable false, so key events such as back still go to the activity.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        // Gravity.FILL with zero offsets places the full-size window over the anchor's window.
        popupWindow.showAtLocation(layout, Gravity.FILL, 0, 0);

        ConstraintLayout exitLayout = popupView.findViewById(R.id.close);
        // The close area sits behind the panel at 97% opacity. Tapping it dismisses the popup
        // without any database write.
        exitLayout.setAlpha(.97f);
        ConstraintLayout layoutB = popupView.findViewById(R.id.constraintLayout20);


        Button twoButton = popupView.findViewById(R.id.button69);
        // twoButton and button look up the same id, so the label set through one and the listener
        // set through the other apply to a single button.
        Button button = popupView.findViewById(R.id.button69);

        
        TextView text23 = popupView.findViewById(R.id.txt1);
        TextView text233 = popupView.findViewById(R.id.itemtype);
        TextView totalCount = popupView.findViewById(R.id.Count);
        TextView text232 = popupView.findViewById(R.id.textView87);
        TextView text2322 = popupView.findViewById(R.id.textView90);

        ImageView imageView = popupView.findViewById(R.id.imageView84);

        // Mode 1 labels the button "Leave"; any other value labels it "Escape".
        if(onlyBattleGud ==1){
            twoButton.setText("Leave");
        }else{
            twoButton.setText("Escape");

        }
        imageView.setVisibility(View.GONE);




        GlobalName globalName = (GlobalName) getApplicationContext();

        // Empty strings passed by the callers leave the matching fields blank, for example the
        // loss lines in training mode.
        text23.setText(text);
        totalCount.setText(count);
        text232.setText(type);
        text2322.setText(maxCount);
        text233.setText(text2);
        layoutB.setBackground(backgroundImage);




        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming passes value to setMoney first, then records the fight code: 2000000
                // in training mode and 1000000 otherwise. The in-fight value is then cleared to 0.
                gameDatabase.setMoney(globalName.getUsername(), globalName.getPassword(), value);




                if(onlyBattleGud == 1){
                    gameDatabase.setWhichFight(globalName.getUsername(), globalName.getPassword(), 2000000);
                }else{
                    gameDatabase.setWhichFight(globalName.getUsername(), globalName.getPassword(), 1000000);
                }
                gameDatabase.setInFight(globalName.getUsername(), globalName.getPassword(), 0);






                // RewardScreen is started before the popup is dismissed. This activity is not
                // finished here, so its onPause runs as the new screen opens.
                Intent intent = new Intent(getApplicationContext(), RewardScreen.class);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); // Optional animation
                popupWindow.dismiss();



            }

        });


        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the window. Money and fight code stay untouched, while
                // the fight-success value written when the escape button was tapped stays as
                // stored.
                popupWindow.dismiss();
            }
        });
    }

}
