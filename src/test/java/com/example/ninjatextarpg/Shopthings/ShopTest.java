/*
 * Exercises the village shop's tabs through their slider-and-button rows and checks money, shop
 * stock and inventory in the database after each trade. trade sets a row's slider, presses that
 * row's Buy or Sell button and calls settle, then returns the item name shown so a test can tie
 * the trade to its stock. count and money query the database directly for Kai of clan Ueno, so
 * assertions see the stored result rather than the screen. Tabs are picked by index: 1 shows
 * seekBarWeaponry, 2 seekBarArmory and 3 seekBarTrader.
 */
package com.example.ninjatextarpg.Shopthings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** Sets the slider of the first row of a page to amount and taps its button. */
    private static String trade(GameHost host, String seekBar, int amount) {
        host.seek(seekBar, amount);
        // The name and button are looked up in the slider's parent row, so they belong to the same
        // item as the slider.
        View row = (View) host.find(seekBar).getParent();
        String name = ((TextView) row.findViewById(R.id.txt1)).getText().toString();
        // Buy rows and sell rows share this helper: a row with no Buy button is pressed through
        // its Sell button.
        View button = row.findViewById(R.id.Buy);
        (button != null ? button : row.findViewById(R.id.Sell)).performClick();
        // settle is called before returning, so callers check toasts and tables after the click.
        host.settle();
        return name;
    }

    private int count(String table, String item, String place) {
        // With no place, the rows of every place are summed.
        String where = place == null ? "" : " And place='" + place + "'";
        // SQLite's total() gives 0.0 instead of null when no row matches, so an absent item counts
        // as 0.
        try (Cursor c = db.getReadableDatabase().rawQuery("select total(count) From " + table
                + " Where username='Kai' And itemname=?" + where, new String[]{item})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private int money() {
        // try-with-resources closes each cursor after its single read.
        try (Cursor c = db.getMoney("Kai", "Ueno")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void buyingMovesVillageStockIntoTheInventory() {
        GameHost host = GameHost.newGame("Kai").click("buttonTradeCenter");
        assertTrue(host.current() instanceof Shop);
        assertNotNull(((ImageView) host.find("imageView52")).getDrawable());
        assertTrue(host.text("textView").startsWith("I saw an adventurer talking about vampires"));
        // An Ueno ninja starts with full chakra: 600 of 600.
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        assertEquals("Current Stock: 20", host.text("Count"));

        // Three Purified Water from the stock of 20 cost 30 of the starting 100 Ryō: money 70,
        // stock 17, inventory 3.
        assertEquals("Purified Water", trade(host, "seekBarMerchant", 3));
        assertEquals(Arrays.asList("+Purified Water"), host.newToasts());
        assertEquals(70, money());
        assertEquals(17, count("shop", "Purified Water", "Eltriel"));
        assertEquals(3, count("inventory", "Purified Water", null));
        assertEquals("Ry\u014d:70", host.text("textViewRyo"));

        host.pick("tabLayout", 2);
        assertTrue(host.text("textView").startsWith("You look more like a grocer"));
        host.pick("tabLayout", 1);
        // Four Shuriken cost the next 20 Ryō, leaving 50 and emptying that stock.
        assertEquals("Shuriken", trade(host, "seekBarWeaponry", 4));
        assertEquals(50, money());
        assertEquals(0, count("shop", "Shuriken", "Eltriel"));
        assertEquals(4, count("inventory", "Shuriken", null));
    }

    @Test
    public void aStaleListCannotSellStockThatIsGone() {
        GameHost host = GameHost.newGame("Kai").click("buttonTradeCenter").pick("tabLayout", 1);
        Shop first = (Shop) host.current();
        trade(host, "seekBarWeaponry", 4);
        // Back leaves the restarted shop for the village, and back again shows the first shop,
        // whose list still offers the four Shuriken bought.
        host.back().back();
        assertTrue(host.current() == first);
        // Drains the toasts from the first trade, so only the refused one is compared.
        host.newToasts();
        assertEquals("Shuriken", trade(host, "seekBarWeaponry", 4));
        assertEquals(Arrays.asList("Insufficient stock for: Shuriken"), host.newToasts());
        // 80 shows that only the first four Shuriken were paid for.
        assertEquals(80, money());
        assertEquals(4, count("inventory", "Shuriken", null));
    }

    @Test
    public void zeroAmountAndTooLittleMoneyAreRefused() {
        GameHost host = GameHost.newGame("Kai").click("buttonTradeCenter");
        // An amount of 0 is refused outright, and 11 Purified Water at 10 each would cost more
        // than the 100 Ryō held.
        trade(host, "seekBarMerchant", 0);
        trade(host, "seekBarMerchant", 11);
        host.pick("tabLayout", 3);
        trade(host, "seekBarTrader", 0);
        // Toasts arrive in the order of the three refused trades.
        assertEquals(Arrays.asList("Must Buy More Than 0", "Insufficient money for: Purified Water",
                "Must Sell More Than 0"), host.newToasts());
        assertEquals(100, money());
        assertEquals(20, count("shop", "Purified Water", "Eltriel"));
        assertEquals(0, count("inventory", "Purified Water", null));
    }

    @Test
    public void traderBuysInventoryItemsForAVillage() {
        GameHost host = GameHost.newGame("Kai").click("buttonTradeCenter").pick("tabLayout", 3);
        // Counts Kunai stock in every place except the travelling merchant, so the check shows the
        // sale landing in a village row.
        int stocked = count("shop", "Kunai", null) - count("shop", "Kunai", "Traveler_Merchant");
        // The Kunai sells for its shown price of 15, raising money from 100 to 115.
        assertEquals("Price: 15", host.text("textView14"));
        assertEquals("Kunai", trade(host, "seekBarTrader", 1));
        assertEquals(Arrays.asList("-Kunai"), host.newToasts());
        assertEquals(115, money());
        assertEquals(0, count("inventory", "Kunai", null));
        assertEquals(stocked + 1, count("shop", "Kunai", null) - count("shop", "Kunai", "Traveler_Merchant"));
    }

    @Test
    public void buyingFromTheTravellingMerchantLowersItsStock() {
        GameHost host = GameHost.newGame("Kai");
        // A large purse means no purchase below is refused for lack of money.
        db.setMoney("Kai", "Ueno", 1000000);
        db.setLocation("Kai", "Ueno", 9001);
        host.click("buttonTradeCenter");
        assertEquals("Health Pot", trade(host, "seekBarMerchant", 2));
        assertEquals(198, count("shop", "Health Pot", "Traveler_Merchant"));
        // After one purchase the screen returns to the map with "Merchant is gone". Each later
        // purchase therefore goes back through eltriel and sets the location again.
        assertTrue(host.current() instanceof map);
        assertEquals(Arrays.asList("+Health Pot", "Merchant is gone"), host.newToasts());

        host.click("eltriel");
        db.setLocation("Kai", "Ueno", 9001);
        host.click("buttonTradeCenter").pick("tabLayout", 1);
        assertEquals("Kunai", trade(host, "seekBarWeaponry", 2));
        assertEquals(23, count("shop", "Kunai", "Traveler_Merchant"));

        host.click("eltriel");
        db.setLocation("Kai", "Ueno", 9001);
        host.click("buttonTradeCenter").pick("tabLayout", 2);
        // The armory's first row is whatever gear the merchant holds, so its name is taken from
        // trade; buying one leaves none of it in stock.
        String gear = trade(host, "seekBarArmory", 1);
        assertEquals(0, count("shop", gear, "Traveler_Merchant"));
        assertEquals(1, count("inventory", gear, null));
        assertTrue(host.current() instanceof map);
    }
}
