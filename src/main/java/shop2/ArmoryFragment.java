/*
 * Builds the armory shop list for the logged-in player. When the fragment's view is created, it
 * reads the player's location from NinjaDatabase and turns that number into a shop name. It then
 * queries the gear sold in that shop and wraps each row in an ArmoryItem, which ShopItemAdapter
 * draws into the list. Credentials come from the application object cast to GlobalName, so both
 * database calls depend on that object already holding the username and password. Each item's
 * picture is chosen by matching its name against a fixed table of drawable resource names. All
 * loading happens inside onCreateView, so the list is rebuilt from the database every time the
 * view is recreated.
 */
package shop2;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The hosting activity's application object must be a GlobalName. The fragment keeps no state
 * beyond the view, list and database handle that onCreateView assigns on each call.
 */
public class ArmoryFragment extends Fragment {
    /**
     * Receives the adapter at the end of onCreateView. It is looked up from the inflated layout,
     * so it only points at a live widget while that view exists.
     */
    ListView listView;

    /**
     * Root view inflated from shop_fragment_armory and returned to the framework. It is replaced
     * on every onCreateView call.
     */
    View view;

    /**
     * Database helper created anew in every onCreateView from the application context. Both
     * queries in this class go through it.
     */
    NinjaDatabase itemDatabase;

