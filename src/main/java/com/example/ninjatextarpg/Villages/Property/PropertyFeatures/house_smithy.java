/*
 * Lists the player's bench weapons as crafting entries. onCreate stores 3 through setAttack on the
 * GlobalName application object. It then queries getArmorBenchWeapons with the stored username and
 * password, maps each cursor row to an AlchemyItem and shows the list through a CraftAdapter. The
 * back key and the on-screen button both return to Main_village with a fade.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;
import app.forge.CraftAdapter;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class house_smithy extends AppCompatActivity {
    NinjaDatabase propertyDatabase;
    Button backButton;
    ListView featureList;

    @Override
    public void onBackPressed() {
        GlobalName global = (GlobalName) getApplicationContext();

        Intent nextScreens = new Intent(getApplicationContext(), Main_village.class);
        this.startActivity(nextScreens);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_smithy);
        propertyDatabase = new NinjaDatabase(getApplicationContext());
        featureList = findViewById(R.id.smithy);

        backButton = findViewById(R.id.streets);

        GlobalName global = (GlobalName) getApplicationContext();

        // The value differs per house screen: workshop 1, alchemy lab 2, this smithy 3.
        global.setAttack( 3);

        Drawable image = null;
        // The drawable is resolved by name. A missing hare drawable gives identifier 0, and
        // getDrawable throws. All rows reuse this single instance.
        image = getResources().getDrawable(getResources().getIdentifier(
                "hare", "drawable", getApplicationContext().getPackageName()));

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        List<AlchemyItem> adaps = new ArrayList<>();
        Cursor res;
        int grade_level = 0;
        int upgrade_level = 0;

        res = propertyDatabase.getArmorBenchWeapons(global.getUsername(), global.getPassword());
        // The cursor starts before the first row, so a query with no rows simply produces an empty
        // list.
        while (res.moveToNext()) {

            grade_level = res.getInt(9);
            upgrade_level = 0;

            if (res.getInt(7) > 0) {
                upgrade_level = res.getInt(7);
            } else if (res.getInt(8) > 0) {
                upgrade_level = res.getInt(8);
            }

            // Column 8 feeds the last argument here. The alchemy lab uses column 10 and the
            // workshop uses column 7, and the remaining columns match.
            adaps.add(new AlchemyItem(res.getString(0),
                    res.getString(18), res.getString(13), image, res.getString(19), res.getString(15),  res.getString(3), res.getString(4), res.getString(8)));
        }
        res.close();

        CraftAdapter adapter = new CraftAdapter(getApplicationContext(), R.layout.simplenotlisviewarmorbench, adaps);
        featureList.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This uses the same destination and fade as onBackPressed, so both ways out
                // behave alike.
                Intent nextScreen = new Intent(getApplicationContext(), Main_village.class);

                startActivity(nextScreen);
                overridePendingTransition( android.R.anim.fade_in,  android.R.anim.fade_out);
            }
        });

    }
}
