/*
 * Checks what each kind of owned Eltriel property does once entered: beds restore health and
 * chakra, the apartment's chamber adds chakra once per rest, and workroom buttons open their
 * screens. enter creates a new player, gives them one property, lowers health and chakra to 10 and
 * clicks through the house pager into it. value then reads the users table for the current player.
 * player is a field so the tent, hut and inn cases can each use a new name, and so a new game.
 */
package com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_alchemy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_armorbench;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_forge;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_storage;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
    /**
     * Changed for each case in tentHutAndInnBedsRestore; enter and value both read it.
     */
    private String player = "Kai";

    private int value(String sql) {
        // Appends the player filter, so callers pass a query with no where clause.
        Cursor c = db.getReadableDatabase().rawQuery(sql + " where username=?", new String[]{player});
        c.moveToFirst();
        return c.getInt(0);
    }

    /** A new player owning one property of the kind, worn down to 10 health and 10 chakra, inside it. */
    private GameHost enter(String name, String type, int tab) {
        GameHost host = GameHost.newGame(player);
        // The property row is inserted before the house screen opens, so the pager can list it.
        db.insertOwnedProperty(name, player, "Ueno", "Eltriel", type, 100, "Bed", 1, 1);
        db.setHealth(player, "Ueno", 10);
        db.setChakra(player, "Ueno", 10);
        // tab selects the pager page where this kind of property is listed.
        return host.click("buttonHouse").pick("property_pager", tab).click("Buy_Estate");
    }

    @Test
    public void apartmentBedRestoresAndItsChamberAddsChakraOncePerRest() {
        GameHost host = enter("Apartment", "Apartment", 1);
        assertEquals(6663, value("select location from users"));
        // From 10 health and 10 chakra, the bed restores both to 100 and 600.
        host.click("Kingbed");
        assertEquals(100, value("select health from users"));
        assertEquals(600, value("select chakra from users"));
        host.click("Sacredchamber");
        // The chamber adds 300 to the restored 600, reaching 900.
        assertEquals(900, value("select chakra from users"));
        assertEquals(Collections.emptyList(), host.newToasts());
        // A second use without resting is refused and leaves chakra unchanged.
        host.click("Sacredchamber");
        assertEquals(Arrays.asList("You Already Used Chamber This Day"), host.newToasts());
        assertEquals(900, value("select chakra from users"));
        // After another rest the chamber is accepted with no toast, and chakra ends at 900 again.
        host.click("Kingbed").click("Sacredchamber");
        assertEquals(900, value("select chakra from users"));
        assertEquals(Collections.emptyList(), host.newToasts());

        host.click("Storage");
        assertTrue(host.current() instanceof Property_storage);
        // housebutton returns to the apartment before Alchemy is tried.
        host.click("housebutton").click("Alchemy");
        assertTrue(host.current() instanceof Property_alchemy);
    }

    @Test
    public void manorOpensItsWorkrooms() {
        GameHost host = enter("Classic Manor", "Manor", 1);
        String[] buttons = {"Storage", "Alchemy", "Smithy", "Forge", "Armorbench"};
        Class<?>[] screens = {Property_storage.class, Property_alchemy.class, Property_smithy.class, Property_forge.class, Property_armorbench.class};
        for (int i = 0; i < buttons.length; i++) {
            host.click(buttons[i]);
            assertEquals(screens[i], host.current().getClass());
            // Back from each workroom must land on the manor screen, so every button is tried from
            // the same place.
            host.back();
            assertTrue(host.current() instanceof manorEltriel);
        }
    }

    @Test
    public void tentHutAndInnBedsRestore() {
        // Each row holds the property name, its type and its pager tab; the inn is a BUSINESS
        // listed on tab 0.
        String[][] kinds = {{"Tent", "Tent", "1"}, {"Hut", "Hut", "1"}, {"Eltriel Inn", "BUSINESS", "0"}};
        for (String[] kind : kinds) {
            // A new name for each kind gives every case its own game and property row.
            player = "Kai" + kind[1];
            enter(kind[0], kind[1], Integer.parseInt(kind[2])).click("Kingbed");
            assertEquals(kind[0], 100, value("select health from users"));
            assertEquals(kind[0], 600, value("select chakra from users"));
        }
    }
}
