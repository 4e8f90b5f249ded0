/*
 * Shows the daimyo room of the player's current village: an image, a portrait, a looping video and
 * one line of dialog. onCreate reads the player's location, revolution flags and ninja tier from
 * NinjaDatabase, keyed by the username and password held in the GlobalName application object. The
 * location picks the images, the video and which dialog block applies; the tier picks the line
 * within that block. A positive revolution flag for that location replaces the portrait and the
 * line. The playBackgroundMusic flag and GlobalName's screen state are shared between the
 * navigation handlers, onPause and onResume to decide when the BackgroundSoundService is paused or
 * restarted.
 */
package com.example.ninjatextarpg.Villages.CityCenter.Daimyo;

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
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import adapters.DaimyoPagerAdapter;
import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.CityCenter.Eltirel_CityCenter;
import com.ninjatextarpg.R;

/**
 * Activity for one village's daimyo room; all data loading happens once in onCreate, while onPause
 * and onResume only manage video and music.
 */
public class Daimyo extends AppCompatActivity {
    /**
     * Opened at the start of onCreate and closed at its end, so no other method may query it.
     */
    NinjaDatabase database;
    ViewPager2 daimyoPager;
    /**
     * Built with this activity as its argument and attached to daimyoPager right after creation.
     */
    DaimyoPagerAdapter pagerAdapter;
    VideoView videoView;
    Button returnButton;
    ImageView leaderImage;
    ImageView roomImage;
    TextView dialogText;
    /**
     * 1 means a pause should pause the background music; navigation handlers set it to 0 first so
     * moving to the city center keeps the music playing, and onResume sets it back to 1.
     */
    int playBackgroundMusic = 1;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the city center is started explicitly.
        super.onBackPressed();
        // Must be cleared before startActivity, because the pause this navigation causes reads the
        // flag in onPause.
        playBackgroundMusic = 0;
        Intent intent = new Intent(getApplicationContext(), Eltirel_CityCenter.class);
        startActivity(intent);
        // Same fade pair as onCreate and the return button, so transitions match in both
        // directions.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.village_daimyo);
        // Fade applied when this screen opens.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        database = new NinjaDatabase(this);
        // The application object supplies the login pair used as the key for every database query
        // below, and the screen state used by onPause and onResume.
        GlobalName globalName = (GlobalName)getApplicationContext();

        daimyoPager = findViewById(R.id.daimyopager);
        // Adapter takes this activity and is set on the pager before the other views are looked
        // up.
        pagerAdapter = new DaimyoPagerAdapter(this);
        daimyoPager.setAdapter(pagerAdapter);
        returnButton = findViewById(R.id.button45);
        videoView = findViewById(R.id.videoView10);
        leaderImage = findViewById(R.id.imageView63);
        roomImage = findViewById(R.id.imageView64);
        dialogText = findViewById(R.id.textView16);

        // Location is read from the first column of the first row; the result of moveToFirst is
        // not checked, so a row for the logged-in player must exist.
        int location = 0;
        Cursor locationCursor = database.getLocation(globalName.getUsername(),globalName.getPassword());
        locationCursor.moveToFirst();
        location = locationCursor.getInt(0);
        locationCursor.close();

        // Loaded once and reused as the replacement portrait in every branch that checks a
        // revolution flag.
        Drawable chenaLeader = getResources().getDrawable(getResources().getIdentifier("chena_leader","drawable", getPackageName()));

        // Single row of revolution flags; branch 666 reads column 0 and branches 1, 2, 4 and 5
        // read the column equal to the location number.
        Cursor revolutionCursor = database.getRevolutionValues(globalName.getUsername(),globalName.getPassword());
        revolutionCursor.moveToFirst();

