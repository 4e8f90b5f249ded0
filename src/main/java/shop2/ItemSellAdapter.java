/*
 * Builds one list row per inventory item on a sell screen, shows the item's stats on a background
 * colored by tier, and lets the player pick a quantity with a seek bar and sell it. The per-piece
 * sell price is the listed price scaled by the durability percentage, with a floor of 1. On sell,
 * each sold piece is added to a randomly chosen merchant's shop stock with a re-rolled tier, price
 * and damage or armor, the inventory row is reduced or deleted, the money is credited, and Shop is
 * started again. Values are parsed back out of the displayed label text, so the label formats must
 * stay intact. rollTierBonus and rollTierRange produce the re-rolled damage and armor values.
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
import com.ninjatextarpg.R;

import java.util.List;
import java.util.Random;

/**
 * Adapter over ItemInfo rows. All of the selling work runs inside the click listeners that getView
 * attaches to each row.
 */
public class ItemSellAdapter extends ArrayAdapter<ItemInfo> {

    /**
     * Kept from the constructor. showToast casts it to Activity, and the sell click starts Shop
     * from it, so the adapter must be built with an Activity context.
     */
    Context context;
    /**
     * Replaced on every getView call. The listeners read this field when they fire, so they use
     * whichever instance was created last, which still points at the same application database.
     */
    NinjaDatabase database;

    /**
     * Row layout inflated for each position. It must contain every id looked up in getView, or
     * findViewById returns null and the first setText throws.
     */
    int layoutId;

    /**
     * Same list handed to the superclass; getView reads the entry for a position straight from it.
     */
    List<ItemInfo> items;

