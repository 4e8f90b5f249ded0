/*
 * Builds one list row per Item, shows its stats, and turns the Throw and Use buttons into database
 * changes for the logged-in player. getView fills the row's text views from the Item and then
 * parses numbers back out of that text: weight, value, durability, tier, armour and attack. Those
 * parsed values later find the player's inventory row again. Throw rerolls each picked unit
 * through a tier table, using rollTierBonus for attack and rollTierAmount for armour, stacks the
 * units into shop entries and lowers the inventory count. Use raises health or maximum chakra for
 * two named consumables; any unit not consumed goes through the same shop loop as Throw.
 */
package app.inventory;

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
import com.example.ninjatextarpg.Inventory.Inventory;
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

/**
 * Row adapter whose getView does nearly all the work. Each row's listeners capture that row's
 * parsed values as final locals. The only state the rows share is the database field, which every
 * getView call replaces.
 */
public class ItemAdapter2 extends ArrayAdapter {
    //our fields
    Context context;
    /**
     * Layout inflated for every row. It must contain every view id looked up in getView, such as
     * txt1, seekBarThrow, Throw and use, or findViewById returns null and the first call on that
     * view throws.
     */
    int layoutResource;
    /**
     * Holds the list the constructor receives. getView indexes it with the position the list view
     * supplies, so it needs an Item at every position the superclass reports.
     */
    List<Item> items;
    //our database
    NinjaDatabase database;


    //our constructor
    public ItemAdapter2(Context context, int layoutResource, List objects)
    {
        // The superclass gets the same list, so its item count decides which positions getView is
        // asked for, and those positions then index items.
        super(context,layoutResource,objects);
        //initialise our fields
        this.context=context;
        this.layoutResource=layoutResource;
        // Unchecked assignment from a raw List. An element that is not an Item causes a
        // ClassCastException only when getView reads that position.
        items=objects;

    }
    /**
     * Rerolls an armour amount from a tier letter and an item type id. Only the sign of amount
     * matters. A positive amount with type 2, 3, 4 or 5 and a tier from SS down to F is replaced
     * by a fresh draw from that tier's range. Zero or negative amounts, any other type and an
     * unknown tier string come back unchanged. Example: type 2 and tier "B" with rand.nextInt(2)
     * returning 1 gives 9 + 1 = 10.
     */
    private int rollTierAmount(String rolltier,int amount,int type){
        // A new generator is made for each call, so successive rerolls of one item draw
        // independently of each other.
        Random rand = new Random();
        // Non-positive input passes straight through, so a stat of zero never turns into a rolled
        // one.
        if(amount>0){
            // Type 2 ranges, inclusive: SS 18..20, S 14..17, A 11..13, B 9..10, C 7..8, D 4..6, F
            // 1..3. nextInt(n) adds 0..n-1 to each base.
            if (type == 2) {
                switch (rolltier) {
                    case "SS":
                        amount = 18 + rand.nextInt(3);
                        break;
                    case "S":
                        amount = 14 + rand.nextInt(4);
                        break;
                    case "A":
                        amount = 11 + rand.nextInt(3);
                        break;
                    case "B":
                        amount = 9 + rand.nextInt(2);
                        break;
                    case "C":
                        amount = 7 + rand.nextInt(2);
                        break;
                    case "D":
                        amount = 4 + rand.nextInt(3);
                        break;
                    case "F":
                        amount = 1 + rand.nextInt(3);
                        break;
                }
            }
            // Type 3 runs higher at the top: SS 20..24, S 17..19, A 14..16, B 11..13, C 8..10, D
            // 5..7, F 1..4.
            if (type == 3) {
                switch (rolltier) {
                    case "SS":
                        amount = 20 + rand.nextInt(5);
                        break;
                    case "S":
                        amount = 17 + rand.nextInt(3);
                        break;
                    case "A":
                        amount = 14 + rand.nextInt(3);
                        break;
                    case "B":
                        amount = 11 + rand.nextInt(3);
                        break;
                    case "C":
                        amount = 8 + rand.nextInt(3);
                        break;
                    case "D":
                        amount = 5 + rand.nextInt(3);
                        break;
                    case "F":
                        amount = 1 + rand.nextInt(4);
                        break;
                }
            }
            // Type 4 has the narrowest ranges: SS 11..12, S exactly 10, A 8..9, B 6..7, C 4..5, D
            // 2..3, F 1..2.
            if (type == 4) {
                switch (rolltier) {
                    case "SS":
                        amount = 11 + rand.nextInt(2);
                        break;
                    case "S":
                        // This S case has no random part, so every S reroll of a type 4 item gives
                        // armour 10.
                        amount = 10;
                        break;
                    case "A":
                        amount = 8 + rand.nextInt(2);
                        break;
                    case "B":
                        amount = 6 + rand.nextInt(2);
                        break;
                    case "C":
                        amount = 4 + rand.nextInt(2);
                        break;
                    case "D":
                        amount = 2 + rand.nextInt(2);
                        break;
                    case "F":
                        amount = 1 + rand.nextInt(2);
                        break;
                }
            }
            // Type 5 uses the same ranges as type 3, case for case. Changing one table without the
            // other makes the two types differ.
            if(type==5){
                switch (rolltier) {
                    case "SS":
                        amount = 20 + rand.nextInt(5);
                        break;
                    case "S":
                        amount = 17 + rand.nextInt(3);
                        break;
                    case "A":
                        amount = 14 + rand.nextInt(3);
                        break;
                    case "B":
                        amount = 11 + rand.nextInt(3);
                        break;
                    case "C":
                        amount = 8 + rand.nextInt(3);
                        break;
                    case "D":
                        amount = 5 + rand.nextInt(3);
                        break;
                    case "F":
                        amount = 1 + rand.nextInt(4);
                        break;
                }
            }
        }
        // Every input reaches this line. When no if or case matched, the value is the caller's
        // original amount.
        return amount;
    }

