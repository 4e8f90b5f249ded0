/*
 * Launches the app at MainActivity and follows each menu button to its screen and back, checking
 * the class of the current activity at each step. The menu music is read once from
 * BackgroundSoundService and checked again after all the round trips. A second test does the same
 * for the tutorial, leaving it both by its own back button and by system back.
 */
package com.example.ninjatextarpg.MainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuStartsTheMusicAndOpensItsFiveScreens() {
        GameHost host = GameHost.launch();
        assertTrue(host.current() instanceof MainActivity);
        // The player is fetched once and kept, so the final assert checks that this same player is
        // still playing after visiting the other screens.
        MediaPlayer menuTrack = ReflectionHelpers.getField(host.service(BackgroundSoundService.class), "forestLoopPlayer");
        assertTrue(menuTrack.isPlaying());

        assertEquals(Character_Selection.class, host.click("button2").current().getClass());
        assertEquals(MainActivity.class, host.click("button68").current().getClass());
        assertEquals(Resume_Selecting.class, host.click("button5").current().getClass());
        assertEquals(MainActivity.class, host.click("button15").current().getClass());
        assertEquals(shop.class, host.click("button18").current().getClass());
        // The shop is left with system back; the other screens are left with their own buttons.
        assertEquals(MainActivity.class, host.back().current().getClass());
        assertEquals(credits.class, host.click("button74").current().getClass());
        assertEquals(MainActivity.class, host.click("button75").current().getClass());
        assertTrue(menuTrack.isPlaying());
    }

    @Test
    public void tutorialOpensFromTheMenuAndGoesBack() {
        GameHost host = GameHost.launch().click("tutorial");
        assertTrue(host.current() instanceof tutorial);
        assertTrue(host.text("tutorialtext").startsWith("How To Play"));
        assertEquals(MainActivity.class, host.click("back").current().getClass());
        // The tutorial's own back button and system back both lead to the menu.
        assertEquals(MainActivity.class, host.click("tutorial").back().current().getClass());
    }
}
