/*
 * Renders each StorageItem in the list as a row, and lets the user move a chosen amount of that
 * item from their depot into their inventory. getView fills the row's text views from the item,
 * picks an image by exact item name through getItemDrawable, and colours the row background by
 * tier. It then parses numbers back out of the labelled text it has just set, so the item getters
 * must return strings with the exact labels that parsing expects. Pressing TAKE does several steps
 * in turn. It looks up the user's storage location and maps it to a depot key. It reduces or
 * deletes the depot row and adds the amount to the inventory row. Finally it shows a custom toast
 * through showToast and starts the storage screen again.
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
 * Array adapter over an untyped list. getView casts every element to StorageItem, so any other
 * element type throws ClassCastException when its row is drawn.
 */
public class ItemListAdapter2 extends ArrayAdapter {
    /**
     * Reassigned with a new NinjaDatabase on every getView call. The TAKE handlers read this field
     * when clicked, not when created, so every row uses the instance that the most recent getView
     * stored.
     */
    NinjaDatabase database;

    /**
     * Kept apart from ArrayAdapter's own context because showToast casts it to Activity and the
     * TAKE handler starts an activity from it. The adapter must therefore be built with an
     * Activity.
     */
    Context context;
    /**
     * Row layout inflated by getView. It must contain every view id looked up there, because
     * findViewById returns null for a missing id and the setText call that follows would then
     * throw.
     */
    int layoutId;
    /**
     * getView reads rows from this reference by position and casts each one to StorageItem.
     */
    List items;

    /**
     * Stores the arguments for getView and hands them to ArrayAdapter. No view work or database
     * access happens here.
     */
    public ItemListAdapter2(Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.context=context;
        this.layoutId=layoutId;
        this.items = items;
    }

    /**
     * Maps an item's display name to a drawable resource name and resolves it at runtime with
     * getIdentifier against this app's package. Matching is exact and case-sensitive, so "kunai"
     * or "Kunai " with a trailing space falls to the default. A null name throws
     * NullPointerException, as any switch on a null String does. Each resource named in a case
     * must exist, because getIdentifier returns 0 for an unknown name and getDrawable(0) throws
     * Resources.NotFoundException instead of returning null.
     */
    private Drawable getItemDrawable(String itemName) {
        Drawable k;

        // Resource names often differ from item names. For example, "Night Trident" loads trident2
        // and "Ninja Armor" loads basic_armor. Adding an item therefore means adding a case here
        // with its exact resource name.
        switch (itemName) {
            case "Kunai":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1","drawable",getContext().getPackageName()));
                break;

            case "Dragon Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll","drawable",getContext().getPackageName()));
                break;

            case "Trident":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1","drawable",getContext().getPackageName()));
                break;

            case "Supply Crates":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates","drawable",getContext().getPackageName()));
                break;

            case "Night Trident":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2","drawable",getContext().getPackageName()));
                break;

            case "Moon Sword":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword","drawable",getContext().getPackageName()));
                break;

            case "Dark Steel Kunai":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2","drawable",getContext().getPackageName()));
                break;

            case "Ri Fused Kunai":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4","drawable",getContext().getPackageName()));
                break;

            case "Experimental Kunai":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai","drawable",getContext().getPackageName()));
                break;

            case "Guard Spear":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2","drawable",getContext().getPackageName()));
                break;

            case "Moon Trident":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4","drawable",getContext().getPackageName()));
                break;

            case "Moon Shuriken":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken","drawable",getContext().getPackageName()));
                break;

            case "Ri Kit":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit","drawable",getContext().getPackageName()));
                break;

            case "War Axe":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2","drawable",getContext().getPackageName()));
                break;

