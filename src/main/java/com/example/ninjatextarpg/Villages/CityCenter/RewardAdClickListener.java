/*
 * Handles clicks on the jobs button. After a brief fade it shows the activity's loaded rewarded ad
 * with a RewardEarnedListener built around this listener, or only logs when no ad is loaded. It
 * keeps the activity and the global state for that reward listener to use.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;

class RewardAdClickListener implements View.OnClickListener {
    final Eltirel_CityCenter center;
    final GlobalName gameState;
    RewardAdClickListener(Eltirel_CityCenter center, GlobalName globalVariable) {
        this.gameState = globalVariable;
        this.center = center;
    }

    @Override
    public void onClick(View v) {
        Animation animAlpha = new AlphaAnimation(0.4f, 0.2f);
        v.startAnimation(animAlpha);
        // rewardedAd is null until loading succeeds and again after a failed load.
        if (center.rewardedAd != null) {
            center.rewardedAd.show(
                    center, new RewardEarnedListener(this) );
        } else {
            String TAG = "Eltirel_CityCenter";
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }
}
