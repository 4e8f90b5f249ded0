/*
 * Checks that the blacksmith prices a repair by an item's wear, refuses it without enough Ryō, and
 * on payment replaces the worn inventory row with a full-durability one. armor looks up the Ninja
 * Armor row by durability, so the same helper finds both the worn piece and the repaired one.
 */
package com.example.ninjatextarpg.Villages.CityCenter.Blacksmith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlacksmithTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    private Cursor armor(int durability) {
        return db.getInventoryItemCount("Kai", "Ueno", "Ninja Armor", durability, 8, 250, "F", 3, 5, 0, 44);
    }

    @Test
    public void wornGearIsRepairedForRyo() {
        GameHost host = GameHost.newGame("Kai");
        db.insertInventoryItem("Kai", "Ueno", "Ninja Armor", 8, 250, 40, "F", 3, 0, 5, 0, "", 44, 1);
        db.setMoney("Kai", "Ueno", 100);
        host.click("buttonBlackSmith");
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        // 60% wear of a 250 Ryō piece: 150, three quarters of it.
        assertEquals("112 Ryō", host.text("count"));
        // The 112 Ryō cost is more than the 100 held, so the first repair is refused.
        host.click("Repair");
        assertEquals(Collections.singletonList("Insufficient Ryō"), host.newToasts());

        db.setMoney("Kai", "Ueno", 500);
        host.click("Repair");
        assertEquals(Collections.singletonList("Ninja Armor (Repaired)"), host.newToasts());
        Cursor money = db.getMoney("Kai", "Ueno");
        money.moveToFirst();
        // 500 less the 112 cost leaves 388.
        assertEquals(388, money.getInt(0));
        // No row is left at durability 40, and exactly one is found at 100.
        assertFalse(armor(40).moveToFirst());
        Cursor repaired = armor(100);
        repaired.moveToFirst();
        assertEquals(1, repaired.getInt(0));
        assertEquals(Blacksmith.class, host.current().getClass());
    }
}
