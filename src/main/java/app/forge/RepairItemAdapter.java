/*
 * Binds item records to rows of a repair list and repairs the item when the row's button is
 * pressed. Each row shows the worn item beside a preview of it at full durability, plus a cost
 * that depends on the player's stored location. Outside any recognised village the cost is a
 * number of repair kits, chosen by tier and category. Inside a village it is Ryō, worked out from
 * the item's value and its missing durability. The cost labels set during binding are read back by
 * the click handler. A repair spends the kits or the money, moves one copy from the worn stack to
 * a stack at 100 durability, and starts another activity.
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
import com.example.ninjatextarpg.Villages.CityCenter.Blacksmith.Blacksmith;
import com.example.ninjatextarpg.Villages.Property.PropertyFeatures.Property_forge;
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

/**
 * An ArrayAdapter whose rows are built entirely in getView; the superclass holds the list, which
 * gives the row count and the context returned by getContext(). Every element of the list must be
 * an ItemRecord and the context must be an Activity, because getView and showToast cast them
 * without checking. All per-row values are parsed from display strings, so the record getters must
 * keep their label formats, such as 'Weight: 12' or 'Tier: SS'.
 */
public class RepairItemAdapter extends ArrayAdapter {

    /**
     * Kept alongside getContext() because showToast casts it to Activity to reach the layout
     * inflater, and the repair handler starts activities from it.
     */
    Context context;
    /**
     * Row layout resource; getView inflates it again for every position, so it must contain every
     * view id that getView looks up, or the findViewById results are null.
     */
    int layoutResId;

    /**
     * The same list passed to the superclass; getView reads entries from it by position and casts
     * each to ItemRecord.
     */
    List items;

    /**
     * Replaced by a new NinjaDatabase on every getView call. The click listeners read this field
     * when they run, so they use the instance set by the latest getView, not the one that was
     * current when their own row was bound.
     */
    NinjaDatabase database;

    /**
     * Only stores the arguments; the database is opened later, once per bound row, in getView.
     */
    public RepairItemAdapter(Context context, int layoutResId, List items) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;

