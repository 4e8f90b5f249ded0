/*
 * Opens the jutsu book in a new game and filters its list by type with spinner4. It selects a
 * jutsu and opens its detail screen, then checks the name, tier, chakra usage, effect text and the
 * hand seal images shown.
 */
package com.example.ninjatextarpg.jutsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.ninjatextarpg.GameHost;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JutsuBookTest {

    private static String row(GameHost host, int position) {
        // String.valueOf gives the item's text, or "null" for a null item.
        return String.valueOf(((ListView) host.find("listView")).getItemAtPosition(position));
    }

    @Test
    public void listsJutsusByTypeAndShowsThePickedOnesDetails() {
        GameHost host = GameHost.newGame("Kai").click("Jutsubook").pick("spinner4", 1);
        assertTrue(host.current() instanceof jutsusmenu);
        // Type 1 lists two jutsus, in this order.
        assertEquals(2, ((ListView) host.find("listView")).getCount());
        assertEquals("RockR Punch", row(host, 0));
        assertEquals("Eltriel Combat Dance", row(host, 1));

        host.pick("spinner4", 2);
        assertEquals(1, ((ListView) host.find("listView")).getCount());
        // Picking the only type 2 row shows it as the selection.
        host.pick("listView", 0);
        assertEquals("Selected Jutsu: < Crimson Release >", host.text("selectedjts"));

        host.click("button");
        assertTrue(host.current() instanceof Jutsus);
        assertEquals("Crimson Release", host.text("jutsuname"));
        assertEquals("Jutsu Tier: B", host.text("Jutsutier"));
        assertEquals("Chakra Usage: Ultra Low", host.text("Chakrausage"));
        assertEquals("Jutsu Effect: Sacrifice Health For Chakra. -10 Health. +30 Chakra. -5 Max Health.", host.text("Profession"));
        // its one hand seal, the monkey (hs9 = 1), in the first seal place
        ImageView seal = (ImageView) host.find("imageView2");
        assertEquals(R.drawable.monkey, shadowOf(seal.getDrawable()).getCreatedFromResId());
        // With one seal, the second seal place is hidden and constraintLayout7 stays visible.
        assertEquals(View.GONE, host.current().findViewById(R.id.imageView3).getVisibility());
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.constraintLayout7).getVisibility());
    }
}
