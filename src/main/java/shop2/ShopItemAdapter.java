/*
 * Binds a list of ArmoryItem entries to shop rows and handles buying from them. getView inflates a
 * fresh row on each call and fills its labels from the item. It then parses the numbers back out
 * of those labels, tints the row by tier, and wires up a seek bar, a buy button and an image tap.
 * A purchase reads the player's location and money from NinjaDatabase, lowers or deletes the shop
 * stock row, raises or inserts the inventory row, and deducts the money. It then starts either the
 * map or the shop screen. The GlobalName application object supplies the credentials for every
 * query.
 */
package shop2;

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

public class ShopItemAdapter extends ArrayAdapter {

    /**
     * This context must be an Activity, because showToast casts it to get a layout inflater.
     */
    Context context;
    int layoutResource;
    List items;
    /**
     * getView replaces this on every call, and the buy listener reads the field when clicked, so
     * it uses the most recent instance.
     */
    NinjaDatabase database;

    public ShopItemAdapter(Context context, int layoutResource, List items) {
        super(context, layoutResource, items);
        this.context = context;
        this.layoutResource = layoutResource;
        this.items = items;
    }

    /**
     * Inflates the custom toast layout, using the toastlay view found under the given view as
     * root. It writes the message into its text view and shows it full width at the bottom. The
     * context parameter builds the Toast, while the inflater comes from the adapter's own context.
     */
    private void showToast(String message, Context context, View view ) {
        LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);