        // Video URIs point at raw resource ids; a completed revolution replaces the daimyo portrait
        if (location == 666){
            // Drawables are looked up by resource name at runtime through getIdentifier rather
            // than through R constants.
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("eltriel_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("eltriel_room_athdenglade","drawable", getPackageName()));
            // The android.resource scheme followed by the package name and a numeric id addresses
            // a raw resource directly.
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820554");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
            // Checked after the default portrait is set, so a positive flag wins; for example a
            // column 0 value of 1 shows chenaLeader instead of the daimyo portrait.
            if (revolutionCursor.getInt(0) > 0){
                leaderImage.setImageDrawable(chenaLeader);
            }
        } else if (location == 1){
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("athdenglade_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("daimyo_room_athdenglade","drawable", getPackageName()));
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820544");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
            if (revolutionCursor.getInt(1) > 0){
                leaderImage.setImageDrawable(chenaLeader);
            }
        } else if (location == 2){
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("kecorath_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("kecorath_room_athdenglade","drawable", getPackageName()));
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820564");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
            if (revolutionCursor.getInt(2) > 0){
            leaderImage.setImageDrawable(chenaLeader);
            }
        } else if (location == 3){
            // In this branch no revolution column is read, so the portrait is always the village's
            // own.
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("nyranzro_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("nyranzro_room_athdenglade","drawable", getPackageName()));
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820567");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
        } else if (location == 4){
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("sharamoon_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("sharamoon_room_athdenglade","drawable", getPackageName()));
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820569");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
            if (revolutionCursor.getInt(4) > 0){
                leaderImage.setImageDrawable(chenaLeader);
            }
        } else if (location == 5){
            Drawable leader = getResources().getDrawable(getResources().getIdentifier("zhenfar_daimyo","drawable", getPackageName()));
            Drawable room = getResources().getDrawable(getResources().getIdentifier("zhenfar_room_athdenglade","drawable", getPackageName()));
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131820573");
            videoView.setVideoURI(uri);
            leaderImage.setImageDrawable(leader);
            roomImage.setImageDrawable(room);
            if (revolutionCursor.getInt(5) > 0){
                leaderImage.setImageDrawable(chenaLeader);
            }
        }
        // Closed here; the same flags are read again through a new cursor for the dialog.
        revolutionCursor.close();


        // setAudioFocusRequest exists on VideoView from API 26; AUDIOFOCUS_NONE keeps video
        // playback from requesting audio focus away from the background music. Older devices skip
        // the call.
        if (Build.VERSION.SDK_INT >= 26) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting on completion makes the video loop for as long as the screen is shown.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
        // Leaves the same way as the back key, but without the default back handling, so this
        // activity is not finished first.
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before navigation so onPause does not pause the background music.
                playBackgroundMusic = 0;
                Intent intent = new Intent(getApplicationContext(), Eltirel_CityCenter.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The tier is read as a string from the first column and matched below against SS, S, A,
        // B, C, D and F; any other value sets no line and keeps the layout's text.
        Cursor ninjaTierCursor = database.getNinjaTier(globalName.getUsername(),globalName.getPassword());
        ninjaTierCursor.moveToFirst();

        String ninjaTier = ninjaTierCursor.getString(0);
        ninjaTierCursor.close();

        // The location is read again, this time guarded by moveToFirst; if there is no row, 0 is
        // kept, which matches no case and leaves the dialog text unchanged.
        int LocationValue = 0;
        Cursor positionCursor = null;
        positionCursor = database.getLocation(globalName.getUsername(), globalName.getPassword());

        if (positionCursor.moveToFirst()){
            LocationValue = positionCursor.getInt(0);
        }
        positionCursor.close();

        // Fresh cursor over the same revolution flags, using the same column-per-location mapping
        // as the image branches.
        Cursor cursor = database.getRevolutionValues(globalName.getUsername(),globalName.getPassword());
        cursor.moveToFirst();


        // The outer switch chooses the village block and the inner switch the tier line. The
        // revolution check runs after the inner switch, so it overrides any tier. For example,
        // with location 1, tier B and column 1 equal to 2, the line set is the revolution line,
        // not the smuggler line.
        switch (LocationValue){
            case 666:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("The lord has come for a visit, I shall salute you with respect");
                        break;
                    case "S":
                        dialogText.setText("Maybe the folk is right on last events, you have shown your great powers");
                        break;
                    case "A":
                        dialogText.setText("I know you became stronger over time but still you are no lord to me");
                        break;
                    case "B":
                        dialogText.setText("Surely that kecorath people are spying on us. Maybe we can cast some genjutsu on their spies");
                        break;
                    case "C":
                        dialogText.setText("I suppose you can handle yourself from now on right?");
                        break;
                    case "D":
                        dialogText.setText("So you are the new shinobi who have great capabilities. One thing is sure that you doesn't look that much intimidating");
                        break;
                    case "F":
                        dialogText.setText("In the middle of land, our ancestors once ruled the land from here. Now Sharamoon people thinks their power can make them eternal, such thing cannot last forever");
                        break;
                }
                // Column 0 is the flag for location 666.
                if (cursor.getInt(0) > 0){
                    dialogText.setText("We Have Eltriel my Lord. May revolution burn all those who stand before it");
                }
                break;
            case 1:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("May you live forever my lord");
                        break;
                    case "S":
                        dialogText.setText("A great honor to have you here hero");
                        break;
                    case "A":
                        dialogText.setText("Oh here you are I knew you won't believe me but some fishermen say they found some stones beyond sea which tastes like meat");
                        break;
                    case "B":
                        dialogText.setText("Those Zhenfar people they are working with smugglers I swear it");
                        break;
                    case "C":
                        dialogText.setText("I heard Empress ordered Zhenfar daimyo to push sea folk back to sea");
                        break;
                    case "D":
                        dialogText.setText("As the report says, sea people is attacking with everyone they have, like they are migrating but are they migrating to land?");
                        break;
                    case "F":
                        dialogText.setText("We are far away from other cities yet still cannot find peace around. Maybe they still want to grow their territories");
                        break;
                }
                // Overrides whichever tier line was set just above.
                if (cursor.getInt(1) > 0){
                    dialogText.setText("Even old ways cannot stand before us My Lord");
                }
                break;
            case 2:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("I salute you my lord");
                        break;
                    case "S":
                        dialogText.setText("I heard you are taking drastic actions. If I were you I would go all in");
                        break;
                    case "A":
                        dialogText.setText("A hero comes may you rise with power but be careful, in the end all shinobi dies");
                        break;
                    case "B":
                        dialogText.setText("Zhenfar is fighting with sea folk and nyranzro is fighting with vampires. Funny thing is we are going to fight against giants");
                        break;
                    case "C":
                        dialogText.setText("You. I have your statistics. keep going like that");
                        break;
                    case "D":
                        dialogText.setText("Hello adventurer if you want to take quest from me you should gain more rank among shinobis");
                        break;
                    case "F":
                        dialogText.setText("Those demon folk think they can lead us forever. I will make kecorath free one day");
                        break;
                }
                // Column 2 holds the flag for location 2.
                if (cursor.getInt(2) > 0){
                    dialogText.setText("May you reign us all my lord. Even kecorath couldn't stand before your power");
                }
                break;
            case 3:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("Your command is our rule my lord");
                        break;
                    case "S":
                        dialogText.setText("I salute thee hero");
                        break;
                    case "A":
                        dialogText.setText("I think I can give you a great opportunity. If your adventures ever lead you to one of the revolution camps go ahead and join them you can easily become their leader");
                        break;
                    case "B":
                        dialogText.setText("Hello hero, have you ever thought about becoming a lord");
                        break;
                    case "C":
                        dialogText.setText("And we have a new law, shinobi forces cannot gather outside the city. Empresses orders");
                        break;
                    case "D":
                        dialogText.setText("Did your adventures get you to sharamoon where people are surely strange");
                        break;
                    case "F":
                        dialogText.setText("Have you heard about vampires? seems like we are the only ones getting affected by them");
                        break;
                }
                // Location 3 has no revolution override, so only the tier decides its line.
                break;
            case 4:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("There is a great land beyond the sea, I see a great emperor in you. You should travel across it to achieve your greatest role");
                        break;
                    case "S":
                        dialogText.setText("After all I have done... I can't control every thing at once");
                        break;
                    case "A":
                        dialogText.setText("Fel magic becoming strong lately, perhaps I should try to stop it too");
                        break;
                    case "B":
                        dialogText.setText("I know those mortals don't know what lies beneath the earth");
                        break;
                    case "C":
                        dialogText.setText("Of course I care about my people but do they think about what's ahead of this realm");
                        break;
                    case "D":
                        dialogText.setText("My dear shinobi what do you want");
                        break;
                    case "F":
                        dialogText.setText("They call me Emprees but you can call me Emprees Yekong");
                        break;
                }
                // Column 4 holds this location's flag; column 3 is never read in this method.
                if (cursor.getInt(4) > 0){
                    dialogText.setText("The Empress have fallen but others will rise against your rule my lord. Lead us to your victory my lord");
                }
                break;
            case 5:
                switch (ninjaTier){
                    case "SS":
                        dialogText.setText("From a fellow lord I salute you with respect. What an adventurer you are");
                        break;
                    case "S":
                        dialogText.setText("At least you achieved S rank eh? may you become lord one day");
                        break;
                    case "A":
                        dialogText.setText("I bid thee welcome folk hero");
                        break;
                    case "B":
                        dialogText.setText("As I can see, your abilities can make you a lord one day");
                        break;
                    case "C":
                        dialogText.setText("There is still much to do to achieve your way up");
                        break;
                    case "D":
                        dialogText.setText("Here and there you are climbing the ladders I see");
                        break;
                    case "F":
                        dialogText.setText("Hi, shinobi I have reports about your abilities maybe you can achieve some things in the future. I will watch you");
                        break;
                }
                // Column 5 holds the flag for location 5; it replaces the tier line when positive.
                if (cursor.getInt(5) > 0){
                    dialogText.setText("Their fire have gone with their daimyo. Now, it is time for revolutionist fire, your fire my lord");
                }
                break;
        }
        // The cursor and then the database are closed; the database field is not used again after
        // onCreate.
        cursor.close();
        database.close();
    }

