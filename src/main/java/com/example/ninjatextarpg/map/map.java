package com.example.ninjatextarpg.map;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.ingameshop;
import com.ninjatextarpg.R;

import java.util.ArrayList;

/**
 * World map. Travelling writes the destination into users.location: a village code (666 Eltriel,
 * 1 to 5 the others) opens Main_village, and the camp code of an active mission's place opens
 * MissionManager.
 */
public class map extends AppCompatActivity {

    Button eltrielButton, athdengladeButton, kecorathButton, nyranzroButton, sharamoonButton, zhenfarButton;
    Button backButton;
    ListView questPlacesList;
    ImageView ingameStoreImageView;

    NinjaDatabase database;

    /**
     * Every way out of the map leads to a screen with other music, so this stays 1 and onPause
     * always pauses the music.
     */
    int pauseSoundOnExit = 1;

    /**
     * Back returns to the camp when the stored location is a camp (above 8000), otherwise to the
     * village.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        GlobalName globalName = (GlobalName) getApplicationContext();
        Cursor location = database.getLocation(globalName.getUsername(), globalName.getPassword());
        Intent intent;
        if (location.moveToFirst() && location.getInt(0) > 8000) {
            intent = new Intent(getApplicationContext(), MissionManager.class);
        } else {
            intent = new Intent(getApplicationContext(), Main_village.class);
        }
        location.close();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Stores the village code as the player's location and opens the village.
     */
    private void travelToVillage(View v, int villageCode) {
        v.startAnimation(new AlphaAnimation(0.4f, 0.2f));
        GlobalName globalName = (GlobalName) getApplicationContext();
        database.setLocation(globalName.getUsername(), globalName.getPassword(), villageCode);
        Intent intent = new Intent(getApplicationContext(), Main_village.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_map);

        eltrielButton = findViewById(R.id.eltriel);
        athdengladeButton = findViewById(R.id.athdenglade);
        kecorathButton = findViewById(R.id.kecorath);
        nyranzroButton = findViewById(R.id.nyranzro);
        sharamoonButton = findViewById(R.id.sharamoon);
        zhenfarButton = findViewById(R.id.zhenfar);
        backButton = findViewById(R.id.back);
        questPlacesList = findViewById(R.id.questplaces);
        ingameStoreImageView = findViewById(R.id.ingamestore);

        database = new NinjaDatabase(this);
        GlobalName globalName = (GlobalName) getApplicationContext();

        eltrielButton.setOnClickListener(v -> travelToVillage(v, 666));
        athdengladeButton.setOnClickListener(v -> travelToVillage(v, 1));
        kecorathButton.setOnClickListener(v -> travelToVillage(v, 2));
        nyranzroButton.setOnClickListener(v -> travelToVillage(v, 3));
        sharamoonButton.setOnClickListener(v -> travelToVillage(v, 4));
        zhenfarButton.setOnClickListener(v -> travelToVillage(v, 5));

        // The places of the active missions. Progression missions have no place (activelocation
        // 0), so only camp codes above 8000 are offered.
        ArrayList<String> placeNames = new ArrayList<>();
        ArrayList<Integer> placeCodes = new ArrayList<>();
        Cursor places = database.getActiveMissionPlaces(globalName.getUsername(), globalName.getPassword());
        while (places.moveToNext()) {
            if (places.getInt(2) > 8000) {
                placeNames.add("Quest: " + places.getString(0) + " - " + places.getString(1));
                placeCodes.add(places.getInt(2));
            }
        }
        places.close();
        questPlacesList.setAdapter(new ArrayAdapter<>(this, R.layout.simplelistview, placeNames));
        questPlacesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                database.setLocation(globalName.getUsername(), globalName.getPassword(), placeCodes.get(position));
                Intent intent = new Intent(getApplicationContext(), MissionManager.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // A defense value of 1 hides the store, as on the village and camp screens.
        if (globalName.getDefense() == 1) {
            ingameStoreImageView.setVisibility(View.GONE);
        }
        ingameStoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 makes the store's back return to the map.
                globalName.setKarma(3);
                Intent intent = new Intent(getApplicationContext(), ingameshop.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(new AlphaAnimation(0.4f, 0.2f));
                goBack();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();
        if (pauseSoundOnExit == 1) {
            globalName.setScreenState(1010100);
            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PAUSE");
            startService(intent);
        }
    }

    /**
     * Screen state 4 plays the world soundtrack. Any other stored state restarts the service with
     * PLAY.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalName globalName = (GlobalName) getApplicationContext();
        int previousState = globalName.getScreenState();
        globalName.setScreenState(4);
        if (previousState != 4) {
            Intent intent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intent);

            intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PLAY");
            startService(intent);
        }
    }
}
