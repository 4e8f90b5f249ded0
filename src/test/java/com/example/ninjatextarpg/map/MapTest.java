/*
 * Tests the travel map in a new game. It travels to a village, then to the place of an active
 * mission that has a camp code, and checks the store icon and the map's back button. location()
 * reads Kai's saved location, which each move updates. global is the Application cast to
 * GlobalName; the tests read its screen state and karma and set its defense.
 */
package com.example.ninjatextarpg.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.ingameshop;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
    private final GlobalName global = (GlobalName) RuntimeEnvironment.getApplication();

    /**
     * Returns the first column of the first row; a saved location row must exist.
     */
    private int location() {
        Cursor c = db.getLocation("Kai", "Ueno");
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void travelsToAVillageAndToTheActiveMissionsPlace() {
        GameHost host = GameHost.newGame("Kai");
        // Lost Cat is made active at progress 1.
        db.updateMissionProgressByName("Kai", "Ueno", 1, "Lost Cat");
        host.click("Map");
        // Opening the map sets screen state 4.
        assertEquals(4, global.getScreenState());
        host.click("kecorath");
        assertTrue(host.current() instanceof Main_village);
        // kecorath moves Kai to location 2 and opens the main village.
        assertEquals(2, location());

        // Only the mission with a camp code is offered ("Gain Ninja TIER: D" is active too, at 0).
        host.click("Map");
        assertTrue(host.screen().contains("-: Quest: Lost Cat - Eltriel Forest"));
        assertEquals(1, ((android.widget.ListView) host.find("questplaces")).getCount());
        host.pick("questplaces", 0);
        assertTrue(host.current() instanceof MissionManager);
        // Picking the quest place moves to location 176168, opens the mission manager and fills
        // its search text.
        assertEquals(176168, location());
        assertEquals("Quest: Lost Cat", host.text("search"));
    }

    @Test
    public void storeIconReturnsToTheMapAndBackFollowsTheLocation() {
        GameHost host = GameHost.newGame("Kai").click("Map").click("ingamestore");
        assertTrue(host.current() instanceof ingameshop);
        // Karma reads 3 once the store is open.
        assertEquals(3, global.getKarma());
        host.back();
        assertTrue(host.current() instanceof map);
        host.back();
        assertTrue(host.current() instanceof Main_village);

        // From location 176168, back on the map goes to the mission manager instead of the
        // village.
        db.setLocation("Kai", "Ueno", 176168);
        host.click("Map").click("back");
        assertTrue(host.current() instanceof MissionManager);

        // A defense of 1 (set by the premium shop) hides the store icon.
        global.setDefense(1);
        host.click("Map");
        assertEquals(View.GONE, host.current().findViewById(R.id.ingamestore).getVisibility());
    }
}
