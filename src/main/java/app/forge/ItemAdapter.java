/*
 * Binds each RepairItemAlt in the list to a forge row that shows the item beside a preview of its
 * upgraded form, plus the material and have/need count that the item's tier calls for. getView
 * writes the item's fields into text views, then parses those texts back into numbers that feed
 * the preview and the UPGRADE button's listener. A press rolls 0 to 100 and checks material stock.
 * It then moves each consumed unit into the shop table with a random origin, swaps one copy of the
 * item for its rolled version in the inventory table, and starts Property_forge. getItemDrawable
 * supplies images for both the item and its material.
 */
package app.forge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_forge;
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

/**
 * Raw ArrayAdapter whose list elements are cast to RepairItemAlt in getView, so any other element
 * type fails there with ClassCastException. Rows are always inflated from layoutId and never
 * recycled.
 */
public class ItemAdapter extends ArrayAdapter {
    /**
     * Must be an Activity, because showToast casts it and the UPGRADE listener starts
     * Property_forge through it.
     */
    Context context;
    /**
     * Layout resource inflated for every row in getView.
     */
    int layoutId;
    /**
     * Same list handed to the superclass; getView reads items.get(position) directly from this
     * reference.
     */
    List items;
    /**
     * Reassigned on each getView call. The click listeners read this field when pressed, so they
     * use whichever instance the latest getView created, not necessarily the one made during their
     * own row's call.
     */
    NinjaDatabase database;

