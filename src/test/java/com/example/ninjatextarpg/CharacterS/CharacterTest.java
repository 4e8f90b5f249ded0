/*
 * Drives the character screen of a new game through GameHost and checks both the shown text and
 * the database rows after each action. The rows helper flattens a query into one string, so a
 * whole result set is checked with a single assertEquals. The tests spend focus points on stats,
 * upgrade jutsus on the second tab and sell properties on the third tab. Each test's database
 * state comes from GameHost.newGame plus direct NinjaDatabase calls.
 */
package com.example.ninjatextarpg.CharacterS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.ninjatextarpg.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharacterTest {

    /**
     * Opened on the same application GameHost runs, so queries read what the screens wrote.
     */
    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /** The query's rows, columns joined by spaces and rows by " | ". */
    private String rows(String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, null);
        StringBuilder b = new StringBuilder();
        while (c.moveToNext()) {
            if (b.length() > 0) b.append(" | ");
            // The first column gets no leading space. Rows (1, a) and (2, b) give "1 a | 2 b", and
            // a query with no rows gives "".
            for (int i = 0; i < c.getColumnCount(); i++) b.append(i == 0 ? "" : " ").append(c.getString(i));
        }
        return b.toString();
    }

    @Test
    public void eachTalentPointRaisesTheStatItsButtonNames() {
        GameHost host = GameHost.newGame("Kai");
        assertEquals("Character-Lvl Up", host.text("Character"));
        host.click("Character");
        assertTrue(host.current() instanceof Character);
        assertEquals("Focus Point: 6", host.text("textViewTier"));
        // 600 of 600 chakra: the bar gets its max before its progress
        assertEquals("Chakra 100%", host.text("textViewChakra"));

        // Six taps, one for each of the six focus points shown above.
        for (String button : new String[]{"button6", "button13", "button16", "button38", "button39", "button40"}) {
            host.click(button);
        }
        assertEquals("Focus Point: 0", host.text("textViewTier"));
        // After the six taps, maxcan must be 110 and maxchakra 610, with talentpoint at 0.
        assertEquals("0 110 610", rows("select talentpoint, maxcan, maxchakra from userlevel"));
        assertEquals("1 1 1 110", rows("select Taijutsu, Ninjutsu, Genjutsu, weightmax from users"));
        assertEquals("1", host.text("textView71"));
        // with no point left the buttons stay hidden
        assertFalse(host.current().findViewById(R.id.button16).isShown());
    }

    @Test
    public void anUpgradeSpendsAPointAndRaisesTheJutsuAsItsTypeSays() {
        // Tab 1 holds the jutsu list. In each row the upgrade button has the id "Sell", so the
        // first shown "Sell" belongs to the top row.
        GameHost host = GameHost.newGame("Kai").click("Character").pick("tabLayout", 1);
        assertEquals("Crimson Release", host.text("txt1"));
        host.click("Sell");
        // Ninjutsu: one level, and one chakra less to cast
        assertEquals("Jutsu LVL: 1", host.text("textView14"));
        // Crimson Release costs 10 chakra in training (FightTest), so 9 here is the one chakra the
        // upgrade takes off.
        assertEquals("Crimson Release 1 9 20", rows("select Jutsu, Jutsulvl, ChakraUsage, dmgmax from jutsus where Jutsu='Crimson Release'"));

        // Scrolling brings RockR Punch's row to the top, so its "Sell" button is the one found
        // first.
        host.scroll("listViewcharacterteq", 1).click("Sell");
        // Taijutsu: one level, and its damage upgrade level rises
        assertEquals("RockR Punch 1 0 16", rows("select Jutsu, Jutsulvl, ChakraUsage, dmgmax from jutsus where Jutsu='RockR Punch'"));
        // Six points minus the two upgrades above leave 4.
        assertEquals("4", rows("select talentpoint from userlevel"));

        // Zeroing the points directly means the next upgrade must be refused: a toast appears and
        // the level stays at 1.
        db.setTalentPoints("Kai", "Ueno", 0);
        host.scroll("listViewcharacterteq", 1).click("Sell");
        assertEquals(Arrays.asList("Not Enough Focus Point"), host.newToasts());
        assertEquals("1", rows("select Jutsulvl from jutsus where Jutsu='RockR Punch'"));
    }

    @Test
    public void sellingAPropertyAddsItsPriceAndRemovesIt() {
        GameHost host = GameHost.newGame("Kai");
        // bought earlier from the real estate list: owned, and off the listing
        for (String[] p : new String[][]{{"Eltriel Inn", "8200"}, {"Smithy", "2600"}}) {
            // Both properties go into the owned list with their prices, as if bought earlier.
            db.insertOwnedProperty(p[0], "Kai", "Ueno", "Eltriel", "BUSINESS", Integer.parseInt(p[1]), "", 0, 0);
            db.deletePropertyListing("Kai", "Ueno", p[0], "Eltriel").moveToFirst();
        }
        // Tab 2 lists owned properties, and Buy_Estate sells the one named in NAME.
        host.click("Character").pick("tabLayout", 2);
        assertEquals("Eltriel Inn", host.text("NAME"));
        host.click("Buy_Estate");
        // The new game's 100 Ryō plus the inn's 8200 gives 8300.
        assertEquals("Ryō:8300", host.text("textViewRyo"));
        assertEquals("Smithy", host.text("NAME"));
        host.click("Buy_Estate");
        // 8300 plus the Smithy's 2600 gives 10900.
        assertEquals("10900", rows("select money from users"));
        // "" means the owned list has no rows left.
        assertEquals("", rows("select name from propertyownedlist"));
        // a sold business goes back on the listing; an inn does not
        assertEquals("Smithy", rows("select name from propertylist where place='Eltriel' and name in ('Smithy', 'Eltriel Inn')"));
    }
}
