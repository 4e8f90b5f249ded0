/*
 * Checks the resume screen for one new save. Loading opens whichever screen the stored state calls
 * for: the village by default, a tent for one location value, and the fight screen when the save
 * is marked as in a fight. Each test changes the state through NinjaDatabase before going to the
 * resume screen from the village's main menu button.
 */
package com.example.ninjatextarpg.MainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.example.ninjatextarpg.Villages.Cities.Main_village;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** From the village of a new player "Kai" to the resume screen through the main menu. */
    private static GameHost toResume(GameHost host) {
        // buttonTomainmenu is clicked on the village, so the host must be on Main_village when
        // this is called.
        return host.click("buttonTomainmenu").click("button5");
    }

    @Test
    public void savesAreListedAndLoadOpensTheVillage() {
        GameHost host = toResume(GameHost.newGame("Kai"));
        Spinner saves = (Spinner) host.find("spinner2");
        // Two entries for one save: position 0 holds no save, which is why loading without picking
        // one is refused below.
        assertEquals(2, saves.getCount());
        assertEquals("Kai Ueno", saves.getItemAtPosition(1));

        host.click("button9");
        assertEquals(Collections.singletonList("Must select a save file"), host.newToasts());
        assertTrue(host.current() instanceof Resume_Selecting);

        host.pick("spinner2", 1).click("button9");
        assertTrue(host.current() instanceof Main_village);
        assertEquals("Kai Ueno", host.text("textViewName"));
    }

    @Test
    public void aSaveInATentOpensTheTent() {
        GameHost host = GameHost.newGame("Kai");
        // Setting location 6661 before resuming makes the load open the tent instead of the
        // village.
        db.setLocation("Kai", "Ueno", 6661);
        toResume(host).pick("spinner2", 1).click("button9");
        assertTrue(host.current() instanceof tent);
    }

    @Test
    public void aSaveInAFightReopensTheFight() {
        GameHost host = GameHost.newGame("Kai");
        // What the village's training button writes.
        db.setInFight("Kai", "Ueno", 1);
        db.setWhichFight("Kai", "Ueno", 2000000);
        db.setEnemyState("Kai", "Ueno", "Dummy", 1, 999999);
        // With infight set to 1, loading goes straight to FightClass instead of the location's
        // screen.
        toResume(host).pick("spinner2", 1).click("button9");
        assertTrue(host.current() instanceof FightClass);
    }
}
