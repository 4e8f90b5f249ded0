/*
 * Tests moving items between the inventory and an owned apartment's storage depot. storage() sets
 * the village, seeds an Apartment there and opens its Storage screen. On that screen, viewPager23
 * page 1 lists inventory to store and page 0 lists stored items. seekBarStorage sets the amount,
 * and the Repair button moves it. The tests check the depot and inventory rows, the weight against
 * capacity, and the toasts for stale rows, a zero amount and a full depot.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Returns the first column of the first row as an int, or 0 when there is no row.
     */
    private int value(String sql, String... args) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, args);
        return c.moveToFirst() ? c.getInt(0) : 0;
    }

    /** A new player in the given village owning its apartment, at the apartment's storage. */
    private GameHost storage(int village, String place) {
        GameHost host = GameHost.newGame("Kai");
        db.setLocation("Kai", "Ueno", village);
        // Depot rows for this property use the place "apartment" followed by the city name, as the
        // queries below read them.
        db.insertOwnedProperty("Apartment", "Kai", "Ueno", place, "Apartment", 16000, "Storage", 1, 1);
        return host.click("buttonHouse").pick("property_pager", 1).click("Buy_Estate").click("Storage");
    }

    @Test
    public void anItemStoredInAnAthdengladeApartmentIsTakenBack() {
        GameHost host = storage(1, "Athdenglade");
        // The Athdenglade apartment holds up to 270 weight and starts empty.
        assertEquals("Weight: 0/270", host.text("WeightStorage"));
        host.pick("viewPager23", 1);
        assertEquals("Kunai", host.text("txt1"));
        // Storing the one Kunai, of weight 5, moves it out of the inventory into the depot.
        host.seek("seekBarStorage", 1).click("Repair");
        assertEquals(Arrays.asList("-Kunai Stored"), host.newToasts());
        assertEquals(0, value("select count from inventory where itemname='Kunai'"));
        assertEquals(1, value("select count from propertdepot where place='apartmentAthdenglade' and itemname='Kunai'"));
        assertEquals("Weight: 5/270", host.text("WeightStorage"));

        host.pick("viewPager23", 0);
        assertEquals("Kunai", host.text("txt1"));
        host.seek("seekBarStorage", 1).click("Repair");
        assertEquals(Arrays.asList("-Kunai"), host.newToasts());
        // The Kunai comes back with damage 4 and item id 115, and the depot is empty again.
        assertEquals(1, value("select count from inventory where itemname='Kunai' and Dmg=4 and itemid=115"));
        assertEquals(0, value("select count(*) from propertdepot"));
    }

    @Test
    public void rowsThatNoLongerMatchStoreAndTakeNothing() {
        GameHost host = storage(1, "Athdenglade");
        // Weight 1 and count 2 are the first and last numbers.
        db.insertDepotItem("Kai", "Ueno", "apartmentAthdenglade", "Rock", 1, 25, 100, "D", 6, 0, 0, 0, "The Rock", 22, 2);
        // Storage is reopened so that its list includes the Rock row.
        host.click("housebutton").click("Storage");
        // The rows were read before the Rock and the Kunai went elsewhere.
        db.getWritableDatabase().delete("propertdepot", "itemname='Rock'", null);
        host.seek("seekBarStorage", 1).click("Repair");
        // Taking from a deleted depot row adds nothing to the inventory.
        assertEquals(0, value("select count(*) from inventory where itemname='Rock'"));
        host.pick("viewPager23", 1);
        db.getWritableDatabase().delete("inventory", "itemname='Kunai'", null);
        host.seek("seekBarStorage", 1).click("Repair");
        // The take still toasts "-Rock", while the store of the deleted Kunai reports that it can
        // not be stored.
        assertEquals(Arrays.asList("-Rock", "-Kunai Can not be stored"), host.newToasts());
        assertEquals(0, value("select count(*) from propertdepot"));
    }

    @Test
    public void nothingIsStoredBeyondTheLimitOrAtZero() {
        GameHost host = storage(666, "Eltriel");
        // 2 Rocks of weight 148 fill 296 of the 300 capacity, so a Kunai of weight 5 does not fit.
        db.insertDepotItem("Kai", "Ueno", "apartmentEltriel", "Rock", 148, 25, 100, "D", 6, 0, 0, 0, "The Rock", 22, 2);
        host.click("housebutton").click("Storage").pick("viewPager23", 1);
        assertEquals("Weight: 296/300", host.text("WeightStorage"));
        // With seekBarStorage untouched the amount is 0.
        host.click("Repair");
        assertEquals(Arrays.asList("Must Store More Than 0"), host.newToasts());
        host.seek("seekBarStorage", 1).click("Repair");
        assertEquals(Arrays.asList("-Kunai Can not be stored(Needs more space)"), host.newToasts());
        assertEquals(1, value("select count from inventory where itemname='Kunai'"));
        assertEquals(0, value("select count(*) from propertdepot where itemname='Kunai'"));
    }
}
