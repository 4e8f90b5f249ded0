/*
 * Handles the reward from an ad shown by RewardedAdClickListener. It adds the amount held in
 * GlobalName to the player's stored money, saves the total, and updates the mission screen through
 * the listener's references.
 */
package com.example.ninjatextarpg.Mission_cat;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedCallback implements OnUserEarnedRewardListener {
    final RewardedAdClickListener listener;

    RewardEarnedCallback(RewardedAdClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(final RewardItem item) {

        Log.d("Eltirel_CityCenter", "The user earned the reward.");
        Cursor moneyCursor = listener.mission.database.getMoney(listener.globalName.getUsername(), listener.globalName.getPassword());
        if (moneyCursor.moveToFirst()) {
            //getting take money
            int money = listener.globalName.getMoney();
            listener.mission.showRewardMessage(money + " Ryō");
            // Stored money of 150 plus a GlobalName amount of 50 saves and shows 200; with no
            // money row, nothing is shown or saved.
            int finalMoney = moneyCursor.getInt(0) + money;
            listener.mission.database.setMoney(listener.globalName.getUsername(), listener.globalName.getPassword(), finalMoney);
            listener.mission.rewardText.setText("Ryō:" + finalMoney);
            listener.mission.hintText.setVisibility(View.INVISIBLE);
        }
        moneyCursor.close();
        item.getAmount();
        item.getType();
    }
}
