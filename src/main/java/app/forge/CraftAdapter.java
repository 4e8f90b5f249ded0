/*
 * Renders each crafting recipe as a list row and carries out the craft when the row's button is
 * pressed. getView reads the AlchemyItem at the given position and shows its result and two
 * ingredients, with images chosen by getItemDrawable. It colours the row by tier, reads the
 * player's held count of each ingredient from NinjaDatabase, and caps a SeekBar at the number of
 * crafts that stock covers. The Craft listener checks those counts against the recipe row, records
 * each consumed ingredient unit as a shop item under a randomly drawn name, lowers or deletes the
 * ingredient stacks and adds the result stack. It then opens one of six facility activities,
 * chosen by location and the station value from GlobalName. showToast gives both failure messages
 * the same custom bottom toast.
 */
package app.forge;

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
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.AlchemyItem;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_alchemy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_armorbench;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_alchlab;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_smithy;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.house_workshop;
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

/**
 * Raw-typed adapter: items must hold only AlchemyItem objects because getView casts each entry.
 * layoutId names the row layout, which must contain every view id looked up in getView; showToast
 * also inflates it to search for a toastlay group.
 */
public class CraftAdapter extends ArrayAdapter {
    /**
     * Kept alongside getContext(). The inflaters and toasts use this field, while drawable lookups
     * and intents use getContext(); both return the object passed to the constructor.
     */
    Context context;
    int layoutId;
    List items;

    /**
     * Replaced with a new NinjaDatabase on every getView call. The Craft listener reads this field
     * at click time, so it uses the instance from the most recent getView, which need not be the
     * call that built its own row.
     */
    NinjaDatabase database;

