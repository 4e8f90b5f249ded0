/*
 * Runs a village bank screen where the player moves money between the money they carry and a vault
 * kept per village. On creation it reads the player's location code through NinjaDatabase, using
 * the username and password held by the GlobalName application object, and picks one of six banks
 * with its art, looping background video and vault balance. A switch chooses deposit or withdraw,
 * and the seek bar previews both balances and the deposit fee. The action button writes both
 * balances back and relaunches this screen. The keepMusicPlaying flag decides whether onPause
 * pauses BackgroundSoundService, and onResume restarts the music through a screen-state number
 * stored in GlobalName.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

public class Bank extends AppCompatActivity {

    TextView balanceText, bankNameText, feeText;  //Menu components.
    Button actionButton, streetsButton;
    SeekBar amountSeekBar;
    ImageView bankerImage, bankLogoImage;
    Switch modeSwitch;
    /**
     * Opened in onCreate and used both there and inside the listeners for every balance read and
     * write.
     */
    NinjaDatabase database;
    VideoView backgroundVideo;
    /**
     * 1 means leaving the screen should pause the music; handlers that navigate on purpose set it
     * to 0 first, and onResume sets it back to 1.
     */
    int keepMusicPlaying=1;
    /**
     * Inflates the customtoast layout into a short toast pinned to the bottom of the screen at
     * full width.
     */
    private void showToast( String message ) {  //Custom Toast.
        Toast toast = new Toast( this );
        toast.setDuration( Toast.LENGTH_SHORT );
        View customView = getLayoutInflater().inflate( R.layout.customtoast, (ViewGroup) findViewById( R.id.toastlay ) );
        TextView toastText = customView.findViewById( R.id.toasttext );
        toastText.setText( message );
        toast.setView( customView );
        toast.setGravity( Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0 );
        toast.show();
    }
    @Override
    public void onBackPressed()
    {
        // The parent call finishes this screen; the flag is cleared so the following onPause
        // leaves the music running while the city center screen opens.
        super.onBackPressed();
        keepMusicPlaying=0;
        Intent intent = new Intent( getApplicationContext(), Eltirel_CityCenter.class );
        startActivity( intent );
        overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
    }
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.village_bank );
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Both cursors below are kept open and their first row is read again by the listeners, so
        // the money shown and checked is the value from when the screen was created.
        database = new NinjaDatabase( this );
        overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );
        balanceText = findViewById( R.id.bank );
        bankNameText = findViewById( R.id.Bankname );
        feeText = findViewById( R.id.Fee );
        amountSeekBar = findViewById( R.id.seekBarMoney );
        modeSwitch = findViewById( R.id.switch2 );
        actionButton = findViewById( R.id.action );
        streetsButton = findViewById( R.id.Streets );
        bankerImage = findViewById( R.id.imageView65 );
        bankLogoImage = findViewById( R.id.imageView66 );
        backgroundVideo = findViewById(R.id.videoView11);
        actionButton.setText( "DEPOSIT" );
        feeText.setText("Deposit Fee: 0 Ryō");  //Default.
        Cursor cursorMoney = database.getMoney( globalName.getUsername(), globalName.getPassword());
        Cursor cursorLocation = database.getLocation( globalName.getUsername(), globalName.getPassword() );
        int location;
        // The location is stored as text and parsed as an int; when no row exists, the fallback
        // code matches none of the bank branches below.
        if (cursorLocation.moveToFirst()) location =Integer.parseInt(cursorLocation.getString(0));else location=2145215;

        //Banks.
        Cursor cursorBank = null;
        // Each branch follows the same pattern and differs only in the vault name passed to the
        // database, the drawables looked up by name with getIdentifier, and the raw background
        // video; code 666 is Eltriel, and codes 1 to 5 are the other five banks.
        if( location == 666 ){
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Eltriel" );
            bankNameText.setText("Bank Of Eltriel");
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("eltriel_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_eltriel", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.eltriel_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        } else if( location == 1 ){
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Athdenglade" );
            bankNameText.setText("Bank Of Athdenglade");
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("athdenglade_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_athdenglade", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.athdenglade_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        } else if( location == 2 ){
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Kecorath" );
            bankNameText.setText("Bank Of Kecorath");
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("kecoarth_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_kecorath", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.kecorath_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        } else if( location == 3) {
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Nyranzro" );
            bankNameText.setText( "Bank Of Nyranzro" );
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("nyranzro_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_nyranzro", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.nyranzro_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        } else if( location == 4) {
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Sharamoon" );
            bankNameText.setText( "Bank Of Sharamoon" );
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("sharamoon_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_sharamoon", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.sharamoon_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        } else if( location == 5 ) {
            cursorBank = database.getBankMoney( globalName.getUsername(), globalName.getPassword(), "Zhenfar" );
            bankNameText.setText( "Bank Of Zhenfar" );
            Drawable bankerBefore = getResources().getDrawable(getResources().getIdentifier("zhenfar_banker", "drawable", getPackageName()));
            Drawable bankLogoBefore = getResources().getDrawable(getResources().getIdentifier("bank_of_zhenfar", "drawable", getPackageName()));
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.zhenfar_background;
            Uri videoUri = Uri.parse(videoPath);
            backgroundVideo.setVideoURI(videoUri);
            bankerImage.setImageDrawable(bankerBefore);
            bankLogoImage.setImageDrawable(bankLogoBefore);
        }
        // On API 26 and later, AUDIOFOCUS_NONE stops the video from requesting audio focus, so it
        // does not interrupt the music played by BackgroundSoundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            backgroundVideo.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        // Restarts the video each time it ends, so the background loops.
        backgroundVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                backgroundVideo.start();
            }
        });
        // Shows "carried / vault", for example "100 Ryō / 50 Ryō", and sizes the slider to the
        // carried money, because deposit is the default mode.
        if(cursorBank.moveToFirst() && cursorMoney.moveToFirst()) {
            balanceText.setText(cursorMoney.getInt(0) + " Ryō / " + cursorBank.getInt(0) + " Ryō");
            amountSeekBar.setMax(cursorMoney.getInt(0));
        }
        // The vault balance is captured once here, and the listeners rely on it staying fixed; it
        // only changes when the screen is recreated after a transaction.
        final int reserve = cursorBank.getInt(0);
        modeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means withdraw, so the slider can reach at most the vault balance;
                // unchecked means deposit, capped at the carried money.
                if (modeSwitch.isChecked()) {
                    amountSeekBar.setMax(reserve);
                    modeSwitch.setText("Service Type: Withdraw");
                } else {
                    if(modeSwitch.isChecked()) return;
                    amountSeekBar.setMax(cursorMoney.getInt(0));
                    modeSwitch.setText("Service Type: Deposit");
                }
            }
        });
        // A one-element array so the anonymous listeners can update the fee, which a plain local
        // variable cannot allow.
        final int[] fee = {0};  //Fee out.
        amountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {  //Deposit, withdraw.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Withdraw preview: with 100 carried, 50 in the vault and the slider at 30, the
                // text reads "130 Ryō / 20 Ryō" and no fee applies.
                if (modeSwitch.isChecked()) {  //If the mode is withdraw.
                    int money = amountSeekBar.getProgress();
                    balanceText.setText(cursorMoney.getInt(0) + money + " Ryō / " + (reserve - money) + " Ryō");
                    fee[0] = 0;
                    feeText.setText("");
                    actionButton.setText("WITHDRAW");

                } else {  //Deposit.
                    if (modeSwitch.isChecked()) return;
                    int money = amountSeekBar.getProgress();
                    balanceText.setText(cursorMoney.getInt(0) - money + " Ryō / " + (reserve + money - fee[0]) + " Ryō");
                    // The fee is 20% in integer division, rounded down: a slide of 37 gives 740 /
                    // 100 = 7 Ryō.
                    fee[0] = (money * 20) / 100;
                    feeText.setText("Deposit Fee: " + fee[0] + " Ryō");
                    actionButton.setText("DEPOSIT");
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (modeSwitch.isChecked()) {  //If the mode is withdraw.
                    int money = amountSeekBar.getProgress();
                    balanceText.setText(cursorMoney.getInt(0) + money + " Ryō / " + (reserve - money) + " Ryō");
                    fee[0] = 0;
                    feeText.setText("");
                    actionButton.setText("WITHDRAW");
                } else {  //Deposit.
                    if (modeSwitch.isChecked()) return;
                    int money = amountSeekBar.getProgress();
                    balanceText.setText(cursorMoney.getInt(0) - money + " Ryō / " + (reserve + money - fee[0]) + " Ryō");
                    fee[0] = (money * 20) / 100;
                    feeText.setText("Deposit Fee: " + fee[0] + " Ryō");
                    actionButton.setText("DEPOSIT");
                }
            }
        });
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int treasury;
                // Negated below for deposits; moneyAfter adds this signed value, so a deposit
                // lowers the carried money and a withdrawal raises it.
                int value = amountSeekBar.getProgress();
                fee[0] = modeSwitch.isChecked() ? 0 : (value * 20) / 100;  //The fee of the current mode, whichever mode the slider was last moved in.
                int moneyBefore = cursorMoney.getInt(0);
                if (modeSwitch.isChecked()) {
                    // For a withdrawal, the vault balance limits the amount that can be moved.
                    treasury = Math.abs(reserve);
                } else if (modeSwitch.isChecked()) {
                    treasury = 0;
                } else {
                    value = value * -1;  //A deposit takes the amount out of the player's money.
                    // For a deposit, the carried money limits the amount; for example, depositing
                    // 250 with 300 carried passes the check and leaves 50.
                    treasury = Math.abs(moneyBefore);
                }
                // The comparison uses the absolute amount because a deposit value is negative at
                // this point.
                if (treasury < Math.abs(value)) {
                    showToast("Insufficient Reserve");  //If the reserve is not enough. It calls on the custom made toast method above.
                } else {
                    if (treasury >= Math.abs(value)) {
                        int moneyAfter = cursorMoney.getInt(0) + value;
                        // The location is read again from the database so the write goes to the
                        // vault of the village the player is in now, using the same fallback as
                        // onCreate.
                        Cursor cursorLocation = database.getLocation( globalName.getUsername(), globalName.getPassword() );
                        int location;
                        if (cursorLocation.moveToFirst()) location =Integer.parseInt(cursorLocation.getString(0));else location=2145215;
                        if( location == 666 ){
                            // Deposit of 250 with a 100 vault and a fee of 50: 100 - (-250) - 50 =
                            // 300. Withdraw of 40 from 100: 100 - 40 - 0 = 60.
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Eltriel" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        } else if( location == 1 ){
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Athdenglade" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        } else if( location == 2 ){
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Kecorath" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        } else if( location == 3 ){
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Nyranzro" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        } else if( location == 4 ){
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Sharamoon" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        } else if( location == 5 ){
                            database.setBankMoney( globalName.getUsername(), globalName.getPassword(), reserve - value - fee[0], "Zhenfar" );  //Set vault money.
                            database.setMoney( globalName.getUsername(), globalName.getPassword(), moneyAfter);  //Set money.
                        }
                        // Relaunching Bank makes onCreate re-read both balances and reset the
                        // slider; the flag is cleared for this screen's onPause, which runs only
                        // after this handler returns.
                        Intent intent = new Intent(getApplicationContext(), Bank.class);  //Intent to the activity or screen.
                        startActivity(intent);  //Start intent.
                        keepMusicPlaying=0;
                    }
                }
            }
        });
        // Leaves for the city center with the same fade and music handling as the back key, but
        // without finishing this screen first.
        streetsButton.setOnClickListener(new View.OnClickListener() {  //Main Streets. The back button.
            @Override
            public void onClick(View view) {
                keepMusicPlaying=0;
                Intent intent = new Intent(getApplicationContext(), Eltirel_CityCenter.class);  //Intent to the activity or screen.
                startActivity(intent);  //Start intent.
                overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out );

            }
        });
    }

    @Override
    protected void onPause( ) {
        super.onPause( );
        GlobalName globalName = (GlobalName) getApplicationContext( );
        // Runs only when the screen is left without one of the handlers that clear the flag.
        if(keepMusicPlaying==1)
        {
            // Stores a state other than 5, so the next onResume of this screen sees a change and
            // restarts the music.
            globalName.setScreenState( 1010100 );
            Intent intent = new Intent( this, BackgroundSoundService.class );
            intent.setAction( "PAUSE" );
            startService( intent );
        }
    }

    @Override
    protected void onResume( ) {
        super.onResume( );
        // Re-arms the flag, which may have been cleared by a handler before the screen was
        // covered, and restarts the looping video.
        keepMusicPlaying=1;
        GlobalName globalName = (GlobalName) getApplicationContext( );
        backgroundVideo.start();
        int prevScreenState = globalName.getScreenState( );
        // 5 marks this screen as the current one; reopening Bank from Bank finds 5 already stored
        // and leaves the music alone.
        globalName.setScreenState( 5 );
        if( prevScreenState != 5 ) {
            Intent intent = new Intent( this, BackgroundSoundService.class );
            // The service is stopped and then started again with PLAY, so playback begins afresh
            // whenever the previous screen state differs.
            getApplicationContext( ).stopService( intent );

            intent = new Intent( this, BackgroundSoundService.class );
            intent.setAction( "PLAY" );
            startService( intent );
        }
    }
}
