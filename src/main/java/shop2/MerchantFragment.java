/*
 * Builds the merchant screen of the shop. It looks up the signed-in player's current location,
 * picks the merchant for that location, loads that merchant's stock from the game database and
 * shows it in a list. Player identity comes from the application object cast to GlobalName, and
 * its username and password are passed to both database queries. Each stock row becomes a ShopItem
 * with display strings and an image chosen by the item's name, and the finished list goes to
 * MerchantAdapter. All of this happens in onCreateView, so the list is rebuilt from the database
 * each time the fragment's view is created.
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
 * Fragment that does all its work while its view is created; the three fields below are set in
 * onCreateView and are not read anywhere else in this class.
 */
public class MerchantFragment extends Fragment {
    /**
     * Root of the inflated shop_fragment_merchant layout; assigned in onCreateView and returned
     * from it.
     */
    View rootView;
    /**
     * List widget found inside rootView; it receives the MerchantAdapter at the end of
     * onCreateView.
     */
    ListView merchantList;
    /**
     * Database helper built from the application context rather than the activity, and created
     * anew on each onCreateView.
     */
    NinjaDatabase database;

    /**
     * Adds nothing beyond the base class; all setup is left to onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, resolves the merchant from the player's location, reads that merchant's
     * items row by row into ShopItem objects, and binds them to the list. It runs on the main
     * thread as part of the fragment lifecycle, so both queries block that thread while they run.
     * The host's application object must be a GlobalName, otherwise the cast below throws
     * ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.shop_fragment_merchant, container, false);
        // Opened before any query below; passing the application context ties the helper to the
        // app's lifetime rather than to this activity.
        database = new NinjaDatabase(getActivity().getApplicationContext());
        // The cast works only when the app's Application class is GlobalName; the username and
        // password it holds are sent with both queries to pick out this player's data.
        GlobalName gn = (GlobalName) getActivity().getApplicationContext();

        // Looked up on rootView, not on the activity, because the inflated layout is not yet
        // attached to the window when onCreateView runs.
        merchantList = rootView.findViewById(R.id.listViewmerchant);
        // temp starts as the hare drawable, so if the very first stock row has a name the switch
        // below does not list, that row shows this image; temp is overwritten whenever a listed
        // name is found.
        Drawable temp = getResources().getDrawable(getResources().getIdentifier("hare", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("boar", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("horse", "drawable", getActivity().getPackageName()));
        // Filled in cursor order by the loop below, and that order is the order rows appear on
        // screen.
        List<ShopItem> items = new ArrayList<>();

        // Location query for the signed-in player; only column 0 of the first row is used.
        Cursor cursor = database.getLocation(gn.getUsername(), gn.getPassword());
        // The first row is read directly after this call, so the code relies on the location query
        // returning at least one row.
        cursor.moveToFirst();
        // Integer location code that decides which merchant's stock is loaded.
        int tempInt = cursor.getInt(0);
        // Closed at once because only the one value was needed; the same variable is reused for
        // the item query.
        cursor.close();
        // Stays empty when the code matches none of the branches, for example 0, 6 or exactly
        // 8000, and is then passed unchanged to the item query.
        String merchant = "";
        // Each branch compares against one exact code, except the last, which takes any code above
        // 8000. Location 3 sets "Nyranzro", while 8001 or 9000 sets "Traveler_Merchant".
        if(tempInt == 666){
            // 666 is tested first, but the exact codes are all distinct, so their order among
            // themselves does not change the outcome.
            merchant = "Eltriel";
        }
        else if(tempInt == 1){
            merchant = "Athdenglade";
        }
        else if(tempInt == 2){
            merchant = "Kecorath";
        }
        else if(tempInt == 3){
            merchant = "Nyranzro";
        }
        else if(tempInt == 4){
            merchant = "Sharamoon";
        }
        else if(tempInt == 5){
            merchant = "Zhenfar";
        }
        else if(tempInt > 8000){
            merchant = "Traveler_Merchant";
        }
        // Reuses the cursor variable for the stock query; the merchant string chooses which items
        // come back, together with the player's credentials.
        cursor = database.getShopItemsByTypes(gn.getUsername(), gn.getPassword(), merchant);
        // Holds column 8 of the current row; declared outside the loop but overwritten on every
        // row before it is used.
        int amount = 0;
        // A fresh cursor sits before the first row, so moveToNext visits row 0 first; if the query
        // returns no rows the body never runs and the list stays empty.
        while (cursor.moveToNext()) {
            // Unknown items keep the previous row's image
            switch (cursor.getString(0)) {
                // Each case turns a drawable file name into a resource id with getIdentifier and
                // then loads it. Because the lookup is by string at runtime, a misspelt or deleted
                // image name still compiles; getIdentifier then returns 0, and getDrawable throws
                // Resources.NotFoundException once a row with that item is reached. Matching on
                // column 0 is exact and case-sensitive.
                case "Eltriel Headband":
                    // getContext() is the fragment's host context, which is available while
                    // onCreateView runs.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Fused Necklace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Necklace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Necklace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Necklace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Necklace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Helmet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Shinigami Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Helmet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_headband", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Helmet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                    break;
                // The image name is not always derived from the item name. This kunai uses the
                // numbered kunai4 image, and other weapons below use kunai1 and kunai2, trident1,
                // trident2 and trident4, spear1, spear2 and spear4, so a new item's image name has
                // to be checked by hand.
                case "Ri Fused Kunai":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Living Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Helmet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Helmet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Lords Headband":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                    break;

                case "Armored Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Basic Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Plate":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Iron Plate":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Steel Fused Plate":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Paper Plate":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Eltriel Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Fused Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Ninja Armor":
                    // Ninja Armor shows the basic_armor image rather than one named after the
                    // item.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Kecorath Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Zhenfar Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Pants":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Lords Armor":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Gloves":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                    break;
                case "Purified Water":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("purified_water", "drawable", getContext().getPackageName()));
                    break;
                case "Chakra Fused Sharpening Stone":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Diamond Sharpening Stone":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Sharpening Stone":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Sharpening Stone":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                    break;
                case "Night Trident":
                    // Night Trident and Moon Trident map to trident2 and trident4, while plain
                    // Trident further down maps to trident1.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                    break;
                case "Axe":
                    // Axe, War Axe and Nyranzro Axe share the basicaxe1 to basicaxe3 images, while
                    // Battle Axe has its own battle_axe image.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Sword":
                    // Battle Sword, Elite Sword and Footman Sword use basiccutlass1, basiccutlass2
                    // and basiccutlass3 respectively.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Shuriken":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Shuriken":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                    break;
                case "Dark Steel Kunai":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                    break;
                case "Aqua Fused Mace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                    break;
                case "Demonic Sword":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                    break;
                case "Charm Talisman":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName()));
                    break;
                case "Mace":
                    // Mace uses mace3 and Battle Mace uses mace2.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                    break;
                case "Footman Sword":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                    break;
                case "Shuriken":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                    break;
                case "Sharamoon Guard Blade":
                    // The word "Guard" in the item name becomes "basic" in the image name
                    // sharamoon_basic_blade.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Sword":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                    break;
                case "Kunai":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                    break;
                case "Moon Trident":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                    break;
                case "Spear":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                    break;
                case "Experimental Kunai":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                    break;
                case "Nyranzro Axe":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                    break;
                case "Angelic Trident":
                    // Spelled angel_trident, unlike the angelic_ prefix used by the other Angelic
                    // items' images.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                    break;
                case "Trident":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Spear":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                    break;
                case "Athdenglade Spear":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Axe":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                    break;
                case "War Axe":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                    break;
                case "Guard Spear":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                    break;
                case "Elite Sword":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                    break;
                case "Healers Root":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("healers_root", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Mace":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Shoes":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                    break;
                case "Battle Gauntlet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                    break;
                case "Guard Gauntlet":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                    break;
                case "Supply Crates":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("supply_crates", "drawable", getContext().getPackageName()));
                    break;
                case "Ri Kit":
                    // The four kit items all map to images ending in repair_kit; Normal Kit uses
                    // the bare repair_kit name.
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Specialist Kit":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Ruby Kit":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Normal Kit":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                    break;
                case "Health Pot":
                    temp = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("health_pot", "drawable", getContext().getPackageName()));
                    break;
                case "Unnatural Chakra Stone":
                    // The only case that uses the fragment's own getResources() and the activity's
                    // package name instead of getContext(). While the fragment is attached both
                    // point at the same app resources, so the result matches the other cases.
                    temp = getResources().getDrawable(getResources().getIdentifier("chakra_stone", "drawable", getActivity().getPackageName()));
                    break;

                // An unlisted name raises no error; the row is still added below, and only its
                // image is carried over.
                default:
                    break;
            }
            // Column 8 becomes the amount string passed to ShopItem.
            amount = cursor.getInt(8);
            // The stat label comes from the first positive value, and column 6 is checked before
            // column 7. A row with 5 and 12 there gets "Armor: 5", a row with 0 and 12 gets
            // "Damage: 12", and a row with both 0 or negative gets the plain label "Item".
            if (cursor.getInt(6) > 0) {
                // Arguments in order are the name, durability text, image, weight text, cost text,
                // tier text, stat label, amount, then columns 9, 5 and 10 as strings. Durability
                // "80" becomes "Durability: 80%" and weight "3" becomes "Weight: 3 T". The "" +
                // prefix turns a null column 9 into the text "null", while columns 5 and 10 are
                // passed exactly as getString returns them.
                items.add(new ShopItem(cursor.getString(0), "Durability: " + cursor.getString(1) + "%", temp, "Weight: " + cursor.getString(2) + " T", "Cost: " + cursor.getString(3), "Tier: " + cursor.getString(4), "Armor: " + cursor.getInt(6), "" + amount, "" + cursor.getString(9), cursor.getString(5), cursor.getString(10)));
            } else if (cursor.getInt(7) > 0) {
                // Same arguments as the branch above except the stat label, which shows column 7
                // as "Damage: n".
                items.add(new ShopItem(cursor.getString(0), "Durability: " + cursor.getString(1) + "%", temp, "Weight: " + cursor.getString(2) + " T", "Cost: " + cursor.getString(3), "Tier: " + cursor.getString(4), "Damage: " + cursor.getInt(7), "" + amount, "" + cursor.getString(9), cursor.getString(5), cursor.getString(10)));
            } else {
                // Neither stat column is positive, so only the word "Item" fills the stat
                // position; every other argument matches the branches above.
                items.add(new ShopItem(cursor.getString(0), "Durability: " + cursor.getString(1) + "%", temp, "Weight: " + cursor.getString(2) + " T", "Cost: " + cursor.getString(3), "Tier: " + cursor.getString(4), "Item", "" + amount, "" + cursor.getString(9), cursor.getString(5), cursor.getString(10)));
            }
        }
        // Closed after the last row is read; every ShopItem already holds its own strings and
        // drawable.
        cursor.close();
        // The adapter gets the activity as its context, simplenotlistviewmerchant as the per-row
        // layout, and the built list in cursor order.
        MerchantAdapter merchantAdapter = new MerchantAdapter(getActivity(),R.layout.simplenotlistviewmerchant, items);
        // Binding happens only after every row has been read, so the list shows the whole stock at
        // once.
        merchantList.setAdapter(merchantAdapter);

        // Inflated with attachToRoot set to false, so the view goes back unattached and the
        // fragment machinery adds it to the container.
        return rootView;
    }
}
