/*
 * Builds each row of a merchant's stock list and runs the purchase when the row's Buy button is
 * pressed. getView copies a ShopItem's display strings into the row, then parses those same
 * strings back into numbers (weight, cost, durability, tier, slots, armor or damage). The purchase
 * reuses those numbers as the key for the shop and inventory rows. A seek bar picks the quantity
 * and keeps a "Buy Cost" label current. The Buy handler reads that label back as the price. It
 * then checks the stored money, takes the amount from shop stock, adds it to the inventory,
 * charges the player and opens the next screen.
 */
package shop2;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Shopthings.Shop;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import java.util.List;

/**
 * Adapter over a raw List whose elements are cast to ShopItem in getView, so every element must be
 * a ShopItem.
 */
public class MerchantAdapter extends ArrayAdapter {
    List items; //the list of values the List is representing
    Context context; //the context
    int layoutResId; //the layout reSource file to USE
    /**
     * Replaced on every getView call; the click handlers read this field at click time, so they
     * use whichever instance the most recent getView created.
     */
    NinjaDatabase database;

    /**
     * The context must be an Activity, because showToast casts it to get a LayoutInflater and the
     * Buy handler starts activities through it.
     */
    public MerchantAdapter(Context context, int layoutResId, List items) {
        super(context, layoutResId, items);
        //Getting all the values
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    /**
     * Shows a short toast built from the customtoast layout, with its text in toasttext, stretched
     * across the bottom of the screen. The inflater comes from the adapter's Activity, while ctx
     * only constructs the Toast. The toastlay view looked up inside the given view is passed as
     * the inflate root.
     */
    private  void showToast(String text, Context ctx, View view){
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        Toast toast =new Toast(ctx);
        toast.setDuration(Toast.LENGTH_SHORT);
        View viewn =layoutInflater.inflate(R.layout.customtoast,(ViewGroup) view.findViewById(R.id.toastlay));
        TextView tv =viewn.findViewById(R.id.toasttext);
        tv.setText(text);
        toast.setView(viewn);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL,0,0);

        toast.show(); }
    /**
     * Inflates a new row on every call without a parent and fills it from the record at this
     * position. Every number the purchase needs is parsed from the strings just shown. The
     * record's getters must therefore return text in the exact formats split below, or parseInt or
     * the array indexing throws and the row fails to build.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    //This method will DEFINe what the views inside the list view should ACTUALLY LOOK LIKE
    //parameters are position,view created.
    public View getView(int position, View convertView, ViewGroup parent) {
        //getting the layoutinflater for inflating the given layout
        LayoutInflater inflater = LayoutInflater.from(context);
        //creating a view with our xml layout
        View view = inflater.inflate(layoutResId, null, false);
        //getting text views
        //item name
        TextView merchantName = view.findViewById(R.id.txt1);
        //durability
        TextView itemLocation = view.findViewById(R.id.txt2);

        TextView weight = view.findViewById(R.id.textView6);
        TextView cost= view.findViewById(R.id.textView14);
        TextView tier = view.findViewById(R.id.textView15);
        TextView stats = view.findViewById(R.id.textView17);
        TextView value = view.findViewById(R.id.textView19);
        TextView type = view.findViewById(R.id.textView39);
            TextView slots = view.findViewById(R.id.textView68);
        TextView buycost = view.findViewById(R.id.buycost);
        TextView stock = view.findViewById(R.id.Count);
        TextView buyamount = view.findViewById(R.id.buyamount);
        SeekBar seekbar= view.findViewById(R.id.seekBarMerchant);
        // This local is the row's background layout and shadows the items list field, which is why
        // the record is fetched through this.items.
        ConstraintLayout items = view.findViewById(R.id.linearLayout17);
        ImageView inventoryitem = view.findViewById(R.id.imagezel);
        Button buy = view.findViewById(R.id.Buy);
        //getting the current merchant item of specified position
        final ShopItem merchantInfoRecord = (ShopItem) this.items.get(position);

        //Setting details to the textviews from our merchant item
        merchantName.setText(merchantInfoRecord.getName());
        itemLocation.setText(merchantInfoRecord.getDurability());
        inventoryitem.setImageDrawable(merchantInfoRecord.getImage());
        weight.setText(merchantInfoRecord.getWeight());
        cost.setText(merchantInfoRecord.getCost());
        tier.setText(merchantInfoRecord.getTier());
        stats.setText(merchantInfoRecord.getStats());
        value.setText(merchantInfoRecord.getValue());
        type.setText(merchantInfoRecord.getType());
       slots.setText(merchantInfoRecord.getSlots());
        stock.setText("Current Stock: "+merchantInfoRecord.getCount());
        // The application object must be a GlobalName; it supplies the username and password
        // passed to every database call.
        database = new NinjaDatabase(getContext().getApplicationContext());
        GlobalName session  = (GlobalName)  getContext().getApplicationContext();

        String name = String.valueOf(merchantName.getText());
        String tir =   String.valueOf(tier.getText());
        // The value text must be a bare integer, for example "15"; the same text is parsed again
        // into valu further down.
        int val = Integer.parseInt(String.valueOf(value.getText()));
        Drawable white = getContext().getDrawable(getContext().getResources().getIdentifier("white_background","drawable",getContext().getPackageName()));
        Drawable blue = getContext().getDrawable(getContext().getResources().getIdentifier("blue_background","drawable",getContext().getPackageName()));
        Drawable bblue = getContext().getDrawable(getContext().getResources().getIdentifier("dark_blue_background","drawable",getContext().getPackageName()));
        Drawable purple = getContext().getDrawable(getContext().getResources().getIdentifier("purple_background","drawable",getContext().getPackageName()));
        Drawable pink = getContext().getDrawable(getContext().getResources().getIdentifier("pink_background","drawable",getContext().getPackageName()));
        Drawable red = getContext().getDrawable(getContext().getResources().getIdentifier("red_background","drawable",getContext().getPackageName()));
        Drawable yellow = getContext().getDrawable(getContext().getResources().getIdentifier("yellow_background","drawable",getContext().getPackageName()));
        // Colours the row by exact tier label, from white for "Tier: F" up to yellow for "Tier:
        // SS". Any other label, such as "Tier: E", leaves the layout's own background.
        if (tir.equals("Tier: F")){
            items.setBackground(white);
        }
        else if (tir.equals("Tier: D")){
            items.setBackground(blue);
        }
        else if (tir.equals("Tier: C")){
            items.setBackground(bblue);
        }
        else if (tir.equals("Tier: B")){
            items.setBackground(purple);
        }
        else if (tir.equals("Tier: A")){
            items.setBackground(pink);
        }
        else if (tir.equals("Tier: S")){
            items.setBackground(red);
        }
        else if (tir.equals("Tier: SS")){
            items.setBackground(yellow);
        }
        // The text is cut at the first " T", and the part after "Weight: " must be an integer. For
        // example, "Weight: 5 Tons" becomes "Weight: 5", then ["", "5"], giving 5.
        String weigh = String.valueOf(weight.getText());
        String[] tempweight = weigh.split(" T");
        String [] weightamount=tempweight[0].split("Weight: ");
        String weightname = weightamount[0];
        int giveweight = Integer.parseInt(weightamount[1]);
        // The price comes from text such as "Cost: 40": the split gives ["", "40"] and buycos
        // becomes 40. This unit price drives both the running total and the resale price.
        String cos = String.valueOf(cost.getText());
        String[] tempcost = cos.split("Cost: ");
        String temptier = tempcost[0];
        int buycos = Integer.parseInt(tempcost[1]);
        // "Durability: 80%" splits into ["", "80%"], and the part before "%" gives 80.
        String dur = String.valueOf(itemLocation.getText());
        String[] tempdur = dur.split( "Durability: ");
        String durname = tempdur[0];
        int durnumber = Integer.parseInt(tempdur[1].split("%")[0]);
        int valu = Integer.parseInt(String.valueOf(value.getText()));
        String cat = String.valueOf(tier.getText());
        String[] tiername = cat.split("Tier: ");
        String tiern = tiername[1];
        String itemname =  String.valueOf(merchantName.getText());
        String ty = String.valueOf(type.getText());
        // The slots text must be a bare integer, unlike the labelled fields above.
        int slot = Integer.parseInt(String.valueOf(slots.getText()));
        String sta = String.valueOf(stats.getText());
        int damage = 0;
        int armor = 0;
        // A stats text of exactly "Item" leaves armor and damage at 0. Otherwise it must read
        // "Name: number", for example "Armor: 12" sets armor to 12 and "Damage: 7" sets damage to
        // 7. Any other name parses nothing and leaves both at 0.
        if (!sta.equals("Item")){
            String [] temp = sta.split(": ");
            String statname = temp[0];
            String statrequired = temp[1];
            if (statname.equals("Armor")){
                armor = Integer.parseInt(statrequired);
            }
            else if (statname.equals("Damage")){
                damage = Integer.parseInt(statrequired);
            }



        }

        int progress = seekbar.getProgress();
        // The stock count caps the seek bar, so the chosen amount runs from 0 to the count. A
        // fresh row starts at progress 0, so both labels begin at zero.
        int max = Integer.parseInt(merchantInfoRecord.getCount());
        seekbar.setMax(max);
        buyamount.setText("Buy Amount: "+seekbar.getProgress());
        buycost.setText("Buy Cost: "+ 0);


        // Each move rewrites the amount and the total. For example, progress 3 at a unit cost of
        // 40 shows "Buy Cost: 120".
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int aa = seekbar.getProgress();

                buyamount.setText("Buy Amount: "+seekbar.getProgress());
                int values = buycos * aa;
                buycost.setText("Buy Cost: "+values);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Armor and damage are reassigned above, so these final copies let the anonymous click
        // listener capture them.
        final int armorValue = armor;
        final int damageValue = damage;
        // The purchase runs in this order: read the price, resolve the shop location, check money,
        // lower shop stock, add to the inventory, charge the player, then navigate. The mission
        // step is set to 1 before any check, so it changes even when the purchase is refused.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setMissionStep(1);
                // The total comes from the label that the seek bar listener writes, not from a new
                // calculation, so the label is what gets charged.
                String costn = String.valueOf(buycost.getText());
                String[] costnumber = costn.split("Buy Cost: ");
                String costname = costnumber[0];
                int costamount = Integer.parseInt(costnumber[1]);
                int buy = seekbar.getProgress();
                // With no location row, the code stays 0 and no town name matches.
                Cursor tiers = database.getLocation(session.getUsername(), session.getPassword());
                int locationCode=0;
                if (tiers.moveToFirst()){
                    locationCode= tiers.getInt(0);
                }
                tiers.close();
                //location code to town name
                String location = "";
                // Turns the stored code into the location string that keys shop rows. Codes above
                // 8000 all share one traveler key, and codes outside the listed ones leave the
                // location empty.
                if (locationCode == 666){
                    location = "Eltriel";
                }
                else if (locationCode == 1){
                    location = "Athdenglade";
                }
                else if (locationCode == 2){
                    location = "Kecorath";
                }
                else if (locationCode== 3){
                    location = "Nyranzro";
                }
                else if (locationCode == 4){
                    location = "Sharamoon";
                }
                else if (locationCode == 5){
                    location = "Zhenfar";
                }
                else if (locationCode > 8000){
                    location = "Traveler_Merchant";
                }
                // A zero total, from progress 0 or a unit cost of 0, is refused here before any
                // database read.
                if (costamount > 0){
                    // If the money query returns no row, nothing is bought and no message is
                    // shown.
                    Cursor currency = database.getMoney(session.getUsername(), session.getPassword());
                    if (currency.moveToFirst()){
                        int currencyamount = Integer.parseInt(currency.getString( 0));

                        if (costamount <= currencyamount){
                            //resale price: cost minus a fifth
                            int discount25=buycos/5;
                            // For example, 40 / 5 = 8 gives a resale price of 32. Integer division
                            // floors, so a cost of 7 gives 7 - 1 = 6.
                            int soldcost=buycos-discount25;
                            // Both lookups match on every attribute parsed from the row. The
                            // inventory lookup uses soldcost rather than buycos, so bought items
                            // stack with inventory rows already priced at the resale value.
                            Cursor currentamount = database.getShopItemCount(session.getUsername(), session.getPassword(), itemname,giveweight,buycos,durnumber, tiern+"", slot,location, armorValue, damageValue, ty, val);
                            Cursor selling = database.getInventoryItemCount(session.getUsername(), session.getPassword(), itemname,durnumber,giveweight,soldcost, tiern+"", slot, armorValue, damageValue, val);
                            boolean lowered = false;
                            // If stock equals the amount, the shop row is deleted; if stock is
                            // greater, it drops by the amount. For example, 5 in stock and 3
                            // bought leaves 2. Less stock than asked for, or no shop row, leaves
                            // lowered false.
                            if (currentamount.moveToFirst()){
                                int buyItems = currentamount.getInt(0);
                                if (buyItems == buy){
                                    Cursor finish = database.deleteShopItem(session.getUsername(), session.getPassword(), itemname,giveweight,buycos,durnumber, tiern+"", slot,location, armorValue, damageValue, ty, valu, buyItems);
                                    finish.moveToFirst();
                                    finish.close();
                                    lowered = true;

                                }
                                else if (buyItems > buy){
                                    Boolean finish = database.updateShopItemCount(session.getUsername(), session.getPassword(), itemname,giveweight,buycos,durnumber, tiern+"", slot,location, armorValue, damageValue, ty, valu, buyItems-buy);
                                    lowered = true;
                                }

                            }
                            // The purchase stops before the inventory or money changes, after
                            // closing the three open cursors.
                            if (!lowered){
                                currentamount.close();
                                selling.close();
                                currency.close();
                                showToast("Insufficient stock for: "+name,view.getContext(),view);
                                return;
                            }
                            // A matching inventory row with a positive count grows by the amount;
                            // a matching row with count 0 is left unchanged. With no matching row,
                            // a new inventory row is inserted holding the bought amount.
                            if (selling.moveToFirst()){
                                int sellItems = selling.getInt(0);
                                if (sellItems > 0){
                                    Boolean finish = database.updateInventoryItemCount(session.getUsername(), session.getPassword(), itemname,giveweight,soldcost,durnumber, tiern+"", slot, armorValue, damageValue, ty, valu, sellItems+buy);
                                }
                            }
                            else{
                                Boolean finish = database.insertInventoryItem(session.getUsername(), session.getPassword(), itemname,giveweight,soldcost,durnumber, tiern+"", slot,0, armorValue, damageValue, ty, valu, buy);
                            }
                            currentamount.close();
                            selling.close();


                            showToast("+"+name,view.getContext(),view);
                            // Money is only deducted after the stock and inventory writes, using
                            // the balance read before them. For example, 500 - 120 leaves 500 -
                            // 120 = 380.
                            int newcost =  currencyamount-costamount;
                            Boolean finish = database.setMoney(session.getUsername(), session.getPassword(), newcost);
                            if (finish){
                                // Navigation happens only if the money write reports success. The
                                // location is read again here, and the code assumes a row exists
                                // because moveToFirst is not checked.
                                Cursor turn= database.getLocation(session.getUsername(), session.getPassword());
                                turn.moveToFirst();
                                int max = turn.getInt(0);
                                turn.close();
                                Intent intent;
                                //past 8000 the merchant leaves and the player returns to the map
                                if (max > 8000){
                                    session.setMissionStep(1);
                                    intent= new Intent(view.getContext(), map.class);
                                    showToast("Merchant is gone",view.getContext(),view);
                                }
                                else{
                                    intent = new Intent(view.getContext(), Shop.class);
                                }
                                // Starting the activity goes through the adapter's stored context,
                                // not the row's view.
                                context.startActivity(intent);
                            }
                        }
                        else{
                            showToast("Insufficient money for: "+name,view.getContext(),view);
                        }

                    }
                    currency.close();
                }
                else{
                    showToast("Must Buy More Than 0",view.getContext(),view);
                }

            }
        });





        // Tapping the item image shows its type text as a toast.
        inventoryitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = String.valueOf(type.getText());
                showToast(temp,view.getContext(),view);
            }
        });
        //returning the view
        return view;
    }
}
