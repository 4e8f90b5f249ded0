/*
 * Plays the Lost Cat mission from start to finish and checks missionprogress at each stage: 1 when
 * taken, 2 when the cat is caught, 0 once the steward pays. The fight itself is played with
 * FightTest.turn on the first cell. The money check follows from the starting 100 plus the 4 Ryō
 * reward.
 */
package com.example.ninjatextarpg.Mission_cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.FightClasses.FightTest;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Villages.CityCenter.CitySteward.Eltriel_Steward;
import com.example.ninjatextarpg.map.map;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mission loop as a player plays it, from the new game to the steward's reward. */
@RunWith(RobolectricTestRunner.class)
public class LostCatLoopTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Reads column 0 of the first row; every query here must return at least one row.
     */
    private String one(String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    private String progress() {
        return one("select missionprogress from usermissionmanager where missionname='Lost Cat'");
    }

    @Test
    public void takeTheLostCatCatchItAndCollectTheReward() {
        GameHost host = GameHost.newGame("Kai").click("buttonbulletinboard");
        assertEquals("Lost Cat", host.text("QN2"));
        host.click("QN2").click("button69");
        assertEquals("1", progress());

        // button66 leaves the board, and entry 0 of the map's quest places is the taken mission's
        // camp.
        host.click("button66").click("Map").pick("questplaces", 0);
        assertTrue(host.current() instanceof MissionManager);
        assertEquals("176168", one("select location from users"));
        // The first search opens the search screen and the second starts the fight.
        host.click("search").click("search");
        assertTrue(host.current() instanceof FightClass);

        // Crimson Release hits 10-20 and the cat has 30 health: three turns at most.
        host.click("checkBox").pick("tablayout", 2);
        // The loop ends early once the screen leaves FightClass, so a win in fewer than three
        // turns still passes.
        for (int turn = 0; turn < 3 && host.current() instanceof FightClass; turn++) {
            FightTest.turn(host, "cell00");
        }
        assertTrue(host.current() instanceof RewardScreen);
        assertEquals("You caught the cat", host.text("RewardText"));
        // Catching the cat sets the progress to 2: caught but not yet claimed.
        assertEquals("2", progress());

        host.click("button20");
        assertTrue(host.current() instanceof map);
        // With nothing at progress 1, the map lists no quest places.
        assertEquals(0, ((ListView) host.find("questplaces")).getCount());
        host.click("eltriel").click("buttonCityCenter").click("City_Steward");
        assertTrue(host.current() instanceof Eltriel_Steward);
        assertEquals("Mission: Lost Cat", host.text("NAME"));
        host.newToasts();
        host.click("Buy_Estate");
        assertEquals(Collections.singletonList("Collected"), host.newToasts());
        // The 4 Ryō reward is added to the starting 100, and the progress returns to 0.
        assertEquals("104", one("select money from users"));
        assertEquals("Ryō:104", host.text("textViewRyo"));
        assertEquals("0", progress());
    }
}
