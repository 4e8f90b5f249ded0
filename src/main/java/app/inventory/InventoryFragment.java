/*
 * Builds a list screen from database rows when the view is created. It inflates a layout, reads a
 * username and password from the GlobalName application object, and passes them to
 * getUnequippedTradeable. Each cursor row becomes an Item: the name in column 0 picks an icon
 * through a large switch, and later columns become labelled strings such as durability, weight,
 * value and tier. The finished list goes to an ItemAdapter2 on the ListView. All of this runs
 * synchronously inside onCreateView, so the list reflects the database only at the moment the view
 * is built.
 */
package app.inventory;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose only state is its view, database and list references. Each time the view is
 * recreated, the full query and icon lookup run again.
 */
public class InventoryFragment extends Fragment {

    /**
     * Inflated layout root, assigned in onCreateView and returned from it; it stays null until the
     * first onCreateView call.
     */
    View rootView;

    /**
     * Database helper created anew on each onCreateView from the application context rather than
     * from the activity.
     */
    NinjaDatabase database;

    /**
     * ListView found inside rootView by its id; it receives the adapter at the end of
     * onCreateView.
     */
    ListView listView;

    /**
     * Only forwards to the superclass. No arguments or saved state are read here, and all loading
     * is left to onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does all of the screen's work in one pass: inflate the layout, open the database, read the
     * credentials, find the ListView, pick a fallback icon, walk the cursor building Items, close
     * the cursor and attach the adapter. The order matters because the ListView can only be found
     * after inflation, and the adapter needs the finished list. Each call runs the query again, so
     * a recreated view shows the current rows.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false argument leaves the view unattached to container, because the fragment manager
        // adds the returned view itself. Attaching it here would give it a parent before that
        // step.
        rootView = inflater.inflate(R.layout.inventory_inventory, container, false);
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        // onCreateView is only called while it is attached, so every requireActivity() and
        // requireContext() call in this method has a host.
        database = new NinjaDatabase(requireActivity().getApplicationContext());
        // The cast needs the app's Application class to be GlobalName or a subclass of it. Any
        // other Application type makes this line throw ClassCastException before any query runs.
        GlobalName globalName = (GlobalName) requireActivity().getApplicationContext();

        // The inventory_inventory layout must contain a view with id listViewinventory. If it does
        // not, findViewById returns null and setAdapter at the end throws NullPointerException.
        listView = rootView.findViewById(R.id.listViewinventory);

        // getIdentifier resolves a drawable by its resource name at run time and returns 0 when no
        // such name exists, and getDrawable(0) then throws Resources.NotFoundException. The same
        // holds for every case in the switch below, so each resource name string there must match
        // a drawable exactly.
        Drawable drawable = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", requireActivity().getPackageName()));
        // Seeds the icon variable that carries across loop iterations with the hare drawable. The
        // switch only reassigns it on a match, so for rows named "Mystery", "Axe", "Mystery2" the
        // icons would be hare, basicaxe1 and basicaxe1.
        Drawable itemicon = drawable;
        getResources().getDrawable(getResources().getIdentifier("boar", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", requireActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("horse", "drawable", requireActivity().getPackageName()));

        // Filled in cursor order, so the ListView shows items in whatever order the query returns
        // them.
        List<Item> itemList;
        itemList = new ArrayList<>();

        // The rows below are read by fixed column position. Column 0 is the name, columns 1 to 5
        // and 9 to 11 become text, and columns 7 and 8 are the two numbers tested for the stat
        // label. Column 6 is not read. A query that reorders or drops columns shifts these labels
        // or fails on a missing index.
        Cursor cursor = database.getUnequippedTradeable(globalName.getUsername(), globalName.getPassword());
        // A fresh cursor sits before its first row, so moveToNext visits each row once. An empty
        // result skips the loop and leaves an empty list, which gives an empty ListView rather
        // than an error.
        while (cursor.moveToNext()) {
            //pick the icon for each item by its name; unknown names keep the previous icon
            switch(cursor.getString(0)) {
                // A Java switch on a String compares with equals, so matching is exact and
                // case-sensitive: "Eltriel Headband" matches, but "eltriel headband" falls to
                // default. Each label may appear only once, because the compiler rejects
                // duplicates. A null in column 0 would throw NullPointerException at the switch.
                case "Eltriel Headband": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("eltriel_headband", "drawable", requireActivity()
                                .getPackageName())); break;
                // Display names and resource names are independent: "Letter" loads the envelope
                // drawable and "Report" below loads red_envelope. The name shown in the list
                // therefore says nothing about which file is used.
                case "Letter": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("envelope", "drawable", requireActivity()
                                .getPackageName())); break;
                // This case reads through requireContext().getResources() and
                // requireContext().getPackageName() instead of getResources() and
                // requireActivity(). Both forms need the fragment to be attached and read the same
                // app's resources and package name, so either spelling resolves the same drawable.
                case "Demonic Necklace": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("demonic_necklace", "drawable", requireContext()
                                        .getPackageName())); break;
                case "Ninja Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("basic_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Kecorath Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("kecorath_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Kecorath Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("kecorath_pants", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Kecorath Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("kecorath_shoes", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Report": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("red_envelope", "drawable", requireActivity()
                                .getPackageName())); break;
                // Like several kit, plate and stone cases, this one loads through getResources()
                // but takes the package name from requireContext(). The package name is the same
                // either way.
                case "Ri Kit": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("ri_repair_kit", "drawable", requireContext()
                                .getPackageName())); break;
                case "Dragon Scroll": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("dragon_scroll", "drawable", requireContext()
                                        .getPackageName())); break;
                // Fall-through: "Supplies" and "Supply Crates" have no break before the next
                // label, so all three names share the supply_crates drawable.
                case "Supplies":
                case "Supply Crates":
                case "Crates": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("supply_crates", "drawable", requireContext()
                                        .getPackageName())); break;
                // Some drawable names carry numeric suffixes. "Moon Trident" loads trident4, while
                // "Trident" and "Night Trident" further down load trident1 and trident2. Changing
                // a suffix swaps the picture for that one name only.
                case "Moon Trident": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("trident4", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Unnatural Chakra Stone": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("chakra_stone", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Charm Talisman": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("charm_talisman", "drawable", requireContext()
                                        .getPackageName())); break;
                // "War Axe" uses basicaxe2, plain "Axe" uses basicaxe1 and "Nyranzro Axe" uses
                // basicaxe3. Because matching is exact, these names never collide even though they
                // share a word.
                case "War Axe": itemicon = getResources()
                        .getDrawable(getResources()
                                .getIdentifier("basicaxe2", "drawable", requireActivity()
                                        .getPackageName())); break;
                case "Athdenglade Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("athdenglade_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Athdenglade Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("athdenglade_pants", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Athdenglade Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("athdenglade_shoes", "drawable", requireActivity()
                                .getPackageName())); break;
                // "Athdenglade Spear" loads spear4, while "Spear" and "Guard Spear" below load
                // spear1 and spear2. Each spear name needs its own label.
                case "Athdenglade Spear": itemicon = getResources()
                        .getDrawable(getResources()
                                .getIdentifier("spear4", "drawable", requireActivity()
                                        .getPackageName())); break;
                case "Health Pot": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("health_pot", "drawable", requireContext()
                                        .getPackageName())); break;
                case "Iron Plate": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("iron_plate", "drawable", requireContext()
                                        .getPackageName())); break;
                case "Battle Gauntlet": itemicon = getResources()
                        .getDrawable(getResources()
                                .getIdentifier("basicgauntlet2", "drawable", requireActivity()
                                        .getPackageName())); break;
                case "Sharamoon Gloves": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("sharamoon_gloves", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Demonic Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Demonic Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_pants", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Demonic Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_shoes", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Demonic Sword": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_sword", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Lords Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("lords_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Paper Plate": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                                .getIdentifier("paper_plate", "drawable", requireContext()
                                        .getPackageName())); break;
                case "Moon Sword": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("moon_sword", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Battle Headband": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("battle_headband", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Aqua Fused Mace": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("aqua_fused_mace", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Angelic Gloves": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("angelic_gloves", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Nyranzro Gloves": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("nyranzro_gloves", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Chakra Fused Sharpening Stone": itemicon = requireContext()
                        .getResources().getDrawable(requireContext()
                                .getResources().getIdentifier("chakra_fused_sharpening_stone",
                                        "drawable", requireContext()
                                        .getPackageName())); break;
                case "Nyranzro Helmet": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("nyranzro_helmet", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Basic Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("basic_pants", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Diamond Sharpening Stone": itemicon = requireContext()
                        .getResources().getDrawable(requireContext()
                                .getResources().getIdentifier("diamond_sharpening_stone",
                                        "drawable", requireContext()
                                        .getPackageName())); break;
                case "Livesey Puppet Scroll": itemicon = requireContext()
                        .getResources().getDrawable(requireContext()
                                .getResources().getIdentifier("livesey_puppet_scroll",
                                        "drawable",
                                        requireContext().getPackageName())); break;
                case "Sharamoon Guard Blade": itemicon = getResources()
                        .getDrawable(getResources()
                                .getIdentifier("sharamoon_basic_blade", "drawable",
                                        requireActivity().getPackageName())); break;
                case "Specialist Kit": itemicon = getResources()
                        .getDrawable(getResources()
                                .getIdentifier("specialist_repair_kit", "drawable",
                                        requireContext().getPackageName())); break;
                case "Zhenfar Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("zhenfar_armor", "drawable", requireActivity()
                                .getPackageName())); break;

                case "Zhenfar Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("zhenfar_pants", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Zhenfar Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("zhenfar_shoes", "drawable", requireActivity()
                                .getPackageName())); break;

                case "Living Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("living_armor", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Eltriel Gloves": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("eltriel_gloves", "drawable", requireActivity()
                                .getPackageName())); break;
                case "Souci Puppet Scroll": itemicon = requireContext()
                        .getResources().getDrawable(requireContext()
                                .getResources().getIdentifier("souci_puppet_scroll",
                                        "drawable", requireContext()
                                        .getPackageName())); break;
                case "Salamander Scroll": itemicon = requireContext()
                        .getResources().getDrawable(requireContext()
                                .getResources().getIdentifier("salamander_scroll",
                                        "drawable",
                                        requireContext().getPackageName())); break;
                case "Angelic Headband": itemicon = getResources()
                        .getDrawable(getResources().getIdentifier("angelic_headband",
                                "drawable", requireActivity().getPackageName())); break;
                case "Monkey Scroll": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources().getIdentifier("monkey_scroll",
                                "drawable", requireContext().getPackageName())); break;
                case "Battle Axe": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("battle_axe", "drawable", requireActivity().getPackageName())); break;
                case "Shuriken": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("shuriken1", "drawable", requireActivity().getPackageName())); break;
                case "Ri Fused Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("ri_fused_armor", "drawable", requireActivity().getPackageName())); break;
                case "Ri Fused Kunai": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("kunai4", "drawable", requireActivity().getPackageName())); break;
                case "Demonic Gloves": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Angelic Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("angelic_armor", "drawable", requireActivity().getPackageName())); break;
                case "Angelic Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("angelic_pants", "drawable", requireActivity().getPackageName())); break;
                case "Angelic Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("angelic_shoes", "drawable", requireActivity().getPackageName())); break;
                case "Demonic Helmet": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("demonic_helmet", "drawable", requireActivity().getPackageName())); break;
                // Plain "Axe" stays a separate label. Nothing here strips prefixes, so "Battle
                // Axe" above and "War Axe" each get their own lookup.
                case "Axe": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("basicaxe1", "drawable", requireActivity().getPackageName())); break;
                case "Ore": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("ore", "drawable", requireActivity().getPackageName())); break;
                case "Mace": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("mace3", "drawable", requireActivity().getPackageName())); break;
                case "Battle Shuriken": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("shuriken2", "drawable", requireActivity().getPackageName())); break;
                case "Kunai": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("kunai1", "drawable", requireActivity().getPackageName())); break;
                case "Spear": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("spear1", "drawable", requireActivity().getPackageName())); break;
                case "Shinigami Headband": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("shinigami_headband", "drawable", requireActivity().getPackageName())); break;
                case "Ri Sharpening Stone": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("ri_sharpening_stone", "drawable", requireContext().getPackageName())); break;
                case "Lords Headband": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("lords_headband", "drawable", requireActivity().getPackageName())); break;
                case "Moon Shuriken": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("moon_shuriken", "drawable", requireActivity().getPackageName())); break;
                case "Purified Water": itemicon = requireContext().getResources()
                        .getDrawable(requireContext().getResources()
                        .getIdentifier("purified_water", "drawable",
                                requireContext().getPackageName())); break;
                case "Eltriel Armor": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("eltriel_armor", "drawable", requireActivity().getPackageName())); break;
                case "Eltriel Pants": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("eltriel_pants", "drawable", requireActivity().getPackageName())); break;
                case "Eltriel Shoes": itemicon = getResources().getDrawable(getResources()
                        .getIdentifier("eltriel_shoes", "drawable", requireActivity().getPackageName())); break;
                // From here the cases are written one per line but follow the same pattern, with
                // the resource name as the only part that differs. The lookup and load run again
                // for every row, even when the same item name appears more than once.
                case "Fused Necklace": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("fused_necklace", "drawable", requireContext().getPackageName())); break;
                case "Ruby Kit": itemicon = getResources().getDrawable(getResources().getIdentifier("ruby_repair_kit", "drawable", requireContext().getPackageName())); break;
                case "Trident": itemicon = getResources().getDrawable(getResources().getIdentifier("trident1", "drawable", requireActivity().getPackageName())); break;
                case "Normal Kit": itemicon = getResources().getDrawable(getResources().getIdentifier("repair_kit", "drawable", requireContext().getPackageName())); break;
                case "Elite Armor": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_armor", "drawable", requireActivity().getPackageName())); break;
                case "Elite Pants": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_pants", "drawable", requireActivity().getPackageName())); break;
                case "Elite Shoes": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_shoes", "drawable", requireActivity().getPackageName())); break;
                case "Elite Spear": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_spear", "drawable", requireActivity().getPackageName())); break;
                // "Elite Sword", "Battle Sword" and "Footman Sword" load basiccutlass2,
                // basiccutlass1 and basiccutlass3, so the word in the display name need not appear
                // in the resource name.
                case "Elite Sword": itemicon = getResources().getDrawable(getResources().getIdentifier("basiccutlass2", "drawable", requireActivity().getPackageName())); break;
                case "Snake Scroll": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("snake_scroll", "drawable", requireContext().getPackageName())); break;
                case "Dark Steel Kunai": itemicon = getResources().getDrawable(getResources().getIdentifier("kunai2", "drawable", requireActivity().getPackageName())); break;
                case "Zhenfar Gloves": itemicon = getResources().getDrawable(getResources().getIdentifier("zhenfar_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Battle Armor": itemicon = getResources().getDrawable(getResources().getIdentifier("battle_armor", "drawable", requireActivity().getPackageName())); break;
                case "Battle Mace": itemicon = getResources().getDrawable(getResources().getIdentifier("mace2", "drawable", requireActivity().getPackageName())); break;
                case "Zhenfar Helmet": itemicon = getResources().getDrawable(getResources().getIdentifier("zhenfar_helmet", "drawable", requireActivity().getPackageName())); break;
                case "Battle Pants": itemicon = getResources().getDrawable(getResources().getIdentifier("battle_pants", "drawable", requireActivity().getPackageName())); break;
                case "Ri Plate": itemicon = getResources().getDrawable(getResources().getIdentifier("ri_plate", "drawable", requireContext().getPackageName())); break;
                case "Battle Shoes": itemicon = getResources().getDrawable(getResources().getIdentifier("battle_shoes", "drawable", requireActivity().getPackageName())); break;
                case "Battle Sword": itemicon = getResources().getDrawable(getResources().getIdentifier("basiccutlass1", "drawable", requireActivity().getPackageName())); break;
                case "Armored Pants": itemicon = getResources().getDrawable(getResources().getIdentifier("armored_pants", "drawable", requireActivity().getPackageName())); break;
                case "Battle Gloves": itemicon = getResources().getDrawable(getResources().getIdentifier("battle_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Pixie Dust": itemicon = getResources().getDrawable(getResources().getIdentifier("pixie_dust", "drawable", requireActivity().getPackageName())); break;
                case "Stonai Flower": itemicon = getResources().getDrawable(getResources().getIdentifier("stonai_flower", "drawable", requireActivity().getPackageName())); break;
                case "Elite Necklace": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("elite_necklace", "drawable", requireContext().getPackageName())); break;
                case "Battle Necklace": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("battle_necklace", "drawable", requireContext().getPackageName())); break;
                case "Footman Sword": itemicon = getResources().getDrawable(getResources().getIdentifier("basiccutlass3", "drawable", requireActivity().getPackageName())); break;
                case "Sharamoon Headband": itemicon = getResources().getDrawable(getResources().getIdentifier("sharamoon_headband", "drawable", requireActivity().getPackageName())); break;
                case "Guard Spear": itemicon = getResources().getDrawable(getResources().getIdentifier("spear2", "drawable", requireActivity().getPackageName())); break;
                case "Athdenglade Gloves": itemicon = getResources().getDrawable(getResources().getIdentifier("athdenglade_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Athdenglade Helmet": itemicon = getResources().getDrawable(getResources().getIdentifier("athdenglade_helmet", "drawable", requireActivity().getPackageName())); break;
                case "Weapon Case": itemicon = getResources().getDrawable(getResources().getIdentifier("weapon_case", "drawable", requireActivity().getPackageName())); break;
                case "Night Trident": itemicon = getResources().getDrawable(getResources().getIdentifier("trident2", "drawable", requireActivity().getPackageName())); break;
                case "Nyranzro Axe": itemicon = getResources().getDrawable(getResources().getIdentifier("basicaxe3", "drawable", requireActivity().getPackageName())); break;
                case "Healers Root": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("healers_root", "drawable", requireContext().getPackageName())); break;
                case "Angelic Trident": itemicon = getResources().getDrawable(getResources().getIdentifier("angel_trident", "drawable", requireActivity().getPackageName())); break;
                case "Steel Fused Plate": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("steel_fused_plate", "drawable", requireContext().getPackageName())); break;
                case "Elite Gloves": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Elite Helmet": itemicon = getResources().getDrawable(getResources().getIdentifier("elite_helmet", "drawable", requireActivity().getPackageName())); break;
                case "Kecorath Gloves": itemicon = getResources().getDrawable(getResources().getIdentifier("kecorath_gloves", "drawable", requireActivity().getPackageName())); break;
                case "Angelic Necklace": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("angelic_necklace", "drawable", requireContext().getPackageName())); break;
                case "Sharamoon Armor": itemicon = getResources().getDrawable(getResources().getIdentifier("sharamoon_armor", "drawable", requireActivity().getPackageName())); break;
                case "Sharamoon Pants": itemicon = getResources().getDrawable(getResources().getIdentifier("sharamoon_pants", "drawable", requireActivity().getPackageName())); break;
                case "Sharamoon Shoes": itemicon = getResources().getDrawable(getResources().getIdentifier("sharamoon_shoes", "drawable", requireActivity().getPackageName())); break;
                case "Experimental Kunai": itemicon = getResources().getDrawable(getResources().getIdentifier("experimental_kunai", "drawable", requireActivity().getPackageName())); break;
                case "Kecorath Headband": itemicon = getResources().getDrawable(getResources().getIdentifier("kecorath_headband", "drawable", requireActivity().getPackageName())); break;
                case "Nyranzro Armor": itemicon = getResources().getDrawable(getResources().getIdentifier("nyranzro_armor", "drawable", requireActivity().getPackageName())); break;
                case "Nyranzro Pants": itemicon = getResources().getDrawable(getResources().getIdentifier("nyranzro_pants", "drawable", requireActivity().getPackageName())); break;
                case "Nyranzro Shoes": itemicon = getResources().getDrawable(getResources().getIdentifier("nyranzro_shoes", "drawable", requireActivity().getPackageName())); break;
                case "Nyranzro Headband": itemicon = getResources().getDrawable(getResources().getIdentifier("nyranzro_headband", "drawable", requireActivity().getPackageName())); break;
                case "Yagari Puppet Scroll": itemicon = requireContext().getResources().getDrawable(requireContext().getResources().getIdentifier("yagari_puppet_scroll", "drawable", requireContext().getPackageName())); break;
                case "Sharpening Stone": itemicon = getResources().getDrawable(getResources().getIdentifier("sharpening_stone", "drawable", requireContext().getPackageName())); break;
                case "Guard Gauntlet": itemicon = getResources().getDrawable(getResources().getIdentifier("basicgauntlet1", "drawable", requireActivity().getPackageName())); break;
                // Default leaves itemicon as it is. A new item name without a matching case here
                // shows the previous row's icon (or hare for the first row) instead of failing.
                default: break;
            }
            // Column 9 is read as an int and turned into text in the Item call below, so a stored
            // 12 reaches Item as "12".
            int itemLevel = cursor.getInt(9);
            // Starts as the plain label "Item", which stays when neither stat column is positive.
            String explevel = "Item";
            // Armor wins over damage because column 7 is tested first: a row with 20 in column 7
            // and 35 in column 8 yields "Armor: 20". Column 8 is checked only when column 7 is
            // zero or negative, so 0 and 35 give "Damage: 35", and two non-positive values leave
            // "Item".
            if (cursor.getInt(7) > 0) {
                explevel = "Armor: " + cursor.getInt(7);
            } else if (cursor.getInt(8) > 0) {
                explevel = "Damage: " + cursor.getInt(8);
            }
            // Builds one Item per row with eleven arguments in a fixed order that the Item
            // constructor must match: name, durability text, current icon, weight text, value
            // text, tier text, stat label, level text, column 10 as text, then columns 5 and 11
            // unchanged. For example, column 1 "80" and column 2 "4" give "Durability: 80%" and
            // "Weight: 4 T". Joining a null column to a string yields the text "null", but columns
            // 5 and 11 pass null through.
            itemList.add(new Item(cursor.getString(0), "Durability: " + cursor.getString(1) + "%", itemicon, "Weight: " + cursor.getString(2) + " T", "Item Value: " + cursor.getString(3), "Tier: " + cursor.getString(4), explevel, "" + itemLevel, "" + cursor.getString(10), cursor.getString(5), cursor.getString(11)));
        }
        // Closes the cursor once every row has been copied into Items. The values were already
        // read out as strings and ints, so the list stays usable after the close.
        cursor.close();
        //Creating the adapter for the item list
        ItemAdapter2 adapter = new ItemAdapter2(requireActivity(), R.layout.simplenotlistview, itemList);


        //Adding the adapter to the ListView
        listView.setAdapter(adapter);

        // Returns the inflated root, which now holds the ListView with its adapter, so the list is
        // filled before the fragment manager shows it.
        return rootView;
    }

}
