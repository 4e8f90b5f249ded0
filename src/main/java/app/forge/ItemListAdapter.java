/*
 * Binds a list of StorageItem rows for a storage screen: each row shows an item's fields, icon and
 * tier colour, and lets the player move some of that item from the inventory into the depot of the
 * property they are in. getView writes the item's strings into the row's text views, then parses
 * numbers back out of that displayed text to build the keys the database calls match on. A seek
 * bar capped at the item's count picks the amount. The STORE button checks the depot's weight
 * capacity, takes the amount out of the inventory, adds it to the depot and starts
 * Property_storage. getItemDrawable maps item names to icons, showToast shows every message in a
 * custom toast layout, and the database field is replaced at each getView call and read by the
 * click handlers when they run.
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_storage;
import com.ninjatextarpg.R;

import java.util.List;

/**
 * ArrayAdapter over a raw List whose elements must be StorageItem instances, since getView casts
 * each element it reads.
 */
public class ItemListAdapter extends ArrayAdapter
{
    /**
     * The context the adapter was built with; showToast casts it to Activity, so it must be an
     * Activity for any message to appear.
     */
    Context context;
    /**
     * Row layout resource; it must contain every view id getView looks up, because each lookup
     * result is used without a null check.
     */
    int layoutId;
    /**
     * The same list handed to the superclass; getView reads elements from this reference by
     * position.
     */
    List items;
    /**
     * Reassigned to a new NinjaDatabase at each getView call. The click handlers read this field
     * when tapped, so they use whichever instance the most recent getView created, not necessarily
     * the one made for their own row.
     */
    NinjaDatabase database;
    /**
     * Passes the arguments to ArrayAdapter and keeps its own references to them; no database is
     * opened until the first getView.
     */
    public ItemListAdapter(Context context, int layoutId, List items)
    {
        super(context,layoutId,items);
        this.context=context;
        this.layoutId=layoutId;
        this.items=items;
    }

