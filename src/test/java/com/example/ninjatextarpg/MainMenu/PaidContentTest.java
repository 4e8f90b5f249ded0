/*
 * Checks that paid clans and villages are refused without a purchase and unlocked after buying in
 * the premium shop. BillingClient.setTestPurchase chooses which product a purchase reports, and
 * the @After method clears it after every test. The second test buys both products, then creates a
 * Ninshei save and reads its stored location.
 */
package com.example.ninjatextarpg.MainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.data.NinjaDatabase;

import com.android.billingclient.api.BillingClient;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Main_village;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaidContentTest {

    @After
    public void noPurchase() {
        // Cleared after each test so that a purchase set by one test cannot unlock content in the
        // next.
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void paidClansAndVillagesAreRefusedUnpaid() {
        // imageButton steps the clan choice forward to Ninshei, which is refused until it is
        // bought.
        GameHost host = GameHost.launch().click("button2").click("imageButton");
        assertTrue(host.text("textView89").startsWith("Clan Ninshei"));
        host.click("button67");
        assertEquals(Collections.singletonList("Paid Content"), host.newToasts());
        assertTrue(host.current() instanceof Character_Selection);

        // Returning to the free clan gets past the clan screen; on the village screen imageButton2
        // steps to Zhenfar, which is refused in the same way.
        host.click("imageButton2").click("button67").click("imageButton2");
        assertEquals("Zhenfar", host.text("textView95"));
        host.click("button67");
        assertEquals(Collections.singletonList("Paid Content"), host.newToasts());
        assertTrue(host.current() instanceof newgame_selectvillage);
    }

    @Test
    public void purchasesGrantedInThePremiumShopUnlockClansAndVillages() {
        GameHost host = GameHost.launch().click("button18");
        BillingClient.setTestPurchase("characters");
        host.pick("tablayout", 1).click("btn_premium3");
        assertEquals("Characters Unlocked", host.text("tv_status5"));
        BillingClient.setTestPurchase("cities");
        // The buy button is clickable again two seconds after a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.pick("tablayout", 0).click("btn_premium3");
        assertEquals("Cities Unlocked", host.text("tv_status5"));

        // The clan pager's id is used exactly as the layout spells it; page 1 is the clan this
        // purchase unlocked.
        host.back().click("button2").pick("characterğager", 1).click("button67");
        host.pick("villagechanger", 1).click("button67").type("username", "Kai").click("button10");
        assertTrue(host.current() instanceof Main_village);
        Cursor location = new NinjaDatabase(RuntimeEnvironment.getApplication()).getLocation("Kai", "Ninshei");
        assertTrue(location.moveToFirst());
        // The save is stored under clan Ninshei with location 1, which differs from the 666 of a
        // default Ueno game in NewGameTest.
        assertEquals(1, location.getInt(0));
    }
}
