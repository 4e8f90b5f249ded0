/*
 * Runs the inventory screen: a ViewPager2 filled by TabPagerAdapter and kept in step with a
 * TabLayout, a carried-weight line built from database rows, and a looping background video. The
 * open tab is restored from and saved to GlobalName.selectedTab, and the username and password
 * from GlobalName key every NinjaDatabase query. Leaving by back press or by the confirm button
 * reads the stored location and opens MissionManager for values above 8000, else Main_village.
 * Music runs in BackgroundSoundService and is driven by PLAY and PAUSE intents whose timing
 * depends on playMusicOnPause, missionStep and screenState. onCreate must run first, since it
 * creates the database that onBackPressed uses.
 */
package com.example.ninjatextarpg.Inventory;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.inventory.TabPagerAdapter;
import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class Inventory extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager2 inventoryPager;
    VideoView backgroundVideo;

    TabPagerAdapter adapter;
    Button confirmButton;

    TextView weightText;
    NinjaDatabase database;

    // When 1, leaving the screen pauses the background music
    int playMusicOnPause;
    public Inventory() {

        // Starting at 1 means a pause that happens before any navigation choice sends PAUSE,
        // provided missionStep is not 1.
        this.playMusicOnPause = 1;

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleared after super has begun finishing the activity, so the onPause that follows sends
        // no PAUSE and the music carries into the next screen.
        playMusicOnPause = 0;
        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName applicationContext = ((com.example.ninjatextarpg.Databaseplusgetset.GlobalName)getApplicationContext());


        // Column 0 of the first row is the stored location value that picks the destination
        // screen.
        Cursor cursClass = database.getLocation(applicationContext.getUsername(), applicationContext.getPassword());

        // With no matching row no screen is started, but the activity still finishes through
        // super.onBackPressed().
        if(cursClass.moveToFirst()) {
            int checkposition = cursClass.getInt(0);
            Intent intent;

            // Only values strictly above 8000 go to MissionManager: 8001 opens MissionManager,
            // while 8000 opens Main_village.
            if(checkposition>8000){
                intent = new Intent(getApplicationContext(), MissionManager.class);
            }
            else {
                intent = new Intent(getApplicationContext(), Main_village.class);
            }


            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        cursClass.close();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory);

        inventoryPager = findViewById(R.id.Inventory_pager);
        tabLayout = findViewById(R.id.tablayout);
        weightText = findViewById(R.id.textView3);

        confirmButton = findViewById(R.id.button4);
        backgroundVideo = findViewById(R.id.videoView9);

        database = new NinjaDatabase(getApplicationContext());


        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName applicationContext = (GlobalName) getApplicationContext();
        // Resetting to 0 lets onPause send PAUSE later; a value of 1 would suppress it.
        applicationContext.setMissionStep(0);

        adapter = new TabPagerAdapter(this);

        inventoryPager.setAdapter(adapter);

        // The displayed weight is the sum over rows of column 0 times column 1; rows (2,3) and
        // (1,5) give 6 + 5 = 11, shown as "Weight: 11/" followed by the maximum.
        Cursor cursClass = database.getInventoryWeights(applicationContext.getUsername(), applicationContext.getPassword());
        Cursor cursClassMax = database.getWeightMax(applicationContext.getUsername(), applicationContext.getPassword());
        int weightMeasurement = 0;
        while(cursClass.moveToNext()) {
           weightMeasurement += cursClass.getInt(0) * cursClass.getInt(1);
        }

        // If the maximum query returns no row, the weight text keeps its layout value even though
        // the sum was computed.
        if (cursClassMax.moveToNext()) {
            String xp = String.valueOf(weightMeasurement);
            String xp1 = String.valueOf(cursClassMax.getInt(0));
            weightText.setText("Weight: " + xp + "/" + xp1);
        }
        cursClass.close();
        cursClassMax.close();

        // The saved tab is applied to both the pager and the TabLayout so that they start on the
        // same page.
        int tab = applicationContext.getSelectedTab();
        TabLayout.Tab tabUse;
        if (tab == 0) {
            inventoryPager.setCurrentItem(0);
            tabUse = tabLayout.getTabAt(0);
            tabUse.select();
        } else if (tab == 1) {
            inventoryPager.setCurrentItem(1);
            tabUse = tabLayout.getTabAt(1);
            tabUse.select();
        } else if (tab == 2) {
            inventoryPager.setCurrentItem(2);
            tabUse = tabLayout.getTabAt(2);
            tabUse.select();
        }


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and up, 0 asks the VideoView to request no audio focus, so starting the
            // video does not take focus away from the music service.
            backgroundVideo.setAudioFocusRequest(0);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab change moves the pager, saves the index for the next visit, and reloads
                // the video URI, so the video restarts from its beginning.
                inventoryPager.setCurrentItem(tab.getPosition());
                applicationContext.setSelectedTab(tab.getPosition());
                final Uri uriAlt = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.mission_space_pro);
                backgroundVideo.setVideoURI(uriAlt);
                backgroundVideo.start();
            }

        });
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.mission_space_pro);
        backgroundVideo.setVideoURI(uri);

        // Loop the background video
        backgroundVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                backgroundVideo.start();
            }
        });

        inventoryPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe selects the matching tab, which fires onTabSelected above; selecting an
                // already selected tab goes to onTabReselected instead, so the two listeners do
                // not call each other in a loop.
                tabLayout.getTabAt(position).select();


            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                AlphaAnimation buttonClick = new AlphaAnimation(0.40F, 0.20F);
                view.startAnimation(buttonClick);
                 // Set to 1 first so that the village branch keeps PAUSE on leaving; only the
                 // mission branch clears it, unlike the back press, which clears it for both.
                 playMusicOnPause = 1;
                Cursor cursClass = database.getLocation(applicationContext.getUsername(), applicationContext.getPassword());

                // With no location row nothing is started and the screen stays open; only the
                // button animation runs.
                if(cursClass.moveToFirst()){
                    int checkposition = cursClass.getInt(0);
                    Intent intent;
                    if(checkposition>8000){
                        intent = new Intent(getApplicationContext(), MissionManager.class);
                        playMusicOnPause = 0;
                        startActivity(intent);
                    }
                    else {
                        intent = new Intent(getApplicationContext(), Main_village.class);
                        startActivity(intent);
                    }

                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                cursClass.close();

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName applicationContext = (GlobalName) getApplicationContext();
        // PAUSE is sent only when missionStep is not 1 and the flag is still 1; screenState is
        // then marked 6 so that the next onResume sees it.
        if (applicationContext.getMissionStep() != 1) {
            if(playMusicOnPause == 1) {
                applicationContext.setScreenState(6);
                Intent soundIntent = new Intent(this, BackgroundSoundService.class);
                soundIntent.setAction("PAUSE");
                startService(soundIntent);
            }
        }
    }
    @Override
    protected void onResume(){

        super.onResume();
        // Re-armed on every return, because a back press or mission exit may have cleared it.
        playMusicOnPause = 1;
        backgroundVideo.start();

        final GlobalName applicationContext = (GlobalName) getApplicationContext();
        Intent soundIntent;
        // The previous value is read before 6 is written: a previous 6 just sends PLAY, while
        // anything else stops the service first so that PLAY reaches a freshly started instance.
        int screenState = applicationContext.getScreenState();
        applicationContext.setScreenState(6);
        if (screenState == 6) {
            soundIntent = new Intent(this, BackgroundSoundService.class);


        } else {
            Intent stopIntent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(stopIntent);
            soundIntent = new Intent(this, BackgroundSoundService.class);


        }

        // Both branches end with the same PLAY request, so music is asked to play on every resume.
        soundIntent.setAction("PLAY");
        startService(soundIntent);


    }
}