    /**
     * Looks up an item's icon by its exact display name. Matching is case sensitive and must
     * include the spacing, so "kunai" or "Battle  Axe" falls through to the fallback. Resource
     * names do not always follow item names, e.g. "Shuriken" maps to shuriken1, "Battle Shuriken"
     * to shuriken2 and "Ninja Armor" to basic_armor.
     */
    private Drawable getItemDrawable(String name)
    {
        // Stays null for any name without a case, which selects the fallback image at the end.
        Drawable drawable = null;
        // A null name throws NullPointerException here, because a switch on a String calls the
        // string's hashCode.
        switch (name)
        {
            // Each case uses the same pattern: getIdentifier finds the id of the named resource in
            // this app's drawable folder, and getDrawable loads it through the context's
            // Resources.
            case"Dragon Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll","drawable", getContext().getPackageName()));
                break;
            case"Salamander Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll","drawable", getContext().getPackageName()));
                break;
            case"Snake Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll","drawable", getContext().getPackageName()));
                break;
            case"Souci Puppet Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll","drawable", getContext().getPackageName()));
                break;
            case"Livesey Puppet Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll","drawable", getContext().getPackageName()));
                break;
            case"Yagari Puppet Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll","drawable", getContext().getPackageName()));
                break;
            case"Monkey Scroll":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll","drawable", getContext().getPackageName()));
                break;
            case"Health Pot":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot","drawable", getContext().getPackageName()));
                break;
            case"Demonic Sword":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword","drawable", getContext().getPackageName()));
                break;
            case"Shuriken":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1","drawable", getContext().getPackageName()));
                break;
            case"Battle Shuriken":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2","drawable", getContext().getPackageName()));
                break;
            case"Moon Shuriken":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken","drawable", getContext().getPackageName()));
                break;
            case"Kunai":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1","drawable", getContext().getPackageName()));
                break;
            case"Dark Steel Kunai":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2","drawable", getContext().getPackageName()));
                break;
            case"Ri Fused Kunai":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4","drawable", getContext().getPackageName()));
                break;
            case"Demonic Necklace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace","drawable", getContext().getPackageName()));
                break;
            case"Elite Necklace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace","drawable", getContext().getPackageName()));
                break;
            case"Fused Necklace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace","drawable", getContext().getPackageName()));
                break;
            case"Angelic Necklace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace","drawable", getContext().getPackageName()));
                break;
            case "Battle Axe":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe","drawable", getContext().getPackageName()));
                break;
            case "Moon Sword":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword","drawable", getContext().getPackageName()));
                break;
            case "War Axe":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Spear":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4","drawable", getContext().getPackageName()));
                break;
            case "Night Trident":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2","drawable", getContext().getPackageName()));
                break;
            case "Moon Trident":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4","drawable", getContext().getPackageName()));
                break;
            case "Angelic Trident":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Guard Blade":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Axe":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3","drawable", getContext().getPackageName()));
                break;
            case "Elite Spear":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear","drawable", getContext().getPackageName()));
                break;
            case "Footman Sword":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3","drawable", getContext().getPackageName()));
                break;
            case "Battle Mace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2","drawable", getContext().getPackageName()));
                break;
            case "Aqua Fused Mace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace","drawable", getContext().getPackageName()));
                break;
            case "Battle Sword":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1","drawable", getContext().getPackageName()));
                break;
            case "Guard Spear":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2","drawable", getContext().getPackageName()));
                break;
            case "Axe":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1","drawable", getContext().getPackageName()));
                break;
            case "Trident":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1","drawable", getContext().getPackageName()));
                break;
            case "Spear":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1","drawable", getContext().getPackageName()));
                break;
            case "Mace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3","drawable", getContext().getPackageName()));
                break;
            case "Elite Sword":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2","drawable", getContext().getPackageName()));
                break;
            case "Guard Gauntlet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1","drawable", getContext().getPackageName()));
                break;
            case "Battle Gauntlet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2","drawable", getContext().getPackageName()));
                break;
            case "Demonic Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor","drawable", getContext().getPackageName()));
                break;
            case "Angelic Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband","drawable", getContext().getPackageName()));
                break;
            case "Lords Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband","drawable", getContext().getPackageName()));
                break;
            case "Ninja Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor","drawable", getContext().getPackageName()));
                break;
            case "Demonic Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants","drawable", getContext().getPackageName()));
                break;
            case "Battle Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband","drawable", getContext().getPackageName()));
                break;
            case "Battle Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor","drawable", getContext().getPackageName()));
                break;
            case "Battle Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants","drawable", getContext().getPackageName()));
                break;
            case "Elite Helmet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet","drawable", getContext().getPackageName()));
                break;
            case "Kecorath Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants","drawable", getContext().getPackageName()));
                break;
            case "Eltriel Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband","drawable", getContext().getPackageName()));
                break;
            case "Kecorath Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants","drawable", getContext().getPackageName()));
                break;
            case "Eltriel Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves","drawable", getContext().getPackageName()));
                break;
            case "Elite Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes","drawable", getContext().getPackageName()));
                break;
            case "Demonic Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes","drawable", getContext().getPackageName()));
                break;
            case "Angelic Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Helmet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet","drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes","drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor","drawable", getContext().getPackageName()));
                break;
            case "Elite Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor","drawable", getContext().getPackageName()));
                break;
            case "Shinigami Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband","drawable", getContext().getPackageName()));
                break;
            case "Angelic Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes","drawable", getContext().getPackageName()));
                break;
            case "Demonic Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves","drawable", getContext().getPackageName()));
                break;
            case "Armored Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants","drawable", getContext().getPackageName()));
                break;
            case "Eltriel Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants","drawable", getContext().getPackageName()));
                break;
            case "Elite Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves","drawable", getContext().getPackageName()));
                break;
            case "Lords Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband","drawable", getContext().getPackageName()));
                break;
            case "Battle Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes","drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor","drawable", getContext().getPackageName()));
                break;
            case "Angelic Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants","drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves","drawable", getContext().getPackageName()));
                break;
            case "Battle Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Helmet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes","drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves","drawable", getContext().getPackageName()));
                break;
            case "Eltriel Shoes":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes","drawable", getContext().getPackageName()));
                break;
            // The kit names map to repair-kit resources, e.g. "Ruby Kit" to ruby_repair_kit and
            // "Normal Kit" to repair_kit, so the resource name cannot be derived from the item
            // name alone.
            case "Diamond Sharpening Stone":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone","drawable", getContext().getPackageName()));
                break;
            case "Ruby Kit":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit","drawable", getContext().getPackageName()));
                break;
            case "Specialist Kit":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit","drawable", getContext().getPackageName()));
                break;
            case "Ri Kit":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit","drawable", getContext().getPackageName()));
                break;
            case "Angelic Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves","drawable", getContext().getPackageName()));
                break;
            case "Elite Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants","drawable", getContext().getPackageName()));
                break;
            case "Eltriel Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor","drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Helmet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet","drawable", getContext().getPackageName()));
                break;
            case "Demonic Helmet":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet","drawable", getContext().getPackageName()));
                break;
            case "Living Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor","drawable", getContext().getPackageName()));
                break;
            case "Kecorath Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband","drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Headband":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband","drawable", getContext().getPackageName()));
                break;
            case "Basic Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants","drawable", getContext().getPackageName()));
                break;
            case "Kecorath Gloves":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves","drawable", getContext().getPackageName()));
                break;
            case "Healers Root":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root","drawable", getContext().getPackageName()));
                break;
            case "Chakra Fused Sharpening Stone":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone","drawable", getContext().getPackageName()));
                break;
            case "Ri Fused Armor":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor","drawable", getContext().getPackageName()));
                break;
            case "Sharpening Stone":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone","drawable", getContext().getPackageName()));
                break;
            case "Supply Crates":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates","drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants","drawable", getContext().getPackageName()));
                break;
            case "Purified Water":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water","drawable", getContext().getPackageName()));
                break;
            case "Ri Sharpening Stone":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone","drawable", getContext().getPackageName()));
                break;
            case "Normal Kit":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit","drawable", getContext().getPackageName()));
                break;
            case "Charm Talisman":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman","drawable", getContext().getPackageName()));
                break;
            case "Kecorath Pants":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants","drawable", getContext().getPackageName()));
                break;
            case "Ri Plate":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate","drawable", getContext().getPackageName()));
                break;
            case "Experimental Kunai":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai","drawable", getContext().getPackageName()));
                break;
            case "Iron Plate":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate","drawable", getContext().getPackageName()));
                break;
            case "Battle Necklace":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace","drawable", getContext().getPackageName()));
                break;
            case "Steel Fused Plate":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate","drawable", getContext().getPackageName()));
                break;
            case "Paper Plate":
                drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate","drawable", getContext().getPackageName()));
                break;

        }
        //unknown items fall back to the default image
        if (drawable != null)
        {
            return drawable;
        }
        else
        {
            // getIdentifier returns 0 when no drawable has the given name, and getDrawable then
            // throws Resources.NotFoundException, so this resource and every one named in the
            // cases must exist for a row to render.
            return getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected","drawable", getContext().getPackageName()));
        }
    }
    /**
     * Shows text in the app's customtoast layout for a short duration, stretched along the bottom
     * of the screen. The inflater comes from the adapter's context cast to Activity, so this
     * throws ClassCastException if the adapter was built with a non-Activity context.
     */
    private void showToast(String text, Context here, View view)
    {
        LayoutInflater inflater =  ((Activity) context).getLayoutInflater();
        // Built on the here argument; every caller in this adapter passes the row view's context.
        Toast toast = new Toast(here);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The given view is searched for a toastlay container to use as the inflate root. With a
        // non-null root the layout is attached to it and the root is returned; with null the
        // inflated layout itself is returned, and toasttext is looked up in whichever view comes
        // back.
        View toastView = inflater.inflate(R.layout.customtoast, (ViewGroup) view.findViewById(R.id.toastlay));
        TextView toastText = toastView.findViewById(R.id.toasttext);
        toastText.setText(text);
        toast.setView(toastView);
        // Zero offsets keep it flush with the bottom edge, and FILL_HORIZONTAL widens it across
        // the screen.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0,0);
        toast.show();

    }
    /**
     * Inflates a fresh row, fills it from the StorageItem at position, and wires the seek bar,
     * STORE button and icon tap. Several values are parsed back out of the text just written, so
     * the item's getters must return strings in the exact formats traced below, or the row throws
     * while it is being built.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // With a null root, the row's root layout_width and layout_height attributes are not
        // applied from a parent; the list supplies its own layout params when it adds the row.
        View view = LayoutInflater.from(context).inflate(layoutId,null,false);

        // Every id looked up here must exist in the layoutId layout, since none of the results are
        // checked for null.
        TextView itemname = view.findViewById(R.id.txt1);
        TextView durability = view.findViewById(R.id.txt2);
        TextView weight = view.findViewById(R.id.textView6);
        TextView value = view.findViewById(R.id.textView14);
        TextView tier = view.findViewById(R.id.textView15);
        TextView stat = view.findViewById(R.id.textView17);
        TextView level = view.findViewById(R.id.textView19);
        TextView description = view.findViewById(R.id.textView39);
        TextView count = view.findViewById(R.id.Count);
        TextView storetext = view.findViewById(R.id.storetext);
        // Its range is set only after the item count is parsed further down.
        SeekBar seekBar = view.findViewById(R.id.seekBarStorage);
        TextView type = view.findViewById(R.id.itemtype);
        // This container receives the tier colour chosen below.
        ConstraintLayout layout = view.findViewById(R.id.linearLayout17);
        ImageView itemImage = view.findViewById(R.id.imagezel);
        // The view with id Repair serves as the store button; it is relabelled STORE on the next
        // lines and runs the store flow.
        Button store = view.findViewById(R.id.Repair);

        // The list is raw, so an element of another type fails here with ClassCastException rather
        // than at insertion.
        StorageItem item = (StorageItem) items.get(position);
        store.setText("STORE");
        itemname.setText(item.getName());
        // The displayed strings double as the data source: the durability text, for example, must
        // read like "Durability: 80%" for the parsing further down to succeed.
        durability.setText(item.getDurability());
        itemImage.setImageDrawable(getItemDrawable(item.getName()));
        weight.setText(item.getWeight());
        value.setText(item.getValue());
        tier.setText(item.getTier());
        stat.setText(item.getStat());
        level.setText(item.getLevel());
        description.setText(item.getDescription());
        // The label is added here for display only; the seek bar's range below parses the raw
        // getCount string instead, which must be a plain integer.
        count.setText("Item Count: "+ item.getCount());



        // Replaces the shared database field; the click handlers below read it when they are
        // tapped.
        database = new NinjaDatabase(getContext().getApplicationContext());
        // The application object must be a GlobalName; its username and password identify the
        // player in every database call below.
        final GlobalName globalName = ((GlobalName) getContext().getApplicationContext());
        //fields
        String name = String.valueOf(itemname.getText());
        //tier
        String tierText = String.valueOf(tier.getText());
        //item id, shown in the level field
        int itemId = Integer.parseInt(String.valueOf(level.getText()));

        // Colours the row by its tier text; any string other than these seven exact forms, such as
        // "Tier: E" or "Tier:S", leaves the layout's own background in place.
        if (tierText.equals("Tier: F")) {
            layout.setBackgroundColor(Color.parseColor("#AEAEAE"));
        } else if (tierText.equals("Tier: D")) {
            layout.setBackgroundColor(Color.parseColor("#376985"));
        } else if (tierText.equals("Tier: C")) {
            layout.setBackgroundColor(Color.parseColor("#173B78"));
        } else if (tierText.equals("Tier: B")) {
            layout.setBackgroundColor(Color.parseColor("#3B096E"));
        } else if (tierText.equals("Tier: A")) {
            layout.setBackgroundColor(Color.parseColor("#580370"));
        } else if (tierText.equals("Tier: S")) {
            layout.setBackgroundColor(Color.parseColor("#60030E"));
        } else if (tierText.equals("Tier: SS")) {
            layout.setBackgroundColor(Color.parseColor("#8C8902"));
        }

        // getType must return a numeric string, because the following steps parse it with
        // Integer.parseInt; "3" gives item type 3, and any label text throws
        // NumberFormatException.
        type.setText(item.getType());
        String typeText = String.valueOf(type.getText());
        //type
        int itemType = Integer.parseInt(typeText);
        //weight
        String weightText = String.valueOf(weight.getText());
        // For text like "Weight: 5" followed by anything starting with " T", splitting on " T"
        // keeps "Weight: 5"; text with no " T" is kept whole. Splitting that on the label then
        // leaves the number at index 1, so itemWeight becomes 5.
        String weightLabel = weightText.split(" T")[0];
        String[] weightParts = weightLabel.split("Weight: ");
        // Throws ArrayIndexOutOfBoundsException when the text lacks the "Weight: " label, because
        // the split then yields a single element.
        String weightNumber = weightParts[1];
        int itemWeight = Integer.parseInt(weightNumber);
        //value
        String valueText = String.valueOf(value.getText());
        // "Item Value: 120" splits around the label, leaving "120" at index 1, so sellCost is 120.
        // This value is one of the keys the inventory and depot queries match on.
        String valueNumber = valueText.split("Item Value: ")[1];
        int sellCost = Integer.parseInt(valueNumber);
        //durability
        String durabilityText = String.valueOf(durability.getText());
        // "Durability: 80%" gives "80%" after the label split, and cutting at "%" leaves "80", so
        // itemDurability is 80.
        String durabilityPercent = durabilityText.split("Durability: ")[1];
        String durabilityNumber = durabilityPercent.split("%")[0];
        int itemDurability = Integer.parseInt(durabilityNumber);
        //Tier
        // Given "Tier: SS", this yields "SS". The queries take the tier without its label.
        String tierName = tierText.split("Tier: ")[1];
        //desc
        String descriptionText = String.valueOf(description.getText());
        //stat
        String statText = String.valueOf(stat.getText());
        //max store amount
        int maxStoreAmount = Integer.parseInt(item.getCount());

        // The slider's range is 0 to the item count, e.g. a count of "7" allows storing 0 through
        // 7, so the store flow never asks for more than the row shows.
        seekBar.setMax(maxStoreAmount);
        storetext.setText("Store Amount: "+ seekBar.getProgress());

        // Keeps the amount label in step with the slider. The amount used for storing is read
        // again from the seek bar when STORE is tapped, not from this label.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                int texts = seekBar.getProgress();
                storetext.setText("Store Amount: "+ texts);

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });
        // Store flow: split the stat into armor or damage, find the player's location and from it
        // the depot name and weight capacity, check the capacity, then remove the amount from the
        // inventory before adding it to the depot. Each refusal shows a toast before any write is
        // made.
        store.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clicked)
            {
                 //progress store amount.
                int storeAmount=seekBar.getProgress();
                // "Armor: 12" gives armor 12 and damage 0, and "Damage: 30" gives damage 30 and
                // armor 0. Any other stat name leaves both at 0. Both values are part of the keys
                // that match inventory and depot rows.
                String[] statParts = statText.split(": ");
                String statName = statParts[0];
                int armor = 0;
                int damage = 0;
                if (statName.equals("Armor")) {
                    String statNumberText = statParts[1];
                    int statNumber = Integer.parseInt(statNumberText);
                    armor=statNumber;
                } else if (statName.equals("Damage")) {
                    String statNumberText = statParts[1];
                    int statNumber = Integer.parseInt(statNumberText);
                    damage =statNumber;
                }

                //get location
                Cursor result = database.getLocation(globalName.getUsername(), globalName.getPassword());
                int locationCode = 0;
                if (result.moveToFirst()) {
                    String locationText = result.getString(0);
                    int room = Integer.parseInt(locationText);
                    locationCode = room;
                }
                else
                {
                    // A player with no location row gets this code, which matches none of the
                    // branches below, so the depot name and capacity keep their defaults.
                    locationCode = 2145215;
                }
                // Closed as soon as the code is read; the queries below open their own cursors.
                result.close();
                // Capacity 0 and the default depot name remain for any location code not listed
                // below.
                int capacity=0;
                String depotName="";
                // Maps the location code to the depot name used by the depot queries and the
                // weight limit of that property. Code 666 sets only the name, so its capacity
                // stays 0.
                if (locationCode==666)
                {
                    depotName="Eltriel";
                }
                else if (locationCode==6664)
                {
                    depotName="manorEltriel";
                    capacity=500;
                }
                else if (locationCode==14) {
                    depotName="manorAthdenglade";
                    capacity=700;
                }
                else if (locationCode==24)
                {
                    depotName="manorKecorath";
                    capacity=450;
                }
                else if (locationCode==34)
                {
                    depotName="manorNyranzro";
                    capacity=300;
                }
                else if (locationCode==44)
                {
                    depotName="manorSharamoon";
                    capacity=350;
                }
                else if (locationCode==54)
                {
                    depotName="manorZhenfar";
                    capacity=600;
                }
                else if (locationCode==6663)
                {
                    depotName="apartmentEltriel";
                    capacity=300;
                }
                else if (locationCode==13)
                {
                    depotName="apartmentAthdenglade";
                    capacity=270;
                }
                else if (locationCode==23)
                {
                    depotName="apartmentKecorath";
                    capacity=280;
                }
                else if (locationCode==33)
                {
                    depotName="apartmentNyranzro";
                    capacity=260;
                }
                else if (locationCode==43)
                {
                    depotName="apartmentSharamoon";
                    capacity=240;
                }
                else if (locationCode==53)
                {
                    depotName="apartmentZhenfar";
                    capacity=250;
                }

                //get all depot items with weights
                Cursor stats = database.getDepotWeights(globalName.getUsername(), globalName.getPassword(), depotName);
                // A zero amount is refused before any weights are summed or any rows are changed.
                if (storeAmount>0)
                {
                    //totaldepoweight
                    int depotWeight=0;
                    while (stats.moveToNext())
                    {
                        // Each depot row adds the product of its two columns, e.g. rows (2, 10)
                        // and (5, 3) give 20 + 15 = 35.
                        depotWeight+=stats.getInt(0)* stats.getInt(1);
                    }
                    stats.close();
                    // Continuing the example, storing 4 items of weight 5 adds 20 for a total of
                    // 55. A capacity of 50 refuses that, while a capacity of 60 lets the store
                    // proceed.
                    int total = depotWeight+itemWeight * storeAmount; //add weight of the items to store
                    if (total>capacity)
                    {
                       showToast("-"+name+ " Can not be stored(Needs more space)", view.getContext(), view);

                    }
                    else {
                        //get depot item amount
                        Cursor depotCount = database.getDepotItemCount(globalName.getUsername(), globalName.getPassword(), name, itemDurability, itemWeight, sellCost, tierName, itemType, depotName, armor, damage, itemId);
                        // Both lookups match on every field parsed from the row, so a stack whose
                        // durability, value, tier, stat or id differs counts as a separate item.
                        // Only column 0 of the first matching row is read from each.
                        Cursor inventoryCount = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, itemDurability, itemWeight, sellCost, tierName, itemType, armor, damage, itemId);

                        // Set only when the inventory actually gave up the requested amount; it
                        // gates every depot write below.
                        boolean taken = false;
                        if (inventoryCount.moveToFirst()) {
                            int heldAmount = inventoryCount.getInt(0);

                            // Storing exactly the held amount removes the inventory row, e.g.
                            // holding 4 and storing 4. Holding 6 and storing 4 rewrites the count
                            // as 6 - 4 = 2. Holding fewer than requested, or having no row, leaves
                            // taken false.
                            if (heldAmount == storeAmount) {
                                //delete
                                Cursor deleted = database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), name, itemWeight, sellCost, itemDurability, tierName, itemType, armor, damage, itemId, 0);
                                deleted.moveToFirst();
                                deleted.close();
                                taken = true;
                            }
                            else if (heldAmount > storeAmount) {
                                database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, itemWeight, sellCost, itemDurability, tierName, itemType, armor, damage, descriptionText, itemId, (heldAmount - storeAmount));
                                taken = true;
                            }
                        }
                        inventoryCount.close();
                        // On this path nothing has been written, so the inventory and depot stay
                        // as they were; the depot cursor still has to be closed before returning.
                        if (!taken)
                        {
                            depotCount.close();
                            showToast("-" + name + " Can not be stored", view.getContext(), view);
                            return;
                        }
                        // A matching depot row is topped up, e.g. 3 already stored plus 4 gives 7.
                        // With no matching row, a new one is inserted holding the stored amount.
                        if (depotCount.moveToFirst()) {
                            int storedAmount = depotCount.getInt(0);
                            if (storedAmount >= 1) {
                                //storedAmount+selectedamount
                                database.updateDepotItemCount(globalName.getUsername(), globalName.getPassword(), name, itemWeight, sellCost, itemDurability, tierName, itemType, depotName, armor, damage, descriptionText, itemId, (storedAmount + storeAmount));
                            }
                        } else
                        {
                            //else add depot item
                            database.insertDepotItem(globalName.getUsername(), globalName.getPassword(), depotName, name, itemWeight, sellCost, itemDurability, tierName, itemType, 0, armor, damage, descriptionText, itemId, storeAmount);
                        }
                        // Closed on the success path as well; the abort path closed it earlier.
                        depotCount.close();
                        showToast("-" + name + " Stored", view.getContext(), view);
                        // Only a successful store starts Property_storage; every refusal keeps the
                        // current screen and shows a toast.
                        Intent intent=new Intent(view.getContext(), Property_storage.class);
                        context.startActivity(intent);
                    }
                }
                else
                {
                    // The weight cursor is still open on the zero-amount path, so it is closed
                    // here.
                    stats.close();
                    showToast("Must Store More Than 0", view.getContext(), view);
                }
            }
        });
        // Tapping the icon shows the item's description in the same custom toast used by the store
        // flow.
        itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                showToast(String.valueOf(description.getText()), view.getContext(), view);
            }
        });

        // The returned row's listeners captured the values parsed for this position when it was
        // built; only the store amount is read live from the seek bar at tap time.
        return view;
    }

}
