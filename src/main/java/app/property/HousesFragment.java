/*
 * Builds the houses tab of the property screen with the same steps as the business tab. It reads
 * the player's location for the credentials stored on GlobalName, maps the location id to a city
 * name, and lists owned rows from that city through PropertyListAdapter. Only the query differs:
 * this tab calls getOwnedPropertyExcludingType with BUSINESS, where the business tab calls
 * getOwnedPropertyRooms with the same value. An empty result reveals the placeholder text.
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

public class HousesFragment extends Fragment {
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
        this.rootView = layoutInflater.inflate(R.layout.property_houses_fragment, viewGroup, false);
        this.database = new NinjaDatabase(requireActivity().getApplicationContext());
        // The cast requires the application object to be a GlobalName; any other application class
        // makes it throw ClassCastException.
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        this.listView = this.rootView.findViewById(R.id.houseslistview);
        this.emptyText = this.rootView.findViewById(R.id.textView77);
        getResources().getDrawable(getResources().getIdentifier("hare", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("boar", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("horse", "drawable", requireActivity().getPackageName()));
        ArrayList arrayList = new ArrayList();
        // Remains empty when there is no location row or when the id matches none of the cases
        // below, and it is passed to the query as the city either way.
        String str = "";
        Cursor location = this.database.getLocation(globalName.getUsername(), globalName.getPassword());
        // Map the stored location id to its city name
        if (location.moveToFirst()) {
            // Each branch rereads column 0 of the first row; for example id 5 yields Zhenfar, and
            // id 666 yields Eltriel.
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
        // Receives the same city and type arguments as the business tab's query; only the database
        // method called is different.
        Cursor ownedPropertyExcludingType = this.database.getOwnedPropertyExcludingType(globalName.getUsername(), globalName.getPassword(), str, "BUSINESS");
        while (ownedPropertyExcludingType.moveToNext()) {
            // Columns map as 0 name, 4 includes, 2 type, 3 ryō and 1 place. The ryō text goes
            // through Integer.parseInt, so a blank or non-numeric value throws here.
            arrayList.add(new PropertyItem(ownedPropertyExcludingType.getString(0), ownedPropertyExcludingType.getString(4), ownedPropertyExcludingType.getString(2), Integer.parseInt(ownedPropertyExcludingType.getString(3)), ownedPropertyExcludingType.getString(1)));
        }
        ownedPropertyExcludingType.close();
        PropertyListAdapter propertyListAdapter = new PropertyListAdapter(requireActivity(), R.layout.simplenotlistviewrealestate, arrayList);
        this.listView.setAdapter(propertyListAdapter);
        if (propertyListAdapter.isEmpty()) {
            // 0 is View.VISIBLE; the empty text is never hidden again, because the list is not
            // rebuilt after this point.
            this.emptyText.setVisibility(0);
        }
        return this.rootView;
    }
}
