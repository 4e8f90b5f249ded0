/*
 * Shows the player's stats and a two-tab pager of taken quests over a looping background video,
 * and sends the player onward based on the stored location. onCreate reads eight database cursors
 * for the user held in the application-wide GlobalName. It fills the text views and progress bars,
 * then wires the tab strip and pager so each follows the other. The back key and the action button
 * share one rule: a stored location above 8000 opens MissionManager, otherwise Main_village.
 * onPause and onResume share soundState and the screen-state value in GlobalName to decide whether
 * the background sound service is paused or restarted.
 */
package com.example.ninjatextarpg.MissionManager;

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
import adapter.QuestPagerAdapter;
import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class TakenQuestsDisplay extends AppCompatActivity{


    /**
     * Reset to 1 in every onResume; only the two paths that open MissionManager set it to 0, so
     * leaving for that screen skips the pause in onPause.
     */
    int soundState=1; // =1 pause the background sound in onPause, =0 keep it playing

    /**
     * Created in onCreate; onBackPressed and the button listener also query it.
     */
    NinjaDatabase questDatabase;
    ProgressBar chakraBar;
    ProgressBar levelBar;
    ProgressBar healthBar;
    TextView nameView,healthView,levelView,tierView,chakraView,levelNumericView,ryoView,dayView,statusView;
    ViewPager2 questPager;
    Button actionButton;
    TabLayout tabLayout;
    QuestPagerAdapter questAdapter;
    VideoView videoView;

    @Override
    public void onBackPressed() {
        // super runs first, so this activity finishes even when no location row exists and no new
        // screen is started.
        super.onBackPressed();
        Intent intent;
        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName globalName = ((com.example.ninjatextarpg.Databaseplusgetset.GlobalName)getApplicationContext());
        Cursor locationCursor = questDatabase.getLocation(globalName.getUsername(), globalName.getPassword());
        if (locationCursor.moveToFirst()) {
            // For example, location 8001 opens MissionManager and keeps the music playing, while
            // 8000 or below opens Main_village.
            if (locationCursor.getInt(0) > 8000) {
                soundState = 0;
                intent = new Intent(getApplicationContext(), MissionManager.class);
            }
            else
                intent = new Intent(getApplicationContext(), Main_village.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Closed whether or not a row was found.
        locationCursor.close();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taken_quests_display);

        chakraBar=findViewById(R.id.progressChakraBar);
        levelBar=(android.widget.ProgressBar) findViewById(R.id.progressBarLvlProggres);
        healthBar=(android.widget.ProgressBar) findViewById(R.id.progressHealthbar);

        nameView=(android.widget.TextView) findViewById(R.id.textViewName);
        healthView=(android.widget.TextView) findViewById(R.id.textViewHealth);
        levelView=(android.widget.TextView) findViewById(R.id.textViewLvl);
        tierView=(android.widget.TextView) findViewById(R.id.textViewTier);
        chakraView=findViewById(R.id.textViewChakra);
        levelNumericView=(android.widget.TextView) findViewById(R.id.textViewLvlNumeric);
        ryoView=(android.widget.TextView) findViewById(R.id.textViewRyo);
        dayView=(android.widget.TextView) findViewById(R.id.textViewDay);
        statusView = (android.widget.TextView) findViewById(R.id.textView38);

        videoView = findViewById(R.id.videoView22);
        actionButton=(android.widget.Button) findViewById(R.id.button44);

        tabLayout = findViewById(R.id.tabLayout6);
        questDatabase=new NinjaDatabase(this);
        final GlobalName global= ((GlobalName)getApplicationContext());

        questPager = findViewById(R.id.questpager);
        questAdapter = new QuestPagerAdapter(this);
        questPager.setAdapter(questAdapter);



        nameView.setText(global.getUsername()+" "+global.getPassword());

        //get the health
        Cursor healthCursor = questDatabase.getHealth(global.getUsername(), global.getPassword());
        // Every query uses the same username and password pair from GlobalName, and the value is
        // read from column 0; the experience cursor also carries the level target in column 1.
        Cursor levelCursor = questDatabase.getLevel(global.getUsername(), global.getPassword());
        Cursor chakraCursor=questDatabase.getChakra(global.getUsername(), global.getPassword());
        Cursor personalCursor = questDatabase.getNinjaTier(global.getUsername(), global.getPassword());
        Cursor maxchakraCursor=questDatabase.getMaxChakra(global.getUsername(), global.getPassword());
        Cursor experienceCursor=questDatabase.getMaxXp(global.getUsername(), global.getPassword());
        Cursor mcancursor=questDatabase.getMaxCan(global.getUsername(), global.getPassword());
        Cursor moneycursor=questDatabase.getMoney(global.getUsername(), global.getPassword());

        // All eight cursors must have a row before any stat is shown; if even one is empty, only
        // health and level get the fallback text, and the other views and bars keep their layout
        // values.
        if (moneycursor.moveToFirst() && healthCursor.moveToFirst() && levelCursor.moveToFirst() && chakraCursor.moveToFirst()
                && personalCursor.moveToFirst() && maxchakraCursor.moveToFirst() && experienceCursor.moveToFirst() && mcancursor.moveToFirst()) {
            healthView.setText("Health:" + healthCursor.getString(0));
            levelView.setText("Level:" + levelCursor.getString(0));
            tierView.setText("Ninja Tier: " + personalCursor.getString(0));
            // Column 0 is current experience and column 1 the amount needed, so 120 and 300 show
            // as 120/300.
            levelNumericView.setText(experienceCursor.getString(0) + "/" + experienceCursor.getString(1));
            ryoView.setText("Ryō:" + moneycursor.getString(0));
            //set progressbars
            levelBar.setMax(Integer.valueOf(experienceCursor.getString(1)));
            levelBar.setProgress(Integer.valueOf(experienceCursor.getString(0)));
            // Health is measured against the getMaxCan value.
            healthBar.setMax(Integer.valueOf(mcancursor.getString(0)));
            healthBar.setProgress(Integer.valueOf(healthCursor.getString(0)));
            chakraBar.setMax(Integer.valueOf(maxchakraCursor.getString(0)));
            chakraBar.setProgress(Integer.valueOf(chakraCursor.getString(0)));
        } else {
            healthView.setText("Can t find data");
            levelView.setText("Can t find data");
        }

        //close cursors
        healthCursor.close();
        levelCursor.close();
        chakraCursor.close();
        maxchakraCursor.close();
        personalCursor.close();
        experienceCursor.close();
        mcancursor.close();
        moneycursor.close();


        // Read back from the filled bar: progress 45 of max 60 gives 4500/60 = 75, shown as Chakra
        // 75%. Integer division truncates, so 2 of 3 shows 66%.
        int percent=(chakraBar.getProgress()*100)/chakraBar.getMax();
        chakraView.setText("Chakra "+percent+"%");


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which selects the tab that is already
                // selected; that lands in the empty onTabReselected, so the two listeners do not
                // loop.
                questPager.setCurrentItem(tab.getPosition());
                // Position 1 is the second tab; any other position shows Active Quests.
                if(tab.getPosition()==1)
                    statusView.setText("Claim From Steward");
                else
                    statusView.setText("Active Quests");
                // Each tab change reloads the same raw kunai_bg clip and plays it from the start.
                Uri path = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kunai_bg);
                videoView.setVideoURI(path);
                videoView.start();
            }
        });

        questPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step when the user swipes the pager.
                tabLayout.getTabAt(position).select();

            }
        });

        // On API 26 and later the video requests no audio focus, so starting it does not interrupt
        // the background sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);

        Uri path = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kunai_bg);
        // Only sets the source; playback starts in onResume, which runs after onCreate.
        videoView.setVideoURI(path);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()  {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion makes the clip loop.
                videoView.start();
            }
        });

        //onclick
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                // Same routing as onBackPressed, but this activity is not finished first, so it
                // stays on the back stack.
                Cursor locationCursor = questDatabase.getLocation(global.getUsername(), global.getPassword());
                if (locationCursor.moveToFirst()) {
                    Intent intent;
                    if(locationCursor.getInt(0) > 8000) {
                        soundState = 0;
                        intent = new Intent(getApplicationContext(), MissionManager.class);
                    }
                    else
                        intent = new Intent(getApplicationContext(), Main_village.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                locationCursor.close();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName globalName = ((com.example.ninjatextarpg.Databaseplusgetset.GlobalName) getApplicationContext());
        // Runs only when not leaving for MissionManager: it stores 1010100 as the screen state and
        // asks the sound service to pause.
        if(soundState==1){
            globalName.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            startService(svc);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset here so the next pause silences the music unless a navigation path clears it
        // again.
        soundState = 1;
        videoView.start();
        final com.example.ninjatextarpg.Databaseplusgetset.GlobalName globalName = ((com.example.ninjatextarpg.Databaseplusgetset.GlobalName) getApplicationContext());
        // The previous screen state is read before 6 is stored. If it was anything else, such as
        // the 1010100 written by this activity's onPause, the sound service is stopped and started
        // again with PLAY. If it was already 6, the music is left alone.
        int playerState = globalName.getScreenState();
        globalName.setScreenState(6);
        if(playerState != 6){
            Intent svc = new Intent(this, BackgroundSoundService.class);
            //stop
            getApplicationContext().stopService(svc);
            //start
            svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }
    }
}
