/*
 * Shows the jobs on offer at the player's current town. The town code comes from the database and
 * is mapped to a town name. That name, with progress value 2, selects missions, and each row
 * becomes a BusinessItem. The filled list is handed to BusinessListAdapter for the ListView. The
 * placeholder text stays visible only when no mission row comes back.
 */
package app.wanted;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class BusinessListFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    NinjaDatabase dbHelper;

    ListView businessList;

    TextView placeholderText;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.village_zzz_business, container, false);

        // The database helper is built on the application context, not the activity, so it does
        // not hold on to the fragment's activity.
        dbHelper = new NinjaDatabase(requireActivity().getApplicationContext());
        // The application object is cast to GlobalName and supplies the username and password used
        // as keys for both queries below.
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();
        businessList = rootView.findViewById(R.id.businesslist);

        placeholderText = rootView.findViewById(R.id.textView83);

        List<BusinessItem> businessItems = new ArrayList<>();
        String location = "";

        Cursor locCursor = dbHelper.getLocation(globalName.getUsername(), globalName.getPassword());

        // The finally block closes the cursor even if parseInt throws on a non-numeric code.
        try {
        if (locCursor.moveToFirst()) {

            // Column 0 holds the town code as text. A code not matched below leaves location at
            // its initial value, and the mission query then runs with that value.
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
        } finally {
            locCursor.close();
        }

        // Each mission row's location is read into BusinessItem from the same local variable, so
        // all items carry the town resolved above.
        Cursor cursor = dbHelper.getMissionsByProgressAndLocation(globalName.getUsername(), globalName.getPassword(), 2, location);

        while (cursor.moveToNext()) {
            // This runs for every row but only matters on the first one; with zero rows it never
            // runs and the placeholder stays shown.
            placeholderText.setVisibility(View.GONE);
            // The column indices 0 to 3 (title, client, description, pay) must match the column
            // order that getMissionsByProgressAndLocation selects.
            String jobtitle = cursor.getString(0);
            String jobclient = cursor.getString(1);
            String jobdesc = cursor.getString(2);
            int jobpay = cursor.getInt(3);

            BusinessItem businessItem = new BusinessItem(jobtitle, jobclient, jobdesc, jobpay, location);
            businessItems.add(businessItem);

        }
        cursor.close();
        BusinessListAdapter adapter = new BusinessListAdapter(requireActivity(), R.layout.simplenotlistviewrealestate, businessItems);
        businessList.setAdapter(adapter);

        return rootView;

    }

}
