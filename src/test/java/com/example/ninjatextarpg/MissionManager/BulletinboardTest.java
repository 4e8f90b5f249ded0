/*
 * Opens village bulletin boards from the map and takes the first mission card. Each test checks
 * the missionprogress row, what the mission grants, and that the taken card is hidden. Values are
 * read through one, which returns the first column of the first row.
 */
package com.example.ninjatextarpg.MissionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BulletinboardTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Returns null when the query has no rows and closes the cursor before returning.
     */
    private String one(String sql, String... args) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    @Test
    public void takingAMissionGrantsItsItemMarksItAndHidesTheCard() {
        GameHost host = GameHost.newGame("Kai").click("Map").click("kecorath").click("buttonbulletinboard");
        assertEquals("Message Delivery", host.text("QN1"));
        host.click("QN1");
        assertEquals("TAKE MISSION", host.text("button69"));
        host.click("button69");

        // Taking a mission sets its progress to 1, and this one grants a Letter whose description
        // names the destination.
        assertEquals("1", one("select missionprogress from usermissionmanager where missionname=?", "Message Delivery"));
        assertEquals("Deliver To Kecorath", one("select itemdesq from inventory where itemname=?", "Letter"));
        // The taken card is made invisible, not removed, and the next card, CL2, is shown in its
        // place.
        assertEquals(View.INVISIBLE, host.current().findViewById(R.id.CL1).getVisibility());
        assertTrue(host.find("CL2").isShown());
    }

    @Test
    public void centaurRaidsPaysItsMoneyWhenTaken() {
        GameHost host = GameHost.newGame("Kai");
        // The ninja tier is raised to B before the board is opened; at Nyranzro the first card is
        // then Centaur Raids.
        db.setNinjaTier("Kai", "Ueno", "B");
        host.click("Map").click("nyranzro").click("buttonbulletinboard");
        assertEquals("Centaur Raids", host.text("QN1"));
        host.click("QN1").click("button69");
        // Money goes from the starting 100 to 1100 at the moment the mission is taken.
        assertEquals("1100", one("select money from users"));
        assertEquals("1", one("select missionprogress from usermissionmanager where missionname=?", "Centaur Raids"));
        assertFalse(host.current().findViewById(R.id.CL1).isShown());
    }
}
