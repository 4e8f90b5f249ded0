/*
 * Builds the give tab of the storage screen, listing tradeable items the player has not equipped.
 * onCreateView inflates the layout, queries getUnequippedTradeable with the credentials held on
 * the application object, converts each row into a StorageItem of display strings, and attaches an
 * ItemListAdapter. From the armor column on, its cursor layout sits one column later than the
 * repair tabs, so the indexes cannot be copied between them.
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

public class StorageGiveFragment extends Fragment {

    NinjaDatabase database;
    View rootView;
    ListView giveList;

    //Two Tab
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        rootView = inflater.inflate(R.layout.property_storage_fragment_give_fragment, container, false);

        //Get database
        database = new NinjaDatabase(this.getContext().getApplicationContext());
        // The cast requires the application class to be GlobalName, which carries the username and
        // password used to filter the query.
        GlobalName globalName = (GlobalName) this.getContext().getApplicationContext();
        giveList = rootView.findViewById(R.id.listviewgiveitemtostorage);
        //Get images
        Drawable hareImage = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", this.getContext().getPackageName()));
        Drawable boarImage = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", this.getContext().getPackageName()));
        Drawable dragonImage = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", this.getContext().getPackageName()));
        Drawable horseImage = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", this.getContext().getPackageName()));

        String value = "";


        //Use db to add listviewitems
        List<StorageItem> items = new ArrayList<>();
        Cursor items_cursor = database.getUnequippedTradeable(globalName.getUsername(), globalName.getPassword());

        while (items_cursor.moveToNext()){
            // Column 9 holds the value. Reading it with getInt makes it an integer before it
            // becomes text.
            value = ""+items_cursor.getInt(9);
            String tertiary = "";
            // Armor in column 7 is tested before damage in column 8. For example, 0 armor and 14
            // damage gives "Damage: 14", and both at 0 gives "Item".
            if (items_cursor.getInt(7) > 0){
                tertiary = "Armor: " + items_cursor.getInt(7);
            }
            else if (items_cursor.getInt(8) > 0){
                tertiary = "Damage: " + items_cursor.getInt(8);
            }
            else{
                tertiary = "Item";
            }
            // The labels here read "Item Value" rather than "Value". Columns 10 and 5 are wrapped
            // with "" +, so a null column becomes the text "null"; column 11 is passed as read.
            items.add(new StorageItem(items_cursor.getString(0),"Durability: " + items_cursor.getString(1) + "%", hareImage, "Weight: " +  items_cursor.getString(2) + " T", "Item Value: " + items_cursor.getString(3), "Tier: " + items_cursor.getString(4), tertiary, value, ""+items_cursor.getString(10), ""+items_cursor.getString(5), items_cursor.getString(11)));
        }
        items_cursor.close();
        ItemListAdapter adapter = new ItemListAdapter(this.getContext(), R.layout.simplenotlistviewpropertystorage, items);
        giveList.setAdapter(adapter);

        return rootView;
    }

}
