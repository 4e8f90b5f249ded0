package com.example.ninjatextarpg.Mission_cat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ninjatextarpg.R;

/**
 * Mission scene at the player's camp. It shows the active mission of this place and starts its
 * fight on search. Only "Lost Cat" has a fight here: the Ninja Cat (enemy id 991) in fight 17611,
 * which RewardScreen settles. The hint button plays a rewarded ad that pays the tier's Ryō.
 */
public class Mission_FindTheCat extends AppCompatActivity {

    TextView questText;
    /**
     * Shows the carried Ryō; RewardEarnedCallback writes the new balance here.
     */
    TextView rewardText;
    /**
     * The hint ad button. RewardEarnedCallback hides it once the reward is paid.
     */
    TextView hintText;
    Button searchButton;
    Button backButton;

    NinjaDatabase database;
    RewardedAd rewardedAd;

    /**
     * Fight code of the mission shown, 0 when the code names no fight for it.
     */
    int fightCode = 0;

    /**
     * 1 means onPause pauses the music. Only the way back to MissionManager, which plays the same
     * track, sets it to 0.
     */
    int stayInApp = 1;

    /**
     * Short toast using the customtoast layout, spread across the bottom edge. Package-private so
     * the reward callback can announce the payout.
     */
    void showRewardMessage(String message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = getLayoutInflater().inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));
        TextView toastText = toastView.findViewById(R.id.toasttext);
        toastText.setText(message);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stayInApp = 0;
        Intent i = new Intent(getApplicationContext(), MissionManager.class);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission_findthecat);

        questText = findViewById(R.id.questtext);
        rewardText = findViewById(R.id.rewardtext);
        hintText = findViewById(R.id.hint);
        searchButton = findViewById(R.id.search);
        backButton = findViewById(R.id.back);

        database = new NinjaDatabase(this);
        GlobalName globalName = (GlobalName) getApplicationContext();

        Cursor money = database.getMoney(globalName.getUsername(), globalName.getPassword());
        if (money.moveToFirst()) {
            rewardText.setText("Ryō:" + money.getString(0));
        }
        money.close();

        // The camp code stored by the map is the mission's activelocation. Only the first active
        // mission there is shown, as on MissionManager's quest button.
        Cursor location = database.getLocation(globalName.getUsername(), globalName.getPassword());
        int place = 0;
        if (location.moveToFirst()) {
            place = location.getInt(0);
        }
        location.close();
        Cursor quest = database.getActiveMissionDetailsByLocation(globalName.getUsername(), globalName.getPassword(), place);
        if (quest.moveToFirst()) {
            questText.setText(quest.getString(0)
                    + "\nMission Tier:" + quest.getString(1)
                    + "\nReward:" + quest.getString(2) + " Ryō"
                    + "\nQuest Location:" + quest.getString(3)
                    + "\nQuest Description:" + quest.getString(4));
            if (quest.getString(0).equals("Lost Cat")) {
                fightCode = 17611;
            }
        } else {
            questText.setText("No active quest here");
        }
        quest.close();

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(new AlphaAnimation(0.4F, 0.2F));
                if (fightCode == 0) {
                    showRewardMessage("Nothing to fight here");
                    return;
                }
                // Set up the mission fight the way training sets up the dummy: the enemy in slot
                // state 1, the fight code, then the fight flag.
                database.setEnemyState(globalName.getUsername(), globalName.getPassword(), "Ninja Cat", 1, 991);
                database.setWhichFight(globalName.getUsername(), globalName.getPassword(), fightCode);
                database.setInFight(globalName.getUsername(), globalName.getPassword(), 1);
                Intent i = new Intent(getApplicationContext(), FightClass.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayInApp = 0;
                v.startAnimation(new AlphaAnimation(0.4F, 0.2F));
                Intent i = new Intent(getApplicationContext(), MissionManager.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The hint button stays hidden until onAdLoaded runs. A failed load keeps it hidden and
        // leaves rewardedAd null, which the click listener checks.
        AdRequest request = new AdRequest.Builder().build();
        hintText.setVisibility(View.INVISIBLE);
        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("Mission_FindTheCat", adError.toString());
                        rewardedAd = null;
                        hintText.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("Mission_FindTheCat", "Ad was loaded.");
                        hintText.setVisibility(View.VISIBLE);
                    }
                });

        // The ninja tier sets the payout stored in the global state, as on the city center. That
        // payout is what the button shows and what RewardEarnedCallback credits.
        Cursor tier = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        tier.moveToFirst();
        switch (tier.getString(0)) {
            case "F":
                globalName.setMoney(10);
                break;
            case "D":
                globalName.setMoney(50);
                break;
            case "C":
                globalName.setMoney(100);
                break;
            case "B":
                globalName.setMoney(200);
                break;
            case "A":
                globalName.setMoney(500);
                break;
            case "S":
                globalName.setMoney(5000);
                break;
            case "SS":
                globalName.setMoney(10000);
                break;
            default:
                break;
        }
        tier.close();
        hintText.setText("(AD) HINT (+ " + globalName.getMoney() + " Ryō)");
        hintText.setOnClickListener(new RewardedAdClickListener(this, globalName));
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        if (stayInApp == 1) {
            globalName.setScreenState(1010100);
            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PAUSE");
            startService(intent);
        }
    }

    /**
     * Screen state 6, the camp's track. Any other stored state restarts the service with PLAY.
     */
    @Override
    protected void onResume() {
        super.onResume();
        stayInApp = 1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        int previousState = globalName.getScreenState();
        globalName.setScreenState(6);
        if (previousState != 6) {
            Intent intent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intent);

            intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PLAY");
            startService(intent);
        }
    }
}
