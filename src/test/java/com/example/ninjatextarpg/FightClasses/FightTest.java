/*
 * Runs fights through GameHost: a training bout against the Dummy, and a two-enemy fight reopened
 * from a save. The public static helpers are shared with other tests. db and value read the game's
 * database, resumeFight reopens a fight through the menu's Resume, and turn plays one jutsu from
 * the arsenal grid. resumeFight edits the "Kai"/"Ueno" save, so a game must already have been
 * made, usually by GameHost.newGame. After each turn the tests compare health and chakra in the
 * database with the on-screen text.
 */
package com.example.ninjatextarpg.FightClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Mission_cat.RewardScreen;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fight screen and its turn through the Overview, Jutsu and Arsenal tabs. */
@RunWith(RobolectricTestRunner.class)
public class FightTest {

    /** The game's database of the running test's application. */
    public static NinjaDatabase db() {
        // Each call opens a new helper over the same application, so it sees the same stored data.
        return new NinjaDatabase(RuntimeEnvironment.getApplication());
    }

    public static int value(String sql) {
        Cursor c = db().getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        // The first column of the first row. The query must return a row, or getInt fails.
        return c.getInt(0);
    }

    /** Reopens, from the menu's Resume, a save caught in fight code with the enemies already in their slots. */
    public static GameHost resumeFight(int code) {
        db().setWhichFight("Kai", "Ueno", code);
        // The fight code and the in-fight flag together make Resume reopen FightClass instead of a
        // town.
        db().setInFight("Kai", "Ueno", 1);
        // button5, spinner position 1 and button9 walk the menu's Resume path to the save.
        GameHost host = GameHost.launch().click("button5").pick("spinner2", 1).click("button9");
        assertTrue(host.current() instanceof FightClass);
        // Tab 2 holds arsenalbutton, which turn taps.
        return host.pick("tablayout", 2);
    }

    /** One turn with the jutsu of a grid cell; the grid is closed again while the fight goes on. */
    public static GameHost turn(GameHost host, String cell) {
        host.click("arsenalbutton").click(cell);
        // When the jutsu ends the fight, the host has moved to another screen with no
        // arsenalclose, so the close tap is skipped.
        return host.current() instanceof FightClass ? host.click("arsenalclose") : host;
    }

    @Test
    public void trainingIsFoughtByTurnsUntilTheLeaveButton() {
        GameHost host = GameHost.newGame("Kai").click("training");
        assertEquals("Dummy", host.text("textView8"));
        host.pick("tablayout", 1);
        ListView list = (ListView) host.find("jutsulist");
        assertEquals(6, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Crimson Release", ((TextView) row.findViewById(R.id.jutsuname)).getText().toString());
        assertEquals("Damage: 10-20", ((TextView) row.findViewById(R.id.dmg)).getText().toString());
        host.pick("tablayout", 2).click("arsenalbutton");
        assertEquals("Crimson Release\n10 Chakra", host.text("cell00"));
        assertEquals("Eltriel Combat Dance\n0 Chakra", host.text("cell03"));
        host.click("arsenalclose");
        // Chakra: one 10-chakra cast and two free ones leave 600 − 10 = 590. Damage: 10–20 plus
        // twice 15–30 is 40–80 in all.
        turn(host, "cell00");
        turn(host, "cell03");
        turn(host, "cell03");
        // 10-20 Ninjutsu and twice 15-30 Taijutsu land on the Dummy, which never strikes back.
        int dummy = value("select ehealth from enemies where enemyname='Dummy'");
        assertTrue(dummy <= 999999 - 40 && dummy >= 999999 - 80);
        assertEquals("" + dummy, host.text("textView9"));
        assertEquals(590, value("select chakra from users"));
        assertEquals(100, value("select health from users"));
        host.pick("tablayout", 0);
        assertTrue(host.text("overviewtext").startsWith("Health: 100/100\nChakra: 590/600\nDefence: 0\n\nDummy\nHealth: " + dummy + "/999999"));

        host.click("escapebutton");
        assertEquals("Leave training grounds?", host.text("txt1"));
        host.click("button69");
        assertTrue(host.current() instanceof RewardScreen);
        assertEquals("You leaved training grounds.", host.text("RewardText"));
        // Leaving training restores the Dummy's 999999 health and clears its slot to 0; money
        // stays at 100.
        assertEquals(999999, value("select ehealth from enemies where enemyname='Dummy' and etkinolmadurumu=0"));
        assertEquals(100, value("select money from users"));
        assertEquals("Streets", host.text("button20"));
        host.click("button20");
        assertTrue(host.current() instanceof Main_village);
    }

    @Test
    public void theCheckedTargetTakesTheTurnAndDisengageCostsAThird() {
        GameHost.newGame("Kai");
        // The Ninja Cat (id 991) goes in slot 1 and the Peasant (id 992) in slot 2.
        db().setEnemyState("Kai", "Ueno", "Ninja Cat", 1, 991);
        db().setEnemyState("Kai", "Ueno", "Peasant", 2, 992);
        // 5 chakra is less than the 10 Crimson Release costs, so that cast must fail.
        db().setChakra("Kai", "Ueno", 5);
        GameHost host = resumeFight(17611);
        host.click("checkBox2");
        // Checking checkBox2 must uncheck checkBox, so only one target is chosen.
        assertTrue(!((android.widget.CheckBox) host.find("checkBox")).isChecked());

        host.click("arsenalbutton").click("cell00");
        assertEquals("Not enough chakra for Crimson Release", host.text("arsenaltitle"));
        host.click("arsenalclose");
        // The refused cast costs nothing: chakra stays 5 and the Peasant stays at 50.
        assertEquals(5, value("select chakra from users"));
        assertEquals(50, value("select ehealth from enemies where etkinolmadurumu=2"));

        // The checkBox2 target is the enemy of slot state 2: the Peasant (x0.9 taijutsu damage).
        turn(host, "cell03");
        int peasant = value("select ehealth from enemies where etkinolmadurumu=2");
        // 15–30 × 0.9 gives 13.5–27, so the test accepts a loss of 14 to 27.
        assertTrue(peasant >= 50 - 27 && peasant <= 50 - 14);
        // The unchecked Ninja Cat keeps its 30.
        assertEquals(30, value("select ehealth from enemies where etkinolmadurumu=1"));
        assertEquals("" + peasant, host.text("textView25"));
        // Both strike back with one of their attacks (cat 7/2/7, peasant 4/4/31), no armor worn.
        int health = value("select health from users");
        // Weakest blows are 2 + 4 = 6 and strongest are 7 + 31 = 38, so health lands between 62
        // and 94.
        assertTrue(health >= 100 - 38 && health <= 100 - 6);
        assertEquals("" + health, host.text("textViewTier"));

        host.click("escapebutton");
        // A third of the 100 Ryō is 33, which leaves 67.
        assertEquals("You will lose 33 Ryō", host.text("Count"));
        host.click("button69");
        assertEquals("You succesfully disengaged the fight.", host.text("RewardText"));
        assertEquals(67, value("select money from users"));
        // After disengaging, the Peasant is back at 50 and out of its slot.
        assertEquals(50, value("select ehealth from enemies where enemyid=992 and etkinolmadurumu=0"));
        host.click("button20");
        // Here Streets leads to the map, whereas after training it led to the village.
        assertTrue(host.current() instanceof map);
    }
}
