/*
 * Shows the city center screen. On creation it reads the player's stats, location and tier from
 * NinjaDatabase, using the username and password held in the GlobalName application object. It
 * fills the status bars and labels, picks a looping audio track and a background picture by
 * location, and loads a rewarded ad. Buttons open Main_village, Eltriel_Steward, Bank or Daimyo.
 * The tier sets a reward amount in the global state, which RewardAdClickListener and
 * RewardEarnedListener later add to the stored money. The musicState field and the global screen
 * state together decide when onPause and onResume tell BackgroundSoundService to pause or play.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import android.app.Activity;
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
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.Villages.CityCenter.CitySteward.Eltriel_Steward;
import com.example.ninjatextarpg.Villages.CityCenter.Daimyo.Daimyo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ninjatextarpg.R;

public class Eltirel_CityCenter extends Activity{
    private final String TAG = "Eltirel_CityCenter";
    Button streetsButton;
    Button labourJobsButton;
    Button cityStewardButton;
    Button bankButton;
    Button daimyoButton;
    TextView ryoText;
    TextView nameText;
    TextView healthText;
    TextView levelText;
    TextView chakraText;
    TextView tierText;
    TextView levelNumericText;
    ImageView backgroundImage;
    /**
     * Set by the load callback when an ad arrives and set to null when loading fails;
     * RewardAdClickListener reads it to decide whether there is an ad to show.
     */
    RewardedAd rewardedAd;
    ProgressBar levelProgressBar;
    ProgressBar healthBar;
    ProgressBar chakraBar;
    /**
     * Created in onCreate and used there for every query; RewardEarnedListener also uses it to
     * read and write the money.
     */
    NinjaDatabase DBHelper;
    VideoView videoView;
    /**
     * 1 means leaving this screen should pause the background sound. Buttons that open a
     * sub-screen set it to 0 first, and onResume sets it back to 1.
     */
    int musicState = 1;
    /**
     * Inflates the customtoast layout into a toast anchored at the bottom across the full width.
     * Only the exact text "Seems like evearyone is okey." gets the short duration; any other text,
     * such as the reward message, gets the long one.
     */
    final void showToast(String text ){
        Toast toast = new Toast(Eltirel_CityCenter.this);
        if(text.equals( "Seems like evearyone is okey." )){
            toast.setDuration( Toast.LENGTH_SHORT );
        }else {
            toast.setDuration( Toast.LENGTH_LONG );
        }

        View view = getLayoutInflater().inflate( R.layout.customtoast,
                (ViewGroup) findViewById( R.id.toastlay));

        TextView textView = view.findViewById( R.id.toasttext);
        textView.setText( text );
        toast.setView( view );
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL,0,0 );
        toast.show();

    }
    @Override
    public void onBackPressed(){
        // super.onBackPressed is not called, so this activity is not finished. Back instead starts
        // Main_village with a fade, and because musicState is still 1, onPause then sends PAUSE.
        Intent intent = new Intent(getApplicationContext(), Main_village.class);
        startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.village_eltirel_city_center);

        streetsButton = findViewById(R.id.Streets);
        cityStewardButton = findViewById(R.id.City_Steward);
        backgroundImage = findViewById(R.id.imageView54);
        videoView = findViewById(R.id.videoView8);
        daimyoButton = findViewById(R.id.Daimyo);
        bankButton = findViewById(R.id.Bank);
        labourJobsButton = findViewById(R.id.labour_jobs);
        DBHelper = new NinjaDatabase(this);
        // The application object is cast to GlobalName; its username and password are the key for
        // every database query below.
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        chakraBar = findViewById(R.id.progressChakraBar);
        levelProgressBar = findViewById(R.id.progressBarLvlProggres);
        healthBar = findViewById(R.id.progressHealthbar);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText = findViewById(R.id.textViewChakra);
        levelNumericText  = findViewById(R.id.textViewLvlNumeric);
        ryoText = findViewById(R.id.textViewRyo);


        //name from the global state, the stats from the database
        nameText.setText(globalVariable.getUsername() + " "+ globalVariable.getPassword());
        // resLevel receives the getHealth result and resHealth receives the getLevel result, and
        // the labels below show each under the Health and Level captions in that way.
        Cursor resLevel = DBHelper.getHealth(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resHealth = DBHelper.getLevel(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resChakra = DBHelper.getChakra(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resTier = DBHelper.getNinjaTier(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resMaxChakra = DBHelper.getMaxChakra(
                globalVariable.getUsername(),globalVariable.getPassword() );
        // This cursor is read with two columns: column 0 feeds the shown progress and the bar's
        // progress, and column 1 feeds the bar's maximum.
        Cursor resExpCollected = DBHelper.getMaxXp(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resMaxCan = DBHelper.getMaxCan(
                globalVariable.getUsername(),globalVariable.getPassword() );
        Cursor resMoneyCollected = DBHelper.getMoney(
                globalVariable.getUsername(),globalVariable.getPassword() );
        // All eight cursors must have a first row before anything is filled in. If any one is
        // empty, only the health and level labels change, to "Can t find data", and the three bars
        // keep their layout values.
        if(resMoneyCollected.moveToFirst() && resLevel.moveToFirst() && resHealth.moveToFirst()
                && resChakra.moveToFirst() && resTier.moveToFirst() && resMaxChakra.moveToFirst()
                && resExpCollected.moveToFirst() && resMaxCan.moveToFirst()) {
            healthText.setText( "Health:" + resLevel.getString( 0 ) );
            levelText.setText( "Level:" + resHealth.getString( 0 ) );
            tierText.setText( "Ninja Tier: " + resTier.getString( 0 ) );
            // Example: with column 0 "40" and column 1 "100", this shows 40/100, and the level bar
            // below gets max 100 and progress 40.
            levelNumericText.setText( resExpCollected.getString( 0 ) +
                    "/" + resExpCollected.getString( 1 ) );
            ryoText.setText( "Ryō:" + resMoneyCollected.getString( 0 ) );
            // Each value arrives as a string and must parse as an int, or Integer.valueOf throws
            // NumberFormatException.
            levelProgressBar.setMax( Integer.valueOf( resExpCollected.getString( 1 ) ) );
            levelProgressBar.setProgress( Integer.valueOf( resExpCollected.getString( 0 ) ) );
            // The health bar's maximum comes from getMaxCan and its progress from the getHealth
            // result.
            healthBar.setMax( Integer.valueOf( resMaxCan.getString( 0 ) ) );
            healthBar.setProgress( Integer.valueOf( resLevel.getString( 0 ) ) );
            chakraBar.setMax( Integer.valueOf( resMaxChakra.getString( 0 ) ) );
            chakraBar.setProgress( Integer.valueOf( resChakra.getString( 0 ) ) );
        }else {
            healthText.setText( "Can t find data" );
            levelText.setText( "Can t find data" );
        }
        // Every cursor is closed, whether or not the data branch ran.
        resLevel.close();
        resHealth.close();
        resChakra.close();
        resMaxChakra.close();
        resTier.close();
        resExpCollected.close();
        resMaxCan.close();
        resMoneyCollected.close();
        // Integer arithmetic truncates: progress 37 of max 120 gives 3700/120 = 30, shown as
        // "Chakra 30%". The chakra bar's maximum must be non-zero here.
        int percentage = (chakraBar.getProgress()*100)/chakraBar.getMax();
        chakraText.setText( "Chakra "+percentage+"%" );


        // Starts the Mobile Ads SDK. The listener is empty, so nothing below waits for
        // initialization to finish.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //background sound and photo
        Cursor resLocation = DBHelper.getLocation( globalVariable.getUsername(), globalVariable.getPassword() );
        // Column 0 of the location row selects one of six audio tracks and the matching city
        // picture. Any value other than 666 or 1 to 5 sets neither, which leaves the video view
        // without a source and keeps the layout's own background.
        resLocation.moveToFirst();

        String video_path;
        String pictureName;
        if (resLocation.getInt( 0 )  == 666){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.eltiril_sound;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "eltriel_city_center";
            // The picture is looked up by name at run time through getIdentifier, so each
            // pictureName must match an existing drawable resource in the package.
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }else if (resLocation.getInt( 0 )  == 1){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.camp_music;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "athdenglade_city_center";
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }else if (resLocation.getInt( 0 )  == 2){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.land_of_cannibals_army;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "kecorath_city_center";
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }else if (resLocation.getInt( 0 )  == 3){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.oriental;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "nyranzro_city_center";
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }else if(resLocation.getInt( 0 )  == 4){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.splash_screen_music;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "sharamoon_city_center";
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }else if(resLocation.getInt( 0 )  == 5){
            video_path = "android.resource://"+ getPackageName() +"/" + R.raw.the_last_civilization;
            Uri uri = Uri.parse( video_path );
            videoView.setVideoURI( uri );
            pictureName = "zhenfar_city_center";
            Drawable picture = getResources().getDrawable(getResources().getIdentifier
                    (pictureName, "drawable", getPackageName() ));
            backgroundImage.setImageDrawable( picture );
        }
        resLocation.close();
        // On API 26 and later the video view is set not to request audio focus when it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarting on completion loops the location track for as long as the screen plays it.
        // The first start happens in onResume.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });


        streetsButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alpha animation briefly dims the pressed button as click feedback. Each
                // button here does the same.
                Animation animAlpha = new AlphaAnimation( 0.4f, 0.2f );
                v.startAnimation( animAlpha );
                // Unlike the other buttons, this one leaves musicState at 1, so onPause sends
                // PAUSE on the way to Main_village.
                Intent intent = new Intent( getApplicationContext(),Main_village.class );
                startActivity( intent );
                Eltirel_CityCenter.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        } );

        //JOBS WORK
        AdRequest request = new AdRequest.Builder().build();
        // The jobs button stays hidden until a rewarded ad has loaded, so it only becomes
        // pressable once there is an ad to show.
        labourJobsButton.setVisibility( View.INVISIBLE );

        // Load an ad.
        RewardedAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Handle the failure by logging, altering the UI, and so on.
                Log.d( TAG, adError.toString() );
                // Clearing the reference and hiding the button means RewardAdClickListener sees
                // null and only logs.
                rewardedAd = null;
                labourJobsButton.setVisibility( View.INVISIBLE );
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad is stored before the button is made visible, so a click on the visible
                // button finds rewardedAd set.
                rewardedAd = ad;
                String TAG = "Eltirel_CityCenter";
                Log.d( TAG, "Ad was loaded." );
                labourJobsButton.setVisibility( View.VISIBLE );
            }

        } );
        // The tier is read a second time to pick the reward amount. The amount is stored in the
        // global state so RewardEarnedListener can read it when the ad pays out.
        Cursor resTierRmove = DBHelper.getNinjaTier( globalVariable.getUsername(),
                globalVariable.getPassword() );
        resTierRmove.moveToFirst();
        int moneyReward;
        // Example: tier "C" stores 100, and the button then reads "(AD) HELP LOCALS (+ 100 Ryō)".
        // A tier not listed stores nothing, so the label and the reward use whatever money value
        // the global state already held.
        switch (resTierRmove.getString( 0 )) {
            case "F":
                moneyReward = 10;
                globalVariable.setMoney( moneyReward );
                break;
            case "D":
                moneyReward = 50;
                globalVariable.setMoney( moneyReward );
                break;
            case "C":
                moneyReward = 100;
                globalVariable.setMoney( moneyReward );
                break;
            case "B":
                moneyReward = 200;
                globalVariable.setMoney( moneyReward );
                break;
            case "A":
                moneyReward = 500;
                globalVariable.setMoney( moneyReward );
                break;
            case "S":
                moneyReward = 5000;
                globalVariable.setMoney( moneyReward );
                break;
            case "SS":
                moneyReward = 10000;
                globalVariable.setMoney( moneyReward );
                break;
            default:
                break;
        }
        resTierRmove.close();
        int ryoRecived = globalVariable.getMoney();

        labourJobsButton.setText( "(AD) HELP LOCALS (+ " + ryoRecived + " Ryō)" );
        // One listener instance holds this activity and the global state, and RewardEarnedListener
        // reaches both through it.
        labourJobsButton.setOnClickListener( new RewardAdClickListener(this, globalVariable) );
        cityStewardButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = new AlphaAnimation( 0.4f, 0.2f );
                v.startAnimation( animAlpha );
                // Setting musicState to 0 keeps onPause from sending PAUSE while moving to this
                // sub-screen. onResume sets it back to 1.
                musicState = 0;
                Intent intent = new Intent( getApplicationContext(),Eltriel_Steward.class );
                startActivity( intent );
                Eltirel_CityCenter.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        } );

        bankButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = new AlphaAnimation( 0.4f, 0.2f );
                v.startAnimation( animAlpha );
                // As with the steward button, musicState 0 keeps onPause from pausing the sound
                // while the Bank screen opens.
                musicState = 0;
                Intent intent = new Intent( getApplicationContext(),Bank.class );
                startActivity( intent );
                Eltirel_CityCenter.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        } );

        daimyoButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animAlpha = new AlphaAnimation( 0.4f, 0.2f );
                v.startAnimation( animAlpha );
                // The same musicState rule applies for the Daimyo screen.
                musicState = 0;
                Intent intent = new Intent( getApplicationContext(),Daimyo.class );
                startActivity( intent );
                Eltirel_CityCenter.this.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        } );
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        // When musicState is 1, the screen state is set to 1010100 before PAUSE is sent. The next
        // onResume then sees a value other than 5 and restarts the sound.
        if(musicState == 1){
            globalVariable.setScreenState(1010100);
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PAUSE");
            startService(serviceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // musicState is reset first, so a later pause from this screen sends PAUSE again even
        // after a sub-screen set it to 0.
        musicState = 1;
        GlobalName globalVariable = (GlobalName) getApplicationContext();
        // Starts or resumes the location track set up in onCreate; the completion listener keeps
        // it looping.
        videoView.start();
        // The previous screen state is read before it is overwritten with 5, the value for this
        // screen. If the old value was not 5, the service is stopped and started again with PLAY.
        // If it was already 5, the sound is left as it is.
        int currentScreen = globalVariable.getScreenState();
        globalVariable.setScreenState( 5 );
        if(currentScreen != 5){
            Intent intent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intent);
            intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PLAY");
            startService(intent);
        }
    }
}
