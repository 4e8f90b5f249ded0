package app.choice;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Mission_cat.RewardScreen;
import com.ninjatextarpg.R;

import java.util.Random;

/**
 * Page 2 of the fight's pager, where the player's turn is taken. Its button opens a 5x5 grid of
 * the player's jutsus in a popup. Picking a cell uses that jutsu on the enemy whose checkbox is
 * checked on the fight screen: the chakra is spent, damage in the jutsu's range (and a stun by its
 * chance against the enemy's stun defence) is written to the enemies table, the enemies still
 * standing strike back through the player's armor, and the fight screen's bars are redrawn. A
 * fight with every enemy down is won, one with the player's health gone is lost; both go to
 * RewardScreen, which applies the result.
 */
public class ArsenalFragment extends Fragment {

    NinjaDatabase database;

    Button arsenalButton;
    View rootView;

    /**
     * 1 once a cell of the open grid has been used for a turn. PopupDismissClickListener sets it
     * back to 0 when the grid is closed.
     */
    int choiceState = 0;

    /**
     * The cells that have a click listener class, in row-major order (row * 5 + column). The
     * player's jutsus fill them in this order; the other ten cells stay empty and take no click.
     */
    private final int[] listenerCells = {0, 1, 3, 4, 5, 6, 7, 8, 18, 19, 20, 21, 22, 23, 24};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_arsenal, container, false);

        database = new NinjaDatabase(requireActivity().getApplicationContext());
        arsenalButton = rootView.findViewById(R.id.arsenalbutton);

        arsenalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showArsenalGrid();
            }
        });

        return rootView;
    }

    /**
     * Builds the grid popup. Each filled cell's listener carries the jutsu's texts (name, type,
     * tier, effect, level) and its chakra usage, stun chance, minimum and maximum damage; the
     * shared arrays hold every cell's chakra usage and name.
     */
    private void showArsenalGrid() {
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();

        final View popupView = View.inflate(requireContext().getApplicationContext(), R.layout.popup_arsenal, null);
        // Full-screen and not focusable, like the fight's escape popup.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.showAtLocation(rootView, Gravity.FILL, 0, 0);

        TextView title = popupView.findViewById(R.id.arsenaltitle);
        LinearLayout grid = popupView.findViewById(R.id.arsenalgrid);
        ConstraintLayout root = popupView.findViewById(R.id.arsenalroot);
        Button closeButton = popupView.findViewById(R.id.arsenalclose);

        int[] cellIds = {R.id.cell00, R.id.cell01, R.id.cell02, R.id.cell03, R.id.cell04,
                R.id.cell10, R.id.cell11, R.id.cell12, R.id.cell13, R.id.cell14,
                R.id.cell20, R.id.cell21, R.id.cell22, R.id.cell23, R.id.cell24,
                R.id.cell30, R.id.cell31, R.id.cell32, R.id.cell33, R.id.cell34,
                R.id.cell40, R.id.cell41, R.id.cell42, R.id.cell43, R.id.cell44};
        TextView[] c = new TextView[25];
        String[] names = new String[25];
        int[] chakra = new int[25];
        int[] stun = new int[25];
        int[] minDmg = new int[25];
        int[] maxDmg = new int[25];
        String[][] texts = new String[25][];
        for (int i = 0; i < 25; i++) {
            c[i] = popupView.findViewById(cellIds[i]);
            names[i] = "";
            // The listeners read five texts on every click, so empty cells get five too.
            texts[i] = new String[]{"", "", "", "", ""};
        }

        // Columns: 0 Jutsu, 1 ChakraUsage, 2 JutsuType, 3 JutsuTier, 4 Jutsulvl, 5 Profession,
        // 6 effect. More than fifteen jutsus leave the rest out of the grid.
        Cursor jutsus = database.getJutsusSummary(globalName.getUsername(), globalName.getPassword());
        int filled = 0;
        while (filled < listenerCells.length && jutsus.moveToNext()) {
            int k = listenerCells[filled];
            names[k] = jutsus.getString(0);
            chakra[k] = jutsus.getInt(1);
            texts[k] = new String[]{jutsus.getString(0), jutsus.getString(2), jutsus.getString(3), jutsus.getString(6), jutsus.getString(4)};
            // Columns 7 dmg, 8 dmgmax and 10 stundchance of the same jutsu.
            Cursor details = database.getJutsuFullDetails(globalName.getUsername(), globalName.getPassword(), names[k]);
            if (details.moveToFirst()) {
                minDmg[k] = details.getInt(7);
                maxDmg[k] = details.getInt(8);
                stun[k] = details.getInt(10);
            }
            details.close();
            c[k].setText(names[k] + "\n" + chakra[k] + " Chakra");
            filled++;
        }
        jutsus.close();

        // Health 0 re-arms the listeners' one-time repaint of the grid for this popup.
        globalName.setHealth(0);

        // Each cell gets the listener class that reports that cell.
        c[0].setOnClickListener(new ViewsDisableGlobalClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], globalName, texts[0], chakra, names, title, grid, root, popupWindow, chakra[0], stun[0], minDmg[0], maxDmg[0]));
        c[1].setOnClickListener(new JutsuSelectListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], globalName, chakra, names, title, grid, root, texts[1], popupWindow, chakra[1], stun[1], minDmg[1], maxDmg[1]));
        c[3].setOnClickListener(new ViewsResetClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], globalName, chakra, names, title, grid, root, texts[3], popupWindow, chakra[3], stun[3], minDmg[3], maxDmg[3]));
        c[4].setOnClickListener(new ViewsResetGlobalClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], globalName, chakra, names, title, grid, root, texts[4], popupWindow, chakra[4], stun[4], minDmg[4], maxDmg[4]));
        c[5].setOnClickListener(new ChoiceClickListener2(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[5], popupWindow, chakra[5], stun[5], minDmg[5], maxDmg[5]));
        c[6].setOnClickListener(new ChoiceClickListener4(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[6], popupWindow, chakra[6], stun[6], minDmg[6], maxDmg[6]));
        c[7].setOnClickListener(new FirstChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[7], popupWindow, chakra[7], stun[7], minDmg[7], maxDmg[7]));
        c[8].setOnClickListener(new ThirdChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[8], popupWindow, chakra[8], stun[8], minDmg[8], maxDmg[8]));
        c[18].setOnClickListener(new ViewsDisableClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[18], popupWindow, chakra[18], stun[18], minDmg[18], maxDmg[18]));
        c[19].setOnClickListener(new ChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[19], popupWindow, chakra[19], stun[19], minDmg[19], maxDmg[19]));
        c[20].setOnClickListener(new ChoiceClickListener3(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[20], popupWindow, chakra[20], stun[20], minDmg[20], maxDmg[20]));
        c[21].setOnClickListener(new ChoiceClickListener5(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[21], popupWindow, chakra[21], stun[21], minDmg[21], maxDmg[21]));
        c[22].setOnClickListener(new SecondChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[22], popupWindow, chakra[22], stun[22], minDmg[22], maxDmg[22]));
        c[23].setOnClickListener(new FourthChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[23], popupWindow, chakra[23], stun[23], minDmg[23], maxDmg[23]));
        c[24].setOnClickListener(new FifthChoiceClickListener(this, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], chakra, names, title, grid, root, texts[24], popupWindow, chakra[24], stun[24], minDmg[24], maxDmg[24]));

        closeButton.setOnClickListener(new PopupDismissClickListener(this, getTarget(), popupWindow));
    }

    /**
     * The hand-off of every grid listener: the player's turn with the jutsu of the picked cell.
     * The cell's row and column neighbours and the shared arrays are passed along by the listeners
     * but not needed for the turn. name, type, tier, effect and level are the cell's texts;
     * chakraUsage, stunChance, minDmg and maxDmg its numbers.
     */
    void selectCell(TextView cell, int[] chakraUsages, String[] names, TextView title, LinearLayout grid, ConstraintLayout root,
                    TextView row1, TextView row2, TextView row3, TextView row4, TextView column1, TextView column2, TextView column3, TextView column4,
                    String name, String type, String tier, String effect, PopupWindow popup, int chakraUsage, int stunChance, int minDmg, int maxDmg, String level) {
        // An empty cell holds no jutsu; the locked grid only closes.
        if (name.equals("")) {
            return;
        }
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        cell.setBackgroundResource(R.drawable.select);

        Cursor chakra = database.getChakra(globalName.getUsername(), globalName.getPassword());
        chakra.moveToFirst();
        if (chakra.getInt(0) < chakraUsage) {
            chakra.close();
            title.setText("Not enough chakra for " + name);
            return;
        }
        database.setChakra(globalName.getUsername(), globalName.getPassword(), chakra.getInt(0) - chakraUsage);
        chakra.close();

        Random random = new Random();
        int target = getTarget();
        int damage = 0;
        int stunned = 0;
        // Columns as FightClass reads them: 1 health, 7 stun defence (shown as genjutsu defence),
        // 8-10 the three attacks, 11 stunned turns, 12 taijutsu damage factor.
        Cursor enemy = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), target);
        if (enemy.moveToFirst()) {
            damage = minDmg + random.nextInt(maxDmg - minDmg + 1);
            if (type.equals("Taijutsu")) {
                damage = (int) Math.round(damage * enemy.getDouble(12));
            }
            // Example: a 40% chance against a 15% defence stuns 25 times in 100.
            if (random.nextInt(100) < stunChance - enemy.getInt(7)) {
                stunned = 1;
            }
        }
        enemy.close();
        applySelection(damage, stunned, target);
        String report = name + ": " + damage + " damage" + (stunned == 1 ? ", stunned" : "");

        // Every enemy in slot states 1 to 3 at 0 health or below wins the fight.
        boolean standing = false;
        for (int state = 1; state <= 3; state++) {
            Cursor check = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), state);
            if (check.moveToFirst() && check.getInt(1) > 0) {
                standing = true;
            }
            check.close();
        }
        if (!standing) {
            endFight(1, popup);
            return;
        }

        // The enemies still standing strike back with one of their three attacks, less the armor
        // the player wears (users.plyrdefence is kept equal to this sum on equip). A stunned enemy
        // loses its strike and one stunned turn instead. The training Dummy (fight 2000000) never
        // strikes: like RewardScreen's gear wear, training does the player no harm, and with its
        // 999999 health it ends only through the Leave button.
        Cursor armor = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
        armor.moveToFirst();
        Cursor fight = database.getFightState(globalName.getUsername(), globalName.getPassword());
        fight.moveToFirst();
        Cursor health = database.getHealth(globalName.getUsername(), globalName.getPassword());
        health.moveToFirst();
        int taken = 0;
        for (int state = 1; state <= 3; state++) {
            Cursor striker = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), state);
            if (striker.moveToFirst() && striker.getInt(1) > 0 && fight.getInt(1) != 2000000) {
                if (striker.getInt(11) > 0) {
                    database.setEnemyStunned(globalName.getUsername(), globalName.getPassword(), state, striker.getInt(11) - 1);
                } else {
                    taken = taken + Math.max(striker.getInt(8 + random.nextInt(3)) - armor.getInt(0), 0);
                }
            }
            striker.close();
        }
        int playerHealth = health.getInt(0) - taken;
        armor.close();
        fight.close();
        health.close();
        database.setHealth(globalName.getUsername(), globalName.getPassword(), playerHealth);
        showBars();
        title.setText(report + ". Enemies strike back: " + taken + " damage");

        if (playerHealth <= 0) {
            endFight(0, popup);
            return;
        }
        choiceState = 1;
    }

    /**
     * Lands damage and stunned turns on the enemy in slot state index and redraws the fight
     * screen's bars. The grid's close button passes 0 and 0, which only redraws.
     */
    void applySelection(int damage, int stunned, int index) {
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        Cursor enemy = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), index);
        if (enemy.moveToFirst()) {
            database.setEnemyHealth(globalName.getUsername(), globalName.getPassword(), index, Math.max(enemy.getInt(1) - damage, 0));
            database.setEnemyStunned(globalName.getUsername(), globalName.getPassword(), index, enemy.getInt(11) + stunned);
        }
        enemy.close();
        showBars();
    }

    /**
     * The slot state of the checked target. The pairing is crossed as in FightClass: checkBox2 goes
     * with the state-2 enemy and checkBox1 with the state-3 enemy. 0 when none is checked.
     */
    private int getTarget() {
        CheckBox slotOneCheckBox = requireActivity().findViewById(R.id.checkBox);
        CheckBox slotTwoCheckBox = requireActivity().findViewById(R.id.checkBox1);
        CheckBox slotThreeCheckBox = requireActivity().findViewById(R.id.checkBox2);
        if (slotOneCheckBox.isChecked()) {
            return 1;
        } else if (slotThreeCheckBox.isChecked()) {
            return 2;
        } else if (slotTwoCheckBox.isChecked()) {
            return 3;
        }
        return 0;
    }

    /**
     * Writes the new values into the fight screen's views, the same ones FightClass fills:
     * the player's health and chakra bars and texts, and each enemy's health bar, health text and
     * stun text.
     */
    private void showBars() {
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        View fight = requireActivity().findViewById(R.id.fightscreeniç);

        Cursor health = database.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor maxHealth = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor chakra = database.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor maxChakra = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        if (health.moveToFirst() && maxHealth.moveToFirst() && chakra.moveToFirst() && maxChakra.moveToFirst()) {
            ProgressBar healthBar = fight.findViewById(R.id.progressBar8);
            ProgressBar chakraBar = fight.findViewById(R.id.JutsumanaBar);
            TextView healthText = fight.findViewById(R.id.textViewTier);
            TextView chakraText = fight.findViewById(R.id.textView13);
            // Max before progress: ProgressBar clamps progress to its current max.
            healthBar.setMax(maxHealth.getInt(0));
            healthBar.setProgress(health.getInt(0));
            healthText.setText("" + health.getInt(0));
            chakraBar.setMax(maxChakra.getInt(0));
            chakraBar.setProgress(chakra.getInt(0));
            chakraText.setText("Chakra " + (chakra.getInt(0) * 100 / chakraBar.getMax()) + "%");
        }
        health.close();
        maxHealth.close();
        chakra.close();
        maxChakra.close();

        // Slot state 1, 2, 3 views, as FightClass pairs them.
        int[] bars = {R.id.progressBar5, R.id.progressBar7, R.id.progressBar6};
        int[] healthTexts = {R.id.textView9, R.id.textView25, R.id.textView22};
        int[] stunTexts = {R.id.stun1, R.id.stun2, R.id.stun3};
        for (int state = 1; state <= 3; state++) {
            Cursor enemy = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), state);
            if (enemy.moveToFirst()) {
                ProgressBar enemyBar = fight.findViewById(bars[state - 1]);
                TextView enemyHealth = fight.findViewById(healthTexts[state - 1]);
                TextView stunText = fight.findViewById(stunTexts[state - 1]);
                enemyBar.setProgress(enemy.getInt(1));
                enemyHealth.setText("" + enemy.getString(1));
                if (enemy.getInt(11) > 0) {
                    stunText.setVisibility(View.VISIBLE);
                    stunText.setText("Stunned: " + enemy.getInt(11) + " Turn");
                } else {
                    stunText.setVisibility(View.GONE);
                }
            }
            enemy.close();
        }
    }

    /**
     * Ends the fight the way the escape popup does: the result for RewardScreen (1 won, 0 lost),
     * the in-fight flag cleared, then RewardScreen with the fade.
     */
    private void endFight(int fightSuccess, PopupWindow popup) {
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        database.setFightSuccess(globalName.getUsername(), globalName.getPassword(), fightSuccess);
        database.setInFight(globalName.getUsername(), globalName.getPassword(), 0);
        popup.dismiss();
        choiceState = 0;

        Intent intent = new Intent(requireActivity().getApplicationContext(), RewardScreen.class);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
