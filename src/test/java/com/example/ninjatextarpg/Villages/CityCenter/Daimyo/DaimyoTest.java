/*
 * Opens the Daimyo screen in a new game and checks what it shows for the starting village:
 * portrait, room picture, video, speech text and wanted board. It then sets the Eltriel revolution
 * flag, reopens the screen, and checks that the portrait and speech change.
 */
package com.example.ninjatextarpg.Villages.CityCenter.Daimyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.VideoView;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.ninjatextarpg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DaimyoTest {

    /**
     * Uses Robolectric's shadow to return the resource id the ImageView's drawable was built from,
     * so it can be compared with R.drawable constants.
     */
    private int picture(GameHost host, String id) {
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void villageAndTierPickTheDaimyoAndARevolutionTurnsHim() {
        GameHost host = GameHost.newGame("Kai").click("buttonCityCenter").click("Daimyo");
        assertEquals(R.drawable.eltriel_daimyo, picture(host, "imageView63"));
        assertEquals(R.drawable.eltriel_room_athdenglade, picture(host, "imageView64"));
        ShadowVideoView video = shadowOf((VideoView) host.find("videoView10"));
        // The video has a URI set and has been started.
        assertNotNull(video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("In the middle of land, our ancestors once ruled the land from here. Now Sharamoon people "
                + "thinks their power can make them eternal, such thing cannot last forever", host.text("textView16"));
        // The pager holds the village's wanted board.
        assertEquals("Glonai,Othfenda", host.text("ENEMYNAME1"));

        // The flag is written through a separate NinjaDatabase. Going back and reopening makes the
        // screen read it again.
        new NinjaDatabase(RuntimeEnvironment.getApplication()).setRevolutionEltriel("Kai", "Ueno", 1);
        host.back().click("Daimyo");
        assertEquals(R.drawable.chena_leader, picture(host, "imageView63"));
        assertEquals("We Have Eltriel my Lord. May revolution burn all those who stand before it", host.text("textView16"));
    }
}
