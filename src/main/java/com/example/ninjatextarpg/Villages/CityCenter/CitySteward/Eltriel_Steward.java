/*
 * Builds the steward screen for the logged-in player. It reads the player's stats from
 * NinjaDatabase into text views and progress bars, and reopens the tab chosen on the last visit.
 * It picks the steward image, the room image and a looping background video by the stored location
 * code, then sets a greeting chosen by location and ninja tier. The tabs and the pager keep each
 * other in step, and both save the current tab in the shared GlobalName application object. The
 * lifecycle methods send PAUSE or PLAY to BackgroundSoundService, steered by playMusicOnPause and
 * by GlobalName's mission step and screen state.
 */
package com.example.ninjatextarpg.Villages.CityCenter.CitySteward;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import app.wanted.VillagePagerAdapter;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.CityCenter.Eltirel_CityCenter;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

/**
 * Holds no game logic of its own; every value shown comes from NinjaDatabase queries keyed by the
 * username and password stored in GlobalName.
 */
public class Eltriel_Steward extends AppCompatActivity {
    NinjaDatabase database;
    ImageView stewardImage,roomImage;
    VillagePagerAdapter pagerAdapter;
    TextView healthText,levelText,nameText,tierText,levelNumericText,dialogText,chakraText,ryoText;
    ProgressBar healthBar,levelBar,chakraBar;
    Button cityCenterButton;
    ViewPager2 stewardPager;
    TabLayout tabLayout;
    VideoView backgroundVideo;
    /**
     * 1 means the next onPause should pause the background music. It is cleared to 0 just before
     * this screen starts the city center, so the music keeps playing across that move, and
     * onResume sets it back to 1.
     */
    int playMusicOnPause=1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        playMusicOnPause=0;
        Intent goback = new Intent(getApplicationContext(), Eltirel_CityCenter.class);
        startActivity(goback);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.village_eltriel_steward);

        stewardPager=findViewById(R.id.viewPager22);
        cityCenterButton=findViewById(R.id.Citycenter);

        tabLayout=findViewById(R.id.tabLayout2);

        // The tab indexes 0 to 2 used below are expected to line up with this adapter's pages.
        pagerAdapter=new VillagePagerAdapter(this);
        stewardPager.setAdapter(pagerAdapter);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        database = new NinjaDatabase(this);

        chakraBar = findViewById(R.id.progressChakraBar);
        levelBar = findViewById(R.id.progressBarLvlProggres);
        healthBar = findViewById(R.id.progressHealthbar);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText=findViewById(R.id.textViewChakra);
        levelNumericText = findViewById(R.id.textViewLvlNumeric);
        ryoText = findViewById(R.id.textViewRyo);
        dialogText=findViewById(R.id.textView139);

        stewardImage=findViewById(R.id.imageView68);
        roomImage=findViewById(R.id.imageView67);
        backgroundVideo=findViewById(R.id.videoView12);

        // The application object carries the session credentials and shared state: getIntelligence
        // holds the last steward tab, the mission step gates onPause, and the screen state steers
        // onResume.
        GlobalName globalName = ( GlobalName) getApplicationContext();


        nameText.setText(globalName.getUsername()+" "+globalName.getPassword());

        // Each query gets its own cursor, and only the first row is read. All eight are closed
        // after the block below, whichever branch runs.
        Cursor healthData = database.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor levelData = database.getLevel(globalName.getUsername(), globalName.getPassword());
        Cursor chakraData = database.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor tierData = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        Cursor maxChakra = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        Cursor levelProggress=database.getMaxXp(globalName.getUsername(),globalName.getPassword());
        Cursor maxHealth = database.getMaxCan(globalName.getUsername(),globalName.getPassword());
        Cursor ryo=database.getMoney(globalName.getUsername(),globalName.getPassword());


        // All eight cursors must have a row. Because && stops at the first false, an empty cursor
        // skips the remaining moveToFirst calls, and only health and level get the fallback text
        // while the bars keep their layout values.
        if(ryo.moveToFirst() && healthData.moveToFirst() && levelData.moveToFirst() && chakraData.moveToFirst() && tierData.moveToFirst() && maxChakra.moveToFirst()
                && levelProggress.moveToFirst() && maxHealth.moveToFirst()) {

            healthText.setText("Health:"+ healthData.getString(0));
            levelText.setText("Level:"+levelData.getString(0));
            tierText.setText("Ninja Tier: "+tierData.getString(0));
            // The max-XP cursor carries current XP in column 0 and the maximum in column 1. For
            // example, 40 and 100 show "40/100" and fill the level bar to 40 of 100.
            levelNumericText.setText(levelProggress.getString(0)+"/"+levelProggress.getString(1));
            ryoText.setText("Ryō:"+ryo.getString(0));

            // Max is set before progress because ProgressBar clamps progress to the current max.
            // Integer.valueOf throws NumberFormatException if a column is not a whole number.
            levelBar.setMax(Integer.valueOf(levelProggress.getString(1)));
            levelBar.setProgress(Integer.valueOf(levelProggress.getString(0)));

            healthBar.setMax(Integer.valueOf(maxHealth.getString(0)));
            healthBar.setProgress(Integer.valueOf(healthData.getString(0)));


            chakraBar.setMax(Integer.valueOf(maxChakra.getString(0)));
            chakraBar.setProgress(Integer.valueOf(chakraData.getString(0)));


        } else {
            healthText.setText("Can t find data");
            levelText.setText("Can t find data");
        }
        healthData.close();
        levelData.close();
        chakraData.close();
        maxChakra.close();
        tierData.close();
        levelProggress.close();
        maxHealth.close();
        ryo.close();

        // Resetting the mission step to 0 on entry makes the missionStep != 1 check in onPause
        // pass while this screen is shown.
        globalName.setMissionStep(0);

        // Multiplying before dividing keeps integer precision. For example, progress 37 of max 120
        // gives 3700 / 120 = 30, shown as "Chakra 30%".
        int chakraPercent = chakraBar.getProgress()*100/chakraBar.getMax();

        // to set the text in text view
        chakraText.setText("Chakra " + chakraPercent + "%");
        // This is the tab index saved by the tab listener on an earlier visit. Values other than
        // 0, 1 or 2 leave the pager on its default page.
        int  selectedTab = globalName.getIntelligence();


        // Runs before the tab listener is added further down, so restoring the saved tab does not
        // fire onTabSelected.
        if(selectedTab==0){
            stewardPager.setCurrentItem(0);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.select();
        }
        else if(selectedTab==1){
            stewardPager.setCurrentItem(1);
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            tab.select();

        }
        else if(selectedTab==2){
            stewardPager.setCurrentItem(2);
            TabLayout.Tab tab = tabLayout.getTabAt(2);
            tab.select();

        }

        // The location code picks the art: 666 loads the eltriel resources and 1 to 5 load the
        // other named sets. Any other code keeps the layout's images and sets no video URI.
        Cursor location = database.getLocation(globalName.getUsername(),globalName.getPassword());
        location.moveToFirst();
        int locationInt = location.getInt(0);
        location.close();
        Drawable stewardImageDrawable;
        Drawable roomImageDrawable;
        Uri stewardImagePath;

        if(locationInt==666)
        {
            // getIdentifier finds the drawable by its resource name at run time and returns 0 when
            // no such name exists.
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("eltriel_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("eltriel_room_athdenglade", "drawable", getPackageName()));

            // Builds an android.resource URI from the package name and the raw resource id so
            // VideoView can play the bundled clip.
            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_background);
            backgroundVideo.setVideoURI(stewardImagePath);
            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        // athdenglade
        else if(locationInt==1){
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("athdenglade_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("daimyo_room_athdenglade", "drawable", getPackageName()));

            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background);
            backgroundVideo.setVideoURI(stewardImagePath);
            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        //kecorath
        else if(locationInt==2){
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("kecorath_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("kecorath_room_athdenglade", "drawable", getPackageName()));

            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_background);
            backgroundVideo.setVideoURI(stewardImagePath);

            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        //nyranzro
        else if(locationInt==3){
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("nyranzro_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("nyranzro_room_athdenglade", "drawable", getPackageName()));

            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background);
            backgroundVideo.setVideoURI(stewardImagePath);
            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        //sharamoon
        else if(locationInt==4){
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("sharamoon_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("sharamoon_room_athdenglade", "drawable", getPackageName()));

            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background);
            backgroundVideo.setVideoURI(stewardImagePath);
            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        //zhenfar
        else if(locationInt==5){
            stewardImageDrawable=getResources().getDrawable(getResources().getIdentifier("zhenfar_steward", "drawable", getPackageName()));
            roomImageDrawable=getResources().getDrawable(getResources().getIdentifier("zhenfar_room_athdenglade", "drawable", getPackageName()));

            stewardImagePath = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background);
            backgroundVideo.setVideoURI(stewardImagePath);
            stewardImage.setImageDrawable(stewardImageDrawable);
            roomImage.setImageDrawable(roomImageDrawable);

        }
        // On API 26 and up, AUDIOFOCUS_NONE stops the video from requesting audio focus, so it
        // does not interrupt the music that BackgroundSoundService plays.
        if (Build.VERSION.SDK_INT >= 26) {
            backgroundVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting on completion makes the background video loop.
        backgroundVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override public void onCompletion(MediaPlayer mp) {
                // loop the background video
                backgroundVideo.start();
            }});

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                stewardPager.setCurrentItem(tab.getPosition());
                // Saves the tab so the next visit to this screen reopens it through the
                // getIntelligence check above.
                globalName.setIntelligence(tab.getPosition());
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        // A swipe selects the matching tab, which fires onTabSelected. That sets the same pager
        // item and saves the position, so swiped pages are remembered as well.
        stewardPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.getTabAt(position).select();
            }
        });

        // steward greeting depends on location and ninja tier
        Cursor ninjaTier = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        // The tier comes from the first row as a string such as "A" or "SS" and drives the
        // greeting switch below.
        ninjaTier.moveToFirst();
        String tier = ninjaTier.getString(0);
        Cursor locationCity = database.getLocation(globalName.getUsername(), globalName.getPassword());
        // Defaults to 0 when the location cursor has no row. No branch matches 0, so the dialog
        // keeps its layout text.
        int loc =0;
        if(locationCity.moveToFirst()) {
            loc = locationCity.getInt(0);
        }
        Cursor revolutionTitle = database.getRevolutionValues(globalName.getUsername(),globalName.getPassword());
        revolutionTitle.moveToFirst();
        ninjaTier.close();
        locationCity.close();
        revolutionTitle.close();

        if(loc==1)
        {
            // Each location has its own set of lines per tier. A tier with no matching case leaves
            // the dialog text unchanged.
            switch (tier){
                case "A":dialogText.setText("Today is a great day to travel");break;
                case "B":dialogText.setText("World becoming more fragile, want a house?");break;
                case "C":dialogText.setText("Want to buy a manor? It is a hero's job to earn such things");break;
                case "D":dialogText.setText("May our forces grow strong");break;
                case "F":dialogText.setText("Your village is always the most important one");break;
                case "S":dialogText.setText("Cheers hero");break;
                case "SS":dialogText.setText("I bow before thee your highness");break;
            }
        }else if(loc==2)
        {
            switch (tier){
                case "A":dialogText.setText("The great adventurer is here, completed any quest?");break;
                case "B":dialogText.setText("Here for some quest lad?");break;
                case "C":dialogText.setText("They cannot stop rivers flood in time we shall conquer again");break;
                case "D":dialogText.setText("I welcome you shinobi");break;
                case "F":dialogText.setText("It is always about making the job right");break;
                case "S":dialogText.setText("May river bless you hero");break;
                case "SS":dialogText.setText("You shall rule my lord");break;
            }
        }
        else if(loc==3)
        {
            switch (tier){
                case "A":dialogText.setText("I heard whispers about the cult, their will on changing the land can be very important to connect every city");break;
                case "B":dialogText.setText("those vampires and goblins are surely giving us troubles");break;
                case "C":dialogText.setText("Even mines are not safe anymore. Unnatural beings started to posses those lands");break;
                case "D":dialogText.setText("Oh hi! Here to claim a reward?");break;
                case "F":dialogText.setText("People brings their missions to me and I put them on notice board. You take a look on it would you");break;
                case "S":dialogText.setText("Time has changed hero. You should take your place among historical leaders");break;
                case "SS":dialogText.setText("With respect my lord I bow before you");break;
            }
        }
        else if(loc==4)
        {
            switch (tier){
                case "A":dialogText.setText("Some people say there is a black star in the void above us");break;
                case "B":dialogText.setText("Empress will save us from coming events");break;
                case "C":dialogText.setText("In time, you will understand this land's future");break;
                case "D":dialogText.setText("May Empress bless you newbie");break;
                case "F":dialogText.setText("Have you completed any quest? shinobi or you are just curious and looking around");break;
                case "S":dialogText.setText("Some say you are a hero. But still some people thinks other way");break;
                case "SS":dialogText.setText("[Bows silenly]");break;
            }
        }
        else if(loc==5)
        {
            // Here the "A" case comes last, but a String switch matches by value, so the order of
            // the cases does not change the result.
            switch (tier){
                case "B":dialogText.setText("Those sea folk, they think plundering our coasts can make us run away");break;
                case "C":dialogText.setText("Our shore is the gateway to midland, because of that Empress has given us the command to hold sea folk back");break;
                case "D":dialogText.setText("We have shortage on weapon and workforce these days. Your job is really essential to this city mate");break;
                case "F":dialogText.setText("Ahh a classic work work");break;
                case "S":dialogText.setText("Welcome greatest of all heroes wanna buy a house for yourself?");break;
                case "SS":dialogText.setText("May great fog rise before you");break;
                case "A":dialogText.setText("Hi, I have just the thing for you. A manor that includes every thing you want");break;
            }
        }
        else if(loc==666)
        {
            switch (tier){
                case "A":dialogText.setText("It is our job to take record of things but you should see when our daimyo have to handle all the signing and more");break;
                case "B":dialogText.setText("Welcome adventurer, what can I do for you?");break;
                case "C":dialogText.setText("High tier shinobies are likely to buy property. They gain a lot of money indeed");break;
                case "D":dialogText.setText("Welcome thee adventurer here for quest reward or you want to buy property?");break;
                case "F":dialogText.setText("You should consider buying a business, you can profit from it");break;
                case "S":dialogText.setText("Welcome hero, what can I help you with?");break;
                case "SS":dialogText.setText("My lord. I am at your service");break;
            }
        }

        // Clears the flag before leaving, as onBackPressed does, so onPause does not pause the
        // music on the way to the city center.
        cityCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playMusicOnPause=0;
                Intent cityCenter = new Intent(getApplicationContext(), Eltirel_CityCenter.class);
                startActivity(cityCenter);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
    @Override
    protected void onPause(){
        super.onPause();
        GlobalName globalName=(GlobalName)getApplicationContext();
        // Pauses the music only when the player is not on mission step 1 and is not moving to the
        // city center. Screen state 5 is written first so onResume on this screen sees 5 and
        // resumes without restarting the service.
        if(globalName.getMissionStep()!=1 && playMusicOnPause==1) {
            globalName.setScreenState(5);

            Intent intentBackgroundService = new Intent(this, BackgroundSoundService.class);
            intentBackgroundService.setAction("PAUSE");
            startService(intentBackgroundService);
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Re-arms the pause behaviour that the navigation paths turned off, and restarts the
        // background video.
        playMusicOnPause=1;
        backgroundVideo.start();
        GlobalName globalName=(GlobalName)getApplicationContext();
        // The old screen state must be read before it is overwritten with 5, because the branch
        // below depends on which screen set it last.
        int screenState=globalName.getScreenState();
        globalName.setScreenState(5);
        Intent intentBackgroundService;
        // State 5 means this screen set it, so a plain PLAY resumes the music. Any other value,
        // for example one left by another screen, first stops BackgroundSoundService, so the PLAY
        // below starts it fresh.
        if(screenState==5){
            intentBackgroundService = new Intent(this, BackgroundSoundService.class);
        }
        else{
            Intent intentBackgroundServiceStop = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intentBackgroundServiceStop);
            intentBackgroundService = new Intent(this, BackgroundSoundService.class);

        }
        intentBackgroundService.setAction("PLAY");
        startService(intentBackgroundService);
    }
}
