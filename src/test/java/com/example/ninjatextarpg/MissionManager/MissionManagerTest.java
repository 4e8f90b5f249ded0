/*
 * Tests the camp screen, MissionManager, that a taken mission is reached through the map. atCamp
 * marks "Lost Cat" as taken and picks the first quest place. The tests check the stat texts and
 * the chakra bar, the sleep button, the help-locals ad payment, and that each camp button opens
 * its screen and that back returns to the camp.
 */
package com.example.ninjatextarpg.MissionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ProgressBar;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.CharacterS.Character;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.example.ninjatextarpg.Mission_cat.Mission_FindTheCat;
import com.example.ninjatextarpg.jutsu.jutsusmenu;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MissionManagerTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** A new player who took "Lost Cat" and travelled by the map to its place. */
    private GameHost atCamp() {
        // Progress 1 marks Lost Cat as taken, which makes it entry 0 in the map's questplaces
        // list.
        GameHost host = GameHost.newGame("Kai");
        db.updateMissionProgressByName("Kai", "Ueno", 1, "Lost Cat");
        return host.click("Map").pick("questplaces", 0);
    }

    /**
     * Reads column 0 of the first row and assumes that the row exists.
     */
    private int first(Cursor c) {
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void campShowsTheStatsAndSleepRestoresHealthAndChakra() {
        GameHost host = atCamp();
        assertEquals("Health:100", host.text("textViewHealth"));
        assertEquals("Ninja Tier: F", host.text("textViewTier"));
        assertEquals("Ryō:100", host.text("textViewRyo"));
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        // Max before progress: an Ueno's 600 chakra fills the bar instead of stopping at 100.
        assertEquals(600, ((ProgressBar) host.find("progressChakraBar")).getProgress());

        db.setHealth("Kai", "Ueno", 10);
        db.setChakra("Kai", "Ueno", 60);
        host.click("sleep");
        assertTrue(host.current() instanceof MissionManager);
        // Sleep restores health to 100 and chakra to 600 and stays on the camp, which shows the
        // restored health at once.
        assertEquals(100, first(db.getHealth("Kai", "Ueno")));
        assertEquals(600, first(db.getChakra("Kai", "Ueno")));
        assertEquals("Health:100", host.text("textViewHealth"));
    }

    @Test
    public void helpLocalsAdPaysTheOfferedMoney() {
        GameHost host = atCamp();
        // The application object, cast to GlobalName, holds the offered payment, and this test
        // expects it between 30 and 49.
        int pay = ((GlobalName) RuntimeEnvironment.getApplication()).getMoney();
        assertTrue(pay >= 30 && pay < 50);
        assertEquals("(AD) HELP LOCALS (+ " + pay + " Ryō)", host.text("AD"));
        // Discards earlier toasts so that the check after the click sees only the payment's toast.
        host.newToasts();
        host.click("AD");
        // Money was 100 in the new game, so it becomes 100 plus the offered pay, and the ad is
        // then hidden.
        assertEquals(100 + pay, first(db.getMoney("Kai", "Ueno")));
        assertEquals(Collections.singletonList(pay + " Ryō"), host.newToasts());
        assertEquals("Ryō:" + (100 + pay), host.text("textViewRyo"));
        assertEquals(View.INVISIBLE, host.current().findViewById(R.id.AD).getVisibility());
    }

    @Test
    public void campButtonsOpenTheirScreensAndBackReturnsToCamp() {
        GameHost host = atCamp();
        // Each pair is a camp button id and the screen class it must open; back after each one
        // must return to MissionManager before the next click.
        for (Object[] step : Arrays.asList(new Object[][]{{"Inventory", Inventory.class}, {"Quests", TakenQuestsDisplay.class},
                {"Jutsubook", jutsusmenu.class}, {"character", Character.class}, {"Map", map.class}, {"search", Mission_FindTheCat.class}})) {
            host.click((String) step[0]);
            assertEquals(step[1], host.current().getClass());
            host.back();
            assertEquals(MissionManager.class, host.current().getClass());
        }
    }
}
