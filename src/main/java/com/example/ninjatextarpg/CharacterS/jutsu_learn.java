/*
 * Lists the jutsus the player can learn on this screen and then sends the player either to the
 * mission screen or back to the village. onCreate reads the player's tier and fetches arsenal
 * jutsus filtered by tier and a numeric range. It labels each one by its chakra cost relative to
 * the player's maximum chakra, and hands the rows to SkillAdapter. The back button runs only when
 * the shared stamina counter in GlobalName equals 3. It then copies up to three arsenal jutsus,
 * keyed by avatar URL, clan name and village name, into the player's jutsus, resets one mission's
 * progress, and navigates. The learn button zeroes that counter and navigates, and
 * onPause/onResume use GlobalName's screen state to pause or restart the background music.
 */
package com.example.ninjatextarpg.CharacterS;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;
import app.screens.SkillAdapter;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class jutsu_learn extends AppCompatActivity {
    /**
     * Flag read by onPause. This class never changes it from 1, so as shown every pause sends the
     * PAUSE action to the sound service.
     */
    int playingSound=1;

    NinjaDatabase dbHelper;
    ListView jutsuList;
    Button backButton,learnButton;

    /**
     * Shows a short toast using the customtoast layout instead of the default look. The toast is
     * stretched across the full width at the bottom of the screen, with no offset.
     */
    private void showToast(String message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View layout = getLayoutInflater().inflate(R.layout.customtoast, findViewById(R.id.toastlay));
        TextView toastText = layout.findViewById(R.id.toasttext);
        toastText.setText(message);
        toast.setView(layout);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }


    @Override
    public void onBackPressed() {

        final GlobalName globalName = (GlobalName) getApplicationContext();
        Cursor checkPlanCursor = dbHelper.getLocation(globalName.getUsername(),globalName.getPassword());

        if (checkPlanCursor.moveToFirst()) {
            int currentPlan = checkPlanCursor.getInt(0);

            Intent intent;
            if (currentPlan > 8000) {
                intent = new Intent(getApplicationContext(), MissionManager.class);
            } else {
                intent = new Intent(getApplicationContext(), Main_village.class);
            }
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        }
        checkPlanCursor.close();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jutsu_learn);
        // The one database helper for this activity, shared by onCreate, both click listeners and
        // onBackPressed.
        dbHelper = new NinjaDatabase(getApplicationContext());
        final GlobalName globalName = (GlobalName) getApplicationContext();
        learnButton=findViewById(R.id.button12);
        backButton=findViewById(R.id.button8);
        TextView jutsuLearnText=findViewById(R.id.textView97);
        jutsuList = findViewById(R.id.jutsulist);


        // Drawables are looked up by resource name at runtime. If a name has no drawable,
        // getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
        Drawable iconz=getResources().getDrawable(getResources().getIdentifier("hare","drawable", getPackageName()));
        Drawable iconzx=getResources().getDrawable(getResources().getIdentifier("boar","drawable", getPackageName()));
        Drawable iconzz=getResources().getDrawable(getResources().getIdentifier("dragon","drawable", getPackageName()));
        Drawable iconzzx=getResources().getDrawable(getResources().getIdentifier("horse","drawable", getPackageName()));


        // Rows for the list view, filled by the cursor loop below and then passed to SkillAdapter.
        List<CharacterSkill> mygeneratedlist=new ArrayList<>();
        // Default range is 666 to 999. The two password checks narrow it to 666..777 or set it to
        // 999..777. The pair is passed as the min/max arguments of getFilteredArsenalJutsus.
        int min=666;
        int max=999;
        if (globalName.getPassword().equals("Ueno")){
            min=666;
            max=777;
        } else if (globalName.getPassword().equals("Ninshei")) {
            min=999;
            max=777;
        }
        // Column 0 of getNinjaTier is the player's tier letter. moveToFirst's result is not
        // checked, so a player row must exist, or getString throws on the empty cursor.
        Cursor wholenumberCursor = dbHelper.getNinjaTier(globalName.getUsername(), globalName.getPassword());
        wholenumberCursor.moveToFirst();
        String susjutsu = wholenumberCursor.getString(0);
        wholenumberCursor.close();
        Cursor jutsuCursor = null;
        // The player's own rank is replaced by "F" in the tier filter
        switch (susjutsu){
            case "B":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "D" , "C", "F", "A", "S", "SS");
                break;
            case "D":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "F" , "C", "B", "A", "S", "SS");
                break;
            case "C":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "D" , "F", "B", "A", "S", "SS");
                break;
            case "A":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "D" , "C", "B", "F", "S", "SS");
                break;
            case "S":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "D" , "C", "B", "A", "F", "SS");
                break;
            case "SS":
                jutsuCursor = dbHelper.getFilteredArsenalJutsus(globalName.getUsername(),
                        globalName.getPassword(),
                        min, max,
                        "D" , "C", "B", "A", "F", "F");
                break;
        }
        // For each filtered jutsu, its summary is fetched by name from column 0, and the player's
        // max chakra is re-read. A row is added only when both queries return a row, so jutsus
        // without a summary are silently left out of the list.
        while (jutsuCursor.moveToNext()) {
            Cursor jutsuDetailsCursor= dbHelper.getArsenalJutsuSummary(globalName.getUsername(), globalName.getPassword(),jutsuCursor.getString(0));
            Cursor maxCursor = dbHelper.getMaxChakra(globalName.getUsername(), globalName.getPassword());
            if (jutsuDetailsCursor.moveToFirst() && maxCursor.moveToFirst()){
                // Column 2 of the arsenal details row is ChakraUsage, parsed as a number;
                // non-numeric text makes Double.valueOf throw.
                Double skillUsage=Double.valueOf(jutsuDetailsCursor.getString(2));
                Double skillMax=Double.valueOf(maxCursor.getString(0));
                // The ratio picks the label by checking cases in order. Exactly 1 gives MAX and
                // exactly 0 gives None. Then the thresholds are at least 0.9, 0.6, 0.4, 0.2 and
                // 0.01. For example, usage 45 with max 100 gives 0.45, which is "Half Reserve".
                // Usage 3 with max 100 gives 0.03, which is "Ultra Low". Ratios above 1 fall into
                // "Ultra High", and ratios between 0 and 0.01 keep the empty label.
                Double finalskillChecker=skillUsage/skillMax;
                String properTerm="";
                // Double division by a zero max gives Infinity, which shows "Ultra High", or NaN
                // when usage is also 0, which matches no case and leaves the label empty.
                if (finalskillChecker==1){
                    properTerm = "Chakra Usage: MAX";
                } else if (finalskillChecker==0) {
                    properTerm = "Chakra Usage: None";
                }
                else if (finalskillChecker>=0.9) {
                    properTerm = "Chakra Usage: Ultra High";
                } else if (finalskillChecker>=0.6) {
                    properTerm = "Chakra Usage: High";
                }else if (finalskillChecker>=0.4) {
                    properTerm = "Chakra Usage: Half Reserve";
                }else if (finalskillChecker>=0.2) {
                    properTerm = "Chakra Usage: Low";
                }else if (finalskillChecker>=0.01) {
                    properTerm = "Chakra Usage: Ultra Low";
                }

                // Builds the row from the filtered jutsu cursor: column 0 as the name, column 2 in
                // two argument slots, column 5 prefixed as profession, column 6, and column 3
                // prefixed as tier. The icon is always iconz, and the computed chakra label is
                // passed too.
                mygeneratedlist.add(new CharacterSkill(jutsuCursor.getString(0),
                        jutsuCursor.getString(2),iconz,
                        "Profession: "+jutsuCursor.getString(5),
                        jutsuCursor.getString(6),
                        "Jutsu Tier: "+jutsuCursor.getString(3),
                        properTerm,
                        "",jutsuCursor.getString(2),""));
            }
            jutsuDetailsCursor.close();
            maxCursor.close();
        }
        jutsuCursor.close();


        // SkillAdapter receives the finished list once. Rows are not refreshed after this, so
        // later database changes on this screen do not show until the activity is recreated.
        SkillAdapter CustomCompatibleAdapter = new SkillAdapter(getApplicationContext(), R.layout.simplenotlistviewcharacterteqh, mygeneratedlist);
        jutsuList.setAdapter(CustomCompatibleAdapter);

        // The GlobalName stamina value works as a selection count here: exactly 3 commits the
        // selection and leaves the screen. More than 3 shows "Excessive Jutsu Selection" and fewer
        // shows "Lack Of Jutsu Selection". In both of those cases the player stays on the screen.
        // For example, a value of 2 only shows the lack toast.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(new AlphaAnimation(0.4F, 0.2F));
                if (globalName.getStamina()==3){

                    // Copies the arsenal jutsu keyed by the avatar URL value into the player's
                    // jutsus. The insert happens only when the arsenal row exists and
                    // getJutsuDetails finds no existing row for the same key, so pressing back
                    // again does not duplicate it.
                    Cursor villageJutsuCursor = dbHelper.getArsenalJutsuFull(globalName.getAvatarUrl(), globalName.getUsername(), globalName.getPassword());
                    Cursor villageExistingCursor = dbHelper.getJutsuDetails(globalName.getUsername(), globalName.getPassword(),globalName.getAvatarUrl());
                    if (!(villageJutsuCursor.moveToFirst() && villageExistingCursor.moveToFirst())) {
                        if (villageJutsuCursor.moveToFirst()) {
                            // The arsenal row is copied column by column in positional order:
                            // columns 0 to 4 as strings, 5 to 28 as ints, 29 as a string, and 30
                            // to 36 as ints. This order must match insertJutsu's parameter list,
                            // and the same mapping is repeated for the clan and village copies
                            // below.
                            dbHelper.insertJutsu(villageJutsuCursor.getString(0), villageJutsuCursor.getString(1),
                                    villageJutsuCursor.getString(2), villageJutsuCursor.getString(3), villageJutsuCursor.getString(4),
                                    villageJutsuCursor.getInt(5), villageJutsuCursor.getInt(6), villageJutsuCursor.getInt(7),
                                    villageJutsuCursor.getInt(8), villageJutsuCursor.getInt(9), villageJutsuCursor.getInt(10),
                                    villageJutsuCursor.getInt(11), villageJutsuCursor.getInt(12), villageJutsuCursor.getInt(13),
                                    villageJutsuCursor.getInt(14), villageJutsuCursor.getInt(15), villageJutsuCursor.getInt(16),
                                    villageJutsuCursor.getInt(17), villageJutsuCursor.getInt(18), villageJutsuCursor.getInt(19),
                                    villageJutsuCursor.getInt(20), villageJutsuCursor.getInt(21), villageJutsuCursor.getInt(22),
                                    villageJutsuCursor.getInt(23), villageJutsuCursor.getInt(24), villageJutsuCursor.getInt(25),
                                    villageJutsuCursor.getInt(26), villageJutsuCursor.getInt(27), villageJutsuCursor.getInt(28),
                                    villageJutsuCursor.getString(29), villageJutsuCursor.getInt(30), villageJutsuCursor.getInt(31),
                                    villageJutsuCursor.getInt(32), villageJutsuCursor.getInt(33), villageJutsuCursor.getInt(34),
                                    villageJutsuCursor.getInt(35), villageJutsuCursor.getInt(36));
                        }
                    }
                    villageJutsuCursor.close();
                    villageExistingCursor.close();
                    // Same existence check and copy as above, but keyed by the clan name held in
                    // GlobalName.
                    Cursor clanJutsuCursor = dbHelper.getArsenalJutsuFull(globalName.getClanName(), globalName.getUsername(), globalName.getPassword());
                    Cursor clanExistingCursor = dbHelper.getJutsuDetails(globalName.getUsername(), globalName.getPassword(),globalName.getClanName());
                    if (!(clanJutsuCursor.moveToFirst() && clanExistingCursor.moveToFirst())) {
                        if (clanJutsuCursor.moveToFirst()) {
                            dbHelper.insertJutsu(clanJutsuCursor.getString(0), clanJutsuCursor.getString(1),
                                    clanJutsuCursor.getString(2), clanJutsuCursor.getString(3), clanJutsuCursor.getString(4),
                                    clanJutsuCursor.getInt(5), clanJutsuCursor.getInt(6), clanJutsuCursor.getInt(7),
                                    clanJutsuCursor.getInt(8), clanJutsuCursor.getInt(9), clanJutsuCursor.getInt(10),
                                    clanJutsuCursor.getInt(11), clanJutsuCursor.getInt(12), clanJutsuCursor.getInt(13),
                                    clanJutsuCursor.getInt(14), clanJutsuCursor.getInt(15), clanJutsuCursor.getInt(16),
                                    clanJutsuCursor.getInt(17), clanJutsuCursor.getInt(18), clanJutsuCursor.getInt(19),
                                    clanJutsuCursor.getInt(20), clanJutsuCursor.getInt(21), clanJutsuCursor.getInt(22),
                                    clanJutsuCursor.getInt(23), clanJutsuCursor.getInt(24), clanJutsuCursor.getInt(25),
                                    clanJutsuCursor.getInt(26), clanJutsuCursor.getInt(27), clanJutsuCursor.getInt(28),
                                    clanJutsuCursor.getString(29), clanJutsuCursor.getInt(30), clanJutsuCursor.getInt(31),
                                    clanJutsuCursor.getInt(32), clanJutsuCursor.getInt(33), clanJutsuCursor.getInt(34),
                                    clanJutsuCursor.getInt(35), clanJutsuCursor.getInt(36));
                        }
                    }
                    clanJutsuCursor.close();
                    clanExistingCursor.close();
                    // Same existence check and copy again, keyed by the village name held in
                    // GlobalName.
                    Cursor regionJutsuCursor = dbHelper.getArsenalJutsuFull(globalName.getVillageName(), globalName.getUsername(), globalName.getPassword());
                    Cursor regionExistingCursor = dbHelper.getJutsuDetails(globalName.getUsername(), globalName.getPassword(),globalName.getVillageName());
                    if (!(regionJutsuCursor.moveToFirst() && regionExistingCursor.moveToFirst())) {
                        if (regionJutsuCursor.moveToFirst()) {
                            dbHelper.insertJutsu(regionJutsuCursor.getString(0), regionJutsuCursor.getString(1),
                                    regionJutsuCursor.getString(2), regionJutsuCursor.getString(3), regionJutsuCursor.getString(4),
                                    regionJutsuCursor.getInt(5), regionJutsuCursor.getInt(6), regionJutsuCursor.getInt(7),
                                    regionJutsuCursor.getInt(8), regionJutsuCursor.getInt(9), regionJutsuCursor.getInt(10),
                                    regionJutsuCursor.getInt(11), regionJutsuCursor.getInt(12), regionJutsuCursor.getInt(13),
                                    regionJutsuCursor.getInt(14), regionJutsuCursor.getInt(15), regionJutsuCursor.getInt(16),
                                    regionJutsuCursor.getInt(17), regionJutsuCursor.getInt(18), regionJutsuCursor.getInt(19),
                                    regionJutsuCursor.getInt(20), regionJutsuCursor.getInt(21), regionJutsuCursor.getInt(22),
                                    regionJutsuCursor.getInt(23), regionJutsuCursor.getInt(24), regionJutsuCursor.getInt(25),
                                    regionJutsuCursor.getInt(26), regionJutsuCursor.getInt(27), regionJutsuCursor.getInt(28),
                                    regionJutsuCursor.getString(29), regionJutsuCursor.getInt(30), regionJutsuCursor.getInt(31),
                                    regionJutsuCursor.getInt(32), regionJutsuCursor.getInt(33), regionJutsuCursor.getInt(34),
                                    regionJutsuCursor.getInt(35), regionJutsuCursor.getInt(36));
                        }
                    }
                    regionJutsuCursor.close();
                    regionExistingCursor.close();
                    // The toast is shown whether or not any of the three inserts actually ran.
                    showToast("New Entry On Jutsubook");
                    // Six progress values are queried up front. The else-if chain below resets
                    // only the first one that returns a row, setting its progress to 0 by the
                    // mission name in column 0, so at most one mission is updated per press. All
                    // six cursors are closed afterwards regardless of which branch ran.
                    Cursor missionMasterMindsCursor0 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17611);
                    Cursor missionMasterMindsCursor1 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17612);
                    Cursor missionMasterMindsCursor2 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17613);
                    Cursor missionMasterMindsCursor3 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17614);
                    Cursor missionMasterMindsCursor4 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17615);
                    Cursor missionMasterMindsCursor5 = dbHelper.getMissionsTierByProgress(globalName.getUsername(), globalName.getPassword(), 17616);
                    if (missionMasterMindsCursor0.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor0.getString(0));
                    }else if (missionMasterMindsCursor1.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor1.getString(0));
                    }else if (missionMasterMindsCursor2.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor2.getString(0));
                    }else if (missionMasterMindsCursor3.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor3.getString(0));
                    }else if (missionMasterMindsCursor4.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor4.getString(0));
                    }else if (missionMasterMindsCursor5.moveToFirst()) {
                        dbHelper.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, missionMasterMindsCursor5.getString(0));
                    }
                    missionMasterMindsCursor0.close();
                    missionMasterMindsCursor1.close();
                    missionMasterMindsCursor2.close();
                    missionMasterMindsCursor3.close();
                    missionMasterMindsCursor4.close();
                    missionMasterMindsCursor5.close();

                    // Same location-based routing as onBackPressed: above 8000 goes to
                    // MissionManager, and otherwise to Main_village.
                    Cursor checkPlanCursor = dbHelper.getLocation(globalName.getUsername(),globalName.getPassword());
                    if (checkPlanCursor.moveToFirst()) {
                        int currentPlan = checkPlanCursor.getInt(0);

                        Intent intent;
                        if (currentPlan > 8000) {
                            intent = new Intent(getApplicationContext(), MissionManager.class);
                        } else {
                            intent = new Intent(getApplicationContext(), Main_village.class);
                        }
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                    checkPlanCursor.close();
                }else if (globalName.getStamina()>3){
                    showToast("Excessive Jutsu Selection");
                }else {
                    showToast("Lack Of Jutsu Selection");
                }


            }
        });
        // Resets the stamina counter to 0 without inserting any jutsu, then leaves using the same
        // location-based routing as the back button.
        learnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(new AlphaAnimation(0.4F, 0.2F));

                // Zeroing the counter means a later visit to this screen starts below 3, and the
                // back button reports "Lack Of Jutsu Selection" until the count is built up again.
                globalName.setStamina(0);


                Cursor checkPlanCursor = dbHelper.getLocation(globalName.getUsername(),globalName.getPassword());
                if (checkPlanCursor.moveToFirst()) {
                    int currentPlan = checkPlanCursor.getInt(0);

                    Intent intent;
                    if (currentPlan > 8000) {
                        intent = new Intent(getApplicationContext(), MissionManager.class);
                    } else {
                        intent = new Intent(getApplicationContext(), Main_village.class);
                    }
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
                checkPlanCursor.close();

            }
        });

    }

    @Override
    protected void onPause() {
        // While playingSound is 1, records 1010100 as the screen state before pausing the music.
        // onResume compares against 6, so that value guarantees the music restarts when any screen
        // resumes here.
        super.onPause();
        final GlobalName globalName = (GlobalName) getApplicationContext();
        if (playingSound==1){
            globalName.setScreenState(1010100);
            Intent stopIntent = new Intent(this, BackgroundSoundService.class);
            stopIntent.setAction("PAUSE");
            startService(stopIntent);
        }

    }

    @Override
    protected void onResume() {
        // Reads the previous screen state and then stamps 6 for this screen. If the previous value
        // was not 6, the sound service is stopped and then started with PLAY. For example,
        // returning after onPause stored 1010100 takes the restart path. A previous value already
        // equal to 6 leaves the music as it is.
        super.onResume();
        final GlobalName globalName = (GlobalName) getApplicationContext();
        int x=globalName.getScreenState();
        globalName.setScreenState(6);
        if (x!=6){
            Intent stopIntent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(stopIntent);
            Intent playIntent = new Intent(this, BackgroundSoundService.class);
            playIntent.setAction("PLAY");
            startService(playIntent);
        }
    }
}