    /**
     * Adds nothing to default creation. The shop contents are loaded in onCreateView instead, so
     * each recreation of the view reads the current database state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the screen in a fixed order: inflate the layout, read the location, map it to a shop
     * name, turn every shop row into an ArmoryItem, then attach the adapter. The order matters
     * because the shop query needs the name derived from the location, and the adapter is given
     * the finished list.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would give the view a parent before the framework tries
        // to add it.
        view = inflater.inflate(R.layout.shop_fragment_armory, container, false);

        // Built from the application context rather than the activity, so the helper does not keep
        // a reference to the activity.
        itemDatabase = new NinjaDatabase(getActivity().getApplicationContext());

        // The cast only succeeds if the app's Application class is GlobalName; otherwise a
        // ClassCastException is thrown here. Its username and password serve as the key for both
        // queries below.
        GlobalName globalName = (GlobalName)getActivity().getApplicationContext();

        // Must run after inflation, because findViewById searches the view just created, and the
        // id belongs to shop_fragment_armory.
        listView = view.findViewById(R.id.listViewarmory);

        // Holds the id from the most recent getIdentifier call. It starts at 0, which Android uses
        // to mean that no resource was found.
        int imageResourceId = 0;

        // Starts as the hare image, and each matching switch case overwrites it. It is not reset
        // per row, so a name with no case keeps the picture of the previous row, or hare if no row
        // has matched yet. getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
        // Resources.NotFoundException, so every drawable name used in this method must exist.
        Drawable drawable = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", getActivity().getPackageName()));
        Drawable drawableboar = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", getActivity().getPackageName()));
        Drawable drawabledragon = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", getActivity().getPackageName()));
        Drawable drawablehorse = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", getActivity().getPackageName()));

        // Filled in cursor order with one ArmoryItem per shop row. An empty query result leaves it
        // empty, and the list then shows no rows.
        List<ArmoryItem> itemList = new ArrayList<>();

        // Looks up the player's location for the stored credentials. Only column 0 of the first
        // row is read.
        Cursor cursor = itemDatabase.getLocation(globalName.getUsername(), globalName.getPassword());
        // The boolean result is not checked. If the query returns no rows, getInt(0) below throws
        // CursorIndexOutOfBoundsException.
        cursor.moveToFirst();
        int Location = cursor.getInt(0);
        // Closed right after the single read, so the location cursor is not left open during the
        // shop query.
        cursor.close();
        // Shop name handed to getShopGear. Every branch of the chain below assigns it, so this
        // initial value never reaches the query.
        String Location1 = "";
        //Checks to see which country the player currently is so that the correct items are displayed in the shop
        if (Location == 666){
            Location1 = "Eltriel";
        }
        else if(Location == 1){
            Location1 = "Athdenglade";
        }
        else if(Location == 2){
            Location1 = "Kecorath";
        }
        else if(Location == 3){
            Location1 = "Nyranzro";
        }
        else if(Location == 4){
            Location1 = "Sharamoon";
        }
        else if(Location == 5){
            Location1 = "Zhenfar";
        }
        else if(Location > 8000){
            Location1 = "Traveler_Merchant";
        }
        else{
            // Unmatched locations, including 0 and negative values, query with an empty shop name.
            // What that query returns is decided by getShopGear.
            Location1 = "";
        }

        //The cursor from the database for the items in that shop
        Cursor results = itemDatabase.getShopGear(globalName.getUsername(), globalName.getPassword(), Location1);
        // A fresh cursor sits before the first row, so moveToNext visits every row in turn and
        // stops after the last. A query with no rows runs no iterations.
        while(results.moveToNext()) {
            // Column 0 is the item name; it selects the picture and also becomes the item's title.
            // A null name would make the string switch throw NullPointerException.
            String name = (results.getString(0));
            //Checks each item so that the appropriate picture can be placed with each item
            switch (name) {
                // Every case repeats the same two steps: resolve a drawable name to an id with
                // getIdentifier in this app's package, then load that drawable. To add an item,
                // add a case with its exact database name and an existing drawable name.
                case "Iron Plate":
                    imageResourceId = getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Necklace":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Necklace":
                    imageResourceId = getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Necklace":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Necklace":
                    imageResourceId = getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Fused Necklace":
                    imageResourceId = getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Basic Pants":
                    imageResourceId = getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Pants":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Pants":
                    imageResourceId = getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Pants":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Kecorath Pants":
                    imageResourceId = getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Pants":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Pants":
                    imageResourceId = getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Eltriel Pants":
                    imageResourceId = getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Sharamoon Pants":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Pants":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Pants":
                    imageResourceId = getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Armor":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Armor":
                    imageResourceId = getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Armor":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Lords Armor":
                    imageResourceId = getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Kecorath Armor":
                    imageResourceId = getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Living Armor":
                    imageResourceId = getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Armor":
                    imageResourceId = getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Sharamoon Armor":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Armor":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Eltriel Armor":
                    imageResourceId = getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Armor":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Ri Fused Armor":
                    imageResourceId = getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Armor":
                    imageResourceId = getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Drawable names are not always derived from item names: Ninja Armor loads
                // basic_armor. The mapping therefore has to be read case by case, not inferred.
                case "Ninja Armor":
                    imageResourceId = getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Eltriel Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Gauntlets use numbered images: Guard Gauntlet loads basicgauntlet1 and Battle
                // Gauntlet loads basicgauntlet2.
                case "Guard Gauntlet":
                    imageResourceId = getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Gauntlet":
                    imageResourceId = getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Kecorath Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Sharamoon Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Gloves":
                    imageResourceId = getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Axes follow a numbered scheme: Axe is basicaxe1, War Axe basicaxe2 and Nyranzro
                // Axe basicaxe3. Battle Axe, further down, uses battle_axe instead.
                case "War Axe":
                    imageResourceId = getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Axe":
                    imageResourceId = getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Tridents map to trident1, trident2 and trident4, plus angel_trident, so the
                // numeric suffix does not follow the order of the cases.
                case "Moon Trident":
                    imageResourceId = getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Aqua Fused Mace":
                    imageResourceId = getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Trident":
                    imageResourceId = getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Night Trident":
                    imageResourceId = getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Trident":
                    imageResourceId = getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Battle Mace loads mace2 and plain Mace loads mace3. The number does not indicate
                // which mace is stronger.
                case "Battle Mace":
                    imageResourceId = getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Mace":
                    imageResourceId = getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Axe":
                    imageResourceId = getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // The three plain swords run in reverse: Footman Sword is basiccutlass3, Elite
                // Sword basiccutlass2 and Battle Sword basiccutlass1.
                case "Footman Sword":
                    imageResourceId = getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Sword":
                    imageResourceId = getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Sword":
                    imageResourceId = getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Sword":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Experimental Kunai":
                    imageResourceId = getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Moon Sword":
                    imageResourceId = getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // The image name differs from the item name here: Sharamoon Guard Blade loads
                // sharamoon_basic_blade.
                case "Sharamoon Guard Blade":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Ri Fused Kunai uses kunai4, while Kunai and Dark Steel Kunai further down use
                // kunai1 and kunai2.
                case "Ri Fused Kunai":
                    imageResourceId = getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Kecorath Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Eltriel Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Sharamoon Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Shoes":
                    imageResourceId = getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Paper Plate":
                    imageResourceId = getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);

                    break;
                case "Ri Plate":
                    imageResourceId = getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Shuriken and Battle Shuriken use numbered images, while Moon Shuriken has its
                // own named drawable.
                case "Shuriken":
                    imageResourceId = getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Shuriken":
                    imageResourceId = getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Moon Shuriken":
                    imageResourceId = getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Kunai":
                    imageResourceId = getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Dark Steel Kunai":
                    imageResourceId = getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Armored Pants":
                    imageResourceId = getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Spear, Guard Spear and Athdenglade Spear load spear1, spear2 and spear4, while
                // Elite Spear has its own elite_spear image.
                case "Spear":
                    imageResourceId = getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Spear":
                    imageResourceId = getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Guard Spear":
                    imageResourceId = getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // This case resolves through the fragment's own getResources and the activity's
                // package name instead of getContext(). Both refer to the same host and package,
                // so the id found is the same kind the other cases get.
                case "Kecorath Headband":
                    imageResourceId = getResources().getIdentifier("kecorath_headband", "drawable", getActivity().getPackageName());
                    drawable = getResources().getDrawable(imageResourceId);
                    break;
                case "Sharamoon Headband":
                    imageResourceId = getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Lords Headband":
                    imageResourceId = getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Eltriel Headband":
                    imageResourceId = getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Angelic Headband":
                    imageResourceId = getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Headband":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Shinigami Headband":
                    imageResourceId = getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Headband":
                    imageResourceId = getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Headband":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_headband", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Demonic Helmet":
                    imageResourceId = getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Elite Helmet":
                    imageResourceId = getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Helmet":
                    imageResourceId = getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Nyranzro Helmet":
                    imageResourceId = getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Zhenfar Helmet":
                    imageResourceId = getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Upkeep items such as sharpening stones and repair kits share this table with
                // wearable gear, so the shop query can return them and they are pictured the same
                // way.
                case "Sharpening Stone":
                    imageResourceId = getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Chakra Fused Sharpening Stone":
                    imageResourceId = getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Ri Sharpening Stone":
                    imageResourceId = getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Diamond Sharpening Stone":
                    imageResourceId = getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Ri Repair Kit":
                    imageResourceId = getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Specialist Repair Kit":
                    imageResourceId = getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Ruby Repair Kit":
                    imageResourceId = getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Repair Kit":
                    imageResourceId = getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Steel Fused Plate":
                    imageResourceId = getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Healers Root":
                    imageResourceId = getContext().getResources().getIdentifier("healers_root", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Athdenglade Spear":
                    imageResourceId = getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Battle Axe":
                    imageResourceId = getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Supply Crates":
                    imageResourceId = getContext().getResources().getIdentifier("supply_crates", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Charm Talisman":
                    imageResourceId = getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                // Consumables are matched in the same switch. Their rows usually end up with the
                // Item label below when both stat columns are not positive.
                case "Health Pot":
                    imageResourceId = getContext().getResources().getIdentifier("health_pot", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;
                case "Purified Water":
                    imageResourceId = getContext().getResources().getIdentifier("purified_water", "drawable", getContext().getPackageName());
                    drawable = getContext().getResources().getDrawable(imageResourceId);
                    break;

            }

            // Column 8 is read as an int and later turned into text by string concatenation, so a
            // value of 3 is shown as 3.
            int bonus = results.getInt(8);
            // Despite its name, this holds the stat label shown for the item, not its cost; the
            // cost text comes from column 3.
            String price = "";
            // Column 6 is tested first, so an item with a positive value in both column 6 and
            // column 7 is labelled by column 6 alone.
            int damage = results.getInt(6);
            if (damage > 0) {
                // Example: column 6 = 15 gives the label Armor: 15, and column 7 is never read for
                // that row.
                price = "Armor: " + results.getInt(6);
            }
            else{
                // Reached only when column 6 is 0 or negative; the same variable is reused for
                // column 7.
                damage = results.getInt(7);
                if (damage > 0) {
                    // Example: columns 6 and 7 holding 0 and 12 give the label Damage: 12.
                    price = "Damage: " + results.getInt(7);
                }
                else{
                    // A row with neither column positive, for example 0 in both, is labelled
                    // simply Item.
                    price = "Item";
                }
            }

            // Values are passed positionally: name, durability text, picture, weight text, cost
            // text, tier text, stat label, bonus, then columns 9, 5 and 10. A durability of 80
            // becomes Durability: 80% and a weight of 3 becomes Weight: 3 T. Columns 5 and 10 are
            // passed as read, while column 9 goes through string concatenation, so a null there
            // becomes the text null.
            ArmoryItem item = new ArmoryItem(results.getString(0),
                    "Durability: " + results.getString(1) + "%",
                    drawable,
                    "Weight: " + results.getString(2) + " T",
                    "Cost: " + results.getString(3),
                    "Tier: " + results.getString(4),
                    price,
                    "" + bonus,
                    "" + results.getString(9),
                    results.getString(5),
                    results.getString(10));
            // Appended in cursor order, which is the order the rows appear on screen.
            itemList.add(item);
        }
        // Closed once the loop has read every row. The strings and numbers already read remain
        // usable, so the list stays valid after the cursor is closed.
        results.close();

        //Shows the layout with this list of items and items are shown with custom adapter "ShopItemAdapter"
        ShopItemAdapter adapter = new ShopItemAdapter(getActivity(), R.layout.simplenotlistviewarmory, itemList);
        // Attached only after the list is complete, so the adapter starts with every row and no
        // change notification is needed. getActivity() supplies the context, and
        // simplenotlistviewarmory is the layout for each row.
        listView.setAdapter(adapter);

        // Handed back to the fragment manager, which places it in the container. The fields above
        // keep pointing into it until the next onCreateView replaces them.
        return view;
    }
}
