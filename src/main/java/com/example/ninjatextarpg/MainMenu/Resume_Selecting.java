/*
 * Lists saved games in a spinner. On load, it restores the chosen save's username and password
 * into the shared application object and opens the screen that matches its stored location or
 * fight state. onCreate reads all users once to fill the spinner, and the load handler reads them
 * again and walks to the same row by spinner position, so both reads must return rows in the same
 * order. The stored location code is first mapped to a name, then the name picks the target
 * screen, with an active fight taking priority. Background music follows the same leavingApp and
 * screen-state scheme as the other menu screens.
 */
package com.example.ninjatextarpg.MainMenu;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Ending;
import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import java.util.ArrayList;

public class Resume_Selecting extends AppCompatActivity {
    Button spareButton1;
    Button spareButton2;
    Spinner saveSpinner;
    NinjaDatabase databaseHelper;
    ConstraintLayout loadSaveLayout;
    ConstraintLayout backLayout;
    ConstraintLayout spareLayout;
    /**
     * 1 means a pause should pause the music; it is reset to 1 on each resume.
     */
    int leavingApp = 1;

    /**
     * Builds a short toast from the custom toast layout, stretched across the bottom of the
     * screen, showing the given message.
     */
    private void showToast(String message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View toastView = getLayoutInflater().inflate(R.layout.customtoast, (ViewGroup) findViewById(R.id.toastlay));
        TextView toastText = toastView.findViewById(R.id.toasttext);
        toastText.setText(message);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL_HORIZONTAL| Gravity.BOTTOM,0,0);
        toast.show();
    }

    @Override //setting the back button to send back to home page
    public void onBackPressed() {
        // super finishes this screen, then the main menu is started and the flag is cleared so the
        // music keeps playing.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        leavingApp = 0;
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resume_selecting);

        //spinner code - for spinner that selects save file
        saveSpinner = findViewById(R.id.spinner2);

        //Buttons
        loadSaveLayout = findViewById(R.id.constraintLayout12);
        backLayout = findViewById(R.id.constraintLayout13);
        spareLayout = findViewById(R.id.constraintLayout57);

        //database
        databaseHelper = new NinjaDatabase(this);
        spareButton1 = findViewById(R.id.button9);
        spareButton2 = findViewById(R.id.button15);

        GlobalName globalState = (GlobalName) getApplicationContext();

        // Index 0 holds a placeholder, so spinner position n maps to database row n-1.
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = databaseHelper.getAllUsers();
        arrayList.add("Choose a save file");
        while (cursor.moveToNext()) {
            // Each entry shows column 0 and column 1 of a user row, joined by a space.
            arrayList.add(cursor.getString(0) + " " + cursor.getString(1));
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                    Resume_Selecting.this,
                    R.layout.simplespinneritem,
                    arrayList);
            saveSpinner.setAdapter(arrayAdapter);
        }
        cursor.close();

        // This adapter replaces any adapter set inside the loop: simplespinneritem2 styles the
        // closed spinner and simplespinneritem styles the drop-down rows. With no users, the list
        // holds only the placeholder.
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(
                Resume_Selecting.this,
                R.layout.simplespinneritem2,
                arrayList);
        arrayAdapter2.setDropDownViewResource(R.layout.simplespinneritem);
        saveSpinner.setAdapter(arrayAdapter2);

        //Set spinner drop down width and offset
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int desiredWidth = width*72/100;
        int desiredOffset = width*4/100;
        saveSpinner.setDropDownWidth(desiredWidth);
        saveSpinner.setDropDownHorizontalOffset(desiredOffset);

        loadSaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveSpinner.getSelectedItem().toString() == "Choose a save file") {
                    showToast("Must select a save file");
                } else {

                    // The position counts the placeholder, so position 1 is the first saved row.
                    int selectedSaveAnswer = saveSpinner.getSelectedItemPosition(); //this is the selected answer for the spinner

                    Cursor saveCursor = databaseHelper.getAllUsers(); //gets all save files

                    String SelectedPassword = "";
                    String SelectedUsername = "";
                    int a = 0;
                    //walks to the row matching the spinner position (position 0 is the placeholder entry)
                    while (saveCursor.moveToNext() && a < selectedSaveAnswer) {
                        a += 1;
                        SelectedPassword = saveCursor.getString(1);
                        SelectedUsername = saveCursor.getString(0);
                    }
                    saveCursor.close();

                    // Must be set before the queries below, which use these values as keys; later
                    // screens also read them from the shared object.
                    globalState.setUsername(SelectedUsername);
                    globalState.setPassword(SelectedPassword);

                    Cursor locationCursor = databaseHelper.getLocation(globalState.getUsername(),globalState.getPassword());
                    Cursor cursor2 = databaseHelper.getFightState(globalState.getUsername(),globalState.getPassword());
                    String LocationString = "";
                    // Column 0 holds the location as text and is parsed as an int; with no row, or
                    // a code not listed, LocationString stays empty and the map screen opens.
                    if (locationCursor.moveToFirst()) {
                        int LocationNum = Integer.parseInt(locationCursor.getString(0));
                        // Town codes 1 to 5 and 666 map to town names; a town code followed by a
                        // digit from 1 to 5 maps to a lodging type, for example 23 to apartment
                        // and 6664 to manor.
                        if (LocationNum == 666) {
                            LocationString = "Eltriel";
                        } else if (LocationNum == 999999999) {
                            LocationString = "END";
                        } else if (LocationNum == 6661) {
                            LocationString = "tent";
                        } else if (LocationNum == 6662) {
                            LocationString = "hut";
                        } else if (LocationNum == 6663) {
                            LocationString = "apartment";
                        } else if (LocationNum == 6664) {
                            LocationString = "manor";
                        } else if (LocationNum == 6665) {
                            LocationString = "inn";
                        } else if (LocationNum == 1) {
                            LocationString = "Athdenglade";
                        } else if (LocationNum == 11) {
                            LocationString = "tent";
                        } else if (LocationNum == 12) {
                            LocationString = "hut";
                        } else if (LocationNum == 13) {
                            LocationString = "apartment";
                        } else if (LocationNum == 14) {
                            LocationString = "manor";
                        } else if (LocationNum == 15) {
                            LocationString = "inn";
                        } else if (LocationNum == 2) {
                            LocationString = "Kecorath";
                        } else if (LocationNum == 21) {
                            LocationString = "tent";
                        } else if (LocationNum == 22) {
                            LocationString = "hut";
                        } else if (LocationNum == 23) {
                            LocationString = "apartment";
                        } else if (LocationNum == 24) {
                            LocationString = "manor";
                        } else if (LocationNum == 25) {
                            LocationString = "inn";
                        } else if (LocationNum == 3) {
                            LocationString = "Nyranzro";
                        } else if (LocationNum == 31) {
                            LocationString = "tent";
                        } else if (LocationNum == 32) {
                            LocationString = "hut";
                        } else if (LocationNum == 33) {
                            LocationString = "apartment";
                        } else if (LocationNum == 34) {
                            LocationString = "manor";
                        } else if (LocationNum == 35) {
                            LocationString = "inn";
                        } else if (LocationNum == 4) {
                            LocationString = "Sharamoon";
                        } else if (LocationNum == 41) {
                            LocationString = "tent";
                        } else if (LocationNum == 42) {
                            LocationString = "hut";
                        } else if (LocationNum == 43) {
                            LocationString = "apartment";
                        } else if (LocationNum == 44) {
                            LocationString = "manor";
                        } else if (LocationNum == 45) {
                            LocationString = "inn";
                        } else if (LocationNum == 5) {
                            LocationString = "Zhenfar";
                        } else if (LocationNum == 51) {
                            LocationString = "tent";
                        } else if (LocationNum == 52) {
                            LocationString = "hut";
                        } else if (LocationNum == 53) {
                            LocationString = "apartment";
                        } else if (LocationNum == 54) {
                            LocationString = "manor";
                        } else if (LocationNum == 55) {
                            LocationString = "inn";
                        }
                    }

                    locationCursor.close();

                    Intent i;

                    boolean combatState=false;
                    // Column 0 equal to 1 marks a fight in progress; any other value, or a missing
                    // row, means no fight.
                    if (cursor2.moveToFirst()) {
                        if (cursor2.getInt(0) == 1) {
                            combatState = true;
                        }
                    }
                    cursor2.close();

                    // An active fight opens the fight screen before the location is considered at
                    // all.
                    if (combatState == true) {
                        i = new Intent(getApplicationContext(), FightClass.class);
                    } else if (LocationString.equals("Eltriel")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("Athdenglade")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("Kecorath")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("Nyranzro")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("Sharamoon")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("Zhenfar")) {
                        i = new Intent(getApplicationContext(), Main_village.class);
                    } else if (LocationString.equals("manor")) {
                        i = new Intent(getApplicationContext(), manorEltriel.class);
                    } else if (LocationString.equals("apartment")) {
                        i = new Intent(getApplicationContext(), apartmentEltriel.class);
                    } else if (LocationString.equals("hut")) {
                        i = new Intent(getApplicationContext(), hutEltriel.class);
                    } else if (LocationString.equals("tent")) {
                        i = new Intent(getApplicationContext(), tent.class);
                    } else if (LocationString.equals("inn")) {
                        i = new Intent(getApplicationContext(), innEltriel.class);
                    } else if (LocationString.equals("END")) {
                        i = new Intent(getApplicationContext(), Ending.class);
                    } else { i = new Intent(getApplicationContext(), map.class);
                    }
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                }
            }
        });



        backLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //keeps BGM playing when moving to the next activity
                leavingApp = 0;

                //goes to new page
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalvariables = (GlobalName)getApplicationContext();
        // When the app is being left, the state is set to a value other than 1 and the music is
        // paused.
        if (leavingApp == 1) {
            globalvariables.setScreenState(1010100);
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PAUSE");
            startService(svc);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        leavingApp = 1;
        GlobalName globalvariables = (GlobalName)getApplicationContext();
        // A state other than 1 means onPause paused the music, so PLAY restarts it; setting 1
        // afterwards tells the next screen the music is already playing.
        if (globalvariables.getScreenState() != 1) {
            Intent svc = new Intent(this, BackgroundSoundService.class);
            svc.setAction("PLAY");
            startService(svc);
        }
        globalvariables.setScreenState(1);
    }
}
