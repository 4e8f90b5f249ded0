/*
 * Builds the business tab of the property screen. On view creation it looks up the player's
 * location using the username and password held by the GlobalName application object, and turns
 * that location id into a city name. It then queries that city's owned rows of type BUSINESS and
 * shows each row as a PropertyItem through PropertyListAdapter. A placeholder text is made visible
 * when nothing comes back. All of this runs synchronously in onCreateView, and each cursor is
 * closed before the next step starts.
 */
package app.property;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.ArrayList;

import app.data.NinjaDatabase;

public class BusinessFragment extends Fragment {
    ListView listView;
    View rootView;
    NinjaDatabase database;
    TextView emptyText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.property_business_fragment, viewGroup, false);
        this.database = new NinjaDatabase(requireActivity().getApplicationContext());
        // The application context is cast to GlobalName, so the app's application class must be
        // GlobalName or this cast throws ClassCastException.
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        this.listView = this.rootView.findViewById(R.id.businesslistview);
        this.emptyText = this.rootView.findViewById(R.id.textView75);
        getResources().getDrawable(getResources().getIdentifier("hare", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("boar", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("horse", "drawable", requireActivity().getPackageName()));
        ArrayList arrayList = new ArrayList();
        // Stays empty when the location cursor has no row or holds an id not listed below, and
        // that empty value is then passed as the city to the property query.
        String str = "";
        Cursor location = this.database.getLocation(globalName.getUsername(), globalName.getPassword());
        // Map the stored location id to its city name
        if (location.moveToFirst()) {
            // Only column 0 of the first row is read; for example id 3 gives Nyranzro, and id 666
            // gives Eltriel.
            if (location.getInt(0) == 666) {
                str = "Eltriel";
            } else if (location.getInt(0) == 1) {
                str = "Athdenglade";
            } else if (location.getInt(0) == 2) {
                str = "Kecorath";
            } else if (location.getInt(0) == 3) {
                str = "Nyranzro";
            } else if (location.getInt(0) == 4) {
                str = "Sharamoon";
            } else if (location.getInt(0) == 5) {
                str = "Zhenfar";
            }
        }
        location.close();
        Cursor ownedPropertyRooms = this.database.getOwnedPropertyRooms(globalName.getUsername(), globalName.getPassword(), str, "BUSINESS");
        while (ownedPropertyRooms.moveToNext()) {
            // Column order differs from the constructor's argument order: column 0 is the name, 4
            // the includes text, 2 the building type, 3 the ryō amount and 1 the place. The ryō
            // column is parsed as an int, so a non-numeric value throws NumberFormatException.
            arrayList.add(new PropertyItem(ownedPropertyRooms.getString(0), ownedPropertyRooms.getString(4), ownedPropertyRooms.getString(2), Integer.parseInt(ownedPropertyRooms.getString(3)), ownedPropertyRooms.getString(1)));
        }
        ownedPropertyRooms.close();
        PropertyListAdapter propertyListAdapter = new PropertyListAdapter(requireActivity(), R.layout.simplenotlistviewrealestate, arrayList);
        this.listView.setAdapter(propertyListAdapter);
        if (propertyListAdapter.isEmpty()) {
            // 0 is View.VISIBLE. The placeholder is only ever shown here, and the list is built
            // once per view creation.
            this.emptyText.setVisibility(0);
        }
        return this.rootView;
    }
}
