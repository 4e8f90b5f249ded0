/*
 * Shows the player's maximum can, maximum chakra, Taijutsu, Ninjutsu, Genjutsu and weight values
 * and lets them spend talent points to raise one of them. onCreateView reads four database cursors
 * keyed by the username and password held in the application object, fills six text views and
 * decides which raise buttons are visible. Each raise button's listener sets the mission step to
 * 1, rereads the current values, spends one talent point, writes the raised stat and starts the
 * Character activity. With no points left it shows a custom toast instead.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.CharacterS.Character;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

public class CharacterStatsFragment extends Fragment {
    /**
     * Created anew in each onCreateView call from the application context and used by every click
     * listener below.
     */
    NinjaDatabase database;

    /**
     * Six raise buttons, one per stat, all looked up in onCreateView; they are set visible only
     * when the stored talent points are above zero.
     */
    Button increaseCanButton, increaseChakraButton, increaseTaijutsuButton, increaseNinjutsuButton, increaseGenjutsuButton, increaseWeightButton;
    /**
     * Text views for the six current values, in the same order as the buttons.
     */
    TextView canText, chakraText, taijutsuText, ninjutsuText, genjutsuText, weightText;
    /**
     * Kept so the click listeners can build their intents from the inflated layout's context.
     */
    View rootView;
    /**
     * Inflates the customtoast layout, puts the message in its text view and shows it briefly
     * across the bottom of the screen; it calls getActivity, so the fragment must be attached when
     * it runs.
     */
    private void showToast(String message,Context context){
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = layoutInflater.inflate(R.layout.customtoast,(ViewGroup) getActivity().findViewById(R.id.toastlay));
        TextView toastMessage = toastView.findViewById(R.id.toasttext);
        toastMessage.setText(message);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM,0,0);
        toast.show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.character_stats_fragment, container, false);
        database = new NinjaDatabase((getActivity()).getApplicationContext());
        // The application object is cast to GlobalName; its username and password key every query
        // and write below, so the cast only works if the application class is GlobalName.
        final GlobalName globalName = (GlobalName) (getActivity()).getApplicationContext();
        //Buttons
        increaseCanButton = rootView.findViewById(R.id.button6);
        increaseChakraButton = rootView.findViewById(R.id.button13);
        increaseTaijutsuButton = rootView.findViewById(R.id.button16);
        increaseNinjutsuButton = rootView.findViewById(R.id.button38);
        increaseGenjutsuButton = rootView.findViewById(R.id.button39);
        increaseWeightButton = rootView.findViewById(R.id.button40);
        //TextViews
        canText = rootView.findViewById(R.id.textView69);
        chakraText = rootView.findViewById(R.id.textView70);
        taijutsuText = rootView.findViewById(R.id.textView71);
        ninjutsuText = rootView.findViewById(R.id.textView72);
        genjutsuText = rootView.findViewById(R.id.textView73);
        weightText = rootView.findViewById(R.id.textView74);

        // Four separate cursors: talent points, combat stats (read for Taijutsu, Ninjutsu,
        // Genjutsu and weightmax), maximum can and maximum chakra.
        Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
        Cursor combatValues = database.getUserCombatStats(globalName.getUsername(), globalName.getPassword());
        Cursor canCursor = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor chakraCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());

        int maxCan = 0;

        // Texts and button visibility are filled only when all four cursors have a first row; if
        // any query is empty the views keep their layout values.
        if(resValues.moveToFirst() && combatValues.moveToFirst() && canCursor.moveToFirst() && chakraCursor.moveToFirst()){
            // Talent points are stored as text and parsed, so a non-numeric value throws
            // NumberFormatException. With tp of 1 or more all six buttons become visible; with 0
            // they keep the visibility the layout gives them.
            int tp = Integer.parseInt(resValues.getString(resValues.getColumnIndex("talentpoint"))) ;
            if(tp > 0){
                increaseCanButton.setVisibility(View.VISIBLE);
                increaseChakraButton.setVisibility(View.VISIBLE);
                increaseTaijutsuButton.setVisibility(View.VISIBLE);
                increaseNinjutsuButton.setVisibility(View.VISIBLE);
                increaseGenjutsuButton.setVisibility(View.VISIBLE);
                increaseWeightButton.setVisibility(View.VISIBLE);
            }
            canText.setText(canCursor.getString(canCursor.getColumnIndex("maxcan")));
            chakraText.setText(chakraCursor.getString(chakraCursor.getColumnIndex("maxchakra")));
            taijutsuText.setText(combatValues.getString(combatValues.getColumnIndex("Taijutsu")));
            ninjutsuText.setText(combatValues.getString(combatValues.getColumnIndex("Ninjutsu")));
            genjutsuText.setText(combatValues.getString(combatValues.getColumnIndex("Genjutsu")));
            weightText.setText(combatValues.getString(combatValues.getColumnIndex("weightmax")));
        }
        // Column 0 of the can and chakra cursors holds the maximum value used for the ceilings
        // below.
        maxCan = canCursor.getInt(0);

        // Ceilings: the can button is hidden from 500 upward and the chakra button from 800
        // upward, even with talent points left, and these checks run after the visibility set
        // above so they win. For example, maxcan 495 keeps the button, one raise stores 505 and
        // the next time the view is built the button is hidden.
        if(maxCan >= 500) increaseCanButton.setVisibility(View.INVISIBLE);
        if(chakraCursor.getInt(0) >= 800) increaseChakraButton.setVisibility(View.INVISIBLE);

        // All values have been copied into the text views, so the cursors are closed before any
        // listener runs; each listener opens its own.
        resValues.close();
        combatValues.close();
        canCursor.close();
        chakraCursor.close();

        // Raising can: talent points and maximum can are reread at click time so the change builds
        // on stored values, not on those shown. Column 0 of each cursor is used. With tp 3 and can
        // 120, tp becomes 2 and maxcan 130.
        increaseCanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every raise listener sets the mission step to 1 first, whether or not a point
                // ends up being spent.
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);

                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor canValue = database.getMaxCan(globalName.getUsername(), globalName.getPassword());

                int tp = 0;
                int upBound = 0;
                int can = 0;
                // If either query returns no row, nothing is written, no toast appears and no
                // activity starts.
                if (resValues.moveToFirst() && canValue.moveToFirst()) {
                    tp = resValues.getInt(0);
                    can = canValue.getInt(0);
                    upBound = can +10;
                    if (tp > 0) {
                        tp--;
                        // The point is written before the stat, as two separate calls whose return
                        // values are not checked.
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp);

                        database.setMaxCan(globalName.getUsername(), globalName.getPassword(), upBound);
                        // After both writes the Character activity is started with a fade in and
                        // fade out transition; this fragment does not refresh its own views.
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        // Shown when the stored talent points are 0 or less.
                        showToast("Not Enough Focus Point", getContext());
                    }
                }


                resValues.close();
                canValue.close();
            }
        });


        // Raising chakra follows the can listener using column 0 of the max chakra cursor: chakra
        // 200 with tp 1 becomes 210 with tp 0. The 800 ceiling is applied only through the
        // button's visibility in onCreateView.
        increaseChakraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);

                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor chakraCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());

                int tp = 0;
                int upBound = 0;
                int chakra = 0;
                if (resValues.moveToFirst() && chakraCursor.moveToFirst()) {
                    tp = resValues.getInt(0);
                    chakra = chakraCursor.getInt(0);
                    upBound = chakra +10;
                    if (tp > 0) {
                        tp--;
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp);

                        database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), upBound);
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);

                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        showToast("Not Enough Focus Point", getContext());
                    }
                }

                resValues.close();
                chakraCursor.close();
            }
        });

        // Raising Taijutsu reads both values by column name and parses them from text, unlike the
        // can and chakra listeners that read column 0 as an int.
        increaseTaijutsuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);
                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor combatValues = database.getUserCombatStats(globalName.getUsername(), globalName.getPassword());

                // Taijutsu is stored as 1 higher, for one point, when tp is above 0.
                if (resValues.moveToFirst() && combatValues.moveToFirst()) {
                    int tp = Integer.parseInt(resValues.getString(resValues.getColumnIndex("talentpoint")));
                    int taijutsu = Integer.parseInt(combatValues.getString(combatValues.getColumnIndex("Taijutsu")));
                    taijutsu++;
                    if (tp > 0) {
                        // Writes tp minus one directly, so tp 4 and Taijutsu 7 store 3 and 8.
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp - 1);
                        database.setTaijutsu(globalName.getUsername(), globalName.getPassword(), taijutsu);
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);

                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        showToast("Not Enough Focus Point", getContext());
                    }
                }
                resValues.close();
                combatValues.close();

            }
        });

        // Same flow as Taijutsu but for the Ninjutsu column and setNinjutsu; each click raises it
        // by exactly 1.
        increaseNinjutsuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);

                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor combatValues = database.getUserCombatStats(globalName.getUsername(), globalName.getPassword());

                // Ninjutsu is stored as 1 higher, for one point, when tp is above 0.
                if (resValues.moveToFirst() && combatValues.moveToFirst()) {
                    int tp = Integer.parseInt(resValues.getString(resValues.getColumnIndex("talentpoint")));
                    int ninjutsu = Integer.parseInt(combatValues.getString(combatValues.getColumnIndex("Ninjutsu")));
                    ninjutsu++;
                    if (tp > 0) {
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp - 1);
                        database.setNinjutsu(globalName.getUsername(), globalName.getPassword(), ninjutsu);
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);
                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        showToast("Not Enough Focus Point", getContext());
                    }
                }

                resValues.close();
                combatValues.close();

            }
        });

        // Same flow again for Genjutsu; the incremented value is computed even when tp is 0 but is
        // written only when a point is spent.
        increaseGenjutsuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);

                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor combatValues = database.getUserCombatStats(globalName.getUsername(), globalName.getPassword());

                // Genjutsu is stored as 1 higher, for one point, when tp is above 0.
                if (resValues.moveToFirst() && combatValues.moveToFirst()) {
                    int tp = Integer.parseInt(resValues.getString(resValues.getColumnIndex("talentpoint")));
                    int genjutsu = Integer.parseInt(combatValues.getString(combatValues.getColumnIndex("Genjutsu")));
                    genjutsu++;
                    if (tp > 0) {
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp - 1);
                        database.setGenjutsu(globalName.getUsername(), globalName.getPassword(), genjutsu);
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);

                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        showToast("Not Enough Focus Point", getContext());
                    }
                }
                resValues.close();
                combatValues.close();


            }
        });


        // Raising weight reads column 3 of the combat-stats row as the current maximum and adds
        // 10, so weight 50 with tp 2 stores 60 and tp 1. No ceiling hides this button.
        increaseWeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mission_Step = 1;
                globalName.setMissionStep(mission_Step);

                Cursor resValues = database.getTalentPoints(globalName.getUsername(), globalName.getPassword());
                Cursor combatValues = database.getUserCombatStats(globalName.getUsername(), globalName.getPassword());

                int tp = 0;
                int upBound = 0;
                int weight = 0;
                if (resValues.moveToFirst() && combatValues.moveToFirst()) {
                    tp = resValues.getInt(0);
                    weight = combatValues.getInt(3);
                    upBound = weight +10;
                    if (tp > 0) {
                        tp--;
                        database.setTalentPoints(globalName.getUsername(), globalName.getPassword(), tp);

                        database.setWeightMax(globalName.getUsername(), globalName.getPassword(), upBound);
                        Intent intent = new Intent(rootView.getContext(), Character.class);

                        startActivity(intent);

                        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        showToast("Not Enough Focus Point", getContext());
                    }
                }


                resValues.close();
                combatValues.close();
            }
        });


        // Returns the inflated layout with all six listeners attached.
        return rootView;
    }
}