    /**
     * Pauses the background music only when the pause did not come from in-app navigation, which
     * clears the flag first.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName)getApplicationContext();
        if (playBackgroundMusic == 1){
            // Writes a value other than 5, so the next onResume sees a changed state and restarts
            // the music.
            globalName.setScreenState(1010100);
            Intent i = new Intent(Daimyo.this, BackgroundSoundService.class);
            // The PAUSE action is sent through startService; the service decides how to handle it.
            i.setAction("PAUSE");
            startService(i);
        }
    }

    @Override
    protected void onResume() {
        // Re-arms the flag so a later pause from leaving the app pauses the music again.
        super.onResume();
        GlobalName globalName = (GlobalName)getApplicationContext();
        playBackgroundMusic = 1;
        // Resumes the looping video, since it is only started here and after each completion.
        videoView.start();
        // The previous state must be read before it is overwritten with 5 on the next line.
        int lastScreenState = globalName.getScreenState();
        globalName.setScreenState(5);
        // If the previous state was already 5, the music is left alone. Any other value, such as
        // the one written in onPause, stops the service and then sends PLAY.
        if (lastScreenState != 5){
            Intent intent = new Intent(Daimyo.this, BackgroundSoundService.class);
            // The running service is stopped first, so the PLAY request below starts a new
            // instance.
            getApplicationContext().stopService(intent);
            Intent i = new Intent(Daimyo.this, BackgroundSoundService.class);
            i.setAction("PLAY");
            startService(i);
        }
    }
}