            case "Footman Sword":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Guard Blade":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade","drawable",getContext().getPackageName()));
                break;

            case "Elite Spear":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear","drawable",getContext().getPackageName()));
                break;

            case "Battle Axe":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe","drawable",getContext().getPackageName()));
                break;

            case "Shuriken":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1","drawable",getContext().getPackageName()));
                break;

            case "Axe":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1","drawable",getContext().getPackageName()));
                break;

            case "Battle Mace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2","drawable",getContext().getPackageName()));
                break;

            case "Mace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3","drawable",getContext().getPackageName()));
                break;

            case "Spear":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1","drawable",getContext().getPackageName()));
                break;

            case "Battle Shuriken":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2","drawable",getContext().getPackageName()));
                break;

            case "Angelic Trident":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident","drawable",getContext().getPackageName()));
                break;

            case "Diamond Sharpening Stone":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone","drawable",getContext().getPackageName()));
                break;

            case "Ri Sharpening Stone":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone","drawable",getContext().getPackageName()));
                break;

            case "Sharpening Stone":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone","drawable",getContext().getPackageName()));
                break;

            case "Chakra Fused Sharpening Stone":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone","drawable",getContext().getPackageName()));
                break;

            case "Battle Gauntlet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2","drawable",getContext().getPackageName()));
                break;

            case "Guard Gauntlet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1","drawable",getContext().getPackageName()));
                break;

            case "Normal Kit":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit","drawable",getContext().getPackageName()));
                break;

            case "Specialist Kit":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit","drawable",getContext().getPackageName()));
                break;

            case "Ruby Kit":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit","drawable",getContext().getPackageName()));
                break;

            case "Demonic Necklace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace","drawable",getContext().getPackageName()));
                break;

            case "Charm Talisman":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman","drawable",getContext().getPackageName()));
                break;

            case "Salamander Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll","drawable",getContext().getPackageName()));
                break;

            case "Snake Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll","drawable",getContext().getPackageName()));
                break;

            case "Souci Puppet Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll","drawable",getContext().getPackageName()));
                break;

            case "Yagari Puppet Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll","drawable",getContext().getPackageName()));
                break;

            case "Monkey Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll","drawable",getContext().getPackageName()));
                break;

            case "Livesey Puppet Scroll":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll","drawable",getContext().getPackageName()));
                break;

            case "Paper Plate":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate","drawable",getContext().getPackageName()));
                break;

            case "Fused Necklace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace","drawable",getContext().getPackageName()));
                break;

            case "Battle Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Helmet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet","drawable",getContext().getPackageName()));
                break;

            case "Battle Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants","drawable",getContext().getPackageName()));
                break;

            case "Basic Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants","drawable",getContext().getPackageName()));
                break;

            case "Kecorath Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants","drawable",getContext().getPackageName()));
                break;

            case "Eltriel Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants","drawable",getContext().getPackageName()));
                break;

            case "Ri Plate":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate","drawable",getContext().getPackageName()));
                break;

            case "Elite Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants","drawable",getContext().getPackageName()));
                break;

            case "Elite Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants","drawable",getContext().getPackageName()));
                break;

            case "Armored Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants","drawable",getContext().getPackageName()));
                break;

            case "Zhenfar Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants","drawable",getContext().getPackageName()));
                break;

            case "Elite Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves","drawable",getContext().getPackageName()));
                break;

            case "Kecorath Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves","drawable",getContext().getPackageName()));
                break;

            case "Battle Sword":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1","drawable",getContext().getPackageName()));
                break;

            case "Battle Necklace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband","drawable",getContext().getPackageName()));
                break;

            case "Steel Fused Plate":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Axe":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3","drawable",getContext().getPackageName()));
                break;

            case "Iron Plate":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate","drawable",getContext().getPackageName()));
                break;

            case "Kecorath Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor","drawable",getContext().getPackageName()));
                break;

            case "Eltriel Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor","drawable",getContext().getPackageName()));
                break;

            case "Battle Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor","drawable",getContext().getPackageName()));
                break;

            case "Battle Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband","drawable",getContext().getPackageName()));
                break;

            case "Aqua Fused Mace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace","drawable",getContext().getPackageName()));
                break;

            case "Angelic Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves","drawable",getContext().getPackageName()));
                break;

            case "Ninja Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor","drawable",getContext().getPackageName()));
                break;

            case "Eltriel Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband","drawable",getContext().getPackageName()));
                break;

            case "Eltriel Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves","drawable",getContext().getPackageName()));
                break;

            case "Healers Root":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root","drawable",getContext().getPackageName()));
                break;

            case "Demonic Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor","drawable",getContext().getPackageName()));
                break;

            case "Demonic Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Spear":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4","drawable",getContext().getPackageName()));
                break;

            case "Shinigami Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband","drawable",getContext().getPackageName()));
                break;

            case "Purified Water":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water","drawable",getContext().getPackageName()));
                break;

            case "Health Pot":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot","drawable",getContext().getPackageName()));
                break;

            case "Demonic Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes","drawable",getContext().getPackageName()));
                break;

            case "Battle Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes","drawable",getContext().getPackageName()));
                break;

            case "Eltriel Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes","drawable",getContext().getPackageName()));
                break;

            case "Demonic Sword":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword","drawable",getContext().getPackageName()));
                break;

            case "Zhenfar Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes","drawable",getContext().getPackageName()));
                break;

            case "Elite Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes","drawable",getContext().getPackageName()));
                break;

            case "Angelic Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor","drawable",getContext().getPackageName()));
                break;

            case "Kecorath Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband","drawable",getContext().getPackageName()));
                break;

            case "Kecorath Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes","drawable",getContext().getPackageName()));
                break;

            case "Elite Necklace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace","drawable",getContext().getPackageName()));
                break;

            case "Lords Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband","drawable",getContext().getPackageName()));
                break;

            case "Demonic Helmet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet","drawable",getContext().getPackageName()));
                break;

            case "Demonic Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves","drawable",getContext().getPackageName()));
                break;

            case "Zhenfar Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Gloves":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor","drawable",getContext().getPackageName()));
                break;

            case "Zhenfar Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor","drawable",getContext().getPackageName()));
                break;

            case "Nyranzro Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor","drawable",getContext().getPackageName()));
                break;

            case "Sharamoon Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor","drawable",getContext().getPackageName()));
                break;

            case "Elite Sword":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2","drawable",getContext().getPackageName()));
                break;

            case "Angelic Necklace":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace","drawable",getContext().getPackageName()));
                break;

            case "Angelic Headband":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband","drawable",getContext().getPackageName()));
                break;

            case "Angelic Pants":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants","drawable",getContext().getPackageName()));
                break;

            case "Angelic Shoes":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes","drawable",getContext().getPackageName()));
                break;

            case "Ri Fused Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor","drawable",getContext().getPackageName()));
                break;

            case "Lords Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor","drawable",getContext().getPackageName()));
                break;

            case "Living Armor":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor","drawable",getContext().getPackageName()));
                break;

            case "Zhenfar Helmet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet","drawable",getContext().getPackageName()));
                break;

            case "Elite Helmet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet","drawable",getContext().getPackageName()));
                break;

            case "Athdenglade Helmet":
                k = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet","drawable",getContext().getPackageName()));
                break;

            // Any name without a case leaves k null, so the fallback below supplies the image.
            default:
                // Default image if the item is not found
                k = null;
                break;
        }
        // k is null only for names the switch did not match.
        if (k == null) {

            // Unmatched names show the jutsuselected drawable. It must exist in the package for
            // the same reason as the resources in the cases above.
            return getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        } else {
            return k;
        }
    }

    /**
     * Shows message in a short toast built from R.layout.customtoast and placed along the bottom
     * edge. The context argument builds the Toast, while the inflater comes from the adapter's own
     * context. The view argument is searched for R.id.toastlay, which is used as the inflation
     * root. Both callers pass the row view.
     */
    private void showToast(String message, Context context, View view) {
        // Casting the adapter's context to Activity throws ClassCastException if the adapter was
        // built with a non-Activity context.
        LayoutInflater li = ((Activity) ItemListAdapter2.this.context).getLayoutInflater();



        // A plain Toast is built and given a custom view below, instead of using Toast.makeText,
        // so the text appears in the custom layout.
        Toast customToast =new Toast(context);
        customToast.setDuration(Toast.LENGTH_SHORT);




        // The inflated layout must contain R.id.toasttext. Otherwise findViewById on it returns
        // null and setText throws.
        View layout = li.inflate(R.layout.customtoast, (ViewGroup)view.findViewById(R.id.toastlay));

        TextView toastTextView = layout.findViewById(R.id.toasttext);
        toastTextView.setText(message);
        customToast.setView(layout);
        // FILL_HORIZONTAL stretches the toast across the width at the bottom, with zero x and y
        // offsets.
        customToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL,0,0);
        customToast.show();
    }

    /**
     * Builds one row for items[position]. It inflates a new view on every call and never reuses
     * convertView, so each row gets fresh listeners that capture that row's parsed values. The
     * steps run in a fixed order: fill the text views from the item, colour by tier, parse numbers
     * back from the text views, set up the seek bar, then attach the TAKE and image handlers. The
     * parsing must come after the setText calls because it reads the text views, not the item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(this.context);

        // Inflated with a null parent, so nothing is attached here. The list view attaches the
        // returned row itself.
        View view=li.inflate(layoutId,null,false);
        TextView t1=view.findViewById(R.id.txt1);

        TextView t2=view.findViewById(R.id.txt2);
        TextView tv6=view.findViewById(R.id.textView6);
        TextView tv14 = view.findViewById(R.id.textView14);
        TextView tv15 = view.findViewById(R.id.textView15);
        TextView tv17 = view.findViewById(R.id.textView17);
        TextView textView19=view.findViewById(R.id.textView19);
        TextView textView39=view.findViewById(R.id.textView39);
        TextView t3 =view.findViewById(R.id.Count);
        // storelabel and seek2 are final because the seek bar listener and the TAKE handler
        // capture them.
        final TextView storelabel =view.findViewById(R.id.storetext);
        final SeekBar seek2=view.findViewById(R.id.seekBarStorage);
        final TextView tv41=view.findViewById(R.id.itemtype);
        ConstraintLayout lin=view.findViewById(R.id.linearLayout17);
        ImageView image = view.findViewById(R.id.imagezel);
        Button take = view.findViewById(R.id.Repair);




        // The layout's R.id.Repair button serves as the take button. Only its label changes here.
        take.setText("TAKE");
        // Elements must be StorageItem. The raw List gives no compile-time check, so a wrong type
        // fails only here, at runtime.
        StorageItem itm = (StorageItem)items.get(position);
        t1.setText(itm.getName());
        // The getters are expected to return already-labelled strings such as "Durability: 85%",
        // because the same text is parsed back below.
        t2.setText(itm.getDurability());
        image.setImageDrawable(getItemDrawable(itm.getName()));
        tv6.setText(itm.getWeight());
        tv14.setText(itm.getValue());
        tv15.setText(itm.getTier());
        tv17.setText(itm.getEffect());
        textView19.setText(itm.getPrice());
        textView39.setText(itm.getDescription());
        // The count gets a label in this view. The seek bar reads itm.getCount() directly, so that
        // value must be a plain integer string.
        t3.setText("Item Count: "+itm.getCount());
        database = new NinjaDatabase(getContext().getApplicationContext());
        // The application object must be a GlobalName, or this cast throws ClassCastException. Its
        // username and password are passed as the owner keys to every database call below.
        GlobalName Name = (GlobalName) getContext().getApplicationContext();
        // name, nameA and finalname all hold the same title text. finalname is the copy the TAKE
        // toast uses.
        String name = String.valueOf(t1.getText());
        String tiers = String.valueOf(tv15.getText());
        // getPrice must be a bare integer string, unlike the labelled fields. A label or empty
        // text makes parseInt throw NumberFormatException.
        int prices  = Integer.parseInt(String.valueOf(textView19.getText()));
        // Compares the full labelled tier text exactly. A tier outside F, D, C, B, A, S and SS, or
        // any other spelling, leaves the background defined by the layout.
        if(tiers.equals("Tier: F")){
            lin.setBackgroundColor(Color.parseColor("#AEAEAE"));
        }else if(tiers.equals("Tier: D")){
            lin.setBackgroundColor(Color.parseColor("#376985"));
        }else if(tiers.equals("Tier: C")){
            lin.setBackgroundColor(Color.parseColor("#173B78"));
        }else if(tiers.equals("Tier: B")){
            lin.setBackgroundColor(Color.parseColor("#3B096E"));
        }else if(tiers.equals("Tier: A")){
            lin.setBackgroundColor(Color.parseColor("#580370"));
        }else if(tiers.equals("Tier: S")){
            lin.setBackgroundColor(Color.parseColor("#60030E"));
        }else if(tiers.equals("Tier: SS")){
            lin.setBackgroundColor(Color.parseColor("#8C8902"));
        }


        // The type is set on a view and parsed straight back, so getType must return a bare
        // integer string such as "3".
        tv41.setText(itm.getType());
        // final so the TAKE handler can capture it. It is passed to every depot and inventory
        // call.
        final int types = Integer.parseInt(String.valueOf(tv41.getText()));
        // For "Weight: 12 T" followed by any other text, the split on " T" keeps "Weight: 12". The
        // split on the label then gives ["", "12"], and weightParts[1] parses to 12. Without the
        // label there is no element 1.
        String[] weightParts =String.valueOf(tv6.getText()).split(" T")[0].split("Weight: ");
        int weight = Integer.parseInt(weightParts[1]);
        // "Item Value: 40" gives 40. The label must be present, or valueParts[1] does not exist.
        String[] valueParts = String.valueOf(tv14.getText()).split("Item Value: ");
        int sellCost=Integer.parseInt(valueParts[1]);
        // "Durability: 85%" splits to ["", "85%"], then on "%" to ["85"], which gives 85. The
        // number must come right after the label and before the percent sign.
        String[] durabilityParts =String.valueOf(t2.getText()).split("Durability: ");
        String[] durabilityPercentParts = durabilityParts[1].split("%");
        int durability=Integer.parseInt(durabilityPercentParts[0]);
        // Same value as prices. Both are passed to the database calls, in different argument
        // positions.
        int price = Integer.parseInt( String.valueOf(textView19.getText()));
        // "Tier: SS" yields "SS". The database calls receive this bare tier, not the full text
        // used for the colour check.
        String[] tierParts = String.valueOf(tv15.getText()).split("Tier: ");
        String tier = tierParts[1];
        String nameA = String.valueOf(t1.getText());
        String desc = String.valueOf(textView39.getText());
        // The effect text is kept whole here and split only when TAKE is pressed.
        String eff = String.valueOf(tv17.getText());
        // The bar's maximum is the item count, so the chosen amount ranges from 0 to that count.
        // For a count of 5, the bar offers 0 to 5.
        seek2.setMax(Integer.parseInt(itm.getCount()));
        // Shows the starting progress, which is 0 for a freshly inflated bar unless the layout
        // sets another value.
        storelabel.setText("Store Amount: "+seek2.getProgress() );
        final String finalname = name;
        // Only onProgressChanged does any work: it keeps the label in step with the bar. The touch
        // start and stop callbacks are empty.
        seek2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                storelabel.setText("Store Amount: "+seek2.getProgress() );

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Captured for the handlers so they can reach the row view. Inside onClick, the click
        // parameter named view hides the local of the same name.
        View finalView = view;
        // Moves storeamount units of this item from the depot into the inventory. The item is
        // identified by the values parsed in getView. The database rows must match the same name,
        // durability, weight, value, tier, type, effect and price for the count lookups to find
        // them.
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read once at click time. The same value is checked against zero and used in all
                // the arithmetic below.
                int storeamount = seek2.getProgress();
                // "Armor: 15" gives effName "Armor" and sets armor to 15, leaving damage at 0.
                // "Damage: 30" fills damage instead. Any other effect name leaves both at 0, and
                // its number is never parsed, so it need not be numeric.
                String[] effects2 = eff.split(": ");
                String effName = effects2[0];
                int armor = 0;
                int damage = 0;

                if(effName.equals("Armor")){
                 armor = Integer.parseInt(effects2[1]);
                }
                else if(effName.equals("Damage")){
                 damage = Integer.parseInt(effects2[1]);
                }

                // Reads the user's storage location as text from column 0 of the first row.
                Cursor res1 = database.getLocation(Name.getUsername(),Name.getPassword());
                // Kept when the cursor has no row. It matches none of the codes below, so addOn
                // keeps its initial value.
                int storageLocation  =2145215;
                // The stored location must be integer text, or parseInt throws
                // NumberFormatException.
                if(res1.moveToFirst()){ storageLocation = Integer.parseInt(res1.getString(0)); }
                res1.close();
                // Each listed location code selects the depot key sent with the depot queries. For
                // example, 24 gives "manorKecorath" and 53 gives "apartmentZhenfar". Codes not
                // listed leave addOn unchanged.
                String addOn = "";
                if(storageLocation==666){
                    addOn = "Eltriel" ;
                }else if (storageLocation==14 ){
                    addOn = "manorAthdenglade";
                }else if (storageLocation==24){
                    addOn ="manorKecorath";
                }else if(storageLocation==34){
                    addOn ="manorNyranzro";
                }else if(storageLocation==44){
                    addOn ="manorSharamoon";
                }else if(storageLocation==54){
                    addOn ="manorZhenfar";
                }
                else if(storageLocation==6663){
                    addOn = "apartmentEltriel" ;
                }else if (storageLocation==13 ){
                    addOn = "apartmentAthdenglade";
                }else if (storageLocation==23){
                    addOn ="apartmentKecorath";
                }else if(storageLocation==33){
                    addOn ="apartmentNyranzro";
                }else if(storageLocation==43){
                    addOn ="apartmentSharamoon";
                }else if(storageLocation==53){
                    addOn ="apartmentZhenfar";
                }else if(storageLocation==6664){
                    addOn = "manorEltriel" ;
                }

                // Both counts are queried before the amount is checked. Both cursors are closed at
                // the end of onClick on either branch.
                Cursor itemCount = database.getDepotItemCount(Name.getUsername(),Name.getPassword(), nameA,durability,weight,sellCost,tier,types,addOn,armor,damage,prices);
                // The inventory lookup takes no depot key. It matches on the item values only.
                Cursor itemCount2 = database.getInventoryItemCount(Name.getUsername(),Name.getPassword(), nameA,durability,weight,sellCost,tier,types,armor,damage,prices);
                // A zero amount changes nothing in the database and only shows a toast.
                if(seek2.getProgress() > 0){
                    // Set only when the depot held at least storeamount units. The inventory
                    // changes only when this is true, so units are never added without first being
                    // taken from the depot.
                    boolean taken = false;
                    // With no depot count row, taken stays false and the inventory is not touched.
                    if(itemCount.moveToFirst()){
                        int exist = itemCount.getInt(0);
                        // Taking the whole stack removes the depot row instead of leaving a row
                        // with count 0.
                        if(exist == storeamount){
                            Cursor deleted = database.deleteDepotItem(Name.getUsername(),Name.getPassword(), nameA,weight,sellCost,durability,tier,types,addOn,armor,damage,desc,price,exist);
                            // The returned cursor is moved to its first row and closed. No column
                            // is read from it.
                            deleted.moveToFirst();
                            deleted.close();
                            taken = true;
                        }
                        else if(exist>storeamount){
                            database.updateDepotItemCount(Name.getUsername(),Name.getPassword(), nameA,weight,sellCost,durability,tier,types,addOn,armor,damage,desc,price,exist-storeamount);
                            taken = true;
                        }

                    }
                    // Merges into the inventory. A count above 0 is raised by storeamount, so an
                    // inventory count of 4 plus 2 becomes 6. A count of 0 leads to an insert
                    // holding storeamount units instead.
                    if(taken && itemCount2.moveToFirst()) {
                        // The current inventory count for the identical item values.
                        int check2 = itemCount2.getInt(0);
                        if (check2 == 0) {
                            database.insertInventoryItem(Name.getUsername(), Name.getPassword(), nameA, weight, sellCost, durability, tier, types, 0, armor, damage, desc, price, storeamount);
                        } else if (check2 > 0) {
                            database.updateInventoryItemCount(Name.getUsername(), Name.getPassword(), nameA, weight, sellCost, durability, tier, types, armor, damage, desc, price, check2 + storeamount);
                        }
                    }
                    else if(taken){
                        database.insertInventoryItem(Name.getUsername(),Name.getPassword(), nameA,weight,sellCost,durability,tier,types,0,armor,damage,desc,price,storeamount);
                    }

                        // The toast text is the item name with a leading minus sign, for example
                        // "-Kunai".
                        showToast("-" + finalname, finalView.getContext(), finalView);
                    // Starting Property_storage again shows the changed depot. The intent is built
                    // from the row view's context but started from the adapter's context.
                    Intent intent = new Intent(finalView.getContext(), Property_storage.class);
                    context.startActivity(intent);
                }
                else {
                    showToast("Must Take More Than 0", finalView.getContext(), finalView);
                }
                // Closed here so that both branches release the cursors opened above.
                itemCount.close();
                itemCount2.close();
            }
        });

        // Tapping the image shows the item's description text in the same custom toast.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String tipstring = String.valueOf(textView39.getText());
                showToast( tipstring,finalView.getContext(),finalView);

            }
        });
        // The new row is returned without caching, so every call for this position repeats the
        // inflation, the parsing and the listener setup.
        return view;

    }






}
