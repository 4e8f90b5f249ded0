/*
 * Shows the player's armor-bench items in a list and sends the player back to the Eltriel manor
 * screen. onCreate queries the database with the username and password held in the shared
 * application object. It turns each cursor row into an AlchemyItem and hands the list to a
 * CraftAdapter. The back key and the main-hall button both start the manor activity with a fade
 * transition.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.data.NinjaDatabase;
import app.forge.CraftAdapter;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class Property_armorbench extends androidx.appcompat.app.AppCompatActivity {
    Button mainHallButton;
    ListView armorbenchList;
    NinjaDatabase armorbenchReader;
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished; the manor screen is
        // started on top of it.
        Intent propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
        startActivity(propertyscreen);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_armorbench);
        armorbenchReader = new NinjaDatabase(getApplicationContext());
        armorbenchList = findViewById(R.id.armorbench);
        mainHallButton = findViewById(R.id.mainhall);
        GlobalName global = (GlobalName) getApplicationContext();
        // Puts 1 in the application-wide attack field before the list is built; the smithy screen
        // puts 3 in the same field.
        global.setAttack(1);
        // Every row shows this one drawable, looked up by its resource name at run time.
        int imageResource = getResources().getIdentifier("hare", "drawable", getApplicationContext().getPackageName());
        Drawable bizzaroArmor = getResources().getDrawable(imageResource);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        List<AlchemyItem> craftListArmor = new ArrayList<>();
        Cursor alchArmor = armorbenchReader.getArmorBenchOther(global.getUsername(), global.getPassword());
        // moveToNext starts before the first row, so each row is read once; an empty result leaves
        // the list empty.
        while (alchArmor.moveToNext()) {
            int raritystrength = alchArmor.getInt(9);
            int frostrarity = -1;
            int fireraritystrength = -1;
            if (alchArmor.getInt(7) > 0) {
                frostrarity = alchArmor.getInt(7);
            } else if (alchArmor.getInt(8) > 0) {
                fireraritystrength = alchArmor.getInt(8);
            }

            // Fields are taken by column position from the query result, so reordering the query's
            // columns changes what each item shows; the last argument is column 7 here, where the
            // smithy passes column 8.
            AlchemyItem listArmor = new AlchemyItem(alchArmor.getString(0),
                    alchArmor.getString(18),alchArmor.getString(13), bizzaroArmor,
                    alchArmor.getString(19),alchArmor.getString(15),alchArmor.getString(3),
                    alchArmor.getString(4),alchArmor.getString(7));
            craftListArmor.add(listArmor);
        }
        // Closed before the adapter is built; the items keep only the strings already read from
        // it.
        alchArmor.close();
        CraftAdapter craftAdapterArmor = new CraftAdapter(getApplicationContext(), R.layout.simplenotlisviewarmorbench, craftListArmor);
        armorbenchList.setAdapter(craftAdapterArmor);
        mainHallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
                startActivity(propertyscreen);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
}
