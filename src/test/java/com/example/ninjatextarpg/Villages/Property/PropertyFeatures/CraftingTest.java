/*
 * Tests crafting in owned properties: alchemy in a manor and a smithy business. enter() seeds an
 * owned property and walks into it through the property manager. Each test then adds ingredients,
 * opens the bench, sets seekBarCraft, and presses Craft. It checks the inventory counts, the shop
 * stock outside the stabilizer row, and which screen stays open.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CraftingTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Returns the first column of the first row as an int, or 0 when there is no row, so an item
     * missing from the inventory counts as 0 held.
     */
    private int value(String sql, String... args) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        return c.moveToFirst() ? c.getInt(0) : 0;
    }

    private int held(String item) {
        return value("select count from inventory where itemname=?", item);
    }

    /** Units of an item in the six village shops (the stabilizer copy is not a shop). */
    private int inShops(String item) {
        return value("select sum(count) from shop where itemname=? and place<>'stabilizer'", item);
    }

    /** A new player owning a property of the kind, standing in it; the starter recipes are on the bench. */
    private GameHost enter(String name, String type, int tab) {
        GameHost host = GameHost.newGame("Kai");
        // The owned row gets price 100; only name and type vary between callers.
        db.insertOwnedProperty(name, "Kai", "Ueno", "Eltriel", type, 100, name, 1, 1);
        // Tab 0 is the business list and tab 1 the house list; Buy_Estate on the first row goes to
        // the property.
        return host.click("buttonHouse").pick("property_pager", tab).click("Buy_Estate");
    }

    @Test
    public void alchemyCraftsAHealthPotFromTheIngredientsHeld() {
        GameHost host = enter("Classic Manor", "Manor", 1);
        // The last argument is the count: 3 water here and 5 roots next.
        db.insertInventoryItem("Kai", "Ueno", "Purified Water", 1, 10, 100, "F", 6, 0, 0, 0, "Purified H2o", 23, 3);
        db.insertInventoryItem("Kai", "Ueno", "Healers Root", 1, 10, 100, "F", 6, 0, 0, 0, "Misk Root", 24, 5);
        int waterInShops = inShops("Purified Water");
        int rootInShops = inShops("Healers Root");
        host.click("Alchemy");
        assertEquals("Health Pot", host.text("resultname"));
        assertEquals("Item Count: 5/2", host.text("Count2"));

        // Two pots take 2 water and 4 roots, leaving 1 of each and 2 pots held.
        host.seek("seekBarcraft", 2).click("Craft");
        assertEquals(1, held("Purified Water"));
        assertEquals(1, held("Healers Root"));
        assertEquals(2, held("Health Pot"));
        // each unit used goes back into a village shop: 1 water and 2 roots a pot
        assertEquals(waterInShops + 2, inShops("Purified Water"));
        assertEquals(rootInShops + 4, inShops("Healers Root"));
        // Crafting leaves the player on the alchemy screen.
        assertTrue(host.current() instanceof Property_alchemy);
    }

    @Test
    public void tooFewIngredientsCraftNothing() {
        GameHost host = enter("Classic Manor", "Manor", 1);
        // One of each: enough water for a pot but only half the roots one needs.
        db.insertInventoryItem("Kai", "Ueno", "Purified Water", 1, 10, 100, "F", 6, 0, 0, 0, "Purified H2o", 23, 1);
        db.insertInventoryItem("Kai", "Ueno", "Healers Root", 1, 10, 100, "F", 6, 0, 0, 0, "Misk Root", 24, 1);
        // the bar stops at the crafts the scarcer ingredient allows: none (2 roots a pot)
        host.click("Alchemy").seek("seekBarcraft", 1);
        assertEquals("Craft Count: 0", host.text("craftcount"));
        host.click("Craft");
        // Pressing Craft at count 0 only toasts; no inventory row changes.
        assertEquals(Arrays.asList("Must Craft More Than 0"), host.newToasts());
        assertEquals(1, held("Purified Water"));
        assertEquals(1, held("Healers Root"));
        assertEquals(0, held("Health Pot"));
    }

    @Test
    public void businessSmithyCraftsAWeaponAndReturnsToItself() {
        GameHost host = enter("Smithy", "BUSINESS", 0);
        db.insertInventoryItem("Kai", "Ueno", "Sharpening Stone", 3, 50, 100, "C", 6, 0, 0, 0, "Regular Sharpening Stone", 27, 1);
        db.insertInventoryItem("Kai", "Ueno", "Normal Kit", 2, 200, 100, "D", 6, 0, 0, 0, "Classic Kit", 26, 1);
        // The ingredients were added after entering, so the smithy is left and entered again to
        // read them.
        host.back().click("buttonHouse").pick("property_pager", 0).click("Buy_Estate");
        assertEquals("Elite Sword", host.text("resultname"));
        assertEquals("Damage: 8", host.text("point"));

        host.seek("seekBarcraft", 1).click("Craft");
        // One stone and one kit make one sword, and both ingredient rows are used up.
        assertEquals(0, held("Sharpening Stone"));
        assertEquals(0, held("Normal Kit"));
        // The sword row must carry weight 12, sell cost 150, damage 8 and item id 1666.
        assertEquals(1, value("select count from inventory where itemname='Elite Sword' and weight=12 and sellcost=150 and Dmg=8 and itemid=1666"));
        assertTrue(host.current() instanceof house_smithy);
    }
}
