/*
 * Shows a mission bulletin board for the logged-in player. onCreate reads the player's location
 * code and tier from NinjaDatabase, maps the code to a town, queries missions with that town's
 * number and a set of tier strings, and copies up to five result rows into five fixed slots.
 * Tapping a slot hands that slot's texts, container and background to showMissionPopup, whose take
 * button grants a per-mission item or money, records progress and hides the slot. The stayInApp
 * flag links the navigation handlers to onPause, and onResume uses the GlobalName screen state to
 * decide whether to restart the BackgroundSoundService music.
 */
package com.example.ninjatextarpg.MissionManager;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;
import app.data.NinjaDatabase;

public class Bulletinboard extends AppCompatActivity {

    /**
     * Five parallel slot groups: index N of each row (name, tier, reward, location, description)
     * belongs to questLayoutN, and onCreate fills them from query rows in the order the cursor
     * returns them.
     */
    TextView questName1, questTier1, questReward1, questLocation1, questDescription1;
    TextView questName2, questTier2, questReward2, questLocation2, questDescription2;
    TextView questName3, questTier3, questReward3, questLocation3, questDescription3;
    TextView questName4, questTier4, questReward4, questLocation4, questDescription4;
    TextView questName5, questTier5, questReward5, questLocation5, questDescription5;

    /**
     * Each slot's container is made visible when filled and is the tap target. It supplies its
     * background to the popup and is hidden after its mission is taken.
     */
    ConstraintLayout questLayout1, questLayout2, questLayout3, questLayout4, questLayout5;

    Button backButton;
    /**
     * 1 means leaving this screen by any route other than the two village navigations, so onPause
     * pauses the music. Both navigations set it to 0 before starting the next activity, and
     * onResume sets it back to 1.
     */
    int stayInApp = 1;

    /**
     * Set once in onCreate and shared with the take-mission handler inside showMissionPopup, so it
     * must exist before any slot can be tapped.
     */
    NinjaDatabase database;