        View msgView = inflater.inflate(R.layout.customtoast, (ViewGroup) view.findViewById(R.id.toastlay));
        TextView txt = msgView.findViewById(R.id.toasttext);
        txt.setText(message);
        toast.setView(msgView);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM,0,0);
        toast.show();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater mInflater = LayoutInflater.from(context);
    // convertView is never reused, so each call inflates a new row with no parent and repeats all
    // the parsing and listener setup below.
    View mView = mInflater.inflate(layoutResource, null, false);

    TextView txtItemName = mView.findViewById(R.id.txt1);
    TextView txtItemValue = mView.findViewById(R.id.txt2);
    TextView weight = mView.findViewById(R.id.textView6);
    TextView cost = mView.findViewById(R.id.textView14);
    TextView tier = mView.findViewById(R.id.textView15);
    TextView armor = mView.findViewById(R.id.textView17);
    TextView stock = mView.findViewById(R.id.textView19);
    TextView info = mView.findViewById(R.id.textView39);
    TextView value = mView.findViewById(R.id.textView68);
    TextView buyCostGet = mView.findViewById(R.id.buycost);
    TextView itemCount = mView.findViewById(R.id.Count);
    TextView buyAmountGet = mView.findViewById(R.id.buyamount);
    SeekBar seekBar = mView.findViewById(R.id.seekBarArmory);
    ConstraintLayout l = mView.findViewById(R.id.linearLayout17);
    ImageView zel = mView.findViewById(R.id.imagezel);
    Button b = mView.findViewById(R.id.Buy);

    final View view = mView;
        // Every list element must be an ArmoryItem, or this cast throws ClassCastException.
        ArmoryItem armoryItem = (ArmoryItem) items.get(position);
        txtItemName.setText(armoryItem.getName());
        txtItemValue.setText(armoryItem.getDurability());
        zel.setImageDrawable(armoryItem.getImage());
        weight.setText(armoryItem.getWeight());
        cost.setText(armoryItem.getCost());
        tier.setText(armoryItem.getTier());
        armor.setText(armoryItem.getArmor());
        stock.setText(armoryItem.getStock());
        info.setText(armoryItem.getInfo());
        value.setText(armoryItem.getValue());

        itemCount.setText("Item Count: " + armoryItem.getCount());



        database = new NinjaDatabase(getContext().getApplicationContext());
        final String itemName, tierText, tierType, infoTxt;
        final int ninjaArmor, initialValue, maxValue, itemValue, durability, costz, weightz, stockAmount;
        final String replacableString1 = "Weight: ", replacableString2 ="Cost: ",replacableString = "Tier: ";
        final String replacableString3 = "Buy Amount: ", replacableString4 ="Buy Cost: ", replacableString6 = "Armor: ";
        final String replacableString5 = "Durability: ";
        final Drawable color1;

        // The application object must be a GlobalName. It supplies the username, password and
        // mission step used by the buy flow.
        GlobalName appState = ((GlobalName)getContext().getApplicationContext());

        itemName = String.valueOf(txtItemName.getText());
        tierText = String.valueOf(tier.getText());
        // The stock label must hold a bare integer, or parseInt throws NumberFormatException.
        stockAmount = Integer.parseInt(String.valueOf(stock.getText()));


        // Background drawables are looked up by resource name at runtime, one for each tier from F
        // up to SS.
        color1 = getContext().getDrawable(getContext().getResources().getIdentifier("white_background","drawable",getContext().getPackageName()));
        Drawable color2 = getContext().getDrawable(getContext().getResources().getIdentifier("blue_background","drawable",getContext().getPackageName()));
        Drawable color3 = getContext().getDrawable(getContext().getResources().getIdentifier("dark_blue_background","drawable",getContext().getPackageName()));
        Drawable color4 = getContext().getDrawable(getContext().getResources().getIdentifier("purple_background","drawable",getContext().getPackageName()));
        Drawable color5 = getContext().getDrawable(getContext().getResources().getIdentifier("pink_background","drawable",getContext().getPackageName()));
        Drawable color6 = getContext().getDrawable(getContext().getResources().getIdentifier("red_background","drawable",getContext().getPackageName()));
        Drawable color7 = getContext().getDrawable(getContext().getResources().getIdentifier("yellow_background","drawable",getContext().getPackageName()));



        
        // The whole label is matched, prefix included, so a tier outside F, D, C, B, A, S and SS
        // keeps the layout's default background.
        if (tierText.equals("Tier: F")) {
            l.setBackground(color1);
        } else if (tierText.equals("Tier: D")) {
            l.setBackground(color2);
        } else if (tierText.equals("Tier: C")) {
            l.setBackground(color3);
        } else if (tierText.equals("Tier: B")) {
            l.setBackground(color4);
        } else if (tierText.equals("Tier: A")) {
            l.setBackground(color5);
        } else if (tierText.equals("Tier: S")) {
            l.setBackground(color6);
        } else if (tierText.equals("Tier: SS")) {
            l.setBackground(color7);
        }
        // Labels such as "Weight: 5 T..." are split to get the numeric part
        weightz = Integer.parseInt(String.valueOf(weight.getText()).split(" T")[0].split(replacableString1)[1]);

        // Each prefixed label is split on its prefix and element 1 is parsed, so a label without
        // the prefix throws ArrayIndexOutOfBoundsException. For example, "Cost: 120" gives 120.
        costz = Integer.parseInt(String.valueOf(cost.getText()).split(replacableString2)[1]);

        // "Durability: 75%" splits to "75%", then to "75".
        durability = Integer.parseInt(String.valueOf(txtItemValue.getText()).split(replacableString5)[1].split("%")[0]);

        // "Tier: SS" gives "SS", which the database calls use as the tier key.
        tierType = String.valueOf(tier.getText()).split(replacableString)[1];
        infoTxt = String.valueOf(info.getText());
        // The value label has no prefix and is parsed whole.
        itemValue = Integer.parseInt(String.valueOf(value.getText()));

        ninjaArmor = Integer.parseInt(String.valueOf(armor.getText()).split(replacableString6)[1]);
        initialValue = seekBar.getProgress();
        // The seek bar's maximum is the item's count, so the chosen quantity runs from 0 to that
        // count.
        maxValue = Integer.parseInt(armoryItem.getCount());
        seekBar.setMax(maxValue);
        buyAmountGet.setText((replacableString3 + seekBar.getProgress()));
        // The cost label shows 0 until the first progress change recomputes it.
        buyCostGet.setText((replacableString4 + "0"));


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // The total is unit cost times quantity: a cost of 120 at quantity 3 shows "Buy
               // Cost: 360". The buy button parses this label back rather than recomputing it.
               int q = seekBar.getProgress();
               buyAmountGet.setText((replacableString3 + seekBar.getProgress()));
               buyCostGet.setText((replacableString4 + ((costz * q))));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mission step is set to 1 before any check, so it changes even when the
                // purchase is refused.
                appState.setMissionStep(1);
                // The total comes from the cost label, so it reflects the seek bar's last change.
                int totalCost = Integer.parseInt(String.valueOf(buyCostGet.getText()).split(replacableString4)[1]);
                int move = seekBar.getProgress();
                Cursor locationCursor = database.getLocation(appState.getUsername(),appState.getPassword());
                String place = "";
                int locationCode = 0;
                // With no location row, locationCode stays 0 and place stays "", and that value goes
                // into the shop queries.
                if (locationCursor.moveToFirst()){
                    locationCode = locationCursor.getInt(0);
                }
                locationCursor.close();
                // Location codes map to shop place names: 666 and 1 to 5 are fixed towns, and any
                // code above 8000 is the travelling merchant. Any other code leaves place empty.
                if (locationCode == 666){
                    place = "Eltriel";
                }
                else if (locationCode == 1){
                    place = "Athdenglade";
                }
                else if (locationCode == 2){
                    place = "Kecorath";
                }
                else if (locationCode == 3){
                    place = "Nyranzro";
                }
                else if (locationCode == 4){
                    place = "Sharamoon";
                }
                else if (locationCode == 5){
                    place = "Zhenfar";
                }
                else if (locationCode > 8000){
                    place = "Traveler_Merchant";
                }
                // A quantity of 0 gives a total of 0, which is refused here before money is read.
                if (totalCost > 0) {
                    Cursor moneyCursor = database.getMoney(appState.getUsername(),appState.getPassword());
                    if (moneyCursor.moveToFirst()) {
                        String moneyText = moneyCursor.getString(0);
                        // The money column is read as text and parsed, so a non-numeric value
                        // throws NumberFormatException.
                        int money = Integer.parseInt(moneyText);
                        // Money must cover the total; an equal amount is enough.
                        if (totalCost <= money) {
                            // Items sell back to the inventory at 80% of their shop cost
                            int newCost = costz - (costz / 5);
                            // Shop and inventory rows are matched on every item attribute. The
                            // shop lookup also matches on place, and the inventory lookup uses the
                            // resale cost, so a cost of 120 becomes 120 - 24 = 96.
                            Cursor shopCount = database.getShopItemCount(appState.getUsername(),appState.getPassword(),itemName,weightz,costz,durability,tierType,itemValue,place,ninjaArmor,0,
                                    infoTxt,stockAmount);
                            Cursor inventoryCount = database.getInventoryItemCount(appState.getUsername(),appState.getPassword(),itemName,durability,weightz,newCost,tierType,itemValue,ninjaArmor,
                                    0,stockAmount);
                            boolean lowered = false;
                            // If the shop row is missing, or holds fewer than the chosen quantity,
                            // lowered stays false and the purchase stops below.
                            if (shopCount.moveToFirst()){
                                int shopAmount = shopCount.getInt(0);
                                // Buying the whole stock deletes the shop row. Buying part of it
                                // rewrites the count as shopAmount minus move, for example 5 - 3 =
                                // 2.
                                if (shopAmount == move){
                                    Cursor deleteS = database.deleteShopItem(appState.getUsername(),appState.getPassword(),itemName,weightz,costz,durability,tierType,itemValue
                                            ,place,ninjaArmor,0,infoTxt,stockAmount,shopAmount);
                                    if (deleteS.moveToFirst()){
                                    }
                                    deleteS.close();
                                    lowered = true;
                                }
                                else if (shopAmount > move) {
                                    Boolean updateS = database.updateShopItemCount(appState.getUsername(),appState.getPassword(),itemName,weightz,costz,durability,tierType,itemValue
                                            ,place,ninjaArmor,0,infoTxt,stockAmount,(shopAmount - move));
                                    if (updateS){
                                    }
                                    lowered = true;
                                }}
                            // The three open cursors are closed before returning, and money and
                            // inventory are left unchanged.
                            if (!lowered){
                                shopCount.close();
                                inventoryCount.close();
                                moneyCursor.close();
                                showToast("Insufficient stock for: " + txtItemName.getText(),view.getContext(),view);
                                return;
                            }
                            // An existing inventory row has its count raised by move (2 + 3 = 5).
                            // With no row, a new one is inserted holding move. A row whose count
                            // is 0 or less is left as it is.
                            if (inventoryCount.moveToFirst()){
                                int shopAmount = inventoryCount.getInt(0);
                                if (shopAmount > 0){
                                    Boolean updated = database.updateInventoryItemCount(appState.getUsername(),appState.getPassword(),itemName,weightz,newCost,durability,tierType,itemValue
                                            ,ninjaArmor,0,infoTxt,stockAmount,(shopAmount + move));
                                    if (updated){
                                    }}}
                            else{
                                Boolean inserted = database.insertInventoryItem(appState.getUsername(),appState.getPassword(),itemName,weightz,newCost,durability,tierType,itemValue
                                        ,0,ninjaArmor,0,infoTxt,stockAmount,move);
                                if (inserted){
                                }
                            }
                            // moneyCursor stays open here and is closed after the enclosing branch
                            // at the end.
                            shopCount.close();
                            inventoryCount.close();
                            showToast("+" + txtItemName.getText(),view.getContext(),view);
                            // The new balance is money minus the total: 500 - 360 = 140.
                            boolean moneySet = database.setMoney(appState.getUsername(),appState.getPassword(),(money - totalCost));
                            // Only a successful money update leads to another screen. The location
                            // is read again because the next screen depends on it.
                            if (moneySet){
                                Intent nextScreen = null;
                                Cursor locationAfterCursor = database.getLocation(appState.getUsername(),appState.getPassword());
                                locationAfterCursor.moveToFirst();
                                int locationAfter = locationAfterCursor.getInt(0);
                                locationAfterCursor.close();
                                // A merchant location above 8000 sends the player to the map with
                                // a departure message. Any other location reopens the shop screen.
                                if (locationAfter > 8000 ) {
                                    appState.setMissionStep(1);
                                    nextScreen = new Intent(view.getContext(), map.class);
                                    showToast("Merchant is gone", view.getContext(), view);
                                }
                                else {
                                    nextScreen = new Intent(view.getContext(), Shop.class);
                                }
                                // The activity is started from the adapter's own context, not the
                                // clicked view's.
                                context.startActivity(nextScreen);
                            }
                        } else {
                            // Reached when the stored money is less than the total cost.
                            showToast("Insufficient money for: " + txtItemName.getText(),view.getContext(),view);
                        }}
                    moneyCursor.close();
                }
                else{
                    // Reached when the total is 0 because no quantity was chosen.
                    showToast("Must Buy More Than 0" , view.getContext(),view );
                }
            }
        });

        // Click listeners
        zel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View edit) {
                // Tapping the item image shows the row's info text in the custom toast.
                String text = String.valueOf(info.getText());
                    showToast(text,view.getContext(),view);
            }});

        // The listeners capture this row's own views and parsed values, so each returned row buys
        // only its own item.
        return mView;




    }




}
