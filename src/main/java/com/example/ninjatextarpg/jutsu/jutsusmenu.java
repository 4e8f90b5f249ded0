/*
 * Lets the player pick a jutsu type from a spinner and lists their jutsus of that type from
 * NinjaDatabase. It opens Jutsus for the checked entry after storing that entry's name as the
 * display name in GlobalName. The back key and the village button both read the player's location
 * and go to MissionManager when it is above 8000, otherwise to Main_village. In onPause and
 * onResume, the playMusicOnPause flag and the shared screen state decide whether
 * BackgroundSoundService is paused or restarted; onPause leaves it alone when moving into Jutsus
 * or MissionManager.
 */
package com.example.ninjatextarpg.jutsu;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;
import app.data.NinjaDatabase;

import java.util.ArrayList;
import java.util.List;

public class jutsusmenu extends AppCompatActivity {


    Spinner typeSpinner;
    ListView jutsuList;
    Button selectButton, villageButton;
    TextView selectedJutsuText;
    NinjaDatabase dbHelper;
    /**
     * A value of 1 lets onPause pause the music. It is cleared before starting Jutsus or
     * MissionManager and reset to 1 in onResume.
     */
    int playMusicOnPause=1;

    /**
     * Shows text in the customtoast layout for a short duration, anchored to the bottom edge and
     * stretched across the screen width.
     */
    private void showToast(String text) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));
        TextView textView = view.findViewById(R.id.toasttext);
        textView.setText(text);
        toast.setView(view);
        int xOffset = 0;
        int yOffset = 0;
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, xOffset, yOffset);
        toast.show();
    }

    @Override
    public void onBackPressed() {


        GlobalName globalName =(GlobalName)getApplicationContext();
        dbHelper = new NinjaDatabase(getApplicationContext());

        // With no location row nothing is started and the screen stays open. The Main_village
        // branch keeps the flag at 1, so the music is paused on the way there.
        playMusicOnPause = 1;
        Intent intent;
        Cursor data = dbHelper.getLocation(globalName.getUsername(),globalName.getPassword());
        if(data.moveToFirst()){
            if(data.getInt(0) > 8000){
                playMusicOnPause = 0;
                intent = new Intent(getApplicationContext(), MissionManager.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                intent = new Intent(getApplicationContext(), Main_village.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
        data.close();
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jutsusmenu);

        typeSpinner = findViewById(R.id.spinner4);
        jutsuList = findViewById(R.id.listView);
        selectButton = findViewById(R.id.button);
        villageButton = findViewById(R.id.button3);
        selectedJutsuText = findViewById(R.id.selectedjts);

        List<String> typelist = new ArrayList<String>();
        typelist.add("Choose Jutsu Type");
        typelist.add("Taijutsu");
        typelist.add("Ninjutsu");
        typelist.add("Genjutsu");

        ArrayAdapter<String> type_adapter = new ArrayAdapter<String>(this, R.layout.simplespinneritem, typelist);
        typeSpinner.setAdapter(type_adapter);


        // This second adapter replaces the first: the closed spinner draws its item with
        // simplespinneritem2, while the open drop-down uses simplespinneritem.
        ArrayAdapter<String> type_adapter2 = new ArrayAdapter<String>(this, R.layout.simplespinneritem2, typelist);
        type_adapter2.setDropDownViewResource(R.layout.simplespinneritem);

        typeSpinner.setAdapter(type_adapter2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        // The drop-down is 72% of the screen width, shifted 4% in. Example: a 1080 px screen gives
        // 1080*72/100 = 777 px width and a 43 px offset, with integer division dropping the
        // fractions.
        typeSpinner.setDropDownWidth(width * 72 / 100);
        typeSpinner.setDropDownHorizontalOffset(width * 4 / 100);


        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry, Choose Jutsu Type, matches none of the three names and reaches
                // the else branch, which returns without changing the list or its choice mode.
                if (typeSpinner.getSelectedItem().toString() == "Taijutsu") {
                    dbHelper = new NinjaDatabase(getApplicationContext());
                    GlobalName globalName = (GlobalName) getApplicationContext();
                    List<String> jutsulist = new ArrayList<String>();
                    Cursor data = dbHelper.getJutsusByType(globalName.getUsername(),globalName.getPassword(),"Taijutsu");
                    // Adds one list row per returned jutsu, with column 0 as its name. The adapter
                    // is rebuilt after every row, so when the query returns nothing no adapter is
                    // set and the list keeps what it showed before.
                    while (data.moveToNext()) {
                        jutsulist.add(data.getString(0));
                        ArrayAdapter<String> jutsu_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simplelistview, jutsulist);
                        jutsuList.setAdapter(jutsu_adapter);
                    }
                    data.close();
                } else if (typeSpinner.getSelectedItem().toString() == "Ninjutsu") {
                    dbHelper = new NinjaDatabase(getApplicationContext());
                    GlobalName globalName = (GlobalName) getApplicationContext();
                    List<String> jutsulist = new ArrayList<String>();
                    Cursor data = dbHelper.getJutsusByType(globalName.getUsername(),globalName.getPassword(),"Ninjutsu");
                    while (data.moveToNext()) {
                        jutsulist.add(data.getString(0));
                        ArrayAdapter<String> jutsu_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simplelistview, jutsulist);
                        jutsuList.setAdapter(jutsu_adapter);
                    }
                    data.close();

                } else if (typeSpinner.getSelectedItem().toString() == "Genjutsu") {
                    dbHelper = new NinjaDatabase(getApplicationContext());
                    GlobalName globalName = (GlobalName) getApplicationContext();
                    List<String> jutsulist = new ArrayList<String>();
                    Cursor data = dbHelper.getJutsusByType(globalName.getUsername(),globalName.getPassword(),"Genjutsu");
                    while (data.moveToNext()) {
                        jutsulist.add(data.getString(0));
                        ArrayAdapter<String> jutsu_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simplelistview, jutsulist);
                        jutsuList.setAdapter(jutsu_adapter);
                    }
                    data.close();
                } else {
                    return;
                }
                // Single-choice mode is what lets getCheckedItemPosition report a row to the click
                // listener and the select button.
                jutsuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        jutsuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the row checked in single-choice mode instead of the position argument to
                // build the Selected Jutsu label.
                int pos = jutsuList.getCheckedItemPosition();
                String item = String.valueOf(jutsuList.getItemAtPosition(pos));
                selectedJutsuText.setText("Selected Jutsu: < "+item +" >");
            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = jutsuList.getCheckedItemPosition();
                String item = String.valueOf(jutsuList.getItemAtPosition(pos));
                pos = jutsuList.getCheckedItemPosition();
                // When no row is checked the position is negative, so the toast is shown and item
                // is not used.
                if (pos < 0) {
                    showToast("Choose Jutsu Type");
                } else {
                    GlobalName globalName = (GlobalName) getApplicationContext();
                    // Jutsus uses this display name in its queries to pick which jutsu row to
                    // load.
                    globalName.setDisplayName(item);
                    Intent intent = new Intent(getApplicationContext(),Jutsus.class);
                    playMusicOnPause=0;
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            }
        });

        villageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                v.startAnimation(new AlphaAnimation(0.4f, 0.2f));
                GlobalName globalName = (GlobalName)getApplicationContext();
                dbHelper = new NinjaDatabase(getApplicationContext());
                Cursor data=dbHelper.getLocation(globalName.getUsername(),globalName.getPassword());

                if(data.moveToFirst()) {
                    // Same location rule as onBackPressed: above 8000 goes to MissionManager with
                    // the music left playing, otherwise to Main_village. A missing location row
                    // starts nothing.
                    if (data.getInt(0) > 8000) {
                        playMusicOnPause = 0;
                        intent = new Intent(getApplicationContext(), MissionManager.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        intent = new Intent(getApplicationContext(), Main_village.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
                data.close();
            }

        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Pauses the music and records state 1010100 only when this screen is left for somewhere
        // other than Jutsus or MissionManager.
        if (playMusicOnPause == 1) {
            globalName.setScreenState(1010100);
            Intent sound = new Intent(this, BackgroundSoundService.class);
            sound.setAction("PAUSE");
            startService(sound);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playMusicOnPause = 1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Music restarts only when the screen state left behind is not 6. Returning from Jutsus
        // keeps 6, so playback continues without a restart.
        int previousScreenState = globalName.getScreenState();
        globalName.setScreenState(6);
        if (previousScreenState != 6) {
            Intent sound = new Intent(this, BackgroundSoundService.class);

            this.getApplicationContext().stopService(sound);
            Intent sound2 = new Intent(this, BackgroundSoundService.class);
            sound2.setAction("PLAY");
            startService(sound2);

        }

    }
}
