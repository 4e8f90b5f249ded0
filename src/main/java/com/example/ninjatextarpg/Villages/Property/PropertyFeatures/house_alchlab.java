/*
 * Lists the player's bench consumables as crafting entries. onCreate stores 2 through setAttack on
 * the GlobalName application object. It then queries getArmorBenchConsumables with the stored
 * username and password, builds one AlchemyItem per cursor row and shows the list through a
 * CraftAdapter. Both the back key and the on-screen button open Main_village with a fade.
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

public class house_alchlab extends AppCompatActivity {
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
        setContentView(R.layout.activity_house_alchlab);
        propertyDatabase = new NinjaDatabase(getApplicationContext());
        featureList = findViewById(R.id.alchemy);

        backButton = findViewById(R.id.streets3);

        GlobalName global = (GlobalName) getApplicationContext();

        // Each house screen stores its own value here: workshop 1, this lab 2, smithy 3.
        global.setAttack( 2);

        Drawable image = null;
        // The drawable is looked up by name at run time. If no drawable named hare exists,
        // getIdentifier returns 0 and getDrawable throws. Every row shares this one Drawable.
        image = getResources().getDrawable(getResources().getIdentifier(
                "hare", "drawable", getApplicationContext().getPackageName()));

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


        List<AlchemyItem> adaps = new ArrayList<>();
        Cursor res;
        int grade_level = 0;
        int upgrade_level = 0;

        res = propertyDatabase.getArmorBenchConsumables(global.getUsername(), global.getPassword());
        // moveToNext starts before the first row, so an empty result leaves the list and the
        // ListView empty.
        while (res.moveToNext()) {
            grade_level = res.getInt(9);
            upgrade_level = 0;
            if(res.getInt(7) > 0){
                upgrade_level = res.getInt(7);
            } else {
                if(res.getInt(8) > 0){
                    upgrade_level = res.getInt(8);
                }
            }

            // The last argument comes from column 10, where the smithy uses column 8 and the
            // workshop uses column 7. The other columns are the same on all three screens.
            adaps.add(new AlchemyItem(res.getString(0),
                    res.getString(18), res.getString(13), image, res.getString(19), res.getString(15),  res.getString(3), res.getString(4), res.getString(10)));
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