    public ItemSellAdapter(Context context, int layoutId, List<ItemInfo> items) {

        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * Inflates a fresh row on every call instead of reusing convertView, so each row gets its own
     * listeners that capture only that position's parsed values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A null root with attachToRoot false returns the row unattached, which is what the list
        // view expects to receive from getView.
        View view = layoutInflater.inflate(layoutId, null, false);


        TextView textViewName = view.findViewById(R.id.txt1);
        TextView textViewDur = view.findViewById(R.id.txt2);
        TextView textViewWeight = view.findViewById(R.id.textView6);
        TextView textViewPrice = view.findViewById(R.id.textView14);
        TextView textViewTier = view.findViewById(R.id.textView15);
        TextView textViewEffect = view.findViewById(R.id.textView17);
        TextView textViewAmount = view.findViewById(R.id.textView19);
        TextView textViewType = view.findViewById(R.id.textView39);
        TextView textViewRank = view.findViewById(R.id.textView68);
        SeekBar seekBar = view.findViewById(R.id.seekBarTrader);
        TextView sellValue = view.findViewById(R.id.buycost);
        TextView count = view.findViewById(R.id.Count);
        TextView buyAmount = view.findViewById(R.id.buyamount);
        ConstraintLayout tierColor = view.findViewById(R.id.linearLayout17);
        ImageView imageView = view.findViewById(R.id.imagezel);
        Button sell = view.findViewById(R.id.Sell);

        //bind the data of the item at this position to the row's views

        ItemInfo itemInfo = items.get(position);

        String itemName = itemInfo.getName();
        textViewName.setText(itemName);
        textViewDur.setText(itemInfo.getDurability());
        imageView.setImageDrawable(itemInfo.getImage());
        textViewWeight.setText(itemInfo.getWeight());
        textViewPrice.setText(itemInfo.getPrice());
        textViewTier.setText(itemInfo.getTier());
        textViewEffect.setText(itemInfo.getEffect());
        textViewAmount.setText(itemInfo.getAmount());
        textViewType.setText(itemInfo.getType());
        textViewRank.setText(itemInfo.getRank());
        // Stock is shown with a prefix here, but getStock is parsed raw below, so getStock itself
        // must be a plain integer string.
        count.setText("Inventory Stock: " + itemInfo.getStock());

        // The application context is cast to GlobalName, which supplies the username, password and
        // mission step. Every database call below is keyed on that username and password.
        database = new NinjaDatabase(getContext().getApplicationContext());
        GlobalName globalName = (GlobalName) getContext().getApplicationContext();

        String item2 = String.valueOf(textViewName.getText());
        String tier = String.valueOf(textViewTier.getText());
        // The amount text must be a bare integer or parseInt throws NumberFormatException while
        // the row is built. The value is also passed as a lookup key to the shop queries.
        int amount = Integer.parseInt(String.valueOf(textViewAmount.getText()));
        // Each background is looked up by resource name at runtime. getIdentifier returns 0 when a
        // name is missing, and getDrawable then fails.
        Drawable white = getContext().getDrawable(getContext().getResources().getIdentifier("white_background", "drawable", getContext().getPackageName()));
        Drawable blue = getContext().getDrawable(getContext().getResources().getIdentifier("blue_background", "drawable", getContext().getPackageName()));
        Drawable darkblue = getContext().getDrawable(getContext().getResources().getIdentifier("dark_blue_background", "drawable", getContext().getPackageName()));
        Drawable purple = getContext().getDrawable(getContext().getResources().getIdentifier("purple_background", "drawable", getContext().getPackageName()));
        Drawable pink = getContext().getDrawable(getContext().getResources().getIdentifier("pink_background", "drawable", getContext().getPackageName()));
        Drawable red = getContext().getDrawable(getContext().getResources().getIdentifier("red_background", "drawable", getContext().getPackageName()));
        Drawable gold = getContext().getDrawable(getContext().getResources().getIdentifier("yellow_background", "drawable", getContext().getPackageName()));

        // Matches the whole tier label exactly. A label outside F, D, C, B, A, S and SS leaves the
        // layout's own background in place.
        if (tier.equals("Tier: F")) {
            tierColor.setBackground(white);
        } else if (tier.equals("Tier: D")) {
            tierColor.setBackground(blue);
        } else if (tier.equals("Tier: C")) {
            tierColor.setBackground(darkblue);
        } else if (tier.equals("Tier: B")) {
            tierColor.setBackground(purple);
        } else if (tier.equals("Tier: A")) {
            tierColor.setBackground(pink);
        } else if (tier.equals("Tier: S")) {
            tierColor.setBackground(red);
        } else if (tier.equals("Tier: SS")) {
            tierColor.setBackground(gold);
        }

        String weightString = String.valueOf(textViewWeight.getText());
        // Cuts everything from the first " T" and then splits on the prefix. Both "Weight: 12" and
        // "Weight: 12 T..." give ["", "12"], so index 1 holds the number; text without the
        // "Weight: " prefix throws ArrayIndexOutOfBoundsException.
        String[] weightCheck = weightString.split(" T")[0].split("Weight: ");
        String weightFourth = weightCheck[0];

        int weight2 = Integer.parseInt(weightCheck[1]);
        String durabilityString = String.valueOf(textViewDur.getText());
        // "Durability: 80%" splits into ["", "80%"], and cutting at "%" then leaves 80.
        String[] durabilityCheck = durabilityString.split("Durability: ");
        String durabilityFourth = durabilityCheck[0];

        int durability = Integer.parseInt(durabilityCheck[1].split("%")[0]);


        String priceString = String.valueOf(textViewPrice.getText());
        // "Price: 250" splits into ["", "250"]. price2 stays the stored undamaged price, which the
        // inventory lookups below need to match the database row.
        String[] priceCheck = priceString.split("Price: ");
        String priceFourth = priceCheck[0];

        int price2 = Integer.parseInt(priceCheck[1]);
        // Integer division truncates. For example, 250 at 80% gives 20000 / 100 = 200, and 3 at
        // 20% gives 60 / 100 = 0, which the floor below raises to 1. The product is formed in int
        // before dividing.
        int finalPrice = (price2 * durability) / 100;
        if (finalPrice <= 0) {
            finalPrice = 1;
        }

        // Effectively final copy of the per-piece price, so the seek bar and sell listeners can
        // capture it.
        int sellAdd = finalPrice;
        // Overwrites the price label with the durability-adjusted per-piece price. textViewPrice
        // is not read again after this line.
        textViewPrice.setText("Price: " + sellAdd);


        int amount2 = Integer.parseInt(String.valueOf(textViewAmount.getText()));
        String tierString = String.valueOf(textViewTier.getText());
        // "Tier: B" splits into ["", "B"]. tier2 is the bare tier that the re-roll switch and the
        // database keys use.
        String[] tierCheck = tierString.split("Tier: ");
        String tier2 = tierCheck[1];

        String name = String.valueOf(textViewName.getText());
        String type = String.valueOf(textViewType.getText());
        // Rank must be a bare integer. It chooses the armor table in rollTierRange and marks the
        // rank 6 shop-cost path in the sell handler.
        int rank = Integer.parseInt(String.valueOf(textViewRank.getText()));

        String armor = String.valueOf(textViewEffect.getText());
        int armor2 = 0;
        int damage2 = 0;
        // "Item" means the item has no combat stat. Otherwise the effect reads like "Armor: 12" or
        // "Damage: 30", and any other prefix leaves both values at 0.
        if (!armor.equals("Item")) {
            String damageString = String.valueOf(textViewEffect.getText());
            // The text needs ": " in it, or index 1 below throws ArrayIndexOutOfBoundsException.
            String[] damageCheck = damageString.split(": ");
            String type2 = damageCheck[0];
            String damage = damageCheck[1];
            if (type2.equals("Armor")) {
                armor2 = Integer.parseInt(damage);
            } else if (type2.equals("Damage")) {
                damage2 = Integer.parseInt(damage);
            }

        }

        seekBar.getProgress();
        // Caps the bar at the stock count, so a player can never pick more pieces than the row
        // shows. With a stock of 0 the only position is 0, and selling is refused below.
        int first = Integer.parseInt(itemInfo.getStock());
        seekBar.setMax(first);
        // damage2 and armor2 are assigned in branches, so they are not effectively final. These
        // copies are what the anonymous listener can capture.
        int damage1 = damage2;
        int armor1 = armor2;
        int sellAdd2 = 0;
        // Shows the bar's starting position as the sell amount. The value label is set to 0 here
        // and only changes once the bar moves.
        buyAmount.setText("Sell Amount: " + seekBar.getProgress());
        sellValue.setText("Sell Value: " + sellAdd2);

        // Recomputes both labels on every change, whether it comes from the user or from code. For
        // example, a per-piece price of 200 at position 3 shows "Sell Value: 600".
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int sellAmount = seekBar.getProgress();
                buyAmount.setText("Sell Amount: " + seekBar.getProgress());
                sellValue.setText("Sell Value: " + (sellAdd * sellAmount));
            }

