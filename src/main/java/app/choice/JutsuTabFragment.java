package app.choice;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 of the fight's pager: the player's jutsus by type, each type under its header row, with
 * chakra, tier, level, profession, effect and damage through JutsuListAdapter.
 */
public class JutsuTabFragment extends Fragment {

    NinjaDatabase database;

    ListView jutsuList;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_jutsu_tab, container, false);

        database = new NinjaDatabase(requireActivity().getApplicationContext());
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        jutsuList = rootView.findViewById(R.id.jutsulist);

        List<Jutsu> jutsus = new ArrayList<>();
        String[] types = {"Ninjutsu", "Genjutsu", "Taijutsu"};

        for (String type : types) {
            // The header names are the three the adapter recognises; only the name is read.
            jutsus.add(new Jutsu("--" + type + " Arsenal--", "", "", jutsus.size(), 0, 0, ""));

            // Columns: 0 Jutsu, 1 ChakraUsage, 2 JutsuType, 3 JutsuTier, 4 Profession, 5 Jutsulvl,
            // 6 effect.
            Cursor cursor = database.getJutsusByType(globalName.getUsername(), globalName.getPassword(), type);
            while (cursor.moveToNext()) {
                jutsus.add(new Jutsu(cursor.getString(0), cursor.getString(1), cursor.getString(3), jutsus.size(), cursor.getInt(4), cursor.getInt(5), cursor.getString(6)));
            }
            cursor.close();
        }

        JutsuListAdapter adapter = new JutsuListAdapter(requireActivity(), R.layout.jutsu_list_row, jutsus);
        jutsuList.setAdapter(adapter);

        return rootView;
    }
}
