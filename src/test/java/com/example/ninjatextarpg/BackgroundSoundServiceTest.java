/*
 * Drives the game through GameHost and checks which track BackgroundSoundService plays as screens
 * change, pause and resume, and when sound is turned off.
 */
package com.example.ninjatextarpg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import app.data.NinjaDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSoundServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static BackgroundSoundService music(GameHost host) {
        return (BackgroundSoundService) host.service(BackgroundSoundService.class);
    }

    /**
     * Checks all eight players, so a track left running on any of them fails a silent assertion.
     */
    private static boolean anyPlays(BackgroundSoundService s) {
        for (MediaPlayer p : new MediaPlayer[]{s.forestLoopPlayer, s.villagesPlayer, s.worldPlayer, s.daimyoPlayer,
                s.inventoryPlayer, s.fightCriticalPlayer, s.fightNormalPlayer, s.endingPlayer}) {
            if (p.isPlaying()) return true;
        }
        return false;
    }

    private void send(GameHost host, String action) {
        // Sends the action the same way the screens do. settle() then lets the service handle it
        // before the assertions run.
        app.startService(new Intent(app, BackgroundSoundService.class).setAction(action));
        host.settle();
    }

    @Test
    public void playStartsTheTrackOfTheScreenAndPausePausesIt() {
        GameHost host = GameHost.launch();
        // The track of the first screen is the forest loop.
        assertTrue(music(host).forestLoopPlayer.isPlaying());

        host.click("button2").click("button67").click("button67").type("username", "Kai").click("button10");
        assertTrue(music(host).villagesPlayer.isPlaying());
        assertFalse(music(host).forestLoopPlayer.isPlaying());

        // PAUSE must silence every player, not just the current one, and PLAY must then bring back
        // the track of the screen still shown.
        send(host, "PAUSE");
        assertFalse(anyPlays(music(host)));
        send(host, "PLAY");
        assertTrue(music(host).villagesPlayer.isPlaying());
    }

    @Test
    public void leavingTheAppFromAScreenReturnedToPausesTheMusic() {
        // The property manager's exit opens the village on top of it; back returns to it.
        GameHost host = GameHost.newGame("Kai").click("buttonHouse").click("button42").back();
        assertTrue(anyPlays(music(host)));
        // Going home pauses the screen that back returned to. Its onPause must pause the music
        // even though this screen was reached a second time.
        host.home();
        assertFalse(anyPlays(music(host)));
    }

    @Test
    public void nothingPlaysWhenSoundIsOff() {
        // The fresh database seeds voice as 1. Here both 0 and 3 keep every player silent, even
        // after an explicit PLAY.
        NinjaDatabase db = new NinjaDatabase(app);
        db.setVoicePurchase(0);
        GameHost host = GameHost.newGame("Kai");
        assertFalse(anyPlays(music(host)));

        db.setVoicePurchase(3);
        send(host, "PLAY");
        assertFalse(anyPlays(music(host)));
    }
}
