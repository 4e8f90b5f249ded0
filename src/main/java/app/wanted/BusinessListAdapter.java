/*
 * Shows each mission as a list row with a Collect Reward button, and turns a press into a batch of
 * database writes for the player whose username and password are held in the application-wide
 * GlobalName. A press adds the row's reward to the stored money, resets that mission's progress,
 * and removes any inventory entry tied to the mission name. It then raises the completed-mission
 * counter for the mission's tier in a seven-column record; hitting an exact count marks a
 * tier-promotion mission and may insert jutsu. Collecting a promotion mission grants armor-bench
 * items and sets the ninja tier. Every press ends by setting the mission step to 1 and opening the
 * steward activity.
 */
package app.wanted;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.CityCenter.CitySteward.Eltriel_Steward;
import com.ninjatextarpg.R;

import java.util.List;

/**
 * The adapter is a raw ArrayAdapter, but getView casts each entry to BusinessItem, so any other
 * element type in items throws ClassCastException when its row is drawn.
 */
public class BusinessListAdapter extends ArrayAdapter {
    /**
     * This is the same list handed to the superclass, so getCount and getView see the same
     * entries; nothing in this class adds to or removes from it.
     */
    List items;
    /**
     * It must be an Activity: showToast casts it, and the click handler calls startActivity on it
     * after every press.
     */
    Context context;
    /**
     * The layout inflated for every row; it must contain all the view ids that getView looks up,
     * or findViewById returns null and the setText calls fail.
     */
    int layoutResId;
    /**
     * Replaced on every getView call. Click listeners read this field at click time, so a press
     * uses whichever instance was created most recently, not necessarily the one made for its own
     * row.
     */
    NinjaDatabase database;

