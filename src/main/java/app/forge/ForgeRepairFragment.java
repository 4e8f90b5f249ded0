/*
 * Builds the first repair tab by reading the signed-in player's unequipped inventory from the game
 * database and showing each row as a list entry. All the work happens in one pass in onCreateView:
 * it inflates the layout, queries with the username and password held on the application object,
 * turns each cursor row into an ItemRecord of display strings, and hands the list to a
 * RepairItemAdapter. Nothing is cached, so the list is rebuilt each time the view is created.
 */
package app.forge;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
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

public class ForgeRepairFragment extends Fragment {

    NinjaDatabase database;
    View rootView;
    ListView repairList;

    //One Tab
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        rootView = inflater.inflate(R.layout.property_forge_repair_fragment, container, false);

        //Get database
        database = new NinjaDatabase(this.getContext().getApplicationContext());
        // The application object must be a GlobalName, or this cast throws ClassCastException
        // before any query runs.
        GlobalName globalName = (GlobalName) this.getContext().getApplicationContext();
        repairList = rootView.findViewById(R.id.listviewrepair);
        //Get images
        Drawable hareImage = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", this.getContext().getPackageName()));
        Drawable boarImage = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", this.getContext().getPackageName()));
        Drawable dragonImage = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", this.getContext().getPackageName()));
        Drawable horseImage = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", this.getContext().getPackageName()));

        String value = "";


        //Use db to add listviewitems
        List<ItemRecord> items = new ArrayList<>();
        Cursor items_cursor = database.getUnequippedInventory(globalName.getUsername(), globalName.getPassword());

        while (items_cursor.moveToNext()){
            value = ""+items_cursor.getInt(8);
            String tertiary = "";
            // Armor wins over damage. A row with column 6 = 12 and column 7 = 5 shows "Armor: 12".
            // Only when column 6 is 0 or less is "Damage: 5" shown, and with both at 0 or less the
            // label is "Item".
            if (items_cursor.getInt(6) > 0){
                tertiary = "Armor: " + items_cursor.getInt(6);
            }
            else if (items_cursor.getInt(7) > 0){
                tertiary = "Damage: " + items_cursor.getInt(7);
            }
            else{
                tertiary = "Item";
            }
            // Columns 0 to 4 become the name, durability, weight, value and tier labels, so a
            // durability of 80 shows "Durability: 80%". Columns 9, 5 and 10 are passed through as
            // raw strings after the tertiary label and value text.
            items.add(new ItemRecord(items_cursor.getString(0),"Durability: " + items_cursor.getString(1) + "%", hareImage, "Weight: " +  items_cursor.getString(2) + " T", "Value: " + items_cursor.getString(3), "Tier: " + items_cursor.getString(4), tertiary, value, ""+items_cursor.getString(9), items_cursor.getString(5), items_cursor.getString(10)));
        }
        // Every row is already copied into strings, so the cursor and database can be closed
        // before the adapter is built.
        items_cursor.close();
        database.close();
        RepairItemAdapter adapter = new RepairItemAdapter(this.getContext(), R.layout.simplenotlistviewforgerepair, items);
        repairList.setAdapter(adapter);

        return rootView;
    }

}
