/*
 * Drives the City Steward screen through GameHost in a new game for player Kai of clan Ueno, and
 * seeds and reads rows through NinjaDatabase directly. Each test sets up database state, clicks
 * into the steward, acts on the shown card with Buy_Estate, and then checks the money, mission,
 * tier or property rows that the action left. One test collects a mission and the tier mission it
 * opens. One buys an inn that raises one village's rewards. One takes a wanted mission, which only
 * goes through once the tier is B.
 */
package com.example.ninjatextarpg.Villages.CityCenter.CitySteward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StewardTest {

    /**
     * Reads and writes go to the application's database, so values seeded here are what the
     * screens read afterwards.
     */
    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Moves to the first row and returns its first column as text, so callers need at least one
     * row; on an empty cursor getString throws.
     */
    private String first(Cursor c) {
        c.moveToFirst();
        return c.getString(0);
    }

    /**
     * The mission name is bound as a parameter, but the column name is spliced into the SQL text.
     */
    private String mission(String column, String name) {
        return first(db.getReadableDatabase().rawQuery("select " + column + " from usermissionmanager"
                + " where username='Kai' and clan='Ueno' and missionname=?", new String[]{name}));
    }

    /**
     * Collects the second column of each mission row for the village, in cursor order. The
     * Sharamoon test compares two such lists index by index, so both calls must return rows in the
     * same order.
     */
    private List<Integer> rewards(String village) {
        List<Integer> rewards = new ArrayList<>();
        Cursor c = db.getMissionsByLocation("Kai", "Ueno", village);
        while (c.moveToNext()) rewards.add(c.getInt(1));
        return rewards;
    }

    @Test
    public void theSixthFinishedFMissionOpensTheTierMissionWhichPromotes() {
        GameHost host = GameHost.newGame("Kai");
        // Kai starts with Scouting Ahead at progress 2 and 5 completed quests, so collecting it
        // makes the count 6.
        db.updateMissionProgressByName("Kai", "Ueno", 2, "Scouting Ahead");
        db.updateCompletedQuests("Kai", "Ueno", 5, 0, 0, 0, 0, 0, 0);
        host.click("buttonCityCenter").click("City_Steward");
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        assertEquals("Mission: Scouting Ahead", host.text("NAME"));
        host.click("Buy_Estate");
        assertEquals(Collections.singletonList("Collected"), host.newToasts());
        // Collecting adds the mission's money, resets its progress to 0 and raises the completed
        // count from 5 to 6. The tier mission then stands at progress 2.
        assertEquals("106", first(db.getMoney("Kai", "Ueno")));
        assertEquals("0", mission("missionprogress", "Scouting Ahead"));
        assertEquals("6", first(db.getCompletedQuests("Kai", "Ueno")));
        assertEquals("2", mission("missionprogress", "Gain Ninja TIER: D"));

        // The card now shows the tier mission. Collecting it raises money from 106 to 156, sets
        // tier D and puts the C tier mission at progress 1.
        assertEquals("Mission: Gain Ninja TIER: D", host.text("NAME"));
        host.click("Buy_Estate");
        assertEquals("156", first(db.getMoney("Kai", "Ueno")));
        assertEquals("D", first(db.getNinjaTier("Kai", "Ueno")));
        assertEquals("1", mission("missionprogress", "Gain Ninja TIER: C"));
    }

    @Test
    public void theSharamoonInnIsBoughtAndRaisesOnlySharamoonRewards() {
        GameHost host = GameHost.newGame("Kai");
        // With location 4, the third row of the real estate tab is Sharamoon Inn.
        db.setLocation("Kai", "Ueno", 4);
        // The rewards are captured before the purchase so that each mission's rise can be measured
        // afterwards.
        List<Integer> sharamoon = rewards("Sharamoon");
        List<Integer> nyranzro = rewards("Nyranzro");
        host.click("buttonCityCenter").click("City_Steward").pick("tabLayout2", 1)
                .scroll("realestatelist", 2);
        assertEquals("Sharamoon Inn", host.text("NAME"));
        host.click("Buy_Estate");
        assertEquals(Collections.singletonList("Insufficient money"), host.newToasts());

        // 20000 less the price leaves 11400, so the inn costs 8600.
        db.setMoney("Kai", "Ueno", 20000);
        host.click("Buy_Estate");
        assertEquals("11400", first(db.getMoney("Kai", "Ueno")));
        assertEquals("Sharamoon Inn", first(db.getOwnedProperties("Kai", "Ueno")));
        // A bought property no longer appears in propertylist.
        assertFalse(db.getReadableDatabase().rawQuery("select name from propertylist where name='Sharamoon Inn'", null).moveToFirst());
        // Only Sharamoon rewards change; the Nyranzro list must be identical.
        assertEquals(nyranzro, rewards("Nyranzro"));
        List<Integer> raised = rewards("Sharamoon");
        for (int i = 0; i < raised.size(); i++) {
            // The test accepts any rise from 900 up to, but not including, 1200.
            int bonus = raised.get(i) - sharamoon.get(i);
            assertTrue(bonus >= 900 && bonus < 1200);
        }
    }

    /** A finger's tap: a touch dispatched to the window at the middle of the named view. */
    private static void tap(GameHost host, String name) {
        View view = host.find(name);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Center of the view in window coordinates. For example, a 200x80 view at (40, 600) is
        // tapped at (140, 640).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go through the activity's dispatchTouchEvent instead of performClick, so they
        // only reach a view laid out under that point. The up event follows the down event by 50
        // ms.
        host.current().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.current().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the first card's Take button is on the screen
    public void aWantedMissionIsTakenFromTierBOnly() {
        GameHost host = GameHost.newGame("Kai").click("buttonCityCenter").click("City_Steward").pick("tabLayout2", 2);
        assertEquals("Glonai,Othfenda", host.text("ENEMYNAME1"));
        // Progress is recorded before the take so the test can show that a refused take changes
        // nothing.
        String untaken = mission("missionprogress", "Glonai,Othfenda");
        tap(host, "TAKE1");
        // The screen dump is the failure message if button69 appears at the starting tier.
        assertFalse(host.screen().toString(), host.screen().stream().anyMatch(line -> line.startsWith("button69:")));
        assertEquals(untaken, mission("missionprogress", "Glonai,Othfenda"));

        // After tier B is set, the steward is reopened so that it reads the new tier.
        db.setNinjaTier("Kai", "Ueno", "B");
        host.back().click("City_Steward").pick("tabLayout2", 2);
        tap(host, "TAKE1");
        host.click("button69");
        // Confirming with button69 sets progress 1 and hides the first wanted card's container.
        assertEquals("1", mission("missionprogress", "Glonai,Othfenda"));
        assertEquals(View.INVISIBLE, host.current().findViewById(com.ninjatextarpg.R.id.Wantedcons1).getVisibility());
    }
}
