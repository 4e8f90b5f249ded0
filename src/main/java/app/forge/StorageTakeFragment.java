/*
 * Builds the take tab of the storage screen by finding which property the player is at and listing
 * the items in that property's depot. The player's location code is read first and mapped to a
 * property name through a fixed chain of comparisons. That name is then passed with the
 * credentials to getPropertyDepot. Each depot row becomes a StorageItem of display strings, shown
 * through an ItemListAdapter2. The location lookup has to finish and its cursor close before the
 * depot query, because the depot query takes its result.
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

public class StorageTakeFragment extends Fragment {

    NinjaDatabase database;
    View rootView;
    ListView takeList;

    //One Tab
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.property_storage_fragment_take_fragment, container, false);

        //Get database
        database = new NinjaDatabase(this.getContext().getApplicationContext());
        GlobalName globalName = (GlobalName) this.getContext().getApplicationContext();
        takeList = rootView.findViewById(R.id.listviewtakeitemtostorage);
        //Get images
        Drawable hareImage = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", this.getContext().getPackageName()));
        Drawable boarImage = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", this.getContext().getPackageName()));
        Drawable dragonImage = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", this.getContext().getPackageName()));
        Drawable horseImage = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", this.getContext().getPackageName()));

        String value = "";


        //Use db to add listviewitems
        List<StorageItem> items = new ArrayList<>();

        //Get current location
        Cursor location = database.getLocation(globalName.getUsername(), globalName.getPassword());
        int loc;
        String currentLocation;
        // The location comes back as text in column 0 and is parsed as an int. Text that is not a
        // whole number makes Integer.parseInt throw NumberFormatException.
        if (location.moveToFirst()) {
            loc = Integer.parseInt(location.getString(0));
        }
        else{
            // When the location query returns no row, this fallback code matches none of the
            // branches below, so currentLocation ends up empty.
            loc = 2145215;
        }
        location.close();

        // Each listed code maps to one property name: for example, 24 gives "manorKecorath" and 13
        // gives "apartmentAthdenglade". Any other code gives "", which is still passed to the
        // depot query.
        if (loc == 666) {
            currentLocation = "Eltriel";
        }
        else if (loc == 6664){
            currentLocation = "manorEltriel";
        }
        else if (loc == 14){
            currentLocation = "manorAthdenglade";
        }
        else if (loc == 24){
            currentLocation = "manorKecorath";
        }
        else if (loc == 34){
            currentLocation = "manorNyranzro";
        }
        else if (loc == 44){
            currentLocation = "manorSharamoon";
        }
        else if (loc == 54){
            currentLocation = "manorZhenfar";
        }
        else if (loc == 6663){
            currentLocation = "apartmentEltriel";
        }
        else if (loc == 13){ currentLocation = "apartmentAthdenglade"; }
        else if (loc == 23){ currentLocation = "apartmentKecorath"; }
        else if (loc == 33){ currentLocation = "apartmentNyranzro"; }
        else if (loc == 43){ currentLocation = "apartmentSharamoon"; }
        else if (loc == 53){ currentLocation = "apartmentZhenfar"; }
        else{
            currentLocation = "";
        }

        // The depot query takes the property name chosen above along with the same username and
        // password.
        Cursor items_cursor = database.getPropertyDepot(globalName.getUsername(), globalName.getPassword(), currentLocation);

        while (items_cursor.moveToNext()){
            // The depot cursor has its own column order. Value is in column 9 here, while weight,
            // value text and durability sit in columns 1, 2 and 3.
            value = ""+items_cursor.getInt(9);
            String tertiary = "";
            if (items_cursor.getInt(6) > 0){
                tertiary = "Armor: " + items_cursor.getInt(6);
            }
            else if (items_cursor.getInt(7) > 0){
                tertiary = "Damage: " + items_cursor.getInt(7);
            }
            else{
                tertiary = "Item";
            }
            // Column 3 feeds the durability label and column 1 the weight label. A row with weight
            // 4 and durability 90 shows "Weight: 4 T" and "Durability: 90%". Columns 8 and 5 are
            // wrapped with "" +, and column 10 is passed as read.
            items.add(new StorageItem(items_cursor.getString(0),"Durability: " + items_cursor.getString(3) + "%", hareImage, "Weight: " +  items_cursor.getString(1) + " T", "Item Value: " + items_cursor.getString(2), "Tier: " + items_cursor.getString(4), tertiary, value, ""+items_cursor.getString(8), ""+items_cursor.getString(5), items_cursor.getString(10)));
        }
        items_cursor.close();
        ItemListAdapter2 adapter = new ItemListAdapter2(this.getContext(), R.layout.simplenotlistviewpropertystorage, items);
        // This list uses ItemListAdapter2 while the give tab uses ItemListAdapter, though both
        // receive StorageItem entries and the same row layout.
        takeList.setAdapter(adapter);

        return rootView;
    }

}
