/*
 * Checks the taken-quests screen's two tabs: progress 1 lists a mission as active, and progress 2
 * lists it under claiming from the steward. Each tab must hold its own mission and not the other,
 * with tier, reward and location in its text. button44 then leaves to the village.
 */
package com.example.ninjatextarpg.MissionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.Villages.Cities.Main_village;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TakenQuestsDisplayTest {

    @Test
    public void activeQuestsAndQuestsToClaimShowOnTheirTabs() {
        GameHost host = GameHost.newGame("Kai");
        NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());
        // Progress 1 puts Lost Cat on the active tab, and progress 2 puts Scouting Ahead on the
        // claim tab.
        db.updateMissionProgressByName("Kai", "Ueno", 1, "Lost Cat");
        db.updateMissionProgressByName("Kai", "Ueno", 2, "Scouting Ahead");
        host.click("Quests");
        // Max before progress: 600 of 600 chakra reads 100%, not 16%.
        assertEquals("Chakra 100%", host.text("textViewChakra"));
        List<String> active = host.screen();
        assertTrue(active.contains("-: Lost Cat\nMission Tier:F\nReward:4 Ryō\nQuest Location:Eltriel Forest"));
        // Joining the screen's texts lets one contains check cover every line for the other
        // mission's name.
        assertFalse(String.join("|", active).contains("Scouting Ahead"));

        host.pick("tabLayout6", 1);
        assertEquals("Claim From Steward", host.text("textView38"));
        List<String> claim = host.screen();
        assertTrue(claim.contains("-: Scouting Ahead\nMission Tier:F\nReward:6 Ryō\nQuest Location:Rocky Passage"));
        assertFalse(String.join("|", claim).contains("Lost Cat"));

        // button44 leads to the village, not back to where the screen was opened.
        host.click("button44");
        assertTrue(host.current() instanceof Main_village);
    }
}