    /**
     * Opens a full-screen popup over rootLayout showing one mission on the slot's background. The
     * tier, reward, location and description strings arrive already labelled by the slot.
     * selectedMission is the bare name and must match a switch case exactly to yield a reward.
     * selectedLayout is the slot to hide once progress is recorded.
     */
    private void showMissionPopup(ConstraintLayout rootLayout,
                                  String selectedMission,
                                  String selectedMissionTier,
                                  String selectedMissionReward,
                                  String selectedMissionLocation,
                                  String selectedMissionDescription,
                                  ConstraintLayout selectedLayout,
                                  Drawable selectedBackground) {
// inflate the popup layout
        View customView = View.inflate(getApplicationContext(), R.layout.activity_inventory_popup, null);

// create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = false;
        // Full-size and not focusable; the two click handlers below dismiss it.
        final PopupWindow popupWindow = new PopupWindow(customView, width, height, focusable);

// show the popup window
// which view you pass in doesn't matter, it is only used for the window token
        popupWindow.showAtLocation(rootLayout, Gravity.FILL, 0, 0);

// get a reference for the custom view close button
        ConstraintLayout closeButton = customView.findViewById(R.id.close);
        closeButton.setAlpha(0.97f);

        ConstraintLayout backgroundLayout = customView.findViewById(R.id.constraintLayout20);
        Button takeMission = customView.findViewById(R.id.button69);
        TextView title = customView.findViewById(R.id.txt1);
        TextView subtitle = customView.findViewById(R.id.itemtype);
        TextView subtitle2 = customView.findViewById(R.id.Count);
        TextView subtitle3 = customView.findViewById(R.id.textView87);
        TextView subtitle4 = customView.findViewById(R.id.textView90);
        ImageView justLineForNow = customView.findViewById(R.id.imageView84);

        // The inflated layout is the inventory popup, so its button is relabelled and its divider
        // image removed to suit a mission.
        takeMission.setText("TAKE MISSION");
        justLineForNow.setVisibility(View.GONE);

        // The application object holds the username and password that key every database call in
        // the take handler.
        GlobalName globalName = (GlobalName)getApplicationContext();

            title.setText(selectedMission);
            subtitle.setText(selectedMissionDescription);
            backgroundLayout.setBackground(selectedBackground);
            subtitle2.setText(selectedMissionTier);
            subtitle3.setText(selectedMissionReward);
            subtitle4.setText(selectedMissionLocation);


            // Grants the reward first, then records progress, then hides the slot and closes the
            // popup.
            takeMission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matched on the bare mission name. A name with no case gets no reward but
                    // still reaches the progress update below.
                    switch (selectedMission){
                        case "Deal With Demonic Being":
                            // Each item case adds one fixed inventory row through
                            // insertInventoryItem, with constant arguments chosen per mission.
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Unnatural Chakra Stone", 5,12000,100,"S",7,0,0,0,"Resonates With Chakra",66615,1);
                            break;
                        case "Supply Monks":
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Supplies", 2,0,100,"D",7,0,0,0,"Deliver To Forgotten Coast",66614,1);
                            break;
                        case "Centaur Raids":
                            // Reads the current money, keeping 0 when the cursor has no row, adds
                            // 1000 and writes the total back. For example, a stored 2500 becomes
                            // 3500.
                            Cursor localCursor = database.getMoney(globalName.getUsername(), globalName.getPassword());
                            int localMoney = 0;
                            if (localCursor.moveToFirst()) localMoney = localCursor.getInt(0);
                            // The cursor is closed before setMoney, so the read is finished before
                            // the write.
                            localCursor.close();
                            localMoney += 1000;
                            database.setMoney(globalName.getUsername(), globalName.getPassword(), localMoney);
                            break;
                        case "Message Delivery":
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Letter",0,0,100,"C",7,0,0,0,"Deliver To Kecorath",66611,1);
                            break;
                        case "Deliver Crates":
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Crates", 20,0,100,"D",7,0,0,0,"Deliver To Athdenglade Outpost",66613,1);
                            break;
                        case "Message Transportation":
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), "Letter",0,0,100,"F",7,0,0,0,"Deliver To Zhenfar Shore Outpost",66612,1);
                            break;
                    }

                    Boolean check1 = false;
                    // Passes 1 with the mission name. The slot is hidden only when this returns
                    // true, so an update that returns false leaves the slot tappable.
                    check1 = database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(),1,selectedMission);
                    if (check1 == true){
                        if (selectedLayout.getVisibility() == View.VISIBLE){
                            // INVISIBLE keeps the slot's space in the layout, so the remaining
                            // slots do not shift.
                            selectedLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Dismissed whether or not the progress update succeeded.
                    popupWindow.dismiss();
                }
            });

