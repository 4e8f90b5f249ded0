/*
 * Checks the city center: the help-locals job pays the reward on its label, shows a toast and then
 * hides its button, and each other button opens its screen and returns here on back. money reads
 * the purse for Kai of clan Ueno from the database.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.CityCenter.CitySteward.Eltriel_Steward;
import com.example.ninjatextarpg.Villages.CityCenter.Daimyo.Daimyo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityCenterTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    private int money() {
        Cursor c = db.getMoney("Kai", "Ueno");
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void helpLocalsPaysTheTierRewardAndTheOtherButtonsOpenTheirScreens() {
        GameHost host = GameHost.newGame("Kai").click("buttonCityCenter");
        // 600 of 600 chakra: the percentage reads the bar, which holds 600 only when its max is set first.
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        assertEquals("(AD) HELP LOCALS (+ 10 Ryō)", host.text("labour_jobs"));
        host.click("labour_jobs");
        // The 10 Ryō on the label is what the purse gains, from 100 to 110, with a matching toast
        // and header.
        assertEquals(110, money());
        assertEquals(Collections.singletonList("10 Ryō"), host.newToasts());
        assertEquals("Ryō:110", host.text("textViewRyo"));
        // After one use the button is made invisible rather than gone.
        assertEquals(View.INVISIBLE, host.current().findViewById(com.ninjatextarpg.R.id.labour_jobs).getVisibility());

        Object[][] buttons = {{"City_Steward", Eltriel_Steward.class}, {"Bank", Bank.class}, {"Daimyo", Daimyo.class}};
        for (Object[] button : buttons) {
            // Back from each screen must land on the city center, so the next click starts from
            // the same place.
            assertEquals(button[1], host.click((String) button[0]).current().getClass());
            assertEquals(Eltirel_CityCenter.class, host.back().current().getClass());
        }
    }
}
