/*
 * Lists the current player's rows from the database's armor bench consumables query, each with an
 * icon chosen by its name, and sends the player back to a screen chosen by their stored location
 * code. onCreate reads every row, turns each into an AlchemyItem and shows them through a
 * CraftAdapter. It then reads the location once to decide the button label. The button's click
 * handler and onBackPressed each read the location again and map the same codes to an activity to
 * start. All database calls share the gameDatabase field and the username and password held by the
 * GlobalName application object, so onCreate must run before either handler.
 */
package com.example.ninjatextarpg.Villages.Property.PropertyFeatures;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.NinjaDatabase;
import app.forge.CraftAdapter;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.apartmentEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.hutEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.innEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.Houses.manorEltriel;
import com.example.ninjatextarpg.Villages.Cities.Eltriel.tent;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen activity with no state beyond its three fields, which onCreate assigns. Every lookup goes
 * back to the database instead of caching results, so the list and the navigation target reflect
 * the stored data at the moment each method runs.
 */
public class Property_alchemy extends AppCompatActivity {

    /**
     * Opened once in onCreate and reused by the click listener and onBackPressed. Both read the
     * location through it, so it must be assigned before either can run.
     */
    NinjaDatabase gameDatabase;
    /**
     * List view from the layout that receives the CraftAdapter built from the database rows.
     */
    ListView alchemyList;
    /**
     * Navigation button. Its text is replaced with "Streets" only when the stored location
     * resolves to "wax"; otherwise it keeps the label set by the layout.
     */
    Button mainHallButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would return
        // null and the later setAdapter and setText calls would throw.
        setContentView(R.layout.property_alchemy);
        // Uses the application context rather than the activity, so the helper is not tied to this
        // screen instance.
        gameDatabase = new NinjaDatabase(getApplicationContext());
        alchemyList = findViewById(R.id.alchemy);
        mainHallButton = findViewById(R.id.mainhall);

        // Assumes the app's Application class is GlobalName; any other class makes this cast throw
        // ClassCastException. The same object supplies the username and password passed to every
        // query in this class.
        final GlobalName globalState = (GlobalName) getApplicationContext();
        // Writes 2 into the shared application state every time this screen is created, before any
        // row is read, so other screens that read it see 2 once this screen has opened.
        globalState.setAttack(2);

