/*
 * Shows the player's house storage in a two-tab pager, with a weight line comparing stored weight
 * to the house's limit. onCreate reads the location code and turns it into a house name and a
 * weight limit. It sums amount times weight over the depot rows for that name and writes "Weight:
 * used/limit". The last tab is kept in the experience field of the shared application object: it
 * is read at start and written on each tab selection. The back key and the houses button both
 * re-read the location and open the matching house screen, doing nothing for an unknown code.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import app.forge.StoragePagerAdapter;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class Property_storage extends androidx.appcompat.app.AppCompatActivity {
    ViewPager2 storagePager;
    StoragePagerAdapter storagePagerAdapter;
    TabLayout storageTabs;
    TextView weightText;
    Button housesButton;
    NinjaDatabase storageReader;
    @Override
    public void onBackPressed() {
        // Stays empty when no set below matches, which leads to the early return.
        String houseCheck = "";
        GlobalName global = (GlobalName) getApplicationContext();
        // Only the first column of the first row is read.
        Cursor getHouseLocation = storageReader.getLocation(global.getUsername(), global.getPassword());
        int houseCheckInt;
        if (getHouseLocation.moveToFirst()) {
            // parseInt requires a decimal integer string; otherwise NumberFormatException is
            // thrown and not caught here.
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
        // Routing uses only the house type: 13 and 6663 both open apartmentEltriel, while onCreate
        // below keeps them apart when working out weights.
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
            // Unknown code: super is not called, so the back press leaves the player on this
            // screen.
            return;
        }
        startActivity(propertyscreen);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_storage);
        storagePager = findViewById(R.id.viewPager23);
        storageTabs = findViewById(R.id.tabLayout4);
        weightText = findViewById(R.id.WeightStorage);
        housesButton = findViewById(R.id.housebutton);
        storageReader = new NinjaDatabase(getApplicationContext());
        GlobalName globalDepo = (GlobalName) getApplicationContext();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        storagePagerAdapter = new StoragePagerAdapter(this);
        storagePager.setAdapter(storagePagerAdapter);
        // Unlike the routing code, this name keeps the city part, because it is passed to
        // getDepotWeights below.
        String houseCheck = "";
        Cursor getHouseLocation = storageReader.getLocation(globalDepo.getUsername(), globalDepo.getPassword());
        int houseCheckInt;
        if (getHouseLocation.moveToFirst()) {
            houseCheckInt = Integer.parseInt(getHouseLocation.getString(0));
        } else {
            // No-row value; it matches none of the codes below, so the name stays empty and the
            // limit stays 0.
            houseCheckInt = 2145215;
        }
        getHouseLocation.close();
        // Only apartments and manors have a storage limit; other houses keep an empty name and a limit of 0
        int maxWeightStorage = 0;
        // Each apartment code has its own limit; for instance 6663 gives 300 and 43 gives 240.
        if(houseCheckInt == 6663 || houseCheckInt == 13 || houseCheckInt == 23 ||
                houseCheckInt == 33 || houseCheckInt == 43 || houseCheckInt == 53) {
            houseCheck = "apartmentEltriel";
            if(houseCheckInt == 6663) {
                houseCheck = "apartmentEltriel";
                maxWeightStorage = 300;
            } else if(houseCheckInt == 13) {
                houseCheck = "apartmentAthdenglade";
                maxWeightStorage = 270;
            } else if(houseCheckInt == 23) {
                houseCheck = "apartmentKecorath";
                maxWeightStorage = 280;
            } else if(houseCheckInt == 33) {
                houseCheck = "apartmentNyranzro";
                maxWeightStorage = 260;
            } else if(houseCheckInt == 43) {
                houseCheck = "apartmentSharamoon";
                maxWeightStorage = 240;
            } else if(houseCheckInt == 53) {
                houseCheck = "apartmentZhenfar";
                maxWeightStorage = 250;
            }
        } else if(houseCheckInt == 6664 || houseCheckInt == 14 || houseCheckInt == 24 ||
                houseCheckInt == 34 || houseCheckInt == 44 || houseCheckInt == 54) {
            // Manor limits run from 300 for code 34 up to 700 for code 14.
            houseCheck = "manorEltriel";
            if(houseCheckInt == 6664) {
                houseCheck = "manorEltriel";
                maxWeightStorage = 500;
            } else if(houseCheckInt == 14) {
                houseCheck = "manorAthdenglade";
                maxWeightStorage = 700;
            } else if(houseCheckInt == 24) {
                houseCheck = "manorKecorath";
                maxWeightStorage = 450;
            } else if(houseCheckInt == 34) {
                houseCheck = "manorNyranzro";
                maxWeightStorage = 300;
            } else if(houseCheckInt == 44) {
                houseCheck = "manorSharamoon";
                maxWeightStorage = 350;
            } else if(houseCheckInt == 54) {
                houseCheck = "manorZhenfar";
                maxWeightStorage = 600;
            }
        } else if(houseCheckInt == 666) {
            houseCheck = "Eltriel";
        }
        // Sum of amount * weight over all stored items
        Cursor getWeightDepo = storageReader.getDepotWeights(globalDepo.getUsername(), globalDepo.getPassword(), houseCheck);
        // Example: rows whose two columns hold (3, 10) and (1, 20) give 3*10 + 1*20 = 50; for code
        // 13 the text becomes "Weight: 50/270".
        int weightsUntake = 0;
        while(getWeightDepo.moveToNext()) {
            weightsUntake += (getWeightDepo.getInt(0) * getWeightDepo.getInt(1));
        }
        getWeightDepo.close();
        // Text is written only when the sum is not negative; otherwise the view keeps whatever
        // text the layout gave it.
        if(weightsUntake >= 0) {
            String weightString = String.valueOf(weightsUntake);
            weightText.setText("Weight: " + weightString + "/" + maxWeightStorage);
        }
        // Restore the last opened storage tab
        int getStorageTab = globalDepo.getExperience();
        // Values other than 0 or 1 leave the default page. Selection happens before the listener
        // is added, so restoring does not store the index again.
        if(getStorageTab == 0) {
            storagePager.setCurrentItem(0);
            TabLayout.Tab tab2 = storageTabs.getTabAt(0);
            tab2.select();
        } else if(getStorageTab == 1) {
            storagePager.setCurrentItem(1);
            TabLayout.Tab tab2 = storageTabs.getTabAt(1);
            tab2.select();
        }
        storageTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires for taps and, through the page callback below, after swipes, so the stored
                // index tracks the page on screen.
                storagePager.setCurrentItem(tab.getPosition());
                globalDepo.setExperience(tab.getPosition());
            }
        });
        storagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getTabAt yields null for a position without a tab, so the pager's page count
                // must not exceed the tab count.
                TabLayout.Tab tab = storageTabs.getTabAt(position);
                tab.select();
            }
        });
        housesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same routing as the back key, with the location read fresh on each click.
                String houseCheck = "";
                Cursor getHouseLocation = storageReader.getLocation(globalDepo.getUsername(), globalDepo.getPassword());
                int houseCheckInt;
                if (getHouseLocation.moveToFirst()) {
                    houseCheckInt = Integer.parseInt(getHouseLocation.getString(0));
                } else {
                    // Fails every comparison below, leading to the early return.
                    houseCheckInt = 2145215;
                }
                getHouseLocation.close();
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
                // Apartment codes open apartmentEltriel and manor codes open manorEltriel here;
                // the per-city names built in onCreate play no part.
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
                    // Unknown code: the click does nothing.
                    return;
                }
                startActivity(propertyscreen);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
}
