/*
 * Builds the second repair tab, which lists the player's unequipped loot items instead of the
 * whole unequipped inventory. It follows the same single pass as the first tab: it queries with
 * the credentials stored on the application object, turns each row into a RepairItemAlt of display
 * strings, closes the cursor and database, and attaches an ItemAdapter. The cursor is read with
 * the same column positions as the first tab, so a query change that reorders columns would
 * mislabel the entries here.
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

public class ForgeRepairSecondFragment extends Fragment {

    NinjaDatabase database;
    View rootView;
    ListView repairList;

    //Two Tab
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
        GlobalName globalName = (GlobalName) this.getContext().getApplicationContext();
        repairList = rootView.findViewById(R.id.listviewrepair);
        //Get images
        Drawable hareImage = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", this.getContext().getPackageName()));
        Drawable boarImage = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", this.getContext().getPackageName()));
        Drawable dragonImage = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", this.getContext().getPackageName()));
        Drawable horseImage = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", this.getContext().getPackageName()));

        String value = "";


        //Use db to add listviewitems
        List<RepairItemAlt> items = new ArrayList<>();
        // Rows come from getUnequippedLootItems, filtered by the username and password from
        // GlobalName. An empty result skips the loop and leaves the list empty.
        Cursor items_cursor = database.getUnequippedLootItems(globalName.getUsername(), globalName.getPassword());

        while (items_cursor.moveToNext()){
            value = ""+items_cursor.getInt(8);
            String tertiary = "";
            // As in the first tab, armor in column 6 is checked before damage in column 7, so a
            // row with both positive shows only the armor figure.
            if (items_cursor.getInt(6) > 0){
                tertiary = "Armor: " + items_cursor.getInt(6);
            }
            else if (items_cursor.getInt(7) > 0){
                tertiary = "Damage: " + items_cursor.getInt(7);
            }
            else{
                tertiary = "Item";
            }
            // The value from column 8 was already turned into text through getInt, so a stored 250
            // arrives as "250". Columns 9, 5 and 10 are passed as read.
            items.add(new RepairItemAlt(items_cursor.getString(0),"Durability: " + items_cursor.getString(1) + "%", hareImage, "Weight: " +  items_cursor.getString(2) + " T", "Value: " + items_cursor.getString(3), "Tier: " + items_cursor.getString(4), tertiary, value, ""+items_cursor.getString(9), items_cursor.getString(5), items_cursor.getString(10)));
        }
        items_cursor.close();
        // Closing here is possible because every field the adapter needs is already copied into
        // the item list.
        database.close();
        ItemAdapter adapter = new ItemAdapter(this.getContext(), R.layout.simplenotlistviewforgerepair, items);
        repairList.setAdapter(adapter);

        return rootView;
    }

}
