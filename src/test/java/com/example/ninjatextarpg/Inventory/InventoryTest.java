/*
 * Drives the inventory screen of a new game through GameHost and checks both the views it shows
 * and the rows NinjaDatabase holds afterwards. Each test first seeds extra items with
 * insertInventoryItem, then opens the inventory and clicks equip, throw, use or quest controls.
 * The tests read the results back with raw SQL through rows. The assertions rely on the test's own
 * NinjaDatabase seeing what the game's screens write, since both are built on the same Robolectric
 * application.
 */
package com.example.ninjatextarpg.Inventory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.ninjatextarpg.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    /**
     * Built on the Robolectric application so its queries see the rows the screens write during
     * the same test; every test here begins with GameHost.newGame, so none relies on rows left by
     * another.
     */
    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** The query's rows, columns joined by spaces and rows by " | ". */
    private String rows(String sql) {
        // Each cell is read with getString, so numbers come back as text, for example isequipped 1
        // as "1"; a query with no rows yields "", which the tests use to assert that a row was
        // deleted.
        Cursor c = db.getReadableDatabase().rawQuery(sql, null);
        StringBuilder b = new StringBuilder();
        while (c.moveToNext()) {
            if (b.length() > 0) b.append(" | ");
            // Only the first column goes in without a leading space, so a row of Kunai, 0, 1 reads
            // "Kunai 0 1".
            for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : " ").append(c.getString(i));
        }
        return b.toString();
    }

    /** The drawable resource a picture was loaded from, 0 for none. */
    private static int from(Drawable drawable) {
        // Robolectric's shadow records the resource id a drawable was created from; a null
        // drawable maps to 0, so a missing picture fails the comparison instead of throwing.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Only itemtype 1 rows, ordered by name, so the joined string has a fixed order whatever order
     * the items were inserted in.
     */
    private static final String WEAPONS = "select itemname, isequipped, count from inventory where itemtype=1 order by itemname";
    /**
     * Covers every item type; in the first test the inventory holds only the Kunai and the
     * headband, so both show here.
     */
    private static final String GEAR = "select itemname, isequipped from inventory order by itemname";

    @Test
    public void equipsPiecesWithTheirBonusAndJutsuAndUnequipsThem() {
        // A new game starts "Kai" with one Kunai in the inventory, the piece equipped first below.
        GameHost host = GameHost.newGame("Kai");
        // as bought at the Eltriel merchant
        db.insertInventoryItem("Kai", "Ueno", "Eltriel Headband", 14, 8, 100, "F", 2, 0, 2, 0, "", 31, 1);
        host.click("Inventory");
        // the Kunai's card, white for tier F
        assertEquals(R.drawable.white_background, from(host.find("linearLayout17").getBackground()));
        // The same two clicks equip the first unequipped piece each time: the first pass gets the
        // Kunai and the second the headband, as the following asserts show.
        host.click("imagezel").click("button69");
        assertEquals("Kunai", host.text("lweapname"));
        assertEquals("Attack: 4", host.text("lweapatt"));
        // Equipping the weapon also writes its jutsu row, carrying the item's tier letter F.
        assertEquals("Kunai Attack F", rows("select Jutsu, JutsuTier from jutsus where Jutsu='Kunai Attack'"));
        host.click("imagezel").click("button69");
        assertEquals("Armor: 2", host.text("harmor"));
        assertEquals("Eltriel Headband 1 | Kunai 1", rows(GEAR));
        assertEquals("2", rows("select plyrdefence from users"));

        // Clicking the two equipped slots undoes both equips in click order: each raises its own
        // toast, isequipped returns to 0, defence returns to 0 and the Kunai's jutsu row is
        // removed.
        host.click("LWEAcon").click("Hcon");
        assertEquals(Arrays.asList("Kunai Unequipped", "Eltriel Headband Unequipped"), host.newToasts());
        assertEquals("Eltriel Headband 0 | Kunai 0", rows(GEAR));
        assertEquals("0", rows("select plyrdefence from users"));
        assertEquals("", rows("select Jutsu from jutsus where Jutsu='Kunai Attack'"));
    }

    @Test
    public void aWeaponEquippedOverTheMoonSwordTakesItsChakraBonusOff() {
        GameHost host = GameHost.newGame("Kai");
        db.insertInventoryItem("Kai", "Ueno", "Moon Sword", 2, 8000, 100, "A", 1, 0, 0, 35, "Collects Chakra From Slayed Enemies. Souls: 40", 66610, 1);
        db.insertInventoryItem("Kai", "Ueno", "Angelic Trident", 6, 99999, 100, "SS", 1, 0, 0, 86, "", 123, 1);
        // Here the first unequipped weapon is the Moon Sword, so this pass equips it.
        host.click("Inventory").click("imageView81").click("button69");
        assertEquals("Moon Sword", host.text("lweapname"));
        assertEquals("640", rows("select maxchakra from userlevel"));
        assertEquals("Moon Sword Slash", rows("select Jutsu from jutsus where Jutsu='Moon Sword Slash'"));

        // the unequipped list is now Kunai, Angelic Trident
        host.click("imageView81").click("button69");
        assertEquals("Angelic Trident", host.text("lweapname"));
        assertEquals(R.drawable.angel_trident, from(((ImageView) host.find("lwimg")).getDrawable()));
        assertEquals("600", rows("select maxchakra from userlevel"));
        // Only the Trident remains equipped, and every weapon still has count 1: swapping never
        // drops an item.
        assertEquals("Angelic Trident 1 1 | Kunai 0 1 | Moon Sword 0 1", rows(WEAPONS));
        // The Moon Sword's jutsu is removed and only the Trident's is left, with tier SS.
        assertEquals("Blessed Tri Slash SS", rows("select Jutsu, JutsuTier from jutsus where Jutsu in ('Moon Sword Slash', 'Blessed Tri Slash')"));
    }

    @Test
    public void itemsAreThrownToAVillageShopOrUsed() {
        GameHost host = GameHost.newGame("Kai");
        // Health is lowered to 50 so that healing can be measured against the cap of 100.
        db.setHealth("Kai", "Ueno", 50);
        db.insertInventoryItem("Kai", "Ueno", "Health Pot", 6, 25, 100, "D", 6, 0, 0, 0, "Highly addictive juice", 21, 3);
        db.insertInventoryItem("Kai", "Ueno", "Unnatural Chakra Stone", 5, 12000, 100, "S", 6, 0, 0, 0, "Resonates With Chakra", 66615, 1);
        // Sums the Kunai stock of these six village shops, so the check holds whichever of them
        // receives the thrown Kunai: the total grows by exactly 1.
        String villageKunais = "select sum(count) from shop where itemname='Kunai' and place in ('Eltriel', 'Athdenglade', 'Kecorath', 'Nyranzro', 'Sharamoon', 'Zhenfar')";
        int inShops = Integer.parseInt(rows(villageKunais));
        // The second tab lists the Kunai, then the Health Pot, then the stone; each is the first
        // row (txt1) once the one before it is gone.
        host.click("Inventory").pick("tablayout", 1);

        assertEquals("Kunai", host.text("txt1"));
        host.click("Throw");
        // Throw with the seek bar still at 0 is refused with a toast and changes nothing.
        assertEquals(Arrays.asList("Must Pick More Than 0"), host.newToasts());
        // Throwing the only Kunai deletes its row instead of leaving it at count 0.
        host.seek("seekBarThrow", 1).click("Throw");
        assertEquals("", rows("select * from inventory where itemname='Kunai'"));
        assertEquals(String.valueOf(inShops + 1), rows(villageKunais));

        // three pots heal 60, up to the 100 of max health
        assertEquals("Health Pot", host.text("txt1"));
        // All three pots are used, so the row is deleted; 50 plus 60 would be 110, but health
        // stops at 100.
        host.seek("seekBarThrow", 3).click("use");
        assertEquals("100", rows("select health from users"));
        assertEquals("", rows("select * from inventory where itemname='Health Pot'"));

        assertEquals("Unnatural Chakra Stone", host.text("txt1"));
        host.seek("seekBarThrow", 1).click("use");
        assertEquals(Arrays.asList("Consumed"), host.newToasts());
        // One stone lifts maxchakra from 600 to 900, 300 per stone, which the next test confirms
        // for a second stone.
        assertEquals("900", rows("select maxchakra from userlevel"));
        assertEquals("", rows("select * from inventory where itemname='Unnatural Chakra Stone'"));
    }

    @Test
    public void eachPickedChakraStoneAddsItsChakraAndOnlyThePickedStonesAreUsed() {
        GameHost host = GameHost.newGame("Kai");
        // two stones bought back into one stack
        db.insertInventoryItem("Kai", "Ueno", "Unnatural Chakra Stone", 5, 12000, 100, "S", 6, 0, 0, 0, "Resonates With Chakra", 66615, 2);
        // below the new game's Kunai
        host.click("Inventory").pick("tablayout", 1).scroll("listViewinventory", 1);
        assertEquals("Unnatural Chakra Stone", host.text("txt1"));
        // Using one of the two stacked stones keeps the row at count 1 and adds 300 chakra: 600 to
        // 900.
        host.seek("seekBarThrow", 1).click("use");
        assertEquals("900", rows("select maxchakra from userlevel"));
        assertEquals("1", rows("select count from inventory where itemname='Unnatural Chakra Stone'"));

        // The tab is picked and the list scrolled again to reach the stone's row; the second stone
        // raises 900 to 1200 and deletes the row.
        host.pick("tablayout", 1).scroll("listViewinventory", 1).seek("seekBarThrow", 1).click("use");
        assertEquals("1200", rows("select maxchakra from userlevel"));
        assertEquals("", rows("select * from inventory where itemname='Unnatural Chakra Stone'"));
    }

    @Test
    public void questItemsShowTheirQuest() {
        GameHost host = GameHost.newGame("Kai");
        // as the bulletin board hands it out with "Message Transportation"
        db.insertInventoryItem("Kai", "Ueno", "Letter", 0, 0, 100, "F", 7, 0, 0, 0, "Deliver To Zhenfar Shore Outpost", 66612, 1);
        // The third tab holds quest items, where the Letter shows with the label "Quest Item".
        host.click("Inventory").pick("tablayout", 2);
        assertEquals("Letter", host.text("txt1"));
        assertEquals("Quest Item", host.text("textView17"));
        // The Quest button toasts the item's description with "Quest: " in front.
        host.click("Quest");
        assertEquals(Arrays.asList("Quest: Deliver To Zhenfar Shore Outpost"), host.newToasts());
    }
}
