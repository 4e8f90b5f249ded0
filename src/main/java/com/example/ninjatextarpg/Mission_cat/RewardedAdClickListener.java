/*
 * Click handler for the rewarded-ad button on Mission_FindTheCat; it keeps the mission screen and
 * GlobalName so RewardEarnedCallback can reach them when the reward arrives.
 */
package com.example.ninjatextarpg.Mission_cat;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;

class RewardedAdClickListener implements View.OnClickListener{
    final GlobalName globalName;
    final Mission_FindTheCat mission;

    RewardedAdClickListener(Mission_FindTheCat mission,GlobalName globalName){
        this.globalName = globalName;
        this.mission = mission;
    }
    @Override
    public void onClick(final View v) {
        //feedback on click
        AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
        v.startAnimation(buttonClick);
        // If the ad has not loaded yet, the click only logs and gives no reward.
        if (mission.rewardedAd != null) {
            mission.rewardedAd.show(mission, new RewardEarnedCallback(this));
        } else {
            Log.d("Eltirel_CityCenter", "The rewarded ad wasn't ready yet.");
        }
    }
}
