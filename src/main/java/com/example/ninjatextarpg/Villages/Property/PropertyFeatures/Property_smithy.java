/*
 * Lists the player's weapon items for the smithy and returns the player to the house screen that
 * matches the location stored in the database. onCreate builds AlchemyItem rows from
 * getArmorBenchWeapons, as the armor bench does with its own query, and shows them through a
 * CraftAdapter. The back key and the main-hall button each re-read the location at the moment they
 * are used. Each maps the numeric code to one of five house screens and starts it with a fade. A
 * code outside the known sets makes either action do nothing.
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
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class Property_smithy extends androidx.appcompat.app.AppCompatActivity {
    Button mainHallButton;
    ListView smithyList;
    NinjaDatabase smithyReader;
    @Override
    public void onBackPressed() {
        // The empty default survives when no set below matches, which sends control to the early
        // return.
        String houseCheck = "";
        GlobalName global = (GlobalName) getApplicationContext();
        // Reads the stored location for the current credentials; only the first column of the
        // first row is used.
        Cursor getHouseLocation = smithyReader.getLocation(global.getUsername(), global.getPassword());
        int houseCheckInt;
        if (getHouseLocation.moveToFirst()) {
            // parseInt needs a decimal integer string here; anything else throws
            // NumberFormatException, which nothing in this method catches.
            houseCheckInt = Integer.parseInt(getHouseLocation.getString(0));
        } else {
            // No stored location: matches no house
            houseCheckInt = 2145215;
        }
        getHouseLocation.close();
        // The last digit of the location code gives the house type
        if(houseCheckInt == 6661 || houseCheckInt == 11 || houseCheckInt == 21 ||
                houseCheckInt == 31 || houseCheckInt == 41 || houseCheckInt == 51) {
            houseCheck = "tentEltriel";
        } else if(houseCheckInt == 6662 || houseCheckInt == 12 || houseCheckInt == 22 ||
                houseCheckInt == 32 || houseCheckInt == 42 || houseCheckInt == 52) {
            houseCheck = "hutEltriel";
        } else if(houseCheckInt == 6663 || houseCheckInt == 13 || houseCheckInt == 23 ||
                houseCheckInt == 33 || houseCheckInt == 43 || houseCheckInt == 53) {
            houseCheck = "apartmentEltriel";
        } else if(houseCheckInt == 6664 || houseCheckInt == 14 || houseCheckInt == 24 ||
                houseCheckInt == 34 || houseCheckInt == 44 || houseCheckInt == 54) {
            houseCheck = "manorEltriel";
        } else if(houseCheckInt == 6665 || houseCheckInt == 15 || houseCheckInt == 25 ||
                houseCheckInt == 35 || houseCheckInt == 45 || houseCheckInt == 55) {
            houseCheck = "innEltriel";
        }
        Intent propertyscreen;
        // Routing uses only the house type: every code in a set opens the Eltriel activity of that
        // type, so 24 and 6664 both open manorEltriel.
        if (houseCheck.equals("manorEltriel")) {
            propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
        } else if (houseCheck.equals("apartmentEltriel")) {
            propertyscreen = new Intent(getApplicationContext(), apartmentEltriel.class);
        } else if (houseCheck.equals("hutEltriel")) {
            propertyscreen = new Intent(getApplicationContext(), hutEltriel.class);
        } else if (houseCheck.equals("innEltriel")) {
            propertyscreen = new Intent(getApplicationContext(), innEltriel.class);
        } else if (houseCheck.equals("tentEltriel")) {
            propertyscreen = new Intent(getApplicationContext(), tent.class);
        } else {
            // Unknown code, including the no-row value: super is not called, so the back press
            // leaves the player on this screen.
            return;
        }
        startActivity(propertyscreen);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_smithy);
        smithyReader = new NinjaDatabase(getApplicationContext());
        smithyList = findViewById(R.id.smithy);
        mainHallButton = findViewById(R.id.mainhall);
        GlobalName global = (GlobalName) getApplicationContext();
        // Puts 3 in the application-wide attack field; the armor bench puts 1 there.
        global.setAttack(3);
        int imageResource = getResources().getIdentifier("hare", "drawable", getApplicationContext().getPackageName());
        // One drawable, found by resource name, is shared by every row.
        Drawable bizzaroGreatsword = getResources().getDrawable(imageResource);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        List<AlchemyItem> craftListArmor = new ArrayList<>();
        // Walks each weapon row once; an empty result shows an empty list.
        Cursor alchArmor = smithyReader.getArmorBenchWeapons(global.getUsername(), global.getPassword());
        while (alchArmor.moveToNext()) {
            int raritystrength = alchArmor.getInt(9);
            int frostrarity = -1;
            int fireraritystrength = -1;
            if (alchArmor.getInt(7) > 0) {
                frostrarity = alchArmor.getInt(7);
            } else if (alchArmor.getInt(8) > 0) {
                fireraritystrength = alchArmor.getInt(8);
            }

            // Columns are read by position; the final argument is column 8 here, where the armor
            // bench passes column 7.
            AlchemyItem listArmor = new AlchemyItem(alchArmor.getString(0),
                    alchArmor.getString(18),alchArmor.getString(13), bizzaroGreatsword,
                    alchArmor.getString(19),alchArmor.getString(15),alchArmor.getString(3),
                    alchArmor.getString(4),alchArmor.getString(8));
            craftListArmor.add(listArmor);
        }
        // Closed before the adapter gets the list, which holds only strings already copied out of
        // the cursor.
        alchArmor.close();
        CraftAdapter craftAdapterArmor = new CraftAdapter(getApplicationContext(), R.layout.simplenotlisviewarmorbench, craftListArmor);
        smithyList.setAdapter(craftAdapterArmor);
        mainHallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the back-key routing so the button and the back key reach the same house
                // screen for the same stored code.
                String houseCheck = "";
                Cursor getHouseLocation = smithyReader.getLocation(global.getUsername(), global.getPassword());
                int houseCheckInt;
                if (getHouseLocation.moveToFirst()) {
                    houseCheckInt = Integer.parseInt(getHouseLocation.getString(0));
                } else {
                    // Same no-row value as in onBackPressed; it fails every comparison below.
                    houseCheckInt = 2145215;
                }
                getHouseLocation.close();
                // Example: a stored "53" parses to 53 and falls in the apartment set, opening
                // apartmentEltriel.
                if(houseCheckInt == 6661 || houseCheckInt == 11 || houseCheckInt == 21 ||
                        houseCheckInt == 31 || houseCheckInt == 41 || houseCheckInt == 51) {
                    houseCheck = "tentEltriel";
                } else if(houseCheckInt == 6662 || houseCheckInt == 12 || houseCheckInt == 22 ||
                        houseCheckInt == 32 || houseCheckInt == 42 || houseCheckInt == 52) {
                    houseCheck = "hutEltriel";
                } else if(houseCheckInt == 6663 || houseCheckInt == 13 || houseCheckInt == 23 ||
                        houseCheckInt == 33 || houseCheckInt == 43 || houseCheckInt == 53) {
                    houseCheck = "apartmentEltriel";
                } else if(houseCheckInt == 6664 || houseCheckInt == 14 || houseCheckInt == 24 ||
                        houseCheckInt == 34 || houseCheckInt == 44 || houseCheckInt == 54) {
                    houseCheck = "manorEltriel";
                } else if(houseCheckInt == 6665 || houseCheckInt == 15 || houseCheckInt == 25 ||
                        houseCheckInt == 35 || houseCheckInt == 45 || houseCheckInt == 55) {
                    houseCheck = "innEltriel";
                }
                Intent propertyscreen;
                if (houseCheck.equals("manorEltriel")) {
                    propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
                } else if (houseCheck.equals("apartmentEltriel")) {
                    propertyscreen = new Intent(getApplicationContext(), apartmentEltriel.class);
                } else if (houseCheck.equals("hutEltriel")) {
                    propertyscreen = new Intent(getApplicationContext(), hutEltriel.class);
                } else if (houseCheck.equals("innEltriel")) {
                    propertyscreen = new Intent(getApplicationContext(), innEltriel.class);
                } else if (houseCheck.equals("tentEltriel")) {
                    propertyscreen = new Intent(getApplicationContext(), tent.class);
                } else {
                    // No screen for this code, so the click does nothing.
                    return;
                }
                startActivity(propertyscreen);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
}
