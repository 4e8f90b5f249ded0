/*
 * Pays out the ad reward. When the user earns it, the stored money is read from NinjaDatabase and
 * increased by the amount the city center put in GlobalName. The new total is written back and
 * shown in the activity's money label, with a toast, and the jobs button is hidden.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {
    final RewardAdClickListener rewardAdClickListener;

    RewardEarnedListener(RewardAdClickListener rewardAdClickListener) {
        this.rewardAdClickListener = rewardAdClickListener;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        String TAG = "Eltirel_CityCenter";
        Log.d( TAG, "The user earned the reward." );
        Cursor resMoney = rewardAdClickListener.center.DBHelper.getMoney(
                rewardAdClickListener.gameState.getUsername(),
                rewardAdClickListener.gameState.getPassword() );
        // Nothing is paid if the money query returns no row. Example: stored 250 and a tier C
        // reward of 100 write 350, show the toast "100 Ryō" and set the label to "Ryō:350".
        if (resMoney.moveToFirst()) {
            int ryoEarned = rewardAdClickListener.gameState.getMoney();
            rewardAdClickListener.center.showToast(  ryoEarned+" Ryō" );
            int ryoTotal = resMoney.getInt( 0 );
            int totalRyo = ryoTotal + ryoEarned;
            rewardAdClickListener.center.DBHelper.setMoney(
                    rewardAdClickListener.gameState.getUsername(),
                    rewardAdClickListener.gameState.getPassword(), totalRyo );
            rewardAdClickListener.center.ryoText.setText( "Ryō:" + totalRyo );
            // Hiding the button ends the offer on this screen until the activity is created again
            // and a new ad loads.
            rewardAdClickListener.center.labourJobsButton.setVisibility( View.INVISIBLE );
        }
        resMoney.close();
        rewardItem.getAmount();
        rewardItem.getType();
    }
}
