/*
 * Plays mission and ordinary fights to their end through the shared FightTest helpers, then checks
 * what the reward screen writes back: mission progress, level and experience, health, money,
 * equipped gear and the travelling merchant's stock. Each test starts a new game for one player
 * and shapes the database with the db() setters. It then calls resumeFight and plays turns by
 * clicking fight cells. The enemy state and player stats are set before resumeFight is called, so
 * the resumed fight starts from them. Assertions read tables directly through value, so they check
 * stored results as well as the reward text.
 */
package com.example.ninjatextarpg.Mission_cat;

import static com.example.ninjatextarpg.FightClasses.FightTest.db;
import static com.example.ninjatextarpg.FightClasses.FightTest.resumeFight;
import static com.example.ninjatextarpg.FightClasses.FightTest.turn;
import static com.example.ninjatextarpg.FightClasses.FightTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.ninjatextarpg.GameHost;
import com.example.ninjatextarpg.map.map;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RewardScreen applies a fight's result and continues to the map. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreenTest {

    /**
     * Counts one item in the Traveler_Merchant rows of the shop table; callers append the quoted
     * item name, so the query ends in itemname='...'. Reading it before and after a fight shows
     * how many pieces the merchant gained.
     */
    static final String MERCHANT = "select count(*) from shop where place='Traveler_Merchant' and itemname=";

    @Test
    public void wonMissionFightReachesProgress2AndWearsTheArmor() {
        GameHost.newGame("Kai");
        // Puts Lost Cat at progress 1, so a win is expected to move it to 2.
        db().updateMissionProgressByName("Kai", "Ueno", 1, "Lost Cat");
        // 20 exp short of level 2: the cat's 20 exp reach the requirement exactly.
        db().setExperience("Kai", "Ueno", 80, 100);
        // Equips an armor piece; its durability is read back afterwards from the equipped row.
        db().insertInventoryItem("Kai", "Ueno", "Zhenfar Armor", 8, 80, 100, "C", 3, 1, 8, 0, "", 412, 1);
        // Makes the Ninja Cat the enemy before the fight is resumed.
        db().setEnemyState("Kai", "Ueno", "Ninja Cat", 1, 991);
        GameHost host = resumeFight(17611);
        // Plays at most three turns with cell03 and stops as soon as the reward screen is current,
        // so no click lands after the fight has ended.
        for (int i = 0; i < 3 && !(host.current() instanceof RewardScreen); i++) turn(host, "cell03");

        assertEquals("You caught the cat", host.text("RewardText"));
        assertEquals(2, value("select missionprogress from usermissionmanager where missionname='Lost Cat'"));
        // Xp 80 plus the cat's 20 meets 100, so the level rises to 2, Xp restarts at 0 and the
        // next requirement becomes 105.
        assertEquals(2, value("select level from userlevel"));
        assertEquals(7, value("select talentpoint from userlevel"));
        assertEquals(0, value("select Xp from users"));
        assertEquals(105, value("select MaxXp from users"));
        // Armor 8 turns the cat's 7/2/7 away: full health, so the armor keeps 100% less 5.
        assertEquals(100, value("select health from users"));
        assertEquals(95, value("select durability from inventory where itemname='Zhenfar Armor' and isequipped=1"));
        // button20 leaves the reward screen for the map.
        host.click("button20");
        assertTrue(host.current() instanceof map);
    }

    @Test
    public void lostMissionFightTakesRyoAndWornOutGearGoesToTheMerchant() {
        GameHost.newGame("Kai");
        db().updateMissionProgressByName("Kai", "Ueno", 1, "Lost Cat");
        // One health point makes the cat's first strike end the fight.
        db().setHealth("Kai", "Ueno", 1);
        db().insertInventoryItem("Kai", "Ueno", "Eltriel Headband", 14, 8, 100, "F", 2, 1, 1, 0, "", 31, 1);
        db().insertInventoryItem("Kai", "Ueno", "Kunai", 5, 15, 2, "F", 1, 1, 0, 4, "Standart Throwable", 115, 1);
        // Counts are taken before the fight, so the later checks look for a rise of one whatever
        // the seeded shop held.
        int headbands = value(MERCHANT + "'Eltriel Headband'");
        int kunais = value(MERCHANT + "'Kunai'");
        db().setEnemyState("Kai", "Ueno", "Ninja Cat", 1, 991);
        // Crimson Release (10-20) can't fell the cat (30); its strike, less armor 1, ends the player.
        GameHost host = turn(resumeFight(17611), "cell00");

        // The loss takes 40 from the starting 100 Ryō, leaving 60, and the header text is updated
        // to match.
        assertEquals("What a rush! Cat has escaped [-40 Ryō]", host.text("RewardText"));
        assertEquals(60, value("select money from users"));
        assertEquals("Ryō:60", host.text("textViewRyo"));
        // Progress stays at 1 on a loss.
        assertEquals(1, value("select missionprogress from usermissionmanager where missionname='Lost Cat'"));
        // After the loss health is set to 10, not left at 0.
        assertEquals(10, value("select health from users"));
        // Nothing stays equipped; the headband and one Kunai each appear once more in the
        // merchant's stock, and one Kunai is still left in the inventory.
        assertEquals(0, value("select count(*) from inventory where isequipped=1"));
        assertEquals(headbands + 1, value(MERCHANT + "'Eltriel Headband'"));
        assertEquals(kunais + 1, value(MERCHANT + "'Kunai'"));
        assertEquals(1, value("select count(*) from inventory where itemname='Kunai'"));
        host.click("button20");
        assertTrue(host.current() instanceof map);
    }

    @Test
    public void aLostFightNeverLeavesMaxHealthBelowTen() {
        GameHost.newGame("Kai");
        // Max health starts at 15, so a 10-point loss would leave 5; the assertion checks that it
        // stops at 10.
        db().setMaxCan("Kai", "Ueno", 15);
        db().setHealth("Kai", "Ueno", 1);
        db().setEnemyState("Kai", "Ueno", "Drunk", 1, 984);
        GameHost host = turn(resumeFight(61), "cell00");

        assertEquals("You got defeated in the bar fight [-10 Max Health]", host.text("RewardText"));
        assertEquals(10, value("select maxcan from userlevel"));
    }

    @Test
    public void theRyoAWinOrLossAnnouncesIsWhatItPaysOrTakes() {
        GameHost.newGame("Kai");
        // Each row holds the resume id, enemy name, enemy state value and whether the player
        // should win. Wins set the enemy to 1 health and play cell03. Losses set the player to 1
        // health and play cell00.
        Object[][] fights = {{57, "Troll", 977, true}, {17619, "Goblin", 9615, true}, {176149, "Bandit", 986, true},
                {17614, "Thief", 9811, false}, {176110, "Ayyaru", 943, false}};
        // Captures the signed amount in "[+N Ryō]" or "[-N Ryō]" from the reward text.
        Pattern ryo = Pattern.compile("\\[([+-]\\d+) Ryō\\]");
        for (Object[] fight : fights) {
            db().setEnemyState("Kai", "Ueno", (String) fight[1], 1, (int) fight[2]);
            if ((boolean) fight[3]) {
                db().setEnemyHealth("Kai", "Ueno", 1, 1);
            } else {
                db().setHealth("Kai", "Ueno", 1);
            }
            // Money carries over between the five fights, so it is read again right before each
            // one.
            int money = value("select money from users");
            GameHost host = turn(resumeFight((int) fight[0]), (boolean) fight[3] ? "cell03" : "cell00");
            Matcher announced = ryo.matcher(host.text("RewardText"));
            // The reward text doubles as the failure message. The new balance must be the old one
            // plus the announced signed amount: for example, an announced -40 on 100 must leave
            // 60.
            assertTrue(host.text("RewardText"), announced.find());
            assertEquals(host.text("RewardText"), money + Integer.parseInt(announced.group(1)), value("select money from users"));
        }
    }
}
