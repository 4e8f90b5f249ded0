/*
 * Tests the search screen, Mission_FindTheCat, that a taken mission's quest place opens. For Lost
 * Cat, searching starts the cat fight by writing the fight state to the database, and the hint ad
 * pays the tier's money. For a mission with no fight, searching raises a toast and leaves
 * whichfight at 0.
 */
package com.example.ninjatextarpg.Mission_cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.GameHost;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MissionFindTheCatTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Reads column 0 of the first row and closes the cursor; the query must return a row.
     */
    private String one(String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    /** A new player with the mission taken, searched for at its place reached by the map. */
    private GameHost sceneOf(String mission) {
        // Progress 1 makes the mission entry 0 of the map's quest places, and the click on search
        // there opens Mission_FindTheCat.
        GameHost host = GameHost.newGame("Kai");
        db.updateMissionProgressByName("Kai", "Ueno", 1, mission);
        return host.click("Map").pick("questplaces", 0).click("search");
    }

    @Test
    public void searchAtTheLostCatsPlaceStartsTheCatFight() {
        GameHost host = sceneOf("Lost Cat");
        assertTrue(host.text("questtext").startsWith("Lost Cat\nMission Tier:F\nReward:4 Ryō\nQuest Location:Eltriel Forest"));
        host.click("search");
        assertTrue(host.current() instanceof FightClass);
        // Starting the fight marks enemy 991 with 1 and sets whichfight to 17611 and infight to 1
        // before FightClass shows the Ninja Cat.
        assertEquals("1", one("select etkinolmadurumu from enemies where enemyid=991"));
        assertEquals("17611", one("select whichfight from users"));
        assertEquals("1", one("select infight from users"));
        assertEquals("Ninja Cat", host.text("textView8"));
    }

    @Test
    public void hintAdPaysTheTierMoney() {
        GameHost host = sceneOf("Lost Cat");
        // A tier F mission offers 10 Ryō, so money goes from 100 to 110.
        assertEquals(10, ((GlobalName) RuntimeEnvironment.getApplication()).getMoney());
        assertEquals("(AD) HINT (+ 10 Ryō)", host.text("hint"));
        // Discards earlier toasts so that only the hint's own toast is compared.
        host.newToasts();
        host.click("hint");
        assertEquals("110", one("select money from users"));
        assertEquals("Ryō:110", host.text("rewardtext"));
        assertEquals(Collections.singletonList("10 Ryō"), host.newToasts());
    }

    @Test
    public void aMissionWithoutAFightStartsNone() {
        GameHost host = sceneOf("Scouting Ahead");
        host.newToasts();
        host.click("search");
        assertTrue(host.current() instanceof Mission_FindTheCat);
        assertEquals(Collections.singletonList("Nothing to fight here"), host.newToasts());
        // Without a fight, whichfight keeps the 0 that a new game stores.
        assertEquals("0", one("select whichfight from users"));
    }
}