// dismiss the popup window when the close button is touched
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way makes no database change, so the mission stays on the board.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clearing the flag first keeps onPause from pausing the music during the move to the
        // village.
        stayInApp =0;
        Intent intent = new Intent(getApplicationContext(), Main_village.class);
        // Neither super nor finish is called, so this activity stays beneath the village on the
        // back stack.
        startActivity(intent);

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bulletinboard);

        // Captured by each slot listener as the anchor that gives the popup its window token.
        ConstraintLayout rootLayout = findViewById(R.id.linearLayout17);
        backButton = findViewById(R.id.button66);

        questLayout1 = findViewById(R.id.CL1);
        questLayout2 = findViewById(R.id.CL2);
        questLayout3 = findViewById(R.id.CL3);
        questLayout4 = findViewById(R.id.CL4);
        questLayout5 = findViewById(R.id.CL5);

        questName1 = findViewById(R.id.QN1);
        questTier1 = findViewById(R.id.QR1);
        questReward1 = findViewById(R.id.QD1);
        questLocation1 = findViewById(R.id.QL1);
        questDescription1 = findViewById(R.id.QuestDes1);

        questName2 = findViewById(R.id.QN2);
        questTier2 = findViewById(R.id.QR2);
        questReward2 = findViewById(R.id.QD2);
        questLocation2 = findViewById(R.id.QL2);
        questDescription2 = findViewById(R.id.QuestDes2);

        questName3 = findViewById(R.id.QN3);
        questTier3 = findViewById(R.id.QR3);
        questReward3 = findViewById(R.id.QD3);
        questLocation3 = findViewById(R.id.QL3);
        questDescription3 = findViewById(R.id.QuestDes3);

        questName4 = findViewById(R.id.QN4);
        questTier4 = findViewById(R.id.QR4);
        questReward4 = findViewById(R.id.QD4);
        questLocation4 = findViewById(R.id.QL4);
        questDescription4 = findViewById(R.id.QuestDes4);

        questName5 = findViewById(R.id.QN5);
        questTier5 = findViewById(R.id.QR5);
        questReward5 = findViewById(R.id.QD5);
        questLocation5 = findViewById(R.id.QL5);
        questDescription5 = findViewById(R.id.QuestDes5);

        String currentLocation = "";

        // Must be created before the queries below and before any slot tap opens a popup.
        database = new NinjaDatabase(this);

        GlobalName globalName = (GlobalName)getApplicationContext();

        Cursor ninjaData = database.getLocation(globalName.getUsername(), globalName.getPassword());
        // This default is kept when there is no location row. It matches none of the codes below,
        // so currentLocation stays empty.
        int locationdata = 2145215;
        // The location is stored as text. parseInt needs a whole number or throws
        // NumberFormatException.
        if (ninjaData.moveToFirst()) locationdata = Integer.parseInt(ninjaData.getString(0));
        ninjaData.close();

        // Maps the numeric code to a town name; for example, 3 gives Nyranzro. The name only
        // chooses which query branch runs below.
        if (locationdata == 666){
            currentLocation = "Eltriel";
        }else if (locationdata == 1){
            currentLocation = "Athdenglade";
        }else if (locationdata == 2){
            currentLocation = "Kecorath";
        }else if (locationdata == 3){
            currentLocation = "Nyranzro";
        }else if (locationdata == 4){
            currentLocation = "Sharamoon";
        }else if (locationdata == 5){
            currentLocation = "Zhenfar";
        }

        Cursor testCursor = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        // Every tier branch reads column 0 of this first row, so a tier row must exist for the
        // player.
        testCursor.moveToFirst();

        // Stays null if currentLocation matched no town. The read loop below needs one branch to
        // have assigned it.
        Cursor tierdata=null;
        // Each town passes its own number (6661, 11, 21, 31, 41 or 51) and seven tier strings
        // chosen by the player's tier. F lists D, C, B, A, S, SS and T. D lists C through T. C
        // lists B through T. Any other tier lists SS, S, A and T. T repeats to fill the seven
        // parameters.
        if (currentLocation.equals("Eltriel")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 6661, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 6661, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 6661, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 6661, "SS", "S", "A", "T","T","T","T");
            }
        }
        else if (currentLocation.equals("Athdenglade")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 11, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 11, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 11, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 11, "SS", "S", "A", "T","T","T","T");
            }
        }
        else if (currentLocation.equals("Kecorath")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 21, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 21, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 21, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 21, "SS", "S", "A", "T","T","T","T");
            }
        }
        else if (currentLocation.equals("Nyranzro")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 31, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 31, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 31, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 31, "SS", "S", "A", "T","T","T","T");
            }
        }
        else if (currentLocation.equals("Sharamoon")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 41, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 41, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 41, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 41, "SS", "S", "A", "T","T","T","T");
            }
        }
        else if (currentLocation.equals("Zhenfar")){
            if (testCursor.getString(0).equals("F")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 51, "D", "C", "B", "A", "S", "SS", "T");
            }
            else if (testCursor.getString(0).equals("D")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 51, "C", "B", "A", "S", "SS", "T","T");
            }
            else if (testCursor.getString(0).equals("C")) {
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 51, "B", "A", "S", "SS", "T","T","T");
            }
            else{
                tierdata = database.getMissionsExcludingSomeTiers(globalName.getUsername(), globalName.getPassword(), 51, "SS", "S", "A", "T","T","T","T");
            }
        }

        // Closed only after whichever branch ran has read it.
        testCursor.close();

        // iterator counts every row, shown or not, and picks the slot: row 0 goes to slot 1, row 4
        // to slot 5. Rows after the fifth are read but displayed nowhere.
        int iterator = 0;
        while (tierdata.moveToNext()){
            Boolean shouldInsert1 = iterator == 0;
            // Names of two characters or fewer are skipped, yet iterator still advances, so that
            // slot is left as the layout defines it. For example, rows named Supply Monks, ab and
            // Centaur Raids fill slots 1 and 3 only.
            shouldInsert1 &= tierdata.getString(0).length() > 2;
            if (shouldInsert1){
                questLayout1.setVisibility(View.VISIBLE);

                questName1.setText(tierdata.getString(0));
                // Labels are added here and reach the popup unchanged. The name stays bare because
                // the take-mission switch compares it exactly.
                questTier1.setText("Mission Tier:" + tierdata.getString(1));
                questReward1.setText("Reward:" + tierdata.getString(2) + " Ryō");
                questLocation1.setText("Quest Location:" + tierdata.getString(3));
                questDescription1.setText("Quest Description:" + tierdata.getString(4));
            }

            Boolean shouldInsert2 = iterator == 1;
            shouldInsert2 &= tierdata.getString(0).length() > 2;
            if (shouldInsert2){
                questLayout2.setVisibility(View.VISIBLE);
                questName2.setText(tierdata.getString(0));
                questTier2.setText("Mission Tier:" + tierdata.getString(1));
                questReward2.setText("Reward:" + tierdata.getString(2) + " Ryō");
                questLocation2.setText("Quest Location:" + tierdata.getString(3));
                questDescription2.setText("Quest Description:" + tierdata.getString(4));
            }

            Boolean shouldInsert3 = iterator == 2;
            shouldInsert3 &= tierdata.getString(0).length() > 2;
            if (shouldInsert3){
                questLayout3.setVisibility(View.VISIBLE);
                questName3.setText(tierdata.getString(0));
                questTier3.setText("Mission Tier:" + tierdata.getString(1));
                questReward3.setText("Reward:" + tierdata.getString(2) + " Ryō");
                questLocation3.setText("Quest Location:" + tierdata.getString(3));
                questDescription3.setText("Quest Description:" + tierdata.getString(4));
            }

            Boolean shouldInsert4 = iterator == 3;
            shouldInsert4 &= tierdata.getString(0).length() > 2;
            if (shouldInsert4){
                questLayout4.setVisibility(View.VISIBLE);
                questName4.setText(tierdata.getString(0));
                questTier4.setText("Mission Tier:" + tierdata.getString(1));
                questReward4.setText("Reward:" + tierdata.getString(2) + " Ryō");
                questLocation4.setText("Quest Location:" + tierdata.getString(3));
                questDescription4.setText("Quest Description:" + tierdata.getString(4));
            }

            Boolean shouldInsert5 = iterator == 4;
            shouldInsert5 &= tierdata.getString(0).length() > 2;
            if (shouldInsert5){
                questLayout5.setVisibility(View.VISIBLE);
                questName5.setText(tierdata.getString(0));
                questTier5.setText("Mission Tier:" + tierdata.getString(1));
                questReward5.setText("Reward:" + tierdata.getString(2) + " Ryō");
                questLocation5.setText("Quest Location:" + tierdata.getString(3));
                questDescription5.setText("Quest Description:" + tierdata.getString(4));
            }

            iterator++;

        }
        // Closed after the last row, once every slot's text has been copied out.
        tierdata.close();

        questLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the slot's texts at tap time, so a slot that was never filled passes
                // whatever text its layout holds.
                String selectedMission = String.valueOf(questName1.getText());
                String selectedMissionTier = String.valueOf(questTier1.getText());
                String selectedMissionReward = String.valueOf(questReward1.getText());
                String selectedMissionLocation = String.valueOf(questLocation1.getText());
                String selectedMissionDescription = String.valueOf(questDescription1.getText());

                // The slot container itself is passed so the popup can hide it after the mission
                // is taken.
                showMissionPopup(rootLayout,
                        selectedMission,
                        selectedMissionTier,
                        selectedMissionReward,
                        selectedMissionLocation,
                        selectedMissionDescription,
                        questLayout1,
                        questLayout1.getBackground());
            }
        });

        // Slots 2 to 5 repeat slot 1's handler, each with its own text views and container.
        questLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedMission = String.valueOf(questName2.getText());
                String selectedMissionTier = String.valueOf(questTier2.getText());
                String selectedMissionReward = String.valueOf(questReward2.getText());
                String selectedMissionLocation = String.valueOf(questLocation2.getText());
                String selectedMissionDescription = String.valueOf(questDescription2.getText());

                showMissionPopup(rootLayout,
                        selectedMission,
                        selectedMissionTier,
                        selectedMissionReward,
                        selectedMissionLocation,
                        selectedMissionDescription,
                        questLayout2,
                        questLayout2.getBackground());
            }
        });

        questLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedMission = String.valueOf(questName3.getText());
                String selectedMissionTier = String.valueOf(questTier3.getText());
                String selectedMissionReward = String.valueOf(questReward3.getText());
                String selectedMissionLocation = String.valueOf(questLocation3.getText());
                String selectedMissionDescription = String.valueOf(questDescription3.getText());

                showMissionPopup(rootLayout,
                        selectedMission,
                        selectedMissionTier,
                        selectedMissionReward,
                        selectedMissionLocation,
                        selectedMissionDescription,
                        questLayout3,
                        questLayout3.getBackground());
            }
        });

        questLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedMission = String.valueOf(questName4.getText());
                String selectedMissionTier = String.valueOf(questTier4.getText());
                String selectedMissionReward = String.valueOf(questReward4.getText());
                String selectedMissionLocation = String.valueOf(questLocation4.getText());
                String selectedMissionDescription = String.valueOf(questDescription4.getText());

                showMissionPopup(rootLayout,
                        selectedMission,
                        selectedMissionTier,
                        selectedMissionReward,
                        selectedMissionLocation,
                        selectedMissionDescription,
                        questLayout4,
                        questLayout4.getBackground());
            }
        });

        questLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedMission = String.valueOf(questName5.getText());
                String selectedMissionTier = String.valueOf(questTier5.getText());
                String selectedMissionReward = String.valueOf(questReward5.getText());
                String selectedMissionLocation = String.valueOf(questLocation5.getText());
                String selectedMissionDescription = String.valueOf(questDescription5.getText());

                showMissionPopup(rootLayout,
                        selectedMission,
                        selectedMissionTier,
                        selectedMissionReward,
                        selectedMissionLocation,
                        selectedMissionDescription,
                        questLayout5,
                        questLayout5.getBackground());
            }
        });

        // Leaves for the village the same way onBackPressed does, clearing the flag first so
        // onPause leaves the music playing.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stayInApp =0;
                // Dims the button as tap feedback before the activity change.
                v.startAnimation(new AlphaAnimation(0.4f,0.20f));
                Intent intent = new Intent(getApplicationContext(), Main_village.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        GlobalName globalName = (GlobalName)getApplicationContext();
        // When true, records screen state 1010100 and sends PAUSE. The next onResume then sees a
        // state other than 2 and restarts playback.
        if (stayInApp==1){
            globalName.setScreenState(1010100);
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PAUSE");
            startService(serviceIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the flag, because a return from the village would otherwise still hold the 0 set
        // by the earlier navigation.
        stayInApp =1;

        GlobalName globalName = (GlobalName)getApplicationContext();
        // A previous value of 2 leaves the service alone. Any other value, such as the 1010100
        // written by onPause, triggers a stop followed by a fresh PLAY.
        int previousState=globalName.getScreenState();
        globalName.setScreenState(2);
        if (previousState!=2){
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(serviceIntent);
            serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PLAY");
            startService(serviceIntent);}
    }
}