        // The "hare" drawable is the starting icon. It is what the first row gets when its name
        // matches no case below; later unmatched rows reuse whatever icon the previous row set.
        Drawable image = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", getApplicationContext().getPackageName()));
        // Called during onCreate, so the fade applies to the transition into this screen.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // Filled in cursor order. An empty cursor leaves it empty, and the adapter then shows no
        // rows.
        List<AlchemyItem> items = new ArrayList<AlchemyItem>();
        // Queried with the player's username and password from the shared state. Column positions
        // read below (0, 3, 4, 7 to 10, 13, 15, 18, 19) depend on this query's column order.
        Cursor data = gameDatabase.getArmorBenchConsumables(globalState.getUsername(), globalState.getPassword());
        // The cursor starts before the first row, so moveToNext visits every row once and returns
        // false when they run out.
        while(data.moveToNext()){

            // Column 0 is both the switch key and the first AlchemyItem argument. A switch on a
            // null String throws NullPointerException, so a null name in this column would stop
            // onCreate.
            String itemType = data.getString(0);
            // Pick the icon by item name; unknown names keep the previous icon
            switch (itemType){
                // Matching is exact and case-sensitive, since a String switch compares with
                // equals. Each resource name is looked up at runtime. If it is missing,
                // getIdentifier returns 0 and getDrawable then throws Resources.NotFoundException,
                // so each new case needs a drawable with that exact name.
                case "Kecorath Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("kecorath_armor", "drawable", getPackageName()));
                    break;
                case "Kecorath Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("kecorath_pants", "drawable", getPackageName()));
                    break;
                case "Kecorath Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("kecorath_shoes", "drawable", getPackageName()));
                    break;
                case "Kecorath Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("kecorath_gloves", "drawable", getPackageName()));
                    break;
                // Some item names use resources whose names differ from the item name (here
                // basic_armor; elsewhere trident4, spear2, basiccutlass3 and similar). The
                // resource name has to be copied from the case, not derived from the item name.
                case "Ninja Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("basic_armor", "drawable", getPackageName()));
                    break;
                case "Basic Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("basic_pants", "drawable", getPackageName()));
                    break;
                case "Moon Trident":
                    image = getResources().getDrawable(getResources().getIdentifier("trident4", "drawable", getPackageName()));
                    break;
                case "Night Trident":
                    image = getResources().getDrawable(getResources().getIdentifier("trident2", "drawable", getPackageName()));
                    break;
                case "Trident":
                    image = getResources().getDrawable(getResources().getIdentifier("trident1", "drawable", getPackageName()));
                    break;
                case "Charm Talisman":
                    image = getResources().getDrawable(getResources().getIdentifier("charm_talisman", "drawable", getPackageName()));
                    break;
                case "Athdenglade Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("athdenglade_armor", "drawable", getPackageName()));
                    break;
                case "Athdenglade Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("athdenglade_pants", "drawable", getPackageName()));
                    break;
                case "Athdenglade Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("athdenglade_shoes", "drawable", getPackageName()));
                    break;
                case "Athdenglade Spear":
                    image = getResources().getDrawable(getResources().getIdentifier("spear4", "drawable", getPackageName()));
                    break;
                case "Athdenglade Helmet":
                    image = getResources().getDrawable(getResources().getIdentifier("athdenglade_helmet", "drawable", getPackageName()));
                    break;
                case "Athdenglade Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("athdenglade_gloves", "drawable", getPackageName()));
                    break;
                case "Healers Root":
                    image = getResources().getDrawable(getResources().getIdentifier("healers_root", "drawable", getPackageName()));
                    break;
                case "Demonic Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_armor", "drawable", getPackageName()));
                    break;
                case "Demonic Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_pants", "drawable", getPackageName()));
                    break;
                case "Demonic Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_shoes", "drawable", getPackageName()));
                    break;
                case "Demonic Helmet":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_helmet", "drawable", getPackageName()));
                    break;
                case "Demonic Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_gloves", "drawable", getPackageName()));
                    break;
                case "Zhenfar Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_armor", "drawable", getPackageName()));
                    break;
                case "Zhenfar Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_pants", "drawable", getPackageName()));
                    break;
                case "Zhenfar Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_shoes", "drawable", getPackageName()));
                    break;
                case "Zhenfar Helmet":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_helmet", "drawable", getPackageName()));
                    break;
                case "Zhenfar Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_gloves", "drawable", getPackageName()));
                    break;
                case "Zhenfar Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("zhenfar_headband", "drawable", getPackageName()));
                    break;
                case "Battle Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_headband", "drawable", getPackageName()));
                    break;
                case "Fused Necklace":
                    image = getResources().getDrawable(getResources().getIdentifier("fused_necklace", "drawable", getPackageName()));
                    break;
                case "Battle Necklace":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_necklace", "drawable", getPackageName()));
                    break;
                case "Elite Necklace":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_necklace", "drawable", getPackageName()));
                    break;
                case "Demonic Necklace":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_necklace", "drawable", getPackageName()));
                    break;
                case "Angelic Necklace":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_necklace", "drawable", getPackageName()));
                    break;
                case "Angelic Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_gloves", "drawable", getPackageName()));
                    break;
                case "Angelic Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_headband", "drawable", getPackageName()));
                    break;
                case "Angelic Trident":
                    image = getResources().getDrawable(getResources().getIdentifier("angel_trident", "drawable", getPackageName()));
                    break;
                case "Armored Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("armored_pants", "drawable", getPackageName()));
                    break;
                case "Guard Spear":
                    image = getResources().getDrawable(getResources().getIdentifier("spear2", "drawable", getPackageName()));
                    break;
                case "Battle Gauntlet":
                    image = getResources().getDrawable(getResources().getIdentifier("basicgauntlet2", "drawable", getPackageName()));
                    break;
                case "Footman Sword":
                    image = getResources().getDrawable(getResources().getIdentifier("basiccutlass3", "drawable", getPackageName()));
                    break;
                case "Sharpening Stone":
                    image = getResources().getDrawable(getResources().getIdentifier("sharpening_stone", "drawable", getPackageName()));
                    break;
                case "Health Pot":
                    image = getResources().getDrawable(getResources().getIdentifier("health_pot", "drawable", getPackageName()));
                    break;
                case "Iron Plate":
                    image = getResources().getDrawable(getResources().getIdentifier("iron_plate", "drawable", getPackageName()));
                    break;
                case "Purified Water":
                    image = getResources().getDrawable(getResources().getIdentifier("purified_water", "drawable", getPackageName()));
                    break;
                case "Axe":
                    image = getResources().getDrawable(getResources().getIdentifier("basicaxe1", "drawable", getPackageName()));
                    break;
                case "War Axe":
                    image = getResources().getDrawable(getResources().getIdentifier("basicaxe2", "drawable", getPackageName()));
                    break;
                case "Battle Axe":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_axe", "drawable", getPackageName()));
                    break;
                case "Mace":
                    image = getResources().getDrawable(getResources().getIdentifier("mace3", "drawable", getPackageName()));
                    break;
                // Resolves the same way as every other case: the resource name comes from the
                // string literal, not from the item text.
                case"Aqua Fused Mace":
                    image = getResources().getDrawable(getResources().getIdentifier("aqua_fused_mace", "drawable", getPackageName()));
                    break;
                case "Nyranzro Axe":
                    image = getResources().getDrawable(getResources().getIdentifier("basicaxe3", "drawable", getPackageName()));
                    break;
                case "Spear":
                    image = getResources().getDrawable(getResources().getIdentifier("spear1", "drawable", getPackageName()));
                    break;
                case "Shuriken":
                    image = getResources().getDrawable(getResources().getIdentifier("shuriken1", "drawable", getPackageName()));
                    break;
                case "Kunai":
                    image = getResources().getDrawable(getResources().getIdentifier("kunai1", "drawable", getPackageName()));
                    break;
                case "Battle Shuriken":
                    image = getResources().getDrawable(getResources().getIdentifier("shuriken2", "drawable", getPackageName()));
                    break;
                case "Moon Shuriken":
                    image = getResources().getDrawable(getResources().getIdentifier("moon_shuriken", "drawable", getPackageName()));
                    break;
                case "Dark Steel Kunai":
                    image = getResources().getDrawable(getResources().getIdentifier("kunai2", "drawable", getPackageName()));
                    break;
                case "Experimental Kunai":
                    image = getResources().getDrawable(getResources().getIdentifier("experimental_kunai", "drawable", getPackageName()));
                    break;
                case "Ri Fused Kunai":
                    image = getResources().getDrawable(getResources().getIdentifier("kunai4", "drawable", getPackageName()));
                    break;
                case "Moon Sword":
                    image = getResources().getDrawable(getResources().getIdentifier("moon_sword", "drawable", getPackageName()));
                    break;
                case "Nyranzro Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_armor", "drawable", getPackageName()));
                    break;
                case "Nyranzro Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_pants", "drawable", getPackageName()));
                    break;
                case "Nyranzro Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_shoes", "drawable", getPackageName()));
                    break;
                case "Nyranzro Helmet":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_helmet", "drawable", getPackageName()));
                    break;
                case "Nyranzro Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_gloves", "drawable", getPackageName()));
                    break;
                case "Nyranzro Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("nyranzro_headband", "drawable", getPackageName()));
                    break;
                case "Battle Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_pants", "drawable", getPackageName()));
                    break;
                case "Battle Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_armor", "drawable", getPackageName()));
                    break;
                case "Battle Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_shoes", "drawable", getPackageName()));
                    break;
                case "Battle Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("battle_gloves", "drawable", getPackageName()));
                    break;
                case "Battle Sword":
                    image = getResources().getDrawable(getResources().getIdentifier("basiccutlass1", "drawable", getPackageName()));
                    break;
                case "Battle Mace":
                    image = getResources().getDrawable(getResources().getIdentifier("mace2", "drawable", getPackageName()));
                    break;
                case "Sharamoon Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_armor", "drawable", getPackageName()));
                    break;
                case "Sharamoon Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_pants", "drawable", getPackageName()));
                    break;
                case "Sharamoon Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_shoes", "drawable", getPackageName()));
                    break;
                case "Sharamoon Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_gloves", "drawable", getPackageName()));
                    break;
                case "Sharamoon Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_headband", "drawable", getPackageName()));
                    break;
                case "Ri Plate":
                    image = getResources().getDrawable(getResources().getIdentifier("ri_plate", "drawable", getPackageName()));
                    break;
                case "Eltriel Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("eltriel_armor", "drawable", getPackageName()));
                    break;
                case "Eltriel Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("eltriel_pants", "drawable", getPackageName()));
                    break;
                case "Eltriel Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("eltriel_shoes", "drawable", getPackageName()));
                    break;
                case "Eltriel Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("eltriel_gloves", "drawable", getPackageName()));
                    break;
                case "Eltriel Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("eltriel_headband", "drawable", getPackageName()));
                    break;
                case "Guard Gauntlet":
                    image = getResources().getDrawable(getResources().getIdentifier("basicgauntlet1", "drawable", getPackageName()));
                    break;
                case "Specialist Kit":
                    image = getResources().getDrawable(getResources().getIdentifier("specialist_repair_kit", "drawable", getPackageName()));
                    break;
                case "Normal Kit":
                    image = getResources().getDrawable(getResources().getIdentifier("repair_kit", "drawable", getPackageName()));
                    break;
                case "Ruby Kit":
                    image = getResources().getDrawable(getResources().getIdentifier("ruby_repair_kit", "drawable", getPackageName()));
                    break;
                case "Sharamoon Guard Blade":
                    image = getResources().getDrawable(getResources().getIdentifier("sharamoon_basic_blade", "drawable", getPackageName()));
                    break;
                case "Elite Sword":
                    image = getResources().getDrawable(getResources().getIdentifier("basiccutlass2", "drawable", getPackageName()));
                    break;
                case "Elite Spear":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_spear", "drawable", getPackageName()));
                    break;
                case "Demonic Sword":
                    image = getResources().getDrawable(getResources().getIdentifier("demonic_sword", "drawable", getPackageName()));
                    break;
                case "Chakra Fused Sharpening Stone":
                    image = getResources().getDrawable(getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getPackageName()));
                    break;
                case "Ri Kit":
                    image = getResources().getDrawable(getResources().getIdentifier("ri_repair_kit", "drawable", getPackageName()));
                    break;
                case "Ri Sharpening Stone":
                    image = getResources().getDrawable(getResources().getIdentifier("ri_sharpening_stone", "drawable", getPackageName()));
                    break;
                case "Ri Fused Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("ri_fused_armor", "drawable", getPackageName()));
                    break;
                case "Diamond Sharpening Stone":
                    image = getResources().getDrawable(getResources().getIdentifier("diamond_sharpening_stone", "drawable", getPackageName()));
                    break;
                case "Steel Fused Plate":
                    image = getResources().getDrawable(getResources().getIdentifier("steel_fused_plate", "drawable", getPackageName()));
                    break;
                case "Angelic Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_armor", "drawable", getPackageName()));
                    break;
                case "Angelic Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_pants", "drawable", getPackageName()));
                    break;
                case "Angelic Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("angelic_shoes", "drawable", getPackageName()));
                    break;
                case "Supply Crates":
                    image = getResources().getDrawable(getResources().getIdentifier("supply_crates", "drawable", getPackageName()));
                    break;
                case "Shinigami Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("shinigami_headband", "drawable", getPackageName()));
                    break;
                case "Lords Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("lords_armor", "drawable", getPackageName()));
                    break;
                case "Lords Headband":
                    image = getResources().getDrawable(getResources().getIdentifier("lords_headband", "drawable", getPackageName()));
                    break;
                case "Elite Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_armor", "drawable", getPackageName()));
                    break;
                case "Elite Pants":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_pants", "drawable", getPackageName()));
                    break;
                case "Elite Shoes":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_shoes", "drawable", getPackageName()));
                    break;
                case "Elite Gloves":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_gloves", "drawable", getPackageName()));
                    break;
                case "Elite Helmet":
                    image = getResources().getDrawable(getResources().getIdentifier("elite_helmet", "drawable", getPackageName()));
                    break;
                case "Paper Plate":
                    image = getResources().getDrawable(getResources().getIdentifier("paper_plate", "drawable", getPackageName()));
                    break;
                case "Living Armor":
                    image = getResources().getDrawable(getResources().getIdentifier("living_armor", "drawable", getPackageName()));
                    break;


            }
            // Column 9 is read as an int; getInt returns 0 for a null column in SQLite.
            int stock = data.getInt(9);
            // Column 7 wins when it is positive; otherwise column 8 is used when positive;
            // otherwise the value stays 0. Example: col7=15, col8=40 gives 15; col7=0, col8=40
            // gives 40; col7=0, col8=-5 gives 0.
            int cost = 0;
            if(data.getInt(7)>0){
                cost=data.getInt(7);
            }else if(data.getInt(8)>0){
                cost = data.getInt(8);
            }
            // Built from column 0 plus columns 18, 13, 19, 15, 3, 4 and 10 in that order, together
            // with the icon chosen above. Reordering the query's columns would shift what each
            // argument receives.
            AlchemyItem newArmorItem = new AlchemyItem(data.getString(0), data.getString(18), data.getString(13), image, data.getString(19), data.getString(15), data.getString(3), data.getString(4), data.getString(10));
            items.add(newArmorItem);
        }
        // Closed only after the loop has copied every needed value into AlchemyItem objects, since
        // a closed cursor can no longer be read.
        data.close();
        // The adapter renders each AlchemyItem with the simplenotlisviewarmorbench row layout and
        // keeps the list in the order the cursor returned it.
        CraftAdapter craftAdapter = new CraftAdapter(getApplicationContext(), R.layout.simplenotlisviewarmorbench,items);
        alchemyList.setAdapter(craftAdapter);
        // Empty string means no match. It is never equal to any label checked later, so an
        // unmatched code leaves the button text unchanged.
        String location = "";
        // Read here only to choose the button label. The click handler and onBackPressed repeat
        // the query themselves, so a location changed after onCreate is still used when they run.
        Cursor cursor = gameDatabase.getLocation(globalState.getUsername(), globalState.getPassword());
        // Starting value that matches no case in the switch below, so a query with no rows leaves
        // location empty.
        int currentLocationNumber = 2145215;
        // Only the first row is used. moveToFirst returns false on an empty result, keeping the
        // starting value above.
        if(cursor.moveToFirst()){
            // The location is stored as text and parsed here. A non-numeric value makes parseInt
            // throw NumberFormatException, which would end onCreate.
            currentLocationNumber = Integer.parseInt(cursor.getString(0));
        }
        cursor.close();
        // The codes fall into six groups. 666 and 1 to 5 give "wax". Codes whose last digit is 1
        // to 5, in the 11 to 55 range in steps of ten or 6661 to 6665, give tent, hut, apartment,
        // manor and inn respectively. For example, 34 gives manorEltriel and 6663 gives
        // apartmentEltriel, while 6 or 61 match nothing.
        switch(currentLocationNumber){
            case 666:
                location = "wax";
                break;
            case 1:
                location = "wax";
                break;
            case 2:
                location = "wax";
                break;
            case 3:
                location = "wax";
                break;
            case 4:
                location = "wax";
                break;
            case 5:
                location = "wax";
                break;
            // Tent group: 11, 21, 31, 41, 51 and 6661 all end in 1.
            case 11:
                location = "tentEltriel";
                break;
            case 21:
                location = "tentEltriel";
                break;
            case 31:
                location = "tentEltriel";
                break;
            case 41:
                location = "tentEltriel";
                break;
            case 51:
                location = "tentEltriel";
                break;
            case 6661:
                location = "tentEltriel";
                break;
            // Hut group: 12, 22, 32, 42, 52 and 6662 all end in 2.
            case 12:
                location = "hutEltriel";
                break;
            case 22:
                location = "hutEltriel";
                break;
            case 32:
                location = "hutEltriel";
                break;
            case 42:
                location = "hutEltriel";
                break;
            case 52:
                location = "hutEltriel";
                break;
            case 6662:
                location = "hutEltriel";
                break;
            // Apartment group: codes ending in 3, that is 13 to 53 in steps of ten, and 6663.
            case 13:
                location = "apartmentEltriel";
                break;
            case 23:
                location = "apartmentEltriel";
                break;
            case 33:
                location = "apartmentEltriel";
                break;
            case 43:
                location = "apartmentEltriel";
                break;
            case 53:
                location = "apartmentEltriel";
                break;
            case 6663:
                location = "apartmentEltriel";
                break;
            // Manor group: codes ending in 4, that is 14 to 54 in steps of ten, and 6664.
            case 14:
                location = "manorEltriel";
                break;
            case 24:
                location = "manorEltriel";
                break;
            case 34:
                location = "manorEltriel";
                break;
            case 44:
                location = "manorEltriel";
                break;
            case 54:
                location = "manorEltriel";
                break;
            case 6664:
                location = "manorEltriel";
                break;
            // Inn group: codes ending in 5, that is 15 to 55 in steps of ten, and 6665.
            case 15:
                location = "innEltriel";
                break;
            case 25:
                location = "innEltriel";
                break;
            case 35:
                location = "innEltriel";
                break;
            case 45:
                location = "innEltriel";
                break;
            case 55:
                location = "innEltriel";
                break;
            case 6665:
                location = "innEltriel";
                break;
        }
        // Only the "wax" group relabels the button. The other groups keep the layout's text, even
        // though they also navigate.
        if(location.equals("wax")){
            mainHallButton.setText("Streets");
        }
        // The listener resolves the destination at click time rather than reusing the location
        // computed above, so each click repeats the query, parse and switch.
        mainHallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Local copy that shadows the onCreate variable of the same name; the two are
                // independent and this one starts empty on each click.
                String location = "";
                Cursor cursor = gameDatabase.getLocation(globalState.getUsername(), globalState.getPassword());
                // Same no-match starting value as in onCreate: with no location row, the click
                // falls through to the early return and nothing happens.
                int currentLocationNumber = 2145215;
                if(cursor.moveToFirst()){
                    // Same parse as in onCreate; a non-numeric stored value throws here on each
                    // click.
                    currentLocationNumber = Integer.parseInt(cursor.getString(0));
                }
                cursor.close();
                // Must stay identical to the mappings in onCreate and onBackPressed. Changing one
                // copy alone would make the label, the button and the back key disagree about
                // where the player is.
                switch(currentLocationNumber){
                    case 666:
                        location = "wax";
                        break;
                    case 1:
                        location = "wax";
                        break;
                    case 2:
                        location = "wax";
                        break;
                    case 3:
                        location = "wax";
                        break;
                    case 4:
                        location = "wax";
                        break;
                    case 5:
                        location = "wax";
                        break;
                    case 11:
                        location = "tentEltriel";
                        break;
                    case 21:
                        location = "tentEltriel";
                        break;
                    case 31:
                        location = "tentEltriel";
                        break;
                    case 41:
                        location = "tentEltriel";
                        break;
                    case 51:
                        location = "tentEltriel";
                        break;
                    case 6661:
                        location = "tentEltriel";
                        break;
                    case 12:
                        location = "hutEltriel";
                        break;
                    case 22:
                        location = "hutEltriel";
                        break;
                    case 32:
                        location = "hutEltriel";
                        break;
                    case 42:
                        location = "hutEltriel";
                        break;
                    case 52:
                        location = "hutEltriel";
                        break;
                    case 6662:
                        location = "hutEltriel";
                        break;
                    case 13:
                        location = "apartmentEltriel";
                        break;
                    case 23:
                        location = "apartmentEltriel";
                        break;
                    case 33:
                        location = "apartmentEltriel";
                        break;
                    case 43:
                        location = "apartmentEltriel";
                        break;
                    case 53:
                        location = "apartmentEltriel";
                        break;
                    case 6663:
                        location = "apartmentEltriel";
                        break;
                    case 14:
                        location = "manorEltriel";
                        break;
                    case 24:
                        location = "manorEltriel";
                        break;
                    case 34:
                        location = "manorEltriel";
                        break;
                    case 44:
                        location = "manorEltriel";
                        break;
                    case 54:
                        location = "manorEltriel";
                        break;
                    case 6664:
                        location = "manorEltriel";
                        break;
                    case 15:
                        location = "innEltriel";
                        break;
                    case 25:
                        location = "innEltriel";
                        break;
                    case 35:
                        location = "innEltriel";
                        break;
                    case 45:
                        location = "innEltriel";
                        break;
                    case 55:
                        location = "innEltriel";
                        break;
                    case 6665:
                        location = "innEltriel";
                        break;
                }
                // Left null only until one branch assigns it. The else branch returns before
                // startActivity, so a null intent is never started.
                Intent finishedIntent = null;
                // Each label selects one activity class. "tentEltriel" opens tent and "wax" opens
                // Main_village, so label and class names do not always match.
                if(location.equals("manorEltriel")){
                    finishedIntent = new Intent(getApplicationContext(), manorEltriel.class);
                }else if(location.equals("apartmentEltriel")){
                    finishedIntent = new Intent(getApplicationContext(), apartmentEltriel.class);
                }else if(location.equals("hutEltriel")){
                    finishedIntent = new Intent(getApplicationContext(), hutEltriel.class);
                }else if(location.equals("innEltriel")){
                    finishedIntent = new Intent(getApplicationContext(), innEltriel.class);
                }else if(location.equals("tentEltriel")){
                    finishedIntent = new Intent(getApplicationContext(), tent.class);
                }else if(location.equals("wax")){
                    finishedIntent = new Intent(getApplicationContext(), Main_village.class);
                }else{
                    // An unmatched or missing location code makes the click do nothing: no new
                    // screen opens and this one stays visible.
                    return;
                }
                // Starts the chosen screen from the application context. The fade override that
                // follows applies to this transition.
                startActivity(finishedIntent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            }
        });
    }
    /**
     * Replaces the default back behaviour entirely. super.onBackPressed() is never called, so Back
     * navigates by stored location instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed(){
        String location = "";
        // Fetches the shared state again because the onCreate local is not visible here. It relies
        // on gameDatabase having been set by onCreate.
        final GlobalName globalState = (GlobalName) getApplicationContext();
        // Re-read on every press, so the target reflects the location stored at that moment.
        Cursor cursor = gameDatabase.getLocation(globalState.getUsername(), globalState.getPassword());
        // Same no-match starting value as the other two lookups; with no location row, Back does
        // nothing.
        int currentLocationNumber = 2145215;
        if(cursor.moveToFirst()){
            currentLocationNumber = Integer.parseInt(cursor.getString(0));
        }
        cursor.close();
        // Third copy of the code-to-label mapping. For example, a stored 45 gives innEltriel and
        // opens innEltriel, and 666 gives "wax" and opens Main_village.
        switch(currentLocationNumber){
            case 666:
                location = "wax";
                break;
            case 1:
                location = "wax";
                break;
            case 2:
                location = "wax";
                break;
            case 3:
                location = "wax";
                break;
            case 4:
                location = "wax";
                break;
            case 5:
                location = "wax";
                break;
            case 11:
                location = "tentEltriel";
                break;
            case 21:
                location = "tentEltriel";
                break;
            case 31:
                location = "tentEltriel";
                break;
            case 41:
                location = "tentEltriel";
                break;
            case 51:
                location = "tentEltriel";
                break;
            case 6661:
                location = "tentEltriel";
                break;
            case 12:
                location = "hutEltriel";
                break;
            case 22:
                location = "hutEltriel";
                break;
            case 32:
                location = "hutEltriel";
                break;
            case 42:
                location = "hutEltriel";
                break;
            case 52:
                location = "hutEltriel";
                break;
            case 6662:
                location = "hutEltriel";
                break;
            case 13:
                location = "apartmentEltriel";
                break;
            case 23:
                location = "apartmentEltriel";
                break;
            case 33:
                location = "apartmentEltriel";
                break;
            case 43:
                location = "apartmentEltriel";
                break;
            case 53:
                location = "apartmentEltriel";
                break;
            case 6663:
                location = "apartmentEltriel";
                break;
            case 14:
                location = "manorEltriel";
                break;
            case 24:
                location = "manorEltriel";
                break;
            case 34:
                location = "manorEltriel";
                break;
            case 44:
                location = "manorEltriel";
                break;
            case 54:
                location = "manorEltriel";
                break;
            case 6664:
                location = "manorEltriel";
                break;
            case 15:
                location = "innEltriel";
                break;
            case 25:
                location = "innEltriel";
                break;
            case 35:
                location = "innEltriel";
                break;
            case 45:
                location = "innEltriel";
                break;
            case 55:
                location = "innEltriel";
                break;
            case 6665:
                location = "innEltriel";
                break;
        }
        // Same label-to-activity choice as the click handler, so the button and the Back key
        // always lead to the same screen for a given code.
        Intent finishedIntent = null;
        if(location.equals("manorEltriel")){
            finishedIntent = new Intent(getApplicationContext(), manorEltriel.class);
        }else if(location.equals("apartmentEltriel")){
            finishedIntent = new Intent(getApplicationContext(), apartmentEltriel.class);
        }else if(location.equals("hutEltriel")){
            finishedIntent = new Intent(getApplicationContext(), hutEltriel.class);
        }else if(location.equals("innEltriel")){
            finishedIntent = new Intent(getApplicationContext(), innEltriel.class);
        }else if(location.equals("tentEltriel")){
            finishedIntent = new Intent(getApplicationContext(), tent.class);
        }else if(location.equals("wax")){
            finishedIntent = new Intent(getApplicationContext(), Main_village.class);
        }else{
            // For any unmatched code, the press is consumed without navigating, and because the
            // default behaviour is not invoked, this screen stays open.
            return;
        }
        // Same start and fade as the click path. Nothing here closes this activity, so it remains
        // in the task beneath the new screen.
        startActivity(finishedIntent);
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }
}
