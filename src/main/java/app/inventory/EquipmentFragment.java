/*
 * Shows the gear the player is wearing in nine slots, lists the unequipped items below them, and
 * unequips an item when its slot is tapped. onCreateView binds the views, renders each slot
 * through showItemSlot and getItemIcon, attaches one unequip handler per slot except the dōjutsu
 * one, and packs the unequipped-items cursor into four-item cards for the list adapter. A handler
 * first takes back a skill or stat bonus for some items, then merges the worn item back into the
 * unequipped inventory through equipFromDatabase, deletes the worn row, recomputes defence from
 * total armor and starts the Inventory activity. Every query is keyed by the username and password
 * held on the application object.
 */
package app.inventory;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Inventory.Inventory;
import com.ninjatextarpg.R;

import java.util.ArrayList;

/**
 * Holds only view references and the database handle. None of them is set before onCreateView
 * runs, so every helper below assumes that method has already run on this same instance and that
 * the fragment is still attached to an activity.
 */
public class EquipmentFragment extends Fragment {
    /**
     * Kept as a field so the click listeners, which run long after onCreateView returns, can take
     * a Context from it when they build the Intent that opens the Inventory screen.
     */
    View rootView;

    /**
     * One container per slot. showItemSlot makes a container visible and tints it by rarity, and
     * each container except the dōjutsu one is also the tap target that unequips its slot; a
     * handler hides its container only when its delete cursor yields no row.
     */
    ConstraintLayout
    doujutsuLayout,
    headLayout,
    trinketLayout,
    chestLayout,
    legsLayout,
    leftArmLayout,
    rightArmLayout,
    leftWeaponLayout,
    rightWeaponLayout;

    /**
     * Three text views per slot, grouped by role: the first nine show the armor, attack or dōjutsu
     * label, the next nine the durability percentage, the last nine the item name. The name views
     * also act as state: they are read back to pick an icon, to build the unequip toast and, for
     * the trinket, to decide which stat bonus to take back.
     */
    TextView
    doujutsuEffect,
    headArmor,
    trinketEmpty,
    chestArmor,
    legsArmor,
    leftArmArmor,
    rightArmArmor,
    leftWeaponAttack,
    rightWeaponAttack,

    doujutsuDurability,
    headDurability,
    trinketDurability,
    chestDurability,
    legsDurability,
    leftArmDurability,
    rightArmDurability,
    leftWeaponDurability,
    rightWeaponDurability,

    doujutsuName,
    headName,
    trinketName,
    chestName,
    legsName,
    leftArmName,
    rightArmName,
    leftWeaponName,
    rightWeaponName;

    /**
     * One icon per slot. Eight of them are set from getItemIcon right after their slot renders;
     * the dōjutsu icon is set only inside showItemSlot, and only for the two eye items it checks
     * by name.
     */
    ImageView
    doujutsuImage,
    headImage,
    trinketImage,
    chestImage,
    legsImage,
    leftArmImage,
    rightArmImage,
    leftWeaponImage,
    rightWeaponImage;

    /**
     * Shows the QuestCard rows built at the end of onCreateView through ItemAdapter, with up to
     * four unequipped items per row.
     */
    ListView equipmentList;
    /**
     * Created anew on each onCreateView from the application context, then shared by showItemSlot,
     * equipFromDatabase and all the click listeners; every query made through it passes the
     * player's username and password.
     */
    NinjaDatabase database;

