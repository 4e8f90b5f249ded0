/*
 * Runs the hub screen where the player rests between missions. onCreate reads the player's stats
 * from NinjaDatabase, using the username and password held by the GlobalName application object,
 * and fills the bars and labels. It picks a tent image and a looping background video from the
 * stored location, and points the buttons at the other screens. It also loads a rewarded ad and
 * stores a tier-based Ryō reward in GlobalName, which RewardAdClickListener and
 * RewardAdCompletionListener later pay out through this activity's fields. The stayInApp flag is
 * shared between the click handlers, onPause and onResume, and decides whether the background
 * music service is paused and restarted.
 */
package com.example.ninjatextarpg.MissionManager;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.CharacterS.jutsu_learn;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.example.ninjatextarpg.Mission_cat.Mission_FindTheCat;
import com.example.ninjatextarpg.ingameshop;
import com.example.ninjatextarpg.jutsu.jutsusmenu;
import com.example.ninjatextarpg.map.map;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ninjatextarpg.R;

import java.util.Random;

import app.data.NinjaDatabase;

public class MissionManager extends AppCompatActivity {

    /**
     * Tag for the ad load callbacks; the two listener classes log under the same literal text.
     */
    private final String logTag = "Eltirel_CityCenter";
    Button questsButton, inventoryButton, jutsuButton, characterButton, searchButton,sleepButton, adButton;
    Button mapButton;
    ProgressBar chakraBar, levelBar,healthBar;
    NinjaDatabase database;
    TextView dayText, healthText, levelText, nameText, chakraText, tierText, levelNumericText, ryoText;
    ImageView tentImage, ryoImage;
    VideoView videoView;
    /**
     * Stays 1 while this screen is in front. Handlers that open another game screen set it to 0 so
     * onPause skips pausing the music. onResume sets it back to 1.
     */
    int stayInApp =1;

    /**
     * Null until the load callback in onCreate succeeds, and set back to null when loading fails;
     * RewardAdClickListener shows the ad only when this is set.
     */
    RewardedAd rewardedAd;
    /**
     * Refills health to the getMaxCan value and chakra to the getMaxChakra value, then calls
     * setPropertyRoom with 1 and 1. These writes happen only when all four cursors return a row,
     * so a missing row leaves every value unchanged. All four cursors are closed in both cases.
     */
    private void resetQuestState(String username, String password, int day)
    {
        int maxCan;
        int maxChakra;
        Cursor temp = database.getMaxChakra(username, password);
        Cursor health1 = database.getChakra(username, password);
        Cursor maxCanTemp = database.getMaxCan(username, password);
        Cursor health = database.getHealth(username, password);
        if (temp.moveToFirst() && health1.moveToFirst() && health.moveToFirst() && maxCanTemp.moveToFirst()) {
            maxChakra = temp.getInt(0);
            int currentChakra = health1.getInt(0);
            int currentHealth = health.getInt(0);
            maxCan = maxCanTemp.getInt(0);
            database.setHealth(username, password, maxCan);
            database.setChakra(username,password,maxChakra);
            database.setPropertyRoom(username, password, 1, 1);
        }
        temp.close();
        health1.close();
        maxCanTemp.close();
        health.close();
    }

    /**
     * Shows the text in the customtoast layout, stretched across the bottom of the screen for the
     * short duration. RewardAdCompletionListener uses it to announce the Ryō it paid.
     */
    final void showToast(String input){
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View LayoutB = getLayoutInflater().inflate(R.layout.customtoast,(ViewGroup)findViewById(R.id.toastlay));
        TextView viewText = LayoutB.findViewById(R.id.toasttext);
        viewText.setText(input);
        toast.setView(LayoutB);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM,0,0);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, so going back leaves this screen and
        // opens the map with a fade.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),map.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.missionmanager);
        inventoryButton = findViewById(R.id.Inventory);
        questsButton = findViewById(R.id.Quests);
        jutsuButton = findViewById(R.id.Jutsubook);
        characterButton = findViewById(R.id.character);
        adButton = findViewById(R.id.AD);
        searchButton = findViewById(R.id.search);
        mapButton = findViewById(R.id.Map);
        sleepButton = findViewById(R.id.sleep);
        ryoImage = findViewById(R.id.ryo2);
        chakraBar = findViewById(R.id.progressChakraBar);
        levelBar = findViewById(R.id.progressBarLvlProggres);

