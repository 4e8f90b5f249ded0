/*
 * Lists the rows that NinjaDatabase.getEquippedType7Items returns for the current user, each with
 * an icon and labelled text, in a ListView. When its view is created, the fragment reads the
 * username and password from the GlobalName application object and runs that one query. It turns
 * each cursor row into an InventoryItem, choosing the icon by matching the item name against a
 * long switch of drawable names. The finished list then goes to a QuestAdapter bound to the
 * ListView. All the work happens in onCreateView, in a fixed order: inflate, find the views and
 * the database, read and close the cursor, then bind the adapter.
 */
package app.inventory;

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
 * Holds only the three fields below, and every call to onCreateView reassigns all of them. A
 * recreated view therefore gets a fresh layout, list view and database helper, and repeats the
 * query instead of reusing earlier results.
 */
public class QuestItemsFragment extends Fragment {
    /**
     * The inflated page that onCreateView returns; the ListView is looked up inside it, so it has
     * to be assigned first.
     */
    View rootView;
    ListView questItemList;
    /**
     * Created anew on each view creation and used only for the single query in onCreateView.
     */
    NinjaDatabase itemDatabase;

    /**
     * Adds nothing to the base lifecycle step. The fragment reads no arguments or saved state, and
     * all setup waits for onCreateView, which the framework calls after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole page in one pass on the thread that calls onCreateView, so every row is in
     * the list before the ListView first draws. Any exception raised while loading an icon or
     * reading a column leaves this method, and the view is then not created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself. Attaching it here as well would give the view a parent twice.
        rootView = inflater.inflate(R.layout.inventory_quest_items, container, false);

        // Passing the application context keeps the database helper from holding a reference to
        // the hosting activity.
        itemDatabase = new NinjaDatabase(requireContext().getApplicationContext());

        // The cast works only when the app's Application class is GlobalName; any other class
        // makes it throw ClassCastException. The username and password read from it decide whose
        // rows the query returns.
        GlobalName globalName = (GlobalName) requireContext().getApplicationContext();

        // Must come after inflate, because the id is searched inside rootView. If the layout lacks
        // listViewquestitems this returns null, and the failure only shows later at setAdapter.
        questItemList = rootView.findViewById(R.id.listViewquestitems);


        // d starts as the hare drawable, so a first row whose name matches no case still gets an
        // icon. If the first row has an unknown name it shows hare. If an unknown name follows a
        // Herbs row, it shows the herbs icon. getIdentifier returns 0 for a drawable name missing
        // from the package, and getDrawable(0) then throws Resources.NotFoundException.
        Drawable d = this.getResources().getDrawable(this.getResources().getIdentifier("hare", "drawable", requireContext().getPackageName()));
        this.getResources().getDrawable(this.getResources().getIdentifier("dragon", "drawable", requireContext().getPackageName()));

        // Filled in cursor order, one InventoryItem per row. If the query returns no rows it stays
        // empty and the adapter has nothing to show.
        List<InventoryItem> inventoryList1 = new ArrayList<>();


        // The loop relies on this cursor's column layout. Column 0 is the name, used as both the
        // title and the switch key. Columns 1 to 4 become the durability, weight, value and tier
        // labels. Columns 7 and 8 choose the stat line. Column 9 is the last constructor argument.
        Cursor questItems = itemDatabase.getEquippedType7Items(globalName.getUsername(), globalName.getPassword());

        // The finally block closes the cursor whether the loop finishes or throws, for example
        // when an icon name is not found. The exception still propagates after the close.
        try {
        // The cursor starts before its first row, so the first moveToNext lands on row one. It
        // returns false for an empty cursor and after the last row, which ends the loop.
        while (questItems.moveToNext()) {
            // Pick the item's icon; names without a case keep the previous icon
            switch (questItems.getString(0)) {
                // Each case matches an exact, case-sensitive item name and loads a drawable by
                // name at run time. The two names are set separately and often differ, so a new
                // item needs both a case string here and a drawable of exactly the looked-up name
                // in the package.
                case "Herbs":
                    d = getResources().getDrawable(getResources().getIdentifier("herbs", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ore":
                    d = getResources().getDrawable(getResources().getIdentifier("ore", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Paper Plate":
                    // Some cases go through requireActivity() for resources and package name,
                    // while others use the fragment's own getResources() and requireContext().
                    // Both forms look the name up in this app's package, and requireActivity()
                    // throws IllegalStateException only if the fragment has no activity.
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("paper_plate", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Pixie Dust":
                    d = getResources().getDrawable(getResources().getIdentifier("pixie_dust", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Stonai Flower":
                    d = getResources().getDrawable(getResources().getIdentifier("stonai_flower", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Iron Plate":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("iron_plate", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Purified Water":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("purified_water", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Healers Root":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("healers_root", "drawable",
                            requireActivity().getPackageName()));
                    break;
                // The item name and the drawable name need not agree. Here Angelic Trident loads
                // angel_trident, and the next cases load numbered drawables such as trident4 for
                // Moon Trident.
                case "Angelic Trident":
                    d = getResources().getDrawable(getResources().getIdentifier("angel_trident", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Moon Trident":
                    d = getResources().getDrawable(getResources().getIdentifier("trident4", "drawable",
                            requireContext().getPackageName()));
                    break;
                // String cases compare with equals, not by substring. So Trident matches only the
                // exact name Trident, never Moon Trident or Night Trident, and the order of the
                // cases has no effect on which one is picked.
                case "Trident":
                    d = getResources().getDrawable(getResources().getIdentifier("trident1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Spear":
                    d = getResources().getDrawable(getResources().getIdentifier("spear1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Night Trident":
                    d = getResources().getDrawable(getResources().getIdentifier("trident2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Axe":
                    d = getResources().getDrawable(getResources().getIdentifier("basicaxe1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "War Axe":
                    d = getResources().getDrawable(getResources().getIdentifier("basicaxe2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Axe":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_axe", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ri Sharpening Stone":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("ri_sharpening_stone",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Kunai":
                    d = getResources().getDrawable(getResources().getIdentifier("kunai1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Dark Steel Kunai":
                    d = getResources().getDrawable(getResources().getIdentifier("kunai2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Experimental Kunai":
                    d = getResources().getDrawable(getResources().getIdentifier("experimental_kunai", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ri Fused Kunai":
                    d = getResources().getDrawable(getResources().getIdentifier("kunai4", "drawable",
                            requireContext().getPackageName()));
                    break;
                // Shuriken and Battle Shuriken load shuriken1 and shuriken2; the numbered drawable
                // names are used as they stand.
                case "Shuriken":
                    d = getResources().getDrawable(getResources().getIdentifier("shuriken1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Shuriken":
                    d = getResources().getDrawable(getResources().getIdentifier("shuriken2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Moon Shuriken":
                    d = getResources().getDrawable(getResources().getIdentifier("moon_shuriken", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Mace":
                    d = getResources().getDrawable(getResources().getIdentifier("mace2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Mace":
                    d = getResources().getDrawable(getResources().getIdentifier("mace3", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Aqua Fused Mace":
                    d = getResources().getDrawable(getResources().getIdentifier("aqua_fused_mace", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Guard Spear":
                    d = getResources().getDrawable(getResources().getIdentifier("spear2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Spear":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_spear", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Spear":
                    d = getResources().getDrawable(getResources().getIdentifier("spear4", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Sword":
                    d = getResources().getDrawable(getResources().getIdentifier("basiccutlass1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Sword":
                    d = getResources().getDrawable(getResources().getIdentifier("basiccutlass2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Moon Sword":
                    d = getResources().getDrawable(getResources().getIdentifier("moon_sword", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Footman Sword":
                    d = getResources().getDrawable(getResources().getIdentifier("basiccutlass3", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Sword":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_sword", "drawable",
                            requireContext().getPackageName()));
                    break;
                // From here on, the armor pieces follow one pattern: the item name lowercased,
                // with spaces turned into underscores, gives the drawable name. Armored Pants
                // gives armored_pants. Exceptions, such as Ninja Armor loading basic_armor, are
                // written out case by case.
                case "Armored Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("armored_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Basic Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("basic_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("athdenglade_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Sharamoon Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("sharamoon_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Angelic Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("angelic_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Helmet":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_helmet", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Helmet":
                    d = getResources().getDrawable(getResources().getIdentifier("athdenglade_helmet", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Helmet":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_helmet", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Zhenfar Helmet":
                    d = getResources().getDrawable(getResources().getIdentifier("zhenfar_helmet", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Sharamoon Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("sharamoon_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Helmet":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_helmet", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Angelic Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("angelic_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Lords Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("lords_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Shinigami Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("shinigami_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Eltriel Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("eltriel_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Kecorath Headband":
                    d = getResources().getDrawable(getResources().getIdentifier("kecorath_headband", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("athdenglade_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Zhenfar Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("zhenfar_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Angelic Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("angelic_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                // Living Armor sits among the pants cases. Its position in the switch changes
                // nothing, because only the exact string decides the match.
                case "Living Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("living_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Eltriel Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("eltriel_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Kecorath Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("kecorath_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Sharamoon Pants":
                    d = getResources().getDrawable(getResources().getIdentifier("sharamoon_pants", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("athdenglade_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Zhenfar Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("zhenfar_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Angelic Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("angelic_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Eltriel Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("eltriel_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Kecorath Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("kecorath_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Sharamoon Shoes":
                    d = getResources().getDrawable(getResources().getIdentifier("sharamoon_shoes", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("battle_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ri Plate":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("ri_plate", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Nyranzro Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("nyranzro_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ninja Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("basic_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Zhenfar Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("zhenfar_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Angelic Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("angelic_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Eltriel Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("eltriel_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Kecorath Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("kecorath_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("demonic_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Athdenglade Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("athdenglade_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                // The gauntlets load basicgauntlet1 and basicgauntlet2, and Sharamoon Guard Blade
                // below loads sharamoon_basic_blade. These are further names that do not follow
                // the lowercase-with-underscores pattern.
                case "Guard Gauntlet":
                    d = getResources().getDrawable(getResources().getIdentifier("basicgauntlet1", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Battle Gauntlet":
                    d = getResources().getDrawable(getResources().getIdentifier("basicgauntlet2", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Sharamoon Guard Blade":
                    d = getResources().getDrawable(getResources().getIdentifier("sharamoon_basic_blade", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Ri Fused Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("ri_fused_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Steel Fused Plate":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("steel_fused_plate", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Lords Armor":
                    d = getResources().getDrawable(getResources().getIdentifier("lords_armor", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Nyranzro Axe":
                    d = getResources().getDrawable(getResources().getIdentifier("basicaxe3", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Zhenfar Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("zhenfar_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Elite Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("elite_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Kecorath Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("kecorath_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                // The scroll items all go through the activity's resources. They load drawables
                // named after the item in lowercase with underscores, so Salamander Scroll loads
                // salamander_scroll.
                case "Salamander Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("salamander_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Snake Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("snake_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Dragon Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("dragon_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Monkey Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("monkey_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Livesey Puppet Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("livesey_puppet_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Souci Puppet Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("souci_puppet_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Yagari Puppet Scroll":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("yagari_puppet_scroll", "drawable",
                            requireActivity().getPackageName()));
                    break;
                // Three case labels fall through to one body, so Crates, Supplies and Supply
                // Crates all show the supply_crates icon.
                case "Crates":
                case "Supplies":
                case "Supply Crates":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("supply_crates",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Sharpening Stone":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("sharpening_stone",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Diamond Sharpening Stone":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("diamond_sharpening_stone",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Chakra Fused Sharpening Stone":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("chakra_fused_sharpening_stone",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Repair Kit":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("repair_kit",
                            "drawable", requireActivity().getPackageName()));
                    break;
                // Each repair kit has its own drawable. A name not listed, even a close one such
                // as Repair Kits, reaches default and keeps the previous icon.
                case "Ri Repair Kit":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("ri_repair_kit",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Specialist Repair Kit":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("specialist_repair_kit",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Ruby Repair Kit":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("ruby_repair_kit",
                            "drawable", requireActivity().getPackageName()));
                    break;
                case "Eltriel Gloves":
                    d = getResources().getDrawable(getResources().getIdentifier("eltriel_gloves", "drawable",
                            requireContext().getPackageName()));
                    break;
                // Unnatural Chakra Stone loads chakra_stone, a shorter name than the item.
                case "Unnatural Chakra Stone":
                    d = getResources().getDrawable(getResources().getIdentifier("chakra_stone", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Demonic Necklace":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("demonic_necklace", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Fused Necklace":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("fused_necklace", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Elite Necklace":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("elite_necklace", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Battle Necklace":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("battle_necklace", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Angelic Necklace":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("angelic_necklace", "drawable",
                            requireActivity().getPackageName()));
                    break;
                // Report and Letter load red_envelope and envelope, which are names unrelated to
                // the item text.
                case "Report":
                    d = this.getResources().getDrawable(this.getResources().getIdentifier("red_envelope", "drawable", requireContext().getPackageName()));
                    break;
                case "Letter":
                    d = this.getResources().getDrawable(this.getResources().getIdentifier("envelope", "drawable", requireContext().getPackageName()));
                    break;
                case "Weapon Case":
                    d = getResources().getDrawable(getResources().getIdentifier("weapon_case", "drawable",
                            requireContext().getPackageName()));
                    break;
                case "Health Pot":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("health_pot", "drawable",
                            requireActivity().getPackageName()));
                    break;
                case "Charm Talisman":
                    d = requireActivity().getResources().getDrawable(requireActivity().getResources().getIdentifier("charm_talisman", "drawable",
                            requireActivity().getPackageName()));
                    break;
                // A name that differs only in letter case, such as herbs instead of Herbs, also
                // lands here, because String switch matching is case-sensitive.
                default:
                    break;
            }
            // The empty start value is overwritten by whichever branch below runs, so exactly one
            // of the three labels reaches the item.
            String secDisplay = "";
            // Armor is checked first, so a row with both stats shows only armor. Armor 5 and
            // damage 12 gives Armor: 5. Armor 0 and damage 12 gives Damage: 12. Zero or negative
            // values in both give Quest Item.
            if (questItems.getInt(7) > 0) {
                secDisplay = "Armor: " + questItems.getInt(7);
            } else if (questItems.getInt(8) > 0) {
                secDisplay = "Damage: " + questItems.getInt(8);
            } else {
                secDisplay = "Quest Item";
            }
            // The arguments are positional, so their order has to match the InventoryItem
            // constructor. A row with durability 80, weight 3, value 150 and tier 2 becomes
            // Durability: 80%, Weight: 3 T, Item Value: 150 and Tier: 2. Consecutive rows share
            // the same Drawable object whenever no case reassigns d between them.
            inventoryList1.add(new InventoryItem(questItems.getString(0),
                    "Durability: " + questItems.getString(1) + "%",
                    d,
                    "Weight: " + questItems.getString(2) + " T",
                    "Item Value: " + questItems.getString(3),
                    "Tier: " + questItems.getString(4),
                    secDisplay,
                    "" + questItems.getString(9)));
        }
        } finally {
            // Closing here does not change what is shown, because every value has already been
            // copied out of the cursor into inventoryList1, and the adapter receives only that
            // list.
            questItems.close();
        }
        // The adapter gets requireContext(), the layout resource and the finished list. The list
        // is not changed after this point, so what it holds now is what the adapter shows.
        QuestAdapter inventoryAdapter1 = new QuestAdapter(requireContext(),
                R.layout.simplenotlistviewquestitem, inventoryList1);


        // Binding happens only after the list is complete and the cursor is closed. The ListView
        // then asks the adapter for its rows as it lays itself out.
        questItemList.setAdapter(inventoryAdapter1);

        // Returned unattached for the framework to add to container. If the view is later
        // recreated, onCreateView runs again and repeats the whole query and icon lookup.
        return rootView;
    }

}
