/*
 * Pays the rewarded ad's prize once the ad SDK reports the reward was earned. It adds the amount
 * prepared in GlobalName to the player's stored Ryō and updates the MissionManager screen through
 * the references held by RewardAdClickListener.
 */
package com.example.ninjatextarpg.MissionManager;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardAdCompletionListener implements OnUserEarnedRewardListener {
    final RewardAdClickListener clickListener;
    RewardAdCompletionListener(RewardAdClickListener listener){clickListener = listener;}
    @Override
    public void  onUserEarnedReward(final RewardItem reward) {
        // User earned reward.
        Log.d("Eltirel_CityCenter", "The user earned the reward.");
        Cursor data = clickListener.manager.database.getMoney(clickListener.globalName.getUsername(),clickListener.globalName.getPassword());
        // For example, a prepared amount of 157 with 400 stored shows the toast "157 Ryō", writes
        // 557, sets the label to "Ryō:557" and hides the ad button. If there is no money row,
        // nothing is paid and the cursor is only closed.
        if (data.moveToFirst()) {
            int addMoney = clickListener.globalName.getMoney();
            clickListener.manager.showToast(addMoney + " Ryō");
            addMoney = addMoney + data.getInt(0);
            clickListener.manager.database.setMoney(clickListener.globalName.getUsername(),clickListener.globalName.getPassword(), addMoney);
            clickListener.manager.ryoText.setText("Ryō:" + addMoney);
            clickListener.manager.adButton.setVisibility(View.INVISIBLE);
        }
        data.close();
        int rewardAmount = reward.getAmount();
        String rewardType = reward.getType();
    }
}