        database = new NinjaDatabase(MissionManager.this);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText = findViewById(R.id.textViewChakra);
        levelNumericText = findViewById(R.id.textViewLvlNumeric);
        videoView = findViewById(R.id.videoView23);

        // The application object supplies the username and password that key every database call
        // in this class, and it carries the ad reward amount between this activity and the
        // listeners.
        GlobalName globalName = (GlobalName) getApplicationContext();

        //Location Tent
        tentImage = findViewById(R.id.imageView101);

        database = new NinjaDatabase(MissionManager.this);
        chakraBar = findViewById(R.id.progressChakraBar);
        levelBar = findViewById(R.id.progressBarLvlProggres);
        healthBar = findViewById(R.id.progressHealthbar);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText = findViewById(R.id.textViewChakra);
        levelNumericText =findViewById(R.id.textViewLvlNumeric);
        ryoText = findViewById(R.id.textViewRyo);
        dayText = findViewById(R.id.textViewDay);
        //Name:
        int currentChakra;
        nameText.setText(globalName.getUsername()+" "+globalName.getPassword());

        // Each cursor is expected to hold one row and is read from column 0. getMaxXp also
        // supplies a second column, the XP needed for the level, which is used as the level bar's
        // maximum.
        Cursor health = database.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor mastlvl = database.getLevel(globalName.getUsername(), globalName.getPassword());
        Cursor chakra = database.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor tier = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        Cursor chakramax = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        Cursor tempExperience = database.getMaxXp(globalName.getUsername(), globalName.getPassword());
        Cursor maxHp = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor tempMoney = database.getMoney(globalName.getUsername(), globalName.getPassword());
        database.getPlayerVillage(globalName.getUsername() ,globalName.getPassword() ).close();

        // The labels and bars are filled only if every cursor has a row. The stored strings are
        // parsed with Integer.valueOf; for example, XP "40" and "100" give the label "40/100" and
        // a level bar at 40 of 100.
        if (tempMoney.moveToFirst() && health.moveToFirst() && mastlvl.moveToFirst() && chakra.moveToFirst()
        && tier.moveToFirst() && chakramax.moveToFirst() && tempExperience.moveToFirst() && maxHp.moveToFirst()) {
            healthText.setText("Health:" + health.getString(0));
            levelText.setText("Level:" + mastlvl.getString(0));
            tierText.setText("Ninja Tier: " + tier.getString(0));
            levelNumericText.setText(tempExperience.getString(0)+"/"+tempExperience.getString(1));
            ryoText.setText("Ryō:" + tempMoney.getString(0));

            levelBar.setMax(Integer.valueOf(tempExperience.getString(1)));
            levelBar.setProgress(Integer.valueOf(tempExperience.getString(0)));

            healthBar.setMax(Integer.valueOf(maxHp.getString(0)));
            healthBar.setProgress(Integer.valueOf(health.getString(0)));

            chakraBar.setMax(Integer.valueOf(chakramax.getString(0)));
            chakraBar.setProgress(Integer.valueOf(chakra.getString(0)));

        } else {
            healthText.setText("Can t find data");
            levelText.setText("Can t find data");
        }
        // Read after the if, so it needs the chakra cursor to have a row.
        currentChakra = Integer.parseInt(chakra.getString(0));
        health.close();
        mastlvl.close();
        chakra.close();
        chakramax.close();
        tier.close();
        tempExperience.close();
        maxHp.close();
        tempMoney.close();
        globalName.setKarma(4);
        //Calculate Chakra value
        int percentageChakra = currentChakra * 100 / chakraBar.getMax();
        chakraText.setText("Chakra " + percentageChakra+ "%");


