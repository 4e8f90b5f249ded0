/*
 * Checks the village hub: its stat header, its picture and background sound, where each button
 * leads, how a house location maps back to its village, and how training starts a fight. read
 * binds Kai and Ueno to two placeholders, so every query passed to it must contain exactly two ?,
 * for username and then clan. assertScenery compares the picture's source resource and the video
 * view's URI with the expected drawable and raw ids.
 */
package com.example.ninjatextarpg.Villages.Cities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.FightClasses.FightClass;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.example.ninjatextarpg.MainMenu.MainActivity;
import com.example.ninjatextarpg.MissionManager.Bulletinboard;
import com.example.ninjatextarpg.MissionManager.TakenQuestsDisplay;
import com.example.ninjatextarpg.Shopthings.Shop;
import com.example.ninjatextarpg.Villages.CityCenter.Blacksmith.Blacksmith;
import com.example.ninjatextarpg.Villages.CityCenter.Eltirel_CityCenter;
import com.example.ninjatextarpg.Villages.Property.PropertyManager.property_eltriel;
import com.example.ninjatextarpg.ingameshop;
import com.example.ninjatextarpg.jutsu.jutsusmenu;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainVillageTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    private int read(String sql) {
        Cursor c = db.getReadableDatabase().rawQuery(sql, new String[]{"Kai", "Ueno"});
        c.moveToFirst();
        return c.getInt(0);
    }

    private void assertScenery(GameHost host, int drawable, int sound) {
        // The Robolectric shadow records which resource id the drawable was created from, so the
        // picture is compared by id.
        assertEquals(drawable, shadowOf(((ImageView) host.find("imageView50")).getDrawable()).getCreatedFromResId());
        assertEquals("android.resource://" + host.current().getPackageName() + "/" + sound,
                shadowOf((VideoView) host.find("videoView7")).getVideoURIString());
    }

    @Test
    public void hubShowsTheStatsAndEachButtonOpensItsScreen() {
        GameHost host = GameHost.newGame("Kai");
        assertEquals("Health:100", host.text("textViewHealth"));
        assertEquals("Ninja Tier: F", host.text("textViewTier"));
        assertEquals("Ryō:100", host.text("textViewRyo"));
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        // An Ueno player starts with 600 chakra: the bar holds it only when its max is set first.
        ProgressBar chakra = (ProgressBar) host.find("progressChakraBar");
        // The bar's max and progress are both checked, since the percentage depends on the max
        // being set before the progress.
        assertEquals(600, chakra.getMax());
        assertEquals(600, chakra.getProgress());
        assertScenery(host, R.drawable.eltriel2, R.raw.eltirelcitycenter_backgroundsound);

        // Each pair is a button id and the activity class it must open; back after each click
        // returns to the hub before the next one.
        Object[][] buttons = {
                {"buttonTradeCenter", Shop.class}, {"buttonBlackSmith", Blacksmith.class},
                {"buttonHouse", property_eltriel.class}, {"buttonCityCenter", Eltirel_CityCenter.class},
                {"Jutsubook", jutsusmenu.class}, {"buttonbulletinboard", Bulletinboard.class},
                {"Map", map.class}, {"Quests", TakenQuestsDisplay.class}, {"Inventory", Inventory.class},
                {"Character", com.example.ninjatextarpg.CharacterS.Character.class},
                {"imageView106", ingameshop.class}, {"buttonTomainmenu", MainActivity.class}};
        for (Object[] button : buttons) {
            Activity next = host.click((String) button[0]).current();
            // The button id serves as the failure message.
            assertEquals(button[0].toString(), button[1], next.getClass());
            host.back();
        }
    }

    @Test
    public void houseLocationCollapsesToItsVillageAndTakesItsScenery() {
        GameHost host = GameHost.newGame("Kai").click("buttonCityCenter");
        db.setLocation("Kai", "Ueno", 43);  // a Sharamoon apartment
        // Streets reads the changed location on the way back to Main_village. It stores location 4
        // in its place and shows that village's streets picture and sound.
        host.click("Streets");
        assertEquals(Main_village.class, host.current().getClass());
        assertEquals(4, read("select location from users where username=? and clan=?"));
        assertScenery(host, R.drawable.sharamoon_streets, R.raw.sharamoon_all);
    }

    @Test
    public void trainingSetsUpTheDummyFight() {
        GameHost host = GameHost.newGame("Kai").click("training");
        // Training starts a FightClass and marks the player as in a fight. It also sets whichfight
        // to 2000000 and activates the Dummy enemy row.
        assertEquals(FightClass.class, host.current().getClass());
        assertEquals(1, read("select infight from users where username=? and clan=?"));
        assertEquals(2000000, read("select whichfight from users where username=? and clan=?"));
        assertEquals(1, read("select etkinolmadurumu from enemies where username=? and clan=? and enemyname='Dummy'"));
    }
}
