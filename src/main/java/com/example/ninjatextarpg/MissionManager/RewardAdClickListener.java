/*
 * Handles taps on the MissionManager ad button: it fades the button, then shows the loaded
 * rewarded ad over that activity, or only logs if no ad has loaded yet.
 */
package com.example.ninjatextarpg.MissionManager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;

class RewardAdClickListener implements View.OnClickListener {
    final GlobalName globalName;
    final MissionManager manager;

    RewardAdClickListener(MissionManager missionManager, GlobalName name) {
        globalName = name; manager = missionManager;
    }
    @Override
    public void onClick(View view) {
        AlphaAnimation buttonClick = new AlphaAnimation(0.4F, 0.2F);
        view.startAnimation(buttonClick);
        // Passes this listener to the completion listener so it can reach both the activity's
        // fields and GlobalName.
        if (manager.rewardedAd != null) {
            Activity activityContext = manager;
            manager.rewardedAd.show(activityContext, new RewardAdCompletionListener(this));
        } else {
            Log.d("Eltirel_CityCenter", "The rewarded ad wasn't ready yet.");
        }
    }
}
