/*
 * Renders each inventory card as a row with four item slots. Tapping a slot's icon opens a
 * full-screen popup that can equip that item. getView reads one QuestCard, fills the row's text
 * views, picks a background from the card's tier text and loads one icon per slot through
 * loadItemIcon. It also wires a click handler per slot that parses a "Label: N" stat note and
 * calls showItemPopup. The popup's equip handler works through NinjaDatabase in a fixed order: add
 * the new item's max-chakra bonus, take it out of its stored stack, undo the outgoing item's bonus
 * and return its jutsu, swap the equipped rows, recompute defence, then grant the new item's
 * jutsu, with getAttackName and getScrollSkillName supplying jutsu names for category codes 1 and
 * 44. The database field is set in getView and shared with those handlers, and the queries take
 * the credentials held in the GlobalName application object, or, for the outgoing item, the ones
 * stored in its own row.
 */
package app.inventory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.ninjatextarpg.R;

import java.util.List;

/**
 * An ArrayAdapter over QuestCard objects. Because the raw ArrayAdapter type is used, nothing
 * checks the element type when the list is passed in; getView casts each element by position, so a
 * list holding any other type fails with a ClassCastException only when that row is drawn.
 */
public class ItemAdapter extends ArrayAdapter {


    /**
     * Replaced with a new NinjaDatabase on every getView call and read by the equip handler inside
     * showItemPopup. A popup can only be opened from a slot click, and those listeners are
     * attached after this field is assigned in getView, so the field is set before any equip
     * handler can run.
     */
    NinjaDatabase database;
    /**
     * Context passed to the constructor. It is used to inflate rows and to start the Inventory
     * activity after an equip, while resources, icons and the database go through getContext().
     */
    Context context;
    /**
     * Row layout inflated for every position. It must contain the text views and image views that
     * getView looks up, or the first setText or setImageDrawable on a missing view throws a
     * NullPointerException.
     */
    int layoutResId;
    /**
     * The same list reference handed to the superclass. getView reads elements from it directly by
     * position, so its order and size must match what ArrayAdapter reports through getCount.
     */
    List items;


    /**
     * Keeps the context, layout id and list for getView and passes the same list to ArrayAdapter,
     * so the number of rows follows the size of this list.
     */
    public ItemAdapter(Context context, int layoutResourceId, List items) {

        super(context, layoutResourceId, items);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.items = items;
    }