    /**
     * Returns the item worn in equipSlot to the unequipped inventory. It reads the worn row, and
     * for the scroll slot first strips the skills that scroll granted. It then counts identical
     * unequipped rows: with a count of at least 1 the stack is rewritten to that count plus one,
     * otherwise a new row with quantity 1 is inserted. It must run before deleteEquippedItems for
     * the same slot, since it needs the row that call removes. With nothing worn in the slot,
     * nothing changes.
     */
    private void equipFromDatabase(String username, String password, int equipSlot){

        // Passes the slot as the type filter and 1 as the equipped flag, so only the item
        // currently worn in that slot is read. Only the first row is used even if the query
        // returns more.
        Cursor c = database.getInventoryByTypeAndEquipped(username, password, equipSlot, 1);

        if (c.moveToFirst()) {
            // Column positions here differ from the getEquippedGear cursor: 0 and 1 hold the
            // credentials, 2 the name, 3 the count and 7 the slot, while column 8 is not read.
            // Every value read is passed back unchanged, so the returned item matches the stored
            // one field for field.
            String db_username = c.getString(0);
            String db_password = c.getString(1);
            String db_name = c.getString(2);
            int db_count = c.getInt(3);
            int db_durability = c.getInt(4);
            int db_armor = c.getInt(5);
            String db_type = c.getString(6);
            int db_equipslot = c.getInt(7);
            int db_minquestprogress = c.getInt(9);
            int db_usable = c.getInt(10);
            String db_effect = c.getString(11);
            int db_dam = c.getInt(12);
            int db_armorper = c.getInt(13);

            // scrolls: move every skill the scroll granted back out of the jutsu list
            if (db_equipslot == 44) {
                // The count column bounds how many skills are looked up. Example: a Dragon Scroll
                // row with count 4 asks getScrollSkillName for choices 1 to 4, Summon Crystal
                // Dragon through Crystal Illusion, and removes each one the player still has. A
                // count of 0 skips the loop entirely.
                for(int i = 1; db_count >= i; i++){
                    String jutsuname = getScrollSkillName(db_name, i);
                    // Only skills the player still holds produce a row; a skill that is already
                    // gone is skipped without error, so unequipping the same scroll twice does not
                    // fail here.
                    Cursor a = database.getJutsuDetails(db_username, db_password, jutsuname);
                    if(a.moveToFirst()){
                        // The skill's columns 5, 4 and 0 are handed to updateArsenalJutsu before
                        // the delete, because once deleteJutsu runs there is no row left to read
                        // those values from.
                        database.updateArsenalJutsu(db_username, db_password, a.getInt(5), a.getInt(4), a.getString(0));
                        Cursor d = database.deleteJutsu(db_username, db_password, a.getString(0));
                        // The returned cursor is stepped before it is closed. SQLite cursors on
                        // Android run their statement lazily on the first move, so this step is
                        // what makes the delete take place.
                        d.moveToFirst();
                        d.close();
                    }
                    a.close();
                }
            }

            // Counts unequipped rows (final argument 0) that match the returned item in every
            // stored field, so the item merges only into an exact match. Example: two Battle
            // Swords with durability 90 and 70 stay as separate rows.
            Cursor check = database.getInventoryCountEquipped(db_username, db_password, db_name, db_armor, db_count, db_durability, db_type, db_equipslot, db_minquestprogress, db_usable, db_dam, 0);

            if (check.moveToFirst()){
                // The count is read before the cursor is closed on the next line; the cursor
                // cannot be read after that.
                int check_count = check.getInt(0);
                check.close();

                if (check_count >= 1){
                    // Example: a count of 2 identical unequipped rows means the stack is rewritten
                    // with a quantity of 3, adding the returned item to it.
                    database.updateInventoryItemCount(db_username, db_password, db_name, db_count, db_durability, db_armor, db_type, db_equipslot, db_minquestprogress, db_usable, db_effect, db_dam, check_count + 1);
                }
                else{
                    // A count of 0 means no identical stack exists, so a fresh row with quantity 1
                    // is written. The 0 before the quest progress argument matches the flag the
                    // count query filtered on, so the new row is unequipped.
                    database.insertInventoryItem(db_username, db_password, db_name, db_count, db_durability, db_armor, db_type, db_equipslot, 0, db_minquestprogress, db_usable, db_effect, db_dam,1);
                }
            }
            else{
                check.close();
                // When the count query returns no row at all, only items with positive damage go
                // back as a new stack; any other item is left out of the inventory. c is closed
                // here because the early return skips the close at the end.
                if (db_dam <= 0){
                    c.close();
                    return;
                }
                else{
                    database.insertInventoryItem(db_username, db_password, db_name, db_count, db_durability, db_armor, db_type, db_equipslot, 0, db_minquestprogress, db_usable, db_effect, db_dam,1);
                }
            }
        }
        // Closes the worn-item cursor on the normal path, including when nothing was worn in the
        // slot and the block above was skipped.
        c.close();
    }

    /**
     * Maps a weapon name to the attack skill it grants. Several weapons share one skill; for
     * example Footman Sword, Battle Sword and Elite Sword all give Great Sword Slash. Any name not
     * listed returns null. The left weapon handler uses the result to find and remove that skill
     * on unequip.
     */
    private String getAttackName(String itemName){
        String attackName = null;
        switch(itemName){
            case "Demonic Sword":
                attackName = "Soul Ripper";
                break;
            case "Moon Sword":
                attackName = "Moon Sword Slash";
                break;
            case "Sharamoon Guard Blade":
                attackName = "Whirlwind Slash";
                break;
            case "Footman Sword":
            case "Battle Sword":
            case "Elite Sword":
                attackName = "Great Sword Slash";
                break;
            case "Spear":
            case "Athdenglade Spear":
            case "Guard Spear":
                attackName = "Spear Thrust";
                break;
            case "War Axe":
                attackName = "Great Axe Slash";
                break;
            case "Kunai":
            case "Dark Steel Kunai":
                attackName = "Kunai Attack";
                break;
            case "Ri Fused Kunai":
                attackName = "Kunai Teleport Attack";
                break;
            case "Mace":
            case "Battle Mace":
                attackName = "Mace Smash";
                break;
            case "Aqua Fused Mace":
                attackName = "Ice Cracker Smash";
                break;
            case "Axe":
            case "Nyranzro Axe":
                attackName = "Axe Slash";
                break;
            case "Trident":
            case "Night Trident":
                attackName = "Trident Thrust";
                break;
            case "Moon Trident":
                attackName = "Moon Thrust";
                break;
            case "Experimental Kunai":
                attackName = "Wind Kunai Attack";
                break;
            case "Shuriken":
            case "Battle Shuriken":
                attackName = "Shuriken Piercing";
                break;
            case "Moon Shuriken":
                attackName = "Moon Piercer";
                break;
            case "Angelic Trident":
                attackName = "Blessed Tri Slash";
                break;
            case "Elite Spear":
                attackName = "Elite Fierce Attack";
                break;
            case "Battle Axe":
                attackName = "Battle Professional Attack";
                break;
            case "Battle Gauntlet":
            case "Guard Gauntlet":
                attackName = "Claw Attack";
                break;
        }
        return attackName;
    }

