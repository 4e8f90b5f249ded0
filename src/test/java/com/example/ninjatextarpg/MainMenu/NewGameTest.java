/*
 * Covers creating a save from the main menu. The first test uses GameHost.newGame and counts the
 * rows it seeded per table for "Kai" of clan Ueno. The second goes through the clan, village and
 * name screens by hand and checks that an empty name and a repeated name are both refused with
 * toasts, leaving a single users row.
 */
package com.example.ninjatextarpg.MainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Main_village;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    /**
     * Binds "Kai" and "Ueno" to the two placeholders in that order, so every query passed in must
     * have exactly two, username first and clan second.
     */
    private static int count(NinjaDatabase db, String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, new String[]{"Kai", "Ueno"});
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void newGameWritesThePlayerAndOpensTheVillage() {
        GameHost host = GameHost.newGame("Kai");
        assertTrue(host.current() instanceof Main_village);
        NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
        Cursor location = db.getLocation("Kai", "Ueno");
        assertTrue(location.moveToFirst());
        // The stored location for a new Ueno save is 666; PaidContentTest checks a different value
        // for another clan and village.
        assertEquals(666, location.getInt(0));
        assertEquals("Kai Ueno", host.text("textViewName"));
        assertEquals(1, count(db, "select count(*) from userlevel where username=? and clan=?"));
        // Exact counts are checked for bank, the Kunai, enemy 991 and the 36 property rows;
        // missions, jutsus and shop rows are only required to exist, so their numbers can change
        // without breaking this test.
        assertEquals(6, count(db, "select count(*) from bank where username=? and clan=?"));
        assertEquals(1, count(db, "select count(*) from inventory where username=? and clan=? and itemname='Kunai'"));
        assertTrue(count(db, "select count(*) from usermissionmanager where username=? and clan=?") > 0);
        assertTrue(count(db, "select count(*) from jutsus where username=? and clan=?") > 0);
        assertTrue(count(db, "select count(*) from shop where username=? and clan=?") > 0);
        assertEquals(1, count(db, "select count(*) from enemies where username=? and clan=? and enemyid=991"));
        assertEquals(36, count(db, "select count(*) from propertylist where username=? and clan=?"));
    }

    @Test
    public void emptyAndExistingNamesAreRefused() {
        // button67 accepts the clan screen and then the village screen with their first choices,
        // and button10 submits the name field while it is still empty.
        GameHost host = GameHost.launch().click("button2").click("button67").click("button67").click("button10");
        assertEquals(Collections.singletonList("Name Can't be Empty"), host.newToasts());
        assertTrue(host.current() instanceof New_game_addin);

        // Back from the village returns to the name screen, where "Kai" is still typed.
        host.type("username", "Kai").click("button10").back().click("button10");
        // The first button10 above created "Kai" and opened the village; submitting the same name
        // again is refused and stays on the name screen.
        assertEquals(Collections.singletonList("Name already exist"), host.newToasts());
        assertTrue(host.current() instanceof New_game_addin);
        NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
        // Exactly one users row shows that the refused attempt wrote nothing.
        assertEquals(1, count(db, "select count(*) from users where username=? and clan=?"));
    }
}