        // Hiding the Ryō image also removes the way into the shop, because the shop is opened from
        // that image's click handler.
        if (globalName.getDefense() == 1){
            ryoImage.setVisibility(View.GONE);
        }

        // Stays 0 when the location query returns no row; 0 matches no case in the switch below.
        Cursor location = database.getLocation(globalName.getUsername(),globalName.getPassword());
        int locationInt = 0;
        if (location.moveToFirst())
        {
            locationInt = location.getInt(0);
        }
        location.close();
        // Resolves all six tent drawables by resource name at runtime before the switch, even
        // though at most one is used.
        Drawable eltrielTent = getResources().getDrawable( this.getResources().getIdentifier("eltriel_tent", "drawable", this.getPackageName()) );
        Drawable athdengladeTent = getResources().getDrawable( this.getResources().getIdentifier("athdenglade_tent", "drawable", this.getPackageName()) );
        Drawable kecorathTent = getResources().getDrawable( this.getResources().getIdentifier("kecorath_tent", "drawable", this.getPackageName()) );
        Drawable nyranzroTent = getResources().getDrawable( this.getResources().getIdentifier("nyranzro_tent", "drawable", this.getPackageName()) );
        Drawable sharamoonTent = getResources().getDrawable( this.getResources().getIdentifier("sharamoon_tent", "drawable", this.getPackageName()) );
        Drawable zhenfarTent = getResources().getDrawable( this.getResources().getIdentifier("zhenfar_tent", "drawable", this.getPackageName()) );

