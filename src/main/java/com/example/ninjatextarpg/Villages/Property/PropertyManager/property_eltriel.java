/*
 * Runs a tabbed property screen: a ViewPager2 filled by PropertyPagerAdapter is kept in step with
 * a TabLayout, and a looping background video picked from the player's stored location plays
 * behind it. The chosen tab index is saved as GlobalName's level. Tab taps move the pager, and
 * swipes select the matching tab, so both paths end in onTabSelected. Music runs in
 * BackgroundSoundService: onPause asks it to pause and onResume may restart it. The musicEnabled
 * flag and GlobalName's screen state decide whether each of these steps runs.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyManager;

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
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import app.property.PropertyPagerAdapter;
import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class property_eltriel extends AppCompatActivity {

    PropertyPagerAdapter pagerAdapter;
    Button exitButton;
    NinjaDatabase propertyDatabase;
    /**
     * While this is 1, onPause pauses the music service. Both exit paths set it to 0 just before
     * starting Main_village, so leaving that way skips the pause. onResume sets it back to 1.
     */
    int musicEnabled = 1;
    VideoView videoView;
    TabLayout tabLayout;

    ViewPager2 propertyPager;

    // back to main page
    @Override
    public void onBackPressed() {
        // Unlike the house screens, this finishes the activity before Main_village is started.
        super.onBackPressed();
        // keep the music playing while switching screens
        musicEnabled = 0;

        Intent nextScreen = new Intent(getApplicationContext(), Main_village.class);
        startActivity(nextScreen);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_generic);

        propertyPager = findViewById(R.id.property_pager);

        exitButton = findViewById(R.id.button42);
        tabLayout = findViewById(R.id.tabLayout3);
        videoView = findViewById(R.id.videoView14);

        GlobalName global = (GlobalName) getApplicationContext();

        // The adapter is attached before the setCurrentItem calls below, because ViewPager2
        // ignores setCurrentItem while it has no adapter.
        pagerAdapter = new PropertyPagerAdapter(property_eltriel.this);
        propertyPager.setAdapter(pagerAdapter);

        propertyDatabase = new NinjaDatabase(property_eltriel.this);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // getTabAt returns null past the last tab, so the layout needs at least two tabs or
        // select() throws. The tab listener is added further down, so this initial selection does
        // not run onTabSelected and does not rewrite the level.
        int level = global.getLevel();
        if(level == 0){
            propertyPager.setCurrentItem(0);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.select();
        } else {
            if(level == 1) {
                propertyPager.setCurrentItem(1);
                TabLayout.Tab tab = tabLayout.getTabAt(1);
                tab.select();
            }
        }
        Drawable image;

        //
        // VIDEO VIEW
        //
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and later the VideoView is told not to request audio focus, so starting
            // the background video does not take focus from other playing audio.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // This needs at least one row. On an empty result moveToFirst leaves no current row and
        // getInt fails.
        Cursor res = propertyDatabase.getLocation(global.getUsername(), global.getPassword());
        res.moveToFirst();
        int location = res.getInt(0);
        res.close();
        // 666 and 1 to 5 each pick a drawable and a raw background video. For example, location 3
        // loads nyranzro_background. Any other value sets no video URI.
        if (location == 666) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "eltriel2", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_background));
        } else if (location == 1) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "athdenglade_streets", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background));
        } else if (location == 2) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "kecorath_streets", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_background));
        } else if (location == 3) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "nyranzro_streets", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background));
        } else if (location == 4) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "sharamoon_streets", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background));
        } else if (location == 5) {
            image = getResources().getDrawable(getResources().getIdentifier(
                    "zhenfar_streets", "drawable", getPackageName()));
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background));
        }

        videoView.start();

        // Starting again on completion makes the background video loop endlessly.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                videoView.start();
            }
        });

        //
        // TAB MANAGER
        //

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }

            // Moves the pager to the index from tab.getPosition() and saves that index as the level. This is
            // what onCreate reads next time, though only 0 and 1 are restored.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                propertyPager.setCurrentItem(tab.getPosition());
                global.setLevel(tab.getPosition());

                // location was read once in onCreate, so this repeats the same branch and reloads
                // the same video. Every tab change therefore restarts the background from its
                // beginning.
                Drawable image = null;
                if (location == 666) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "eltriel2", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_background));
                } else if (location == 1) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "athdenglade_streets", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background));
                } else if (location == 2) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "kecorath_streets", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_background));
                } else if (location == 3) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "nyranzro_streets", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background));
                } else if (location == 4) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "sharamoon_streets", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background));
                } else if (location == 5) {
                    image = getResources().getDrawable(getResources().getIdentifier(
                            "zhenfar_streets", "drawable", getPackageName()));
                    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background));
                }

                videoView.start();

            }
        });

        //
        // SWIPE MANAGER
        //
        propertyPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The swiped position is passed straight to tabLayout.getTabAt, so pages and tabs must share
            // the same indices and count.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selecting the tab for a swiped page runs onTabSelected, whose setCurrentItem
                // then targets the page already shown. After a tab tap, setCurrentItem calls back
                // here, and select() on the already selected tab reaches the empty
                // onTabReselected. As a result the two listeners never call each other in a loop.
                tabLayout.getTabAt(position).select();

            }
        });


        //
        // BUTTONS
        //

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keep the music playing while switching screens
                musicEnabled = 0;

                // Unlike onBackPressed, this path leaves the activity unfinished, and Main_village
                // starts on top of it.
                Intent nextScreen = new Intent(getApplicationContext(), Main_village.class);

                startActivity(nextScreen);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


    }

    // onPause or Clicking Other Screen
    @Override
    protected void onPause() {
        // This runs for every hide, including the switch to Main_village. While musicEnabled is
        // still 1, it records a screen state other than 2 and sends PAUSE, so the next onResume
        // here sees a state other than 2 and restarts the music.
        super.onPause();

        GlobalName global = (GlobalName) getApplicationContext();
        if (musicEnabled == 1) {
            global.setScreenState(1010100);

            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PAUSE");
            startService(intent);
        }
    }

    // onResume or Clicking Back
    @Override
    protected void onResume() {
        super.onResume();
        musicEnabled = 1;

        GlobalName global = (GlobalName) getApplicationContext();
        // The previous state is read before it is overwritten with 2. For example, after onPause
        // stored 1010100, state is not 2, so the service is stopped and then sent PLAY. If the
        // state is still the 2 this screen last stored, the music is left as it is.
        int state = global.getScreenState();
        global.setScreenState(2);

        if (state != 2) {
            Intent mIntent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(mIntent);

            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PLAY");
            startService(intent);
        }
    }
}
