/*
 * Tests the manor forge, where kits repair gear and stones or plates upgrade it. forge() seeds a
 * Manor owned by Kai and enters its Forge. row() joins a query's first row with commas, so a whole
 * item can be checked with one string. Each test seeds gear and materials, presses Repair, and
 * checks the item's fields, the used-up material rows, and the units added to shop stock outside
 * the stabilizer row.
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
public class ForgeTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Returns "none" when there is no row. Otherwise each column is read as text and joined by
     * commas, for example "1,40,8,140,4,0".
     */
    private String row(String sql, String... args) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        if (!c.moveToFirst()) return "none";
        StringBuilder text = new StringBuilder(c.getString(0));
        for (int i = 1; i < c.getColumnCount(); i++) text.append(',').append(c.getString(i));
        return text.toString();
    }

    private String item(String name) {
        // Fields in order: count, durability, weight, sellcost, Armor, Dmg.
        return row("select count,durability,weight,sellcost,Armor,Dmg from inventory where itemname=?", name);
    }

    private int inShops(String item) {
        // Integer.parseInt needs the sum to be a plain number, so a "none" result would throw.
        return Integer.parseInt(row("select sum(count) from shop where itemname=? and place<>'stabilizer'", item));
    }

    /** A new player owning a manor, in its forge. */
    private GameHost forge() {
        GameHost host = GameHost.newGame("Kai");
        db.insertOwnedProperty("Classic Manor", "Kai", "Ueno", "Eltriel", "Manor", 24000, "Forge", 1, 1);
        return host.click("buttonHouse").pick("property_pager", 1).click("Buy_Estate").click("Forge");
    }

    @Test
    public void kitsRepairAWornPiece() {
        GameHost host = forge();
        // Weight 8, sell cost 140, durability 40, armor 4, count 1.
        db.insertInventoryItem("Kai", "Ueno", "Elite Armor", 8, 140, 40, "D", 3, 0, 4, 0, "Elite Ninja Armor", 44, 1);
        db.insertInventoryItem("Kai", "Ueno", "Normal Kit", 2, 200, 100, "D", 6, 0, 0, 0, "Classic Kit", 26, 3);
        host.click("mainhall").click("Forge");
        // The repair needs 4 kits, and 3 are held.
        assertEquals("Count: 3/4", host.text("count"));
        host.click("Repair");
        assertEquals(Arrays.asList("Insufficient item"), host.newToasts());
        // The refused repair leaves the armor as it was.
        assertEquals("1,40,8,140,4,0", item("Elite Armor"));

        // Kit item id 26 is raised to 5 units.
        db.setInventoryCountById("Kai", "Ueno", "26", 5);
        host.click("Repair");
        assertEquals(Arrays.asList("Elite Armor (Repaired)"), host.newToasts());
        // Durability goes from 40 to 100, and 4 of the 5 kits are used, leaving 1.
        assertEquals("1,100,8,140,4,0", item("Elite Armor"));
        assertEquals("1,100,2,200,0,0", item("Normal Kit"));
        assertTrue(host.current() instanceof Property_forge);
    }

    @Test
    public void stonesAndPlatesUpgradeWhicheverWayTheRollGoes() {
        GameHost host = forge();
        db.insertInventoryItem("Kai", "Ueno", "Elite Armor", 8, 140, 100, "D", 3, 0, 4, 0, "Elite Ninja Armor", 44, 1);
        db.insertInventoryItem("Kai", "Ueno", "Sharpening Stone", 3, 50, 100, "C", 6, 0, 0, 0, "Regular Sharpening Stone", 27, 5);
        db.insertInventoryItem("Kai", "Ueno", "Paper Plate", 2, 50, 100, "D", 6, 0, 0, 0, "Paper Plate", 25, 6);
        int stonesInShops = inShops("Sharpening Stone");
        int platesInShops = inShops("Paper Plate");

        // the starter Kunai (F, weight 5, value 15, damage 4) takes 5 stones
        host.click("mainhall").click("Forge").pick("forgePager", 1);
        assertEquals("Kunai", host.text("txt1"));
        assertEquals("Count: 5/5", host.text("count"));
        host.click("Repair");
        String kunai = item("Kunai");
        // Either outcome sets weight 5 to 3. One raises damage 4 to 5 and value 15 to 16; the
        // other drops them to 3 and 14.
        assertTrue(kunai, kunai.equals("1,100,3,16,0,5") || kunai.equals("1,100,3,14,0,3"));
        assertEquals("none", item("Sharpening Stone"));
        // All 5 stones are used, so the inventory row is gone and the shops gain 5.
        assertEquals(stonesInShops + 5, inShops("Sharpening Stone"));

        // the Kunai went to the end of the list; the armor (D, weight 8, value 140, armor 4) takes 6 plates
        assertEquals("Elite Armor", host.text("txt1"));
        host.click("Repair");
        String armor = item("Elite Armor");
        // Weight 8 becomes 16 either way. Either armor rises 4 to 5 with value 140 to 154, or
        // armor stays 4 with value 140 to 126.
        assertTrue(armor, armor.equals("1,100,16,154,5,0") || armor.equals("1,100,16,126,4,0"));
        assertEquals("none", item("Paper Plate"));
        assertEquals(platesInShops + 6, inShops("Paper Plate"));
    }
}
