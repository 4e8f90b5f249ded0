/*
 * Runs the hut screen that a player enters from one of six villages. On creation it rewrites the
 * stored location from the village code to that village's hut code, then loads the matching
 * looping video and still image. Tapping the king-bed button calls processHutChoice, which reads
 * the location again, maps it to a building name, checks ownership flags in the owned-property row
 * and restores health and chakra, then shows a short full-screen popup video that a timer closes.
 * onPause and onResume share a screen-state value in the application object to pause the
 * background music service and to restart it when returning from a different state.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

public class hutEltriel extends AppCompatActivity {

    Button streetsButton;
    Button kingBedButton;
    ImageView houseImage;
    VideoView houseVideo;
    NinjaDatabase database;
    ConstraintLayout mainLayout;
    /**
     * Kept as a field so the timer's own onFinish can reach it through the enclosing instance.
     */
    private CountDownTimer chamberTimer;
    /**
     * Overwritten on every timer tick with the milliseconds still left; nothing else in this class
     * reads it.
     */
    private long timeLeft;
    private long lastTickTime;
    /**
     * onPause pauses the music service only while this is 1; it starts at 1 and nothing in this
     * class changes it.
     */
    int musicPlaying = 1;

    /**
     * Resolves the player's building from the stored location code, loads four stats, and only
     * when the building is one of the six hut names applies either a full rest (roomChoice 1) or a
     * half-chakra restore (roomChoice 0). Any other building or choice writes nothing. The
     * per-village blocks differ only in the village string passed to the ownership lookup and the
     * room update. The only caller in this class passes 1.
     */
    private void processHutChoice(String username, String password, int roomChoice) {
        // First determine what village this house is in
        Cursor playerDetails = database.getLocation(username, password);
        int locationCode;
        if (playerDetails.moveToFirst()) {
            String locationString = playerDetails.getString(0);
            locationCode = Integer.parseInt(locationString);
        } else {
            // When the query returns no row, this code matches none of the branches below, so
            // village stays empty and no stat is changed.
            locationCode = 2145215;
        }
        // Village codes are 666 and 1 to 5; a building adds one digit after it, 1 tent, 2 hut, 3
        // apartment, 4 manor, 5 inn. So 6662 gives hutEltriel and 22 gives hutKecorath, while an
        // unknown code leaves the empty string.
        String village = "";
        if (locationCode == 666) {
            village = "Eltriel";
        } else if (locationCode == 6661) {
            village = "tentEltriel";
        } else if (locationCode == 6662) {
            village = "hutEltriel";
        } else if (locationCode == 6663) {
            village = "apartmentEltriel";
        } else if (locationCode == 6664) {
            village = "manorEltriel";
        } else if (locationCode == 6665) {
            village = "innEltriel";
        } else if (locationCode == 1) {
            village = "Athdenglade";
        } else if (locationCode == 11) {
            village = "tentAthdenglade";
        } else if (locationCode == 12) {
            village = "hutAthdenglade";
        } else if (locationCode == 13) {
            village = "apartmentAthdenglade";
        } else if (locationCode == 14) {
            village = "manorAthdenglade";
        } else if (locationCode == 15) {
            village = "innAthdenglade";
        } else if (locationCode == 2) {
            village = "Kecorath";
        } else if (locationCode == 21) {
            village = "tentKecorath";
        } else if (locationCode == 22) {
            village = "hutKecorath";
        } else if (locationCode == 23) {
            village = "apartmentKecorath";
        } else if (locationCode == 24) {
            village = "manorKecorath";
        } else if (locationCode == 25) {
            village = "innKecorath";
        } else if (locationCode == 3) {
            village = "Nyranzro";
        } else if (locationCode == 31) {
            village = "tentNyranzro";
        } else if (locationCode == 32) {
            village = "hutNyranzro";
        } else if (locationCode == 33) {
            village = "apartmentNyranzro";
        } else if (locationCode == 34) {
            village = "manorNyranzro";
        } else if (locationCode == 35) {
            village = "innNyranzro";
        } else if (locationCode == 4) {
            village = "Sharamoon";
        } else if (locationCode == 41) {
            village = "tentSharamoon";
        } else if (locationCode == 42) {
            village = "hutSharamoon";
        } else if (locationCode == 43) {
            village = "apartmentSharamoon";
        } else if (locationCode == 44) {
            village = "manorSharamoon";
        } else if (locationCode == 45) {
            village = "innSharamoon";
        } else if (locationCode == 5) {
            village = "Zhenfar";
        } else if (locationCode == 51) {
            village = "tentZhenfar";
        } else if (locationCode == 52) {
            village = "hutZhenfar";
        } else if (locationCode == 53) {
            village = "apartmentZhenfar";
        } else if (locationCode == 54) {
            village = "manorZhenfar";
        } else if (locationCode == 55) {
            village = "innZhenfar";
        }

        // Get needed player stats
        Cursor maxChakraCursor = database.getMaxChakra(username, password);
        Cursor chakraCursor = database.getChakra(username, password);
        Cursor maxCanCursor = database.getMaxCan(username, password);
        Cursor healthCursor = database.getHealth(username, password);

        // All four stat queries must return a row, otherwise the method ends without writing
        // anything. The value used as the full-rest health target comes from the getMaxCan query.
        if (maxChakraCursor.moveToFirst() && chakraCursor.moveToFirst() &&
                healthCursor.moveToFirst() && maxCanCursor.moveToFirst()) {
            int maxChakra = maxChakraCursor.getInt(0);
            int currentChakra = chakraCursor.getInt(0);
            int currentHealth = healthCursor.getInt(0);
            int maxHealth = maxCanCursor.getInt(0);

            // Process based on village and choice
            if (village.equals("hutEltriel")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Eltriel", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        // Column 6 of the owned-property row gates the king bed; the chakra branch
                        // below gates on column 5 instead.
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            // Health and chakra are set straight to their maxima, so a player at
                            // 40 of 120 health ends at 120 no matter the starting value.
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            // Both room records are written with 1 and 1, first the general
                            // property-room record, then the one keyed by village and building
                            // type.
                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Eltriel",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Eltriel", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            // Records room 0 for this hut and passes along the column 6 value read
                            // from the same row, leaving that flag as it was.
                            database.setPropertyRoomByType(username, password, "Eltriel",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            } else if (village.equals("hutAthdenglade")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Athdenglade",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Athdenglade", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            database.setPropertyRoomByType(username, password, "Athdenglade",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            } else if (village.equals("hutKecorath")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Kecorath", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Kecorath",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Kecorath", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            database.setPropertyRoomByType(username, password, "Kecorath",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            } else if (village.equals("hutNyranzro")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Nyranzro",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Nyranzro", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            database.setPropertyRoomByType(username, password, "Nyranzro",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            } else if (village.equals("hutSharamoon")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Sharamoon",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Sharamoon", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            database.setPropertyRoomByType(username, password, "Sharamoon",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            } else if (village.equals("hutZhenfar")) {
                if (roomChoice == 1) {  // King bed - full rest
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(6);

                        if (isOwned == 1) {
                            database.setHealth(username, password, maxHealth);
                            database.setChakra(username, password, maxChakra);

                            database.setPropertyRoom(username, password, 1, 1);
                            database.setPropertyRoomByType(username, password, "Zhenfar",
                                    "Hut", 1, 1);
                        }
                    }
                } else if (roomChoice == 0) {  // Chakra restoration
                    Cursor ownedCursor = database.getOwnedPropertyRooms(username, password, "Zhenfar", "Hut");
                    if (ownedCursor.moveToFirst()) {
                        int isOwned = ownedCursor.getInt(5);

                        if (isOwned == 1) {
                            // Add half of max chakra
                            int chakraRestore = (maxChakra / 100) * 50;
                            database.setChakra(username, password, currentChakra + chakraRestore);
                            database.setPropertyRoomByType(username, password, "Zhenfar",
                                    "Hut", 0, ownedCursor.getInt(6));
                        }
                    }
                }
            }
        }
    }
    /**
     * Inflates the chamber layout into a popup that fills the screen, anchored at the top of
     * mainLayout and created non-focusable by the last constructor argument. It plays a video
     * inside the popup and starts a timer that closes it after 1.9 seconds.
     */
    private void showChamberAnimation(){
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        View scrollView = View.inflate(getApplicationContext(), R.layout.house_chamber_anim, null);
        PopupWindow chamberPopup = new PopupWindow(
                scrollView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                false
        );
        chamberPopup.showAtLocation(mainLayout, Gravity.TOP, 0, 0);
        VideoView sleepinganimation = scrollView.findViewById(R.id.videoView19);
        // On API 26 and later the video is told to request no audio focus, so starting it does not
        // take focus from other playback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            sleepinganimation.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);

        // The URI names a raw resource of this package by its numeric id rather than through an
        // R.raw constant.
        String path = "android.resource://" + getApplicationContext().getPackageName() + "/2131820547";
        sleepinganimation.setVideoURI(Uri.parse(path));
        sleepinganimation.start();
        // 1900 ms total with a 1000 ms interval: onTick fires at the start and again near 900 ms
        // left, then onFinish runs at about 1.9 s.
        chamberTimer = new CountDownTimer(1900, 1000) {
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                long secondsRemaining = lastTickTime / 1000;
            }

            public void onFinish() {
                // End the animation
                chamberTimer.cancel();
                // The popup is captured from the enclosing method, so each call dismisses only the
                // popup it created.
                chamberPopup.dismiss();
            }

        }.start();
    }
    /**
     * Opens Main_village with a fade instead of calling super, so the back press does not finish
     * this activity and it stays under the new one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Main_village.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /**
     * Order matters here: the location must be rewritten to the hut code before it is read back to
     * choose the media, and processHutChoice later relies on that hut code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_hut);
        database = new NinjaDatabase(this);
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        mainLayout = findViewById(R.id.mainlayout);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Only bare village codes lead to a write below. If the stored code is already a hut code,
        // as when the screen is recreated, village stays empty, setLocation is skipped and the
        // existing code is reused.
        Cursor playerDetails1 = database.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
        int locationCode1;
        if (playerDetails1.moveToFirst()) {
            String locationString1 = playerDetails1.getString(0);
            locationCode1 = Integer.parseInt(locationString1);
        } else {
            locationCode1 = 2145215;
        }
        String village = "";
        if (locationCode1 == 666) {
            village = "Eltriel";
        } else if (locationCode1 == 1) {
            village = "Athdenglade";
        } else if (locationCode1 == 2) {
            village = "Kecorath";
        } else if (locationCode1 == 3) {
            village = "Nyranzro";
        } else if (locationCode1 == 4) {
            village = "Sharamoon";
        } else if (locationCode1 == 5) {
            village = "Zhenfar";
        }
        // Maps each village to its hut code, 666 to 6662 and 1 through 5 to 12, 22, 32, 42 and 52,
        // following the tens pattern used in processHutChoice.
        if (village.equals("Eltriel")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),6662);
        }else if (village.equals("Athdenglade")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),12);
        }else if (village.equals("Kecorath")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),22);
        }else if (village.equals("Nyranzro")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),32);
        }else if (village.equals("Sharamoon")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),42);
        }else if (village.equals("Zhenfar")) {
            database.setLocation(globalVariable.getUsername(),globalVariable.getPassword(),52);
        }
        houseImage = findViewById(R.id.imageView74);
        houseVideo = findViewById(R.id.videoView17);

        // Read back after the write, so this holds the hut code; a value outside the six hut codes
        // leaves both the video and the image unset.
        Cursor playerDetails2 = database.getLocation(globalVariable.getUsername(), globalVariable.getPassword());
        playerDetails2.moveToFirst();
        int temp1 = playerDetails2.getInt(0);
        if (temp1 == 6662) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_hut);
            houseVideo.setVideoURI(path1);
            // The still image is looked up by drawable name at run time, while the video uses the
            // compiled R.raw constant.
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("eltriel_hut", "drawable", getPackageName())));
        }
        if (temp1 == 12) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_hut);
            houseVideo.setVideoURI(path1);
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("athdenglade_hut", "drawable", getPackageName())));
        }
        if (temp1 == 22) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_hut);
            houseVideo.setVideoURI(path1);
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("kecorath_hut", "drawable", getPackageName())));
        }
        if (temp1 == 32) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_hut);
            houseVideo.setVideoURI(path1);
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("nyranzro_hut", "drawable", getPackageName())));
        }
        if (temp1 == 42) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_hut);
            houseVideo.setVideoURI(path1);
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("sharamoon_hut", "drawable", getPackageName())));
        }
        if (temp1 == 52) {
            Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_hut);
            houseVideo.setVideoURI(path1);
            houseImage.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("zhenfar_hut", "drawable", getPackageName())));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            houseVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        // Restarting on completion loops the background video; the first start happens in
        // onResume, because this method only sets the URI.
        houseVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                houseVideo.start();
            }
        });
        streetsButton = findViewById(R.id.streetsbutton);
        kingBedButton = findViewById(R.id.Kingbed);
        // The database update runs before the popup appears, so stats are already restored while
        // the animation plays.
        kingBedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processHutChoice(globalVariable.getUsername(),globalVariable.getPassword(),1);

                showChamberAnimation();
            }
        });
        // Leaves exactly as a back press does, opening Main_village with the same fade.
        streetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Main_village.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
    /**
     * Records screen state 1010100 and sends a PAUSE action to the music service through
     * startService.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        if (musicPlaying == 1){
            globalVariable.setScreenState(1010100);
            Intent serv = new Intent(this, BackgroundSoundService.class);
            serv.setAction("PAUSE");
            startService(serv);
        }
    }
    /**
     * Starts the house video on every resume, which also covers the first display after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        houseVideo.start();
        // The old state is read before 3 is written, so the check compares against whatever the
        // last screen left. After this screen's own onPause it holds 1010100, which is not 3, so
        // the service is stopped and started again with PLAY.
        int state = globalVariable.getScreenState();
        globalVariable.setScreenState(3);
        if (state != 3) {
            Intent serv = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(serv);
            Intent serv1 = new Intent(this, BackgroundSoundService.class);
            serv1.setAction("PLAY");
            startService(serv1);
        }
    }
}
