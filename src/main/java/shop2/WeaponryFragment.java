/*
 * Builds the list shown on the weaponry shop screen. onCreateView looks up the player's location
 * with the username and password held by the application object, turns that number into a shop
 * name and loads that shop's items. Each item row is matched by its exact name to a drawable and
 * given an Armor, Damage or Item label. It is then packed, with formatted strings, into an
 * ItemRecord in cursor order. Both cursors and the database are closed before the WeaponryAdapter
 * is attached, because the records hold only copied values and loaded Drawables, not live cursor
 * data.
 */
package shop2;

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

/**
 * All the work happens in onCreateView. The three fields are reassigned each time the view is
 * created, so they always describe the most recent view and database connection.
 */
public class WeaponryFragment extends Fragment {
    /**
     * Root of the inflated shop_fragment_weaponry layout. onCreateView returns it so the fragment
     * manager can place it in its container.
     */
    View rootView;
    /**
     * Opened at the start of onCreateView and closed before that call returns, so other code
     * cannot use it to query once the list has been built.
     */
    NinjaDatabase database;
    /**
     * The ListView found inside rootView. It receives the WeaponryAdapter built from the shop rows
     * at the end of onCreateView.
     */
    ListView itemList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fragment requires the super call here; leaving it out makes the framework throw
        // SuperNotCalledException when the fragment is created.
        super.onCreate(savedInstanceState);

    }
    /**
     * Runs the whole load synchronously: read the location, choose the shop, read its items, build
     * records, attach the adapter. Each call rebuilds the records from the database, so the list
     * reflects the data at the moment the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout's root parameters resolve
        // against it.
        rootView=inflater.inflate(R.layout.shop_fragment_weaponry, container, false);
        // A new connection is created on every view creation and closed near the end of this
        // method, once both queries have been read.
        database=new NinjaDatabase(getActivity().getApplicationContext());
        // The application context is cast to GlobalName, so the app's Application class must be
        // GlobalName or this line throws ClassCastException. The same object supplies the username
        // and password for both queries below.
        final GlobalName globalVariable = (GlobalName) getActivity().getApplicationContext();
        // Looked up in rootView, not in the activity, because the fragment's layout is not yet
        // attached when this runs.
        itemList=rootView.findViewById(R.id.listViewweaponry);
        // Fallback image; items without a known image keep the previous one
        Drawable drawablehero =  getResources().getDrawable(getResources().getIdentifier( "hare", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier( "boar", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier( "dragon", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier( "horse", "drawable", getActivity().getPackageName()));

        // Filled strictly in cursor order, and that order becomes the row order of the ListView.
        List<ItemRecord> itemRecordList=new ArrayList<ItemRecord>();
        // Stays empty when the location number matches none of the branches below. In that case
        // the empty string goes to the item query unchanged.
        String shopId="";
        // Holds the stat text for the current row only and is rewritten on every pass of the loop.
        String statLabel="";
        // Asks for the player's location with the stored credentials. Only column 0 of the first
        // row is read; any further rows or columns are ignored.
        Cursor cols= database.getLocation(globalVariable.getUsername(),globalVariable.getPassword());
        // A new cursor sits before its first row, so it has to be moved onto that row before
        // getInt(0) can read it.
        cols.moveToFirst();
        // t is the location number that selects which shop's items are loaded.
        int t=cols.getInt(0);
        // Closed at once because only t is needed afterwards, which keeps one cursor open at a
        // time.
        cols.close();
        // Maps the location number to a shop name by exact value, except for the last branch,
        // which takes a range. For example, t=3 gives Nyranzro and t=8001 gives Traveler_Merchant,
        // while t=8000, t=0, t=6 or a negative value match nothing and leave shopId empty. The
        // tested values never overlap, so reordering the branches would not change which name is
        // picked.
        if(t==666){
            shopId="Eltriel";
        }
        else if(t==1){
            shopId="Athdenglade";
        }
        else if(t==2){
            shopId="Kecorath";
        }
        else if(t==3){
            shopId="Nyranzro";
        }
        else if(t==4){
            shopId="Sharamoon";
        }
        else if(t==5){
            shopId="Zhenfar";
        }
        else if(t>8000){
            shopId="Traveler_Merchant";
        }

        // Loads the chosen shop's items, passing the shop name and the type argument "1" as given.
        // Columns are read by position below (0 name, 1 durability, 2 weight, 3 cost, 4 tier, 6
        // armor, 7 damage, then 8, 9 and 10), so the query's column order must stay as it is.
        // Column 5 is never read.
        Cursor cursor = database.getShopItemsByType(globalVariable.getUsername(),globalVariable.getPassword(),shopId,"1");
        // Because the cursor starts before the first row, moveToNext visits every row, the first
        // included. An empty result skips the loop entirely and the adapter gets an empty list.
        while (cursor.moveToNext()) {
            // Exact, case-sensitive match on the item name in column 0, so "Trident" and "Moon
            // Trident" are separate cases. A null name would make this String switch throw
            // NullPointerException. Several names point to numbered drawables rather than
            // name-based ones; for example, Elite Sword loads basiccutlass2.
            switch( cursor.getString(0)) {
                case "Guard Gauntlet":
                    // Each case turns a drawable name into an id at run time. getIdentifier
                    // returns 0 for a name with no matching drawable, and getDrawable(0) then
                    // throws Resources.NotFoundException, so a new case needs a drawable with
                    // exactly that resource name.
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                    // Each break stops fall-through. Without it, the image would be replaced by
                    // the next case's drawable, and so on down to the first break.
                    break;
                case "Battle Gauntlet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                    break;
                case "Sharpening Stone":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Experimental Kunai":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Chakra Fused Sharpening Stone":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Helmet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Trident":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                    break;
                case "Aqua Fused Mace":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Sword":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                    break;
                case "Paper Plate":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Lords Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Sword":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Dark Steel Kunai":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Sword":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Spear":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Trident":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Repair Kit":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Shuriken":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                    break;
                case "Lords Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Sharpening Stone":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Shinigami Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Spear":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                    break;
                case "Kunai":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Shuriken":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                    break;
                case "Mace":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                    break;
                case "Axe":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Helmet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Fused Kunai":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Fused Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Shuriken":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                    break;
                case "Repair Kit":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Helmet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Axe":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Living Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Specialist Repair Kit":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Guard Blade":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                    break;
                case "Diamond Sharpening Stone":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Basic Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Axe":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                    break;
                case "Night Trident":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Helmet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Guard Spear":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Footman Sword":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Armored Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Sword":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Plate":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Mace":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Steel Fused Plate":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Helmet":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Gloves":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Spear":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                    break;
                case "War Axe":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Trident":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Shoes":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Pants":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Ruby Repair Kit":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Ninja Armor":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Headband":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Iron Plate":
                    drawablehero= getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                    break;
                    // Unlisted names keep whatever drawablehero already holds. If row one is Kunai
                    // and row two is an unlisted name, row two also shows kunai1. If the very
                    // first row is unlisted, it shows the hare image loaded before the query.
                    default:break;
            }

            // Armor wins over damage: a row with armor 12 and damage 30 shows "Armor: 12" only. A
            // row with neither above zero, e.g. 0 and 0 or negative values, is labelled "Item".
            // statLabel is overwritten on every row, so no label carries over from the row before.
            if(cursor.getInt(6)>0){
                statLabel="Armor: " + cursor.getInt(6);
            }
            else if(cursor.getInt(7)>0){
                statLabel="Damage: " + cursor.getInt(7);
            }
            else{
                statLabel="Item";
            }

            // Formats the columns into display strings. Durability 75 becomes "Durability: 75%",
            // weight 3 becomes "Weight: 3 T", and cost and tier get their "Cost: " and "Tier: "
            // prefixes. Column 8 is read as an int and turned into text. Column 9 is joined to an
            // empty string, so a null there becomes the text "null". Column 10 is passed as
            // returned, null included. The current drawablehero object is stored in the record.
            itemRecordList.add(new ItemRecord(cursor.getString(0), "Durability: " + cursor.getString(1) + "%", drawablehero,"Weight: " + cursor.getString(2)+" T","Cost: " + cursor.getString(3),"Tier: " + cursor.getString(4),""+statLabel,""+cursor.getInt(8),""+cursor.getString(9),cursor.getString(10)));
        }
        // Closed only after the loop has copied every needed value into the records as Strings,
        // ints turned into text, or Drawables, so the list does not depend on the cursor
        // afterwards.
        cursor.close();
        // Closes the connection opened at the top of this method. A later onCreateView opens a
        // fresh one rather than reusing this field.
        database.close();

        // The adapter gets the per-row layout simplenotlisviewweaponry and the records in cursor
        // order. Building it after the database is closed works because the records already hold
        // all their values.
        WeaponryAdapter adapter=new WeaponryAdapter(getActivity(), R.layout.simplenotlisviewweaponry, itemRecordList);
        // Setting the adapter makes the ListView show one row per record. The rootView returned
        // next is the view the fragment displays.
        itemList.setAdapter(adapter);
        return rootView;

    }
}