        // Unknown locations keep the Sharamoon background without a tent image
        int whichVideo = 4;
        // Sets whichVideo, which the if-chain below reads: 1 Athdenglade, 2 Kecorath, 3 Nyranzro,
        // 4 Sharamoon, 5 Zhenfar and 666 Eltriel. Some cases also show the search button. For
        // example, 176174 sets the Athdenglade tent, video 1 and a visible search button, while
        // 176173 sets the same tent and video but leaves the button as the layout set it.
        switch (locationInt)
        {
            case 17619:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 17611:
            case 17612:
            case 17614:
            case 17613:
            case 17615:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176110:
            case 176112:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176111:
            case 176113:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176114:
                tentImage.setImageDrawable(kecorathTent);
                whichVideo = 2;
                break;
            case 176117 :
            case 176118:
            case 176119:
            case 176120:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176126:
            case 176133:
            case 176134:
            case 176141:
            case 176142:
            case 176149:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176121:
            case 176140:
            case 176139:
            case 176122:
            case 176146:
            case 176147:
            case 176148:
            case 176152:
            case 176153:
            case 176155:
            case 176156:
            case 176162:
            case 176163:
            case 176164:
                tentImage.setImageDrawable(kecorathTent);
                //Kecorath
                whichVideo = 2;
                break;
            case 176125:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                searchButton.setVisibility(View.VISIBLE);
                break;
            case 176127:
                tentImage.setImageDrawable(sharamoonTent);
                whichVideo = 4;
                break;
            case 176129:
                tentImage.setImageDrawable(nyranzroTent);
                whichVideo = 3;
                break;
            case 176130:
                tentImage.setImageDrawable(nyranzroTent);
                whichVideo = 3;
                break;
            case 176123:
            case 176135:
            case 176137:
                tentImage.setImageDrawable(nyranzroTent);
                //Nyranzro
                whichVideo = 3;
                break;
            case 176150:
            case 176151:
            case 176157:
            case 176158:
            case 176159:
            case 176165:
            case 176166:
            case 176167:
            case 176173:
            case 176175:
            case 176180:
            case 176181:
            case 176182:
            case 176183:
                tentImage.setImageDrawable(athdengladeTent);
                whichVideo = 1;
                break;
            case 176174:
                tentImage.setImageDrawable(athdengladeTent);
                whichVideo = 1;
                searchButton.setVisibility(View.VISIBLE);
                break;
            case 176128:
                tentImage.setImageDrawable(nyranzroTent);
                whichVideo = 3;
                break;
            case 176136:
                tentImage.setImageDrawable(nyranzroTent);
                //Nyranzro
                whichVideo = 3;
                searchButton.setVisibility(View.VISIBLE);
                break;
            case 176138:
            case 176143:
                tentImage.setImageDrawable(nyranzroTent);
                //Nyranzro
                whichVideo = 3;
                break;
            case 176144:
            case 176145:
                tentImage.setImageDrawable(nyranzroTent);
                //Nyranzro
                whichVideo = 3;
                break;
            case 176154:
                tentImage.setImageDrawable(kecorathTent);
                whichVideo = 2;
                searchButton.setVisibility(View.VISIBLE);
                break;
            case 176160:
            case 176161:
                tentImage.setImageDrawable(eltrielTent);
                whichVideo = 666;
                //Eltriel
                break;
            case 176168:
            case 176170:
                tentImage.setImageDrawable(eltrielTent);
                whichVideo = 666;
                //Eltriel
                break;
            case 176169:
                tentImage.setImageDrawable(eltrielTent);
                whichVideo = 666;
                searchButton.setVisibility(View.VISIBLE);
                //Eltriel 176169
                break;
            case 176171:
            case 176172:
                whichVideo = 5;
                tentImage.setImageDrawable(zhenfarTent);
                break;
            case 176176:
            case 176177:
                whichVideo = 666;
                tentImage.setImageDrawable(eltrielTent);
                //Eltrial 176176  176177
                break;
            case 176178:
            case 176179:
                whichVideo = 5;
                tentImage.setImageDrawable(zhenfarTent);
                break;
            case 176184:
                tentImage.setImageDrawable(zhenfarTent);
                whichVideo = 5;
                break;
            case 176185:
            case 176186:
                tentImage.setImageDrawable(zhenfarTent);
                whichVideo = 5;
                break;
            case 176187:
                tentImage.setImageDrawable(zhenfarTent);
                whichVideo = 5;
                searchButton.setVisibility(View.VISIBLE);
                break;
            case 176188:
                whichVideo = 5;
                tentImage.setImageDrawable(zhenfarTent);
                break;

        }