    /**
     * Passes the same list to ArrayAdapter, so row count and positions come from it. Keeps its own
     * references for getView and showToast.
     */
    public CraftAdapter(Context context,int layoutId, List items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * Maps an exact display name to a drawable resource name, turns that name into an id with
     * getIdentifier in the app's package, and loads it. Several display names map to numbered
     * images rather than matching file names, for example Battle Shuriken to shuriken2. Matching
     * is exact and case-sensitive. A null name throws NullPointerException at the switch. Any name
     * with no case falls through to default and then to the shared fallback image.
     */
    private Drawable getItemDrawable(String itemName) {
        Drawable drawable = null;

        // Every resource named in a case must be bundled. getIdentifier returns 0 for an unknown
        // name and getDrawable(0) throws Resources.NotFoundException, so the null check below
        // catches only an unlisted display name, not an absent image file.
        switch (itemName) {
            case "Moon Shuriken": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName())); break;
            case "Battle Shuriken": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName())); break;
            case "Shuriken": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName())); break;

            case "Diamond Sharpening Stone": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName())); break;
            case "Chakra Fused Sharpening Stone": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName())); break;
            case "Ri Sharpening Stone": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName())); break;
            case "Sharpening Stone": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName())); break;

            case "Steel Fused Plate": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName())); break;
            case "Ri Plate": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName())); break;
            case "Paper Plate": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName())); break;
            case "Iron Plate": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName())); break;

            case "Healers Root": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root", "drawable", getContext().getPackageName())); break;
            case "Supply Crates": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates", "drawable", getContext().getPackageName())); break;
            case "Health Pot": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot", "drawable", getContext().getPackageName())); break;
            case "Purified Water": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water", "drawable", getContext().getPackageName())); break;
            case "Charm Talisman": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName())); break;

            // Three of these kunai names map to numbered files (kunai4, kunai2, kunai1), so
            // renaming an image file means changing the matching string here as well.
            case "Ri Fused Kunai": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName())); break;
            case "Experimental Kunai": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName())); break;
            case "Dark Steel Kunai": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName())); break;
            case "Kunai": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName())); break;

            case "Mace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName())); break;
            case "Battle Mace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName())); break;
            case "Aqua Fused Mace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName())); break;

            case "Trident": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName())); break;
            case "Night Trident": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName())); break;
            case "Angelic Trident": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName())); break;
            case "Moon Trident": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName())); break;

            // Axe names mix numbered files with one descriptive file, so the display name alone
            // does not tell which resource is loaded; read the string in each case.
            case "Axe": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName())); break;
            case "Battle Axe": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName())); break;
            case "War Axe": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Axe": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName())); break;

            case "Elite Spear": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Spear": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName())); break;
            case "Guard Spear": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName())); break;
            case "Spear": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName())); break;

            case "Battle Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName())); break;
            case "Eltriel Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName())); break;
            case "Lords Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName())); break;
            case "Shinigami Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName())); break;
            case "Kecorath Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName())); break;
            case "Angelic Headband": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName())); break;

            case "Ri Fused Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName())); break;
            case "Living Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName())); break;
            case "Demonic Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName())); break;
            case "Battle Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName())); break;
            case "Angelic Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName())); break;
            case "Ninja Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName())); break;
            case "Elite Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName())); break;
            case "Lords Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName())); break;
            case "Kecorath Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName())); break;
            case "Zhenfar Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName())); break;
            case "Eltriel Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Armor": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName())); break;

            case "Basic Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName())); break;
            case "Battle Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName())); break;
            case "Elite Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName())); break;
            case "Armored Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName())); break;
            case "Demonic Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName())); break;
            case "Angelic Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName())); break;
            case "Kecorath Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName())); break;
            case "Zhenfar Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName())); break;
            case "Eltriel Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Pants": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName())); break;

            case "Battle Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName())); break;
            case "Demonic Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName())); break;
            case "Angelic Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName())); break;
            case "Kecorath Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName())); break;
            case "Zhenfar Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName())); break;
            case "Eltriel Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName())); break;
            case "Elite Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Shoes": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName())); break;

            case "Demonic Sword": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName())); break;
            case "Moon Sword": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Guard Blade": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName())); break;

            // These sword names map to basiccutlass files whose numbers do not follow the order of
            // the cases.
            case "Footman Sword": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName())); break;
            case "Battle Sword": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName())); break;
            case "Elite Sword": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName())); break;

            case "Angelic Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName())); break;
            case "Demonic Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName())); break;
            case "Battle Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName())); break;
            case "Zhenfar Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName())); break;
            case "Eltriel Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName())); break;
            case "Elite Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName())); break;
            case "Sharamoon Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName())); break;
            case "Kecorath Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Gloves": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName())); break;

            case "Demonic Necklace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName())); break;
            case "Angelic Necklace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName())); break;
            case "Elite Necklace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName())); break;
            case "Battle Necklace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName())); break;
            case "Fused Necklace": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName())); break;

            case "Demonic Helmet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName())); break;
            case "Nyranzro Helmet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName())); break;
            case "Zhenfar Helmet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName())); break;
            case "Elite Helmet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName())); break;
            case "Athdenglade Helmet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName())); break;

            case "Specialist Kit": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName())); break;
            case "Ruby Kit": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName())); break;
            case "Normal Kit": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName())); break;
            case "Ri Kit": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName())); break;

            case "Battle Gauntlet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName())); break;
            case "Guard Gauntlet": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName())); break;

            case "Salamander Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll", "drawable", getContext().getPackageName())); break;
            case "Souci Puppet Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll", "drawable", getContext().getPackageName())); break;
            case "Yagari Puppet Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll", "drawable", getContext().getPackageName())); break;
            case "Livesey Puppet Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll", "drawable", getContext().getPackageName())); break;
            case "Snake Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll", "drawable", getContext().getPackageName())); break;
            case "Monkey Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll", "drawable", getContext().getPackageName())); break;
            case "Dragon Scroll": drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll", "drawable", getContext().getPackageName())); break;

            // Unlisted names end here with null, so the check below substitutes the fallback image
            // instead of leaving the ImageView empty.
            default: drawable = null; break;
        }

        // Check if drawable is null and assign a default drawable if it is
        if (drawable == null) {
            // The fallback goes through the same getIdentifier lookup as the cases, so its
            // resource must also exist or this line throws.
            drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        }

        return drawable;
    }

    /**
     * Builds a short toast with a custom view. It inflates the row layout only to search it for a
     * toastlay group, then inflates customtoast into that group. With a non-null root, inflate
     * attaches the new layout and returns the root; with a null root it returns the new layout
     * itself. Either way the findViewById below reaches toasttext.
     */
    private void showToast(String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);

        LayoutInflater inflater = LayoutInflater.from(context);
        View outerview = inflater.inflate(layoutId, null, false);
        View popupView = inflater.inflate(R.layout.customtoast, (ViewGroup) outerview.findViewById(R.id.toastlay));

        TextView toastText = popupView.findViewById(R.id.toasttext);
        toastText.setText(message);
        // A plain float size is read as scaled pixels, the TextView default unit.
        toastText.setTextSize(22);
        toast.setView(popupView);

        // Anchors the toast at the bottom and stretches it across the width; zero offsets keep it
        // flush with the screen edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * Ignores the recycled view v and inflates a new row on every call, so each row gets its own
     * views and listeners bound to this position's recipe. The database reads below therefore run
     * again on every redraw of a row.
     */
    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LayoutInflater inflter = LayoutInflater.from(context);
        View popupView = inflter.inflate(layoutId, null,false);

        // Every id below must exist in layoutId. findViewById returns null for an absent id, and
        // the setText and listener calls that follow would then throw NullPointerException.
        TextView resultname = popupView.findViewById(R.id.resultname);
        TextView item_name1 = popupView.findViewById(R.id.item_name1);
        TextView Count1 = popupView.findViewById(R.id.Count1);
        TextView item_name2 = popupView.findViewById(R.id.item_name2);
        TextView Count2 = popupView.findViewById(R.id.Count2);
        TextView result_ryo = popupView.findViewById(R.id.result_ryo);
        TextView result_tier = popupView.findViewById(R.id.result_tier);
        TextView craftcount = popupView.findViewById(R.id.craftcount);
        TextView point = popupView.findViewById(R.id.point);
        Button Craft = popupView.findViewById(R.id.Craft);
        SeekBar seekBar = popupView.findViewById(R.id.seekBarcraft);
        ConstraintLayout backgroundcolor = popupView.findViewById(R.id.craftbackground);

        // Starts at 0 to match the SeekBar's starting progress; the progress listener rewrites it
        // as the bar moves.
        craftcount.setText("Craft Count: 0");
        // The cast throws ClassCastException if the list holds anything other than an AlchemyItem
        // at this position.
        AlchemyItem alchemy = (AlchemyItem) items.get(position);
        resultname.setText(alchemy.getResultName());
        item_name1.setText(alchemy.getItemName1());
        item_name2.setText(alchemy.getItemName2());
        result_ryo.setText("Item Value: " + alchemy.getItemValue());
        result_tier.setText("Tier: " + alchemy.getTier());

        ImageView craftimage = popupView.findViewById(R.id.craftimage);
        ImageView item_one = popupView.findViewById(R.id.itemoneimage);
        ImageView item_two = popupView.findViewById(R.id.itemtwoimage);

        // The result and both ingredients go through the same name lookup, so an unlisted
        // ingredient name shows the fallback image rather than failing.
        craftimage.setImageDrawable(getItemDrawable(alchemy.getResultName()));
        item_one.setImageDrawable(getItemDrawable(alchemy.getItemName1()));
        item_two.setImageDrawable(getItemDrawable(alchemy.getItemName2()));

        // Built from the application context, so the helper does not depend on this adapter's
        // context.
        database = new NinjaDatabase(getContext().getApplicationContext());

        // The Application object must be a GlobalName or this cast throws. Its username and
        // password are passed to every database call in this adapter.
        final GlobalName globalName = (GlobalName) getContext().getApplicationContext();

        // This value selects the point label below and, after a craft, which facility activity
        // opens. 1 pairs the Armor label with the workshop or armor bench, 2 pairs a bare number
        // with the alchemy lab, and 3 pairs the Damage label with the smithy. Any other value
        // leaves point with its layout text and opens no activity.
        int gx = globalName.getAttack();

        if(gx == 1){
            point.setText("Armor: " + alchemy.getPoint());
        }
        else if(gx == 2){
            // Station 2 shows the bare point value with no label.
            point.setText("" + alchemy.getPoint());
        }
        else if(gx == 3){
            point.setText("Damage: " + alchemy.getPoint());
        }

        // Column 0 of each cursor is read as the held stack size of that ingredient; no row means
        // none is held.
        Cursor combineiteminfo1 = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), alchemy.getItemName1());
        Cursor combineiteminfo2 = database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), alchemy.getItemName2());

        int temp1 = 0;
        int temp2 = 0;

        // The four branches cover both held, only the first, only the second and neither. Each
        // absent ingredient shows 0 held and contributes 0 to temp1 or temp2. At this stage the
        // text shows held against the amount for one craft, for example 7/2.
        if (combineiteminfo1.moveToFirst() && combineiteminfo2.moveToFirst()) {
            Count1.setText("Item Count: " + combineiteminfo1.getString(0) + "/" + alchemy.getAmount1());
            Count2.setText("Item Count: " + combineiteminfo2.getString(0) + "/" + alchemy.getAmount2());

            // temp1 and temp2 are a snapshot of stock taken when the row is built. The Craft
            // listener checks against these values, not against a fresh read.
            temp1 = combineiteminfo1.getInt(0);
            temp2 = combineiteminfo2.getInt(0);
        }
        else {
            if (combineiteminfo1.moveToFirst()) {
                Count1.setText("Item Count: " + combineiteminfo1.getString(0) + "/" + alchemy.getAmount1());
                Count2.setText("Item Count: 0/" + alchemy.getAmount2());

                temp1 = combineiteminfo1.getInt(0);
                temp2 = 0;
            }
            else if (combineiteminfo2.moveToFirst()) {
                Count1.setText("Item Count: 0/" + alchemy.getAmount1());
                Count2.setText("Item Count: " + combineiteminfo2.getString(0) + "/" + alchemy.getAmount2());

                temp1 = 0;
                temp2 = combineiteminfo2.getInt(0);
            }
            else {
                Count1.setText("Item Count: 0/" + alchemy.getAmount1());
                Count2.setText("Item Count: 0/" + alchemy.getAmount2());

                temp1 = 0;
                temp2 = 0;
            }
        }

        // Both cursors are closed once the counts are copied out; nothing later reads them.
        combineiteminfo1.close();
        combineiteminfo2.close();

        // Read back from the TextView, so it equals getResultName() as a string. This is the name
        // used to look up the recipe row when Craft is pressed.
        final String finaltitle = String.valueOf(resultname.getText());

        // Includes the "Tier: " prefix, so the comparisons below must match the full label, such
        // as Tier: SS.
        final String tier = String.valueOf(result_tier.getText());
        // parseInt throws NumberFormatException for a non-numeric value, so the item value and
        // both amounts must be plain integer strings.
        final int ryo = Integer.parseInt(alchemy.getItemValue());
        final String i1 = alchemy.getItemName1();
        final String i2 = alchemy.getItemName2();

        // Amounts per single craft. Both listeners multiply these by the chosen progress.
        final int total1 = Integer.parseInt(alchemy.getAmount1());
        final int total2 = Integer.parseInt(alchemy.getAmount2());

        // Each listed tier label gets a fixed background colour. A tier not listed here, or one
        // whose label differs in case, keeps the layout's own background.
        if(tier.equals("Tier: F")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#AEAEAE"));
        }
        else if(tier.equals("Tier: D")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#376985"));
        }
        else if(tier.equals("Tier: C")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#173B78"));
        }
        else if(tier.equals("Tier: B")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#3B096E"));
        }
        else if(tier.equals("Tier: A")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#580370"));
        }
        else if(tier.equals("Tier: S")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#60030E"));
        }
        else if(tier.equals("Tier: SS")) {
            backgroundcolor.setBackgroundColor(Color.parseColor("#8C8902"));
        }

        // Same parse as total1 and total2, kept as non-final locals for the division below.
        int num1 = Integer.parseInt(alchemy.getAmount1());
        int num2 = Integer.parseInt(alchemy.getAmount2());

        // Integer division drops partial sets: holding 7 with 2 needed per craft gives 3 crafts,
        // and holding 1 with 2 needed gives 0. An amount of 0 throws ArithmeticException here, so
        // recipe amounts must be at least 1.
        int maxItems1 = temp1 / num1;
        int maxItems2 = temp2 / num2;

        // The maximum is the smaller of the two, because each craft needs both ingredients: with 3
        // and 5 possible crafts the bar tops out at 3. When they are equal the first branch
        // applies. One of the two conditions always holds, so the maximum is always set.
        if (maxItems1 <= maxItems2) {
            seekBar.setMax(maxItems1);
        } else if (maxItems2 <= maxItems1) {
            seekBar.setMax(maxItems2);
        }

        // Final copies let the anonymous listeners below capture the snapshot counts.
        final int temp01 = temp1;
        final int temp02 = temp2;

        // Updates text only and never touches the database. Example: per-craft amounts 2 and 1
        // with 7 and 5 held; moving the bar to 3 shows Craft Count: 3 and Item Count 7/6 and 5/3.
        // After a move the right side shows the total needed, not the per-craft amount shown
        // earlier.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads progress from the bar rather than from the progress parameter; in this
                // callback both hold the same value.
                int combinenum1 = total1 *  seekBar.getProgress();
                int combinenum2 = total2 *  seekBar.getProgress();

                craftcount.setText("Craft Count: " + seekBar.getProgress());
                Count1.setText("Item Count: " + temp01 + "/" + combinenum1);
                Count2.setText("Item Count: " + temp02 + "/" + combinenum2);
            }

            // Touch start and stop need no handling, because every progress change already
            // refreshes the text.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Carries out the whole craft in one click: reject zero progress, look up the recipe row,
        // verify stock, log consumed units, adjust ingredient and result stacks, then leave the
        // screen. The facility activity is started after both the success path and the
        // Insufficient item path, so when stock falls short the toast and the navigation happen
        // together.
        Craft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero progress skips everything below, including navigation, and only shows the
                // toast at the end.
                if(seekBar.getProgress() > 0) {
                    // Total units of each ingredient this craft consumes; 2 per craft at progress
                    // 3 gives 6.
                    int combinenum1 = total1 * seekBar.getProgress();
                    int combinenum2 = total2 * seekBar.getProgress();

                    int villageid = 0;

                    // Column 0 of the location row is parsed as an integer village id; a
                    // non-numeric value throws here.
                    Cursor cursor = database.getLocation(globalName.getUsername(), globalName.getPassword());
                    if (cursor.moveToFirst()) {
                        villageid = Integer.parseInt(cursor.getString(0));
                    }

                    // Fetches the recipe row for this result name and the raw tier, which has no
                    // "Tier: " prefix. The code below reads columns 0 to 5, 7 to 12 and 14.
                    // Columns 0 to 11 describe the crafted result, and 12 and 14 hold the
                    // inventory ids of the two ingredient stacks.
                    Cursor inventoryCursor = database.getArmorBenchItem(globalName.getUsername(), globalName.getPassword(), finaltitle, alchemy.getTier());

                    // All three checks must pass: both snapshot counts must cover the totals, and
                    // a recipe row must exist. moveToFirst here also positions inventoryCursor,
                    // which must happen before columns 12 and 14 are read.
                    if (temp01 >= combinenum1 && temp02 >= combinenum2 && inventoryCursor.moveToFirst()) {
                        // Each ingredient id is looked up among shop items with the type string
                        // stabilizer. That row supplies the fields copied into every logged unit
                        // below.
                        Cursor gstab1 = database.getShopItemById(globalName.getUsername(), globalName.getPassword(), "stabilizer", inventoryCursor.getInt(12));
                        Cursor gstab2 = database.getShopItemById(globalName.getUsername(), globalName.getPassword(),"stabilizer", inventoryCursor.getInt(14));

                        // One generator serves both logging loops.
                        Random random = new Random();

                        // Logging runs only when both stabilizer rows exist. If either lookup
                        // returns nothing, the craft still goes on to adjust stacks and add the
                        // result.
                        if (gstab1.moveToFirst() && gstab2.moveToFirst()) {
                            int randomNum = 0;
                            String stars = "";

                            // One pass per consumed unit of the first ingredient, each drawing one
                            // of six names with equal chance. Example: combinenum1 of 6 gives six
                            // draws, so six single-unit increments spread over up to six rows that
                            // differ only by the drawn name.
                            for (int i = 0; i < combinenum1; i++) {
                                // Every value from nextInt(6) has a case, so stars is assigned
                                // before each lookup.
                                randomNum = random.nextInt(6); // 0 to 5
                                switch (randomNum) {
                                    case 0:
                                        stars = "Eltriel";
                                        break;
                                    case 1:
                                        stars = "Athdenglade";
                                        break;
                                    case 2:
                                        stars = "Kecorath";
                                        break;
                                    case 3:
                                        stars = "Nyranzro";
                                        break;
                                    case 4:
                                        stars = "Zhenfar";
                                        break;
                                    case 5:
                                        stars = "Sharamoon";
                                        break;
                                }
                                // Looks for an existing row that matches the stabilizer's fields
                                // plus the drawn name. Columns 2 and 3 are passed ahead of column
                                // 1, and the update and insert below use the same order, so all
                                // three calls agree on the key.
                                Cursor getInventoryAd = database.getShopItemCount(globalName.getUsername(),
                                        globalName.getPassword(),
                                        gstab1.getString(0),
                                        gstab1.getInt(2),
                                        gstab1.getInt(3),
                                        gstab1.getInt(1),
                                        gstab1.getString(4),
                                        gstab1.getInt(5),
                                        stars,
                                        0,
                                        0,
                                        gstab1.getString(9),
                                        gstab1.getInt(8));

                                // When no row comes back, count stays 0 and the unit goes to the
                                // insert branch.
                                int count = 0;
                                if (getInventoryAd.moveToFirst()) {
                                    count = getInventoryAd.getInt(0);
                                }
                                // Closed inside the pass, so each iteration opens and closes
                                // exactly one cursor.
                                getInventoryAd.close();
                                // An existing row gets one more unit; a row at 4 becomes 5.
                                if (count > 0) {
                                    database.updateShopItemCount(
                                            globalName.getUsername(),
                                            globalName.getPassword(),
                                            gstab1.getString(0),
                                            gstab1.getInt(2),
                                            gstab1.getInt(3),
                                            gstab1.getInt(1),
                                            gstab1.getString(4),
                                            gstab1.getInt(5),
                                            stars,
                                            0,
                                            0,
                                            gstab1.getString(9),
                                            gstab1.getInt(8),
                                            count + 1
                                    );
                                }
                                else {
                                    // A new row is created with count 1 for this drawn name.
                                    database.insertShopItem(
                                            globalName.getUsername(),
                                            globalName.getPassword(),
                                            gstab1.getString(0),
                                            gstab1.getInt(2),
                                            gstab1.getInt(3),
                                            gstab1.getInt(1),
                                            gstab1.getString(4),
                                            gstab1.getInt(5),
                                            stars,
                                            0,
                                            0,
                                            gstab1.getString(9),
                                            gstab1.getInt(8),
                                            1
                                    );
                                }
                            }

                            // Repeats the first loop for the second ingredient, using gstab2 and
                            // combinenum2. stars carries over from the first loop, but each pass
                            // reassigns it before use.
                            for (int i = 0; i < combinenum2; i++) {
                                randomNum = random.nextInt(6); // 0 to 5
                                switch (randomNum) {
                                    case 0:
                                        stars = "Eltriel";
                                        break;
                                    case 1:
                                        stars = "Athdenglade";
                                        break;
                                    case 2:
                                        stars = "Kecorath";
                                        break;
                                    case 3:
                                        stars = "Nyranzro";
                                        break;
                                    case 4:
                                        stars = "Zhenfar";
                                        break;
                                    case 5:
                                        stars = "Sharamoon";
                                        break;
                                }

                                // Same key order as the first loop's lookup, so rows for the
                                // second ingredient are matched the same way.
                                Cursor getInventoryAd1 = database.getShopItemCount(globalName.getUsername(),
                                        globalName.getPassword(),
                                        gstab2.getString(0),
                                        gstab2.getInt(2),
                                        gstab2.getInt(3),
                                        gstab2.getInt(1),
                                        gstab2.getString(4),
                                        gstab2.getInt(5),
                                        stars,
                                        0,
                                        0,
                                        gstab2.getString(9),
                                        gstab2.getInt(8));

                                int count = 0;
                                if (getInventoryAd1.moveToFirst()) {
                                    count = getInventoryAd1.getInt(0);
                                }
                                getInventoryAd1.close();
                                if (count > 0) {
                                    database.updateShopItemCount(
                                            globalName.getUsername(),
                                            globalName.getPassword(),
                                            gstab2.getString(0),
                                            gstab2.getInt(2),
                                            gstab2.getInt(3),
                                            gstab2.getInt(1),
                                            gstab2.getString(4),
                                            gstab2.getInt(5),
                                            stars,
                                            0,
                                            0,
                                            gstab2.getString(9),
                                            gstab2.getInt(8),
                                            count + 1
                                    );
                                }
                                else {
                                    database.insertShopItem(
                                            globalName.getUsername(),
                                            globalName.getPassword(),
                                            gstab2.getString(0),
                                            gstab2.getInt(2),
                                            gstab2.getInt(3),
                                            gstab2.getInt(1),
                                            gstab2.getString(4),
                                            gstab2.getInt(5),
                                            stars,
                                            0,
                                            0,
                                            gstab2.getString(9),
                                            gstab2.getInt(8),
                                            1
                                    );
                                }
                            }
                        }


                        // Closed whether or not logging ran, since both were opened before the
                        // check.
                        gstab1.close();
                        gstab2.close();

                        // Ingredient stack ids from the recipe row; they identify the rows whose
                        // counts drop below.
                        int id1 = inventoryCursor.getInt(12);
                        int id2 = inventoryCursor.getInt(14);

                        // Remaining stock after the craft; the guard above keeps both at zero or
                        // more. Example: 7 held minus 6 used leaves 1, which is written back; 6
                        // held minus 6 leaves 0, which deletes the stack.
                        int RESULT1 = temp01 - combinenum1;
                        int RESULT2 = temp02 - combinenum2;

                        // An emptied stack is removed rather than stored with count 0.
                        if (RESULT1 == 0) {
                            database.deleteInventoryItemById(
                                    globalName.getUsername(),
                                    globalName.getPassword(),
                                    id1
                            ).moveToFirst();
                        } else if (RESULT1 > 0) {
                            database.setInventoryCountById(
                                    globalName.getUsername(),
                                    globalName.getPassword(),
                                    String.valueOf(id1),
                                    RESULT1
                            );
                        }

                        // Same rule for the second ingredient. Because of the guard above a
                        // negative result cannot reach here, so in practice this tests for zero.
                        if (RESULT2 <= 0) {
                            database.deleteInventoryItemById(
                                    globalName.getUsername(),
                                    globalName.getPassword(),
                                    id2
                            ).moveToFirst();
                        } else {
                            database.setInventoryCountById(
                                    globalName.getUsername(),
                                    globalName.getPassword(),
                                    String.valueOf(id2),
                                    RESULT2
                            );
                        }

                        // Columns 0 to 5 and 7 to 11 describe the crafted item. Column 6 is not
                        // read, and column 10 is the raw tier string.
                        String cachedname = inventoryCursor.getString(0);
                        int cachedtype = inventoryCursor.getInt(1);
                        int cachedatk = inventoryCursor.getInt(2);
                        int cacheddef = inventoryCursor.getInt(3);
                        String cachedelement = inventoryCursor.getString(4);
                        int cachedhp = inventoryCursor.getInt(5);
                        int cachedstar = inventoryCursor.getInt(7);
                        int cachedcrit = inventoryCursor.getInt(8);
                        int cachedlvl = inventoryCursor.getInt(9);
                        String cachedtier = inventoryCursor.getString(10);
                        int cachedimage = inventoryCursor.getInt(11);

                        // Looks for an existing stack of the same item in the player's inventory,
                        // matching every stat plus a final argument of 0. This query takes type
                        // before atk and def, while the update and insert below take it after def;
                        // keep each call's own order.
                        Cursor informationSearchCursor = database.getInventoryCountEquipped(
                                globalName.getUsername(),
                                globalName.getPassword(),
                                cachedname,
                                cachedtype,
                                cachedatk,
                                cacheddef,
                                cachedelement,
                                cachedhp,
                                cachedstar,
                                cachedcrit,
                                cachedlvl,
                                0);
                        // A returned row whose count is at least 1 is topped up. A returned row
                        // with a lower count gets a new stack of progress units.
                        if (informationSearchCursor.moveToFirst()) {
                            boolean updatedInventoryCount;
                            int int1 = informationSearchCursor.getInt(0);

                            if (int1 >= 1) {
                                // Adds one result per craft: an existing stack of 2 at progress 3
                                // becomes 5.
                                int sx = int1 + seekBar.getProgress();

                                updatedInventoryCount = database.updateInventoryItemCount(
                                        globalName.getUsername(),
                                        globalName.getPassword(),
                                        cachedname,
                                        cachedatk,
                                        cacheddef,
                                        cachedtype,
                                        cachedelement,
                                        cachedhp,
                                        cachedstar,
                                        cachedcrit,
                                        cachedtier,
                                        cachedlvl,
                                        sx);
                            } else {
                                // Insert takes an extra 0 after hp, which the update call has no
                                // slot for.
                                updatedInventoryCount = database.insertInventoryItem(
                                        globalName.getUsername(),
                                        globalName.getPassword(),
                                        cachedname,
                                        cachedatk,
                                        cacheddef,
                                        cachedtype,
                                        cachedelement,
                                        cachedhp,
                                        0,
                                        cachedstar,
                                        cachedcrit,
                                        cachedtier,
                                        cachedlvl,
                                        seekBar.getProgress());
                            }
                        } else if (cachedlvl > 0) {
                            // When no matching row comes back, a stack is added only if the
                            // result's level is above 0; a level of 0 or below adds nothing.
                            database.insertInventoryItem(
                                    globalName.getUsername(),
                                    globalName.getPassword(),
                                    cachedname,
                                    cachedatk,
                                    cacheddef,
                                    cachedtype,
                                    cachedelement,
                                    cachedhp,
                                    0,
                                    cachedstar,
                                    cachedcrit,
                                    cachedtier,
                                    cachedlvl,
                                    seekBar.getProgress());
                        }
                        // Only this cursor is closed here; inventoryCursor is closed later,
                        // together with the location cursors.
                        informationSearchCursor.close();
                    } else {
                        // Nothing has been consumed or written on this path; execution continues
                        // to the navigation below.
                        showToast("Insufficient item");
                    }


                    // Reads the station value again at click time instead of reusing gx from when
                    // the row was built.
                    int gatk = globalName.getAttack();

                    int villageid1 = 0;

                    // Location is queried a second time to choose which group of facilities to
                    // return to.
                    Cursor cursor1 = database.getLocation(globalName.getUsername(), globalName.getPassword());
                    if (cursor1.moveToFirst()) {
                        villageid1 = Integer.parseInt(cursor.getString(0));
                    } else {
                        // A value outside the list checked below, so when no location row comes
                        // back the property group is chosen.
                        villageid1 = 2145215;
                    }
                    // All three cursors opened in this click are closed after both branches, so
                    // the insufficient path also releases them.
                    cursor.close();
                    cursor1.close();
                    inventoryCursor.close();

                    String waxcheck = "";

                    // These locations return to the house facilities, all others to the property facilities
                    if (villageid1 == 666 || villageid1 == 1 || villageid1 == 2 || villageid1 == 3 || villageid1 == 4 || villageid1 == 5) {
                        // Marker tested below; any location other than 666 or 1 to 5 leaves it
                        // empty and selects the property group.
                        waxcheck = "wax";
                    }

                    // Within each group the station value picks the activity; the same three
                    // values, 1, 2 and 3, are tested in both groups, and any other value opens
                    // nothing.
                    if (waxcheck.equals("wax")) {
                        if (gatk == 1) {
                            Intent intent = new Intent(getContext(), house_workshop.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context
                            // that is not an Activity, and the adapter's context is not guaranteed
                            // to be one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } else if (gatk == 2) {
                            Intent intent = new Intent(getContext(), house_alchlab.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } else if (gatk == 3) {
                            Intent intent = new Intent(getContext(), house_smithy.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        }
                    }
                    else {
                        // Property-side counterparts of the three house facilities, selected by
                        // the same station values.
                        if (gatk == 1) {
                            Intent intent = new Intent(getContext(), Property_armorbench.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } else if (gatk == 2) {
                            Intent intent = new Intent(getContext(), Property_alchemy.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } else if (gatk == 3) {
                            Intent intent = new Intent(getContext(), Property_smithy.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        }
                    }
                }
                else {
                    // The only action on this path; no database work or navigation happens.
                    showToast("Must Craft More Than 0");
                }
            }
        });


        craftimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The newly inflated row, with its data and listeners bound, is what the list shows at
        // this position.
        return popupView;
    }
}
