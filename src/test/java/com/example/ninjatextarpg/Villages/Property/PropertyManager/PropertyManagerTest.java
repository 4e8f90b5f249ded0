/*
 * Tests the property manager in a new game. With nothing owned it shows empty text. Once
 * properties are seeded, its two tabs list the houses and businesses in the current city, and Go
 * To Property opens each kind's screen. goTo scrolls a list and clicks a row's button directly;
 * the test checks which activity is current after each visit.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_alchlab;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_workshop;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertyManagerTest {

    /** Scrolls the manager's list on the given tab to a row and taps that row's "Go To Property". */
    static void goTo(GameHost host, int tab, int row) {
        // Tab 0 uses the business list; any other tab uses the house list.
        String name = tab == 0 ? "businesslistview" : "houseslistview";
        ListView list = (ListView) host.click("buttonHouse").pick("property_pager", tab).scroll(name, row).find(name);
        // getChildAt takes an index among visible children, so the adapter row is shifted by the
        // first visible position. For example, row 3 with row 1 at the top is child 2.
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.Buy_Estate).performClick();
        host.settle();
    }

    @Test
    public void listsThePropertyOwnedInThisCityAndGoesToEachKind() {
        GameHost host = GameHost.newGame("Kai").click("buttonHouse");
        assertEquals("No businesses owned in this city", host.text("textView75"));
        host.click("button42");

        NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
        // This Athdenglade apartment is left out of the counts below: 5 houses are owned, but only
        // the 4 in Eltriel are listed.
        db.insertOwnedProperty("Apartment", "Kai", "Ueno", "Athdenglade", "Apartment", 16000, "Comfortable Bed", 1, 1);
        String[][] owned = {{"Classic Manor", "Manor"}, {"Apartment", "Apartment"}, {"Hut", "Hut"}, {"Tent", "Tent"},
                {"Eltriel Inn", "BUSINESS"}, {"Workshop", "BUSINESS"}, {"Smithy", "BUSINESS"}, {"Alchemy Lab", "BUSINESS"}};
        for (String[] p : owned) db.insertOwnedProperty(p[0], "Kai", "Ueno", "Eltriel", p[1], 100, "Bed", 1, 1);

        host.click("buttonHouse").pick("property_pager", 1);
        // Lists open on the first row, so the Classic Manor row is read.
        assertEquals(4, ((ListView) host.find("houseslistview")).getCount());
        assertEquals("Classic Manor", host.text("NAME"));
        assertEquals("Go To Property", host.text("Buy_Estate"));
        host.pick("property_pager", 0);
        assertEquals(4, ((ListView) host.find("businesslistview")).getCount());
        assertEquals("Building type: BUSINESS", host.text("type"));
        host.click("button42");

        // The screens follow the order of owned, so indexes 0 to 3 use the house tab at row i and
        // indexes 4 to 7 use the business tab at row i - 4.
        Class<?>[] screens = {manorEltriel.class, apartmentEltriel.class, hutEltriel.class, tent.class,
                innEltriel.class, house_workshop.class, house_smithy.class, house_alchlab.class};
        for (int i = 0; i < screens.length; i++) {
            goTo(host, i < 4 ? 1 : 0, i % 4);
            assertEquals(screens[i], host.current().getClass());
            // Back from every property screen returns to the main village.
            host.back();
            assertTrue(host.current() instanceof Main_village);
        }
    }
}
