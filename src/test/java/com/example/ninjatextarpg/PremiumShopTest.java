/*
 * Checks the premium shop's Cities and Characters tabs against a billing client whose purchase can
 * be preset by a test. Each test opens the shop from the launcher and drives tabs and buttons
 * through GameHost. It then reads the purchases row to see what was unlocked. The preset purchase
 * is cleared after every test so it can't carry into the next one.
 */
package com.example.ninjatextarpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;


import app.data.NinjaDatabase;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumShopTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    @After
    public void noPurchase() {
        BillingClient.setTestPurchase(null);
    }

    /** Cities and Characters columns of the purchases row. */
    private String purchases() {
        // Reads only the first row. Column 0 gives Cities and column 1 Characters, so "0,1" means
        // only Characters is unlocked.
        Cursor c = db.getPurchases();
        c.moveToFirst();
        return c.getInt(0) + "," + c.getInt(1);
    }

    @Test
    public void tabsShowTheirPagesAndStatus() {
        GameHost host = GameHost.launch().click("button18");
        assertEquals("Cities Not Active", host.text("tv_status5"));
        assertTrue(host.text("unlockText").startsWith("Cities unlocks"));
        host.pick("tablayout", 1);
        assertEquals("Characters Not Active", host.text("tv_status5"));
        assertTrue(host.text("unlockText").startsWith("Characters unlocks"));
        // Swiping the pager back selects the Cities tab.
        host.pick("Inventory_pager", 0);
        assertEquals("Cities Not Active", host.text("tv_status5"));
        assertEquals(0, ((TabLayout) host.find("tablayout")).getSelectedTabPosition());
    }

    @Test
    public void buyAndRestoreUnpaidUnlockNothing() {
        GameHost host = GameHost.launch().click("button18");
        // With no preset purchase, both buying and restoring must leave the status and the
        // purchases row unchanged.
        host.click("btn_premium3").click("btn_restore3");
        assertEquals("Cities Not Active", host.text("tv_status5"));
        assertEquals("0,0", purchases());
    }

    @Test
    public void restoreFindsOnlyThePurchaseOfItsTab() {
        // Only a characters purchase exists, so restore finds nothing on the Cities tab, while the
        // same button on tab 1 unlocks Characters.
        BillingClient.setTestPurchase("characters");
        GameHost host = GameHost.launch().click("button18").click("btn_restore3");
        assertEquals("Nothing found to restore", host.text("tv_status5"));
        assertEquals("0,0", purchases());
        host.pick("tablayout", 1).click("btn_restore3");
        assertEquals("Characters Unlocked", host.text("tv_status5"));
        assertEquals("0,1", purchases());
    }
}
