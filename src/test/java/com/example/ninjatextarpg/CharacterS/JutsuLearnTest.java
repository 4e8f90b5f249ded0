/*
 * Tests the jutsu-learning screen that Character opens after a promotion to tier D. The
 * promotedToTierD helper writes the tier and the mission progress straight into the database, then
 * taps Character. The tests pick list rows with pick, confirm with button8, then check the toasts,
 * the screen reached, the jutsu book from getJutsusSummary, and the tier mission's progress.
 */
package com.example.ninjatextarpg.CharacterS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Main_village;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JutsuLearnTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** A new player promoted to tier D by the steward: the D tier mission is at 17611. */
    private GameHost promotedToTierD() {
        GameHost host = GameHost.newGame("Kai");
        db.setNinjaTier("Kai", "Ueno", "D");
        // 17611 is the progress a refused choice must leave unchanged and an accepted one must
        // bring to 0.
        db.updateMissionProgressByName("Kai", "Ueno", 17611, "Gain Ninja TIER: D");
        // With this state the Character button leads to jutsu_learn, as the first test asserts.
        return host.click("Character");
    }

    /** Picks the arsenal rows at these list positions with their "+" buttons. */
    private GameHost pick(GameHost host, int... rows) {
        // Scrolling each row to the top makes its "+" button, id "Sell", the first one find
        // returns.
        for (int row : rows) host.scroll("jutsulist", row).click("Sell");
        return host;
    }

    private List<String> book() {
        List<String> names = new ArrayList<>();
        Cursor c = db.getJutsusSummary("Kai", "Ueno");
        while (c.moveToNext()) names.add(c.getString(0) + " " + c.getString(3));
        return names;
    }

    private int tierMissionProgress() {
        // Reads one row only; the mission row must exist, or getInt fails on the empty cursor.
        Cursor c = db.getReadableDatabase().rawQuery("select missionprogress from usermissionmanager where missionname='Gain Ninja TIER: D'", null);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void threePicksGoToTheJutsuBookAndClearTheTierMission() {
        GameHost host = promotedToTierD();
        assertTrue(host.current() instanceof jutsu_learn);
        assertEquals("Eltriel Combat Dance", host.text("txt1"));
        assertEquals("Jutsu Tier: D", host.text("textView15"));

        // Confirming with nothing picked is refused with a toast.
        host.click("button8");
        assertEquals(Arrays.asList("Lack Of Jutsu Selection"), host.newToasts());

        pick(host, 1, 2, 3).click("button8");
        assertEquals(Arrays.asList("New Entry On Jutsubook"), host.newToasts());
        assertTrue(host.current() instanceof Main_village);
        // The book's three starting jutsus plus the three picks give six entries.
        assertEquals(Arrays.asList("Crimson Release B", "RockR Punch C", "Eltriel Combat Dance D",
                "Drop Kick D", "Chakra Beam D", "Chakra Release D"), book());
        assertEquals(0, tierMissionProgress());
    }

    @Test
    public void aFourthPickIsRefused() {
        // Four picks are refused: the book stays at its three starting jutsus and the mission
        // keeps 17611.
        GameHost host = pick(promotedToTierD(), 1, 2, 3, 4).click("button8");
        assertEquals(Arrays.asList("Excessive Jutsu Selection"), host.newToasts());
        assertTrue(host.current() instanceof jutsu_learn);
        assertEquals(3, book().size());
        assertEquals(17611, tierMissionProgress());
    }
}
