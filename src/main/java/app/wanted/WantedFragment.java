/*
 * Shows up to four missions for the player named by the stored username and password, and opens a
 * full-screen popup to take one. onCreateView reads the player's location code and tier from
 * NinjaDatabase, turns them into a numeric location argument and three tier letters, and fills
 * four slot views from the returned rows in cursor order. It also hides a rank panel for tiers B
 * and above, and wires each slot's Take button to showMissionPopup with that slot's current texts.
 * The popup's take action calls updateMissionProgressByName and hides the slot on success.
 * dbHelper is set in onCreateView before any button can call showMissionPopup, which uses it.
 */
package app.wanted;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class WantedFragment extends Fragment {

    /**
     * Created in onCreateView and read later by the popup's take listener, so it must be assigned
     * before any Take button is wired.
     */
    NinjaDatabase dbHelper;
    /**
     * Inflated with attachToRoot false and returned from onCreateView, so the fragment manager
     * attaches it.
     */
    View rootView;
    /**
     * The four wanted layouts are the slot containers; rankLayout and availabilityLayout are
     * panels that are only hidden here, never shown again.
     */
    ConstraintLayout rankLayout, availabilityLayout, wantedLayout1, wantedLayout2, wantedLayout3, wantedLayout4;
    Button takeButton1, takeButton2, takeButton3, takeButton4;
    TextView wantedLabel1, wantedLabel2, wantedLabel3, wantedLabel4;
    /**
     * Each numbered view belongs to the slot with the same number; the loop in onCreateView and
     * the matching Take listener both rely on that pairing.
     */
    TextView targetInfo1Text, targetInfo2Text, targetInfo3Text, targetInfo4Text, enemyName1Text, enemyName2Text, enemyName3Text, enemyName4Text;
    TextView reward1Text, reward2Text, reward3Text, reward4Text, location1Text, location2Text, location3Text, location4Text, missionTier1Text, missionTier2Text, missionTier3Text, missionTier4Text;
    /**
     * Looked up but never changed in this class; popups use the shared drawable from onCreateView
     * instead.
     */
    ImageView posterImage1, posterImage2, posterImage3, posterImage4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only forwards to the superclass; all view and database setup happens in onCreateView.
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds a popup from one slot's displayed strings and, when the player takes the mission,
     * records progress for enemyName and hides wanted1Layout. The other strings still carry the
     * prefixes the slot added, for example "Reward: 500 Ryō", so they are shown as they are.
     * enemyName comes from a slot view set straight from column 0 with no prefix, so it can be
     * passed to the database as the mission name. anchor only supplies the window token for
     * showAtLocation.
     */
    private void showMissionPopup(ConstraintLayout anchor,String enemyName, String missionTierText, String rewardText, String locationText, String targetInfoText, ConstraintLayout wanted1Layout, Drawable posterBackground) {
        // Inflate the layout for the popup window
        View popupView = View.inflate(requireContext().getApplicationContext(), R.layout.activity_inventory_popup, null);
        // MATCH_PARENT in both directions with focusable false makes the popup cover the screen
        // without taking key focus.
        PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        // Show the popup window
        mPopupWindow.showAtLocation(anchor, Gravity.FILL, 0, 0);

        // Close the popup window when the close button is clicked
        ConstraintLayout closeButton = popupView.findViewById(R.id.close);
        // The close area is a ConstraintLayout used as a button; its alpha makes it slightly
        // see-through.
        closeButton.setAlpha(0.97f);
        ConstraintLayout itemDisplay = popupView.findViewById(R.id.constraintLayout20);
        Button takeMissionButton = popupView.findViewById(R.id.button69);
        // Looks up the same id as takeMissionButton, so both variables refer to one view: the text
        // set through one and the listener set through the other apply to the same button.
        TextView takeMissionButton2 = popupView.findViewById(R.id.button69);
        TextView missionTextView = popupView.findViewById(R.id.txt1);
        TextView missionTierTextView = popupView.findViewById(R.id.itemtype);
        // The view with id Count receives the tier text, and the view with id itemtype receives
        // the target info, as the setText calls below show.
        TextView missionNameTextView = popupView.findViewById(R.id.Count);
        TextView rewardTextView = popupView.findViewById(R.id.textView87);
        TextView locationTextView = popupView.findViewById(R.id.textView90);
        ImageView posterImageImageView = popupView.findViewById(R.id.imageView84);
        takeMissionButton.setText("Take Mission");
        // The popup's own image view is hidden; the poster is shown as the background of
        // itemDisplay instead.
        posterImageImageView.setVisibility(View.GONE);
        // The cast needs the application object to be a GlobalName, or it throws
        // ClassCastException; the same object supplies the credentials for the update.
        GlobalName global = (GlobalName) requireContext().getApplicationContext();
        missionTextView.setText(enemyName);
        missionNameTextView.setText(missionTierText);
        rewardTextView.setText(rewardText);
        locationTextView.setText(locationText);
        missionTierTextView.setText(targetInfoText);
        itemDisplay.setBackground(posterBackground);
        takeMissionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 1 along with the raw enemy name and the same credentials used to load the
                // list, so the update targets the mission row shown in the slot.
                boolean success = dbHelper.updateMissionProgressByName(global.getUsername(), global.getPassword(), 1, enemyName);
                if (success) {
                    // INVISIBLE rather than GONE keeps the slot's space, so the other slots do not
                    // shift after a mission is taken.
                    if (wanted1Layout.getVisibility() == View.VISIBLE) {
                        wanted1Layout.setVisibility(View.INVISIBLE);
                    }
                }
                // Dismisses whether or not the update succeeded; on failure the slot stays visible
                // so it can be taken again.
                mPopupWindow.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.village_zzz_wanted, container, false);
        // Passed to every popup as the anchor for showAtLocation; any attached view would supply
        // the window token.
        ConstraintLayout anchor = rootView.findViewById(R.id.linearLayout17);
        takeButton1 = rootView.findViewById(R.id.TAKE1);
        takeButton2 = rootView.findViewById(R.id.TAKE2);
        takeButton3 = rootView.findViewById(R.id.TAKE3);
        takeButton4 = rootView.findViewById(R.id.TAKE4);

        wantedLabel1 = rootView.findViewById(R.id.WANTED1);
        wantedLabel2 = rootView.findViewById(R.id.WANTED2);
        wantedLabel3 = rootView.findViewById(R.id.WANTED3);
        wantedLabel4 = rootView.findViewById(R.id.WANTED4);

        targetInfo1Text = rootView.findViewById(R.id.QD1);
        targetInfo2Text = rootView.findViewById(R.id.QD2);
        targetInfo3Text = rootView.findViewById(R.id.QD3);
        targetInfo4Text = rootView.findViewById(R.id.QD4);

        enemyName1Text = rootView.findViewById(R.id.ENEMYNAME1);
        enemyName2Text = rootView.findViewById(R.id.ENEMYNAME2);
        enemyName3Text = rootView.findViewById(R.id.ENEMYNAME3);
        enemyName4Text = rootView.findViewById(R.id.ENEMYNAME4);

        reward1Text = rootView.findViewById(R.id.REWARD);
        reward2Text = rootView.findViewById(R.id.REWARD2);
        reward3Text = rootView.findViewById(R.id.REWARD3);
        reward4Text = rootView.findViewById(R.id.REWARD4);

        location1Text = rootView.findViewById(R.id.LKL1);
        location2Text = rootView.findViewById(R.id.LKL2);
        location3Text = rootView.findViewById(R.id.LKL3);
        location4Text = rootView.findViewById(R.id.LKL4);

        missionTier1Text = rootView.findViewById(R.id.NinjaTier1);
        missionTier2Text = rootView.findViewById(R.id.NinjaTier2);
        missionTier3Text = rootView.findViewById(R.id.NinjaTier3);
        missionTier4Text = rootView.findViewById(R.id.NinjaTier4);

        posterImage1 = rootView.findViewById(R.id.imageView29);
        posterImage2 = rootView.findViewById(R.id.imageView30);
        posterImage3 = rootView.findViewById(R.id.imageView31);
        posterImage4 = rootView.findViewById(R.id.imageView32);

        wantedLayout1 = rootView.findViewById(R.id.Wantedcons1);
        wantedLayout2 = rootView.findViewById(R.id.Wantedcons2);
        wantedLayout3 = rootView.findViewById(R.id.Wantedcons3);
        wantedLayout4 = rootView.findViewById(R.id.Wantedcons4);

        rankLayout = rootView.findViewById(R.id.rankcon);
        availabilityLayout = rootView.findViewById(R.id.aviabilitycon);
        // Built from the application context so the helper does not hold the activity.
        dbHelper = new NinjaDatabase(requireActivity().getApplicationContext());
        GlobalName global = (GlobalName) requireActivity().getApplicationContext();
        // Column 0 of the first row is read as the location code; each query is scoped by the
        // username and password from GlobalName.
        Cursor resources = dbHelper.getLocation(global.getUsername(), global.getPassword());
        int numLocation;

        if (resources.moveToFirst()) {

            // Integer.parseInt throws NumberFormatException if the stored value is not a plain
            // integer string.
            numLocation = Integer.parseInt(resources.getString(0));
        } else {
            // A value that matches none of the branches below, so numString stays empty and no
            // location branch is taken.
            numLocation = 2145215;
        }
        resources.close();
        String numString = "";

        // Maps the numeric code to a location label used only to pick the query branch; code 666
        // and codes 1 to 5 are the only ones with a label.
        if (numLocation == 666) {
            numString = "Eltriel";
        } else if (numLocation == 1) {
            numString = "Athdenglade";
        } else if (numLocation == 2) {
            numString = "Kecorath";
        } else if (numLocation == 3) {
            numString = "Nyranzro";
        } else if (numLocation == 4) {
            numString = "Sharamoon";
        } else if (numLocation == 5) {
            numString = "Zhenfar";
        }
        Cursor tier = dbHelper.getNinjaTier(global.getUsername(), global.getPassword());
        // The result of moveToFirst is not checked, so every getString(0) below reads whatever row
        // the cursor is on.
        tier.moveToFirst();
        Cursor listOfMissions = null;
        // Each location branch fixes the numeric argument, and the player's tier fixes the three
        // letters. For example, location code 3 with tier S reaches the Nyranzro branch and passes
        // 311 with "SS", "C", "F". Tier SS passes "F" three times, and any tier other than A, S or
        // SS passes "SS", "S", "A".
        if(numString.equals("Eltriel")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),66661, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),66661, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),66661, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),66661, "SS", "S", "A");}
        }else if(numString.equals("Athdenglade")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),111, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),111, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),111, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),111, "SS", "S", "A");}
        }else if(numString.equals("Kecorath")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),211, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),211, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),211, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),211, "SS", "S", "A");}
        }else if(numString.equals("Nyranzro")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),311, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),311, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),311, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),311, "SS", "S", "A");}
        }else if(numString.equals("Sharamoon")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),411, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),411, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),411, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),411, "SS", "S", "A");}
        }else if(numString.equals("Zhenfar")){
            if(tier.getString(0).equals("A")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),511, "SS", "S", "F");
            }else if(tier.getString(0).equals("S")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),511, "SS","C","F");
            }else if(tier.getString(0).equals("SS")){
                listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),511, "F","F","F");
            }else{listOfMissions = dbHelper.getMissionsExcludingThreeTiers(global.getUsername(), global.getPassword(),511, "SS", "S", "A");}
        }
        // The tier cursor is only needed for choosing the query, so it is closed before the rows
        // are read.
        tier.close();


        // Counts every row seen, not only rows that were displayed, so the value picks the slot
        // for the current row.
        int similarCount = 0;
        // Reads all rows, but only the first four can fill a slot; later rows are stepped over
        // without effect.
        while (listOfMissions.moveToNext()) {
            // A row fills slot one only when it is the first row and its name is longer than two
            // characters. A shorter name still uses up the slot number, so that slot keeps its
            // layout defaults. The single & evaluates both sides every time.
            boolean flag1 = similarCount == 0 & listOfMissions.getString(0).length() > 2;
            if (flag1) {
                // Fill the first wanted slot with this mission
                availabilityLayout.setVisibility(View.GONE);
                wantedLayout1.setVisibility(View.VISIBLE);
                enemyName1Text.setText(listOfMissions.getString(0));
                // Columns are read by position: 0 name, 1 tier, 2 reward, 3 location, 4 target
                // info, so the query's column order must not change.
                missionTier1Text.setText("Mission Tier: "+ listOfMissions.getString(1));
                reward1Text.setText("Reward: " + listOfMissions.getString(2)+ " Ryō");
                location1Text.setText("Last Known Location: " + listOfMissions.getString(3));
                targetInfo1Text.setText("Target info: " + listOfMissions.getString(4));
                // Each tier letter F, D, C, B, A, S, SS gets a fixed background color; any other
                // value leaves the view's existing background.
                if(listOfMissions.getString(1).equals("F")){
                    missionTier1Text.setBackgroundColor(Color.parseColor("#AEAEAE"));
                } else if (listOfMissions.getString(1).equals("D")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#376985"));
                } else if (listOfMissions.getString(1).equals("C")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#173B78"));
                } else if (listOfMissions.getString(1).equals("B")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#3B096E"));
                } else if (listOfMissions.getString(1).equals("A")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#580370"));
                } else if (listOfMissions.getString(1).equals("S")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#60030E"));
                } else if (listOfMissions.getString(1).equals("SS")) {
                    missionTier1Text.setBackgroundColor(Color.parseColor("#8C8902"));
                }
            }
            // Same rule as slot one, for the second row; filling this slot does not touch the
            // availability panel.
            boolean flag2 = similarCount == 1 & listOfMissions.getString(0).length() > 2;
            if (flag2) {
                // Fill the second wanted slot with this mission
                wantedLayout2.setVisibility(View.VISIBLE);
                enemyName2Text.setText(listOfMissions.getString(0));
                missionTier2Text.setText("Mission Tier: "+listOfMissions.getString(1));
                reward2Text.setText("Reward: " + listOfMissions.getString(2)+ " Ryō");
                location2Text.setText("Last Known Location: " + listOfMissions.getString(3));
                targetInfo2Text.setText("Target info: " + listOfMissions.getString(4));
                if(listOfMissions.getString(1).equals("F")){
                    missionTier2Text.setBackgroundColor(Color.parseColor("#AEAEAE"));
                } else if (listOfMissions.getString(1).equals("D")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#376985"));
                } else if (listOfMissions.getString(1).equals("C")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#173B78"));
                } else if (listOfMissions.getString(1).equals("B")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#3B096E"));
                } else if (listOfMissions.getString(1).equals("A")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#580370"));
                } else if (listOfMissions.getString(1).equals("S")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#60030E"));
                } else if (listOfMissions.getString(1).equals("SS")) {
                    missionTier2Text.setBackgroundColor(Color.parseColor("#8C8902"));
                }            }

            // Same rule for the third row; for example, if the first row's name were two
            // characters long, slot one would stay empty while this row still goes to slot three.
            boolean flag3 = similarCount == 2 & listOfMissions.getString(0).length() > 2;
            if (flag3) {
                // Fill the third wanted slot with this mission
                wantedLayout3.setVisibility(View.VISIBLE);
                enemyName3Text.setText(listOfMissions.getString(0));
                missionTier3Text.setText("Mission Tier: "+listOfMissions.getString(1));
                reward3Text.setText("Reward: " + listOfMissions.getString(2)+ " Ryō");
                location3Text.setText("Last Known Location: " + listOfMissions.getString(3));
                targetInfo3Text.setText("Target info: " + listOfMissions.getString(4));
                if(listOfMissions.getString(1).equals("F")){
                    missionTier3Text.setBackgroundColor(Color.parseColor("#AEAEAE"));
                } else if (listOfMissions.getString(1).equals("D")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#376985"));
                } else if (listOfMissions.getString(1).equals("C")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#173B78"));
                } else if (listOfMissions.getString(1).equals("B")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#3B096E"));
                } else if (listOfMissions.getString(1).equals("A")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#580370"));
                } else if(listOfMissions.getString(1).equals("S")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#60030E"));
                } else if (listOfMissions.getString(1).equals("SS")) {
                    missionTier3Text.setBackgroundColor(Color.parseColor("#8C8902"));
                }

            }

            // Same rule for the fourth and last slot; a fifth row matches no flag.
            boolean flag4 = similarCount == 3 & listOfMissions.getString(0).length() > 2;
            if (flag4) {
                // Fill the fourth wanted slot with this mission

                wantedLayout4.setVisibility(View.VISIBLE);
                enemyName4Text.setText(listOfMissions.getString(0));
                missionTier4Text.setText("Mission Tier: "+listOfMissions.getString(1));
                reward4Text.setText("Reward: " + listOfMissions.getString(2) + " Ryō");
                location4Text.setText("Last Known Location: " + listOfMissions.getString(3));
                targetInfo4Text.setText("Target info: " + listOfMissions.getString(4));
                if(listOfMissions.getString(1).equals("F")){
                    missionTier4Text.setBackgroundColor(Color.parseColor("#AEAEAE"));
                } else if (listOfMissions.getString(1).equals("D")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#376985"));
                } else if (listOfMissions.getString(1).equals("C")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#173B78"));
                } else if (listOfMissions.getString(1).equals("B")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#3B096E"));
                } else if (listOfMissions.getString(1).equals("A")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#580370"));
                } else if(listOfMissions.getString(1).equals("S")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#60030E"));
                } else if (listOfMissions.getString(1).equals("SS")) {
                    missionTier4Text.setBackgroundColor(Color.parseColor("#8C8902"));
                }

            }
                // Incremented whether or not a slot was filled, which keeps row order tied to slot
                // order.
                similarCount++;

        }
        listOfMissions.close();
        // The tier is queried again instead of reusing the earlier cursor, which was already
        // closed.
        Cursor ninjaTier = dbHelper.getNinjaTier(global.getUsername(), global.getPassword());
        if (ninjaTier.moveToFirst()){
            Boolean allowed;

            // Tiers B, A, S and SS hide the rank panel; the single | evaluates all four
            // comparisons, and any other tier leaves the panel as the layout defines it.
            if(ninjaTier.getString(0).equals("B") | ninjaTier.getString(0).equals("A")| ninjaTier.getString(0).equals("S")| ninjaTier.getString(0).equals("SS")){
                allowed = true;
            } else{
                allowed = false;}
            if (allowed) {
                rankLayout.setVisibility(View.GONE);
            }

        }

        ninjaTier.close();
        // Set click listeners for all "Take" buttons
        Drawable posterImage = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("textbook4", "drawable", requireContext().getPackageName()));
        // Each Take listener reads its slot's views at click time, so the popup shows whatever
        // that slot holds then, including layout defaults for a slot no row filled.
        takeButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf and toString both turn the CharSequence into a String; the enemy
                // name reaches the database update through this argument.
                showMissionPopup(anchor, String.valueOf(enemyName1Text.getText()), missionTier1Text.getText().toString(), reward1Text.getText().toString(), location1Text.getText().toString(), targetInfo1Text.getText().toString(), wantedLayout1, posterImage);
            }
        });

        takeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot two passes wantedLayout2, so a successful take hides only this slot.
                showMissionPopup(anchor, String.valueOf(enemyName2Text.getText()), missionTier2Text.getText().toString(), reward2Text.getText().toString(), location2Text.getText().toString(), targetInfo2Text.getText().toString(), wantedLayout2, posterImage);
            }
        });

        takeButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot three passes wantedLayout3 with its own views, keeping the slot pairing set
                // in the loop.
                showMissionPopup(anchor, String.valueOf(enemyName3Text.getText()), missionTier3Text.getText().toString(), reward3Text.getText().toString(), location3Text.getText().toString(), targetInfo3Text.getText().toString(), wantedLayout3, posterImage);
            }
        });

        takeButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot four passes wantedLayout4, the last of the four numbered view sets.
                showMissionPopup(anchor, String.valueOf(enemyName4Text.getText()), missionTier4Text.getText().toString(), reward4Text.getText().toString(), location4Text.getText().toString(), targetInfo4Text.getText().toString(), wantedLayout4, posterImage);
            }
        });
        // Returns the same view stored in rootView after all the slots and listeners are set.
        return rootView;
    }

}
