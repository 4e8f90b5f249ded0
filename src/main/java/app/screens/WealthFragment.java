/*
 * Lists the user's owned properties: each row of the property query becomes an EstateItem, and the
 * list goes to an EstateAdapter on the fragment's ListView.
 */
package app.screens;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

import java.util.ArrayList;
import java.util.List;

public class WealthFragment extends Fragment {
    View rootView;
    ListView listView;
    NinjaDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.character_wealth_fragment,container,false);
        database = new NinjaDatabase(requireActivity().getApplicationContext());
        GlobalName globalname = ((GlobalName) requireActivity().getApplicationContext());
        listView=rootView.findViewById(R.id.wealthlistview);
        List<EstateItem> items= new ArrayList<>();

        // try-with-resources closes the cursor even when a row fails to parse, and that exception
        // then leaves onCreateView.
        try (Cursor ownedproperites = database.getOwnedProperties(globalname.getUsername(),globalname.getPassword())) {
        while (ownedproperites.moveToNext()){
            // Column 3 must be an integer string: "12" becomes 12, while null or "1.5" throws
            // NumberFormatException.
            int maintaining = Integer.parseInt(ownedproperites.getString(3));
            // The arguments take columns 0, 4, 2, the parsed column 3 and then column 1, in that
            // order.
            items.add (new EstateItem(ownedproperites.getString(0),
                    ownedproperites.getString(4),ownedproperites.getString(2),
                    maintaining,ownedproperites.getString(1)));
        }
        }

        EstateAdapter adapter =new EstateAdapter(requireActivity(),R.layout.simplenotlistviewwealth,items);
        listView.setAdapter(adapter);

        return rootView;
    }

}
