/*
 * Builds the village hub screen for the player whose username and password are held in the
 * GlobalName application object. onCreate reads the player's stats from NinjaDatabase into the
 * bars and labels, rewrites the stored location to its city id, picks that city's background sound
 * and picture, and wires each button to another screen. Two pieces of state link the lifecycle
 * methods: the inAppNavigation flag, which some buttons clear and onPause reads, and the
 * GlobalName screen state, which onPause writes and onResume compares with 2 to decide whether to
 * pause or restart BackgroundSoundService. onCreate must set the VideoView's URI before onResume
 * calls start on it.
 */
package com.example.ninjatextarpg.Villages.Cities;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.CharacterS.jutsu_learn;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.example.ninjatextarpg.MainMenu.MainActivity;
import com.example.ninjatextarpg.MissionManager.Bulletinboard;
import com.example.ninjatextarpg.MissionManager.TakenQuestsDisplay;
import com.example.ninjatextarpg.Shopthings.Shop;
import com.example.ninjatextarpg.Villages.CityCenter.Blacksmith.Blacksmith;
import com.example.ninjatextarpg.Villages.CityCenter.Eltirel_CityCenter;
import com.example.ninjatextarpg.Villages.Property.PropertyManager.property_eltriel;
import com.example.ninjatextarpg.ingameshop;
import com.example.ninjatextarpg.jutsu.jutsusmenu;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

/**
 * Activity for the city hub; every database read and write here is keyed by the same username and
 * password pair taken from GlobalName.
 */
public class Main_village extends AppCompatActivity {
    /**
     * While this is 1, onPause pauses the music service. Only the trade center, blacksmith, house,
     * training and bulletin board buttons set it to 0, and onResume sets it back to 1.
     */
    int inAppNavigation = 1;
    /**
     * Created in onCreate and kept as a field because the training and character click listeners
     * query and update it after onCreate returns.
     */
    NinjaDatabase mydatabase;

    /**
     * Filled from the stat cursors in onCreate; healthProgressBar's max is also the divisor for
     * the chakra percentage label.
     */
    ProgressBar healthProgressBar;
    ProgressBar chakraProgressBar;
    ProgressBar levelProgressBar;

    TextView nameTextView;
    TextView healthTextView;
    TextView levelTextView;
    TextView chakraTextView;
    TextView levelNumericTextView;
    TextView ryoTextView;
    TextView dayTextView;
    TextView tierTextView;

    ImageView cityImageView;
    ImageView ingameStoreImageView;

    Button tradeCenterButton;
    Button mainMenuButton;
    Button cityCenterButton;
    Button houseButton;
    Button mapButton;
    Button inventoryButton;
    Button questButton;
    Button jutsubookButton;
    Button characterButton;
    Button bulletinBoardButton;
    Button trainingButton;
    Button blacksmithButton;

