/*
 * Lists the player's other bench items as crafting entries. onCreate stores 1 through setAttack on
 * the GlobalName application object. It then reads getArmorBenchOther with the stored username and
 * password, wraps each row in an AlchemyItem and shows them through a CraftAdapter. Back and the
 * on-screen button both go to Main_village with a fade.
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

public class house_workshop extends AppCompatActivity {

    NinjaDatabase propertyDatabase;
    Button backButton;
    ListView featureList;

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this activity is not finished and Main_village
        // opens on top of it.
        Intent nextScreens = new Intent(getApplicationContext(), Main_village.class);
        this.startActivity(nextScreens);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_workshop);
        propertyDatabase = new NinjaDatabase(getApplicationContext());
        featureList = findViewById(R.id.armorbench);

        backButton = findViewById(R.id.streets2);

        GlobalName global = (GlobalName) getApplicationContext();

        // Each house screen writes a different value here: this workshop 1, alchemy lab 2, smithy
        // 3.
        global.setAttack( 1);

        Drawable image = null;
        // The hare drawable is found by name. An absent resource yields identifier 0, which makes
        // getDrawable throw. Every list row gets this same Drawable.
        image = getResources().getDrawable(getResources().getIdentifier(
                "hare", "drawable", getApplicationContext().getPackageName()));

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        List<AlchemyItem> adaps = new ArrayList<>();
        Cursor res;
        int grade_level = 0;
        int upgrade_level = 0;

        res = propertyDatabase.getArmorBenchOther(global.getUsername(), global.getPassword());
        // An empty result never enters the loop, so the ListView shows nothing.
        while (res.moveToNext()) {

            grade_level = res.getInt(9);
            upgrade_level = 0;

            if (res.getInt(7) > 0) {
                upgrade_level = res.getInt(7);
            } else if (res.getInt(8) > 0) {
                upgrade_level = res.getInt(8);
            }

            // The final argument is column 7, where the smithy uses column 8 and the alchemy lab
            // uses column 10. The other columns are shared by all three.
            adaps.add(new AlchemyItem(res.getString(0),
                    res.getString(18), res.getString(13), image, res.getString(19), res.getString(15),  res.getString(3), res.getString(4), res.getString(7)));
        }
        res.close();

        CraftAdapter adapter = new CraftAdapter(getApplicationContext(), R.layout.simplenotlisviewarmorbench, adaps);
        featureList.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent nextScreen = new Intent(getApplicationContext(), Main_village.class);

                startActivity(nextScreen);
                overridePendingTransition( android.R.anim.fade_in,  android.R.anim.fade_out);
            }
        });

    }
}