    /**
     * Maps a scroll name and a 1-based skill index to one of the skills that scroll grants.
     * Scrolls carry two to four skills each. An unknown scroll, or an index past that scroll's
     * list, returns null. Example: Snake Scroll with 3 gives Demonic Storm, and with 5 gives null.
     */
    private String getScrollSkillName(String itemName, int skillChoice){
        String skillName = null;
        switch(itemName){
            case "Salamander Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Poison Salamander";
                else if (skillChoice == 2)
                    skillName = "Salamander Mist";
                else if (skillChoice == 3)
                    skillName = "Salamander Fused Claw";
                break;
            case "Snake Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Snake Lord";
                else if (skillChoice == 2)
                    skillName = "Earth Shattering Tail Stomp";
                else if (skillChoice == 3)
                    skillName = "Demonic Storm";
                else if (skillChoice == 4)
                    skillName = "Demonic Stare";
                break;
            case "Souci Puppet Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Souci";
                else if (skillChoice == 2)
                    skillName = "Triple Blade Whirlwind";
                break;
            case "Livesey Puppet Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Livesey";
                else if (skillChoice == 2)
                    skillName = "Livesey Bite";
                else if (skillChoice == 3)
                    skillName = "Livesey Claw";
                break;
            case "Yagari Puppet Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Yagari";
                else if (skillChoice == 2)
                    skillName = "Yagari Shadow";
                break;
            case "Monkey Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Monkey King";
                else if (skillChoice == 2)
                    skillName = "R\u00fay\u00ec B\u00e0ng";
                else if (skillChoice == 3)
                    skillName = "J\u012bng\u016b B\u00e0ng";
                break;
            case "Dragon Scroll":
                if (skillChoice == 1)
                    skillName = "Summon Crystal Dragon";
                else if (skillChoice == 2)
                    skillName = "Crystal Storm";
                else if (skillChoice == 3)
                    skillName = "Crystal Claw";
                else if (skillChoice == 4)
                    skillName = "Crystal Illusion";
                break;
        }
        return skillName;
    }

    /**
     * Renders one slot from getEquippedGear for bodyPart. When a row exists, the container becomes
     * visible, the name and durability are filled, the attribute label is chosen and the
     * background is set by rarity. In this cursor column 0 is the name, 1 durability, 2 rarity, 4
     * armor and 5 attack. When no row exists, the views keep whatever state the layout gave them.
     */
    private void showItemSlot(int bodyPart, ConstraintLayout slotLayout, TextView slotName, TextView slotDurability, TextView slotAttribute){
        // The credentials come from the application object through getActivity(), so this works
        // only while the fragment is attached.
        final GlobalName globalName = ((GlobalName) getActivity().getApplicationContext());
        Cursor c = database.getEquippedGear(globalName.getUsername(), globalName.getPassword(), bodyPart);

        if (c.moveToFirst()){

            // The two eye items set the dōjutsu icon directly, whichever slot is being rendered.
            // onCreateView makes no getItemIcon call for slot 9, so these checks are that slot's
            // only source of an icon.
            if(c.getString(0).equals("Kenshō Eyes")){
                Drawable dragon = getResources().getDrawable(getResources().getIdentifier("kenshoeyes", "drawable", getActivity().getPackageName()));
                doujutsuImage.setImageDrawable(dragon);
            }

            if(c.getString(0).equals("Fadeing Kenshō Eyes")){
                Drawable dragon = getResources().getDrawable(getResources().getIdentifier("fadeing_kensho", "drawable", getActivity().getPackageName()));
                doujutsuImage.setImageDrawable(dragon);
            }

            else if(c.getString(0).equals("Kunai")){
                Drawable dragon = getResources().getDrawable(getResources().getIdentifier("continueimg", "drawable", getActivity().getPackageName()));
                leftWeaponImage.setImageDrawable(dragon);
            }


            slotLayout.setVisibility(View.VISIBLE);
            slotName.setText(c.getString(0));
            // Durability is shown as a percentage straight from the stored text; a stored 87 reads
            // Durability: 87%.
            slotDurability.setText("Durability: " + c.getString(1) + "%");
            // The label is chosen by comparing the text just set. Armor "0" falls through to
            // attack, and attack "0" falls through to the dōjutsu label. Example: armor 0 and
            // attack 14 show Attack: 14, while armor 6 shows Armor: 6 whatever the attack value.
            slotAttribute.setText("Armor: " + c.getString(4));

            if (slotAttribute.getText().equals("Armor: 0")){
                slotAttribute.setText("Attack: " + c.getString(5));

                if (slotAttribute.getText().equals("Attack: 0")){
                    slotAttribute.setText("D\u014djutsu");
                }
            }

            String rarity = c.getString(2);

            // All seven backgrounds are looked up by resource name on every call, though only the
            // one that matches the rarity is applied.
            Drawable whiteBG = getContext().getDrawable(getContext().getResources().getIdentifier("white_background", "drawable",getContext().getPackageName()));
            Drawable blueBG = getContext().getDrawable(getContext().getResources().getIdentifier("blue_background", "drawable",getContext().getPackageName()));
            Drawable darkblueBG = getContext().getDrawable(getContext().getResources().getIdentifier("dark_blue_background", "drawable",getContext().getPackageName()));
            Drawable purpleBG = getContext().getDrawable(getContext().getResources().getIdentifier("purple_background", "drawable",getContext().getPackageName()));
            Drawable pinkBG = getContext().getDrawable(getContext().getResources().getIdentifier("pink_background", "drawable",getContext().getPackageName()));
            Drawable redBG = getContext().getDrawable(getContext().getResources().getIdentifier("red_background", "drawable",getContext().getPackageName()));
            Drawable yellowBG = getContext().getDrawable(getContext().getResources().getIdentifier("yellow_background", "drawable",getContext().getPackageName()));

            // Rarity codes F, D, C, B, A, S and SS each pick one background, running from white
            // through blue, dark blue, purple, pink and red to yellow. Any other code leaves the
            // container's current background as it was.
            if(rarity.equals("F")){
                slotLayout.setBackground(whiteBG);
            }
            else if(rarity.equals("D")){
                slotLayout.setBackground(blueBG);
            }
            else if(rarity.equals("C")){
                slotLayout.setBackground(darkblueBG);
            }
            else if(rarity.equals("B")){
                slotLayout.setBackground(purpleBG);
            }
            else if(rarity.equals("A")){
                slotLayout.setBackground(pinkBG);
            }
            else if(rarity.equals("S")){
                slotLayout.setBackground(redBG);
            }
            else if(rarity.equals("SS")){
                slotLayout.setBackground(yellowBG);
            }
        }
        // Closed whether or not a row was found, so a slot with nothing worn still releases its
        // cursor.
        c.close();
    }