    /**
     * Used only as a player for a raw sound resource chosen by the stored location; its completion
     * listener restarts it so the sound loops.
     */
    VideoView backgroundVideoView;


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.village_eltriel);

        tradeCenterButton = findViewById(R.id.buttonTradeCenter);
        bulletinBoardButton = findViewById(R.id.buttonbulletinboard);
        mainMenuButton = findViewById(R.id.buttonTomainmenu);
        cityCenterButton = findViewById(R.id.buttonCityCenter);
        houseButton = findViewById(R.id.buttonHouse);
        mapButton = findViewById(R.id.Map);
        backgroundVideoView = findViewById(R.id.videoView7);
        inventoryButton = findViewById(R.id.Inventory);
        questButton = findViewById(R.id.Quests);
        cityImageView = findViewById(R.id.imageView50);
        ingameStoreImageView = findViewById(R.id.imageView106);
        jutsubookButton = findViewById(R.id.Jutsubook);
        characterButton = findViewById(R.id.Character);
        blacksmithButton = findViewById(R.id.buttonBlackSmith);
        trainingButton = findViewById(R.id.training);

        // Opened before any cursor is requested; all queries below go through this one instance.
        mydatabase = new NinjaDatabase(this);
        // The application object is cast to GlobalName, so the manifest must declare GlobalName as
        // the application class or this cast throws ClassCastException.
        GlobalName globalVariable = (GlobalName) getApplicationContext();

        healthProgressBar = findViewById(R.id.progressChakraBar);
        levelProgressBar = findViewById(R.id.progressBarLvlProggres);
        chakraProgressBar = findViewById(R.id.progressHealthbar);

        nameTextView = findViewById(R.id.textViewName);
        healthTextView = findViewById(R.id.textViewHealth);
        levelTextView = findViewById(R.id.textViewLvl);
        tierTextView = findViewById(R.id.textViewTier);
        chakraTextView = findViewById(R.id.textViewChakra);
        levelNumericTextView = findViewById(R.id.textViewLvlNumeric);
        ryoTextView = findViewById(R.id.textViewRyo);
        dayTextView = findViewById(R.id.textViewDay);

        nameTextView.setText(globalVariable.getUsername() + " "
                + globalVariable.getPassword());
        // One cursor per stat, each read at column 0, except getMaxXp, whose columns 0 and 1 are
        // used as current and maximum experience.
        Cursor res = mydatabase.getHealth(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res1 = mydatabase.getLevel(globalVariable.getUsername(),globalVariable.getPassword());
        Cursor res2 = mydatabase.getChakra(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res3 = mydatabase.getNinjaTier(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res4 = mydatabase.getMaxChakra(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res5 = mydatabase.getMaxXp(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res6 = mydatabase.getMaxCan(globalVariable.getUsername(), globalVariable.getPassword());
        Cursor res7 = mydatabase.getMoney(globalVariable.getUsername(), globalVariable.getPassword());
        mydatabase.getDay(globalVariable.getUsername(), globalVariable.getPassword()).close();


        // The bars and labels are filled only when every one of the eight cursors has a first row;
        // if any is empty, only the health and level labels get the fallback text and the bars
        // keep their layout values.
        if (res7.moveToFirst() && res.moveToFirst() && res1.moveToFirst() && res2.moveToFirst() && res3.moveToFirst() && res4.moveToFirst() && res5.moveToFirst() && res6.moveToFirst()) {
            healthTextView.setText("Health:" + res.getString(0));
            levelTextView.setText("Level:" + res1.getString(0));
            tierTextView.setText("Ninja Tier: " + res3.getString(0));
            // Shows current over maximum experience from one row, for example 40 and 100 give
            // "40/100", and the same two values become the level bar's progress and max.
            levelNumericTextView.setText(res5.getString(0) + "/"
                    + res5.getString(1));
            ryoTextView.setText("Ryō:" + res7.getString(0));
            // Integer.parseInt throws NumberFormatException if a stored value is not a plain
            // integer, which would stop onCreate here.
            levelProgressBar.setMax(Integer.parseInt(res5.getString(1)));
            levelProgressBar.setProgress(Integer.parseInt(res5.getString(0)));
            // chakraProgressBar takes its max from getMaxCan and its progress from getHealth,
            // while healthProgressBar takes its max from getMaxChakra and its progress from
            // getChakra.
            chakraProgressBar.setMax(Integer.parseInt(res6.getString(0)));
            chakraProgressBar.setProgress(Integer.parseInt(res.getString(0)));
            healthProgressBar.setMax(Integer.parseInt(res4.getString(0)));
            healthProgressBar.setProgress(Integer.parseInt(res2.getString(0)));

        } else {
            healthTextView.setText("Can t find data");
            levelTextView.setText("Can t find data");
        }
        // currentHealth holds the getChakra value and is read before the cursors are closed,
        // because column reads on a closed cursor fail.
        int currentHealth = (Integer.parseInt(res2.getString(0)));
        res.close();
        res1.close();
        res2.close();
        res4.close();
        res3.close();
        res5.close();
        res6.close();
        res7.close();
        // Entering the village resets these shared GlobalName values, so later screens start from
        // mission step 0 and shop state 0.
        globalVariable.setMissionStep(0);

        // Integer percentage of the getChakra value over healthProgressBar's max, truncated by
        // integer division: 45 over 150 gives 4500 / 150 = 30, and 50 over 150 gives 5000 / 150 =
        // 33.
        int percentage = (currentHealth*100)/healthProgressBar.getMax();


        chakraTextView.setText("Chakra " + percentage + "%");
        // When getDefense returns 1 the in-game store image is removed from the layout, so its
        // click listener below cannot fire.
        if (globalVariable.getDefense() == 1){
            ingameStoreImageView.setVisibility(View.GONE);}
        globalVariable.setShopState(0);

        // Collapse sub-locations of a city to the city's own location id
        Cursor resforlocationupdate = mydatabase.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
        // Only the first row is read; an id outside the listed groups is left as it is. For
        // example a stored 23 matches the third group and is rewritten as 2.
        if (resforlocationupdate.moveToFirst()) {
            int resLocation = resforlocationupdate.getInt(0);
            if (resLocation == 666 || resLocation == 6661 || resLocation == 6662 || resLocation == 6663 || resLocation == 6664 || resLocation == 6665) {mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 666);}
            if (resLocation == 1 || resLocation == 11 || resLocation == 12 || resLocation == 13 || resLocation == 14 || resLocation == 15){mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 1);}
            if (resLocation == 2 || resLocation == 21 || resLocation == 22 || resLocation == 23 || resLocation == 24 || resLocation == 25){mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 2);}
            if (resLocation == 3 || resLocation == 31 || resLocation == 32 || resLocation == 33 || resLocation == 34 || resLocation == 35){mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 3);}
            if (resLocation == 4 || resLocation == 41 || resLocation == 42 || resLocation == 43 || resLocation == 44 || resLocation == 45){mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 4);}
            if (resLocation == 5 || resLocation == 51 || resLocation == 52 || resLocation == 53 || resLocation == 54 || resLocation == 55){mydatabase.setLocation(globalVariable.getUsername(),globalVariable.getPassword(), 5);}
        }
        resforlocationupdate.close();





        // Read again after the rewrite so the branch below sees the collapsed id, for example 2
        // instead of 23.
        Cursor resforlocationupdaterealtime = mydatabase.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
        resforlocationupdaterealtime.moveToFirst();
        int resLocation1= resforlocationupdaterealtime.getInt(0);
        resforlocationupdaterealtime.close();

        // Each branch pairs a raw sound resource with a drawable looked up by name; getIdentifier
        // returns 0 for an unknown name and getDrawable then throws Resources.NotFoundException.
        // If no branch matches, no URI is set and the city image keeps its layout drawable.
        if (resLocation1 == 666){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.eltirelcitycenter_backgroundsound;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("eltriel2", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}
        else if (resLocation1 == 1){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.athdenglade_road_backgroundsound;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("athdenglade_streets", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}
        else if (resLocation1 == 2){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.kecorath_cc_backgroundsound;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("kecorath_streets", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}
        else if (resLocation1 == 3){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.nyranzro_all;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("nyranzro_streets", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}
        else if (resLocation1 == 4){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.sharamoon_all;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("sharamoon_streets", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}
        else if (resLocation1 == 5){
            String fileName1 = "android.resource://" + getPackageName() + "/" + R.raw.zhenfar_all;
            Uri BackgroundSound = Uri.parse(fileName1);
            backgroundVideoView.setVideoURI(BackgroundSound);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(getResources().getIdentifier("zhenfar_streets", "drawable", getPackageName()));
            cityImageView.setImageDrawable(drawable);}

        // From API 26 on, AUDIOFOCUS_NONE stops the VideoView from requesting audio focus, so
        // starting the loop does not take focus from other audio such as the music service; older
        // versions keep the view's default focus request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            backgroundVideoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);}

        // Loop the background sound
        backgroundVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                backgroundVideoView.start();
            }
        });
        // Another shared GlobalName value reset on every entry to this screen.
        globalVariable.setKarma(1);

        tradeCenterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cleared before leaving so onPause skips pausing the music and leaves the screen
                // state untouched.
                inAppNavigation = 0;
                // Gives the pressed view a brief fade as touch feedback before the next screen
                // opens.
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                view.startAnimation(anim);
                Intent tradecenter = new Intent(getApplicationContext(), Shop.class);
                startActivity(tradecenter);
                // Called right after startActivity so the fade applies to this transition and not
                // the system default.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


            }
        });


        // Same pattern as the trade center: clear the flag, animate, open the next screen with a
        // fade.
        blacksmithButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppNavigation = 0;
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent blacksmith = new Intent(getApplicationContext(), Blacksmith.class);
                startActivity(blacksmith);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        houseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                inAppNavigation = 0;
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                view.startAnimation(anim);
                Intent house = new Intent(getApplicationContext(), property_eltriel.class);
                startActivity(house);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Unlike the trade center, this leaves inAppNavigation at 1, so onPause pauses the music
        // and stores its screen state.
        cityCenterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                view.startAnimation(anim);

                Intent cityCenter = new Intent(getApplicationContext(), Eltirel_CityCenter.class);
                startActivity(cityCenter);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Leaves inAppNavigation at 1, so leaving for the jutsu menu goes through the pausing
        // branch of onPause.
        jutsubookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent jutsuMenu = new Intent(getApplicationContext(), jutsusmenu.class);
                startActivity(jutsuMenu);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Clears the flag like the other in-village destinations so the music is not paused on the
        // way into the fight.
        trainingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppNavigation = 0;
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                // Set up a training fight against a dummy
                mydatabase.setInFight(globalVariable.getUsername(), globalVariable.getPassword(), 1);
                mydatabase.setWhichFight(globalVariable.getUsername(), globalVariable.getPassword(),2000000);
                mydatabase.setEnemyState(globalVariable.getUsername(), globalVariable.getPassword(),"Dummy", 1, 999999);
                v.startAnimation(anim);
                Intent stats = new Intent(getApplicationContext(), FightClass.class);
                startActivity(stats);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Clears the flag, so opening the bulletin board does not pause the music.
        bulletinBoardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inAppNavigation = 0;
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent stats = new Intent(getApplicationContext(), Bulletinboard.class);
                startActivity(stats);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The map, main menu, quest, inventory and character buttons all leave inAppNavigation at
        // 1.
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent map1 = new Intent(getApplicationContext(), map.class);
                startActivity(map1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        mainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent stats = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(stats);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        questButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent stats = new Intent(getApplicationContext(), TakenQuestsDisplay.class);
                startActivity(stats);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // moveToFirst's result is not checked, so this relies on the player having a talent points
        // row; any positive value relabels the character button.
        Cursor StatsResPointsForCharUp = mydatabase.getTalentPoints(globalVariable.getUsername(), globalVariable.getPassword());
        StatsResPointsForCharUp.moveToFirst();
        if (StatsResPointsForCharUp.getInt(0)> 0){
            characterButton.setText("Character-Lvl Up");

        }
        StatsResPointsForCharUp.close();
        // Six lookups, for progress values 17611 to 17616; a row from any of them means the label
        // below replaces the level-up text, so the jutsu label wins when both apply.
        Cursor CharHasJutsuList = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17611);
        Cursor CharHasJutsuList2 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17612);
        Cursor CharHasJutsuList3 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17613);
        Cursor CharHasJutsuList4 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17614);
        Cursor CharHasJutsuList5 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17615);
        Cursor CharHasJutsuList6 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17616);

        // The || short-circuits, so after the first cursor with a row the rest are never moved;
        // all six are still closed below.
        if (CharHasJutsuList.moveToFirst() || CharHasJutsuList2.moveToFirst() || CharHasJutsuList3.moveToFirst() || CharHasJutsuList4.moveToFirst() || CharHasJutsuList5.moveToFirst() || CharHasJutsuList6.moveToFirst() ){
            characterButton.setText("Character-New Jutsu");
        }
        CharHasJutsuList.close();
        CharHasJutsuList2.close();
        CharHasJutsuList3.close();
        CharHasJutsuList4.close();
        CharHasJutsuList5.close();
        CharHasJutsuList6.close();

        // The click repeats the six lookups instead of reusing the label, so the choice of screen
        // follows the data at click time, not at onCreate.
        characterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);

                Cursor CharHasJutsuList = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17611);
                Cursor CharHasJutsuList2 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17612);
                Cursor CharHasJutsuList3 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17613);
                Cursor CharHasJutsuList4 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17614);
                Cursor CharHasJutsuList5 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17615);
                Cursor CharHasJutsuList6 = mydatabase.getMissionsTierByProgress(globalVariable.getUsername(), globalVariable.getPassword(), 17616);

            // Set in exactly one branch: jutsu_learn when any of the six lookups has a row,
            // otherwise the Character screen.
            Intent stats;
                if (CharHasJutsuList.moveToFirst() || CharHasJutsuList2.moveToFirst() || CharHasJutsuList3.moveToFirst() || CharHasJutsuList4.moveToFirst() || CharHasJutsuList5.moveToFirst() || CharHasJutsuList6.moveToFirst() ){
                     stats = new Intent(getApplicationContext(), jutsu_learn.class);}
                    else{stats = new Intent(getApplicationContext(), com.example.ninjatextarpg.CharacterS.Character.class);
                }
                CharHasJutsuList.close();
                CharHasJutsuList2.close();
                CharHasJutsuList3.close();
                CharHasJutsuList4.close();
                CharHasJutsuList5.close();
                CharHasJutsuList6.close();
                // Started only after all six cursors are closed, so none is left open when this
                // activity pauses.
                startActivity(stats);

                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        inventoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation anim = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(anim);
                Intent stats = new Intent(getApplicationContext(), Inventory.class);
                startActivity(stats);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Opens the in-game shop with no press animation, and since inAppNavigation stays 1 the
        // music is paused on the way out.
        ingameStoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ingameshop = new Intent(getApplicationContext(), ingameshop.class);
                startActivity(ingameshop);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
    /**
     * Pauses the music service only when the player did not leave through a button that cleared
     * inAppNavigation.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        if (inAppNavigation == 1) {
            // Records that this screen paused the music; onResume sees a value other than 2 and
            // restarts the service.
            globalVariable.setScreenState(1010100);
            // Sent with the "PAUSE" action through startService, so the service gets the command
            // as an intent rather than being stopped.
            Intent radio = new Intent(this, BackgroundSoundService.class);
            radio.setAction("PAUSE");
            startService(radio);
        }
    }
    /**
     * Runs after onCreate and each time the player returns, so the flag and the sound loop are
     * restored on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Set back to 1 so the next exit pauses the music unless a button clears the flag again.
        inAppNavigation = 1;
        GlobalName globaltest = (GlobalName) getApplicationContext();

        // The previous state is read before 2 is written; any value other than 2, such as the one
        // onPause stores, triggers a restart.
        int getState = globaltest.getScreenState();
        globaltest.setScreenState(2);

        if (getState != (2)) {

            Intent radio = new Intent(this, BackgroundSoundService.class);
            // The service is stopped and then started again with "PLAY", so playback begins from a
            // fresh service start.
            getApplicationContext().stopService(radio);

            radio = new Intent(this, BackgroundSoundService.class);
            radio.setAction("PLAY");
            startService(radio);
        }
        // Starts or resumes the city sound loop set in onCreate; with no URI set, nothing plays.
        backgroundVideoView.start();
    }
}