        // Builds an android.resource URI from the package name and the raw resource id. Each
        // whichVideo value the switch can set has a branch here, so the video view always gets a
        // source.
        if (whichVideo == 666) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.eltriel_background_jungle);
            videoView.setVideoURI(uri);
        }
        else if (whichVideo == 1) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background_jungle);
            videoView.setVideoURI(uri);
        }
        else if (whichVideo == 2) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.kecorath_background_jungle);
            videoView.setVideoURI(uri);
        }
        else if (whichVideo == 3) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background);
            videoView.setVideoURI(uri);
        }
        else if (whichVideo == 4) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background);
            videoView.setVideoURI(uri);
        }
        else if (whichVideo == 5) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background);
            videoView.setVideoURI(uri);
        }

        // On API 26 and later, AUDIOFOCUS_NONE stops the video from requesting audio focus, so the
        // background video does not interrupt the music played by BackgroundSoundService.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting the video when it finishes keeps the background looping; the first start
        // happens in onResume.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
        String searchText ="";
        // Reads the location a second time, as a string parsed to an int; position_ing stays 0 if
        // there is no row.
        Cursor tentLocation = database.getLocation(globalName.getUsername(),globalName.getPassword());
        int position_ing = 0;
        if (tentLocation.moveToFirst())
        {
            position_ing= Integer.parseInt(tentLocation.getString(0));
        }
        tentLocation.close();
        // If an active mission is recorded at this location, the search button is shown even when
        // the switch left it hidden. Its label is "Quest: " followed by column 0 of the first row.
        Cursor temp_quests = database.getActiveMissionDetailsByLocation(globalName.getUsername(),globalName.getPassword(),position_ing);
        if (temp_quests.moveToFirst())
        {
            searchButton.setVisibility(View.VISIBLE);
            searchText = temp_quests.getString(0);
            searchButton.setText("Quest: "+ searchText);
        }
        temp_quests.close();

        // Each navigation handler fades the tapped button with a brief alpha animation, then opens
        // its screen with a fade transition. Setting stayInApp to 0 first stops onPause from
        // storing the screen state and pausing the music.
        inventoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                stayInApp = 0;
                Intent i = new Intent(getApplicationContext(), Inventory.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        questsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                stayInApp = 0;
                Intent i = new Intent(getApplicationContext(), TakenQuestsDisplay.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Unlike the other navigation handlers, this one leaves stayInApp at 1, so leaving through
        // the map lets onPause pause the music.
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), map.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        jutsuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                stayInApp = 0;
                Intent i = new Intent(getApplicationContext(), jutsusmenu.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        globalName.setStamina(0);
        // Any talent points above 0 change the label to "Character-Lvl Up"; the jutsu check just
        // below can overwrite this label.
        Cursor talentpoint = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
        talentpoint.moveToFirst();
        int numbers = talentpoint.getInt(0);
        talentpoint.close();
        if(numbers>0)
            characterButton.setText("Character-Lvl Up");
        // Queries six progress codes. The || stops at the first cursor that has a row, and any
        // such row sets "Character-New Jutsu", which takes priority over the level-up label. All
        // six cursors are closed afterwards, including those never moved.
        Cursor jutsu20 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17611);
        Cursor jutsu40 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17612);
        Cursor jutsu60 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17613);
        Cursor jutsu80 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17614);
        Cursor jutsu100 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17615);
        Cursor jutsu120 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17616);


        if(jutsu20.moveToFirst() || jutsu40.moveToFirst() || jutsu60.moveToFirst() || jutsu80.moveToFirst()
        || jutsu100.moveToFirst() || jutsu120.moveToFirst())
        {
            characterButton.setText("Character-New Jutsu");
        }
        jutsu20.close();
        jutsu40.close();
        jutsu60.close();
        jutsu80.close();
        jutsu100.close();
        jutsu120.close();
        characterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);

                // Runs the same six queries again when the button is tapped, so the choice
                // reflects the database at that moment rather than when the screen was created. A
                // row in any of them opens jutsu_learn; otherwise the Character screen opens.
                Cursor jutsu20 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17611);
                Cursor jutsu40 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17612);
                Cursor jutsu60 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17613);
                Cursor jutsu80 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17614);
                Cursor jutsu100 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17615);
                Cursor jutsu120 = database.getMissionsTierByProgress(globalName.getUsername(),globalName.getPassword(), 17616);


                if(jutsu20.moveToFirst()|| jutsu40.moveToFirst() || jutsu60.moveToFirst() || jutsu80.moveToFirst()
                        || jutsu100.moveToFirst() || jutsu120.moveToFirst())
                {
                    Intent i = new Intent(getApplicationContext(), jutsu_learn.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    stayInApp = 0;
                }
                else {
                    stayInApp = 0;
                    Intent i = new Intent(getApplicationContext(), com.example.ninjatextarpg.CharacterS.Character.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                jutsu20.close();
                jutsu40.close();
                jutsu60.close();
                jutsu80.close();
                jutsu100.close();
                jutsu120.close();

            }
        });

        // Always opens Mission_FindTheCat, whatever quest text the button shows.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                Intent i = new Intent(getApplicationContext(), Mission_FindTheCat.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });


        // The ad button is hidden until onAdLoaded makes it visible. If loading fails it stays
        // hidden and rewardedAd is set to null, so a tap on the ad button would only log.
        AdRequest request = new AdRequest.Builder().build();
        adButton.setVisibility(View.INVISIBLE);
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error.
                        Log.d(logTag, adError.toString());
                        rewardedAd = null;
                        adButton.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d(logTag, "Ad was loaded.");
                        adButton.setVisibility(View.VISIBLE);
                    }
                });

        //GET PLAYER RANK
        Cursor ninjaTier = database.getNinjaTier(globalName.getUsername(),globalName.getPassword());
        ninjaTier.moveToFirst();
        String playerTier = ninjaTier.getString(0);
        ninjaTier.close();
        Random rand = new Random();
        int moneyReward = 0;
        // Each nextInt(n) + base gives a value from base to base + n - 1: F 30–49, D 50–99, C
        // 100–249, B 250–999, A 1000–1999, S 2000–4999, SS 10000–14999. Any other tier string does
        // not call setMoney, so GlobalName keeps whatever amount it already held.
        switch (playerTier)
        {
            case "F":
                moneyReward = rand.nextInt(20) + 30;
                globalName.setMoney(moneyReward);
                break;
            case "D":
                moneyReward = 50;
                moneyReward = rand.nextInt(moneyReward) + moneyReward;
                globalName.setMoney(moneyReward);
                break;
            case "C":
                moneyReward = rand.nextInt(150) + 100;
                globalName.setMoney(moneyReward);
                break;
            case "B":
                moneyReward = rand.nextInt(750) + 250;
                globalName.setMoney(moneyReward);
                break;
            case "A":
                moneyReward = 1000;
                moneyReward = rand.nextInt(moneyReward) + moneyReward;
                globalName.setMoney(moneyReward);
                break;
            case "S":
                moneyReward = rand.nextInt(3000) + 2000;
                globalName.setMoney(moneyReward);
                break;
            case "SS":
                moneyReward = rand.nextInt(5000) + 10000;
                globalName.setMoney(moneyReward);
                break;
        }

        // Reads the amount back from GlobalName so the label matches what
        // RewardAdCompletionListener adds. For example, tier C with nextInt returning 57 gives 157
        // and the label "(AD) HELP LOCALS (+ 157 Ryō)".
        moneyReward = globalName.getMoney();
        adButton.setText("(AD) HELP LOCALS (+ " + moneyReward + " Ryō)");
        adButton.setOnClickListener(new RewardAdClickListener(this,globalName));


        // Refills health and chakra through resetQuestState, then starts a new MissionManager so
        // the bars redraw from the updated database. This instance is not finished and stays on
        // the back stack.
        sleepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayInApp = 0;
                AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
                v.startAnimation(buttonClick);
                resetQuestState(globalName.getUsername(), globalName.getPassword(), 1);
                Intent i = new Intent(getApplicationContext(), MissionManager.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Opens the shop without clearing stayInApp, so onPause pauses the music as it does when
        // the app is left.
        ryoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ingameshop.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalVariable = (GlobalName) getApplicationContext();

        // Runs only when no in-app handler cleared the flag. It stores 1010100 as the screen state
        // and sends PAUSE to the sound service. onResume then sees a value other than 6 and
        // restarts the music.
        if (stayInApp == 1) {
            int onCreek = 1010100;
            globalVariable.setScreenState(onCreek);

            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PAUSE");
            startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so that the next pause counts as leaving the app unless a click handler clears the
        // flag again.
        stayInApp = 1;
        videoView.start();
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        // The previous state is read before it is overwritten with 6. Any value other than 6, such
        // as the 1010100 stored by onPause, stops the sound service and starts it again with PLAY.
        // If the state was already 6, the music is left as it is.
        int getOnCreekTemp = globalVariable.getScreenState();
        int temp = 6;
        globalVariable.setScreenState(temp);
        if (getOnCreekTemp != 6) {
            Intent intent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intent);

            intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PLAY");
            startService(intent);
        }
    }
}
