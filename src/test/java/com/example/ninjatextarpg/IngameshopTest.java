/*
 * Tests the in-app store screen. Prices load after a delay, and a tapped tile grants its goods
 * only when BillingClient.setTestPurchase names that product. A paid tile grants only once, and
 * Back returns to whichever screen opened the store. The @After hook clears the test purchase so
 * it cannot carry into the next test. The money and scrolls helpers read results straight from the
 * database.
 */
package com.example.ninjatextarpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.data.NinjaDatabase;

import com.android.billingclient.api.BillingClient;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Shopthings.Shop;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.map.map;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IngameshopTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    @After
    public void noPurchase() {
        // Without this reset, a purchase named in one test would still be set in the next.
        BillingClient.setTestPurchase(null);
    }

    private int money() {
        try (Cursor c = db.getMoney("Kai", "Ueno")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private int scrolls(String name) {
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "select total(count) From inventory Where username='Kai' And itemname=?", new String[]{name})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Lets three seconds pass: the prices load after 0.3 s, a tapped tile is locked for 2 s. */
    private static void pass(GameHost host) {
        // Idling three seconds covers the 0.3 s price load and the 2 s tile lock; settle then
        // handles whatever the game started meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        host.settle();
    }

    @Test
    public void pricesShowAndAnUnpaidTileGrantsNothing() {
        GameHost host = GameHost.newGame("Kai").click("imageView106");
        assertTrue(host.current() instanceof ingameshop);
        pass(host);
        assertEquals("$0.99", host.text("textView115"));
        assertEquals("$0.99", host.text("textView114"));
        host.click("dragon");
        pass(host);
        // With no test purchase set, neither tap grants anything: no scroll, and money stays at
        // the starting 100.
        host.click("ryo100");
        assertEquals(0, scrolls("Dragon Scroll"));
        assertEquals(100, money());
    }

    @Test
    public void aPaidTileIsGrantedOnce() {
        GameHost host = GameHost.newGame("Kai").click("imageView106");
        BillingClient.setTestPurchase("ryo1000");
        host.click("ryo1000");
        // 100 + 1000 = 1100.
        assertEquals(1100, money());
        pass(host);
        host.click("ryo1000");
        // A second tap after the lock ends must not grant the same purchase again.
        assertEquals(1100, money());

        BillingClient.setTestPurchase("salamander");
        // The view id and the product name are spelled differently and are used as they stand.
        host.click("salamender");
        pass(host);
        host.click("salamender");
        assertEquals(1, scrolls("Salamander Scroll"));
        // Tapping twice gives one scroll, and a scroll purchase leaves money unchanged.
        assertEquals(1100, money());
    }

    @Test
    public void backReturnsToTheScreenThatOpenedIt() {
        GameHost host = GameHost.newGame("Kai").click("imageView106").back();
        assertTrue(host.current() instanceof Main_village);
        // When the store is opened from the Shop through imageView107, Back returns to the Shop.
        host.click("buttonTradeCenter").click("imageView107").back();
        assertTrue(host.current() instanceof Shop);
        // When the store is opened from the map through button72 and ingamestore, Back returns to
        // the map.
        host.click("imageView107").click("button72").click("ingamestore").back();
        assertTrue(host.current() instanceof map);
        db.setLocation("Kai", "Ueno", 9001);
        // With the stored location changed, backing out and opening the store through ryo2 must
        // lead Back to MissionManager.
        host.back().click("ryo2").back();
        assertTrue(host.current() instanceof MissionManager);
    }
}
