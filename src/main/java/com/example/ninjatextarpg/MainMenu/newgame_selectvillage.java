/*
 * Lets the player browse six villages in a ViewPager2 and confirm one for a new game. Page changes
 * update the name and description text, and the arrow buttons step the pager with wrap-around.
 * Confirm stores a per-village code in the shared GlobalName tutorial step before deciding whether
 * to open New_game_addin. Village 0 always proceeds; the other five need the first column of the
 * purchases row to be 1, and otherwise a custom toast shows. The stayingInApp flag and the shared
 * screen state control pausing and resuming the background music service in onPause and onResume.
 */
package com.example.ninjatextarpg.MainMenu;

import adapter.VillageAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class newgame_selectvillage extends AppCompatActivity {

    ImageButton previousVillageButton;
    ImageButton nextVillageButton;

    Button confirmButton;
    Button backButton;

    TextView villageDescriptionText;
    TextView villageNameText;

    ViewPager2 villagePager;
    VillageAdapter villageAdapter;

    NinjaDatabase saveDatabase;

    /**
     * 1 while the screen should stay; set to 0 before any in-app navigation so onPause leaves the
     * music playing, and set back to 1 when confirm is refused.
     */
    int stayingInApp = 1;

    /**
     * Builds a short toast from the customtoast layout, puts the message in its toasttext view and
     * stretches it across the bottom of the screen.
     */
    private void showToast(String message) {
        Toast customtoast = new Toast(newgame_selectvillage.this);
        customtoast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater toastInflater = getLayoutInflater();
        // The parent is looked up in this activity's layout; if it is absent, findViewById returns
        // null and the toast layout is inflated without a parent.
        View toastLayout = toastInflater.inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));
        TextView toastText = toastLayout.findViewById(R.id.toasttext);
        toastText.setText(message);
        customtoast.setView(toastLayout);
        customtoast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM, 0, 0);
        customtoast.show();
    }

    @Override
    public void onBackPressed() {
        // System back returns to Character_Selection, while the on-screen back button goes to
        // MainActivity. super is not called, so this method does not finish the activity.
        Intent transintent = new Intent(getApplicationContext(), Character_Selection.class);
        startActivity(transintent);
        // Set before this method returns and before the activity pauses, so onPause still sees 0.
        stayingInApp = 0;
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newgame_selectvillage);

        GlobalName globalVariables = (GlobalName) getApplicationContext();
        confirmButton = findViewById(R.id.button67);
        backButton = findViewById(R.id.button68);
        nextVillageButton = findViewById(R.id.imageButton);
        previousVillageButton = findViewById(R.id.imageButton2);
        villageNameText = findViewById(R.id.textView95);
        villageDescriptionText = findViewById(R.id.textView89);
        villagePager = findViewById(R.id.villagechanger);

        saveDatabase = new NinjaDatabase(this);

        villageAdapter = new VillageAdapter(this);
        villagePager.setAdapter(villageAdapter);

        // This is the text until a page selection replaces it; the page 0 text set in the callback
        // omits the "+1 Taijutsu" part.
        villageDescriptionText.setText("Taijutsu Oriented Village, +1 Taijutsu");

        // Positions 0 to 5 each set a fixed name and description; any other position leaves both
        // texts unchanged.
        villagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    villageDescriptionText.setText("Taijutsu Oriented Village");
                    villageNameText.setText("Eltriel");
                }
                else if (position == 1) {
                    villageNameText.setText("Athdenglade");
                    villageDescriptionText.setText("Ninjutsu Oriented Village");
                }
                else if (position == 2){
                    villageNameText.setText("Kecorath");
                    villageDescriptionText.setText("Throwing Techniques");
                }
                else if (position == 3){
                    villageNameText.setText("Nyranzro");
                    villageDescriptionText.setText("Rich Village, Starting Gold: 800 Ryō");
                }
                else if (position == 4){
                    villageNameText.setText("Sharamoon");
                    villageDescriptionText.setText("Swordsman Village, +MoonSword");
                }
                else if (position == 5){
                    villageNameText.setText("Zhenfar");
                    villageDescriptionText.setText("Misty Village, +Stealth Ninjutsu");
                }
            }
        });
        // Steps forward one page and wraps from the last village (5) back to the first (0); a
        // position outside 0 to 5 is left as it is.
        nextVillageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(villagePager.getCurrentItem() == 0){
                    villagePager.setCurrentItem(1);
                }
                else if (villagePager.getCurrentItem() == 1){
                    villagePager.setCurrentItem(2);
                }
                else if (villagePager.getCurrentItem() == 2){
                    villagePager.setCurrentItem(3);
                }
                else if (villagePager.getCurrentItem() == 3) {
                    villagePager.setCurrentItem(4);
                }
                else if(villagePager.getCurrentItem() == 4){
                    villagePager.setCurrentItem(5);
                }
                else if (villagePager.getCurrentItem() == 5) {
                    villagePager.setCurrentItem(0);
                }
            }
        });

        // Steps back one page and wraps from 0 to 5; for example, at page 2 it moves to page 1.
        previousVillageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(villagePager.getCurrentItem() == 0){
                    villagePager.setCurrentItem(5);
                }
                else if (villagePager.getCurrentItem() == 1){
                    villagePager.setCurrentItem(0);
                }
                else if (villagePager.getCurrentItem() == 2){
                    villagePager.setCurrentItem(1);
                }
                else if (villagePager.getCurrentItem() == 3) {
                    villagePager.setCurrentItem(2);
                }
                else if(villagePager.getCurrentItem() == 4){
                    villagePager.setCurrentItem(3);
                }
                else if (villagePager.getCurrentItem() == 5) {
                    villagePager.setCurrentItem(4);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayingInApp = 0;
                // Alpha 0.4 to 0.2 gives press feedback, and navigation to MainActivity starts
                // immediately.
                AlphaAnimation buttonAnim = new AlphaAnimation(0.4F,0.2F);
                backButton.startAnimation(buttonAnim);

                Intent transintent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(transintent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first because a new screen is expected to open; the refused branch below
                // restores it to 1 since the activity stays in front.
                stayingInApp = 0;
                AlphaAnimation buttonAnim = new AlphaAnimation(0.4F,0.2F);
                confirmButton.startAnimation(buttonAnim);
                // Maps the page to the stored code: page 0 gives 666 and pages 1 to 5 give their
                // own index. The code is written to GlobalName before the purchase check, so a
                // refused choice still leaves it stored.
                if(villagePager.getCurrentItem() == 0){
                    globalVariables.setTutorialStep(666);
                }
                else if (villagePager.getCurrentItem() == 1){
                    globalVariables.setTutorialStep(1);
                }
                else if (villagePager.getCurrentItem() == 2){
                    globalVariables.setTutorialStep(2);
                }
                else if (villagePager.getCurrentItem() == 3) {
                    globalVariables.setTutorialStep(3);
                }
                else if(villagePager.getCurrentItem() == 4){
                    globalVariables.setTutorialStep(4);
                }
                else if (villagePager.getCurrentItem() == 5) {
                    globalVariables.setTutorialStep(5);
                }

                // Reads the first row, where a first column of 1 unlocks villages 1 to 5. Example:
                // on page 3 with that value 0, the step is 3, neither branch matches, and the
                // toast is shown.
                Cursor paidRes = saveDatabase.getPurchases();
                paidRes.moveToFirst();
                if(paidRes.getInt(0) == 1 && (globalVariables.getTutorialStep() == 1 || globalVariables.getTutorialStep() == 2 || globalVariables.getTutorialStep() == 3 || globalVariables.getTutorialStep() == 4 || globalVariables.getTutorialStep() == 5)){
                    Intent transintent = new Intent(getApplicationContext(), New_game_addin.class);
                    startActivity(transintent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                else if(globalVariables.getTutorialStep() == 666){
                    Intent transintent = new Intent(getApplicationContext(), New_game_addin.class);
                    startActivity(transintent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                else {
                    stayingInApp = 1;
                    showToast("Paid Content");
                }


            }
        });
    }
    @Override
    protected  void onPause (){
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Only pauses that are not in-app navigations send PAUSE and store a screen state other
        // than 1.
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
        stayingInApp = 1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Sends PLAY when the stored state is not 1, then stores 1 so that a later onResume
        // finding 1 does not send it again.
        if(globalName.getScreenState() != 1){
            Intent musicIntent = new Intent(this, BackgroundSoundService.class);
            musicIntent.setAction("PLAY");
            startService(musicIntent);
        }
        globalName.setScreenState(1);
    }
}
