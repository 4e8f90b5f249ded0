/*
 * Checks the credits screen's two switches, switch1 for the menu music and difficultyselecter,
 * against the number getVoicePurchase returns and the running BackgroundSoundService. The asserts
 * trace all four codes: music on with difficulty off is 1, both on is 2, both off is 0, and music
 * off with difficulty on is 3. The test then leaves and reopens the screen to show that the
 * switches are set from the stored code.
 */
package com.example.ninjatextarpg.MainMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.widget.Switch;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    /**
     * Reads column 0 of the first row, so a row must already exist; the first reading in the test
     * comes after a switch click.
     */
    private int voice() {
        Cursor c = db.getVoicePurchase();
        c.moveToFirst();
        return c.getInt(0);
    }

    private static boolean menuMusicPlays(GameHost host) {
        BackgroundSoundService service = (BackgroundSoundService) host.service(BackgroundSoundService.class);
        // Reads the private forestLoopPlayer field by reflection; a null service counts as not
        // playing, which is how the test sees that the music is off.
        return service != null && ReflectionHelpers.<MediaPlayer>getField(service, "forestLoopPlayer").isPlaying();
    }

    @Test
    public void switchesWriteTheVoiceCodeAndStartOrStopTheMusic() {
        GameHost host = GameHost.launch().click("button74");
        assertTrue(((Switch) host.find("switch1")).isChecked());
        assertTrue(menuMusicPlays(host));

        host.click("switch1");
        assertEquals(0, voice());
        // Turning the music off stops the service itself, so host.service finds none, and it stays
        // stopped while the difficulty changes.
        assertNull(host.service(BackgroundSoundService.class));
        host.click("difficultyselecter");
        assertEquals(3, voice());
        assertNull(host.service(BackgroundSoundService.class));
        host.click("switch1");
        assertEquals(2, voice());
        assertTrue(menuMusicPlays(host));
        host.click("difficultyselecter");
        assertEquals(1, voice());
        assertTrue(menuMusicPlays(host));

        // Reopened, the switches show the stored code: 3 is sound off, difficulty on.
        host.click("difficultyselecter").click("switch1").click("button75").click("button74");
        // From code 1 (music on, difficulty off), the difficulty click gives 2 and the switch1
        // click gives 3; leaving with button75 and coming back with button74 keeps 3.
        assertEquals(3, voice());
        assertFalse(((Switch) host.find("switch1")).isChecked());
        assertTrue(((Switch) host.find("difficultyselecter")).isChecked());
    }
}
