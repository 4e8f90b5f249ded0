/*
 * Checks moves of Ryō between the purse and the Eltriel vault, including which fee applies when
 * the service switch is flipped after the slider has moved. assertPurseAndVault reads both
 * balances from the database after each action.
 */
package com.example.ninjatextarpg.Villages.CityCenter;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankTest {

    private final NinjaDatabase db = new NinjaDatabase(RuntimeEnvironment.getApplication());

    private int first(Cursor c) {
        c.moveToFirst();
        return c.getInt(0);
    }

    private void assertPurseAndVault(int purse, int vault) {
        assertEquals(purse, first(db.getMoney("Kai", "Ueno")));
        assertEquals(vault, first(db.getBankMoney("Kai", "Ueno", "Eltriel")));
    }

    @Test
    public void aWithdrawalRightAfterMovingTheDepositSliderPaysNoFeeAndADepositPaysIt() {
        GameHost host = GameHost.newGame("Kai");
        db.setBankMoney("Kai", "Ueno", 100, "Eltriel");
        host.click("buttonCityCenter").click("Bank");
        host.seek("seekBarMoney", 30);
        // Moving the slider to 30 on the deposit side shows a fee of 6.
        assertEquals("Deposit Fee: 6 Ryō", host.text("Fee"));
        // Purse and vault both hold 100, so the switch leaves the slider's range as it was.
        host.click("switch2");
        assertEquals("Service Type: Withdraw", host.text("switch2"));
        // The withdrawal of 30 arrives in full: purse 130, vault 70, no fee taken.
        host.click("action");
        assertPurseAndVault(130, 70);

        assertEquals("130 Ryō / 70 Ryō", host.text("bank"));
        // The next action moves 50 out of the purse but only 40 into the vault, so this deposit
        // pays a fee of 10.
        host.seek("seekBarMoney", 50).click("action");
        assertPurseAndVault(80, 110);
    }
}