    /**
     * Stores the arguments in fields as well as passing them to ArrayAdapter, because getView and
     * the click handler read the fields directly.
     */
    public BusinessListAdapter(final Context context, int layoutResId, List items) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }
    /**
     * Builds a short toast from the customtoast layout, with the message placed in its toasttext
     * view. The parameter c only supplies the Toast's context; inflation uses the Activity's
     * inflater.
     */
    private void showToast(String text, Context c, View inflatedView){
        // The cast throws ClassCastException if the adapter was built with a non-Activity context.
        final LayoutInflater inflater = (( Activity) context).getLayoutInflater();
        final Toast toast = new Toast(c);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The view found under toastlay inside the clicked row is used as the parent for
        // inflation; if the row has no such id the parent is null and the toast layout is inflated
        // without one.
        View view = inflater.inflate(R.layout.customtoast, (ViewGroup)inflatedView.findViewById(R.id.toastlay));
        TextView toastTxt = view.findViewById(R.id.toasttext);
        toastTxt.setText(text);
        toast.setView(view);
        // Anchors the toast at the bottom of the screen and stretches it across the full width,
        // with no offset.
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();}
    /**
     * Inflates a fresh row for the given position on every call; convertView is not used, so no
     * row state carries from one position to another. The returned row gets a click listener that
     * holds all of the reward logic.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout_ attributes in the row layout are not applied; the
        // ListView supplies default layout params instead.
        View view = inflater.inflate(layoutResId, null, false);

        TextView name = view.findViewById(R.id.NAME);
        TextView includes = view.findViewById(R.id.includes);
        TextView cost= view.findViewById(R.id.type);
        TextView ryo = view.findViewById(R.id.RYO);
        TextView location = view.findViewById(R.id.place);
        // The container hidden after a successful collect, which leaves the row blank without
        // removing the item from the list.
        ConstraintLayout con = view.findViewById(R.id.constraintLayout32);
        Button buy = view.findViewById(R.id.Buy_Estate);


        // Declared effectively final here because the anonymous listener below reads it; every
        // press on this row acts on this one item.
        BusinessItem item = (BusinessItem) items.get(position);

        // Throws ClassCastException unless the app's Application class is GlobalName. Its username
        // and password are passed as the key on every database call below.
        final GlobalName globalName = (GlobalName)getContext().getApplicationContext();


        // Labels are built by plain string concatenation; getReward must return digits only,
        // because the click handler parses the same string with Integer.parseInt.
        name.setText("Mission: " + item.getMissionName());
        includes.setText("Mission Tier: " + item.getTier());
        cost.setText("Reward: " + item.getReward() + " Ryō");
        // The row layout has more fields than a mission needs; these two are removed from layout
        // with GONE rather than left empty.
        ryo.setVisibility(View.GONE);
        location.setVisibility(View.GONE);

        // A new database helper is made per row and stored in the shared field.
        database = new NinjaDatabase(getContext().getApplicationContext());

        buy.setText("Collect Reward");

        // The whole reward flow runs on the UI thread inside this handler, with money, counters
        // and promotion rewards written in sequence and no rollback if a later step fails.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Holds the result of setMoney; the toast and the hiding of the row depend on it
                // being true.
                Boolean success;
                // Both cursors are opened up front. The money cursor drives the payout block, and
                // res drives both the tier counters and the promotion checks further down.
                Cursor moneyCursor = database.getMoney(globalName.getUsername(), globalName.getPassword());
                Cursor res = database.getCompletedQuests(globalName.getUsername(), globalName.getPassword()); // Completed mission counts per tier, columns 0 to 6 for F to SS.
                int money;
                int updated;
                // If the player has no money row, the whole payout block is skipped: progress is
                // not reset, no inventory is removed and no toast appears, but the counter and
                // promotion steps below still run.
                if (moneyCursor.moveToFirst()){

                       // The money column is stored as a string and parsed here. For example, a
                       // stored "1500" becomes 1500; a non-numeric value throws
                       // NumberFormatException and aborts the handler.
                       money = (Integer.parseInt(moneyCursor.getString(moneyCursor.getColumnIndex("money"))));
                       // This local cost is the parsed reward, shadowing the TextView of the same
                       // name from getView.
                       int cost = (Integer.parseInt(item.getReward()));

                        // Resets this mission's progress to 0 before anything else. For promotion
                        // missions, the calls near the end of the handler overwrite this value
                        // again, so the later call is the one that sticks.
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 0, item.getMissionName());

                        // Only the listed mission names remove inventory; any other name falls
                        // through with no deletion. A null mission name would throw
                        // NullPointerException in the string switch.
                        switch (item.getMissionName()){
                            case "Exploration":
                                // Every case calls deleteInventoryItems with the same 7 and 0 and
                                // differs only in the item id. The returned cursor is moved to its
                                // first row right away and is not kept.
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666110 , 0).moveToFirst();
                                break;
                            case "Investigate The Raids":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666111 , 0).moveToFirst();
                                break;
                            case "Bring Report From Outpost":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666112 , 0).moveToFirst();
                                break;
                            case "Get Travel Reports":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666113 , 0).moveToFirst();
                                break;
                            case "Scout Criminals":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666114 , 0).moveToFirst();
                                break;
                            case "Bring Ore":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 66619 , 0).moveToFirst();
                                break;
                            case "Scouting Ahead":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 66616 , 0).moveToFirst();
                                break;
                            case "Looking For Easy Prey":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666115 , 0).moveToFirst();
                                break;
                            case "Investigate Shore Activity":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 66617 , 0).moveToFirst();
                                break;
                            case "Bring Stonai Flower":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 66618 , 0).moveToFirst();
                                break;
                            case "Bring Pixie Dust":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666117 , 0).moveToFirst();
                                break;
                            case "Bring Herbs":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 66666974 , 0).moveToFirst();
                                break;
                            case "Steal Weapons":
                                database.deleteInventoryItems(globalName.getUsername(), globalName.getPassword(), 7, 666116 , 0).moveToFirst();
                                break;


                        }

                       // Worked example: money 1500 plus reward 300 gives 1800 as the new balance.
                       // Plain int addition, so a sum above Integer.MAX_VALUE wraps to a negative
                       // number.
                       updated = money + cost;
                       // The player's balance is written only after the inventory removal above
                       // has been attempted.
                       success = database.setMoney(globalName.getUsername(), globalName.getPassword(), updated);
                       // Feedback and hiding happen only on a true result; on false the row stays
                       // visible and no toast is shown, although the earlier progress reset and
                       // inventory removal have already run.
                       if (success==true){
                           showToast("Collected", view.getContext(), view);
                           // Hiding affects only this inflated view. The item is still in items,
                           // so a later getView for this position builds a visible row again.
                           con.setVisibility(View.GONE);
                       }

                   }

                // If res has no row, no tier counter is changed. The tier is matched by exact,
                // case-sensitive string through the nested else-if chain; a value other than F, D,
                // C, B, A, S or SS changes nothing.
                if (res.moveToFirst()){
                    if (item.getTier().equals("F") ){
                        // Worked example: a count of 5 in column 0 becomes 6, which meets the
                        // check below.
                        updated = (res.getInt(0) + 1);  // Add 1 to the completed F tier missions. 6 are needed for 'Gain Ninja TIER: D'.
                        // updateCompletedQuests rewrites all seven columns at once, so every
                        // column except the changed one must be passed back unchanged from res, in
                        // column order.
                        database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), updated, res.getInt(1), res.getInt(2), res.getInt(3), res.getInt(4), res.getInt(5), res.getInt(6));
                        // Exact equality means the promotion mark fires only on the press that
                        // moves the count to the threshold; later presses that take it past the
                        // threshold do not fire it again.
                        if (updated == 6){
                            database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: D"); // This will complete mission for 'Gain Ninja TIER: D'

                        }
                    }else{
                        // Same pattern as the F branch, applied to column 1.
                        if (item.getTier().equals("D")){ // After completing a total of 16 D tier missions, complete 'Gain Ninja TIER: C'.
                            updated = (res.getInt(1) + 1); // Increment second TIER by 1
                            // Only the second argument differs from the stored row; the other six
                            // are copied from res.
                            database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), updated, res.getInt(2), res.getInt(3), res.getInt(4), res.getInt(5), res.getInt(6));
                            if (updated == 16){
                                database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: C"); // This will complete mission for 'Gain Ninja TIER: C'
                                // The stored password is compared to fixed strings to choose which
                                // jutsu, if any, is granted; a password that matches none gets
                                // only the mission mark.
                                if (globalName.getPassword().equals("Ueno")){
                                    database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Electric Chakra Cloak", "Ninjutsu", "B", 0, 20, 0, 0, 2, 1, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Gain +10 Health", 999, 6000, 15, 35, 1, 0, 10 );}

                                if (globalName.getPassword().equals("Yamashita")){
                                    database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Wooden Dragon", "Ninjutsu", "B", 0, 50, 1, 0, 0, 0, 3, 0, 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, "Absorb Enemy Chakra. +70 Chakra", 777, 7000, 20, 30, 1, 0, 30); }
                                if (globalName.getPassword().equals("Ninshei")){
                                    database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Crow Clone", "Ninjutsu", "C", 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Summon Clone Of Your Image To Block Incoming Dmg", 1, 800, 2, 10, 3, 900, 15); }
                            }


                        }else{

                           // C tier updates column 2; reaching 12 inserts an armor-bench item
                           // before the promotion mission is marked.
                           if (item.getTier().equals("C")){
                                updated = (res.getInt(2) + 1);  // Add 1 to the completed C tier missions. 12 are needed for 'Gain Ninja TIER: B'.
                                // The new value goes in the third count argument; the other six
                                // come straight from res.
                                database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), res.getInt(1), updated, res.getInt(3), res.getInt(4), res.getInt(5), res.getInt(6));
                                if (updated == 12){
                                    // Granted to every player who reaches the threshold, before
                                    // the password-specific jutsu checks.
                                    database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Health Pot", 2, 300, 100, "B", 6 ,0,0,0, "Highly addictive juice", 21, 1, 23, 5, 24, 5, 12, 0,"Purified Water", "Healers Root");
                                    database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: B"); // This will complete mission for 'Gain Ninja TIER: B'
                                    if (globalName.getPassword().equals("Ueno")){
                                        database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Pentagram Seal", "Ninjutsu", "C", 0, 30, 1, 0, 0, 0, 3, 4, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, "Seal Half Of Enemy Chakra Flow", 999, 5000, 7, 45, 1, 0, 15 );
                                    }

                                    if (globalName.getPassword().equals("Yamashita")){
                                        database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Wood Clone", "Ninjutsu", "A", 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Summon Clone Of Your Image To Block Incoming Dmg, Steal Attacker Chakra.", 1, 4000, 2, 10, 3, 2000, 15); }
                                    if (globalName.getPassword().equals("Ninshei")){
                                        database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Amaterasu", "Ninjutsu", "B", 0, 40, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Weapon Of Amaterasu Slash. -15 Kenshō Eyes Durability", 1, 2000, 35, 55, 3, 1000, 10); }
                                }
                            } else{

                                // B tier updates column 3. Here the password-specific jutsu are
                                // inserted first and the promotion mission is marked last, unlike
                                // the F to C branches.
                                if (item.getTier().equals("B")){
                                    updated = (res.getInt(3) + 1);  // Add 1 to the completed B tier missions. 20 are needed for 'Gain Ninja TIER: A'.
                                    // Only the fourth count argument changes.
                                    database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), res.getInt(1), res.getInt(2), updated, res.getInt(4), res.getInt(5), res.getInt(6));
                                    if (updated == 20){
                                        if (globalName.getPassword().equals("Ueno")){
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "24 Pentagram Seal", "Ninjutsu", "A", 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Broke Pentagram Seal. -50 MAX Health. +500 Health. +500 Chakra", 1, 4000, 10, 20, 3, 2000, 1 ); }
                                        if (globalName.getPassword().equals("Yamashita")){
                                            // This password value gets three jutsu at once; the
                                            // A-tier branch below deletes these same three by
                                            // name.
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Summon Wooden Giant", "Ninjutsu", "A", 0, 30, 0, 0, 0, 3, 0, 1, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "+200 Health. Summon Wooden Giant", 777, 6000, 40, 50, 1, 0, 15);
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Wooden Stomp", "Ninjutsu", "A", 0, 30, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Wooden Stomp. -50 Health", 1, 3000, 35, 55, 3, 1500, 15 );
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Wooden Punch", "Ninjutsu", "B", 0, 15, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Wooden Punch. -25 Health", 1, 3000, 25, 30, 3, 1500, 15 ); }
                                        if (globalName.getPassword().equals("Ninshei")){
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Summon Susanoo", "Ninjutsu", "A", 0, 20, 0, 0, 2, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, "Summon The Lord. +300 Health. -10 Kenshō Eyes Durability.", 666, 6000, 35, 60, 1, 0, 10 );
                                            database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Attack", "Ninjutsu", "B", 0, 30, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Susanoo Stomp. -3 Kenshō Eyes Durability.", 1, 3000, 25, 40, 3, 1500, 15 ); }
                                        // Runs for every player once the count reaches 20,
                                        // whatever the password.
                                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: A"); // This will complete mission for 'Gain Ninja TIER: A'
                                    }

                                } else{

                                    // A tier updates column 4; reaching 6 inserts an armor-bench
                                    // item, then password-specific jutsu, then marks the promotion
                                    // mission.
                                    if (item.getTier().equals("A")){
                                        updated = (res.getInt(4) + 1);  // Add 1 to the completed A tier missions. 6 are needed for 'Gain Ninja TIER: S'.
                                        // Only the fifth count argument changes.
                                        database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), res.getInt(1), res.getInt(2), res.getInt(3), updated, res.getInt(5), res.getInt(6));
                                        if (updated == 6){
                                            database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Health Pot", 2, 500, 100, "S", 6 ,0,0,0, "Highly addictive juice", 21, 1, 23, 7, 24, 7, 12, 0,"Purified Water", "Healers Root");


                                            if (globalName.getPassword().equals("Yamashita")){

                                                // Removes, by name, the three jutsu that the B-tier
                                                // branch inserted for this password, before their
                                                // replacements are inserted.
                                                Cursor removeJutsu2 = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Summon Wooden Giant" );
                                                Cursor removeJutsu3 = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Wooden Stomp" );
                                                Cursor removeJutsu4 = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), "Wooden Punch" );
                                                // The delete calls return cursors rather than
                                                // counts; each is moved to its first row before the
                                                // new jutsu are inserted, matching how
                                                // deleteInventoryItems results are handled above.
                                                removeJutsu2.moveToFirst();
                                                removeJutsu3.moveToFirst();
                                                removeJutsu4.moveToFirst();
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Summon Goddess of Nature", "Ninjutsu", "SS", 0, 300, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, "+400 Health. All Blessing Goddess", 777, 8000, 90, 180, 1, 0, 100 );
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Thousand True Punch", "Ninjutsu", "SS", 0, 300, 2, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, "-100 Health. All Blessing Goddess", 777, 4000, 80, 120, 1, 0, 100 );
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Ribirth", "Ninjutsu", "A", 0, 50, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, "Release Chakra Reserve For Supreme Regeneration. -20 Max Chakra Reserve +Regain Full Health", 777, 4000, 40, 50, 1, 0, 15 ); }

                                            if (globalName.getPassword().equals("Ninshei")){
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Slash", "Ninjutsu", "A", 0, 20, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Susanoo Sword Slash. -6 Kenshō Eyes Durability.", 1, 1500, 45, 50, 3, 1500, 10 );
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Susanoo Twin Blade", "Ninjutsu", "S", 0, 50, 0, 0, 2, 0, 0, 0, 1, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "GoD Of Storm. -8 Kenshō Eyes Durability.", 2, 4000, 80, 90, 3, 1000, 30 ); }

                                            if (globalName.getPassword().equals("Ueno")){
                                                database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Demonic Chakra Release", "Ninjutsu", "SS", 0, 20, 0, 0, 2, 3, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "Release Demonic Chakra. +800 Chakra, +800 Health. -60 Max Health", 999, 8000, 6, 66, 1, 0, 10 );}



                                            // Runs for every player once the count reaches 6,
                                            // after any password-specific grants.
                                            database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: S"); // This will complete mission for 'Gain Ninja TIER: S'
                                        }

                                    }  else{
                                        // S tier updates column 5 and has the lowest threshold, 2.
                                        if (item.getTier().equals("S")){
                                            updated = (res.getInt(5) + 1);  // Add 1 to the completed S tier missions. 2 are needed for 'Gain Ninja TIER: SS'.
                                            // Only the sixth count argument changes.
                                            database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), res.getInt(1), res.getInt(2), res.getInt(3), res.getInt(4), updated, res.getInt(6));
                                            if (updated == 2){
                                                if (globalName.getPassword().equals("Yamashita")){
                                                    database.insertJutsu(globalName.getUsername(), globalName.getPassword(), "Chakra Flower", "Genjutsu", "SS", 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, "85% Chance to Stun All", 777, 9000, 40, 150, 1, 85, 0 );}

                                                // Marks the SS promotion for everyone; only one
                                                // password value also receives a jutsu here.
                                                database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 2,  "Gain Ninja TIER: SS"); // This will complete mission for 'Gain Ninja TIER: SS'
                                            }

                                        }else{

                                            // SS tier only raises column 6; no threshold or reward
                                            // follows from it in this handler.
                                            if (item.getTier().equals("SS")){
                                                updated = (res.getInt(6) + 1);  // Add 1 to the completed SS tier missions.
                                                // Only the last count argument changes.
                                                database.updateCompletedQuests(globalName.getUsername(), globalName.getPassword(), res.getInt(0), res.getInt(1), res.getInt(2), res.getInt(3), res.getInt(4), res.getInt(5), updated);
                                            }
                                        }
                                    }}}}}
                }


                // The promotion checks run after the counters, for every press, whether or not the
                // payout block ran. Each one compares the mission name, then tests the matching
                // column in res against its threshold.
                if (item.getMissionName().equals("Gain Ninja TIER: D")){
                    // Uses greater-than-or-equal, so a count already past the threshold still
                    // qualifies, unlike the exact checks in the counter block.
                    if (res.getInt(0)>=6){
                        // Ten armor-bench items are granted, five Elite and five Battle, each
                        // tagged with tier D and the same two material names.
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Helmet", 6, 100, 100, "D", 2, 0, 3, 0, "Elite Ninja Helmet", 310, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Armor", 8, 140, 100, "D", 3, 0, 4, 0, "Elite Ninja Armor", 44, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Pants", 5, 110, 100, "D", 5, 0, 6, 0, "Elite Ninja Pants", 57, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Gloves", 1, 90, 100, "D", 4, 0, 2, 0, "Elite Ninja Gloves", 68, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Shoes", 3, 120, 100, "D", 55, 0, 3, 0, "Elite Ninja Shoes", 816, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");

                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Headband", 6, 120, 100, "D", 2, 0, 3, 0, "", 312, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Armor", 8, 130, 100, "D", 3, 0, 5, 0, "", 42, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Pants", 4, 170, 100, "D", 5, 0, 6, 0, "", 59, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Gloves", 2, 120, 100, "D", 4, 0, 3, 0, "", 610, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Shoes", 3, 75, 100, "D", 55, 0, 3, 0, "", 814, 1, 25, 1, 26, 1, 12, 0,"Paper Plate", "Normal Kit");

                        // The tier is set after the items are inserted; the S branch below does
                        // these steps in the opposite order.
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "D");
                        // Opens the next promotion mission, then overwrites this mission's
                        // progress. That second write replaces the 0 written at the start of the
                        // handler.
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 1,  "Gain Ninja TIER: C");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17611,  "Gain Ninja TIER: D");
                    }
                }

                // Same structure as the D promotion, driven by column 1 reaching 16, with higher
                // item values and different material names.
                if (item.getMissionName().equals("Gain Ninja TIER: C")){
                    if (res.getInt(1)>=16){
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Helmet", 7, 1800, 100, "C", 2, 0, 6, 0, "Elite Ninja Helmet", 310, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Armor", 9, 3000, 100, "C", 3, 0, 8, 0, "Elite Ninja Armor", 44, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Pants", 4, 1700, 100, "C", 5, 0, 7, 0, "Elite Ninja Pants", 57, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Gloves", 1, 1400, 100, "C", 4, 0, 3, 0, "Elite Ninja Gloves", 68, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Elite Shoes", 3, 2000, 100, "C", 55, 0, 4, 0, "Elite Ninja Shoes", 816, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");

                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Headband", 9, 2000, 100, "C", 2, 0, 7, 0, "", 312, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Armor", 8, 1200, 100, "C", 3, 0, 8, 0, "", 42, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Pants", 2, 1600, 100, "C", 5, 0, 9, 0, "", 59, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Gloves", 2, 2000, 100, "C", 4, 0, 4, 0, "", 610, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Shoes", 3, 2200, 100, "C", 55, 0, 3, 0, "", 814, 1, 252, 1, 261, 1, 12, 0,"Iron Plate", "Specialist Kit");
                        // Then the next mission is set to 1 and this mission's progress is
                        // overwritten, as in the D branch.
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "C");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 1,  "Gain Ninja TIER: B");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17612,  "Gain Ninja TIER: C");
                    }
                }                if (item.getMissionName().equals("Gain Ninja TIER: B")){
                    // The B promotion uses column 2 and grants only the five Battle items, not the
                    // Elite set.
                    if (res.getInt(2)>=12){
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Headband", 7, 42000, 100, "B", 2, 0, 7, 0, "", 312, 1, 253, 1, 261, 1, 12, 0,"Steel Fused Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Armor", 7, 44000, 100, "B", 3, 0, 8, 0, "", 42, 1, 253, 1, 261, 1, 12, 0,"Steel Fused Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Pants", 3, 29000, 100, "B", 5, 0, 11, 0, "", 59, 1, 253, 1, 261, 1, 12, 0,"Steel Fused Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Gloves", 2, 42000, 100, "B", 4, 0, 6, 0, "", 610, 1, 253, 1, 261, 1, 12, 0,"Steel Fused Plate", "Specialist Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Shoes", 3, 29000, 100, "B", 55, 0, 5, 0, "", 814, 1, 253, 1, 261, 1, 12, 0,"Steel Fused Plate", "Specialist Kit");

                        // Sets tier B, opens the A promotion mission, and overwrites this
                        // mission's progress.
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "B");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 1,  "Gain Ninja TIER: A");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17613,  "Gain Ninja TIER: B");
                    }
                }
                // The A promotion uses column 3 with a threshold of 20, and grants five Battle
                // items.
                if (item.getMissionName().equals("Gain Ninja TIER: A")){
                    if (res.getInt(3)>=20){
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Headband", 9, 83000, 100, "A", 2, 0, 13, 0, "", 312, 1, 253, 1, 262, 1, 12, 0,"Steel Fused Plate", "Ruby Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Armor", 10, 81000, 100, "A", 3, 0, 14, 0, "", 42, 1, 253, 1, 262, 1, 12, 0,"Steel Fused Plate", "Ruby Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Pants", 3, 83000, 100, "A", 5, 0, 15, 0, "", 59, 1, 253, 1, 262, 1, 12, 0,"Steel Fused Plate", "Ruby Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Gloves", 2, 83000, 100, "A", 4, 0, 7, 0, "", 610, 1, 253, 1, 262, 1, 12, 0,"Steel Fused Plate", "Ruby Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Shoes", 3, 66000, 100, "A", 55, 0, 5, 0, "", 814, 1, 253, 1, 262, 1, 12, 0,"Steel Fused Plate", "Ruby Kit");

                        // Sets tier A, opens the S promotion mission, and overwrites this
                        // mission's progress.
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "A");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 1,  "Gain Ninja TIER: S");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17614,  "Gain Ninja TIER: A");
                    }
                }
                // The S promotion uses column 4 with a threshold of 6.
                if (item.getMissionName().equals("Gain Ninja TIER: S")){
                    if (res.getInt(4)>=6){
                        // Here the tier is written before the item inserts, where the D to A
                        // branches write it after.
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "S");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Headband", 8, 140000, 100, "S", 2, 0, 11, 0, "", 312, 1, 254, 1, 263, 1, 12, 0,"Ri Plate", "Ri Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Armor", 14, 165000, 100, "S", 3, 0, 13, 0, "", 42, 1, 254, 1, 263, 1, 12, 0,"Ri Plate", "Ri Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Pants", 2, 160000, 100, "S", 5, 0, 15, 0, "", 59, 1, 254, 1, 263, 1, 12, 0,"Ri Plate", "Ri Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Gloves", 2, 138000, 100, "S", 4, 0, 10, 0, "", 610, 1, 254, 1, 263, 1, 12, 0,"Ri Plate", "Ri Kit");
                        database.insertArmorBenchItem(globalName.getUsername(), globalName.getPassword(), "Battle Shoes", 3, 145000, 100, "S", 55, 0, 9, 0, "", 814, 1, 254, 1, 263, 1, 12, 0,"Ri Plate", "Ri Kit");
                        // Opens the SS promotion mission and overwrites this mission's progress.
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 1,  "Gain Ninja TIER: SS");
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17615,  "Gain Ninja TIER: S");
                    }
                }
                // The SS promotion uses column 5 with a threshold of 2. It grants no items and
                // opens no further mission; it only overwrites progress and sets the tier.
                if (item.getMissionName().equals("Gain Ninja TIER: SS")){
                    if (res.getInt(5)>=2){
                        database.updateMissionProgressByName(globalName.getUsername(), globalName.getPassword(), 17616,  "Gain Ninja TIER: SS");
                        database.setNinjaTier(globalName.getUsername(), globalName.getPassword(), "SS");
                    }
                }

                // Runs on every press, even if nothing above was paid or promoted, so the next
                // screen always starts from mission step 1.
                globalName.setMissionStep(1);
                // The Intent is built with the row's context but started through the adapter's
                // context field, which must be an Activity to launch without extra flags.
                Intent SurgeonReveal1 = new Intent(view.getContext(), Eltriel_Steward.class);
                context.startActivity(SurgeonReveal1);




            }
        });

        // The returned row carries the listener set above; because getView builds a new row each
        // time, each row gets its own listener for its own item.
        return view;   }}