    /**
     * Rerolls a positive stat by tier, with no dependence on item type. Every call site here
     * passes the attack value as durability. Ranges, inclusive: SS 80..100, S 50..80, A 40..50, B
     * 20..40, C 10..20, D 8..10, F 1..8. Neighbouring ranges share endpoints, so both S and SS can
     * give 80. Zero, negative or unknown-tier input is returned unchanged.
     */
    private int rollTierBonus(String rolltier,int durability){
        Random rand = new Random();
        if(durability>0){
            switch (rolltier){
                case "SS":
                    durability=80+rand.nextInt(21);
                    break;
                case "S":
                    durability=50+rand.nextInt(31);
                    break;
                case "A":
                    durability=40+rand.nextInt(11);
                    break;
                case "B":
                    durability=20+rand.nextInt(21);
                    break;
                case "C":
                    durability=10+rand.nextInt(11);
                    break;
                case "D":
                    durability=8+rand.nextInt(3);
                    break;
                case "F":
                    // 1 + nextInt(8) gives 1..8. A draw of 0 gives 1, and a draw of 7 gives 8,
                    // which D can also produce.
                    durability=1+rand.nextInt(8);
                    break;
            }
        }
        return durability;
    }

    /**
     * Shows name in the customtoast layout at the bottom of the screen, stretched across the full
     * width. The inflater comes from the adapter's own context cast to Activity. The adapter must
     * therefore be built with an Activity context, or this throws ClassCastException. The context
     * argument is used only to build the Toast itself.
     */
    private void showToast(String name,Context context,View view){
        // Get the LayoutInflater
        LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();

        Toast toast = new Toast(context);

        // To set nice custom toast length (profit)
        toast.setDuration(Toast.LENGTH_SHORT);

        // Get the custom-made layout
        View layout = inflater.inflate(R.layout.customtoast, (ViewGroup)view.findViewById(R.id.toastlay));

        // Set the text
        TextView tv = layout.findViewById(R.id.toasttext);
        // The customtoast layout must contain a TextView with id toasttext. Otherwise tv is null
        // and setText throws.
        tv.setText(name);

        // Set the view
        toast.setView(layout);

        // Nice size of toast as well
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0,0);

