package com.example.ninjatextarpg;

import static com.example.ninjatextarpg.FightClasses.FightTest.db;
import static com.example.ninjatextarpg.FightClasses.FightTest.resumeFight;
import static com.example.ninjatextarpg.FightClasses.FightTest.turn;
import static com.example.ninjatextarpg.FightClasses.FightTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ImageView;

import com.example.ninjatextarpg.MainMenu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ending screen (and RewardScreen's endings): each ending's text and the Ueno picture. */
@RunWith(RobolectricTestRunner.class)
public class EndingTest {

    static void assertEnding(GameHost host, String story, String picture) {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(host.current() instanceof Ending);
        assertTrue(host.text("textView98"), host.text("textView98").startsWith(story));
        assertEquals(app.getResources().getIdentifier(picture, "drawable", app.getPackageName()),
                shadowOf(((ImageView) host.find("imageView112")).getDrawable()).getCreatedFromResId());
        assertEquals(999999999, value("select location from users"));
    }

    @Test
    public void eachEndingShowsItsStoryAndTheClansPicture() {
        GameHost.newGame("Kai");
        // Losing to the Vampire Lord (fight 176172) turns the player into the new one.
        db().setEnemyState("Kai", "Ueno", "Vampire Lord", 1, 942);
        db().setHealth("Kai", "Ueno", 1);
        assertEnding(turn(resumeFight(176172), "cell00"), "Their ritual of summoning was a success.", "vampire_ending_ueno");

        // Prince Yel's defeat brings Eltriel's revolution; with the other five already won, the world is conquered.
        db().setRevolutionAthdenglade("Kai", "Ueno", 1);
        db().setRevolutionKecorath("Kai", "Ueno", 1);
        db().setRevolutionSharamoon("Kai", "Ueno", 1);
        db().setRevolutionZhenfar("Kai", "Ueno", 1);
        db().setEnemyState("Kai", "Ueno", "Prince Yel", 1, 6664);
        db().setEnemyHealth("Kai", "Ueno", 1, 1);
        assertEnding(turn(resumeFight(17616999), "cell03"), "With The Last Battle You Became The New Emperor", "conqueror_ending_ueno");

        // A save left at the adventurer's ending reopens it from Resume; its button leads to the menu.
        db().setWhichFight("Kai", "Ueno", 159169999);
        GameHost host = GameHost.launch().click("button5").pick("spinner2", 1).click("button9");
        assertEnding(host, "You Made A Ship With World Serpent's Skull", "adventurer_ending_ueno");
        host.click("button14");
        assertTrue(host.current() instanceof MainActivity);
    }
}
