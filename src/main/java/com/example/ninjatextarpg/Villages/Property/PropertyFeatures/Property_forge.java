/*
 * Hosts a two-tab pager built by ForgeRepairPagerAdapter and reopens whichever tab the player last
 * had. The tab index lives in the wisdom field of the shared application object. onCreate reads it
 * to pick the start page, and the tab listener writes it back on each selection. Tab taps move the
 * pager and pager swipes select the tab, which keeps the two in step. Back and the main-hall
 * button open the manor screen.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import app.forge.ForgeRepairPagerAdapter;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

public class Property_forge extends androidx.appcompat.app.AppCompatActivity {
    ViewPager2 forgePager;
    ForgeRepairPagerAdapter forgePagerAdapter;
    TabLayout forgeTabs;
    Button mainHallButton;
    NinjaDatabase forgeReader;
    @Override
    public void onBackPressed() {
        Intent propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
        startActivity(propertyscreen);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_forge);
        forgePager = findViewById(R.id.forgePager);
        forgeTabs = findViewById(R.id.tabLayout5);
        mainHallButton = findViewById(R.id.mainhall);
        forgeReader = new NinjaDatabase(getApplicationContext());
        GlobalName globalForge = (GlobalName) getApplicationContext();
        forgePagerAdapter = new ForgeRepairPagerAdapter(this);
        forgePager.setAdapter(forgePagerAdapter);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // Restore the last opened forge tab
        int getForgeTab = globalForge.getWisdom();
        // Values other than 0 or 1 leave both pager and tabs at their defaults. The tab is
        // selected before the listener below is added, so restoring does not write the value back.
        if(getForgeTab == 0) {
            forgePager.setCurrentItem(0);
            TabLayout.Tab tab2 = forgeTabs.getTabAt(0);
            tab2.select();
        } else if(getForgeTab == 1) {
            forgePager.setCurrentItem(1);
            TabLayout.Tab tab2 = forgeTabs.getTabAt(1);
            tab2.select();
        }
        forgeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Runs for taps and, through the page callback below, after swipes too, so the
                // stored index follows the visible page either way.
                forgePager.setCurrentItem(tab.getPosition());
                globalForge.setWisdom(tab.getPosition());
            }
        });
        forgePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getTabAt returns null for a position with no tab, so the pager must not have
                // more pages than the layout has tabs.
                TabLayout.Tab tab = forgeTabs.getTabAt(position);
                tab.select();
            }
        });
        mainHallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target as the back key: the manor screen, whichever house the player has.
                Intent propertyscreen = new Intent(getApplicationContext(), manorEltriel.class);
                startActivity(propertyscreen);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });

    }
}
