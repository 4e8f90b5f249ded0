/*
 * Resolves the logged-in player's stored location code to a village name, then loads that
 * village's property listings into the list. The name must be known first because
 * getPropertyListings filters by it, and each listing row becomes one PropertyItem shown through
 * RealEstateAdapter.
 */
package app.wanted;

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
 * Page 1 of the steward's pager: the property listings of the player's village, each with a Buy
 * button through RealEstateAdapter.
 */
public class SecondPageFragment extends Fragment {

    NinjaDatabase dbHelper;

    ListView estateList;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.village_zzz_realestate, container, false);

        dbHelper = new NinjaDatabase(requireActivity().getApplicationContext());
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        estateList = rootView.findViewById(R.id.realestatelist);

        List<PropertyItem> estateItems = new ArrayList<>();
        // Stays empty when the location cursor has no row or the code is none of the six below,
        // and is still passed as the listing filter.
        String location = "";

        // Same location codes as the mission page: 666 and 1 to 5 name a village.
        Cursor locCursor = dbHelper.getLocation(globalName.getUsername(), globalName.getPassword());

        if (locCursor.moveToFirst()) {

            // Column 0 is read as text and parsed, so a non-numeric value throws
            // NumberFormatException here.
            int lc = Integer.parseInt(locCursor.getString(0));
            if (lc == 666) {
                location = "Eltriel";
            } else if (lc == 1) {
                location = "Athdenglade";
            } else if (lc == 2) {
                location = "Kecorath";
            } else if (lc == 3) {
                location = "Nyranzro";
            } else if (lc == 4) {
                location = "Sharamoon";
            } else if (lc == 5) {
                location = "Zhenfar";
            }
        }
        locCursor.close();

        // Columns: 0 name, 1 type, 2 includes, 3 price.
        Cursor cursor = dbHelper.getPropertyListings(globalName.getUsername(), globalName.getPassword(), location);

        while (cursor.moveToNext()) {
            // The includes text (column 2) is passed before the type (column 1), the price is read
            // as an int, and the village name goes into every item.
            estateItems.add(new PropertyItem(cursor.getString(0), cursor.getString(2), cursor.getString(1), cursor.getInt(3), location));
        }
        cursor.close();
        // The adapter gets the activity, while the database helper was built on the application
        // context.
        RealEstateAdapter adapter = new RealEstateAdapter(requireActivity(), R.layout.simplenotlistviewrealestate, estateItems);
        estateList.setAdapter(adapter);

        return rootView;
    }

}
