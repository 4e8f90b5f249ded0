/*
 * Shows the player's character screen. Stats come from NinjaDatabase, keyed by the username and
 * password held in the GlobalName application object, and are drawn into text views and three
 * progress bars. A ViewPager2 and a TabLayout are kept in step with each other, and the chosen tab
 * index is stored back into GlobalName. A background video loops behind the screen. Back and the
 * button both route by the stored location value. The keepMusic flag and GlobalName's mission step
 * and screen state decide whether onPause pauses BackgroundSoundService and how onResume restarts
 * it.
 */
package com.example.ninjatextarpg.CharacterS;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import app.screens.CharacterPagerAdapter;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class Character extends AppCompatActivity {

    ProgressBar progressChakra, progressLevel, progressHealth;
    TextView textName, textHealth, textLevel, textTier, textLevelNumeric, textChakra, textRyo;
    TabLayout tabLayout;
    ViewPager2 viewPager;
    NinjaDatabase dbHelper;
    CharacterPagerAdapter pagerAdapter;
    VideoView videoView;
    Button button;
    /**
     * When this is 1, onPause pauses the background sound. It is set to 0 only just before leaving
     * for MissionManager, so the music keeps playing there. onResume and each navigation attempt
     * set it back to 1.
     */
    int keepMusic = 1;

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first and the next screen is launched
        // afterwards. If the location cursor has no row, the activity still finishes but no new
        // screen is started.
        super.onBackPressed();
        final GlobalName globalName = (GlobalName) getApplicationContext();
        Cursor location = dbHelper.getLocation(globalName.getUsername(), globalName.getPassword());
        Intent intent;
        keepMusic = 1;
        if(location.moveToFirst()){
            // A stored location above 8000 leads to MissionManager. For example, 8001 goes there
            // and keeps the music, while 8000 or less goes to Main_village.
            if(location.getInt(0) > 8000){
                keepMusic = 0;
                intent = new Intent(getApplicationContext(), MissionManager.class);
            }else{
                intent = new Intent(getApplicationContext(), Main_village.class);
            }
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        location.close();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.character);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        dbHelper = new NinjaDatabase(this);
        final GlobalName globalName = (GlobalName) getApplicationContext();
        // Resetting the mission step to 0 lets the check in onPause (step != 1) allow the pause.
        globalName.setMissionStep(0);
        progressChakra = findViewById(R.id.progressChakraBar);
        progressLevel = findViewById(R.id.progressBarLvlProggres);
        progressHealth = findViewById(R.id.progressHealthbar);
        textName = findViewById(R.id.textViewName);
        textHealth = findViewById(R.id.textViewHealth);
        textLevel = findViewById(R.id.textViewLvl);
        textTier = findViewById(R.id.textViewTier);
        textChakra = findViewById(R.id.textViewChakra);
        textLevelNumeric = findViewById(R.id.textViewLvlNumeric);
        textRyo = findViewById(R.id.textViewRyo);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager2);
        videoView = findViewById(R.id.videoView21);
        pagerAdapter = new CharacterPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        textName.setText(globalName.getUsername() + " " + globalName.getPassword());
        Cursor theHealth = dbHelper.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor theLevel = dbHelper.getLevel(globalName.getUsername(), globalName.getPassword());
        Cursor theChakraLevel = dbHelper.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor theTalentPoint = dbHelper.getTalentPoints(globalName.getUsername(), globalName.getPassword());
        Cursor theMaxChakra = dbHelper.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        Cursor theExperience = dbHelper.getMaxXp(globalName.getUsername(), globalName.getPassword());
        Cursor theMaxCan = dbHelper.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor theMoney = dbHelper.getMoney(globalName.getUsername(), globalName.getPassword());
        // Every one of the eight cursors must have a first row. Otherwise only two fallback labels
        // are set, and the bars keep the values from the layout.
        if(theMoney.moveToFirst() && theHealth.moveToFirst() && theLevel.moveToFirst() && theChakraLevel.moveToFirst() && theTalentPoint.moveToFirst() && theMaxChakra.moveToFirst() && theExperience.moveToFirst() && theMaxCan.moveToFirst()){
            textHealth.setText("Health:" + theHealth.getString(0));
            textLevel.setText("Level:" + theLevel.getString(0));
            textTier.setText("Focus Point: " + theTalentPoint.getString(0));
            // Column 0 of the experience cursor is the current value and column 1 is the maximum,
            // shown as for example "40/100".
            textLevelNumeric.setText(theExperience.getString(0) + "/" + theExperience.getString(1));
            textRyo.setText("Ryō:" + theMoney.getString(0));
            progressLevel.setMax(Integer.valueOf(theExperience.getString(1)));
            progressLevel.setProgress(Integer.valueOf(theExperience.getString(0)));
            // The health bar's maximum comes from getMaxCan, and its progress comes from the
            // current health.
            progressHealth.setMax(Integer.valueOf(theMaxCan.getString(0)));
            progressHealth.setProgress(Integer.valueOf(theHealth.getString(0)));
            progressChakra.setMax(Integer.valueOf(theMaxChakra.getString(0)));
            progressChakra.setProgress(Integer.valueOf(theChakraLevel.getString(0)));

        }else{
            textHealth.setText("Can t find data");
            textLevel.setText("Can t find data");
        }
        // All cursors are closed on both branches, after their values have been copied into the
        // views.
        theHealth.close();
        theLevel.close();
        theChakraLevel.close();
        theMaxChakra.close();
        theTalentPoint.close();
        theExperience.close();
        theMaxCan.close();
        theMoney.close();
        // Integer math truncates the percentage. For example, progress 2 with max 3 gives 200/3 =
        // 66.
        int percent = progressChakra.getProgress() * 100 / progressChakra.getMax();
        String newPercent = "Chakra " + percent + "%";
        textChakra.setText(newPercent);
        if(Build.VERSION.SDK_INT >= 26){
            // This call exists only on API 26 and later. AUDIOFOCUS_NONE keeps the video from
            // taking audio focus away from the background music.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820562");
        videoView.setVideoURI(uri);

        // loop the background video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        button = findViewById(R.id.button41);
        // The agility value in GlobalName serves as the saved tab index. Values 0 to 3 select the
        // matching page and tab, and any other value leaves the pager on its default page.
        int tabSelected = globalName.getAgility();
        TabLayout.Tab selectTab;
        switch(tabSelected) {
            case 1:
                viewPager.setCurrentItem(1);
                selectTab = tabLayout.getTabAt(1);
                selectTab.select();
                break;
            case 2:
                viewPager.setCurrentItem(2);
                selectTab = tabLayout.getTabAt(2);
                selectTab.select();
                break;
            case 3:
                viewPager.setCurrentItem(3);
                selectTab = tabLayout.getTabAt(3);
                selectTab.select();
                break;
            case 0:
                viewPager.setCurrentItem(0);
                selectTab = tabLayout.getTabAt(0);
                selectTab.select();
                break;
        }


        // This listener is registered after the initial selection above, so restoring the saved
        // tab does not trigger it and does not restart the video.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The selected position is saved so the screen reopens on the same tab next time.
                globalName.setAgility(tab.getPosition());
                // Setting the URI again and starting it restarts the background video from its
                // beginning on each tab change.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820562");
                videoView.setVideoURI(uri);
                videoView.start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe selects the matching tab, which fires onTabSelected. That call sets the
                // pager to the position it already shows, so the two callbacks do not keep
                // triggering each other.
                tabLayout.getTabAt(position).select();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button follows the same routing rule as back, but this activity stays on the
                // back stack because finish is not called.
                keepMusic = 1;
                AlphaAnimation alpha = new AlphaAnimation(0.4f, 0.2f);
                view.startAnimation(alpha);
                Intent intent;
                Cursor location = dbHelper.getLocation(globalName.getUsername(), globalName.getPassword());
                if(location.moveToFirst()){
                    if(location.getInt(0) > 8000){
                        keepMusic = 0;
                        intent = new Intent(getApplicationContext(), MissionManager.class);
                    }else{
                        intent = new Intent(getApplicationContext(), Main_village.class);
                    }
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                location.close();
            }
        });
    }
    @Override
    protected void onPause(){
        super.onPause();
        final GlobalName globalName = (GlobalName) getApplicationContext();
        // The music is paused only when no mission step 1 is active and the music is not being
        // carried into MissionManager. Screen state 6 records that this screen did the pausing.
        if(globalName.getMissionStep() != 1 && keepMusic == 1) {
            globalName.setScreenState(6);
            Intent changePage = new Intent(this, BackgroundSoundService.class);
            changePage.setAction("PAUSE");
            startService(changePage);
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        keepMusic = 1;
        final GlobalName globalName = (GlobalName) getApplicationContext();
        // Playback is restarted each time the screen becomes visible again.
        videoView.start();
        // The previous state is read before it is overwritten with 6. If it was already 6, the
        // service only receives PLAY. Otherwise it is stopped first and then started fresh with
        // PLAY.
        int check = globalName.getScreenState();
        globalName.setScreenState(6);
        Intent changePage;
        if(check == 6){
            changePage = new Intent(this, BackgroundSoundService.class);
        }else{
            Intent demo = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(demo);
            changePage = new Intent(this, BackgroundSoundService.class);
        }
        changePage.setAction("PLAY");
        startService(changePage);
    }
}