    /**
     * Maps an item name to its drawable: each case names a drawable resource, resolves it with
     * getIdentifier in the app's own package and loads it. The resource name does not always
     * follow the item name (Moon Trident uses trident4, War Axe uses basicaxe2, Elite Sword uses
     * basiccutlass2), so a new item needs its own case here. The same table serves the popup icon
     * and all four slot icons in getView, so a change here shows in both places.
     */
    private Drawable loadItemIcon(String name) {
        Drawable icon = null;

        // A switch on a String calls hashCode on its argument, so a null name throws
        // NullPointerException before any case is tested. The callers pass QuestCard getters and
        // the popup's item name, so those must never be null.
        switch (name) {
            case "Eltriel Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Necklace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Ninja Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Ri Kit":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Dragon Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Supply Crates":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates", "drawable", getContext().getPackageName()));
                break;
            case "Moon Trident":
                // Several weapons map to numbered drawables rather than to names derived from the
                // item; the numbering ties these items to shared artwork families such as trident,
                // spear, kunai, axe and mace.
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                break;
            case "Charm Talisman":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName()));
                break;
            case "War Axe":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Spear":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                break;
            case "Health Pot":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot", "drawable", getContext().getPackageName()));
                break;
            case "Iron Plate":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                break;
            case "Battle Gauntlet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Sword":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                break;
            case "Lords Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                break;
            case "Paper Plate":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                break;
            case "Moon Sword":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                break;
            case "Battle Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                break;
            case "Aqua Fused Mace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Chakra Fused Sharpening Stone":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Helmet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Basic Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Diamond Sharpening Stone":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Livesey Puppet Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Guard Blade":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                break;
            case "Specialist Kit":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Living Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Souci Puppet Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Salamander Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                break;
            case "Monkey Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Battle Axe":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                break;
            case "Shuriken":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                break;
            case "Ri Fused Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                break;
            case "Ri Fused Kunai":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Helmet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Axe":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                break;
            case "Mace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                break;
            case "Battle Shuriken":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                break;
            case "Kunai":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                break;
            case "Spear":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                break;
            case "Shinigami Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                break;
            case "Ri Sharpening Stone":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Lords Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                break;
            case "Moon Shuriken":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                break;
            case "Purified Water":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Fused Necklace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Ruby Kit":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Trident":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                break;
            case "Normal Kit":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Elite Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                break;
            case "Elite Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                break;
            case "Elite Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Elite Spear":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                break;
            case "Elite Sword":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                break;
            case "Snake Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Dark Steel Kunai":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Battle Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                break;
            case "Battle Mace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Helmet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Battle Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                break;
            case "Ri Plate":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                break;
            case "Battle Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Battle Sword":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                break;
            case "Armored Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                break;
            case "Battle Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Elite Necklace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Battle Necklace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Footman Sword":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                break;
            case "Guard Spear":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Helmet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Night Trident":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Axe":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                break;
            case "Healers Root":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Trident":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                break;
            case "Steel Fused Plate":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                break;
            case "Elite Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Elite Helmet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Gloves":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Necklace":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Experimental Kunai":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Armor":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Pants":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Shoes":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Headband":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                break;
            case "Yagari Puppet Scroll":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Sharpening Stone":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Guard Gauntlet":
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                break;

            // Any name without a case gets the jutsuselected drawable, so an unknown or blank slot
            // name still produces an icon for the image view instead of leaving it empty.
            default:
                icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        }


        //  Default icon if the item's drawable could not be loaded
        if (icon == null) {
            icon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        }

        return icon;


    }

    /**
     * Opens the item detail popup over the row and attaches the equip logic. Callers pass
     * arguments in a different order from the parameter names. For the main slot, item_power
     * receives the card's health, item_durability its level, item_type its description and
     * item_desc its tier. total_damage receives the card's gold value and serves as a category
     * code: it keys the equipped-row queries, and the values 1 and 44 start jutsu handling.
     */
    private void showItemPopup(ConstraintLayout player, int item_power, int item_durability, int item_count, int total_skill, String item_name, String item_type, String item_desc, int total_turns, int total_technique, int total_damage) {
        // Inflated with no parent, so the layout parameters of the popup layout's root are not
        // applied; the PopupWindow below supplies the size instead.
        View inflater = View.inflate(getContext(),
                R.layout.activity_inventory_popup, null);

        // Full screen and not focusable. The close view's handler and the equip handler below are
        // the only dismiss calls in this class.
        PopupWindow pw = new PopupWindow(inflater, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, false);

        // Gravity.FILL with zero offsets covers the whole window that holds the row view. The row
        // view only provides the window token, so the popup is not placed relative to the tapped
        // slot.
        pw.showAtLocation(player, Gravity.FILL, 0, 0);
        ConstraintLayout Close = inflater.findViewById(R.id.close);
        Button equip = inflater.findViewById(R.id.button69);

        // These lookups run on the inflated popup, not on the row. The popup layout reuses ids
        // such as txt1, itemtype and Count that also exist in the row layout, but the row's views
        // are never touched here.
        TextView itemname = inflater.findViewById(R.id.txt1);
        TextView Starters = inflater.findViewById(R.id.itemtype);
        TextView weight = inflater.findViewById(R.id.Count);
        TextView tier = inflater.findViewById(R.id.textView87);
        TextView desc = inflater.findViewById(R.id.textView90);

        ImageView image = inflater.findViewById(R.id.imageView84);


        // Uses the same name-to-drawable table as the tapped slot, so the popup shows the icon the
        // player clicked.
        Drawable icon = loadItemIcon(item_name);
        image.setImageDrawable(icon);


        // The application object must be a GlobalName, or this cast throws ClassCastException as
        // soon as the popup opens. The equip handler captures this instance and reads the player's
        // username and password from it for its queries.
        GlobalName globalName = (GlobalName) getContext().getApplicationContext();

        itemname.setText(item_name);
        // With 75 passed in this position the text reads "Item Durability: 75%". The number is
        // whatever the caller put in this slot; for the main slot that is the card's level.
        String durabilityText = "Item Durability: " + item_durability;
        weight.setText(String.valueOf(durabilityText) + "%");
        // The click handlers set at most one of total_turns and total_technique from the parsed
        // note, so a positive armor value selects the armor line. Notes "Item" and "Scroll", an
        // "Armor: 0" note and unknown labels all end up showing "Damage: 0".
        if (total_turns > 0) {
            Starters.setText("Armor: " + total_turns);
        } else {

            Starters.setText("Damage: " + total_technique);
        }

        // Prints the text the caller passed as item_type; for the main slot this is the card's
        // description, which carries the tier.
        tier.setText("Item Tier: " + item_type);
        desc.setText(item_desc);

        // Performs the whole equip when the button is pressed. Each step reads rows that earlier
        // steps wrote: the outgoing item's bonus is removed using its stored description, the
        // stack counts decide between update and insert, and the defence total is summed only
        // after the swap. Reordering the steps therefore changes the stored results.
        equip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setMissionStep(1);
                database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), item_name, item_durability, item_power, total_skill, item_type, total_damage, total_turns, total_technique, item_count);
                // Its first row is treated as the item currently equipped in the same category,
                // because the query is keyed by the clicked item's category code with equipped
                // flag 1. The cursor is read only after the new item's bonus and stack steps. An
                // empty result means nothing of this category is equipped, and the clicked item is
                // then simply inserted as equipped.
                @SuppressLint("Range") Cursor cursor = database.getInventoryByTypeAndEquipped(globalName.getUsername(), globalName.getPassword(), total_damage, 1);
                database.getInventoryCountEquipped(globalName.getUsername(), globalName.getPassword(), item_name, item_durability, item_power, total_skill, item_type, total_damage, total_turns, total_technique, item_count, 1).close();
                // Column 0 of the first row is the size of the clicked item's unequipped stack
                // (flag 0). It decides whether the stack row is deleted or its count is lowered.
                @SuppressLint("Range") Cursor item = database.getInventoryCountEquipped(globalName.getUsername(), globalName.getPassword(), item_name, item_durability, item_power, total_skill, item_type, total_damage, total_turns, total_technique, item_count, 0);

                // Chakra bonuses of the item being equipped
                if (item_name.equals("Demonic Necklace")) {
                    @SuppressLint("Range") Cursor cans = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                    // Reads the current max chakra from column 0 and writes it back 100 higher.
                    // With no row the value stays as it is, and the cursor is still closed.
                    if (cans.moveToFirst()) {
                        int maxchakra = cans.getInt(0);
                        maxchakra += 100;
                        database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), maxchakra);
                    }
                    cans.close();
                }
                if (item_name.equals("Battle Necklace")) {
                    // Battle Necklace adds its 100 to the value behind getMaxCan and setMaxCan,
                    // not to max chakra, so the two necklaces raise different stats.
                    @SuppressLint("Range") Cursor chakras = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
                    if (chakras.moveToFirst()) {
                        int max = chakras.getInt(0);
                        max += 100;
                        database.setMaxCan(globalName.getUsername(), globalName.getPassword(), max);
                    }
                    chakras.close();
                }

                if (item_name.equals("Moon Sword")) {
                    @SuppressLint("Range") Cursor item_info = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Moon Sword");
                    @SuppressLint("Range") Cursor maxChakraLimitCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                    // Both cursors need a row; if either is empty the bonus is skipped and both
                    // cursors are still closed.
                    if (maxChakraLimitCursor.moveToFirst() && item_info.moveToFirst()) {
                        String note = item_info.getString(1);
                        // The Moon Sword stack's stored note is expected as "label: number". A
                        // note such as "Bonus: 40" splits into ["Bonus", "40"], and max chakra
                        // grows by 40. A note without ": " throws ArrayIndexOutOfBoundsException
                        // and a non-numeric value throws NumberFormatException; either ends the
                        // handler before any inventory row changes.
                        String[] noteParts = note.split(": ");
                        String value1 = noteParts[1];
                        String value2 = noteParts[0];
                        int amountadded = Integer.parseInt(value1);
                        int newMaxChakra = maxChakraLimitCursor.getInt(0);
                        newMaxChakra += amountadded;
                        database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), newMaxChakra);

                    }
                    item_info.close();
                    maxChakraLimitCursor.close();
                }

                // Take the equipped item out of the stored stack
                if (item.moveToFirst()) {
                    // Takes one unit out of the unequipped stack: a count of 1 deletes the row,
                    // and a count of 3 is updated to 2. A missing row or a count of 0 changes
                    // nothing.
                    if (item.getInt(0) == 1) {
                        //delete from Item Quantity
                        @SuppressLint("Range") Cursor delete_from_count = database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), item_name, item_power, total_skill, item_durability, item_type, total_damage, total_turns, total_technique, item_count, 0);
                        delete_from_count.moveToFirst();
                        delete_from_count.close();

                    } else if (item.getInt(0) > 1) {
                        // reduce Item Quantity
                        database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), item_name, item_power, total_skill, item_durability, item_type, total_damage, total_turns, total_technique, item_desc, item_count, item.getInt(0) - 1);
                    }
                }
                item.close();
                // A row here means an item of the same category is equipped and must be swapped
                // out. Its columns are copied into locals first, because the calls below delete
                // and reinsert that same item.
                if (cursor.moveToFirst()) {
                    // The columns are copied by position, with column 8 not read, so these indices
                    // must match the column order that getInventoryByTypeAndEquipped returns.
                    // Every later unequip call uses these copies, including the username and
                    // password stored in the row itself.
                    @SuppressLint({"Range", "LocalSuppress"}) String originalUsername = cursor.getString(0);
                    @SuppressLint({"Range", "LocalSuppress"}) String originalPassword = cursor.getString(1);
                    @SuppressLint({"Range", "LocalSuppress"}) String originalName = cursor.getString(2);
                    @SuppressLint({"Range", "LocalSuppress"}) int originalDurability = cursor.getInt(3);
                    @SuppressLint({"Range", "LocalSuppress"}) int originalPower = cursor.getInt(4);
                    @SuppressLint({"Range", "LocalSuppress"}) int originalSkill = cursor.getInt(5);
                    @SuppressLint({"Range", "LocalSuppress"}) String originalType = cursor.getString(6);
                    @SuppressLint("Range") int originalDamage = cursor.getInt(7);
                    @SuppressLint("Range") int originalStarters = cursor.getInt(9);
                    @SuppressLint("Range") int originalTechnique = cursor.getInt(10);
                    @SuppressLint("Range") String originalDesc = cursor.getString(11);
                    @SuppressLint("Range") int originalEquipped = cursor.getInt(12);
                    cursor.getInt(13);


                    // Removes the bonus the outgoing necklace or Moon Sword added when it was
                    // equipped; the sword's souls are read from its own equipped row (column 11).
                    // The +100 above and the −100 here are plain int arithmetic, so their order
                    // does not change the result.
                    if (originalName.equals("Demonic Necklace")) {
                        @SuppressLint("Range") Cursor maxChakraLimitCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                        if (maxChakraLimitCursor.moveToFirst()) {
                            int maxchakra = maxChakraLimitCursor.getInt(0);
                            maxchakra -= 100;
                            database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), maxchakra);
                        }
                        maxChakraLimitCursor.close();
                    }
                    if (originalName.equals("Battle Necklace")) {
                        @SuppressLint("Range") Cursor maxChakraLimitCursor = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
                        if (maxChakraLimitCursor.moveToFirst()) {
                            int maxchakra = maxChakraLimitCursor.getInt(0);
                            maxchakra -= 100;
                            database.setMaxCan(globalName.getUsername(), globalName.getPassword(), maxchakra);
                        }
                        maxChakraLimitCursor.close();
                    }
                    if (originalName.equals("Moon Sword")) {
                        @SuppressLint("Range") Cursor item_info = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Moon Sword");
                        @SuppressLint("Range") Cursor maxChakraLimitCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                        // Only the max-chakra row is required here. The amount comes from the
                        // outgoing sword's own description, parsed as "label: number" the same way
                        // as on equip, so a sword that added 40 through a "Bonus: 40" note takes
                        // 40 away again.
                        if (maxChakraLimitCursor.moveToFirst()) {
                            String note = originalDesc;
                            String[] noteParts = note.split(": ");
                            String value1 = noteParts[1];
                            String value2 = noteParts[0];
                            int amountadded = Integer.parseInt(value1);
                            int newMaxChakra = maxChakraLimitCursor.getInt(0);
                            newMaxChakra -= amountadded;
                            database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), newMaxChakra);

                        }
                        item_info.close();
                        maxChakraLimitCursor.close();
                    }


                    // Move the jutsu granted by the previously equipped item back to the arsenal


                    @SuppressLint({"Range", "RestrictedApi", "LocalSuppress"}) String jutsuname;


                    // The clicked item's code also keyed the equipped-row query, so code 1 here
                    // means the outgoing item took the same attack path. Its attack name comes
                    // from getAttackName, its jutsu row is written back to the arsenal using
                    // columns 5, 4 and 0, and it is then deleted from the jutsu table.
                    if (total_damage == 1) {
                        jutsuname = getAttackName(originalName);
                        @SuppressLint("Range") Cursor jutsu_cursor = database.getJutsuDetails(globalName.getUsername(), globalName.getPassword(), jutsuname);
                        // When the outgoing item has no matching jutsu row, nothing is written
                        // back or deleted; only the cursor is closed.
                        if (jutsu_cursor.moveToFirst()) {
                            database.updateArsenalJutsu(globalName.getUsername(), globalName.getPassword(), jutsu_cursor.getInt(5), jutsu_cursor.getInt(4), jutsu_cursor.getString(0));
                            //delete jutsu
                            @SuppressLint("Range") Cursor delete_cursor = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), jutsu_cursor.getString(0));
                            delete_cursor.moveToFirst();
                            delete_cursor.close();

                        }
                        jutsu_cursor.close();
                    }
                    // Code 44 items carry several jutsu. The loop runs i from 1 to the outgoing
                    // row's column 3 value, so a Snake Scroll with 4 there returns Summon Snake
                    // Lord, Earth Shattering Tail Stomp, Demonic Storm and Demonic Stare. A value
                    // of 0 or less runs no iteration.
                    if (total_damage == 44) {
                        int count = originalDurability;

                        for (int i = 1; count >= i; i++) {
                            // Indices past the scroll's last skill make getScrollSkillName return
                            // null, and that null is passed to getJutsuDetails as the name.
                            jutsuname = getScrollSkillName(originalName, i);
                            @SuppressLint("Range") Cursor jutsu_cursor = database.getJutsuDetails(globalName.getUsername(), globalName.getPassword(), jutsuname);
                            if (jutsu_cursor.moveToFirst()) {
                                database.updateArsenalJutsu(globalName.getUsername(), globalName.getPassword(), jutsu_cursor.getInt(5), jutsu_cursor.getInt(4), jutsu_cursor.getString(0));
                                //delete jutsu
                                @SuppressLint("Range") Cursor delete_cursor = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), jutsu_cursor.getString(0));
                                delete_cursor.moveToFirst();
                                delete_cursor.close();

                            }
                            jutsu_cursor.close();
                        }

                    }
                    // Unequip the original item and put it back into the inventory, then equip the clicked item
                    @SuppressLint("Range") Cursor inventorycursor = database.getInventoryCountEquipped(originalUsername, originalPassword, originalName, originalSkill, originalDurability, originalPower, originalType, originalDamage, originalStarters, originalTechnique, originalEquipped, 0);
                    // Counts the outgoing item's unequipped stack so the returned item can join it
                    // instead of becoming a separate row.
                    if (inventorycursor.moveToFirst()) {
                        @SuppressLint("Range") int inventoryCount = inventorycursor.getInt(0);
                        // With an existing stack of N, the outgoing equipped row (flag 1) is
                        // deleted and the stack count is set to N + 1, so returning an item to a
                        // stack of 2 leaves 3.
                        if (inventoryCount >= 1) {
                            @SuppressLint("Range") Cursor delete_from_count = database.deleteInventoryItem(originalUsername, originalPassword, originalName, originalDurability, originalPower, originalSkill, originalType, originalDamage, originalStarters, originalTechnique, originalEquipped, 1);
                            @SuppressLint({"Range", "RestrictedApi", "LocalSuppress"}) Boolean iteminventory = database.updateInventoryItemCount(originalUsername, originalPassword, originalName, originalDurability, originalPower, originalSkill, originalType, originalDamage, originalStarters, originalTechnique, originalDesc, originalEquipped, inventoryCount + 1);
                            // The delete cursor is moved only when the count update reports
                            // success; it is closed in both cases.
                            if (iteminventory) {
                                delete_from_count.moveToFirst();
                            }
                            delete_from_count.close();
                        } else {
                            database.insertInventoryItem(originalUsername, originalPassword, originalName, originalDurability, originalPower, originalSkill, originalType, originalDamage, 0, originalStarters, originalTechnique, originalDesc, originalEquipped, 1);
                        }
                        // Insert the clicked item into the inventory as equipped
                        database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), item_name, item_power, total_skill, item_durability, item_type, total_damage, 1, total_turns, total_technique, item_desc, item_count, 1);
                    } else if (originalEquipped > 0) {
                        @SuppressLint("Range") Cursor delete_from_count = database.deleteInventoryItem(originalUsername, originalPassword, originalName, originalDurability, originalPower, originalSkill, originalType, originalDamage, originalStarters, originalTechnique, originalEquipped, 1);
                        delete_from_count.moveToFirst();
                        delete_from_count.close();
                        database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), item_name, item_power, total_skill, item_durability, item_type, total_damage, 1, total_turns, total_technique, item_desc, item_count, 1);
                        database.insertInventoryItem(originalUsername, originalPassword, originalName, originalDurability, originalPower, originalSkill, originalType, originalDamage, 0, originalStarters, originalTechnique, originalDesc, originalEquipped, 1);
                    }
                    inventorycursor.close();
                } else {
                    // Insert the clicked item into the inventory as equipped
                    database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), item_name, item_power, total_skill, item_durability, item_type, total_damage, 1, total_turns, total_technique, item_desc, item_count, 1);

                }
                cursor.close();
                // Update total armor
                Cursor armor = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                if (armor.moveToFirst()) {
                    database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), armor.getInt(0));
                }
                armor.close();

                // Code 1 grants the clicked weapon's attack. The tier X arsenal entry named by
                // getAttackName(item_name) is copied into the jutsu table, and the equipped code-1
                // inventory row supplies the remaining fields.
                if (total_damage == 1) {
                    String jutsuname = getAttackName(item_name);
                    @SuppressLint("Range") Cursor jutsu_cursor = database.getArsenalJutsuByTier(jutsuname, globalName.getUsername(), globalName.getPassword(), "X");
                    // Selects the code-1 row with equipped flag 1, which after the inserts above
                    // is expected to be the item just equipped.
                    @SuppressLint("Range") Cursor item_cursor = database.getInventoryByTypeAndEquipped(globalName.getUsername(), globalName.getPassword(), 1, 1);

                    if (jutsu_cursor.moveToFirst() && item_cursor.moveToFirst()) {
                        // Starts from column 10 of the equipped row and adds column 5 of the jutsu
                        // divided by 15 with integer division. With 47 in column 5 and 20 in
                        // column 10, the bonus is 3 and sure becomes 23. Any column 5 value under
                        // 15 adds nothing.
                        @SuppressLint("Range") int sure = item_cursor.getInt(10);
                        @SuppressLint("Range") int totalbonus = jutsu_cursor.getInt(5) / 15;
                        if (totalbonus > 0) {
                            sure += totalbonus;
                        }
                        String name = item_cursor.getString(6);
                        // The new jutsu takes the equipped row's column 6 as its fifth field, and
                        // sure - 1 and sure replace the arsenal's columns 32 and 33, so the
                        // example above stores 22 and 23. Every other field is copied from the
                        // arsenal entry by position.
                        database.insertJutsu(jutsu_cursor.getString(0), jutsu_cursor.getString(1), jutsu_cursor.getString(2), jutsu_cursor.getString(3), name, jutsu_cursor.getInt(5), jutsu_cursor.getInt(6), jutsu_cursor.getInt(7), jutsu_cursor.getInt(8), jutsu_cursor.getInt(9), jutsu_cursor.getInt(10), jutsu_cursor.getInt(11), jutsu_cursor.getInt(12), jutsu_cursor.getInt(13), jutsu_cursor.getInt(14), jutsu_cursor.getInt(15), jutsu_cursor.getInt(16), jutsu_cursor.getInt(17), jutsu_cursor.getInt(18), jutsu_cursor.getInt(19), jutsu_cursor.getInt(20), jutsu_cursor.getInt(21), jutsu_cursor.getInt(22), jutsu_cursor.getInt(23), jutsu_cursor.getInt(24), jutsu_cursor.getInt(25), jutsu_cursor.getInt(26), jutsu_cursor.getInt(27), jutsu_cursor.getInt(28), jutsu_cursor.getString(29), jutsu_cursor.getInt(30), jutsu_cursor.getInt(31), sure - 1, sure, jutsu_cursor.getInt(34), jutsu_cursor.getInt(35), jutsu_cursor.getInt(36));
                    }
                    jutsu_cursor.close();
                    item_cursor.close();
                }
                // Code 44 grants each scroll skill from 1 to item_power, the number the caller put
                // in that position (the card's health for the main slot). Each skill copies its
                // tier X arsenal entry, takes the fifth field from column 4 of
                // getArsenalJutsuFull, and is skipped when either query is empty.
                if (total_damage == 44) {
                    int count = item_power;

                    for (int i = 1; count >= i; i++) {
                        String scrollname = getScrollSkillName(item_name, i);
                        @SuppressLint("Range") Cursor arsenal = database.getArsenalJutsuFull(scrollname, globalName.getUsername(), globalName.getPassword());
                        @SuppressLint("Range") Cursor jutsu_cursor = database.getArsenalJutsuByTier(scrollname, globalName.getUsername(), globalName.getPassword(), "X");
                        if (jutsu_cursor.moveToFirst() && arsenal.moveToFirst()) {
                            database.insertJutsu(jutsu_cursor.getString(0), jutsu_cursor.getString(1), jutsu_cursor.getString(2), jutsu_cursor.getString(3), arsenal.getString(4), jutsu_cursor.getInt(5), jutsu_cursor.getInt(6), jutsu_cursor.getInt(7), jutsu_cursor.getInt(8), jutsu_cursor.getInt(9), jutsu_cursor.getInt(10), jutsu_cursor.getInt(11), jutsu_cursor.getInt(12), jutsu_cursor.getInt(13), jutsu_cursor.getInt(14), jutsu_cursor.getInt(15), jutsu_cursor.getInt(16), jutsu_cursor.getInt(17), jutsu_cursor.getInt(18), jutsu_cursor.getInt(19), jutsu_cursor.getInt(20), jutsu_cursor.getInt(21), jutsu_cursor.getInt(22), jutsu_cursor.getInt(23), jutsu_cursor.getInt(24), jutsu_cursor.getInt(25), jutsu_cursor.getInt(26), jutsu_cursor.getInt(27), jutsu_cursor.getInt(28), jutsu_cursor.getString(29), jutsu_cursor.getInt(30), jutsu_cursor.getInt(31), jutsu_cursor.getInt(32), jutsu_cursor.getInt(33), jutsu_cursor.getInt(34), jutsu_cursor.getInt(35), jutsu_cursor.getInt(36));
                        }
                        arsenal.close();
                        jutsu_cursor.close();
                    }
                }

                // The popup is dismissed before the Inventory screen starts. Because the intent
                // has no FLAG_ACTIVITY_NEW_TASK, the constructor's context must be an Activity for
                // startActivity to succeed.
                Intent intent = new Intent(inflater.getContext(), Inventory.class);
                pw.dismiss();
                context.startActivity(intent);
            }

        });
        // Closing only dismisses the popup and leaves every table untouched.
        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
    }


    /**
     * Maps a code-1 item name to the attack jutsu it grants and later takes back. Several items
     * share one attack, so equipping a Nyranzro Axe while an Axe is equipped first returns Axe
     * Slash to the arsenal and then grants Axe Slash again.
     */
    private String getAttackName(String item_name) {
        switch (item_name) {
            case "Axe":
                return "Axe Slash";
            case "Nyranzro Axe":
                return "Axe Slash";
            case "Mace":
                return "Mace Smash";
            case "Battle Mace":
                return "Mace Smash";
            case "Kunai":
                return "Kunai Attack";
            case "Dark Steel Kunai":
                return "Kunai Attack";
            case "Spear":
            // Athdenglade Spear has no body of its own and falls through to Spear, so both grant
            // Spear Thrust.
            case "Athdenglade Spear":
                return "Spear Thrust";
            case "Elite Sword":
                return "Great Sword Slash";
            case "Battle Sword":
                return "Great Sword Slash";
            case "Footman Sword":
                return "Great Sword Slash";
            case "Shuriken":
                return "Shuriken Piercing";
            case "Battle Shuriken":
                return "Shuriken Piercing";
            case "Trident":
                return "Trident Thrust";
            case "Battle Axe":
                return "Battle Professional Attack";
            case "War Axe":
                return "Great Axe Slash";
            case "Battle Gauntlet":
                return "Claw Attack";
            case "Guard Gauntlet":
                return "Claw Attack";
            case "Ri Fused Kunai":
                return "Kunai Teleport Attack";
            case "Demonic Sword":
                return "Soul Ripper";
            case "Moon Trident":
                return "Moon Thrust";
            case "Angelic Trident":
                return "Blessed Tri Slash";
            case "Moon Shuriken":
                return "Moon Piercer";
            case "Guard Spear":
                return "Spear Thrust";
            case "Night Trident":
                return "Trident Thrust";
            case "Sharamoon Guard Blade":
                return "Whirlwind Slash";
            case "Aqua Fused Mace":
                return "Ice Cracker Smash";
            case "Experimental Kunai":
                return "Wind Kunai Attack";
            case "Moon Sword":
                return "Moon Sword Slash";
            case "Elite Spear":
                return "Elite Fierce Attack";
        }
        // Any other name returns null, and the equip handler passes that null on to the jutsu
        // queries as the name.
        return null; // Handle default case if there is no match
    }

    /**
     * Returns the skill name at a 1-based index for a summoning scroll. Snake and Dragon scrolls
     * define four skills, Salamander, Livesey and Monkey three, and Souci and Yagari two.
     */
    private String getScrollSkillName(String scrollName, int skillIndex) {
        switch (scrollName) {
            case "Salamander Scroll":
                if (skillIndex == 1) {
                    return "Summon Poison Salamander";
                } else if (skillIndex == 2) {
                    return "Salamander Mist";
                } else if (skillIndex == 3) {
                    return "Salamander Fused Claw";
                }
                // An index outside the scroll's range breaks out of the switch and reaches the
                // null return at the end.
                break;
            case "Snake Scroll":
                if (skillIndex == 1) {
                    return "Summon Snake Lord";
                } else if (skillIndex == 2) {
                    return "Earth Shattering Tail Stomp";
                } else if (skillIndex == 3) {
                    return "Demonic Storm";
                } else if (skillIndex == 4) {
                    return "Demonic Stare";
                }
                break;
            case "Dragon Scroll":
                if (skillIndex == 1) {
                    return "Summon Crystal Dragon";
                } else if (skillIndex == 2) {
                    return "Crystal Storm";
                } else if (skillIndex == 3) {
                    return "Crystal Claw";
                } else if (skillIndex == 4) {
                    return "Crystal Illusion";
                }
                break;
            case "Livesey Puppet Scroll":
                if (skillIndex == 1) {
                    return "Summon Livesey";
                } else if (skillIndex == 2) {
                    return "Livesey Bite";
                } else if (skillIndex == 3) {
                    return "Livesey Claw";
                }
                break;
            case "Souci Puppet Scroll":
                if (skillIndex == 1) {
                    return "Summon Souci";
                } else if (skillIndex == 2) {
                    return "Triple Blade Whirlwind";
                }
                break;
            case "Yagari Puppet Scroll":
                if (skillIndex == 1) {
                    return "Summon Yagari";
                } else if (skillIndex == 2) {
                    return "Yagari Shadow";
                }
                break;
            case "Monkey Scroll":
                if (skillIndex == 1) {
                    return "Summon Monkey King";
                } else if (skillIndex == 2) {
                    return "Rúyì Bàng";
                } else if (skillIndex == 3) {
                    return "Jīngū Bàng";
                }
                break;
        }
        return null; // Return null if the skill index is out of bounds or the scroll name is not recognized
    }


    /**
     * Builds one row from a fresh inflation on every call and ignores the recycled view, so each
     * row is inflated again when it scrolls into view. Text binding, tier colour, the four slot
     * icons and their click handlers are all set here.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Get the view to be displayed for the item at the specified position
        view = LayoutInflater.from(context).inflate(layoutResId, null, false);

        TextView itemname = view.findViewById(R.id.txt1);
        TextView level = view.findViewById(R.id.txt2);
        TextView hp = view.findViewById(R.id.textView6);
        TextView power = view.findViewById(R.id.textView14);
        TextView skill = view.findViewById(R.id.textView15);
        TextView type = view.findViewById(R.id.textView17);
        TextView damage = view.findViewById(R.id.textView19);
        TextView turns = view.findViewById(R.id.textView39);

        // Same view as background_layout: the tier background is painted on it and popups use it
        // for their window token.
        ConstraintLayout layouts = view.findViewById(R.id.linearLayout17);
        TextView durability = view.findViewById(R.id.Count);
        TextView starters = view.findViewById(R.id.itemtype);

        ConstraintLayout background_layout = view.findViewById(R.id.linearLayout17);
        ImageView image = view.findViewById(R.id.imagezel);
        ImageView image2 = view.findViewById(R.id.imageView81);
        ImageView image3 = view.findViewById(R.id.imageView82);
        ImageView image4 = view.findViewById(R.id.imageView83);

        Button repair = view.findViewById(R.id.Repair);

        // The element at this position must be a QuestCard; its getters feed both the row text and
        // the four slots.
        QuestCard questCard = (QuestCard) items.get(position);

        itemname.setText(questCard.getName());
        // Numbers go through String.valueOf because setText(int) would treat the value as a string
        // resource id.
        level.setText(String.valueOf(questCard.getLevel()));
        hp.setText(String.valueOf(questCard.getHealth()));
        power.setText(String.valueOf(questCard.getStrength()));
        skill.setText(questCard.getDescription());
        type.setText(questCard.getSubtitle());
        damage.setText(String.valueOf(questCard.getXp()));
        turns.setText(questCard.getTier());
        durability.setText("Item Count: " + questCard.getImageUrl());
        starters.setText(String.valueOf(questCard.getGold()));

        // Creates a new NinjaDatabase for this row and overwrites the field, so a popup handler
        // uses whichever instance the most recent getView call made.
        database = new NinjaDatabase(getContext().getApplicationContext());

        GlobalName globalName = (GlobalName) getContext().getApplicationContext();
        String name = String.valueOf(itemname.getText());
        String tier = "Tier: " + skill.getText();
        int energy = Integer.parseInt(String.valueOf(damage.getText()));
        int items = Integer.parseInt(String.valueOf(starters.getText()));
        String Name = String.valueOf(itemname.getText());

        Drawable white_background = getContext().getDrawable(getContext().getResources().getIdentifier("white_background", "drawable", getContext().getPackageName()));

        Drawable blue_background = getContext().getDrawable(getContext().getResources().getIdentifier("blue_background", "drawable", getContext().getPackageName()));

        Drawable dark_blue_background = getContext().getDrawable(getContext().getResources().getIdentifier("dark_blue_background", "drawable", getContext().getPackageName()));

        Drawable purple_background = getContext().getDrawable(getContext().getResources().getIdentifier("purple_background", "drawable", getContext().getPackageName()));

        Drawable pink_background = getContext().getDrawable(getContext().getResources().getIdentifier("pink_background", "drawable", getContext().getPackageName()));

        Drawable red_background = getContext().getDrawable(getContext().getResources().getIdentifier("red_background", "drawable", getContext().getPackageName()));

        Drawable yellow_background = getContext().getDrawable(getContext().getResources().getIdentifier("yellow_background", "drawable", getContext().getPackageName()));

        // The card's description holds the bare tier of the inventory row (e.g. "B", also the
        // key of the equip queries), compared here as "Tier: B", which gives the purple
        // background. Any other text leaves the layout's own background.
        if (tier.equals("Tier: F")) {
            background_layout.setBackground(white_background);
        } else if (tier.equals("Tier: D")) {
            background_layout.setBackground(blue_background);
        } else if (tier.equals("Tier: C")) {
            background_layout.setBackground(dark_blue_background);
        } else if (tier.equals("Tier: B")) {
            background_layout.setBackground(purple_background);
        } else if (tier.equals("Tier: A")) {
            background_layout.setBackground(pink_background);
        } else if (tier.equals("Tier: S")) {
            background_layout.setBackground(red_background);
        } else if (tier.equals("Tier: SS")) {
            background_layout.setBackground(yellow_background);
        }

        // Slot one shows the card's own item; slots two to four show the items named by getNote,
        // getCategory and getSummary. The same names key each slot's popup.
        Drawable icon = loadItemIcon(questCard.getName());
        image.setImageDrawable(icon);

        Drawable icon2 = loadItemIcon(questCard.getNote());
        image2.setImageDrawable(icon2);

        Drawable icon3 = loadItemIcon(questCard.getCategory());
        image3.setImageDrawable(icon3);

        Drawable icon4 = loadItemIcon(questCard.getSummary());
        image4.setImageDrawable(icon4);

        // Final copies for the anonymous listeners, which can only capture effectively final
        // locals. These names do not describe the popup parameters they end up in, so the call
        // sites below are the reference for what each slot passes.
        final String item_type = questCard.getSubtitle();
        final int item_durability = questCard.getHealth();
        final int item_power = questCard.getLevel();
        final int item_count = questCard.getXp();
        final int total_skill = questCard.getStrength();
        final String item_name = questCard.getName();
        final String item_desc = questCard.getDescription();
        final String item_tier = questCard.getTier();
        final int item_technique = questCard.getGold();
        final int item_Starters = questCard.getXp();

        final int total_turns = questCard.getTurns();

        final int total_defence = questCard.getDefense();
        final int item_agility = questCard.getSpeed();

        final int item_technical_prowess = questCard.getEnergy();

        final String item_type2 = questCard.getNote();
        final String item_desc2 = questCard.getReward();
        final String item_tier2 = questCard.getHint();
        final int item_technique2 = questCard.getCoins();
        final int item_Starters2 = questCard.getMaxStamina();

        final int item_technical_prowess2 = questCard.getMana();

        final int item_type3 = questCard.getPrice();
        final int item_desc3 = questCard.getBonus();
        final String item_tier3 = questCard.getCategory();
        final String item_type4 = questCard.getFlavor();
        final String item_desc4 = questCard.getLocation();
        final int item_tier4 = questCard.getMaxEnergy();
        final int item_technique4 = questCard.getMaxHealth();

        final int item_technical_prowess3 = questCard.getRarity();

        final int item_type5 = questCard.getChance();
        final int item_desc5 = questCard.getWeight();
        final String item_tier5 = questCard.getSummary();
        final String item_type6 = questCard.getSound();
        final String item_desc6 = questCard.getCode();
        final int item_Technique5 = questCard.getCostValue();


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // A name equal to the empty string marks an unused slot, and the tap is ignored.
                if (!item_name.equals("")) {
                    String extra_note = item_type;
                    int total_armor = 0;
                    int total_damage = 0;
                    // Notes "Item" and "Scroll" carry no stat; any other note must look like
                    // "Armor: 12" or "Damage: 30".
                    if (extra_note.equals("Item") || extra_note.equals("Scroll")) {
                        total_armor = 0;
                        total_damage = 0;

                    } else {
                        // For "Armor: 12" the split gives label Armor and value 12, so total_armor
                        // is 12 and total_damage is 0. A note without ": " throws
                        // ArrayIndexOutOfBoundsException, and a label other than Armor or Damage
                        // leaves both at 0.
                        String[] parts = extra_note.split(": ");
                        String label = parts[0];
                        String value = parts[1];
                        if (label.equals("Armor")) {
                            total_armor = Integer.parseInt(value);
                            total_damage = 0;
                        } else if (label.equals("Damage")) {
                            total_damage = Integer.parseInt(value);
                            total_armor = 0;
                        }

                    }

                    // Passes health as item_power, level as item_durability, description as the
                    // popup's type text, tier as its description and gold as the category code.
                    // total_armor and total_damage land in total_turns and total_technique.
                    showItemPopup(layouts, item_durability, item_power, item_count, total_skill, item_name, item_desc, item_tier, total_armor, total_damage, item_technique);
                }
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                if (!item_type2.equals("")) {
                    // Unlike slot one, this note is read from questCard when the tap happens
                    // rather than from a final copy; questCard itself is effectively final, so the
                    // listener can capture it.
                    String extra_note = questCard.getTitle();
                    int total_armor = 0;
                    int total_damage = 0;
                    if (extra_note.equals("Item") || extra_note.equals("Scroll")) {
                        total_armor = 0;
                        total_damage = 0;

                    } else {
                        String[] parts = extra_note.split(": ");
                        String label = parts[0];
                        String value = parts[1];
                        if (label.equals("Armor")) {
                            total_armor = Integer.parseInt(value);
                            total_damage = 0;
                        } else if (label.equals("Damage")) {
                            total_damage = Integer.parseInt(value);
                            total_armor = 0;
                        }
                    }

                    // Slot two feeds turns, defense, speed and energy into item_power,
                    // item_durability, item_count and total_skill, getReward and getHint into the
                    // type and description texts, and getCoins in as the category code.
                    showItemPopup(layouts, total_turns, total_defence, item_agility, item_technical_prowess, item_type2, item_desc2, item_tier2, total_armor, total_damage, item_technique2);
                }
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                if (!item_tier3.equals("")) {
                    // The third slot's stat note comes from getQuote and is parsed the same way as
                    // the other slots.
                    String extra_note = questCard.getQuote();
                    int total_armor = 0;
                    int total_damage = 0;
                    if (extra_note.equals("Item") || extra_note.equals("Scroll")) {
                        total_armor = 0;
                        total_damage = 0;

                    } else {
                        String[] parts = extra_note.split(": ");
                        String label = parts[0];
                        String value = parts[1];
                        if (label.equals("Armor")) {
                            total_armor = Integer.parseInt(value);
                            total_damage = 0;
                        } else if (label.equals("Damage")) {
                            total_damage = Integer.parseInt(value);
                            total_armor = 0;
                        }
                    }
                    // Slot three feeds getMaxStamina, getMana, getPrice and getBonus into the four
                    // numeric parameters, getFlavor and getLocation into the type and description
                    // texts, and getMaxEnergy in as the category code.
                    showItemPopup(layouts, item_Starters2, item_technical_prowess2, item_type3, item_desc3, item_tier3, item_type4, item_desc4, total_armor, total_damage, item_tier4);
                }
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                if (!item_tier5.equals("")) {
                    // The fourth slot's stat note comes from getAuthor and is parsed like the
                    // others.
                    String extra_note = questCard.getAuthor();
                    int total_armor = 0;
                    int total_damage = 0;
                    if (extra_note.equals("Item") || extra_note.equals("Scroll")) {
                        total_armor = 0;
                        total_damage = 0;

                    } else {
                        String[] parts = extra_note.split(": ");
                        String label = parts[0];
                        String value = parts[1];
                        if (label.equals("Armor")) {
                            total_armor = Integer.parseInt(value);
                            total_damage = 0;
                        } else if (label.equals("Damage")) {
                            total_damage = Integer.parseInt(value);
                            total_armor = 0;
                        }
                    }
                    // Slot four feeds getMaxHealth, getRarity, getChance and getWeight into the
                    // four numeric parameters, getSound and getCode into the type and description
                    // texts, and getCostValue in as the category code.
                    showItemPopup(layouts, item_technique4, item_technical_prowess3, item_type5, item_desc5, item_tier5, item_type6, item_desc6, total_armor, total_damage, item_Technique5);
                }
            }
        });


        // Return the view for the item
        return view;
    }
}