        this.items = items;
    }

    /**
     * Maps an item or kit display name to a drawable resource name, then resolves it at runtime
     * with getIdentifier in this app's package. Names must match exactly, case included, and the
     * argument must not be null, because a switch on a String dereferences it. Resource names do
     * not always follow the display name; for example, Moon Trident uses trident4 and Elite Sword
     * uses basiccutlass2. Each new item therefore needs its own case. getView calls this for the
     * item's own picture, the preview picture and the kit picture.
     */
    private Drawable getItemDrawable(String info) {
        String drawableName = null;
        switch (info) {
            case "Eltriel Headband":
                drawableName = "eltriel_headband";
                break;
            case "Demonic Necklace":
                drawableName = "demonic_necklace";
                break;
            case "Ninja Armor":
                drawableName = "basic_armor";
                break;
            case "Kecorath Armor":
                drawableName = "kecorath_armor";
                break;
            case "Kecorath Pants":
                drawableName = "kecorath_pants";
                break;
            case "Kecorath Shoes":
                drawableName = "kecorath_shoes";
                break;
            case "Ri Kit":
                drawableName = "ri_repair_kit";
                break;
            case "Dragon Scroll":
                drawableName = "dragon_scroll";
                break;
            case "Moon Trident":
                drawableName = "trident4";
                break;
            case "Charm Talisman":
                drawableName = "charm_talisman";
                break;
            case "War Axe":
                drawableName = "basicaxe2";
                break;
            case "Athdenglade Armor":
                drawableName = "athdenglade_armor";
                break;
            case "Athdenglade Pants":
                drawableName = "athdenglade_pants";
                break;
            case "Athdenglade Shoes":
                drawableName = "athdenglade_shoes";
                break;
            case "Athdenglade Spear":
                drawableName = "spear4";
                break;
            case "Iron Plate":
                drawableName = "iron_plate";
                break;
            case "Battle Gauntlet":
                drawableName = "basicgauntlet2";
                break;
            case "Sharamoon Gloves":
                drawableName = "sharamoon_gloves";
                break;
            case "Demonic Armor":
                drawableName = "demonic_armor";
                break;
            case "Demonic Pants":
                drawableName = "demonic_pants";
                break;
            case "Demonic Shoes":
                drawableName = "demonic_shoes";
                break;
            case "Demonic Sword":
                drawableName = "demonic_sword";
                break;
            case "Lords Armor":
                drawableName = "lords_armor";
                break;
            case "Paper Plate":
                drawableName = "paper_plate";
                break;
            case "Moon Sword":
                drawableName = "moon_sword";
                break;
            case "Battle Headband":
                drawableName = "battle_headband";
                break;
            case "Aqua Fused Mace":
                drawableName = "aqua_fused_mace";
                break;
            case "Angelic Gloves":
                drawableName = "angelic_gloves";
                break;
            case "Angelic Trident":
                drawableName = "angel_trident";
                break;
            case "Nyranzro Gloves":
                drawableName = "nyranzro_gloves";
                break;
            case "Chakra Fused Sharpening Stone":
                drawableName = "chakra_fused_sharpening_stone";
                break;
            case "Nyranzro Helmet":
                drawableName = "nyranzro_helmet";
                break;
            case "Basic Pants":
                drawableName = "basic_pants";
                break;
            case "Diamond Sharpening Stone":
                drawableName = "diamond_sharpening_stone";
                break;
            case "Livesey Puppet Scroll":
                drawableName = "livesey_puppet_scroll";
                break;
            case "Sharamoon Guard Blade":
                drawableName = "sharamoon_basic_blade";
                break;
            case "Specialist Kit":
                drawableName = "specialist_repair_kit";
                break;
            case "Zhenfar Armor":
                drawableName = "zhenfar_armor";
                break;
            case "Zhenfar Pants":
                drawableName = "zhenfar_pants";
                break;
            case "Zhenfar Shoes":
                drawableName = "zhenfar_shoes";
                break;
            case "Living Armor":
                drawableName = "living_armor";
                break;
            case "Eltriel Gloves":
                drawableName = "eltriel_gloves";
                break;
            case "Souci Puppet Scroll":
                drawableName = "souci_puppet_scroll";
                break;
            case "Salamander Scroll":
                drawableName = "salamander_scroll";
                break;
            case "Angelic Headband":
                drawableName = "angelic_headband";
                break;
            case "Monkey Scroll":
                drawableName = "monkey_scroll";
                break;
            case "Battle Axe":
                drawableName = "battle_axe";
                break;
            case "Shuriken":
                drawableName = "shuriken1";
                break;
            case "Ri Fused Armor":
                drawableName = "ri_fused_armor";
                break;
            case "Ri Fused Kunai":
                drawableName = "kunai4";
                break;
            case "Demonic Gloves":
                drawableName = "demonic_gloves";
                break;
            case "Angelic Armor":
                drawableName = "angelic_armor";
                break;
            case "Angelic Pants":
                drawableName = "angelic_pants";
                break;
            case "Angelic Shoes":
                drawableName = "angelic_shoes";
                break;
            case "Demonic Helmet":
                drawableName = "demonic_helmet";
                break;
            case "Axe":
                drawableName = "basicaxe1";
                break;
            case "Mace":
                drawableName = "mace3";
                break;
            case "Battle Shuriken":
                drawableName = "shuriken2";
                break;
            case "Kunai":
                drawableName = "kunai1";
                break;
            case "Spear":
                drawableName = "spear1";
                break;
            case "Shinigami Headband":
                drawableName = "shinigami_headband";
                break;
            case "Ri Sharpening Stone":
                drawableName = "ri_sharpening_stone";
                break;
            case "Lords Headband":
                drawableName = "lords_headband";
                break;
            case "Moon Shuriken":
                drawableName = "moon_shuriken";
                break;
            case "Eltriel Armor":
                drawableName = "eltriel_armor";
                break;
            case "Eltriel Pants":
                drawableName = "eltriel_pants";
                break;
            case "Eltriel Shoes":
                drawableName = "eltriel_shoes";
                break;
            case "Fused Necklace":
                drawableName = "fused_necklace";
                break;
            case "Ruby Kit":
                drawableName = "ruby_repair_kit";
                break;
            case "Trident":
                drawableName = "trident1";
                break;
            case "Normal Kit":
                drawableName = "repair_kit";
                break;
            case "Elite Armor":
                drawableName = "elite_armor";
                break;
            case "Elite Pants":
                drawableName = "elite_pants";
                break;
            case "Elite Shoes":
                drawableName = "elite_shoes";
                break;
            case "Elite Spear":
                drawableName = "elite_spear";
                break;
            case "Elite Sword":
                drawableName = "basiccutlass2";
                break;
            case "Snake Scroll":
                drawableName = "snake_scroll";
                break;
            case "Dark Steel Kunai":
                drawableName = "kunai2";
                break;
            case "Zhenfar Gloves":
                drawableName = "zhenfar_gloves";
                break;
            case "Battle Armor":
                drawableName = "battle_armor";
                break;
            case "Battle Mace":
                drawableName = "mace2";
                break;
            case "Zhenfar Helmet":
                drawableName = "zhenfar_helmet";
                break;
            case "Battle Pants":
                drawableName = "battle_pants";
                break;
            case "Ri Plate":
                drawableName = "ri_plate";
                break;
            case "Battle Shoes":
                drawableName = "battle_shoes";
                break;
            case "Battle Sword":
                drawableName = "basiccutlass1";
                break;
            case "Armored Pants":
                drawableName = "armored_pants";
                break;
            case "Battle Gloves":
                drawableName = "battle_gloves";
                break;
            case "Elite Necklace":
                drawableName = "elite_necklace";
                break;
            case "Battle Necklace":
                drawableName = "battle_necklace";
                break;
            case "Footman Sword":
                drawableName = "basiccutlass3";
                break;
            case "Sharamoon Headband":
                drawableName = "sharamoon_headband";
                break;
            case "Guard Spear":
                drawableName = "spear2";
                break;
            case "Athdenglade Gloves":
                drawableName = "athdenglade_gloves";
                break;
            case "Athdenglade Helmet":
                drawableName = "athdenglade_helmet";
                break;
            case "Night Trident":
                drawableName = "trident2";
                break;
            case "Nyranzro Axe":
                drawableName = "basicaxe3";
                break;
            case "Steel Fused Plate":
                drawableName = "steel_fused_plate";
                break;
            case "Elite Gloves":
                drawableName = "elite_gloves";
                break;
            case "Elite Helmet":
                drawableName = "elite_helmet";
                break;
            case "Kecorath Gloves":
                drawableName = "kecorath_gloves";
                break;
            case "Angelic Necklace":
                drawableName = "angelic_necklace";
                break;
            case "Sharamoon Armor":
                drawableName = "sharamoon_armor";
                break;
            case "Sharamoon Pants":
                drawableName = "sharamoon_pants";
                break;
            case "Sharamoon Shoes":
                drawableName = "sharamoon_shoes";
                break;
            case "Experimental Kunai":
                drawableName = "experimental_kunai";
                break;
            case "Kecorath Headband":
                drawableName = "kecorath_headband";
                break;
            case "Nyranzro Armor":
                drawableName = "nyranzro_armor";
                break;
            case "Nyranzro Pants":
                drawableName = "nyranzro_pants";
                break;
            case "Nyranzro Shoes":
                drawableName = "nyranzro_shoes";
                break;
            case "Nyranzro Headband":
                drawableName = "nyranzro_headband";
                break;
            case "Yagari Puppet Scroll":
                drawableName = "yagari_puppet_scroll";
                break;
            case "Sharpening Stone":
                drawableName = "sharpening_stone";
                break;
            case "Guard Gauntlet":
                drawableName = "basicgauntlet1";
                break;
            // Names not listed here leave drawableName null. This includes the 'Repair Cost:'
            // label that getView passes on the village path, so that path gets the default image.
            default:
                break;
        }
        Drawable drawable = null;
        if (drawableName != null) {
            // The lookup goes by resource name and type rather than a compiled R constant, so a
            // renamed drawable breaks this mapping only at runtime, not at build time.
            drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName()));
        }
        // Unknown items and missing drawables fall back to a default image
        return drawable == null ? getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName())) : drawable;
    }

    /**
     * Builds a short toast from the customtoast layout, with the toastlay view found inside s as
     * the inflation root. The text goes into the layout's toasttext view, and the toast is placed
     * at the bottom edge across the full width. Every caller passes the row view as s and that
     * view's context as c.
     */
    private void showToast(String text, Context c, View s) {
        LayoutInflater li = ((Activity) context).getLayoutInflater();
        Toast t = new Toast(c);
        t.setDuration(Toast.LENGTH_SHORT);
        View view = li.inflate(R.layout.customtoast, (ViewGroup) s.findViewById(R.id.toastlay));
        TextView toasttext = view.findViewById(R.id.toasttext);
        toasttext.setText(text);
        t.setView(view);
        t.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        t.show();
    }

    /**
     * Inflates a fresh row for position i on each call and never reuses convertView. It fills both
     * item panels from the record, parses numbers back out of the text it just set, and works out
     * the repair cost. It then wires up the repair button and the item image. Every bound row runs
     * its own database queries: the location, one kit stack when outside a village, and the count
     * of copies already repaired.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // With a null parent, the layout parameters of the row's root element are not resolved
        // against the list when inflating.
        View view = LayoutInflater.from(context).inflate(layoutResId, null, false);
        // item_name and count carry the cost. On the kit path they hold the kit name and 'Count:
        // have/need'; on the village path they hold 'Repair Cost:' and an amount in Ryō. The
        // repair listener reads them back through finalItem_name and finalcount.
        TextView item_name = view.findViewById(R.id.item_name);
        TextView count = view.findViewById(R.id.count);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        TextView textView6 = view.findViewById(R.id.textView6);
        TextView textView14 = view.findViewById(R.id.textView14);
        TextView textView15 = view.findViewById(R.id.textView15);
        TextView textView17 = view.findViewById(R.id.textView17);
        TextView textView19 = view.findViewById(R.id.textView19);
        TextView textView39 = view.findViewById(R.id.textView39);
        TextView textView68 = view.findViewById(R.id.textView68);
        TextView Count = view.findViewById(R.id.Count);
        // Views whose ids end in 2 make up the preview panel, which shows the item as it will be
        // after repair.
        final TextView txt12 = view.findViewById(R.id.txt12);
        final TextView txt22 = view.findViewById(R.id.txt22);
        TextView Count2 = view.findViewById(R.id.Count2);

        final ImageView itempicture2 = view.findViewById(R.id.imagezel2);
        final TextView itemtypetext = view.findViewById(R.id.textView62);
        final TextView itempricetext = view.findViewById(R.id.textView142);
        final TextView itemtiertext = view.findViewById(R.id.textView152);
        final TextView itemleveltext = view.findViewById(R.id.textView172);

        // Tinted below according to the item's tier.
        final ConstraintLayout layout18 = view.findViewById(R.id.linearLayout17);

        final ImageView itempicture = view.findViewById(R.id.imagezel);
        final ImageView itempicture2showsthingitempicture = view.findViewById(R.id.itemtwoimage2);
        Button repair = view.findViewById(R.id.Repair);
        // Throws ClassCastException if the list holds anything other than ItemRecord at this
        // position.
        final ItemRecord currentitem = (ItemRecord) items.get(i);

        // The getters return display strings that include their labels, for example 'Durability:
        // 40%' or 'Value: 200'. These strings are parsed into numbers further down.
        txt1.setText(currentitem.getName());
        txt2.setText(currentitem.getDurability());
        itempicture.setImageDrawable(getItemDrawable(currentitem.getName()));
        textView6.setText(currentitem.getWeight());
        textView14.setText(currentitem.getValue());
        textView15.setText(currentitem.getTier());
        textView17.setText(currentitem.getStats());
        txt12.setText(currentitem.getName());
        // Fixed text, because a repair always brings the item to 100 durability.
        txt22.setText("Durability: " + "100%");
        itempicture2.setImageDrawable(getItemDrawable(currentitem.getName()));
        itemtypetext.setText(currentitem.getWeight());
        itempricetext.setText(currentitem.getValue());
        itemtiertext.setText(currentitem.getTier());
        itemleveltext.setText(currentitem.getStats());
        textView19.setText(currentitem.getLevel());
        textView39.setText(currentitem.getEffect());
        textView68.setText(currentitem.getCategory());
        final TextView finalItem_name = item_name;
        final TextView finalcount = count;
        // Count shows the stock stored in the record itself. Count2, set further down, shows how
        // many copies already at full durability the database holds.
        Count.setText("Current Stock: " + currentitem.getCount());
        // A new database helper for each bound row. It overwrites the field that the listeners of
        // earlier rows also read.
        database = new NinjaDatabase(getContext().getApplicationContext());
        // The application object is cast to GlobalName to get the username and password that every
        // database call below passes along.
        final GlobalName globalName = (GlobalName) getContext().getApplicationContext();
        String itemname = String.valueOf(txt1.getText());
        String itemtier = String.valueOf(textView15.getText());
        // The level text must be a plain integer, or parseInt throws NumberFormatException.
        // item_level further down parses the same text again. itemleve goes to
        // deleteInventoryItem, while item_level goes to the count, update and insert calls.
        int itemleve = Integer.parseInt(String.valueOf(textView19.getText()));
        // The comparisons still include the 'Tier: ' prefix. Any other tier string leaves the
        // layout's own background colour unchanged.
        if (itemtier.equals("Tier: F")) {
            layout18.setBackgroundColor(Color.parseColor("#AEAEAE"));
        } else if (itemtier.equals("Tier: D")) {
            layout18.setBackgroundColor(Color.parseColor("#376985"));
        } else if (itemtier.equals("Tier: C")) {
            layout18.setBackgroundColor(Color.parseColor("#173B78"));
        } else if (itemtier.equals("Tier: B")) {
            layout18.setBackgroundColor(Color.parseColor("#3B096E"));
        } else if (itemtier.equals("Tier: A")) {
            layout18.setBackgroundColor(Color.parseColor("#580370"));
        } else if (itemtier.equals("Tier: S")) {
            layout18.setBackgroundColor(Color.parseColor("#60030E"));
        } else if (itemtier.equals("Tier: SS")) {
            layout18.setBackgroundColor(Color.parseColor("#8C8902"));
        }
        String text = String.valueOf(textView6.getText());
        // The text is cut at the first ' T' and then split on 'Weight: '. For 'Weight: 12', the
        // first split keeps the whole string and the second yields an empty string and '12', so
        // itemweight is 12. The text must contain 'Weight: ' followed by digits before any ' T'.
        String[] split = text.split(" T")[0].split("Weight: ");
        String itemcategory = split[0];
        int itemweight = Integer.parseInt(split[1]);
        String text2 = String.valueOf(textView14.getText());
        // Splitting 'Value: 200' on its label leaves '200' in the second slot, so itemvalue is
        // 200.
        String[] split2 = text2.split("Value: ");
        String itemcategory2 = split2[0];
        int itemvalue = Integer.parseInt(split2[1]);
        String text3 = String.valueOf(txt2.getText());
        // 'Durability: 40%' splits into an empty string and '40%', and the part before '%' gives
        // 40. This is the current durability, which selects the worn stack in the database calls.
        String[] split3 = text3.split("Durability: ");
        String itemcategory3 = split3[0];
        int itemdurability = Integer.parseInt(split3[1].split("%")[0]);
        int item_level = Integer.parseInt(String.valueOf(textView19.getText()));

        String text4 = String.valueOf(textView15.getText());
        // The bare tier letter, for example 'SS' from 'Tier: SS'. The kit tables and every
        // inventory query use this form.
        String[] split4 = text4.split("Tier: ");
        String itemtier2 = split4[1];
        String item_effect = String.valueOf(textView39.getText());
        // The category must be numeric. It chooses between the two kit tables below and is passed
        // to every inventory query as part of the item's identity.
        int item_category = Integer.parseInt(String.valueOf(textView68.getText()));

        // getLocation returns the stored village code as text in column 0. Codes 666 and 1 to 5
        // map to names. Any other code, or no row at all, leaves villagename empty, and only that
        // emptiness matters below.
        Cursor villageResult = this.database.getLocation(globalName.getUsername(), globalName.getPassword());
        String villagename = "";
        if (villageResult.moveToFirst()) {
            int village = Integer.parseInt(villageResult.getString(0));
            if (village == 666) {
                villagename = "Eltriel";
            } else if (village == 1) {
                villagename = "Athdenglade";
            } else if (village == 2) {
                villagename = "Kecorath";
            } else if (village == 3) {
                villagename = "Nyranzro";
            } else if (village == 4) {
                villagename = "Sharamoon";
            } else if (village == 5) {
                villagename = "Zhenfar";
            }
        }
        villageResult.close();

        // Outside a village repairs cost repair kits, inside a village they cost Ryō
        if (villagename.equals("")) {
            // This default stays only when the tier is F and no Normal Kit stack exists. The other
            // tiers write their own '0/need' text in that case.
            String itemrequired = "Count: 0/2";
            // Kit table for category 1. F needs 2 Normal Kits and D needs 4. C needs 7 Specialist
            // Kits and B needs 10. A needs 7 Ruby Kits and S needs 10. SS needs 10 Ri Kits. Each
            // label compares the stack count in column 0 of getInventoryStackInfo with the
            // requirement; for example, a C-tier item with three Specialist Kits shows 'Count:
            // 3/7'.
            if (item_category == 1) {
                if (itemtier2.equals("F")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Normal Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 2;
                    } else {
                        item_name.setText("Normal Kit");
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("D")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Normal Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 4;
                    } else {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + 0 + "/" + 4;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("C")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Specialist Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 7;
                    } else {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + 0 + "/" + 7;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("B")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Specialist Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("A")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ruby Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 7;
                    } else {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + 0 + "/" + 7;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("S")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ruby Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("SS")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ri Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ri Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Ri Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                }

            } else if (item_category == 3 || item_category == 2 || item_category == 4 || item_category == 5 || item_category == 55) {


                // Categories 2, 3, 4, 5 and 55 use the same table, except that A-tier items need
                // 10 Ruby Kits instead of 7. For any other category or tier, neither label is set,
                // so both keep the text from the layout.
                if (itemtier2.equals("F")) {

                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Normal Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 2;
                    } else {
                        item_name.setText("Normal Kit");
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("D")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Normal Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 4;
                    } else {
                        item_name.setText("Normal Kit");
                        itemrequired = "Count: " + 0 + "/" + 4;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("C")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Specialist Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 7;
                    } else {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + 0 + "/" + 7;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("B")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Specialist Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Specialist Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("A")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ruby Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("S")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ruby Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Ruby Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                } else if (itemtier2.equals("SS")) {
                    Cursor itemrequiredcount = this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), "Ri Kit");
                    if (itemrequiredcount.moveToFirst()) {
                        item_name.setText("Ri Kit");
                        itemrequired = "Count: " + itemrequiredcount.getInt(0) + "/" + 10;
                    } else {
                        item_name.setText("Ri Kit");
                        itemrequired = "Count: " + 0 + "/" + 10;
                    }
                    itemrequiredcount.close();
                    count.setText(itemrequired);
                }
            }
        } else {
            // On this path the label names no kit, so the kit image lookup after this branch gets
            // the default drawable.
            item_name.setText("Repair Cost:");
            // The cost is three quarters of the value lost to wear, with integer division at both
            // steps. For value 200 and durability 40: (100 - 40) * 200 / 100 = 120, then 120 * 3 /
            // 4 = 90 Ryō. Math.round receives an int both times here, so it does not change the
            // result. A fully durable item costs 0.
            int repaircost = Math.round(Math.round((100 - itemdurability) * itemvalue / 100) * 3 / 4);
            String repairtext = repaircost + " Ryō";
            count.setText(repairtext);
        }
        // Shows the required kit's picture next to the count label on the kit path.
        itempicture2showsthingitempicture.setImageDrawable(getItemDrawable(String.valueOf(item_name.getText())));

        // The stats text is 'Item' for items without a stat, or 'Armor: n' or 'Damage: n'. Any
        // other stat name leaves both values at 0. For example, 'Damage: 35' sets damageofitem to
        // 35 and leaves armorofitem at 0. Both values are part of the key that the inventory
        // queries match on.
        int armorofitem = 0;
        int damageofitem = 0;

        String itemunction = String.valueOf(textView17.getText());
        if (!itemunction.equals("Item")) {
            String[] statsplit = itemunction.split(": ");
            String statcategory = statsplit[0];
            String statval = statsplit[1];
            if (statcategory.equals("Armor")) {
                armorofitem = Integer.parseInt(statval);
            } else if (statcategory.equals("Damage")) {
                damageofitem = Integer.parseInt(statval);
            }
        }

        // Counts copies that match this item in every field but are at durability 100. This is the
        // stack that a repair adds to.
        Cursor itemamount = this.database.getInventoryCount(globalName.getUsername(), globalName.getPassword(), itemname, 100, itemweight, itemvalue, itemtier2, item_category, armorofitem, damageofitem, item_level);
        String currentstock;
        if (itemamount.moveToFirst()) {
            currentstock = "Current Stock: " + (itemamount.getInt(0));
        } else {
            currentstock = "Current Stock: " + 0;
        }
        itemamount.close();
        Count2.setText(currentstock);
        // Final copies so the anonymous listener can capture them. The listener also captures
        // other effectively final locals, such as itemvalue, itemtier2, item_effect and
        // item_level.
        final String elementfin = itemname;

        final int durforanonymousfinal = itemdurability;
        final int weightforanonymousfinal = itemweight;
        final int armor12forfinal = armorofitem;
        final int damage12forfinal = damageofitem;
        // Reads the location again when clicked and takes the branch for the current location. The
        // kit path takes only the kit name and requirement from the labels; it queries the number
        // of kits held again.
        repair.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {

                                          Cursor villageResult2 = RepairItemAdapter.this.database.getLocation(globalName.getUsername(), globalName.getPassword());
                                          String villagename2 = "";
                                          if (villageResult2.moveToFirst()) {
                                              int village = Integer.parseInt(villageResult2.getString(0));
                                              if (village == 666) {
                                                  villagename2 = "Eltriel";
                                              } else if (village == 1) {
                                                  villagename2 = "Athdenglade";
                                              } else if (village == 2) {
                                                  villagename2 = "Kecorath";
                                              } else if (village == 3) {
                                                  villagename2 = "Nyranzro";
                                              } else if (village == 4) {
                                                  villagename2 = "Sharamoon";
                                              } else if (village == 5) {
                                                  villagename2 = "Zhenfar";
                                              }
                                          }
                                          villageResult2.close();
                                          // Money is fetched before the branch on both paths, and
                                          // this cursor is closed once at the end of onClick.
                                          Cursor villageloc = RepairItemAdapter.this.database.getMoney(globalName.getUsername(), globalName.getPassword());

                                          if (villagename2.equals("")) {
                                              // The requirement is the number after '/' in the
                                              // count label; for example, 'Count: 3/7' gives 7.
                                              String inventorycount = finalcount.getText().toString();
                                              String[] inventorynumber = inventorycount.split("/");
                                              int itemRequired = Integer.parseInt(inventorynumber[1]);
                                              String itemrequiretext2 = String.valueOf(finalItem_name.getText());
                                              // A fresh kit count from the database, or 0 if the
                                              // player has no stack of that kit. Repair goes ahead
                                              // only when this is at least the requirement.
                                              Cursor realitemcount = RepairItemAdapter.this.database.getInventoryStackInfo(globalName.getUsername(), globalName.getPassword(), itemrequiretext2);
                                              int realitemrequired = 0;
                                              if (realitemcount.moveToFirst()) {
                                                  realitemrequired = (realitemcount.getInt(0));
                                              }
                                              realitemcount.close();
                                              if(realitemrequired >= itemRequired)
                                              {
                                                  // inventoryCursor3 counts the worn stack at its
                                                  // current durability, inventoryCursor2 counts the
                                                  // matching stack at 100, and deleteCursor targets
                                                  // the worn row. All three are obtained before the
                                                  // kit and item rows are changed below.
                                                  Cursor inventoryCursor3 = RepairItemAdapter.this.database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, durforanonymousfinal, weightforanonymousfinal, itemvalue, itemtier2, item_category, armor12forfinal, damage12forfinal, item_level);
                                                  Cursor inventoryCursor2 = RepairItemAdapter.this.database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, 100, weightforanonymousfinal, itemvalue, itemtier2, item_category, armor12forfinal, damage12forfinal, item_level);
                                                  Cursor deleteCursor = RepairItemAdapter.this.database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, durforanonymousfinal, itemtier2, item_category, armor12forfinal, damage12forfinal, itemleve, 0);
                                                  int repairitemid = 0;
                                                  // The kit's item id is used both for the byproduct
                                                  // lookup and for the later update or deletion of the
                                                  // kit stack. It stays 0 if the name lookup finds no
                                                  // row.
                                                  Cursor inventoryResult = RepairItemAdapter.this.database.getItemIdByName(globalName.getUsername(), globalName.getPassword(), itemrequiretext2);
                                                  if (inventoryResult.moveToFirst()) {
                                                      repairitemid = (inventoryResult.getInt(0));
                                                  }
                                                  inventoryResult.close();
                                                  // repairresult is the shop item of type 'stabilizer'
                                                  // with the kit's id, and the loop uses only its
                                                  // column 3. checkshopItem is the kit's inventory
                                                  // row, and its columns supply the rest of each
                                                  // byproduct's fields.
                                                  Cursor repairresult = RepairItemAdapter.this.database.getShopItemById(globalName.getUsername(), globalName.getPassword(), "stabilizer", repairitemid);
                                                  Cursor checkshopItem = RepairItemAdapter.this.database.getInventoryByItemId(globalName.getUsername(), globalName.getPassword(), repairitemid);
                                                  // repairresult is moved to its first row only when
                                                  // the kit's inventory row exists.
                                                  if (checkshopItem.moveToFirst()) {
                                                      repairresult.moveToFirst();
                                                  }
                                                  // Each used kit leaves a byproduct of a random village element
                                                  Random dokocount = new Random();
                                                  String elementfinal2 = "";
                                                  // Runs once per kit required, for example 7 times
                                                  // for a C-tier item. nextInt(6) gives 0 to 5, and
                                                  // each value names one element, so elementfinal2 is
                                                  // set on every pass. This numbering differs from the
                                                  // village codes used for the location.
                                                  for (int i = 0; i < itemRequired; i++) {
                                                      int elenum = dokocount.nextInt(6);
                                                      if (elenum == 0) {
                                                          elementfinal2 = "Eltriel";
                                                      } else if (elenum == 1) {
                                                          elementfinal2 = "Athdenglade";
                                                      } else if (elenum == 2) {
                                                          elementfinal2 = "Kecorath";
                                                      } else if (elenum == 3) {
                                                          elementfinal2 = "Nyranzro";
                                                      } else if (elenum == 4) {
                                                          elementfinal2 = "Zhenfar";
                                                      } else if (elenum == 5) {
                                                          elementfinal2 = "Sharamoon";
                                                      }
                                                      // Looks for an existing byproduct with the drawn
                                                      // element. If one is found with a positive amount,
                                                      // it goes up by one; otherwise a new row with amount
                                                      // 1 is inserted. So two draws of the same element in
                                                      // one repair leave one row with amount 2.
                                                      Cursor checkshopItemCursor = RepairItemAdapter.this.database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), checkshopItem.getString(0), checkshopItem.getInt(2), repairresult.getInt(3), checkshopItem.getInt(1), checkshopItem.getString(4), checkshopItem.getInt(5), elementfinal2, 0, 0, checkshopItem.getString(9), checkshopItem.getInt(8));
                                                      if (checkshopItemCursor.moveToFirst()) {
                                                          int amount = (checkshopItemCursor.getInt(0));
                                                          if (amount > 0) {
                                                              RepairItemAdapter.this.database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), checkshopItem.getString(0), checkshopItem.getInt(2), repairresult.getInt(3), checkshopItem.getInt(1), checkshopItem.getString(4), checkshopItem.getInt(5), elementfinal2, 0, 0, checkshopItem.getString(9), checkshopItem.getInt(8), amount + 1);
                                                          } else {
                                                              RepairItemAdapter.this.database.insertShopItem(globalName.getUsername(), globalName.getPassword(), checkshopItem.getString(0), checkshopItem.getInt(2), repairresult.getInt(3), checkshopItem.getInt(1), checkshopItem.getString(4), checkshopItem.getInt(5), elementfinal2, 0, 0, checkshopItem.getString(9), checkshopItem.getInt(8), 1);
                                                          }
                                                      } else {
                                                          RepairItemAdapter.this.database.insertShopItem(globalName.getUsername(), globalName.getPassword(), checkshopItem.getString(0), checkshopItem.getInt(2), repairresult.getInt(3), checkshopItem.getInt(1), checkshopItem.getString(4), checkshopItem.getInt(5), elementfinal2, 0, 0, checkshopItem.getString(9), checkshopItem.getInt(8), 1);

                                                      }
                                                      checkshopItemCursor.close();
                                                  }
                                                  checkshopItem.close();
                                                  repairresult.close();
                                                  // The check above required at least itemRequired
                                                  // kits, so the leftover is never negative here. Six
                                                  // kits against a need of four leave 2, which is
                                                  // written to the kit row by id. Exactly four leave
                                                  // 0, and the kit row is deleted by id.
                                                  int leftoverreprairitems = realitemrequired - itemRequired;
                                                  if (leftoverreprairitems <= 0) {
                                                      Cursor stoptime = RepairItemAdapter.this.database.deleteInventoryItemById(globalName.getUsername(), globalName.getPassword(), repairitemid);
                                                      stoptime.moveToFirst();
                                                      stoptime.close();
                                                  } else if (leftoverreprairitems > 0) {
                                                      RepairItemAdapter.this.database.setInventoryCountById(globalName.getUsername(), globalName.getPassword(), String.valueOf(repairitemid), leftoverreprairitems);
                                                  }
                                                  // Takes one copy off the worn stack: a stack of 3
                                                  // becomes 2. With one copy, or with no row,
                                                  // deleteCursor is moved to its first row instead of
                                                  // writing a lower count.
                                                  if (inventoryCursor3.moveToFirst() && inventoryCursor3.getInt(0) > 1) {
                                                      int countopowerchanger = (inventoryCursor3.getInt(0));
                                                      countopowerchanger -= 1;
                                                      RepairItemAdapter.this.database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, durforanonymousfinal, itemtier2, item_category, armor12forfinal, damage12forfinal, item_effect, item_level, countopowerchanger);
                                                  } else {
                                                      deleteCursor.moveToFirst();
                                                  }
                                                  deleteCursor.close();
                                                  inventoryCursor3.close();
                                                  // Adds the copy to the repaired stack. An existing
                                                  // positive count goes up by one; otherwise a new row
                                                  // is inserted at durability 100 with count 1,
                                                  // passing 0 for the argument after the category.
                                                  if (inventoryCursor2.moveToFirst()) {
                                                      int countopowerchanger = (inventoryCursor2.getInt(0));
                                                      if (countopowerchanger > 0) {
                                                          countopowerchanger += 1;
                                                          RepairItemAdapter.this.database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, armor12forfinal, damage12forfinal, item_effect, item_level, countopowerchanger);
                                                      } else {
                                                          RepairItemAdapter.this.database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, 0, armor12forfinal, damage12forfinal, item_effect, item_level, 1);
                                                      }
                                                  } else {
                                                      RepairItemAdapter.this.database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, 0, armor12forfinal, damage12forfinal, item_effect, item_level, 1);

                                                  }
                                                  inventoryCursor2.close();
                                                  // Shows the item's name with '(Repaired)' and starts
                                                  // Property_forge from the stored context.
                                                  RepairItemAdapter.this.showToast(elementfin + " (Repaired)", view.getContext(), view);
                                                  Intent intent = new Intent(view.getContext(), Property_forge.class);
                                                  RepairItemAdapter.this.context.startActivity(intent);
                                              }
                                              else {
                                                  // No database rows change when the player holds too
                                                  // few kits; only the toast is shown.
                                                  RepairItemAdapter.this.showToast("Insufficient item", view.getContext(), view);
                                              }
                                          }
                                          else {
                                              // If there is no money row, nothing changes and no
                                              // toast is shown.
                                              if (villageloc.moveToFirst()) {
                                                  // Same cost formula as the label in getView, with
                                                  // the two factors of the product swapped. Integer
                                                  // multiplication gives the same result; for example,
                                                  // value 200 at durability 40 again costs 90.
                                                  int repaircost = Math.round(Math.round(itemvalue * (100 - durforanonymousfinal) / 100) * 3 / 4);
                                                  int getmoneynow = (villageloc.getInt(0));
                                                  if (getmoneynow >= repaircost) {
                                                      // The new balance is written before the inventory
                                                      // moves. Those moves then follow the same steps as
                                                      // on the kit path: one copy comes off the worn stack
                                                      // and one is added at 100.
                                                      getmoneynow -= repaircost;
                                                      RepairItemAdapter.this.database.setMoney(globalName.getUsername(), globalName.getPassword(), getmoneynow);
                                                      Cursor inventoryCursor3 = RepairItemAdapter.this.database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, durforanonymousfinal, weightforanonymousfinal, itemvalue, itemtier2, item_category, armor12forfinal, damage12forfinal, item_level);
                                                      Cursor inventoryCursor2 = RepairItemAdapter.this.database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, 100, weightforanonymousfinal, itemvalue, itemtier2, item_category, armor12forfinal, damage12forfinal, item_level);
                                                      Cursor deleteCursor = RepairItemAdapter.this.database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, durforanonymousfinal, itemtier2, item_category, armor12forfinal, damage12forfinal, itemleve, 0);
                                                      if (inventoryCursor3.moveToFirst() && inventoryCursor3.getInt(0) > 1) {
                                                          int countopowerchanger = (inventoryCursor3.getInt(0));
                                                          countopowerchanger -= 1;
                                                          RepairItemAdapter.this.database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, durforanonymousfinal, itemtier2, item_category, armor12forfinal, damage12forfinal, item_effect, item_level, countopowerchanger);
                                                      } else {
                                                          deleteCursor.moveToFirst();
                                                      }
                                                      deleteCursor.close();
                                                      inventoryCursor3.close();
                                                      if (inventoryCursor2.moveToFirst()) {
                                                          int countopowerchanger = (inventoryCursor2.getInt(0));
                                                          if (countopowerchanger > 0) {
                                                              countopowerchanger += 1;
                                                              RepairItemAdapter.this.database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, armor12forfinal, damage12forfinal, item_effect, item_level, countopowerchanger);
                                                          } else {
                                                              RepairItemAdapter.this.database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, 0, armor12forfinal, damage12forfinal, item_effect, item_level, 1);
                                                          }
                                                      } else {
                                                          RepairItemAdapter.this.database.insertInventoryItem(globalName.getUsername(), globalName.getPassword(), elementfin, weightforanonymousfinal, itemvalue, 100, itemtier2, item_category, 0, armor12forfinal, damage12forfinal, item_effect, item_level, 1);

                                                      }
                                                      inventoryCursor2.close();
                                                      RepairItemAdapter.this.showToast(elementfin + " (Repaired)", view.getContext(), view);
                                                      // The village path starts Blacksmith instead of
                                                      // Property_forge.
                                                      Intent intent = new Intent(view.getContext(), Blacksmith.class);
                                                      RepairItemAdapter.this.context.startActivity(intent);
                                                  } else {
                                                      // The balance stays untouched when it is below the
                                                      // cost.
                                                      RepairItemAdapter.this.showToast("Insufficient Ryō", view.getContext(), view);
                                                  }

                                              }

                                          }
                                          villageloc.close();

                                      }
                                  }
        );
        // Captured so the image listener can read the effect text that was set when the row was
        // bound.
        final TextView effecttext = textView39;
        // Tapping the item's picture shows its effect text in the custom toast.
        itempicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String effectofitem = String.valueOf(effecttext.getText());
                RepairItemAdapter.this.showToast(effectofitem, view.getContext(), view);
            }
        });
        // Every call returns a newly inflated row.
        return view;
    }
}