        toast.show();
    }


    /**
     * Builds a new row for position on every call instead of reusing convertView, so seek bar
     * state and listeners from another item never carry over. The steps run in a fixed order: fill
     * the text from the Item, parse numbers back out of that text, choose the background, size the
     * seek bar, then attach listeners. The database field is replaced on each call. The click
     * handlers read that field when tapped, so they use the instance created by the most recent
     * getView call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //returns my list_layout as a view
        final View rootView=LayoutInflater.from(context).inflate(layoutResource,null,false);

        //creates our UI components
        final TextView changingName=rootView.findViewById(R.id.txt1);
        final TextView changingDurability=rootView.findViewById(R.id.txt2);
        final TextView changingWeight=rootView.findViewById(R.id.textView6);
        final TextView changingValue=rootView.findViewById(R.id.textView14);
        final TextView changingTier=rootView.findViewById(R.id.textView15);
        final TextView changingEffect=rootView.findViewById(R.id.textView17);
        final TextView changingItemType=rootView.findViewById(R.id.itemtype);
        final TextView changingPrice=rootView.findViewById(R.id.textView19);
        final TextView changingDescription=rootView.findViewById(R.id.textView39);
        final TextView changingCount=rootView.findViewById(R.id.Count);
        final TextView changingThrowAmount=rootView.findViewById(R.id.throwamount);
        // The seek bar picks how many units of this stack Throw or Use act on. Its maximum is set
        // from the item's count further down.
        final SeekBar changingSeekBar=rootView.findViewById(R.id.seekBarThrow);

        // Root container whose background is swapped by tier further down.
        final ConstraintLayout changingBackground=rootView.findViewById(R.id.linearLayout17);

        final ImageView changingImage=rootView.findViewById(R.id.imagezel);
        final Button changingThrowButton=rootView.findViewById(R.id.Throw);
        // The use button is made visible only for the two consumable names checked near the end of
        // this method.
        final Button changingUseButton=rootView.findViewById(R.id.use);

        //gets the data from the objects and uses the name value stored in list_item to replace the text in our UI component
        Item currentObject=items.get(position);

        // The parsing steps below read numbers back from these views, not from the Item, so these
        // setText calls must run first.
        changingName.setText(currentObject.getName());
        // The durability text must have the shape "Durability: N%", because the split further down
        // depends on it.
        changingDurability.setText(currentObject.getDurability());
        changingImage.setImageDrawable(currentObject.getImage());
        // The weight text is later cut at " T" and then at "Weight: ". It must start with "Weight:
        // " followed by an integer.
        changingWeight.setText(currentObject.getWeight());
        // The value text must be "Item Value: " followed by an integer for the parse below.
        changingValue.setText(currentObject.getValue());
        // The tier text keeps its "Tier: " label. The background chain compares the full label,
        // and a later split extracts the bare letter.
        changingTier.setText(currentObject.getTier());
        // The effect text is parsed below for armour or attack and may be overwritten afterwards
        // for the two consumables.
        changingEffect.setText(currentObject.getEffect());
        // The price text is parsed with Integer.parseInt as it is, so it must be a bare integer
        // with no label.
        changingPrice.setText(currentObject.getPrice());
        changingDescription.setText(currentObject.getDescription());
        // The count is shown with a label here. getCount is parsed separately for the seek bar
        // maximum, so the getter itself must return digits only.
        changingCount.setText("Item Count: "+currentObject.getCount());

        //instantiate our database
        database = new NinjaDatabase(getContext().getApplicationContext());
        //instantiate our global variable
        final GlobalName globalName = ((GlobalName) getContext().getApplicationContext());

        //gets the unique values that are going to matter for each instance of the item
        String itemname = String.valueOf(changingName.getText());
        // itemtier holds the full "Tier: X" label, which the background chain compares against.
        String itemtier = String.valueOf(changingTier.getText());

        // The type text is set before the next lines read it back. Reading it first would parse
        // whatever the layout holds instead.
        changingItemType.setText(currentObject.getType());
        // price and price1 parse the same text and hold the same number. The shop and inventory
        // calls are given price.
        final int price = Integer.parseInt(String.valueOf(changingPrice.getText()));
        // The item type id, used as Throw in the handlers. A value of 6 selects the fixed-cost
        // shop path, and 2 to 5 select armour tables in rollTierAmount.
        final int itemtypeid = Integer.parseInt(String.valueOf(changingItemType.getText()));

        //background of each tier color
        final Drawable f = getContext().getDrawable
                (getContext().getResources().getIdentifier("white_background","drawable", getContext().getPackageName()));
        // Each background drawable is looked up by name at run time. getIdentifier returns 0 for a
        // missing name and getDrawable then throws, so all seven names must exist as drawable
        // resources.
        final Drawable d = getContext().getDrawable
                (getContext().getResources().getIdentifier("blue_background","drawable", getContext().getPackageName()));
        final Drawable c = getContext().getDrawable
                (getContext().getResources().getIdentifier("dark_blue_background","drawable", getContext().getPackageName()));
        final Drawable b = getContext().getDrawable
                (getContext().getResources().getIdentifier("purple_background","drawable", getContext().getPackageName()));
        final Drawable a = getContext().getDrawable
                (getContext().getResources().getIdentifier("pink_background","drawable", getContext().getPackageName()));
        final Drawable s = getContext().getDrawable
                (getContext().getResources().getIdentifier("red_background","drawable", getContext().getPackageName()));
        final Drawable ss = getContext().getDrawable
                (getContext().getResources().getIdentifier("yellow_background","drawable", getContext().getPackageName()));

        //colour background based on tier
        if(itemtier.equals("Tier: F")){
            // Tier F gets the white drawable. The chain maps D to blue, C to dark blue, B to
            // purple, A to pink, S to red and SS to yellow. A label matching none of the seven
            // keeps the layout's own background.
            changingBackground.setBackground(f);
        }else if(itemtier.equals("Tier: D")){
            changingBackground.setBackground(d);
        }else if(itemtier.equals("Tier: C")){
            changingBackground.setBackground(c);
        }else if(itemtier.equals("Tier: B")){
            changingBackground.setBackground(b);
        }else if(itemtier.equals("Tier: A")){
            changingBackground.setBackground(a);
        }else if(itemtier.equals("Tier: S")){
            changingBackground.setBackground(s);
        }else if(itemtier.equals("Tier: SS")){
            changingBackground.setBackground(ss);
        }

        //gets unique values that need to be split since theyre a really long string
        //gets weight from value given to us from our weight view
        String fullweight = String.valueOf(changingWeight.getText());
        // Example: "Weight: 12" contains no " T", so split returns the whole string. The next
        // split on "Weight: " gives ["", "12"], so weight is 12. Text without the "Weight: "
        // prefix leaves a single piece, and index 1 throws.
        String[] weightsplit = fullweight.split(" T");
        weightsplit = weightsplit[0].split("Weight: ");
        String junkweight = weightsplit[0];
        final int weight = Integer.parseInt(weightsplit[1]);

        //gets value from our value panel
        String fullvalue = String.valueOf(changingValue.getText());
        // "Item Value: 250" splits into ["", "250"], so value is 250. This value is part of the
        // key that finds the inventory row after a throw or use.
        String[] valuesplit = fullvalue.split("Item Value: ");
        String junkvalue = valuesplit[0];
        final int value = Integer.parseInt(valuesplit[1]);

        //gets durability from our howevermuch durability panel
        String fulldurability = String.valueOf(changingDurability.getText());
        // "Durability: 75%" splits into ["", "75%"]. The "%" split then leaves "75", giving 75.
        // This durability keys the inventory update and is reused for shop entries that are not
        // rerolled.
        String[] durabilitysplit = fulldurability.split("Durability: ");
        String junkdurability = durabilitysplit[0];
        String[] durabilitysplit1 = durabilitysplit[1].split("%");
        final int durability = Integer.parseInt(durabilitysplit1[0]);

        //gets price from our price view
        final int price1 = Integer.parseInt(String.valueOf(changingPrice.getText()));

        //gets tier
        String fulltier = String.valueOf(changingTier.getText());
        String[] tiersplit = fulltier.split("Tier: ");
        // The bare tier letter, for example "A" from "Tier: A". The reroll switches key on this
        // value, so a label outside the seven tiers lands in their default case.
        final String tier = tiersplit[1];

        // name and description are read back from the views and become the strings passed to the
        // shop and inventory queries.
        final String name = String.valueOf(changingName.getText());
        final String description = String.valueOf(changingDescription.getText());

        //gets armour and damage from our effect
        String effect = String.valueOf(changingEffect.getText());
        int armour=0;
        int attack=0;
        // "Item" marks an effect with no stat. Any other text must have the shape "Label: number":
        // "Armor: 5" sets armour to 5, "Damage: 12" sets attack to 12, and any other label leaves
        // both at 0. Text without ": " has no second piece, and reading it throws.
        if(!(effect.equals("Item"))) {
            String[] effectsplit = effect.split(": ");
            String damageandarmour = effectsplit[0];
            String amount = effectsplit[1];
            if (damageandarmour.equals("Armor")) {
                armour = Integer.parseInt(amount);
            } else if (damageandarmour.equals("Damage")) {
                attack = Integer.parseInt(amount);
            }
        }

        //gets progress from our seekbar
        int progress = changingSeekBar.getProgress();
        //gets max value from item, count
        int max = Integer.parseInt(currentObject.getCount());
        // The pick can range from 0 to the stack count; a count of 3 allows 0, 1, 2 or 3. getCount
        // must parse as an integer.
        changingSeekBar.setMax(max);
        //sets the add amount info
        String amountpick = "Picked Amount: " + changingSeekBar.getProgress();
        changingThrowAmount.setText(amountpick);

        //final values again
        final int finalArmour = armour;
        // Anonymous listeners can capture only effectively final locals, hence these copies of
        // armour and attack.
        final int finalAttack = attack;

        // Keeps the "Picked Amount" label in step with the bar on every change, whether it comes
        // from touch or from code.
        changingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reads the bar instead of the progress argument; both hold the same value inside
                // this callback.
                int currentpick=changingSeekBar.getProgress();
                changingThrowAmount.setText("Picked Amount: "+currentpick);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Moves the picked units of this stack into shop entries, with one shop write per unit. It
        // then subtracts the total from the inventory row and opens the Inventory screen. A pick
        // of 0 only shows a toast. When the player has no money row, nothing after that lookup
        // runs.
        changingThrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mission step is set to 1 on every tap, including taps where the pick is 0 and
                // nothing else happens.
                globalName.setMissionStep(1);
                int progress = changingSeekBar.getProgress();
                if(progress>0) {
                    // This cursor gates the action: the handler goes on only when the player's
                    // money row exists, and the money column must parse as an integer.
                    Cursor cursor = database.getMoney(globalName.getUsername(), globalName.getPassword());
                    if (cursor.moveToFirst()) {
                        //gets the player info through cursor
                        int MONEY = Integer.parseInt(cursor.getString(cursor.getColumnIndex("money")));
                        //here they count up from teh add selector

                        int Throw = itemtypeid;

                        // One pass per picked unit. A pick of 3 makes three independent rolls and
                        // can create up to three different shop entries.
                        for (int which = 0; which < progress; which++) {
                            // A new Random for each unit. Every range is drawn each pass, but only
                            // the one matching the chosen tier is used.
                            Random random = new Random();
                            int dmg = random.nextInt(50000);
                            int randomInt45000 = random.nextInt(45000);
                            int randomInt4500 = random.nextInt(4500);
                            int randomInt400 = random.nextInt(400);
                            int randomInt50 = random.nextInt(50);
                            int randomInt35 = random.nextInt(35);
                            int randomInt10 = random.nextInt(10);
                            // tierRoll picks the tier, 0..999. The other draws feed the value:
                            // SS 50000..99999, S 5000..49999, A 500..4999, B 100..499, C 50..99, D
                            // 15..49, F 1..10.
                            int tierRoll = random.nextInt(1000);
                            // Starting values. An item whose tier is not one of the seven keeps
                            // its value, stats and tier, and the default case also restores its
                            // parsed durability. Every other path leaves durability at 100.
                            String tier0 = tier;
                            int value1 = value;
                            int durability1 = 100;
                            String tier2 = tier0;
                            int finalArmor1 = finalArmour;
                            int finalAttack1 = finalAttack;
                            //rerolls the tier, value and stats of each thrown item, a rerolled item gets full durability
                            switch (tier0) {
                                // From SS: 901..999 stays SS (99 chances in 1000), 651..900 drops
                                // to S (250), 501..650 to A (150) and 0..500 to B (501). Example:
                                // a tierRoll of 700 gives S with a value of randomInt45000 + 5000.
                                case "SS":
                                    if (tierRoll > 900) {
                                        // Only the SS bands reuse dmg, the nextInt(50000) draw,
                                        // shifted up by 50000.
                                        dmg = dmg + 50000;
                                        tier2 = "SS";
                                        value1 = dmg;
                                        // Example: attack 12 with SS rolled becomes 80..100 and
                                        // armour stays as parsed. With attack 0 and armour 5 on a
                                        // type 3 item, armour becomes 20..24 instead.
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("SS", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("SS", finalArmor1, Throw);
                                        }
                                        // Every branch ends with break, so no case falls through
                                        // into the next tier's case.
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From S: 901..999 rises to SS (99 in 1000), 801..900 stays S
                                // (100), 501..800 drops to A (300) and 0..500 to B (501).
                                case "S":
                                    if (tierRoll > 900) {
                                        dmg = dmg + 50000;
                                        tier2 = "SS";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("SS", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("SS", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 800) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From A: 901..999 rises to S (99), 701..900 stays A (200),
                                // 501..700 drops to B (200) and 0..500 to C (501).
                                case "A":
                                    if (tierRoll > 900) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 700) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From B: 801..999 rises to A (199), 651..800 stays B (150),
                                // 501..650 drops to C (150) and 0..500 to D (501).
                                case "B":
                                    if (tierRoll > 800) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From C: 801..999 rises to B (199), 651..800 stays C (150),
                                // 501..650 drops to D (150) and 0..500 to F (501). Example: a
                                // tierRoll of 600 and a randomInt35 of 20 give D with value 35.
                                case "C":
                                    if (tierRoll > 800) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        tier2 = "F";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From D: 901..999 rises to B (99), 781..900 to C (120), 501..780
                                // stays D (280) and 0..500 drops to F (501).
                                case "D":
                                    if (tierRoll > 900) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 780) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        value1 = dmg;

                                        tier2 = "F";
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From F: 951..999 rises to B (49), 801..950 to C (150), 521..800
                                // to D (280), and 0..520 stays F (521). An F item can never reach
                                // A or higher in one roll.
                                case "F":
                                    if (tierRoll > 950) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 800) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 520) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        tier2 = "F";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // Reached only for a tier string outside SS..F. The unit then goes
                                // to the shop with its parsed values, apart from the random area.
                                default:
                                    durability1 = durability;
                                    break;
                            }

                            database.getLocation(globalName.getUsername(), globalName.getPassword()).moveToFirst();
                            String location1;
                            String area = "";
                            Random rder = new Random();
                            // A uniform draw over 0..5, where each index maps to one of six area
                            // names; 2, for example, picks the third. The area is drawn
                            // independently of the tier roll and is passed with the other fields
                            // to the shop count, update and insert calls.
                            int areaInt = rder.nextInt(6);
                            if (areaInt == 0) {
                                area = "Eltriel";
                            } else if (areaInt == 1) {
                                area = "Athdenglade";
                            } else if (areaInt == 2) {
                                area = "Kecorath";
                            } else if (areaInt == 3) {
                                area = "Nyranzro";
                            } else if (areaInt == 4) {
                                area = "Sharamoon";
                            } else if (areaInt == 5) {
                                area = "Zhenfar";
                            }
                            location1 = area;
                            // Starts at 1 for a new entry. When a matching entry exists, quantity
                            // becomes that entry's count plus one, so each pass adds exactly one
                            // unit.
                            int quantity = 1;

                            // Looked up once per unit by name, description and price. Its first
                            // column supplies the fixed value for type 6 items.
                            Cursor shopCostCursor = database.getShopItemCost(globalName.getUsername(), globalName.getPassword(), name, description, price);

                            // Type 6 items with a cost row skip the reroll. Their shop entry uses
                            // the looked-up cost as value, plus the parsed durability, tier,
                            // armour and attack. A type 6 item without a cost row, and every other
                            // type, goes to the rerolled branch.
                            if ((Throw == 6) && shopCostCursor.moveToFirst()) {
                                int prices = shopCostCursor.getInt(0);
                                Cursor cursor4 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price);
                                int count = 0;
                                // With no matching row, count stays 0 and a new entry with
                                // quantity 1 is inserted.
                                if (cursor4.moveToFirst()) {
                                    count = cursor4.getInt(0);
                                }
                                cursor4.close();
                                if (count > 0) {
                                    quantity = count + 1;

                                    database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price, quantity);
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price, quantity);
                                }
                            } else {
                                // Rerolled branch. The count lookup, the update and the insert all
                                // receive the same argument list. Changing one of the three calls
                                // without the others breaks the match between lookup and write.
                                Cursor cursor4 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price);
                                int count = 0;
                                if (cursor4.moveToFirst()) {
                                    count = cursor4.getInt(0);
                                }
                                cursor4.close();
                                if (count > 0) {
                                    quantity = count + 1;

                                    database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price, quantity);
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price, quantity);
                                }
                            }
                            // Closed once per unit, whichever branch ran.
                            shopCostCursor.close();
                        }
                        // Runs once after the loop with the parsed values from before the roll, so
                        // it targets the stack this row displays rather than any rerolled copy.
                        Cursor countcursor = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, durability, weight, value, tier, Throw, finalArmour, finalAttack, price);
                        if (countcursor.moveToFirst()) {
                            // The count is read as a string and parsed. Example: a stack of 5 with
                            // a pick of 2 is updated to 3, while a pick of 5 deletes the row. The
                            // seek bar maximum keeps the pick from exceeding the count shown when
                            // the row was built.
                            int finalcount = Integer.parseInt(String.valueOf(countcursor.getString(0)));
                            if (finalcount == progress) {
                                //if the count will be zero after removing it
                                database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), name, weight, value, durability, tier, Throw, finalArmour, finalAttack, price, 0).moveToFirst();
                            } else {
                                //if the count has a more than 0 value after the removal
                                database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(),
                                        name, weight, value, durability, tier, Throw, finalArmour, finalAttack, description, price, (finalcount - progress));
                            }
                        }
                        countcursor.close();
                        // The Inventory screen starts only after all the writes above, and only
                        // when the money row existed.
                        Intent intent2cool = new Intent(rootView.getContext(), Inventory.class);
                        context.startActivity(intent2cool);

                    }
                    // Closed once the money check and any writes are done. A zero pick never opens
                    // this cursor.
                    cursor.close();
                }else
                    showToast("Must Pick More Than 0",rootView.getContext(),rootView);
            }

        });

        // Tapping the picture shows the current description text in the custom toast.
        changingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast(String.valueOf(changingDescription.getText()),rootView.getContext(),rootView);
            }
        });
        //if it matches up with healthpot then we set the usebutton to visible and we set the text to what it does
        if(currentObject.getName().equals("Health Pot")) {
            // This override runs after the effect parsing above, so this row's armour and attack
            // come from the original effect text. The Use handler matches these exact strings, so
            // they must stay identical in both places.
            changingEffect.setText("+20 Health");
            changingUseButton.setVisibility(View.VISIBLE);
        }

        if(currentObject.getName().equals("Unnatural Chakra Stone")) {
            // Same pattern for the stone. This label is the one the Use handler checks before
            // raising maximum chakra.
            changingEffect.setText("Consume: +300 Chakra Reserve");
            changingUseButton.setVisibility(View.VISIBLE);
        }

        // Applies the picked amount as a consumable. Stones raise maximum chakra and leave the
        // stack through the count captured at build time. Every other case, including a Health Pot
        // after its heal, runs the same per-unit shop loop and inventory decrement as Throw. Both
        // routes open the Inventory screen at the end, unless the pick is 0 or the money row is
        // missing.
        changingUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set on every tap, as in Throw.
                globalName.setMissionStep(1);
                // All three stat cursors are opened before the pick check. They are closed at the
                // end of the method or on the early return, so each path that returns normally
                // releases them.
                Cursor cursor1 = database.getHealth(globalName.getUsername(), globalName.getPassword());
                Cursor cursor2 = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
                Cursor cursor3 = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());

                //gets progress from our seekbar
                int progress = changingSeekBar.getProgress();
                if(progress>0) {
                    //verifies the player stats exist and gets them
                    Boolean potioned = false;
                    // All three player rows must exist. If any is missing, no stat changes, and
                    // the flow drops to the shop branch below because potioned is still false.
                    if (cursor1.moveToFirst() && cursor2.moveToFirst() && cursor3.moveToFirst()) {
                        int health = cursor1.getInt(0);
                        int maxHealth = cursor2.getInt(0);
                        int maxChakra = cursor3.getInt(0);

                        //gets our effect from our effect textview
                        String potion = String.valueOf(changingEffect.getText());
                        // Example: health 70, max 100 and a pick of 2 give 70 + 40 = 110, capped
                        // to 100; a pick of 1 gives 90. This branch leaves potioned false, so the
                        // picked pots then also go through the shop loop and inventory decrement
                        // below.
                        if (potion.equals("+20 Health")) {

                            //gets our potion amount
                            int potionamount = 20 * progress;

                            //then adds the health from the potion
                            int finalhealth = health + potionamount;
                            //if the health is greater than the health of the object then
                            if (finalhealth > maxHealth) {
                                database.setHealth(globalName.getUsername(), globalName.getPassword(), maxHealth);
                                //if the health to set is not greater than the max health
                            } else {
                                database.setHealth(globalName.getUsername(), globalName.getPassword(), finalhealth);
                            }
                        }
                        // 300 is added for each picked stone.
                        if (potion.equals("Consume: +300 Chakra Reserve")) {
                            //adds the chakra to the max chakra
                            maxChakra = maxChakra + 300 * progress;
                            // The picked stones come off this row's count, as thrown items do;
                            // using the whole stack deletes the row.
                            if (max == progress) {
                                // Uses max, the count captured when the row was built, instead of
                                // querying the database again. Example: max 4 with a pick of 1
                                // leaves 3, and a pick of 4 deletes the row.
                                database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), name, weight, value, durability, tier, itemtypeid, finalArmour, finalAttack, price, 0).moveToFirst();
                            } else {
                                database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(),
                                        name, weight, value, durability, tier, itemtypeid, finalArmour, finalAttack, description, price, (max - progress));
                            }

                            // Written after the inventory change. Example: maximum chakra of 500
                            // with a pick of 2 becomes 500 + 600 = 1100.
                            database.setMaxChakra(globalName.getUsername(), globalName.getPassword(),
                                    maxChakra);
                            // Marks the consumption, so the shop loop is skipped and the
                            // "Consumed" toast is shown.
                            potioned = true;
                        }
                    }
                    Intent intent;
                    if (potioned == true) {
                        showToast("Consumed", rootView.getContext(), rootView);
                        intent = new Intent(rootView.getContext(), Inventory.class);
                    } else {
                        // Path for anything not consumed. Like Throw, it needs the money row.
                        // Without it, all four cursors are closed and the handler returns before
                        // any further writes and without navigating.
                        Cursor cursorl = database.getMoney(globalName.getUsername(), globalName.getPassword());
                        if (!cursorl.moveToFirst()) {
                            cursorl.close();
                            cursor1.close();
                            cursor2.close();
                            cursor3.close();
                            return;
                        }
                        //gets the player info through cursor
                        int MONEYl = Integer.parseInt(cursorl.getString(cursorl.getColumnIndex("money")));
                        cursorl.close();
                        //here they count up from teh add selector

                        int Throw = itemtypeid;

                        // Same per-unit reroll and shop stacking as the Throw handler. A change to
                        // the tier bands or shop calls there needs the same change here to keep
                        // both buttons consistent.
                        for (int which = 0; which < progress; which++) {
                            Random random = new Random();
                            int dmg = random.nextInt(50000);
                            int randomInt45000 = random.nextInt(45000);
                            int randomInt4500 = random.nextInt(4500);
                            int randomInt400 = random.nextInt(400);
                            int randomInt50 = random.nextInt(50);
                            int randomInt35 = random.nextInt(35);
                            int randomInt10 = random.nextInt(10);
                            // Same 0..999 tier draw as Throw; each tier's value range matches the
                            // one used there.
                            int tierRoll = random.nextInt(1000);
                            String tier0 = tier;
                            int value1 = value;
                            int durability1 = 100;
                            String tier2 = tier0;
                            int finalArmor1 = finalArmour;
                            int finalAttack1 = finalAttack;
                            //rerolls the tier, value and stats of each used item, a rerolled item gets full durability
                            switch (tier0) {
                                // From SS: about one roll in ten stays SS; the rest become S, A or
                                // B with 250, 150 and 501 chances in 1000.
                                case "SS":
                                    if (tierRoll > 900) {
                                        dmg = dmg + 50000;
                                        tier2 = "SS";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("SS", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("SS", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From S the only upgrade is SS, at a tierRoll above 900. Half of
                                // all rolls, 0..500, land on B.
                                case "S":
                                    if (tierRoll > 900) {
                                        dmg = dmg + 50000;
                                        tier2 = "SS";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("SS", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("SS", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 800) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From A, a tierRoll of exactly 700 is not above 700 but is above
                                // 500, so it gives B.
                                case "A":
                                    if (tierRoll > 900) {
                                        dmg = randomInt45000 + 5000;
                                        tier2 = "S";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("S", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("S", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 700) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // Example from B: a tierRoll of 801 and a randomInt4500 of 1000
                                // give A with value 1500, and a positive attack rerolls to 40..50.
                                case "B":
                                    if (tierRoll > 800) {
                                        dmg = randomInt4500 + 500;
                                        tier2 = "A";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("A", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("A", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From C the bands have the same widths as from B, one tier lower,
                                // ending in F for 0..500.
                                case "C":
                                    if (tierRoll > 800) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 650) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        tier2 = "F";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // Example from D: a tierRoll of 850 is above 780 but not above
                                // 900, so it gives C with value randomInt50 + 50.
                                case "D":
                                    if (tierRoll > 900) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 780) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 500) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        value1 = dmg;

                                        tier2 = "F";
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // From F, rolls 0..520 keep F, so 521 of 1000 rolls stay at the
                                // bottom tier with value 1..10.
                                case "F":
                                    if (tierRoll > 950) {
                                        dmg = randomInt400 + 100;
                                        tier2 = "B";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("B", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("B", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 800) {
                                        dmg = randomInt50 + 50;
                                        tier2 = "C";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("C", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("C", finalArmor1, Throw);
                                        }
                                        break;
                                    } else if (tierRoll > 520) {
                                        dmg = randomInt35 + 15;
                                        tier2 = "D";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("D", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("D", finalArmor1, Throw);
                                        }
                                        break;
                                    } else {
                                        dmg = randomInt10 + 1;
                                        tier2 = "F";
                                        value1 = dmg;
                                        if (finalAttack > 0) {
                                            finalAttack1 = rollTierBonus("F", finalAttack);
                                        } else if (finalArmor1 > 0) {
                                            finalArmor1 = rollTierAmount("F", finalArmor1, Throw);
                                        }
                                        break;
                                    }
                                // Unknown tier: keeps the parsed values and durability, as in
                                // Throw.
                                default:
                                    durability1 = durability;
                                    break;
                            }

                            database.getLocation(globalName.getUsername(), globalName.getPassword()).moveToFirst();
                            String location1;
                            String area = "";
                            Random rder = new Random();
                            // Area draw as in Throw: one of six names, independent of the tier
                            // roll.
                            int areaInt = rder.nextInt(6);
                            if (areaInt == 0) {
                                area = "Eltriel";
                            } else if (areaInt == 1) {
                                area = "Athdenglade";
                            } else if (areaInt == 2) {
                                area = "Kecorath";
                            } else if (areaInt == 3) {
                                area = "Nyranzro";
                            } else if (areaInt == 4) {
                                area = "Sharamoon";
                            } else if (areaInt == 5) {
                                area = "Zhenfar";
                            }
                            location1 = area;
                            // Each pass adds one unit, either as a new entry or by raising a
                            // matching entry's count by one.
                            int quantity = 1;

                            Cursor shopCostCursor = database.getShopItemCost(globalName.getUsername(), globalName.getPassword(), name, description, price);

                            // Here too, a type 6 item with a cost row bypasses the reroll and uses
                            // the looked-up cost.
                            if ((Throw == 6) && shopCostCursor.moveToFirst()) {
                                int prices = shopCostCursor.getInt(0);
                                Cursor cursor4 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price);
                                int count = 0;
                                if (cursor4.moveToFirst()) {
                                    count = cursor4.getInt(0);
                                }
                                cursor4.close();
                                if (count > 0) {
                                    quantity = count + 1;

                                    database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price, quantity);
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight, prices, durability, tier, Throw, location1, finalArmour, finalAttack, description, price, quantity);
                                }
                            } else {
                                // The rerolled values go to the count lookup and to the update or
                                // insert together.
                                Cursor cursor4 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price);
                                int count = 0;
                                if (cursor4.moveToFirst()) {
                                    count = cursor4.getInt(0);
                                }
                                cursor4.close();
                                if (count > 0) {
                                    quantity = count + 1;

                                    database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price, quantity);
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight, value1, durability1, tier2, Throw, location1, finalArmor1, finalAttack1, description, price, quantity);
                                }
                            }
                            shopCostCursor.close();
                        }
                        // Same decrement as Throw, keyed on the values from before the roll. A
                        // Health Pot stack shrinks here after its heal.
                        Cursor countcursor = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, durability, weight, value, tier, Throw, finalArmour, finalAttack, price);
                        if (countcursor.moveToFirst()) {
                            int finalcount = Integer.parseInt(String.valueOf(countcursor.getString(0)));
                            // A pick equal to the stored count removes the row; otherwise the
                            // count drops by the pick.
                            if (finalcount == progress) {
                                //if the count will be zero after removing it
                                database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), name, weight, value, durability, tier, Throw, finalArmour, finalAttack, price, 0).moveToFirst();
                            } else {
                                //if the count has a more than 0 value after the removal
                                database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(),
                                        name, weight, value, durability, tier, Throw, finalArmour, finalAttack, description, price, (finalcount - progress));
                            }
                        }
                        countcursor.close();
                        intent = new Intent(rootView.getContext(), Inventory.class);
                    }
                    // intent is assigned on both branches that reach this line. The early return
                    // above is the only path that skips it.
                    context.startActivity(intent);
                }else
                    showToast("Must Pick More Than 0",rootView.getContext(),rootView);
                // Reached after either the action or the zero-pick toast, so the three stat
                // cursors are released in both cases.
                cursor1.close();
                cursor2.close();
                cursor3.close();
            }

        });
        // A new row is returned on every call. The listeners above keep references to this row's
        // views and to the values captured while it was built.
        return rootView;
    }
}