    /**
     * Shows a short toast built from the customtoast layout, with the message placed in its
     * toasttext view. Both the inflater and the parent lookup come from getActivity(), so this
     * must run while the fragment is attached.
     */
    private void showToast(String tMessage, Context tContext){
        LayoutInflater tinflater = getActivity().getLayoutInflater();

        Toast toast = new Toast(tContext);
        toast.setDuration(Toast.LENGTH_SHORT);

        View layout = tinflater.inflate(R.layout.customtoast, (ViewGroup) getActivity().findViewById(R.id.toastlay));
        TextView text = layout.findViewById(R.id.toasttext);
        text.setText(tMessage);
        toast.setView(layout);

        // BOTTOM combined with FILL_HORIZONTAL and zero offsets pins the toast to the bottom edge
        // at full width.
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, 0);

        toast.show();
    }

    /**
     * Resolves an item name to a drawable by looking up a resource name in the app package. Many
     * items map to resources with different or numbered names, such as War Axe to basicaxe2, so
     * this switch is the only link between them. Callers pass the text of a slot's name view.
     * Names not listed fall back to the jutsuselected drawable, and so does whatever text an empty
     * slot's name view holds.
     */
    private Drawable getItemIcon(String itemName){
        Drawable dragon = null;
        switch (itemName){
            case "Moon Trident":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident4", "drawable", getContext().getPackageName()));
                break;
            case "Elite Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_armor", "drawable", getContext().getPackageName()));
                break;
            case "Elite Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_pants", "drawable", getContext().getPackageName()));
                break;
            case "Elite Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Elite Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Elite Helmet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Elite Necklace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Elite Spear":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("elite_spear", "drawable", getContext().getPackageName()));
                break;
            case "Elite Sword":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass2", "drawable", getContext().getPackageName()));
                break;
            case "Repair Kit":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Charm Talisman":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("charm_talisman", "drawable", getContext().getPackageName()));
                break;
            case "Sharpening Stone":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Basic Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Axe":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe1", "drawable", getContext().getPackageName()));
                break;
            case "Shuriken":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken1", "drawable", getContext().getPackageName()));
                break;
            case "Kunai":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai1", "drawable", getContext().getPackageName()));
                break;
            case "Trident":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident1", "drawable", getContext().getPackageName()));
                break;
            case "Spear":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear1", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_headband", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_pants", "drawable", getContext().getPackageName()));
                break;
            case "Eltriel Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("eltriel_armor", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_armor", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_headband", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Helmet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_pants", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("nyranzro_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Nyranzro Axe":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe3", "drawable", getContext().getPackageName()));
                break;
            case "Ri Fused Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_fused_armor", "drawable", getContext().getPackageName()));
                break;
            case "Ri Sharpening Stone":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Ri Fused Kunai":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai4", "drawable", getContext().getPackageName()));
                break;
            case "Ri Plate":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_plate", "drawable", getContext().getPackageName()));
                break;
            case "Ri Repair Kit":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ri_repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Battle Shuriken":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shuriken2", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Helmet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Necklace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Demonic Sword":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("demonic_sword", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_pants", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_headband", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Necklace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angelic_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Angelic Trident":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("angel_trident", "drawable", getContext().getPackageName()));
                break;
            case "War Axe":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicaxe2", "drawable", getContext().getPackageName()));
                break;
            case "Shinigami Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("shinigami_headband", "drawable", getContext().getPackageName()));
                break;
            case "Fused Necklace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("fused_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Steel Fused Plate":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("steel_fused_plate", "drawable", getContext().getPackageName()));
                break;
            case "Battle Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_headband", "drawable", getContext().getPackageName()));
                break;
            case "Battle Necklace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_necklace", "drawable", getContext().getPackageName()));
                break;
            case "Battle Gauntlet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet2", "drawable", getContext().getPackageName()));
                break;
            case "Battle Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Battle Mace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace2", "drawable", getContext().getPackageName()));
                break;
            case "Battle Sword":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass1", "drawable", getContext().getPackageName()));
                break;
            case "Battle Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Battle Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_pants", "drawable", getContext().getPackageName()));
                break;
            case "Battle Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_armor", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_armor", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_pants", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_headband", "drawable", getContext().getPackageName()));
                break;
            case "Sharamoon Guard Blade":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("sharamoon_basic_blade", "drawable", getContext().getPackageName()));
                break;
            case "Diamond Sharpening Stone":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("diamond_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Chakra Fused Sharpening Stone":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("chakra_fused_sharpening_stone", "drawable", getContext().getPackageName()));
                break;
            case "Aqua Fused Mace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("aqua_fused_mace", "drawable", getContext().getPackageName()));
                break;
            case "Paper Plate":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("paper_plate", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Helmet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_pants", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Zhenfar Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("zhenfar_armor", "drawable", getContext().getPackageName()));
                break;
            case "Lords Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_headband", "drawable", getContext().getPackageName()));
                break;
            case "Lords Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("lords_armor", "drawable", getContext().getPackageName()));
                break;
            case "Experimental Kunai":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("experimental_kunai", "drawable", getContext().getPackageName()));
                break;
            case "Salamander Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("salamander_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Souci Puppet Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("souci_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Livesey Puppet Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("livesey_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Yagari Puppet Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("yagari_puppet_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Moon Shuriken":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_shuriken", "drawable", getContext().getPackageName()));
                break;
            case "Dark Steel Kunai":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kunai2", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_armor", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_pants", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Spear":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear4", "drawable", getContext().getPackageName()));
                break;
            case "Athdenglade Helmet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("athdenglade_helmet", "drawable", getContext().getPackageName()));
                break;
            case "Battle Axe":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("battle_axe", "drawable", getContext().getPackageName()));
                break;
            case "Living Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("living_armor", "drawable", getContext().getPackageName()));
                break;
            case "Night Trident":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("trident2", "drawable", getContext().getPackageName()));
                break;
            case "Dragon Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("dragon_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Shoes":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_shoes", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Gloves":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_gloves", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Headband":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_headband", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_pants", "drawable", getContext().getPackageName()));
                break;
            case "Kecorath Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("kecorath_armor", "drawable", getContext().getPackageName()));
                break;
            case "Guard Spear":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("spear2", "drawable", getContext().getPackageName()));
                break;
            case "Iron Plate":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("iron_plate", "drawable", getContext().getPackageName()));
                break;
            case "Mace":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("mace3", "drawable", getContext().getPackageName()));
                break;
            case "Armored Pants":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("armored_pants", "drawable", getContext().getPackageName()));
                break;
            case "Footman Sword":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basiccutlass3", "drawable", getContext().getPackageName()));
                break;
            case "Moon Sword":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("moon_sword", "drawable", getContext().getPackageName()));
                break;
            case "Specialist Repair Kit":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("specialist_repair_kit", "drawable", getContext().getPackageName()));
                break;
            case "Ninja Armor":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basic_armor", "drawable", getContext().getPackageName()));
                break;
            case "Monkey Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("monkey_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Snake Scroll":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("snake_scroll", "drawable", getContext().getPackageName()));
                break;
            case "Guard Gauntlet":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("basicgauntlet1", "drawable", getContext().getPackageName()));
                break;
            case "Ruby Repair Kit":
                dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("ruby_repair_kit", "drawable", getContext().getPackageName()));
                break;
        }
        // Only names absent from the switch reach this fallback, so every slot image that is set
        // through this method gets some drawable.
        if (dragon == null){
            dragon = getContext().getResources().getDrawable(getContext().getResources().getIdentifier("jutsuselected", "drawable", getContext().getPackageName()));
        }
        return dragon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the whole screen in one pass: bind the views, render the slots, attach the unequip
     * handlers, then page the unequipped items into cards. The handlers capture globalName and the
     * view fields, so they read the slot names as they were rendered here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.inventory_equipment, container, false);

        // A new database helper is built from the application context on each view creation and
        // stored in the field that the helper methods read.
        database = new NinjaDatabase(getActivity().getApplicationContext());
        // The application object is cast to GlobalName. It supplies the username, password and
        // mission step used by every query and handler below.
        final GlobalName globalName = ((GlobalName) getActivity().getApplicationContext());

        equipmentList = rootView.findViewById(R.id.listViewequipment);

        doujutsuLayout = rootView.findViewById(R.id.DOUcon);
        headLayout = rootView.findViewById(R.id.Hcon);
        trinketLayout = rootView.findViewById(R.id.TRKTcon);
        chestLayout = rootView.findViewById(R.id.Ccon);
        legsLayout = rootView.findViewById(R.id.Lcon);
        leftArmLayout = rootView.findViewById(R.id.LARMcon);
        rightArmLayout = rootView.findViewById(R.id.RARMcon);
        leftWeaponLayout = rootView.findViewById(R.id.LWEAcon);
        rightWeaponLayout = rootView.findViewById(R.id.RWEAcon);

        doujutsuImage = rootView.findViewById(R.id.Doujimg);
        headImage = rootView.findViewById(R.id.himg);
        trinketImage = rootView.findViewById(R.id.trinketimg);
        chestImage = rootView.findViewById(R.id.cimg);
        legsImage = rootView.findViewById(R.id.limg);
        leftArmImage = rootView.findViewById(R.id.larmimg);
        rightArmImage = rootView.findViewById(R.id.rarmimg);
        leftWeaponImage = rootView.findViewById(R.id.lwimg);
        rightWeaponImage = rootView.findViewById(R.id.rwimg);

        doujutsuName = rootView.findViewById(R.id.Doujname);
        headName = rootView.findViewById(R.id.hname);
        trinketName = rootView.findViewById(R.id.trinketname);
        chestName = rootView.findViewById(R.id.cname);
        legsName = rootView.findViewById(R.id.lname);
        leftArmName = rootView.findViewById(R.id.larmname);
        rightArmName = rootView.findViewById(R.id.rarmname);
        leftWeaponName = rootView.findViewById(R.id.lweapname);
        rightWeaponName = rootView.findViewById(R.id.rweapname);

        doujutsuDurability = rootView.findViewById(R.id.Doujdurabil);
        headDurability = rootView.findViewById(R.id.hdurabil);
        trinketDurability = rootView.findViewById(R.id.trinketdurabil);
        chestDurability = rootView.findViewById(R.id.cdurabil);
        legsDurability = rootView.findViewById(R.id.ldurabil);
        leftArmDurability = rootView.findViewById(R.id.larmdurabil);
        rightArmDurability = rootView.findViewById(R.id.rarmdurabil);
        leftWeaponDurability = rootView.findViewById(R.id.lweapdurabil);
        rightWeaponDurability = rootView.findViewById(R.id.rweapdurabil);

        doujutsuEffect = rootView.findViewById(R.id.Doujeffect);
        headArmor = rootView.findViewById(R.id.harmor);
        trinketEmpty = rootView.findViewById(R.id.trinketempty);
        chestArmor = rootView.findViewById(R.id.carmor);
        legsArmor = rootView.findViewById(R.id.larmor);
        leftArmArmor = rootView.findViewById(R.id.larmarmor);
        rightArmArmor = rootView.findViewById(R.id.rarmarmor);
        leftWeaponAttack = rootView.findViewById(R.id.lweapatt);
        rightWeaponAttack = rootView.findViewById(R.id.rweapatt);

        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", getActivity().getPackageName()));
        getResources().getDrawable(getResources().getIdentifier("dragon", "drawable", getActivity().getPackageName()));

        // Collects one QuestCard for each group of up to four unequipped items. It is filled at
        // the end of this method and then handed to ItemAdapter.
        ArrayList<QuestCard> dailyquests = new ArrayList<>();

        // Slot codes link each container to the body part number the queries use: 1 left weapon,
        // 55 right weapon, 2 head, 3 chest, 44 right arm, 4 left arm, 5 legs, 8 trinket, 9
        // dōjutsu. Each slot's click handler uses the same code. Each icon is fetched after its
        // slot renders, because getItemIcon reads the name view that showItemSlot has just filled.
        showItemSlot(1, leftWeaponLayout, leftWeaponName, leftWeaponDurability, leftWeaponAttack);
        leftWeaponImage.setImageDrawable(getItemIcon(String.valueOf(leftWeaponName.getText())));

        showItemSlot(55, rightWeaponLayout, rightWeaponName, rightWeaponDurability, rightWeaponAttack);
        rightWeaponImage.setImageDrawable(getItemIcon(String.valueOf(rightWeaponName.getText())));

        showItemSlot(2, headLayout, headName, headDurability, headArmor);
        headImage.setImageDrawable(getItemIcon(String.valueOf(headName.getText())));

        showItemSlot(3, chestLayout, chestName, chestDurability, chestArmor);
        chestImage.setImageDrawable(getItemIcon(String.valueOf(chestName.getText())));

        showItemSlot(44, rightArmLayout, rightArmName, rightArmDurability, rightArmArmor);
        rightArmImage.setImageDrawable(getItemIcon(String.valueOf(rightArmName.getText())));

        showItemSlot(4, leftArmLayout, leftArmName, leftArmDurability, leftArmArmor);
        leftArmImage.setImageDrawable(getItemIcon(String.valueOf(leftArmName.getText())));

        showItemSlot(5, legsLayout, legsName, legsDurability, legsArmor);
        legsImage.setImageDrawable(getItemIcon(String.valueOf(legsName.getText())));

        showItemSlot(8, trinketLayout, trinketName, trinketDurability, trinketEmpty);
        trinketImage.setImageDrawable(getItemIcon(String.valueOf(trinketName.getText())));

        // The dōjutsu slot gets no getItemIcon call and no click handler, so it can be viewed here
        // but not unequipped.
        showItemSlot(9, doujutsuLayout, doujutsuName, doujutsuDurability, doujutsuEffect);

        // Unequips the left weapon. Before the steps every slot shares, it takes back the Moon
        // Sword's chakra bonus and removes the weapon's attack skill. Both read the row that is
        // still worn, so they must stay ahead of equipFromDatabase and the delete.
        leftWeaponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each unequip handler sets the mission step to 1 before it touches the database.
                globalName.setMissionStep(1);
                Cursor c1q = database.getEquippedGear(globalName.getUsername(), globalName.getPassword(), 1);

                if (c1q.moveToFirst()) {

                    // the Moon Sword's chakra bonus is stored in its effect text as "<label>: <amount>"
                    if (c1q.getString(0).equals("Moon Sword")) {
                        // Reads the worn left weapon through the inventory query, whose column 11
                        // holds the effect text, and reads the current max chakra alongside it.
                        // The bonus is taken back only when both cursors return a row.
                        Cursor equip = database.getInventoryByTypeAndEquipped(globalName.getUsername(), globalName.getPassword(), 1, 1);
                        Cursor maxchakra = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());

                        if (maxchakra.moveToFirst() && equip.moveToFirst()){
                            String split = equip.getString(11);
                            // The effect text is expected to hold ": " followed by an integer.
                            // Example: "<label>: 50" gives a chakra value of 50; a max of 120 then
                            // becomes 70, while a max of 55 would drop to 5 and be raised to the
                            // floor of 10.
                            String[] splitStr = split.split(": ");

                            String chakra = splitStr[1];
                            String names = splitStr[0];

                            int i = Integer.parseInt(chakra);
                            int newMaxChakra = maxchakra.getInt(0) - i;
                            if (newMaxChakra < 10){
                                newMaxChakra = 10;
                            }

                            // The adjusted max is written back before the weapon leaves the slot,
                            // so the bonus is gone once the item is unequipped.
                            database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), newMaxChakra);
                        }
                        equip.close();
                        maxchakra.close();
                    }

                    // Finds the weapon's attack skill by name. When the jutsu lookup returns a
                    // row, the arsenal is updated and the skill row deleted, the same two steps
                    // equipFromDatabase applies to scroll skills.
                    String jutsuname = getAttackName(c1q.getString(0));
                    Cursor c2q = database.getJutsuDetails(globalName.getUsername(), globalName.getPassword(), jutsuname);
                    if (c2q.moveToFirst()) {
                        database.updateArsenalJutsu(globalName.getUsername(), globalName.getPassword(), c2q.getInt(5), c2q.getInt(4), c2q.getString(0));
                        Cursor d = database.deleteJutsu(globalName.getUsername(), globalName.getPassword(), c2q.getString(0));
                        d.moveToFirst();
                        d.close();
                    }
                    c2q.close();
                }
                c1q.close();

                // Order matters here: equipFromDatabase reads the worn row that
                // deleteEquippedItems removes next. Swapping them would return nothing to the
                // inventory.
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 1);
                // The delete is issued through a cursor and stepped by moveToFirst. Whether it
                // yields a row decides only whether the container is also hidden; both branches
                // otherwise do the same work.
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 1);

                if (deletion.moveToFirst()) {
                    // Defence is recomputed from total armor after the delete, so the removed item
                    // no longer counts. The value is written only when the total query returns a
                    // row.
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    // The toast reads the name view, which still holds the unequipped item's name
                    // because nothing in this handler clears it.
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(leftWeaponName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(leftWeaponName.getText() + " Unequipped", getContext());
                    // Only this branch hides the container, and it runs when the delete cursor
                    // yields no row.
                    leftWeaponLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();

            }
        });

        // Unequips the right weapon, slot 55, using only the shared sequence. No attack skill or
        // stat bonus is taken back for this slot.
        rightWeaponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);
                // As in every handler, the item is returned to the inventory before its worn row
                // is deleted.
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 55);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 55);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(rightWeaponName.getText() + " Unequipped", getContext());
                    ca.close();
                }
                else{
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(rightWeaponName.getText() + " Unequipped", getContext());
                    rightWeaponLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips the head item, slot 2. Defence is recomputed after the delete, so the removed
        // armor drops out of the total at once.
        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 2);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 2);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(headName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(headName.getText() + " Unequipped", getContext());
                    headLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips the chest item, slot 3. The item merges into an identical unequipped stack if
        // one exists, otherwise it is inserted as a new row.
        chestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 3);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 3);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(chestName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(chestName.getText() + " Unequipped", getContext());
                    chestLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips slot 44. equipFromDatabase treats 44 as the scroll slot, so this path also
        // removes every skill the scroll granted before the item goes back to the inventory.
        rightArmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);

                database.getEquippedGear(globalName.getUsername(), globalName.getPassword(), 44).close();

                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 44);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 44);


                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(rightArmName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(rightArmName.getText() + " Unequipped", getContext());
                    rightArmLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips the left arm item, slot 4, using the shared sequence.
        leftArmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 4);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 4);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(leftArmName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(leftArmName.getText() + " Unequipped", getContext());
                    leftArmLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips the legs item, slot 5, using the shared sequence.
        legsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 5);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 5);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(legsName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(legsName.getText() + " Unequipped", getContext());
                    legsLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequips the trinket, slot 8. Before the item goes back, its stat bonus is taken back:
        // Battle Necklace lowers the max can value by 100 and Demonic Necklace lowers max chakra
        // by 100. Angelic Necklace changes nothing.
        trinketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                globalName.setMissionStep(1);

                // The name comes from the slot's name view, not the database, so the view must
                // still show the trinket that showItemSlot rendered.
                String trinketname = String.valueOf(trinketName.getText());


                if(trinketname.equals("Battle Necklace")){
                   Cursor max = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
                   if (max.moveToFirst()){

                       // Example: a stored max of 300 becomes 200. No floor is applied here,
                       // unlike the Moon Sword's floor of 10.
                       int updatemax = max.getInt(0) - 100;

                       database.setMaxCan(globalName.getUsername(), globalName.getPassword(), updatemax);
                   }
                   max.close();
                }
                if(trinketname.equals("Demonic Necklace")){
                   Cursor max = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
                   if (max.moveToFirst()){

                       // Example: a max chakra of 250 becomes 150 once the Demonic Necklace is
                       // removed.
                       int updatemax = max.getInt(0) - 100;

                       database.setMaxChakra(globalName.getUsername(), globalName.getPassword(), updatemax);
                   }
                   max.close();
                }
                if(trinketname.equals("Angelic Necklace")){
                   // no stat is taken back for this necklace
                }

                // The bonus is taken back first, then the trinket returns to the inventory and its
                // worn row is deleted, in the same order as the other slots.
                equipFromDatabase(globalName.getUsername(), globalName.getPassword(), 8);
                Cursor deletion = database.deleteEquippedItems(globalName.getUsername(), globalName.getPassword(), 8);

                if (deletion.moveToFirst()) {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(trinketName.getText() + " Unequipped", getContext());
                    ca.close();
                } else {
                    Cursor ca = database.getTotalArmor(globalName.getUsername(), globalName.getPassword());
                    if (ca.moveToFirst()) {
                        database.setPlayerDefence(globalName.getUsername(), globalName.getPassword(), ca.getInt(0));
                    }
                    Intent intent = new Intent(rootView.getContext(), Inventory.class);
                    startActivity(intent);
                    showToast(trinketName.getText() + " Unequipped", getContext());
                    trinketLayout.setVisibility(View.INVISIBLE);
                    ca.close();
                }
                deletion.close();
            }
        });

        // Unequipped items arrive in cursor order and are packed into cards of four. In this
        // cursor column 0 is the name, 1 durability, 2 defence, 3 attack, 4 rarity, 5 slot type, 7
        // armor, 8 damage, 9 progress, 10 ability and 11 effect.
        Cursor c = database.getUnequippedItems(globalName.getUsername(), globalName.getPassword());

        // With no unequipped items, no card is built and the list gets an adapter over an empty
        // list.
        if(c.moveToFirst()){


        // each card shows up to four items
        int cards = (c.getCount() - 1) / 4;

        // Adding 1 to (count - 1) / 4 gives count divided by four, rounded up, for any count of at
        // least 1. Example: 9 items give 8 / 4 = 2, plus 1 = 3 cards covering positions 0-3, 4-7
        // and 8; 4 items give exactly 1 card.
        cards += 1;

        for (int i = 0; cards > i; i++){
            // These defaults stay in place for any entry past the last row. Example: with 9 items,
            // the third card fills only its first entry and the other three keep empty strings and
            // zeros.
            String name1 = "";
            int durability1 = 0;
            int defence1 = 0;
            int attack1 = 0;
            String rarity1 = "";
            String ability1 = "";
            int type1 = 0;
            int progress1 = 0;
            String displayName1 = "";
            String effect1 = "";

            String name2 = "";
            int durability2 = 0;
            int defence2 = 0;
            int attack2 = 0;
            String rarity2 = "";
            String ability2 = "";
            int type2 = 0;
            int progress2 = 0;
            String displayName2 = "";
            String effect2 = "";

            String name3 = "";
            int durability3 = 0;
            int defence3 = 0;
            int attack3 = 0;
            String rarity3 = "";
            String ability3 = "";
            int type3 = 0;
            int progress3 = 0;
            String displayName3 = "";
            String effect3 = "";

            String name4 = "";
            int durability4 = 0;
            int defence4 = 0;
            int attack4 = 0;
            String rarity4 = "";
            String ability4 = "";
            int type4 = 0;
            int progress4 = 0;
            String displayName4 = "";
            String effect4 = "";


            // The first cursor position for this card; its entries sit at cardStart through
            // cardStart + 3.
            int cardStart = i * 4;

            // moveToPosition returns false past the last row, which leaves this entry at its
            // defaults.
            if (c.moveToPosition(cardStart + 0)){
                progress1 = c.getInt(9);

                // Labels are tried in this order: slot type 55 always shows armor, even 0; type 44
                // shows Scroll; then armor above 0, then damage above 0, then type 9 shows the
                // dōjutsu label. Any other item keeps an empty label. Example: type 3 with armor 5
                // shows Armor: 5, and type 1 with armor 0 and damage 12 shows Damage: 12.
                if (c.getInt(5) == 55){
                    displayName1 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(5) == 44){
                    displayName1 = "Scroll";
                }

                else if (c.getInt(7) > 0){
                    displayName1 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(8) > 0){
                    displayName1 = "Damage: " + c.getInt(8);
                }

                else if (c.getInt(5) == 9){
                    displayName1 = "Dōjutsu";
                }

                // Columns 2 and 3 go to the card as defence and attack. They are separate from
                // columns 7 and 8, which are used only for the label.
                name1 = c.getString(0);
                durability1 = c.getInt(1);
                defence1 = c.getInt(2);
                attack1 = c.getInt(3);
                rarity1 = c.getString(4);
                ability1 = c.getString(10);
                type1 = c.getInt(5);
                effect1 = c.getString(11);
            }

            // The second entry uses the same label rules and columns as the first.
            if (c.moveToPosition(cardStart + 1)){
                progress2 = c.getInt(9);

                if (c.getInt(5) == 55){
                    displayName2 = "Armor: " + c.getInt(7);
                }
                else if (c.getInt(5) == 44){
                    displayName2 = "Scroll";
                }

                else if (c.getInt(7) > 0){
                    displayName2 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(8) > 0){
                    displayName2 = "Damage: " + c.getInt(8);
                }

                else if (c.getInt(5) == 9){
                    displayName2 = "Dōjutsu";
                }

                name2 = c.getString(0);
                durability2 = c.getInt(1);
                defence2 = c.getInt(2);
                attack2 = c.getInt(3);
                rarity2 = c.getString(4);
                ability2 = c.getString(10);
                type2 = c.getInt(5);
                effect2 = c.getString(11);
            }

            // The third entry, present only when the card has at least three items.
            if (c.moveToPosition(cardStart + 2)){
                progress3 = c.getInt(9);
                if (c.getInt(5) == 55){
                    displayName3 = "Armor: " + c.getInt(7);
                }
                else if (c.getInt(5) == 44){
                    displayName3 = "Scroll";
                }

                else if (c.getInt(7) > 0){
                    displayName3 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(8) > 0){
                    displayName3 = "Damage: " + c.getInt(8);
                }

                else if (c.getInt(5) == 9){
                    displayName3 = "Dōjutsu";
                }

                name3 = c.getString(0);
                durability3 = c.getInt(1);
                defence3 = c.getInt(2);
                attack3 = c.getInt(3);
                rarity3 = c.getString(4);
                ability3 = c.getString(10);
                type3 = c.getInt(5);
                effect3 = c.getString(11);
            }

            // The fourth entry, which fills the card; the next card starts at the following
            // position.
            if (c.moveToPosition(cardStart + 3)){
                progress4 = c.getInt(9);
                if (c.getInt(5) == 55){
                    displayName4 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(5) == 44){
                    displayName4 = "Scroll";
                }

                else if (c.getInt(7) > 0){
                    displayName4 = "Armor: " + c.getInt(7);
                }

                else if (c.getInt(8) > 0){
                    displayName4 = "Damage: " + c.getInt(8);
                }

                else if (c.getInt(5) == 9){
                    displayName4 = "Dōjutsu";
                }

                name4 = c.getString(0);
                durability4 = c.getInt(1);
                defence4 = c.getInt(2);
                attack4 = c.getInt(3);
                rarity4 = c.getString(4);
                ability4 = c.getString(10);
                type4 = c.getInt(5);
                effect4 = c.getString(11);
            }
            // QuestCard takes ten values for each entry in the order name, durability, defence,
            // attack, rarity, label, progress, ability, type and effect, for four entries. That
            // order must match its constructor, since many neighbouring values share a type and a
            // swap would still compile.
            dailyquests.add(new QuestCard(name1, durability1, defence1, attack1, rarity1, displayName1, progress1, ability1, type1, effect1, name2, durability2, defence2, attack2, rarity2, displayName2, progress2, ability2, type2, effect2, name3, durability3, defence3, attack3, rarity3, displayName3, progress3, ability3, type3, effect3, name4, durability4, defence4, attack4, rarity4, displayName4, progress4, ability4, type4, effect4));
        }
        }
        // Closed after paging, on both the empty path and the filled path.
        c.close();
        // ItemAdapter renders each card with the simplenotlistviewequipment layout.
        ItemAdapter itemAdapter = new ItemAdapter(getActivity(), R.layout.simplenotlistviewequipment, dailyquests);

        equipmentList.setAdapter(itemAdapter);

        // Applies the platform fade-in and fade-out animations to the host activity's pending
        // transition.
        getActivity().overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

        // The inflated view, already filled and wired, is returned for the fragment to show.
        return rootView;
    }


}
