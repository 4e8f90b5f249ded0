/*
 * Builds a scrolling list of the player's inventory rows when the view is created. Each row is
 * turned into an ItemInfo with an icon and labelled text, and the list goes to an ItemSellAdapter
 * on a ListView. All the work runs inside onCreateView in a fixed order: inflate the layout,
 * create the database helper, read the credentials from the application object, walk the cursor,
 * close it, then attach the adapter. The icon for each row is picked by a string switch on the
 * item name. One Drawable variable carries over from row to row, so a row's icon can depend on the
 * rows before it.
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
 * Keeps only the view, list and database references set in onCreateView, so the list is rebuilt
 * from the database each time the view is recreated.
 */
public class TraderFragment extends Fragment {
    /**
     * Found in the inflated layout and given the adapter at the end of onCreateView; it is null
     * until that method has run.
     */
    ListView itemList;
    /**
     * Root of the inflated shop_fragment_trader layout, returned to the framework as this
     * fragment's view.
     */
    View rootView;
    /**
     * Created from the application context in onCreateView and used there only to obtain the
     * inventory cursor.
     */
    NinjaDatabase database;

    /**
     * Only defers to the superclass, so nothing here depends on the view or the database existing
     * yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs each time the fragment's view is built, including when it is destroyed and rebuilt, so
     * the query and every icon lookup repeat on each call. It relies on getActivity() and
     * getContext() being non-null, which holds while the fragment is attached and its view is
     * being created. The returned view already has the adapter set, so the list is complete as
     * soon as it is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself;
        // passing true would make inflate return the container rather than the layout's root.
        rootView = inflater.inflate(R.layout.shop_fragment_trader, container, false);
        // A new helper instance is constructed on every call of onCreateView rather than kept
        // across view recreations.
        database = new NinjaDatabase(getActivity().getApplicationContext());
        // The application object must be a GlobalName, or this cast throws ClassCastException. Its
        // username and password are the only filters passed to the inventory query below.
        GlobalName g = (GlobalName) getActivity().getApplicationContext();
        // Looked up on the freshly inflated root rather than on the activity, because this view is
        // not attached to the activity's hierarchy while onCreateView runs.
        itemList = rootView.findViewById(R.id.listViewtrader);
        // getIdentifier resolves a drawable by file name at run time and returns 0 when no such
        // resource exists, and getDrawable then throws Resources.NotFoundException. The "hare"
        // drawable is the starting value of image. So if the first rows have names that match no
        // case, they show this icon until a known name appears.
        Drawable image = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", getActivity().getPackageName()));
        // The "boar", "dragon" and "horse" lookups work the same way. Each must exist as a
        // drawable, or building this view fails with the exception described above.
        Drawable enemy1 = getResources().getDrawable(getResources().getIdentifier("boar", "drawable", getActivity().getPackageName()));
        Drawable enemy2 = getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", getActivity().getPackageName()));
        Drawable enemy3 = getResources().getDrawable(getResources().getIdentifier("horse", "drawable", getActivity().getPackageName()));

        // Gets one ItemInfo per cursor row, in the order the cursor returns the rows. An empty
        // cursor leaves it empty, and the ListView then shows no rows.
        List<ItemInfo> itemList2 = new ArrayList<>();

        // Filtered by the username and password held in the application object. The column indexes
        // read below, 0 to 10, must match the order of the columns this query returns; reordering
        // them would shift every label and could break the icon switch on column 0.
        Cursor cr =  database.getInventoryExcludingTypes(g.getUsername(), g.getPassword());
        // moveToNext starts before the first row and returns false once past the last, so an empty
        // result skips the loop and goes straight to close.
        while (cr.moveToNext())
            {
                // pick the item's icon by its name; unknown items keep the previous icon
                switch (cr.getString(0)){
                    // The match on column 0 is exact and case-sensitive, so a name that differs in
                    // case or spacing falls through to default. A null name makes the String
                    // switch throw NullPointerException before any case is tried. Each case turns
                    // a file name into a resource id and then into a Drawable. The file name does
                    // not always follow the item name: "Axe" loads basicaxe1 and "Battle Sword"
                    // loads basiccutlass1.
                    case "Athdenglade Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Athdenglade Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Athdenglade Helmet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                        break;
                    case "Athdenglade Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Athdenglade Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                        break;
                    // The Angelic items use the item's words in lower case joined by underscores,
                    // so "Angelic Shoes" loads angelic_shoes. The exception is "Angelic Trident",
                    // which loads angel_trident. A missing file only fails when a row with that
                    // exact name is read.
                    case "Angelic Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Necklace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Angelic Trident":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                        break;
                    case "Armored Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Aqua Fused Mace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                        break;
                    // Axes use a numbered family of files: "Axe" loads basicaxe1, "War Axe"
                    // basicaxe2 and "Nyranzro Axe" basicaxe3, while "Battle Axe" has its own
                    // battle_axe file.
                    case "Axe":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                        break;
                    // "Battle Sword", "Footman Sword" and "Elite Sword" load basiccutlass1,
                    // basiccutlass3 and basiccutlass2. A new drawable named after one of these
                    // swords would not be picked up unless its case here is changed.
                    case "Battle Sword":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                        break;
                    case "Footman Sword":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                        break;
                    // "Battle Mace" loads mace2 and plain "Mace" loads mace3, while "Aqua Fused
                    // Mace" above uses a file named after the item.
                    case "Battle Mace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                        break;
                    case "Mace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Necklace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Basic Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                        break;
                    // "Ninja Armor" loads basic_armor rather than a file named after the item.
                    case "Ninja Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Trident":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                        break;
                    // Gauntlets also use numbered files: "Guard Gauntlet" loads basicgauntlet1 and
                    // "Battle Gauntlet" loads basicgauntlet2.
                    case "Battle Gauntlet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Axe":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                        break;
                    case "Guard Gauntlet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                        break;
                    case "Guard Spear":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                        break;
                    // "Kunai", "Dark Steel Kunai" and "Ri Fused Kunai" load kunai1, kunai2 and
                    // kunai4, while "Experimental Kunai" further down loads experimental_kunai.
                    case "Kunai":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                        break;
                    case "Dark Steel Kunai":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                        break;
                    case "Ri Fused Kunai":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                        break;
                    // "Shuriken" and "Battle Shuriken" load shuriken1 and shuriken2, while "Moon
                    // Shuriken" loads its own moon_shuriken file.
                    case "Shuriken":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                        break;
                    case "Battle Shuriken":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                        break;
                    case "Kecorath Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Kecorath Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Kecorath Headband":
                        // This case and "Unnatural Chakra Stone" use the fragment's getResources()
                        // and the activity's package name instead of getContext(). While the
                        // fragment is attached, both paths reach the same package's resources, so
                        // the same drawable is returned.
                        image = getResources().getDrawable(getResources().getIdentifier("kecorath_headband", "drawable", getActivity().getPackageName()));
                        break;
                    case "Kecorath Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Kecorath Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Necklace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Sword":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Demonic Helmet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                        break;
                    case "Eltriel Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Eltriel Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Eltriel Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Eltriel Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Eltriel Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Living Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Helmet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Guard Blade":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharamoon Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Shinigami Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Helmet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Zhenfar Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                        break;
                    // Spears: "Spear" loads spear1, "Guard Spear" spear2 and "Athdenglade Spear"
                    // spear4, while "Elite Spear" loads elite_spear.
                    case "Spear":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                        break;
                    case "Athdenglade Spear":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                        break;
                    case "War Axe":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                        break;
                    // Tridents: "Trident" loads trident1, "Night Trident" trident2 and "Moon
                    // Trident" trident4, while "Angelic Trident" loads angel_trident.
                    case "Night Trident":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                        break;
                    case "Moon Trident":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                        break;
                    case "Nyranzro Axe":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                        break;
                    case "Charm Talisman":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName()));
                        break;
                    // Stones, kits, plates and consumables share this switch with gear, so every
                    // row from the cursor goes through the same name match whatever kind of item
                    // it is.
                    case "Chakra Fused Sharpening Stone":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                        break;
                    case "Diamond Sharpening Stone":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Gloves":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Helmet":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Necklace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Pants":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Shoes":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Spear":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                        break;
                    case "Elite Sword":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                        break;
                    case "Experimental Kunai":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                        break;
                    case "Fused Necklace":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName()));
                        break;
                    case "Healers Root":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root", "drawable", getContext().getPackageName()));
                        break;
                    case "Health Pot":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot", "drawable", getContext().getPackageName()));
                        break;
                    case "Iron Plate":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                        break;
                    case "Lords Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Lords Headband":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                        break;
                    case "Moon Shuriken":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                        break;
                    case "Moon Sword":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                        break;
                    // The kits load files ending in repair_kit: "Normal Kit" loads repair_kit,
                    // "Ruby Kit" ruby_repair_kit, "Specialist Kit" specialist_repair_kit and "Ri
                    // Kit" ri_repair_kit.
                    case "Normal Kit":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                        break;
                    case "Paper Plate":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                        break;
                    case "Purified Water":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water", "drawable", getContext().getPackageName()));
                        break;
                    case "Ri Fused Armor":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                        break;
                    case "Ri Kit":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                        break;
                    case "Ri Plate":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                        break;
                    case "Ri Sharpening Stone":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                        break;
                    case "Ruby Kit":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                        break;
                    case "Sharpening Stone":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                        break;
                    case "Specialist Kit":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                        break;
                    case "Steel Fused Plate":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                        break;
                    case "Supply Crates":
                        image = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates", "drawable", getContext().getPackageName()));
                        break;
                    case "Unnatural Chakra Stone":
                        // The file name drops the first word of the item name, so a drawable named
                        // unnatural_chakra_stone would not be found by this case.
                        image = getResources().getDrawable(getResources().getIdentifier("chakra_stone", "drawable", getActivity().getPackageName()));
                        break;
                    // No assignment happens here, so image keeps the value the previous row set.
                    // For example, rows "Kunai", then an unlisted name, then "Spear" show kunai1,
                    // kunai1 and spear1.
                    default: break;
                }
                // Declared inside the loop, so neither value can carry over from the previous row
                // the way image does.
                int end;
                String slotused2;
                // Column 6 is tested before column 7, so a row with both values positive is
                // labelled only by column 6. For example, 4 in column 6 and 9 in column 7 gives
                // "Armor: 4", while 0 and 9 gives "Damage: 9".
                if(cr.getInt(6) > 0)
                {
                    slotused2 = "Armor: " + cr.getInt(6);
                }
                else if(cr.getInt(7) > 0)
                {
                    slotused2 = "Damage: " + cr.getInt(7);
                }
                else
                {
                    // Reached when neither column is positive, for example 0 in both or a negative
                    // value, so such items show the plain label "Item".
                    slotused2 = "Item";
                }


                // Read as an int and turned back into text with "" + end in the constructor call
                // below, so the ItemInfo receives a base-10 number string such as "3" for this
                // field.
                end = cr.getInt(8);

                // The argument order must match the ItemInfo constructor: name, durability, icon,
                // weight, price, tier, the armor or damage label, then column 8, column 9, column
                // 5 and column 10. String concatenation turns a null column into the text "null",
                // giving "Durability: null%" for example. Columns 5 and 10 are passed as they are
                // and may be null. A row with durability 80, weight 2 and price 150 yields
                // "Durability: 80%", "Weight: 2 T" and "Price: 150".
                itemList2.add(new ItemInfo(cr.getString(0), "Durability: " + cr.getString(1) + "%", image, "Weight: " + cr.getString(2) + " T", "Price: " + cr.getString(3), "Tier: " + cr.getString(4), slotused2, "" + end, ""+cr.getString(9), cr.getString(5), cr.getString(10)));
            }

        // Closed only after the loop has copied every value it needs into ItemInfo objects,
        // because a cursor's data cannot be read once it is closed.
        cr.close();
        // Built after the list is complete, so the adapter starts with every row. It is given the
        // activity as context and simplenotlistviewtrader as the layout for each row.
        ItemSellAdapter itemSellAdapter = new ItemSellAdapter(getActivity(), R.layout.simplenotlistviewtrader, itemList2);
            // Until this adapter is set, the ListView shows nothing, even though itemList2 already
            // holds every row.
            itemList.setAdapter(itemSellAdapter);
        // The framework adds this root to container as the fragment's view.
        return rootView;
    }
}