    /**
     * Keeps its own copies of the arguments because getView uses context, layoutId and items
     * directly rather than the superclass accessors.
     */
    public ItemAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        this.context=context;
        this.layoutId=resource;
        this.items=items;
    }

    /**
     * Maps an exact item name to a drawable by looking up a resource name in the app's own
     * package; a name with no case gets the "jutsuselected" image. It is called for both the item
     * image and the material image, so material names placed in num (such as "Paper Plate" or "Ri
     * Sharpening Stone") need cases here as well.
     */
    private Drawable getItemDrawable(String itemName) {
        Drawable d = null;
        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // a null itemName throws NullPointerException before any case is tried.
        switch (itemName) {
            case "Sharpening Stone": {
                // getIdentifier returns 0 when no drawable of that name exists, and getDrawable(0)
                // then throws Resources.NotFoundException, so every resource name used in these
                // cases must exist as a drawable.
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            }
            case "Living Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Axe": {
                // Several cases point at numbered resources that do not echo the item name: "War
                // Axe" loads basicaxe2 and "Nyranzro Axe" loads basicaxe3. This table is the only
                // link between the two, so renaming a drawable means editing its case.
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                break;
            }
            case "War Axe": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Axe": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                break;
            }
            case "Mace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                break;
            }
            case "Aqua Fused Mace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Mace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Dark Steel Kunai": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Chakra Fused Sharpening Stone": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            }
            case "Experimental Kunai": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ri Fused Kunai": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                break;
            }
            case "Dragon Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Livesey Puppet Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Monkey Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Snake Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Souci Puppet Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Salamander Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Yagari Puppet Scroll": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kecorath Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kecorath Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kecorath Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kecorath Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Footman Sword": {
                // The swords follow the same pattern in reverse order: "Footman Sword", "Elite
                // Sword" and "Battle Sword" load basiccutlass3, basiccutlass2 and basiccutlass1.
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Sword": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Sword": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Sword": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Guard Blade": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                break;
            }
            case "Moon Sword": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                break;
            }
            case "Shuriken": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Shuriken": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Guard Spear": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Spear": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Spear": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Spear": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Necklace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Necklace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Necklace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Necklace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ninja Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kecorath Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Sharamoon Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Basic Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Diamond Sharpening Stone": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ri Sharpening Stone": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            }
            case "Steel Fused Plate": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                break;
            }

            case "Ri Fused Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Kunai": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Zhenfar Helmet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                break;
            }
            case "Zhenfar Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Zhenfar Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Zhenfar Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Zhenfar Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Eltriel Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Eltriel Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Eltriel Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Eltriel Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Helmet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                break;
            }
            case "Athdenglade Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Eltriel Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Helmet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Axe": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                break;
            }
            case "Nyranzro Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Moon Trident": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Helmet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                break;
            }
            case "Iron Plate": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                break;
            }
            case "Elite Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Helmet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                break;
            }
            case "Demonic Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                break;
            }

            case "Normal Kit": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                break;
            }
            case "Specialist Kit": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ruby Kit": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ri Kit": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Lords Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Lords Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Moon Shuriken": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                break;
            }
            case "Ri Plate": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                break;
            }
            case "Armored Pants": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                break;
            }
            case "Paper Plate": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                break;
            }
            case "Trident": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Night Trident": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Guard Gauntlet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                break;
            }
            case "Battle Gauntlet": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                break;
            }
            case "Fused Necklace": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Gloves": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Shoes": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                break;
            }
            case "Shinigami Headband": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Armor": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                break;
            }
            case "Angelic Trident": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                break;
            }
            case "Charm Talisman": {
                d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName()));
                break;
            }

        }
        // Covers every name that matched no case, including whatever text num holds when getView's
        // type branches set nothing.
        if(d == null){
            d = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        }
        return d;
    }

    /**
     * Shows a short toast built from R.layout.customtoast, with the message placed in
     * R.id.toasttext. The inflater comes from the adapter's context field while the Toast uses the
     * context parameter; callers here pass v.getContext().
     */
    private void showToast(String string, Context context, View v) {

        // Throws ClassCastException unless the adapter was built with an Activity context.
        LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = inflater.inflate(R.layout.customtoast,(ViewGroup)v.findViewById(R.id.toastlay));
        ((TextView)view.findViewById(R.id.toasttext)).setText(string);
        toast.setView(view);
        // Spans the toast across the screen width at the bottom edge, with no offset.
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM,0,0);
        toast.show();
    }

    /**
     * Builds one row. It binds the item's text, derives numbers from that text, fills in the
     * upgrade preview and material requirement, and wires the UPGRADE button and the item image.
     * Every value the click handler uses is captured here, so a press acts on the item and
     * material counts as they were when the row was drawn, except for the stock recheck.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new view is inflated on every call and the recycled view argument is ignored, so each
        // row re-runs its database queries whenever the list redraws it.
        View v = LayoutInflater.from(context).inflate(layoutId,null,false);
        // num receives the required material's name and Num its "Count: have/need" text. The click
        // handler later reads both back, taking the need from after the "/".
        TextView num = v.findViewById(R.id.item_name);
        TextView Num = v.findViewById(R.id.count);


        // Left column shows the item as it is now. Its texts are parsed below, so the
        // RepairItemAlt getters must return them in the formats those parsers expect.
        final TextView name=v.findViewById(R.id.txt1);
        final TextView durability=v.findViewById(R.id.txt2);
    final TextView weight=v.findViewById(R.id.textView6);
        final TextView value=v.findViewById(R.id.textView14);
        final TextView tier=v.findViewById(R.id.textView15);
        final TextView stats=v.findViewById(R.id.textView17);

        final TextView score=v.findViewById(R.id.textView19);
        final TextView info=v.findViewById(R.id.textView39);
        // Holds the item's type text, parsed below into TypeInt.
        final TextView infos = v.findViewById(R.id.textView68);
        TextView stock = v.findViewById(R.id.Count);

        // Right column shows the preview of the item after upgrading. It is filled first with
        // copies of the current values, and then the weight, value and stat fields are overwritten
        // with projected ones.
        final TextView idname = v.findViewById(R.id.txt12);
        final TextView iddurability=v.findViewById(R.id.txt22);

        // Hidden on every row.
        final TextView id = v.findViewById(R.id.Count2);


        final  ImageView idimages = v.findViewById(R.id.imagezel2);
        final TextView idweight=v.findViewById(R.id.textView62);
        final TextView idvalue=v.findViewById(R.id.textView142);
        final TextView idtier=v.findViewById(R.id.textView152);
        final TextView idstats=v.findViewById(R.id.textView172);


        // Row root whose background colour is set from the tier below.
        ConstraintLayout lay = v.findViewById(R.id.linearLayout17);


        // Item image; tapping it shows the item's info text.
        final ImageView images=v.findViewById(R.id.imagezel);

        // Shows the upgrade material's image once num has been set.
        ImageView It2l = v.findViewById(R.id.itemtwoimage2);

        id.setVisibility(id.GONE);

        // Relabelled "UPGRADE" below and given the upgrade listener.
        Button Repair = v.findViewById(R.id.Repair);

       // The getters' strings go straight into the views, and the parsers below expect forms such
       // as "Weight: 12 T", "Value: 300", "Durability: 85%", "Tier: B" and "Damage: 7".
       RepairItemAlt r = (RepairItemAlt) items.get(position);
       name.setText(r.getName());
       durability.setText(r.getDurability());
       images.setImageDrawable(getItemDrawable((r.getName())));
       weight.setText(r.getWeight());
       value.setText(r.getValue());
       tier.setText(r.getTier());
       stats.setText(r.getStats());

       idname.setText(r.getName());
       // The preview always shows full durability, matching the 100 that the click handler stores
       // for the result.
       iddurability.setText("Durability: 100%");
       idimages.setImageDrawable(getItemDrawable((r.getName())));
       idweight.setText(r.getWeight());
       idvalue.setText(r.getValue());
       idtier.setText(r.getTier());
       idstats.setText(r.getStats());
       // Score text must be a plain integer; it is parsed twice below.
       score.setText(r.getScore());
       info.setText(r.getInfo());
       infos.setText(r.getType());
       // Display only; nothing below reads this text back.
       stock.setText("Current Stock: "+r.getStock());






        database = new NinjaDatabase(getContext().getApplicationContext());
        // The application object is cast to GlobalName, and its username and password are passed
        // to every database call in this adapter.
        final GlobalName globalName = ((GlobalName)getContext().getApplicationContext());

        // currentName and currentType both read the same name view; currentName is the one used as
        // the item key in the inventory queries.
        String currentName = String.valueOf(name.getText());
        String GetTier = String.valueOf(tier.getText());

        // Throws NumberFormatException if the score text is not a plain integer.
        int currentScore = Integer.parseInt(String.valueOf(score.getText()));

        // Each tier string picks a fixed background colour; a tier text matching none of the seven
        // leaves the layout's own background.
        if(GetTier.equals("Tier: F")) {
            lay.setBackgroundColor(Color.parseColor("#AEAEAE"));
        }
        else if(GetTier.equals("Tier: D")) {
            lay.setBackgroundColor(Color.parseColor("#376985"));
        }
        else if(GetTier.equals("Tier: C")) {
            lay.setBackgroundColor(Color.parseColor("#173B78"));
        }
        else if(GetTier.equals("Tier: B")) {
            lay.setBackgroundColor(Color.parseColor("#3B096E"));
        }
        else if(GetTier.equals("Tier: A")) {
            lay.setBackgroundColor(Color.parseColor("#580370"));
        }
        else if(GetTier.equals("Tier: S")) {
            lay.setBackgroundColor(Color.parseColor("#60030E"));
        }
        else if(GetTier.equals("Tier: SS")) {
            lay.setBackgroundColor(Color.parseColor("#8C8902"));
        }

        // Example: "Weight: 12 T" loses everything from " T" onward to give "Weight: 12".
        // Splitting on "Weight: " yields ["", "12"], and index 1 parses to 12. Text without the
        // "Weight: " prefix has no index 1 and throws ArrayIndexOutOfBoundsException.
        String getWeight = String.valueOf(weight.getText());
        getWeight = getWeight.split(" T")[0];
        String[] current2 = getWeight.split("Weight: ");
        String current3 = current2[0];
        String current4 = current2[1];
        final int currentWeight = Integer.parseInt(current4);




        String getCurrentValue = String.valueOf(value.getText());


        // Example: "Value: 300" splits into ["", "300"], so currentValue is 300.
        String[] current5 = getCurrentValue.split("Value: ");
        final int currentValue = Integer.parseInt(current5[1]);

        String getCurrentDurability = String.valueOf(durability.getText());
        // Example: "Durability: 85%" gives "85%" at index 1, which is cut at "%" and parses to 85.
        String[] current8 = getCurrentDurability.split("Durability: ");
        String current9 = current8[0];
        String current10 = current8[1];
        current10 = current10.split("%")[0];
        final int currentDurability = Integer.parseInt(current10);
        // Same score text as currentScore. The inventory calls pass it as the price argument,
        // while deleteInventoryItem gets currentScore.
        int currentPrice = Integer.parseInt(String.valueOf(score.getText()));

        String getItemTier = String.valueOf(tier.getText());
        // Example: "Tier: SS" gives "SS", which selects the material branch below and is stored
        // unchanged on the upgraded item.
        String currentItemTierS[] = getItemTier.split("Tier: ");
        final String currentItemTier = currentItemTierS[1];
        String currentType = String.valueOf(name.getText());
        String finalInfo = String.valueOf(info.getText());

        // Selects the branch below. Type 1 uses sharpening stones and a Damage stat; types 2, 3,
        // 4, 5 and 55 use plates and an Armor stat.
        int TypeInt = Integer.parseInt(String.valueOf(infos.getText()));
        String currentStats = String.valueOf(stats.getText());



        // Both stay 0 when stats reads exactly "Item" or when its label is neither Armor nor
        // Damage.
        int currentDamage = 0;
        int currentArmor = 0;

        // Example: "Damage: 7" splits on ": " into ["Damage", "7"], so currentDamage becomes 7 and
        // currentArmor stays 0.
        if(!currentStats.equals("Item")){
            String CurrentStat[] = currentStats.split(": ");
            String statValue = CurrentStat[1];
            if(CurrentStat[0].equals("Armor")){
                currentArmor = Integer.parseInt(statValue);
            }
            else if(CurrentStat[0].equals("Damage")){
                currentDamage = Integer.parseInt(statValue);
            }
        }



        // Tier sets the material and amount. F needs 5 Sharpening Stones and D needs 4; C needs 1
        // Diamond Sharpening Stone and B needs 2; A and S need 1 Chakra Fused Sharpening Stone; SS
        // needs 1 Ri Sharpening Stone. Tiers outside these seven leave num and Num untouched.
        if(TypeInt == 1){
           if(currentItemTier.equals("F")){
               Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Sharpening Stone");
               int isStone = 0;
               // The loop ends in break on its first pass, so it acts as an if: it runs once when
               // the cursor has a row and reads the stack count from column 0.
               while(stoneCursor.moveToFirst()){
                     num.setText("Sharpening Stone");
                   isStone = stoneCursor.getInt(0);
                   Num.setText("Count: "+isStone+"/5");
                   break;
               }
               // Also reached when the cursor had a row holding 0, so both cases display the same
               // "0/5" text.
               if(isStone == 0){
                   num.setText("Sharpening Stone");
                   Num.setText("Count: 0/5");
               }
               // Closed after reading, since a fresh cursor is opened each time the row is drawn.
               stoneCursor.close();
           }

            else if(currentItemTier.equals("D")){
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Sharpening Stone");
                    Num.setText("Count: "+isStone+"/4");
                    break;
                }
                if(isStone == 0){
                    num.setText("Sharpening Stone");
                    Num.setText("Count: 0/4");
                }
                stoneCursor.close();
            }

            else if(currentItemTier.equals("C")){
                // From tier C upward the material changes to a higher grade of stone.
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Diamond Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Diamond Sharpening Stone");
                    Num.setText("Count: "+isStone+"/1");
                    break;
                }
                if(isStone == 0){
                    num.setText("Diamond Sharpening Stone");
                    Num.setText("Count: 0/1");
                }
                stoneCursor.close();
            }

            else if(currentItemTier.equals("B")){
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Diamond Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Diamond Sharpening Stone");
                    Num.setText("Count: "+isStone+"/2");
                    break;
                }
                if(isStone == 0){
                    num.setText("Diamond Sharpening Stone");
                    Num.setText("Count: 0/2");
                }
                stoneCursor.close();
            }

            else if(currentItemTier.equals("A")){
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Chakra Fused Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Chakra Fused Sharpening Stone");
                    Num.setText("Count: "+isStone+"/1");
                    break;
                }
                if(isStone == 0){
                    num.setText("Chakra Fused Sharpening Stone");
                    Num.setText("Count: 0/1");
                }
                stoneCursor.close();
            }

            else if(currentItemTier.equals("S")){
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Chakra Fused Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Chakra Fused Sharpening Stone");
                    Num.setText("Count: "+isStone+"/1");
                    break;
                }
                if(isStone == 0){
                    num.setText("Chakra Fused Sharpening Stone");
                    Num.setText("Count: 0/1");
                }
                stoneCursor.close();
            }

            else if(currentItemTier.equals("SS")){
                // Only the top tier uses this stone, at a need of one.
                Cursor stoneCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ri Sharpening Stone");
                int isStone = 0;
                while(stoneCursor.moveToFirst()){
                    isStone = stoneCursor.getInt(0);
                    num.setText("Ri Sharpening Stone");
                    Num.setText("Count: "+isStone+"/1");
                    break;
                }
                if(isStone == 0){
                    num.setText("Ri Sharpening Stone");
                    Num.setText("Count: 0/1");
                }
                stoneCursor.close();
            }

            // Example: a currentDamage of 7 previews "Damage: 6-8", the results of a failed and a
            // successful roll.
            idstats.setText("Damage: "+(currentDamage-1)+"-"+(currentDamage+1));


            //Weapons
        }

        else if(TypeInt == 3 || TypeInt == 2 || TypeInt == 4 || TypeInt == 5 || TypeInt == 55){
            // Same pattern for plates. F needs 7 Paper Plates and D needs 6; C needs 2 Iron Plates
            // and B needs 4; A and S need 1 Steel Fused Plate; SS needs 1 Ri Plate. The preview
            // then shows armor from a to a+1, for example 5-6, because a failed roll keeps the
            // armor value.
            if(currentItemTier.equals("F")){
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Paper Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Paper Plate");
                    Num.setText("Count: "+isPlate+"/7");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Paper Plate");
                    Num.setText("Count: 0/7");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("D")){
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Paper Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Paper Plate");
                    Num.setText("Count: "+isPlate+"/6");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Paper Plate");
                    Num.setText("Count: 0/6");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("C")){
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Iron Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Iron Plate");
                    Num.setText("Count: "+isPlate+"/2");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Iron Plate");
                    Num.setText("Count: 0/2");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("B")){
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Iron Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Iron Plate");
                    Num.setText("Count: "+isPlate+"/4");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Iron Plate");
                    Num.setText("Count: 0/4");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("A")) {
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Steel Fused Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Steel Fused Plate");
                    Num.setText("Count: "+isPlate+"/1");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Steel Fused Plate");
                    Num.setText("Count: 0/1");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("S")) {
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Steel Fused Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Steel Fused Plate");
                    Num.setText("Count: "+isPlate+"/1");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Steel Fused Plate");
                    Num.setText("Count: 0/1");
                }
                plateCursor.close();
            }

            else if(currentItemTier.equals("SS")) {
                Cursor plateCursor = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ri Plate");
                int isPlate = 0;
                while(plateCursor.moveToFirst()){
                    isPlate = plateCursor.getInt(0);
                    num.setText("Ri Plate");
                    Num.setText("Count: "+isPlate+"/1");
                    break;
                }
                if(isPlate == 0){
                    num.setText("Ri Plate");
                    Num.setText("Count: 0/1");
                }
                plateCursor.close();
            }
            //Armors

            idstats.setText("Armor: "+(currentArmor)+"-"+(currentArmor+1));
        }

    // With a type outside both branches, num keeps whatever text it had, and getItemDrawable falls
    // back to its default image for a name it does not know.
    It2l.setImageDrawable(getItemDrawable(String.valueOf(num.getText())));
        Repair.setText("UPGRADE");
        // Weapons preview two less weight; for example, "Weight: 12 T" previews 10.
        idweight.setText("Weight: "+(currentWeight-2)+" T");
        // The integer division runs before Math.round, so the increase is already truncated: a
        // value of 305 gives 305*10/100 = 30 and previews 335.
        idvalue.setText("Value: "+(currentValue+(Math.round(currentValue * 10 / 100))));

        // Replaces the weapon preview for armor types, which gain 8 weight instead; for example,
        // 12 previews 20.
        if(TypeInt == 3 || TypeInt == 2 || TypeInt == 4 || TypeInt == 5 || TypeInt == 55) {
            idweight.setText("Weight: " + (currentWeight + 8) + " T");
        }

        // Copied into final locals so the anonymous listener can read them; the listener computes
        // new stats from these bases on each press.
        final int baseDamage = currentDamage;
        final int baseArmor = currentArmor;
        // Upgrade handler. It rolls the new stats, rechecks material stock, obtains the item and
        // shop cursors, and only then consumes materials. It finally swaps one copy of the item
        // and restarts the forge screen.
        Repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only weapons are blocked: a weight of 2 gives 2-2 = 0 and shows the toast, while
                // a weight of 3 still upgrades down to 1. Armor gains 8 each time and has no such
                // check.
                if(currentWeight-2 <= 0 && TypeInt == 1){
                 showToast("You Can Not Sharpen This Weapon Anymore", v.getContext(),v);
                }

                else {

                int newDamage = baseDamage;
                int newArmor = baseArmor;
                // A failed upgrade lowers the value by 10%
                int newValue = currentValue - currentValue * 10 / 100;
                // Assigned on every path below.
                int newWeight;

                int percentage = 100;
                // nextInt(percentage+1) returns 0 to 100 inclusive, so 51 of the 101 values (50
                // through 100) count as success.
                int roll = new Random().nextInt(percentage+1);

                Cursor upgradedCount = null;
                Cursor deleteCursor = null;
                Cursor stabilizer = null;
                Cursor shopValueCheck = null;
                // Stays 0 if no id is found for the material name, and 0 is then passed to the
                // shop and stack calls.
                int itemId = 0;

                // Weapon success: for example, value 300, damage 7 and weight 12 become 330, 8 and
                // 10.
                if(roll >= 50 && TypeInt == 1){
                    newValue = currentValue * 10 / 100 + currentValue;
                    newDamage = baseDamage + 1;
                    newWeight = currentWeight - 2;
                }

                else if(roll < 50 && TypeInt == 1){
                    // Weapon failure has the same weight loss, drops damage by one (7 to 6), and
                    // keeps the 10% value cut (300 to 270).
                    newWeight = currentWeight - 2;
                    newDamage = baseDamage - 1;
                }

                else {
                    // Covers every non-weapon type. The armor checks below overwrite it, so only a
                    // type in neither group stores weight 0.
                    newWeight = 0;
                }

                // Armor success: for example, value 300, armor 5 and weight 12 become 330, 6 and
                // 20.
                if(roll >= 50 && (TypeInt == 3 || TypeInt == 2 || TypeInt == 4 || TypeInt == 5 || TypeInt == 55)){
                    newValue = currentValue * 10 / 100 + currentValue;
                    newArmor = baseArmor + 1;
                    newWeight = currentWeight + 8;
                }

                else if(roll < 50 && (TypeInt == 3 || TypeInt == 2 || TypeInt == 4 || TypeInt == 5 || TypeInt == 55)){
                    // Armor failure keeps the armor value, takes the 10% value cut (300 to 270),
                    // and has the same weight gain.
                    newWeight = currentWeight + 8;
                }

                String Item = String.valueOf(Num.getText());
                String[] Wipe =  Item.split("/");
                // Example: "Count: 3/5" splits on "/" into ["Count: 3", "5"], so ToConsume is 5.
                // The need is carried only in this text.
                int ToConsume = Integer.parseInt(Wipe[1]);
                Item = String.valueOf(num.getText());
                // Re-reads the material stock at press time rather than trusting the count drawn
                // into the row.
                Cursor checkIt = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), Item);

                int ItemAmount = 0;
                while(checkIt.moveToFirst()){
                    ItemAmount = checkIt.getInt(0);
                    break;
                }
                checkIt.close();

                // Nothing in the database changes when stock is short.
                if(ItemAmount < ToConsume){
                    showToast("Insufficient item", v.getContext(),v);
                }

                else {
                    // Counts copies of the exact current item. The argument order here puts
                    // durability before weight and value, unlike deleteInventoryItem and
                    // updateInventoryItemCount.
                    Cursor currentCount = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), currentName, currentDurability, currentWeight, currentValue, currentItemTier, TypeInt, baseArmor, baseDamage, currentPrice);
                    // Looks for an existing stack identical to the result (durability 100 plus the
                    // rolled weight, value, armor and damage) so the result can join it.
                    upgradedCount = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), currentName, 100, newWeight, newValue, currentItemTier, TypeInt, newArmor, newDamage, currentPrice);
                    // Obtained now but moved to its first row only later, in the branch where the
                    // current item has a single copy left.
                    deleteCursor = database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), currentName, currentWeight, currentValue, currentDurability, currentItemTier, TypeInt, baseArmor, baseDamage, currentScore, 0);
                    // Item holds the material name from num, so this id belongs to the material's
                    // inventory row.
                    Cursor getItemId = database.getItemIdByName(globalName.getUsername(), globalName.getPassword(), Item);
                    while(getItemId.moveToFirst()){
                        itemId = getItemId.getInt(0);
                        break;
                    }
                    getItemId.close();

                    stabilizer = database.getShopItemById(globalName.getUsername(), globalName.getPassword(), "stabilizer", itemId);

                    shopValueCheck = database.getInventoryByItemId(globalName.getUsername(), globalName.getPassword(), itemId);
                    // Moves both cursors to their first row only when shopValueCheck has one; the
                    // loop below reads their columns at that position.
                    while(shopValueCheck.moveToFirst()){
                        stabilizer.moveToFirst();
                        break;
                    }

                    // Each consumed material goes to the shop stock with a random origin
                    Random rand = new Random();
                    String origin = "";
                    // One shop change per unit consumed: with a ToConsume of 6, six origins are
                    // drawn, and each adds 1 to a matching shop row or inserts a new one.
                    for(int i = 0; i < ToConsume; i++) {
                        // nextInt(6) yields 0 to 5, so one of the six cases always sets origin.
                        int get = rand.nextInt(6);
                        switch (get) {
                            case 0:
                                origin = "Eltriel";
                                break;
                            case 1:
                                origin = "Athdenglade";
                                break;
                            case 2:
                                origin = "Kecorath";
                                break;
                            case 3:
                                origin = "Nyranzro";
                                break;
                            case 4:
                                origin = "Zhenfar";
                                break;
                            case 5:
                                origin = "Sharamoon";
                                break;
                        }

                        int duplicateCount = 0;
                        // The lookup combines columns from the material's inventory row, column 3
                        // of the stabilizer row, the drawn origin and two zeros. The update and
                        // insert below pass the same values so they address the same shop row.
                        Cursor ShopItemIdget = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(),
                                shopValueCheck.getString(0), shopValueCheck.getInt(2), stabilizer.getInt(3),shopValueCheck.getInt(1), shopValueCheck.getString(4),
                                shopValueCheck.getInt(5), origin, 0, 0,shopValueCheck.getString(9), shopValueCheck.getInt(8));

                        while (ShopItemIdget.moveToFirst()) {
                            duplicateCount = ShopItemIdget.getInt(0);
                            if (duplicateCount>0) {
                                database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), shopValueCheck.getString(0), shopValueCheck.getInt(2), stabilizer.getInt(3),shopValueCheck.getInt(1), shopValueCheck.getString(4),
                                        shopValueCheck.getInt(5), origin, 0, 0,shopValueCheck.getString(9), shopValueCheck.getInt(8), duplicateCount + 1);
                            }
                            break;
                        }
                        ShopItemIdget.close();


                        // Inserts with count 1 when no matching row exists or its count is 0 or
                        // less.
                        if(duplicateCount <= 0){
                            database.insertShopItem(globalName.getUsername(), globalName.getPassword(), shopValueCheck.getString(0), shopValueCheck.getInt(2), stabilizer.getInt(3),shopValueCheck.getInt(1), shopValueCheck.getString(4),
                                    shopValueCheck.getInt(5), origin, 0, 0,shopValueCheck.getString(9), shopValueCheck.getInt(8), 1);
                        }

                    }

                    // Both cursors stay open through the loop because every iteration reads from
                    // them.
                    stabilizer.close();
                    shopValueCheck.close();

                    // Example: holding 7 stones with 5 needed leaves 2, and holding exactly 5
                    // leaves 0.
                    final int ReduceValue = ItemAmount - ToConsume;


                    // Removes the whole material stack by id when nothing remains; the returned
                    // cursor is moved and then closed.
                    if (ReduceValue <= 0) {
                        Cursor deletedStack = database.deleteInventoryItemById(globalName.getUsername(), globalName.getPassword(), itemId);
                        deletedStack.moveToFirst();
                        deletedStack.close();
                    }

                    else if (ReduceValue > 0) {
                        // Otherwise writes the reduced count to the material stack, passing the id
                        // as a string.
                        database.setInventoryCountById(globalName.getUsername(), globalName.getPassword(), String.valueOf(itemId), ReduceValue);
                    }
                    // Example: 3 identical copies become 2 through an update. With 1 copy, or no
                    // matching row, the else branch moves deleteCursor instead.
                    if (currentCount.moveToFirst() && currentCount.getInt(0) > 1) {
                        int currentAmount = currentCount.getInt(0);
                        currentAmount -= 1;
                        database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), currentName, currentWeight, currentValue, currentDurability, currentItemTier, TypeInt, baseArmor, baseDamage, finalInfo, currentPrice, currentAmount);

                    }
                    else {
                        // deleteCursor was built from the current item's attributes when the press
                        // began.
                        deleteCursor.moveToFirst();

                    }

                    // upgradedCount was queried before the material and item rows changed above.
                    if(upgradedCount.moveToFirst() != false) {
                        if (upgradedCount.getInt(0) > 0) {
                            int upgradedAmount = upgradedCount.getInt(0);
                            upgradedAmount += 1;
                            database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), currentName, newWeight, newValue, 100, currentItemTier, TypeInt, newArmor, newDamage, finalInfo, currentPrice, upgradedAmount);

                        }
                        else {
                            // A matching row with a count of 0 or less is treated as absent, and
                            // the result goes in as a new row with count 1 and durability 100.
                            database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), currentName, newWeight, newValue, 100, currentItemTier, TypeInt, 0, newArmor, newDamage, finalInfo, currentPrice, 1);

                        }
                    }
                    else {
                        database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), currentName, newWeight, newValue, 100, currentItemTier, TypeInt, 0, newArmor, newDamage, finalInfo, currentPrice, 1);

                    }

                    // Closed only after every branch above has used them.
                    currentCount.close();
                    upgradedCount.close();
                    deleteCursor.close();

                    // Starts Property_forge from the adapter's context after every completed
                    // attempt, whether the roll succeeded or failed.
                    Intent i = new Intent(v.getContext(), Property_forge.class);

                    context.startActivity(i);
                }

                }

            }
        });

        final TextView finalInfo1 = info;
        // Shows the item's info text in a plain short toast, separate from showToast's custom
        // layout.
        images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Toast.makeText(getContext(), String.valueOf(finalInfo1.getText()), Toast.LENGTH_SHORT).show();

            }
        });


        return v;
    }
}