            // Required by the interface; nothing needs to happen when dragging starts or stops.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Performs the whole sale in one click: it credits money, re-stocks merchants once per
        // piece, updates the inventory, writes the money, and then reopens Shop.
        sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Runs on every press, including the zero-amount case that is refused below.
                globalName.setMissionStep(1);
                String sellAmount = String.valueOf(sellValue.getText());
                // Needs the "Sell Value: " prefix that the seek bar listener writes. Without it,
                // index 1 throws.
                String[] valueCheck = sellAmount.split("Sell Value: ");
                String valueFourth = valueCheck[0];
                int price4 = Integer.parseInt(valueCheck[1]);
                int sellAmount2 = seekBar.getProgress();
                // The total comes from the bar position, not from the label. For example, 200 per
                // piece at 4 pieces gives 800, and 0 pieces gives 0, which takes the refusal
                // branch.
                int sellAdd2 = sellAdd * sellAmount2;
                if (sellAdd2 > 0) {
                    Cursor cursor = database.getMoney(globalName.getUsername(), globalName.getPassword());
                    // With no money row, nothing below runs: no shop stock, no inventory change,
                    // no money write and no toast.
                    if (cursor.moveToFirst()) {
                        // New balance is computed here but is only written after the shop and
                        // inventory updates finish.
                        int money = Integer.parseInt(cursor.getString(0)) + sellAdd2;
                        // One pass for each sold piece, so 3 pieces can land at up to 3 different
                        // merchants and get 3 independent rolls.
                        for (int i = 0; i < sellAmount2; i++) {
                            Random random = new Random();
                            // nextInt(n) returns 0 to n-1, which fixes the price bands for each
                            // new tier: SS 50000 to 99999, S 5000 to 49999, A 500 to 4999, B 100
                            // to 499, C 50 to 99, D 15 to 49, F 1 to 10.
                            int randomInt5000 = random.nextInt(50000);
                            int randomInt4500 = random.nextInt(45000);
                            int randomInt450 = random.nextInt(4500);
                            int randomInt40 = random.nextInt(400);
                            int randomInt5 = random.nextInt(50);
                            int randomInt4 = random.nextInt(35);
                            int randomInt1 = random.nextInt(10);
                            // Values run from 0 to 999 and set the chance thresholds inside each
                            // tier case below.
                            int itemChance = random.nextInt(1000);

                            // each sold piece goes to a merchant with a re-rolled tier, price and bonus
                            String newTier;
                            // Every recognized tier resets durability to 100 and overwrites the
                            // price. Only the default case keeps the sold durability and the
                            // undamaged price2.
                            int newDurability = 100;
                            int newPrice2 = price2;

                            // Damage takes precedence: if the item has damage, only damage is
                            // re-rolled. Armor is re-rolled only when damage is 0, and an "Item"
                            // with both at 0 keeps both at 0.
                            int newDamage = damage1;
                            int newArmor = armor1;
                            switch (tier2) {
                                // Odds from an A item: S for 901 to 999 (99 in 1000), A for 701 to
                                // 900 (200), B for 501 to 700 (200), and C for 0 to 500 (501).
                                case "A": {
                                    if (itemChance > 900) {
                                        newPrice2 = randomInt4500 + 5000;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("S", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("S", newArmor, rank);
                                        }
                                        newTier = "S";
                                    } else if (itemChance > 700) {
                                        newPrice2 = randomInt450 + 500;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("A", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("A", newArmor, rank);
                                        }
                                        newTier = "A";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    } else {
                                        newPrice2 = randomInt5 + 50;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("C", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("C", newArmor, rank);
                                        }
                                        newTier = "C";
                                    }

                                    break;
                                }
                                // Odds from a B item: A for 801 to 999 (199 in 1000), B for 651 to
                                // 800 (150), C for 501 to 650 (150), and D for 0 to 500 (501).
                                case "B": {
                                    if (itemChance > 800) {
                                        newPrice2 = randomInt450 + 500;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("A", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("A", newArmor, rank);
                                        }
                                        newTier = "A";
                                    } else if (itemChance > 650) {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt5 + 50;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("C", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("C", newArmor, rank);
                                        }
                                        newTier = "C";
                                    } else {
                                        newPrice2 = randomInt4 + 15;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("D", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("D", newArmor, rank);
                                        }
                                        newTier = "D";
                                    }

                                    break;
                                }
                                // Odds from a C item: B for 801 to 999 (199 in 1000), C for 651 to
                                // 800 (150), D for 501 to 650 (150), and F for 0 to 500 (501).
                                case "C": {
                                    if (itemChance > 800) {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    } else if (itemChance > 650) {
                                        newPrice2 = randomInt5 + 50;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("C", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("C", newArmor, rank);
                                        }
                                        newTier = "C";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt4 + 15;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("D", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("D", newArmor, rank);
                                        }
                                        newTier = "D";
                                    } else {
                                        newPrice2 = randomInt1 + 1;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("F", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("F", newArmor, rank);
                                        }
                                        newTier = "F";
                                    }

                                    break;
                                }
                                // Odds from a D item: B for 901 to 999 (99 in 1000), C for 781 to
                                // 900 (120), D for 501 to 780 (280), and F for 0 to 500 (501).
                                case "D": {
                                    if (itemChance > 900) {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    } else if (itemChance > 780) {
                                        newPrice2 = randomInt5 + 50;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("C", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("C", newArmor, rank);
                                        }
                                        newTier = "C";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt4 + 15;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("D", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("D", newArmor, rank);
                                        }
                                        newTier = "D";
                                    } else {
                                        newPrice2 = randomInt1 + 1;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("F", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("F", newArmor, rank);
                                        }
                                        newTier = "F";
                                    }

                                    break;
                                }
                                // Odds from an F item: B for 951 to 999 (49 in 1000), C for 801 to
                                // 950 (150), D for 521 to 800 (280), and F for 0 to 520 (521).
                                case "F": {
                                    if (itemChance > 950) {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    } else if (itemChance > 800) {
                                        newPrice2 = randomInt5 + 50;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("C", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("C", newArmor, rank);
                                        }
                                        newTier = "C";
                                    } else if (itemChance > 520) {
                                        newPrice2 = randomInt4 + 15;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("D", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("D", newArmor, rank);
                                        }
                                        newTier = "D";
                                    } else {
                                        newPrice2 = randomInt1 + 1;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("F", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("F", newArmor, rank);
                                        }
                                        newTier = "F";
                                    }

                                    break;
                                }
                                // Odds from an S item: SS for 901 to 999 (99 in 1000), S for 801
                                // to 900 (100), A for 501 to 800 (300), and B for 0 to 500 (501).
                                case "S": {
                                    if (itemChance > 900) {
                                        newPrice2 = randomInt5000 + 50000;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("SS", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("SS", newArmor, rank);
                                        }
                                        newTier = "SS";
                                    } else if (itemChance > 800) {
                                        newPrice2 = randomInt4500 + 5000;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("S", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("S", newArmor, rank);
                                        }
                                        newTier = "S";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt450 + 500;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("A", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("A", newArmor, rank);
                                        }
                                        newTier = "A";
                                    } else {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    }

                                    break;
                                }
                                // Odds from an SS item: SS for 901 to 999 (99 in 1000), S for 651
                                // to 900 (250), A for 501 to 650 (150), and B for 0 to 500 (501).
                                case "SS": {
                                    if (itemChance > 900) {
                                        newPrice2 = randomInt5000 + 50000;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("SS", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("SS", newArmor, rank);
                                        }
                                        newTier = "SS";
                                    } else if (itemChance > 650) {
                                        newPrice2 = randomInt4500 + 5000;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("S", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("S", newArmor, rank);
                                        }
                                        newTier = "S";
                                    } else if (itemChance > 500) {
                                        newPrice2 = randomInt450 + 500;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("A", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("A", newArmor, rank);
                                        }
                                        newTier = "A";
                                    } else {
                                        newPrice2 = randomInt40 + 100;
                                        if (newDamage > 0) {
                                            newDamage = rollTierBonus("B", newDamage);
                                        } else if (newArmor > 0) {
                                            newArmor = rollTierRange("B", newArmor, rank);
                                        }
                                        newTier = "B";
                                    }

                                    break;
                                }
                                // Any other tier string passes through unchanged, with its sold
                                // durability, the undamaged price2 and the original damage and
                                // armor.
                                default: {
                                    newTier = tier2;
                                    newDurability = durability;
                                    break;
                                }
                            }

                            Cursor cursor2 = database.getLocation(globalName.getUsername(), globalName.getPassword());
                            cursor2.moveToFirst();
                            cursor2.close();
                            String newMerchant = "";
                            Random random6 = new Random();
                            // nextInt(6) yields 0 to 5, and each value has a branch, so every
                            // piece gets one of six merchants with equal odds and the name is
                            // never left empty.
                            int key = random6.nextInt(6);
                            if (key == 0) {
                                newMerchant = "Eltriel";
                            } else if (key == 1) {
                                newMerchant = "Athdenglade";
                            } else if (key == 2) {
                                newMerchant = "Kecorath";
                            } else if (key == 3) {
                                newMerchant = "Nyranzro";
                            } else if (key == 4) {
                                newMerchant = "Sharamoon";
                            } else if (key == 5) {
                                newMerchant = "Zhenfar";
                            }

                            // Looks up a stored shop cost by name, type and amount. It only
                            // matters in the rank 6 branch, but it is closed after both branches.
                            Cursor cursorx10 = database.getShopItemCost(globalName.getUsername(), globalName.getPassword(), name, type, amount);
                            // Rank 6 items with a stored cost keep their original durability,
                            // tier, armor and damage, and they take that cost as their price. Rank
                            // 6 without a stored row falls through to the rolled values.
                            if (rank == 6 && cursorx10.moveToFirst()) {
                                // rank 6 items keep their own stats and take the shop's stored cost
                                newPrice2 = cursorx10.getInt(0);

                                // Counts shop rows that match every field, merchant included. A
                                // match has its count increased by one; otherwise a new row with a
                                // count of 1 is inserted, so identical pieces stack.
                                Cursor cursor33 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, durability, tier2, rank, newMerchant,
                                        armor1, damage1, type, amount);

                                if (cursor33.moveToFirst()) {
                                    // This count shadows the row's stock TextView of the same name
                                    // inside this block.
                                    int count = cursor33.getInt(0);
                                    if (count > 0) {
                                        count++;
                                        database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, durability, tier2, rank
                                                , newMerchant, armor1, damage1, type, amount, count);
                                    } else {
                                        database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, durability, tier2, rank
                                                , newMerchant, armor1, damage1, type, amount, 1);
                                    }
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, durability, tier2, rank
                                            , newMerchant, armor1, damage1, type, amount, 1);
                                }
                                cursor33.close();


                            } else {

                                // Same stack-or-insert step as the rank 6 branch, but keyed on the
                                // rolled price, durability, tier, armor and damage. Two pieces
                                // therefore stack only if every rolled value and the merchant
                                // match.
                                Cursor cursor33 = database.getShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, newDurability, newTier, rank, newMerchant,
                                        newArmor, newDamage, type, amount);

                                if (cursor33.moveToFirst()) {
                                    int count = cursor33.getInt(0);
                                    if (count > 0) {
                                        count++;
                                        database.updateShopItemCount(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, newDurability, newTier, rank
                                                , newMerchant, newArmor, newDamage, type, amount, count);
                                    } else {
                                        database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, newDurability, newTier, rank
                                                , newMerchant, newArmor, newDamage, type, amount, 1);
                                    }
                                } else {
                                    database.insertShopItem(globalName.getUsername(), globalName.getPassword(), name, weight2, newPrice2, newDurability, newTier, rank
                                            , newMerchant, newArmor, newDamage, type, amount, 1);
                                }
                                cursor33.close();


                            }
                            cursorx10.close();

                        }
                        // Finds the inventory row by its original stored values: undamaged price2,
                        // sold durability, tier2, armor1 and damage1. These must match the
                        // database row exactly, or no row is found and the inventory is left as it
                        // was.
                        Cursor cursor1 = database.getInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, durability, weight2, price2, tier2,
                                rank, armor1, damage1, amount);
                        if (cursor1.moveToFirst()) {
                            int c = Integer.parseInt(cursor1.getString(0));
                            // Selling the whole stack deletes the row. Otherwise the stored count
                            // drops by the amount sold; for example, 5 in stock with 2 sold leaves
                            // 3.
                            if (c == sellAmount2) {

                                Cursor cursor3 = database.deleteInventoryItem(globalName.getUsername(), globalName.getPassword(), name, weight2, price2, durability, tier2,
                                        rank, armor1, damage1, amount, 0);
                                cursor3.moveToFirst();
                                cursor3.close();

                            } else {
                                boolean isUpdate = database.updateInventoryItemCount(globalName.getUsername(), globalName.getPassword(), name, weight2, price2, durability, tier2,
                                        rank, armor1, damage1, type, amount, c - sellAmount2);
                            }
                        }
                        cursor1.close();

                        Context context1 = view.getContext();
                        String name = String.valueOf(textViewName.getText());
                        // Confirms the sale with the item name prefixed by a minus sign.
                        showToast("-" + name, context1, view);
                        // Written after all shop and inventory writes. The new balance is the
                        // balance read before the loop plus sellAdd2.
                        boolean isUpdate = database.setMoney(globalName.getUsername(), globalName.getPassword(), money);

                        // Restarting Shop through the adapter's context rebuilds the list, so the
                        // changed stock and removed rows show up.
                        Intent intent = new Intent(view.getContext(), Shop.class);
                        context.startActivity(intent);

                    }
                    cursor.close();
                } else {
                    // Reached when the bar sits at 0, for example when the stock is 0.
                    Context context2 = view.getContext();
                    showToast("Must Sell More Than 0", context2, view);
                }
            }

        });


        // Tapping the image shows the item's type label as a toast.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                String text = String.valueOf(textViewType.getText());

                Context context1 = view.getContext();
                showToast(text, context1, view);
            }
        });
        return view;
    }

    /**
     * Shows text in the app's custom toast layout across the bottom of the screen. this.context
     * must be an Activity or the cast throws ClassCastException. The root comes from the passed
     * row view; when the row has no toastlay, the lookup gives null and the layout is inflated on
     * its own.
     */
    private void showToast(String text, Context context, View view) {
        LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
        Toast toast2 = new Toast(context);
        int duration = Toast.LENGTH_SHORT;
        toast2.setDuration(duration);
        View v = inflater.inflate(R.layout.customtoast, (ViewGroup) view.findViewById(R.id.toastlay));
        TextView tv = v.findViewById(R.id.toasttext);
        tv.setText(text);
        toast2.setView(v);
        toast2.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);

        toast2.show();

    }

    /**
     * Re-rolls armor from a fixed band set by rank and target tier. Only ranks 2 to 5 and positive
     * armor are changed; any other rank, zero armor or an unknown tier returns the input
     * unchanged. For example, rank 2 with "S" gives nextInt(4) + 14, that is 14 to 17.
     */
    private int rollTierRange(String newTier, int armor, int ranking) {
        Random random = new Random();
        switch (ranking) {
            // Rank 2 bands: F 1 to 3, D 4 to 6, C 7 to 8, B 9 to 10, A 11 to 13, S 14 to 17, SS 18
            // to 20.
            case 2: {
                if (armor > 0) {
                    switch (newTier) {

                        case "F": {
                            armor = random.nextInt(3) + 1;
                            break;
                        }
                        case "D": {
                            armor = random.nextInt(3) + 4;
                            break;
                        }
                        case "C": {
                            armor = random.nextInt(2) + 7;
                            break;
                        }
                        case "B": {
                            armor = random.nextInt(2) + 9;
                            break;
                        }
                        case "A": {
                            armor = random.nextInt(3) + 11;
                            break;
                        }
                        case "S": {
                            armor = random.nextInt(4) + 14;
                            break;
                        }
                        case "SS": {
                            armor = random.nextInt(3) + 18;
                            break;
                        }
                    }
                }
                break;
            }
            // Rank 3 bands: F 1 to 4, D 5 to 7, C 8 to 10, B 11 to 13, A 14 to 16, S 17 to 19, SS
            // 20 to 24.
            case 3: {
                if (armor > 0) {
                    switch (newTier) {

                        case "F": {
                            armor = random.nextInt(4) + 1;
                            break;
                        }
                        case "D": {
                            armor = random.nextInt(3) + 5;
                            break;
                        }
                        case "C": {
                            armor = random.nextInt(3) + 8;
                            break;
                        }
                        case "B": {
                            armor = random.nextInt(3) + 11;
                            break;
                        }
                        case "A": {
                            armor = random.nextInt(3) + 14;
                            break;
                        }
                        case "S": {
                            armor = random.nextInt(3) + 17;
                            break;
                        }
                        case "SS": {
                            armor = random.nextInt(5) + 20;
                            break;
                        }
                    }
                }
                break;
            }
            // Rank 4 bands are narrower: F 1 to 2, D 2 to 3, C 4 to 5, B 6 to 7, A 8 to 9, S
            // exactly 10, SS 11 to 12.
            case 4: {
                if (armor > 0) {

                    switch (newTier) {

                        case "F": {
                            armor = random.nextInt(2) + 1;
                            break;
                        }
                        case "D": {
                            armor = random.nextInt(2) + 2;
                            break;
                        }
                        case "C": {
                            armor = random.nextInt(2) + 4;
                            break;
                        }
                        case "B": {
                            armor = random.nextInt(2) + 6;
                            break;
                        }
                        case "A": {
                            armor = random.nextInt(2) + 8;
                            break;
                        }
                        case "S": {
                            armor = 10;
                            break;
                        }
                        case "SS": {
                            armor = random.nextInt(2) + 11;
                            break;
                        }
                    }
                }
                break;
            }
            // Rank 5 uses the same bands as rank 3: F 1 to 4, D 5 to 7, C 8 to 10, B 11 to 13, A
            // 14 to 16, S 17 to 19, SS 20 to 24.
            case 5: {
                if (armor > 0) {
                    switch (newTier) {

                        case "F": {
                            armor = random.nextInt(4) + 1;
                            break;
                        }
                        case "D": {
                            armor = random.nextInt(3) + 5;
                            break;
                        }
                        case "C": {
                            armor = random.nextInt(3) + 8;
                            break;
                        }
                        case "B": {
                            armor = random.nextInt(3) + 11;
                            break;
                        }
                        case "A": {
                            armor = random.nextInt(3) + 14;
                            break;
                        }
                        case "S": {
                            armor = random.nextInt(3) + 17;
                            break;
                        }
                        case "SS": {
                            armor = random.nextInt(5) + 20;
                            break;
                        }
                    }
                }
                break;


            }
        }

        // Unmatched cases fall through to here and return the armor value that was passed in.
        return armor;
    }

    /**
     * Re-rolls damage for the target tier, whatever the item's rank. Bands: F 1 to 8, D 8 to 10, C
     * 10 to 20, B 20 to 40, A 40 to 50, S 50 to 80, SS 80 to 100, so neighboring tiers share their
     * end values. For example, "B" gives nextInt(21) + 20, that is 20 to 40.
     */
    private int rollTierBonus(String newTier, int bonus) {
        Random random = new Random();
        // Zero or negative bonus, or an unknown tier name, comes back unchanged, which keeps items
        // without damage at 0.
        if (bonus > 0) {
            switch (newTier) {

                case "F": {
                    bonus = random.nextInt(8) + 1;
                    break;
                }
                case "D": {
                    bonus = random.nextInt(3) + 8;
                    break;
                }
                case "C": {
                    bonus = random.nextInt(11) + 10;
                    break;
                }
                case "B": {
                    bonus = random.nextInt(21) + 20;
                    break;
                }
                case "A": {
                    bonus = random.nextInt(11) + 40;
                    break;
                }
                case "S": {
                    bonus = random.nextInt(31) + 50;
                    break;
                }
                case "SS": {
                    bonus = random.nextInt(21) + 80;
                    break;
                }
            }
        }
        return bonus;
    }
}
