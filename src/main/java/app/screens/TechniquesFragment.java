/*
 * Lists the user's jutsus. One summary query gives the rows, and for each row a detail query and a
 * maximum-chakra query supply the chakra share shown in the list. Rows without a detail or chakra
 * result are left out, and the collected items go to a JutsuAdapter on the fragment's ListView.
 */
package app.screens;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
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

public class TechniquesFragment extends Fragment {
    View rootView;
    ListView listView;
    NinjaDatabase database;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.character_techniques_fragment,container,false);
        // The database and GlobalName both come from the application context; the cast throws
        // ClassCastException if the application is not a GlobalName.
        database = new NinjaDatabase(requireActivity().getApplicationContext());
        GlobalName globalname = ((GlobalName) requireActivity().getApplicationContext());
        listView=rootView.findViewById(R.id.listViewcharacterteq);

        // Each name must exist as a drawable, since a missing name gives 0 and getDrawable then
        // throws. harea is the image every item receives.
        Drawable harea= getResources().getDrawable(getResources().getIdentifier("hare","drawable",requireActivity().getPackageName()));
        Drawable boarea= getResources().getDrawable(getResources().getIdentifier("boar","drawable",requireActivity().getPackageName()));
        Drawable dragonarea= getResources().getDrawable(getResources().getIdentifier("dragon","drawable",requireActivity().getPackageName()));
        Drawable horsearea= getResources().getDrawable(getResources().getIdentifier("horse","drawable",requireActivity().getPackageName()));


        List <JutsuItem> items= new ArrayList<>();
        Cursor jutsus =database.getJutsusSummary(globalname.getUsername(),globalname.getPassword());
        while (jutsus.moveToNext()){
                // The detail is looked up by the jutsu name in column 0. The maximum chakra does
                // not depend on the row but is queried again each time.
                Cursor j = database.getJutsuFullDetails(globalname.getUsername(), globalname.getPassword(), jutsus.getString(0));
                Cursor cp = database.getMaxChakra(globalname.getUsername(),globalname.getPassword());
                // Both cursors must have a row, otherwise this jutsu gets no item.
                if (j.moveToFirst() && cp.moveToFirst()) {
                    String currentchakrapointstr = j.getString(2);
                    String maxchakrastr = cp.getString(0);
                    // Both strings must parse as numbers, or Double.valueOf throws
                    // NumberFormatException.
                    Double currentchakrapoints = Double.valueOf(currentchakrapointstr);
                    Double maxchakra = Double.valueOf(maxchakrastr);
                    // share of the maximum chakra this jutsu uses
                    Double chakrausage = currentchakrapoints / maxchakra;
                    // The tests run top-down, so 45 of 100 gives 0.45 and reads Half Reserve. A
                    // share of 0.005 matches nothing and gives empty text, and a share above 1
                    // reads Ultra High. A maximum of 0 gives Infinity, or NaN when current is also
                    // 0, and NaN fails every test.
                    String chakrausagedecription = chakrausage == 1 ? "Chakra Usage: MAX" :
                            chakrausage==0 ? "Chakra Usage: None" :
                                    chakrausage >= 0.9  ? "Chakra Usage: Ultra High" :
                                            chakrausage >= 0.6 ? "Chakra Usage: High" :
                                                    chakrausage >= 0.4 ? "Chakra Usage: Half Reserve" :
                                                            chakrausage >= 0.2 ? "Chakra Usage: Low" :
                                                                    chakrausage >= 0.01 ? "Chakra Usage: Ultra Low" : "";
                    // Summary column 2 fills both the second and the ninth argument, and columns
                    // 5, 4 and 3 become the profession, level and tier labels.
                    String keep = jutsus.getString(2);
                    items.add(new JutsuItem(
                            (jutsus.getString(0)),
                            (keep),
                            harea,
                            ("Profession: " + jutsus.getString(5)),
                            ("Jutsu LVL: " + jutsus.getString(4)),
                            ("Jutsu Tier: " + jutsus.getString(3)),
                            chakrausagedecription,
                            "",
                            keep,
                            ""));
                }
                // Closed on every pass, whether or not an item was added.
                j.close();
                cp.close();

        }
        jutsus.close();

        JutsuAdapter adapter=new JutsuAdapter(requireActivity(),R.layout.simplenotlistviewcharacterteqh,items);
        listView.setAdapter(adapter);

        return rootView;}

}
