package app.choice;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

/**
 * Page 0 of the fight's pager: the player's health, chakra and defence, and each enemy of slot
 * states 1 to 3 with the defences its turn is measured against. Read again each time the page is
 * shown, so it follows the turns taken on the arsenal page.
 */
public class OverviewFragment extends Fragment {

    NinjaDatabase database;

    TextView overviewText;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_overview, container, false);

        database = new NinjaDatabase(requireActivity().getApplicationContext());
        overviewText = rootView.findViewById(R.id.overviewtext);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();

        Cursor health = database.getHealth(globalName.getUsername(), globalName.getPassword());
        Cursor maxHealth = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
        Cursor chakra = database.getChakra(globalName.getUsername(), globalName.getPassword());
        Cursor maxChakra = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
        // SUM over no equipped piece is one row holding NULL, which reads as 0.
        Cursor armor = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());

        String overview = "";
        if (health.moveToFirst() && maxHealth.moveToFirst() && chakra.moveToFirst() && maxChakra.moveToFirst() && armor.moveToFirst()) {
            overview = "Health: " + health.getInt(0) + "/" + maxHealth.getInt(0)
                    + "\nChakra: " + chakra.getInt(0) + "/" + maxChakra.getInt(0)
                    + "\nDefence: " + armor.getInt(0) + "\n";
        }
        health.close();
        maxHealth.close();
        chakra.close();
        maxChakra.close();
        armor.close();

        // Columns as FightClass reads them: 0 name, 1 health, 2 chakra, 5 max health, 6 max
        // chakra, 7 stun (genjutsu) defence, 11 stunned turns, 12 taijutsu damage factor.
        for (int state = 1; state <= 3; state++) {
            Cursor enemy = database.getEnemiesByState(globalName.getUsername(), globalName.getPassword(), state);
            if (enemy.moveToFirst()) {
                overview = overview + "\n" + enemy.getString(0)
                        + "\nHealth: " + enemy.getInt(1) + "/" + enemy.getInt(5)
                        + "  Chakra: " + enemy.getInt(2) + "/" + enemy.getInt(6)
                        + "\nGenjutsu Defence: " + enemy.getInt(7) + "%  Taijutsu Damage: x" + enemy.getDouble(12)
                        + (enemy.getInt(11) > 0 ? "\nStunned: " + enemy.getInt(11) + " Turn" : "") + "\n";
            }
            enemy.close();
        }

        overviewText.setText(overview);
    }
}
