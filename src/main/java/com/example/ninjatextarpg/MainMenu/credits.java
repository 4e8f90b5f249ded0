/*
 * Shows the credits screen with two switches whose combined state is stored as one number in the
 * save database, and keeps the background music service in step with them. onCreate reads the
 * stored number to set both switches, then registers listeners that write a new number back and
 * start or stop the music. The stayingInApp flag and the screen state shared through GlobalName
 * decide whether onPause pauses the music and whether onResume restarts it. Moving to another
 * screen of the app therefore does not pause playback.
 */
package com.example.ninjatextarpg.MainMenu;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class credits extends AppCompatActivity {

    /**
     * Its checked state chooses between the PLAY path and the stop path in both listeners.
     */
    Switch soundSwitch;
    Switch difficultySwitch;

    NinjaDatabase saveDatabase;


    TextView creditsTextTop;
    TextView creditsTextBottom;

    Button backButton;

    /**
     * 1 while the activity is expected to stay in front; set to 0 just before moving to
     * MainActivity so onPause skips pausing the music, and reset to 1 by onResume.
     */
    int stayingInApp=1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Cleared so the onPause that follows this navigation does not send PAUSE to the music
        // service.
        stayingInApp=0;

        Intent transIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(transIntent);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credits);
        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    });

        saveDatabase = new NinjaDatabase(getApplicationContext());
        GlobalName globalVariables = (GlobalName) getApplicationContext();
        soundSwitch = findViewById(R.id.switch1);
        difficultySwitch = findViewById(R.id.difficultyselecter);
        backButton = findViewById(R.id.button75);
        creditsTextTop = findViewById(R.id.textView146);
        creditsTextBottom = findViewById(R.id.textView145);


        //0 = music off, difficulty switch off, 1 = music on, difficulty switch off, 2 = music on, difficulty switch on, 3 = music off, difficulty switch on

        Cursor res = saveDatabase.getVoicePurchase();
        // Only the first row is read, and its first column holds the combined switch code. A value
        // outside 0 to 3 matches no branch and leaves both switches at their layout defaults.
        res.moveToFirst();
        if(res.getInt(0) == 1){
            soundSwitch.setChecked(true);
            difficultySwitch.setChecked(false);
        }
        else if (res.getInt(0) == 2){
            soundSwitch.setChecked(true);
            difficultySwitch.setChecked(true);
        }
        else if (res.getInt(0) ==3){
            soundSwitch.setChecked(false);
            difficultySwitch.setChecked(true);
        }
        else if (res.getInt(0) ==0){
            soundSwitch.setChecked(false);
            difficultySwitch.setChecked(false);
        }
        // The cursor is closed once the code has been read, since nothing later uses it.
        res.close();

        // Registered after the switches are restored, so the setChecked calls above do not fire
        // it, rewrite the database or start the service. The body reads both switches rather than
        // isChecked. For example, sound on with difficulty off stores 1 and sends PLAY, while
        // sound off with difficulty on stores 3 and stops the service.
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(soundSwitch.isChecked() && !difficultySwitch.isChecked()) {
                    saveDatabase.setVoicePurchase(1);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    musicIntent.setAction("PLAY");
                    startService(musicIntent);

                } else if(!soundSwitch.isChecked() && !difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(0);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    getApplicationContext().stopService(musicIntent);
                } else if(soundSwitch.isChecked() && difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(2);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    musicIntent.setAction("PLAY");
                    startService(musicIntent);
                }else if(!soundSwitch.isChecked() && difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(3);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    getApplicationContext().stopService(musicIntent);
                }
            }
        });

        // Uses the same mapping as the sound listener, so toggling difficulty also sends PLAY or
        // stops the service according to the sound switch. For example, turning difficulty on
        // while sound is on stores 2 and sends PLAY again.
        difficultySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(soundSwitch.isChecked() && !difficultySwitch.isChecked()) {
                    saveDatabase.setVoicePurchase(1);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    musicIntent.setAction("PLAY");
                    startService(musicIntent);

                } else if(!soundSwitch.isChecked() && !difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(0);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    getApplicationContext().stopService(musicIntent);
                } else if(soundSwitch.isChecked() && difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(2);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    musicIntent.setAction("PLAY");
                    startService(musicIntent);
                }else if(!soundSwitch.isChecked() && difficultySwitch.isChecked()){
                    saveDatabase.setVoicePurchase(3);
                    Intent musicIntent = new Intent(credits.this, BackgroundSoundService.class);
                    getApplicationContext().stopService(musicIntent);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayingInApp=0;
                // Fades the button from 0.8 to 0.4 alpha as press feedback; the screen change
                // starts at once without waiting for the animation.
                AlphaAnimation buttonAnim = new AlphaAnimation(0.8F,0.4F);
                v.startAnimation(buttonAnim);

                Intent transIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(transIntent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Lets links inside both credit texts respond to taps.
        creditsTextTop.setMovementMethod(LinkMovementMethod.getInstance());
        creditsTextBottom.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected  void onPause (){
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Only a pause that is not an in-app navigation, such as the app going to the background,
        // sends PAUSE and records a state other than 1 for onResume to detect.
        if(stayingInApp == 1){
            globalName.setScreenState(1010100);
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            musicIntent.setAction("PAUSE");
            startService(musicIntent);
        }
    }

    @Override
    protected  void onResume (){
        super.onResume();
        GlobalName globalName = (GlobalName) getApplicationContext();
        stayingInApp=1;
        // Any stored state other than 1, such as the value onPause writes, sends PLAY. Writing 1
        // afterwards means the next onResume that finds 1 sends nothing.
        if(globalName.getScreenState() != 1){
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            musicIntent.setAction("PLAY");
            startService(musicIntent);
        }
        globalName.setScreenState(1);
    }

}
