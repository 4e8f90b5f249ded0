/*
 * Creates a new player save when the begin area is tapped. It takes the typed name, reads the clan
 * from GlobalName.getPassword and the village from GlobalName.getTutorialStep, and writes the
 * player's whole starting world through one NinjaDatabase. Clan and village pick the starting
 * attack, defence and starter techniques, and the rest of the rows are largely the same for every
 * new player: shop stock, arsenal techniques, enemies, missions, bank accounts and property
 * listings. When the user row and five checked shop rows succeed, the identity goes back into
 * GlobalName and Main_village opens. The isForeground flag, onPause and onResume drive
 * BackgroundSoundService with PAUSE and PLAY actions through GlobalName's screen state.
 */
package com.example.ninjatextarpg.MainMenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.NinjaDatabase;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.ninjatextarpg.R;

public class New_game_addin extends AppCompatActivity {
    Button b1;
    Button b2;
    /**
     * Holds the name typed by the player. The begin handler reads its text twice, once for the
     * empty check and once as the stored name. Its focus listener hides the keyboard when focus
     * leaves it.
     */
    EditText name_v;
    /**
     * Assigned once in onCreate. The existence check and every insert of the begin handler share
     * it, so all rows of one new save go through this single instance in the order they are
     * written.
     */
    NinjaDatabase mydb;
    /**
     * The begin area. Its click listener, set in onCreate, checks the name. For a name and clan
     * pair not yet present, it writes the whole starting save before opening Main_village.
     */
    ConstraintLayout cl;
    /**
     * The back area. Its click listener clears isForeground and returns to newgame_selectvillage.
     * It does the same work as onBackPressed, plus a fade animation on the tapped view.
     */
    ConstraintLayout cl2;
    /**
     * Starts at 1. The two back paths set it to 0 so onPause leaves the music playing. onResume
     * sets it back to 1.
     */
    int isForeground = 1;
    /**
     * Shows message at the bottom of the screen for Toast.LENGTH_SHORT, using the
     * R.layout.customtoast view instead of the stock toast look. The begin handler calls it for an
     * empty name, for an existing name and clan pair, and for a failed write, so every message
     * from this screen shares this layout.
     */
    private void showCustomToast(String message) {
        // A Toast built through its constructor has no view of its own. The setView call below
        // supplies the inflated layout, so the constructor and setView must stay together.
        Toast customToast = new Toast(this);
        customToast.setDuration(Toast.LENGTH_SHORT);

        // Inflate custom layout
        View layout = getLayoutInflater().inflate(R.layout.customtoast,
                (ViewGroup) findViewById(R.id.toastlay));

        // Set the custom message
        TextView text = layout.findViewById(R.id.toasttext);
        // layout comes from inflate with the toastlay view as the root. When findViewById finds
        // that view, the inflated tree is attached to it and the root is returned. When it returns
        // null, the new tree's own root is returned instead. Either way the toasttext lookup
        // reaches the TextView, as long as R.layout.customtoast contains it.
        text.setText(message);

        // Gravity and duration are set on the same Toast object. The order of these setters does
        // not matter, as long as all of them run before show.
        customToast.setView(layout);
        customToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0); // Stretched along the bottom
        customToast.show();
    }

    /**
     * Back replaces the default action. super.onBackPressed is not called, so the system does not
     * finish this activity. newgame_selectvillage opens on top of it with a fade, and isForeground
     * is cleared in the same way as on the back area's tap.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), newgame_selectvillage.class);
        startActivity(intent);
        // Set after startActivity and still in time. Lifecycle callbacks such as onPause run on
        // the main thread only after this method returns, so the flag is already 0 when onPause
        // reads it.
        isForeground = 0;
        // Must follow startActivity, because it replaces the transition of the launch just
        // requested. Both animations are the platform's stock fade resources.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Inflates R.layout.new_game_addin, finds the views, opens NinjaDatabase and wires three
     * listeners. The name field gets keyboard hiding, cl gets the begin handler and cl2 gets the
     * back handler. No database row is written here; all writing waits for a tap on cl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_game_addin);

        // getApplicationContext returns the Application object, which is cast to GlobalName. The
        // cast succeeds only when the manifest names GlobalName as the application class;
        // otherwise it throws ClassCastException as soon as this screen is created. onPause and
        // onResume repeat the same cast.
        GlobalName gn = ((GlobalName)getApplicationContext()) ;

        b1 = findViewById(R.id.button10);
        b2 = findViewById(R.id.button11);
        name_v = findViewById(R.id.username);

        cl = findViewById(R.id.beginlayout);
        cl2 = findViewById(R.id.backlayout);
        // Opened with this activity as the context before any listener is set. The handlers below
        // can therefore use mydb without a null check.
        mydb = new NinjaDatabase(this);

        // Hides the soft keyboard as soon as the name field loses focus, using the field's own
        // window token. Gaining focus does nothing here, so showing the keyboard is left to the
        // system.
        name_v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Flags 0 hides the keyboard whether it was opened explicitly or implicitly,
                    // unlike HIDE_IMPLICIT_ONLY.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        //from begin interface
        cl.setOnClickListener(new View.OnClickListener() {
            // Runs the whole new-game flow synchronously on the main thread. The steps are: name
            // check, village and clan selection, existence check, every insert in the order
            // written, and finally navigation or a toast. Nothing here moves to a background
            // thread, so the screen does not redraw until the last insert returns.
            @Override
            public void onClick(View v) {
                // Only the exact empty string is rejected. A name made only of spaces passes, and
                // the text is stored as typed, because nothing in this handler trims it.
                if (String.valueOf((name_v).getText()).equals("")) {
                    showCustomToast("Name Can't be Empty");
                } else {
                    // decider picks the village from getTutorialStep. The values 1 to 5 and 666
                    // each map to one village. Any other value leaves decidedvillage as the empty
                    // string, which later reaches the default branch of the village switch and
                    // gets defence 100 and villageskill 0.
                    int decider = gn.getTutorialStep();
                    String decidedvillage = "";
                    //check which village

                    switch (decider) {
                        // 666 stands for Eltriel here, in the villageskill switch and in the
                        // villageStep switch further down. A change to any village number has to
                        // be made in all three switches.
                        case 666:
                            decidedvillage = "Eltriel";
                            break;
                        case 1:
                            decidedvillage = "Athdenglade";
                            break;
                        case 2:
                            decidedvillage = "Kecorath";
                            break;
                        case 3:
                            decidedvillage = "Nyranzro";
                            break;
                        case 4:
                            decidedvillage = "Sharamoon";
                            break;
                        case 5:
                            decidedvillage = "Zhenfar";
                            break;
                    }

                    // The same text as the empty check, read again. recievedname is stored under
                    // the alias username in every row below, and on success it is joined with the
                    // clan for GlobalName.
                    String recievedname = String.valueOf((name_v).getText());
                    // The clan comes from GlobalName.getPassword, and on success the same value is
                    // written back with setPassword. It travels with the name into userExists and
                    // into every insert below.
                    String clan = gn.getPassword();
                    // Starts an alpha animation from 0.4 to 0.2 on the tapped view before the
                    // database work begins. The main thread stays busy with the inserts below, so
                    // the animation frames are drawn only after this handler returns.
                    v.startAnimation(new AlphaAnimation(0.4f, 0.2f));

                    // Read from the same getter as decider and passed into insertNewUser
                    // unchanged. A value such as 666 is therefore stored in the user row as well
                    // as choosing Eltriel.
                    int tutorialstep = gn.getTutorialStep();
                    // The pair of name and clan must not exist yet. An existing pair skips
                    // every insert below and shows "Name already exist".
                    Boolean checkuserexist = mydb.userExists(recievedname, clan);
                    if (!checkuserexist) {
                        // username and SelectedVillage are plain aliases of recievedname and
                        // decidedvillage. The inserts use the aliases, while the GlobalName
                        // setters at the end use recievedname.
                        String username = recievedname;
                        String SelectedVillage = decidedvillage;
                        // Every branch of the clan switch, default included, assigns both values.
                        // Java's definite-assignment rule requires this before insertNewUser reads
                        // them, so any new case must set both too.
                        int skillgiver;
                        int baseattk;
                        // A switch on a String throws NullPointerException if clan is
                        // null. Matching is exact and case-sensitive. Only "Ninshei", "Ueno" and
                        // "Yamashita" earn starter techniques; any other value gets skillgiver 0
                        // and attack 200.
                        switch (clan) {
                            // Worked example: "Ninshei" gives skillgiver 1 and attack 200, so the
                            // skill switch below adds the Kenshō Eyes item and two jutsu rows.
                            case "Ninshei":
                                skillgiver = 1;
                                baseattk = 200;
                                break;
                            // "Ueno" is the only clan with attack 600. That value reaches
                            // insertNewUser twice, as the fourth argument and again as the one
                            // right after "F", so both slots change together when this number
                            // changes.
                            case "Ueno":
                                skillgiver = 2;
                                baseattk = 600;
                                break;
                            // "Yamashita" keeps attack 200. Its skillgiver 3 adds only the Wooden
                            // Dragon jutsu.
                            case "Yamashita":
                                skillgiver = 3;
                                baseattk = 200;
                                break;
                            default:
                                skillgiver = 0;
                                baseattk = 200;
                                break;
                        }

                        // The village switch takes the name chosen by the step switch. For the six
                        // known names, villageskill ends up equal to the tutorial step: 666 for
                        // Eltriel and 1 to 5 for the others. Only Nyranzro changes defence, to 800
                        // instead of 100.
                        int basedefence, villageskill;
                        switch (SelectedVillage) {
                            case "Eltriel":
                                basedefence = 100;
                                villageskill = 666;
                                break;
                            case "Athdenglade":
                                basedefence = 100;
                                villageskill = 1;
                                break;
                            case "Kecorath":
                                basedefence = 100;
                                villageskill = 2;
                                break;
                            case "Nyranzro":
                                basedefence = 800;
                                villageskill = 3;
                                break;
                            case "Sharamoon":
                                basedefence = 100;
                                villageskill = 4;
                                break;
                            case "Zhenfar":
                                basedefence = 100;
                                villageskill = 5;
                                break;
                            // The empty string left by an unmatched step lands here. It gets
                            // defence 100 and villageskill 0, and the skill switch below has no
                            // case for 0.
                            default:
                                basedefence = 100;
                                villageskill = 0;
                                break;
                        }

                        //ok now time to insert new user into the db
                        Boolean useradded = mydb.insertNewUser(1,username,clan,baseattk,basedefence,0,0,0, 0, 0, 100,
                                1,1, 6,100, "F",baseattk,100,100,tutorialstep,11,SelectedVillage,
                                0,0,0,0,0,0,0);

                        // starting skills picked by skillgiver
                        switch (skillgiver) {
                            // The user row was written just above. Worked example: name "Kai",
                            // clan "Ueno", step 3 gives insertNewUser(1, "Kai", "Ueno", 600, 800,
                            // ..., "F", 600, 100, 100, 3, 11, "Nyranzro", ...). Its result
                            // useradded is checked only at the very end, so every insert from here
                            // on runs even when the user row failed.
                            case 1:
                                // Ninshei is the only clan given an inventory item here. The two
                                // jutsu that follow name Kenshō Eyes in their descriptions. In
                                // this handler that text is their only link to the item, so
                                // renaming the item leaves those descriptions unchanged.
                                mydb.insertInventoryItem(username, clan, "Kenshō Eyes", 0, 0, 300, "S", 9, 1,
                                        0, 0, "Natural Leader! When Durability Reaches 0% => Eyes Evolve", 999999, 1);
                                mydb.insertJutsu(username, clan, "Copy Jutsu Dōjutsu", "Ninjutsu", "B", 0, 20, 0,
                                        0,0,0,0,0, 1,0,0,0,0, 0,0,0,0,0, 0,0,0,0,1, 0,
                                        "Copy Jutsu By Studying Enemy. -5 Kenshō Eyes Durability. Enemy Must Use Non-Blood Trait Jutsu.", 4,
                                        2000, 1, 20, 1, 0, 10);
                                mydb.insertJutsu(username, clan, "Superior Kenshō Defence", "Taijutsu", "B", 0, 20, 0,
                                        0,0,0,0,0, 1,0,0,0,0, 0,0,0,0,0, 0,0,0,0,1, 0,
                                        "Parry Enemies Attack. -10 Kenshō Eyes Durability.", 1,
                                        6000, 10, 40, 3, 20, 2000);
                                break;
                            // Ueno gets Crimson Release and RockR Punch through insertJutsu. RockR
                            // Punch is inserted again later as an arsenal row with other numbers
                            // and the description "Efficient Punch", so the two rows do not share
                            // values.
                            case 2:
                                mydb.insertJutsu(username, clan, "Crimson Release", "Ninjutsu", "B", 0, 10, 0,
                                        0,0,0,0,0, 0,0,1,0,0, 0,0,0,0,0, 0,0,0,0,1, 0,
                                        "Sacrifice Health For Chakra. -10 Health. +30 Chakra. -5 Max Health.", 4,
                                        6000, 10, 20, 1, 0, 5);
                                mydb.insertJutsu(username, clan, "RockR Punch", "Taijutsu", "C", 0, 0, 0,
                                        0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                        "Chakra Fused Punch", 4,
                                        6000, 5, 15, 1, 30, 12);
                                break;
                            // Yamashita gets one jutsu. There is no default case, so skillgiver 0
                            // from any other clan adds nothing.
                            case 3:
                                mydb.insertJutsu(username, clan, "Wooden Dragon", "Ninjutsu", "B", 0, 50, 1,
                                        0,0,0,3,0, 2,4,0,0,0, 0,0,0,0,0, 0,0,0,0,4, 0,
                                        "Absorb Enemy Chakra. +70 Chakra", 4,
                                        7000, 20, 30, 1, 0, 25);
                                break;
                        }

                        // starting skills picked by village
                        switch (villageskill) {
                            // Village starters. Cases exist for 666, 1, 2, 4 and 5 but not for 3,
                            // so a Nyranzro start and the default 0 both add nothing here. Eltriel
                            // Combat Dance is also inserted later as an arsenal row with a
                            // different tail.
                            case 666:
                                mydb.insertJutsu(username, clan, "Eltriel Combat Dance", "Taijutsu", "D", 0, 0, 0,
                                        0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                        "Classic Eltriel Fight Tactic", 4,
                                        7000, 15, 30, 2, 0, 12);
                                break;
                            case 1:
                                mydb.insertJutsu(username, clan, "Fire Ball", "Ninjutsu", "C", 0, 35, 1,
                                        0,0,0,0,2, 4,0,0,0,3, 0,0,0,0,0, 0,0,0,0,4, 0,
                                        "Fire Ball", 4,
                                        8000, 30, 45, 1, 6000, 10);
                                break;
                            // Kecorath is the only village given two rows, and the second goes
                            // through insertArsenalJutsu instead of insertJutsu. A Kecorath save
                            // therefore holds three arsenal rows named "Throw Shuriken", counting
                            // the "X" and "C" pair added with the basic techniques.
                            case 2:
                                mydb.insertJutsu(username, clan, "Throw Kunai", "Taijutsu", "B", 0, 0, 0,
                                        0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                        "Throw Random Kunai From Inventory", 4,
                                        6000, 20, 40, 3, 40, 2000);
                                mydb.insertArsenalJutsu(username, clan, "Throw Shuriken", "Taijutsu", "B", 0, 0, 99,
                                        0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                        "Throw Random Shuriken From Inventory", 4,
                                        4000, 30, 45, 3, 40, 1000);
                                break;
                            // Sharamoon gets an item instead of a technique. The Moon Sword's
                            // description carries a text counter, "Souls: 0". The later Moon Sword
                            // Slash rows mention collecting souls, but the two are linked here
                            // only by that wording.
                            case 4:
                                mydb.insertInventoryItem(username, clan, "Moon Sword", 2, 8000, 100, "A", 1, 0,
                                        0, 35, "Collects Chakra From Slayed Enemies. Souls: 0", 66610, 1);
                                break;
                            // Zhenfar's starter is the only genjutsu among the starters, with a
                            // stun chance written in its description. The 40 near the end of its
                            // tail equals that percentage, the same pairing the stun genjutsu rows
                            // further down use.
                            case 5:
                                mydb.insertJutsu(username, clan, "Mist Assassination Technique", "Genjutsu", "B", 0, 60, 1,
                                        0,0,0,0,0, 2,0,3,0,0, 0,0,0,0,0, 4,0,0,3,3, 0,
                                        "40% Chance to Stun All Enemies. Summon Mist", 4,
                                        7000, 55, 70, 1, 40, 12);
                                break;
                        }

                        // Every new player gets this single Kunai inventory row, whatever the clan
                        // or village. Its 115 also appears on every Kunai shop row and on the
                        // Kunai armor bench row.
                        mydb.insertInventoryItem(username, clan,"Kunai",5,15,100,
                                "F",1,0,0,4,"Standart Throwable",115,1);

                        //shinobishop
                        mydb.insertArmorBenchItem(username,clan,"Elite Sword",12,150,100,"D",1,0,0,8,"",1666,1,
                                27,1,26,1,12,0,"Sharpening Stone","Normal Kit");
                        // Armor bench rows end with two ingredient names, each preceded by a
                        // number and a count. Each number matches the next-to-last argument of the
                        // shop rows for that name. Here 272 matches Diamond Sharpening Stone and
                        // 261 matches Specialist Kit, just as 27 and 26 match Sharpening Stone and
                        // Normal Kit on the Elite Sword row above.
                        mydb.insertArmorBenchItem(username,clan,"Shuriken",2,2000,100,"B",1,0,0,31,"Star shaped Throwable",19,1,
                                272,1,261,1,12,0,"Diamond Sharpening Stone","Specialist Kit");
                        mydb.insertArmorBenchItem(username,clan,"Kunai",3,1800,100,"B",1,0,0,38,"",115,1,
                                272,1,261,1,12,0,"Diamond Sharpening Stone","Specialist Kit");
                        // Experimental Kunai and Battle Axe both use Chakra Fused Sharpening Stone
                        // (273) and differ in kit: Ruby Kit (262) against Ri Kit (263). Elite
                        // Spear pairs Ri Sharpening Stone (274) with Ruby Kit. All three share
                        // their 128, 125 and 127 with their "S" shop rows.
                        mydb.insertArmorBenchItem(username,clan,"Experimental Kunai",4,110000,100,"A",1,0,0,58,"",128,1,
                                273,1,262,1,12,0,"Chakra Fused Sharpening Stone","Ruby Kit");
                        mydb.insertArmorBenchItem(username,clan,"Battle Axe",10,140000,100,"S",1,0,0,73,"",125,1,
                                273,1,263,1,12,0,"Chakra Fused Sharpening Stone","Ri Kit");
                        mydb.insertArmorBenchItem(username,clan,"Elite Spear",6,130000,100,"S",1,0,0,77,"",127,1,
                                274,1,262,1,12,0,"Ri Sharpening Stone","Ruby Kit");
                        // The Health Pot bench row is the only one whose ingredients are
                        // consumables rather than a stone and a kit. It is also the only one with
                        // a count of 2 after the second ingredient number. Its own 21 matches
                        // every Health Pot shop row.
                        mydb.insertArmorBenchItem(username,clan,"Health Pot",2,100,100,"D",6,0,0,0,"Highly addictive juice",21,1,
                                23,1,24,2,12,0,"Purified Water","Healers Root");

                        // shop stock
                        mydb.insertShopItem(username,clan,"Elite Sword",12,48,100,"D",1,"Eltriel",0,8,"",1666,1);
                        // Shop rows are scoped by the village string in the ninth argument. One
                        // item name can appear in several villages with different numbers and
                        // grades. Elite Sword is "D" with 48 in Eltriel, "B" with 1800 in Nyranzro
                        // and "A" with 4750 in Sharamoon, and two more Elite Sword rows further
                        // down carry 118 instead of 1666.
                        mydb.insertShopItem(username,clan,"Elite Sword",12,1800,100,"B",1,"Nyranzro",0,22,"",1666,1);
                        mydb.insertShopItem(username,clan,"Elite Sword",12,4750,100,"A",1,"Sharamoon",0,45,"",1666,1);
                        // From Guard Gauntlet on, the weapon rows end with 4, while the first
                        // three Elite Sword rows end with 1. The Kunai rows are the exception,
                        // with larger last values.
                        mydb.insertShopItem(username,clan,"Guard Gauntlet",17,100,100,"C",1,"Athdenglade",0,15,"",11,4);
                        mydb.insertShopItem(username,clan,"Guard Gauntlet",17,400,100,"B",1,"Zhenfar",0,36,"",11,4);
                        mydb.insertShopItem(username,clan,"Moon Trident",30,425,100,"B",1,"Sharamoon",0,34,"",12,4);
                        mydb.insertShopItem(username,clan,"Moon Trident",30,85,100,"C",1,"Zhenfar",0,16,"",12,4);
                        mydb.insertShopItem(username,clan,"Night Trident",35,3600,100,"A",1,"Sharamoon",0,61,"",13,4);
                        mydb.insertShopItem(username,clan,"Trident",8,8,100,"F",1,"Eltriel",0,6,"",14,4);
                        mydb.insertShopItem(username,clan,"Trident",16,35,100,"D",1,"Kecorath",0,10,"",14,4);
                        mydb.insertShopItem(username,clan,"Trident",20,89,100,"C",1,"Athdenglade",0,42,"",14,4);
                        mydb.insertShopItem(username,clan,"Athdenglade Spear",11,420,100,"B",1,"Athdenglade",0,33,"",15,4);
                        mydb.insertShopItem(username,clan,"Athdenglade Spear",12,110,100,"C",1,"Zhenfar",0,17,"",15,4);
                        mydb.insertShopItem(username,clan,"Guard Spear",6,47,100,"D",1,"Kecorath",0,8,"",16,4);
                        mydb.insertShopItem(username,clan,"Guard Spear",14,340,100,"B",1,"Athdenglade",0,34,"",16,4);
                        mydb.insertShopItem(username,clan,"Spear",10,34,100,"D",1,"Eltriel",0,8,"",17,4);
                        mydb.insertShopItem(username,clan,"Spear",10,29,100,"D",1,"Kecorath",0,10,"",17,4);
                        mydb.insertShopItem(username,clan,"Battle Shuriken",4,26,100,"D",1,"Eltriel",0,10,"",18,4);
                        mydb.insertShopItem(username,clan,"Battle Shuriken",6,300,100,"B",1,"Nyranzro",0,32,"",18,4);
                        mydb.insertShopItem(username,clan,"Battle Shuriken",5,39,100,"C",1,"Athdenglade",0,14,"",18,4);
                        // Shuriken has one row in each of the six villages, as Kunai does below.
                        // Every Shuriken row carries 19, which is also the value on the Shuriken
                        // armor bench row.
                        mydb.insertShopItem(username,clan,"Shuriken",2,5,100,"F",1,"Eltriel",0,3,"",19,4);
                        mydb.insertShopItem(username,clan,"Shuriken",2,15,100,"D",1,"Kecorath",0,8,"",19,4);
                        mydb.insertShopItem(username,clan,"Shuriken",3,120,100,"B",1,"Athdenglade",0,36,"",19,4);
                        mydb.insertShopItem(username,clan,"Shuriken",2,70,100,"C",1,"Zhenfar",0,17,"",19,4);
                        mydb.insertShopItem(username,clan,"Shuriken",5,230,100,"B",1,"Nyranzro",0,31,"",19,4);
                        mydb.insertShopItem(username,clan,"Shuriken",4,700,100,"B",1,"Sharamoon",0,39,"",19,4);
                        mydb.insertShopItem(username,clan,"Sharamoon Guard Blade",17,3700,100,"A",1,"Sharamoon",0,43,"",110,4);
                        mydb.insertShopItem(username,clan,"Sharamoon Guard Blade",12,430,100,"B",1,"Nyranzro",0,32,"",110,4);
                        mydb.insertShopItem(username,clan,"Mace",8,7,100,"F",1,"Eltriel",0,6,"",111,4);
                        mydb.insertShopItem(username,clan,"Mace",7,68,100,"C",1,"Athdenglade",0,11,"",111,4);
                        mydb.insertShopItem(username,clan,"Mace",10,37,100,"D",1,"Kecorath",0,9,"",111,4);
                        mydb.insertShopItem(username,clan,"Battle Mace",15,74,100,"C",1,"Zhenfar",0,18,"",112,4);
                        mydb.insertShopItem(username,clan,"Battle Mace",12,397,100,"B",1,"Nyranzro",0,27,"",112,4);
                        mydb.insertShopItem(username,clan,"Battle Mace",20,3460,100,"A",1,"Sharamoon",0,45,"",112,4);
                        mydb.insertShopItem(username,clan,"Ri Fused Kunai",3,3780,100,"A",1,"Nyranzro",0,42,"",113,4);
                        mydb.insertShopItem(username,clan,"Ri Fused Kunai",4,340,100,"B",1,"Athdenglade",0,28,"",113,4);
                        mydb.insertShopItem(username,clan,"Dark Steel Kunai",3,3200,100,"A",1,"Sharamoon",0,46,"",114,4);
                        // Traveler_Merchant fills the village slot just as the six village names
                        // do. In this handler it appears only in shop rows, never in missions,
                        // bank accounts or property listings.
                        mydb.insertShopItem(username,clan,"Dark Steel Kunai",3,3300,100,"A",1,"Traveler_Merchant",0,48,"",114,4);
                        mydb.insertShopItem(username,clan,"Dark Steel Kunai",5,88,100,"C",1,"Zhenfar",0,12,"",114,4);
                        // The Kunai rows end with 67, 30, 20, 25, 15, 16 and 20. They are the only
                        // weapon rows that end in neither 4 nor 1, and each carries 115 like the
                        // starting Kunai item.
                        mydb.insertShopItem(username,clan,"Kunai",8,10,100,"F",1,"Kecorath",0,3,"",115,67);
                        mydb.insertShopItem(username,clan,"Kunai",7,30,100,"D",1,"Eltriel",0,8,"",115,30);
                        mydb.insertShopItem(username,clan,"Kunai",4,350,100,"B",1,"Zhenfar",0,38,"",115,20);
                        mydb.insertShopItem(username,clan,"Kunai",5,330,100,"B",1,"Traveler_Merchant",0,38,"",115,25);
                        mydb.insertShopItem(username,clan,"Kunai",6,85,100,"C",1,"Athdenglade",0,20,"",115,15);
                        mydb.insertShopItem(username,clan,"Kunai",4,400,100,"B",1,"Sharamoon",0,36,"",115,16);
                        mydb.insertShopItem(username,clan,"Kunai",2,2000,100,"A",1,"Nyranzro",0,48,"",115,20);
                        mydb.insertShopItem(username,clan,"Battle Gauntlet",18,300,100,"B",1,"Nyranzro",0,26,"",116,4);
                        mydb.insertShopItem(username,clan,"Battle Gauntlet",16,74,100,"C",1,"Athdenglade",0,16,"",116,4);
                        mydb.insertShopItem(username,clan,"Battle Gauntlet",22,6,100,"F",1,"Eltriel",0,7,"",116,4);
                        mydb.insertShopItem(username,clan,"Footman Sword",20,30,100,"D",1,"Eltriel",0,10,"",117,4);
                        mydb.insertShopItem(username,clan,"Footman Sword",15,240,100,"B",1,"Athdenglade",0,30,"",117,4);
                        mydb.insertShopItem(username,clan,"Footman Sword",22,9,100,"F",1,"Kecorath",0,4,"",117,4);
                        mydb.insertShopItem(username,clan,"Footman Sword",18,100,100,"C",1,"Zhenfar",0,14,"",117,4);
                        mydb.insertShopItem(username,clan,"Elite Sword",17,400,100,"B",1,"Nyranzro",0,22,"",118,4);
                        mydb.insertShopItem(username,clan,"Elite Sword",15,1600,100,"A",1,"Sharamoon",0,44,"",118,4);
                        mydb.insertShopItem(username,clan,"Battle Sword",20,300,100,"B",1,"Athdenglade",0,27,"",119,4);
                        mydb.insertShopItem(username,clan,"Battle Sword",25,76,100,"C",1,"Zhenfar",0,13,"",119,4);
                        mydb.insertShopItem(username,clan,"Nyranzro Axe",10,3000,100,"A",1,"Nyranzro",0,48,"",120,4);
                        mydb.insertShopItem(username,clan,"Nyranzro Axe",20,370,100,"B",1,"Sharamoon",0,33,"",120,4);
                        mydb.insertShopItem(username,clan,"War Axe",25,120,100,"C",1,"Eltriel",0,12,"",121,4);
                        mydb.insertShopItem(username,clan,"War Axe",19,365,100,"B",1,"Kecorath",0,23,"",121,4);
                        mydb.insertShopItem(username,clan,"Axe",10,120,100,"C",1,"Eltriel",0,15,"",122,4);
                        mydb.insertShopItem(username,clan,"Axe",10,94,100,"C",1,"Kecorath",0,13,"",122,4);
                        mydb.insertShopItem(username,clan,"Axe",10,117,100,"C",1,"Athdenglade",0,17,"",122,4);
                        // The "SS" weapons are sold only at Traveler_Merchant and carry the
                        // largest fifth arguments of the weapon block, 999999 and 666666. Every
                        // other weapon row uses a grade from "F" to "S".
                        mydb.insertShopItem(username,clan,"Angelic Trident",6,999999,100,"SS",1,"Traveler_Merchant",0,86,"",123,4);
                        // The "S" weapons from here to Moon Shuriken each appear once, in a single
                        // village. Their next-to-last values run from 124 to 129, with 123 and 126
                        // taken by the two "SS" weapons.
                        mydb.insertShopItem(username,clan,"Aqua Fused Mace",18,20000,100,"S",1,"Nyranzro",0,60,"",124,4);
                        mydb.insertShopItem(username,clan,"Battle Axe",16,25000,100,"S",1,"Athdenglade",0,65,"",125,4);
                        mydb.insertShopItem(username,clan,"Demonic Sword",13,666666,100,"SS",1,"Traveler_Merchant",0,109,"",126,4);
                        mydb.insertShopItem(username,clan,"Elite Spear",12,30000,100,"S",1,"Nyranzro",0,70,"",127,4);
                        mydb.insertShopItem(username,clan,"Experimental Kunai",8,35000,100,"S",1,"Zhenfar",0,75,"",128,4);
                        mydb.insertShopItem(username,clan,"Moon Shuriken",2,25000,100,"S",1,"Sharamoon",0,60,"",129,4);
                        // healthPotOk keeps only the Eltriel Health Pot result. It is one of the
                        // five shop results tested before navigation, so a failure of this one row
                        // keeps the player on this screen even when insertNewUser succeeded. The
                        // other Health Pot rows below are not checked.
                        Boolean healthPotOk = mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Eltriel",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Athdenglade",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Zhenfar",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Kecorath",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Nyranzro",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Sharamoon",0,0,"Highly addictive juice",21,20);
                        // The Traveler_Merchant Health Pot ends with 200, ten times the 20 on each
                        // village Health Pot row.
                        mydb.insertShopItem(username,clan,"Health Pot",6,25,100,"D",6,"Traveler_Merchant",0,0,"Highly addictive juice",21,200);
                        // purifiedWaterOk, and healersRootOk, paperPlateOk and kitOk below, each
                        // capture the Eltriel row of their item. The Zhenfar and Kecorath copies
                        // that follow are written, but their results are not kept.
                        Boolean purifiedWaterOk = mydb.insertShopItem(username,clan,"Purified Water",1,10,100,"F",6,"Eltriel",0,0,"Purified H2o",23,20);
                        mydb.insertShopItem(username,clan,"Purified Water",1,10,100,"F",6,"Zhenfar",0,0,"Purified H2o",23,20);
                        mydb.insertShopItem(username,clan,"Purified Water",1,10,100,"F",6,"Kecorath",0,0,"Purified H2o",23,20);
                        Boolean healersRootOk = mydb.insertShopItem(username,clan,"Healers Root",1,10,100,"F",6,"Eltriel",0,0,"Misk Root",24,20);
                        mydb.insertShopItem(username,clan,"Healers Root",1,10,100,"F",6,"Zhenfar",0,0,"Misk Root",24,20);
                        mydb.insertShopItem(username,clan,"Healers Root",1,10,100,"F",6,"Kecorath",0,0,"Misk Root",24,20);
                        Boolean paperPlateOk = mydb.insertShopItem(username,clan,"Paper Plate",2,50,100,"D",6,"Eltriel",0,0,"Paper Plate",25,34);
                        mydb.insertShopItem(username,clan,"Paper Plate",2,50,100,"D",6,"Kecorath",0,0,"Paper Plate",25,34);
                        // Iron Plate and the plates after it are not checked; only the Eltriel
                        // Paper Plate result takes part in the navigation test. Every plate row,
                        // Paper Plate included, ends with 34.
                        mydb.insertShopItem(username,clan,"Iron Plate",2,200,100,"B",6,"Athdenglade",0,0,"Iron Plate",252,34);
                        mydb.insertShopItem(username,clan,"Iron Plate",2,200,100,"B",6,"Zhenfar",0,0,"Iron Plate",252,34);
                        mydb.insertShopItem(username,clan,"Steel Fused Plate",2,600,100,"S",6,"Nyranzro",0,0,"Steel Fused Plate",253,34);
                        mydb.insertShopItem(username,clan,"Ri Plate",2,1000,100,"SS",6,"Sharamoon",0,0,"Ri Plate",254,34);
                        Boolean kitOk = mydb.insertShopItem(username,clan,"Normal Kit",2,200,100,"D",6,"Eltriel",0,0,"Classic Kit",26,15);
                        mydb.insertShopItem(username,clan,"Normal Kit",2,200,100,"D",6,"Kecorath",0,0,"Classic Kit",26,15);
                        // Kits end with 15 and the village sharpening stone rows with 40. Their
                        // next-to-last values are 26, 261, 262 and 263 for the kits and 27, 272,
                        // 273 and 274 for the stones. These are the numbers the armor bench rows
                        // list before each ingredient name.
                        mydb.insertShopItem(username,clan,"Specialist Kit",3,300,100,"B",6,"Athdenglade",0,0,"Specialist Kit",261,15);
                        mydb.insertShopItem(username,clan,"Ruby Kit",6,500,100,"S",6,"Sharamoon",0,0,"Hardened Kit",262,15);
                        mydb.insertShopItem(username,clan,"Ri Kit",4,850,100,"SS",6,"Nyranzro",0,0,"Fused Kit",263,15);
                        mydb.insertShopItem(username,clan,"Sharpening Stone",3,50,100,"C",6,"Athdenglade",0,0,"Regular Sharpening Stone",27,40);
                        mydb.insertShopItem(username,clan,"Diamond Sharpening Stone",2,100,100,"B",6,"Nyranzro",0,0,"Hardened Sharpening Stone",272,40);
                        mydb.insertShopItem(username,clan,"Chakra Fused Sharpening Stone",1,300,100,"S",6,"Nyranzro",0,0,"Fused Sharpening Stone",273,40);
                        mydb.insertShopItem(username,clan,"Ri Sharpening Stone",1,3000,100,"SS",6,"Sharamoon",0,0,"Supreme Ri Stone",274,40);
                        // The "stabilizer" block repeats the consumable and material rows once
                        // each, with that string in the village slot. Most values copy the village
                        // rows, with three differences. Health Pot has 1 instead of 6 as its first
                        // number, the Sharpening Stone row ends with 10 instead of 40, and a Rock
                        // row appears here only.
                        mydb.insertShopItem(username,clan,"Health Pot",1,25,100,"D",6,"stabilizer",0,0,"Highly addictive juice",21,20);
                        mydb.insertShopItem(username,clan,"Rock",495,25,100,"D",6,"stabilizer",0,0,"The Rock",22,1);
                        mydb.insertShopItem(username,clan,"Purified Water",1,10,100,"F",6,"stabilizer",0,0,"Purified H2o",23,20);
                        mydb.insertShopItem(username,clan,"Healers Root",1,10,100,"F",6,"stabilizer",0,0,"Misk Root",24,20);
                        mydb.insertShopItem(username,clan,"Paper Plate",2,50,100,"D",6,"stabilizer",0,0,"Paper Plate",25,34);
                        mydb.insertShopItem(username,clan,"Iron Plate",2,200,100,"B",6,"stabilizer",0,0,"Iron Plate",252,34);
                        mydb.insertShopItem(username,clan,"Steel Fused Plate",2,600,100,"S",6,"stabilizer",0,0,"Steel Fused Plate",253,34);
                        mydb.insertShopItem(username,clan,"Ri Plate",2,1000,100,"SS",6,"stabilizer",0,0,"Ri Plate",254,34);
                        mydb.insertShopItem(username,clan,"Normal Kit",2,200,100,"D",6,"stabilizer",0,0,"Classic Kit",26,15);
                        mydb.insertShopItem(username,clan,"Specialist Kit",3,300,100,"B",6,"stabilizer",0,0,"Specialist Kit",261,15);
                        mydb.insertShopItem(username,clan,"Ruby Kit",6,500,100,"S",6,"stabilizer",0,0,"Hardened Kit",262,15);
                        mydb.insertShopItem(username,clan,"Ri Kit",4,850,100,"SS",6,"stabilizer",0,0,"Fused Kit",263,15);
                        mydb.insertShopItem(username,clan,"Sharpening Stone",3,50,100,"C",6,"stabilizer",0,0,"Regular Sharpening Stone",27,10);
                        mydb.insertShopItem(username,clan,"Diamond Sharpening Stone",2,100,100,"B",6,"stabilizer",0,0,"Hardened Sharpening Stone",272,40);
                        mydb.insertShopItem(username,clan,"Chakra Fused Sharpening Stone",1,300,100,"S",6,"stabilizer",0,0,"Fused Sharpening Stone",273,40);
                        mydb.insertShopItem(username,clan,"Ri Sharpening Stone",1,3000,100,"SS",6,"stabilizer",0,0,"Supreme Ri Stone",274,40);
                        // The equipment blocks start here. The eighth argument groups the rows: 1
                        // for weapons and 6 for consumables above, then 2 for headgear, 3 for
                        // armor, 5 for pants, 4 for gloves, 8 for necklaces and 55 for shoes. The
                        // tenth argument, 0 in every row above, now holds small values that vary
                        // by village, while the eleventh, nonzero for weapons, drops to 0.
                        mydb.insertShopItem(username,clan,"Eltriel Headband",14,8,100,"F",2,"Eltriel",2,0,"",31,25);
                        // Village-named equipment mostly comes as a pair of rows. The row sold in
                        // the village of its name ends with 25 and a second row elsewhere ends
                        // with 15; here Eltriel Headband has 25 in Eltriel and 15 in Kecorath. The
                        // tenth argument differs between the two rows too, 2 against 1.
                        mydb.insertShopItem(username,clan,"Eltriel Headband",14,8,100,"F",2,"Kecorath",1,0,"",31,15);
                        mydb.insertShopItem(username,clan,"Athdenglade Helmet",12,36,100,"D",2,"Athdenglade",3,0,"",32,25);
                        mydb.insertShopItem(username,clan,"Athdenglade Helmet",12,36,100,"D",2,"Zhenfar",3,0,"",32,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Headband",6,250,100,"B",2,"Nyranzro",5,0,"",33,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Headband",6,250,100,"B",2,"Sharamoon",4,0,"",33,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Helmet",10,66,100,"C",2,"Nyranzro",5,0,"",34,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Helmet",10,66,100,"C",2,"Sharamoon",3,0,"",34,15);
                        mydb.insertShopItem(username,clan,"Sharamoon Headband",4,980,100,"A",2,"Sharamoon",6,0,"",35,25);
                        mydb.insertShopItem(username,clan,"Kecorath Headband",6,50,100,"D",2,"Kecorath",3,0,"",36,25);
                        mydb.insertShopItem(username,clan,"Kecorath Headband",6,50,100,"D",2,"Athdenglade",2,0,"",36,15);
                        mydb.insertShopItem(username,clan,"Zhenfar Helmet",9,100,100,"C",2,"Zhenfar",4,0,"",37,25);
                        mydb.insertShopItem(username,clan,"Zhenfar Helmet",9,100,100,"C",2,"Nyranzro",5,0,"",37,15);
                        // The "S" and "SS" headgear rows appear once each and end with 1 instead
                        // of 25 or 15. The same holds in the armor, pants, gloves and shoe blocks
                        // below.
                        mydb.insertShopItem(username,clan,"Shinigami Headband",7,25000,100,"S",2,"Zhenfar",8,0,"",38,1);
                        mydb.insertShopItem(username,clan,"Lords Headband",9,20000,100,"S",2,"Nyranzro",7,0,"",39,1);
                        mydb.insertShopItem(username,clan,"Elite Helmet",8,30000,100,"S",2,"Nyranzro",9,0,"Elite Ninja Helmet",310,1);
                        // From here on, Demonic and Angelic rows pass 666666 or 999999 as the
                        // sixth argument. Every other shop row in the handler, the Angelic Trident
                        // and Demonic Sword included, passes 100 there.
                        mydb.insertShopItem(username,clan,"Demonic Helmet",8,66666,666666,"SS",2,"Traveler_Merchant",12,0,"",311,1);
                        mydb.insertShopItem(username,clan,"Battle Headband",8,25000,100,"S",2,"Athdenglade",9,0,"",312,1);
                        mydb.insertShopItem(username,clan,"Angelic Headband",6,99999,999999,"SS",2,"Traveler_Merchant",11,0,"Unlimited Durability",313,1);
                        // Armor rows carry 3 in the eighth argument. Unlike headgear, the single
                        // "S" and "SS" rows come first in this block, followed by the village
                        // pairs ending with 25 and 15.
                        mydb.insertShopItem(username,clan,"Ri Fused Armor",15,27000,100,"S",3,"Zhenfar",9,0,"",41,1);
                        mydb.insertShopItem(username,clan,"Battle Armor",12,25000,100,"S",3,"Athdenglade",7,0,"",42,1);
                        mydb.insertShopItem(username,clan,"Demonic Armor",20,66666,666666,"SS",3,"Traveler_Merchant",15,0,"",43,1);
                        mydb.insertShopItem(username,clan,"Elite Armor",16,30000,100,"S",3,"Nyranzro",9,0,"Elite Ninja Armor",44,1);
                        mydb.insertShopItem(username,clan,"Living Armor",18,25000,100,"S",3,"Kecorath",8,0,"",45,1);
                        mydb.insertShopItem(username,clan,"Lords Armor",20,20000,100,"S",3,"Nyranzro",7,0,"",46,1);
                        mydb.insertShopItem(username,clan,"Angelic Armor",17,99999,999999,"SS",3,"Traveler_Merchant",14,0,"Unlimited Durability",47,1);
                        mydb.insertShopItem(username,clan,"Athdenglade Armor",18,480,100,"B",3,"Athdenglade",6,0,"",48,25);
                        mydb.insertShopItem(username,clan,"Athdenglade Armor",18,500,100,"B",3,"Zhenfar",5,0,"",48,15);
                        mydb.insertShopItem(username,clan,"Eltriel Armor",11,40,100,"D",3,"Eltriel",3,0,"",49,25);
                        mydb.insertShopItem(username,clan,"Eltriel Armor",11,50,100,"D",3,"Athdenglade",2,0,"",49,15);
                        mydb.insertShopItem(username,clan,"Kecorath Armor",9,5,100,"F",3,"Kecorath",1,0,"",410,25);
                        mydb.insertShopItem(username,clan,"Kecorath Armor",9,7,100,"F",3,"Eltriel",2,0,"",410,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Armor",16,400,100,"B",3,"Nyranzro",6,0,"",411,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Armor",16,350,100,"B",3,"Zhenfar",5,0,"",411,15);
                        // Sharamoon Armor is the only village armor with a single row, sold in
                        // Sharamoon.
                        mydb.insertShopItem(username,clan,"Sharamoon Armor",20,2655,100,"A",3,"Sharamoon",8,0,"",412,25);
                        mydb.insertShopItem(username,clan,"Zhenfar Armor",8,68,100,"C",3,"Zhenfar",5,0,"",412,25);
                        mydb.insertShopItem(username,clan,"Zhenfar Armor",8,80,100,"C",3,"Athdenglade",4,0,"",412,15);
                        // Pants use 5 in the eighth argument. Every village has a pair of pants
                        // rows, and the row sold in the village of its name ends with 25.
                        mydb.insertShopItem(username,clan,"Eltriel Pants",4,18,100,"D",5,"Eltriel",3,0,"",51,25);
                        mydb.insertShopItem(username,clan,"Eltriel Pants",4,20,100,"D",5,"Kecorath",2,0,"",51,15);
                        mydb.insertShopItem(username,clan,"Athdenglade Pants",5,74,100,"C",5,"Athdenglade",4,0,"",52,25);
                        mydb.insertShopItem(username,clan,"Athdenglade Pants",5,100,100,"C",5,"Eltriel",3,0,"",52,15);
                        mydb.insertShopItem(username,clan,"Kecorath Pants",2,6,100,"F",5,"Kecorath",2,0,"",53,25);
                        mydb.insertShopItem(username,clan,"Kecorath Pants",2,15,100,"F",5,"Zhenfar",3,0,"",53,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Pants",6,1250,100,"A",5,"Nyranzro",7,0,"",54,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Pants",7,1000,100,"A",5,"Athdenglade",6,0,"",54,15);
                        mydb.insertShopItem(username,clan,"Sharamoon Pants",5,350,100,"B",5,"Sharamoon",5,0,"",55,25);
                        mydb.insertShopItem(username,clan,"Sharamoon Pants",4,400,100,"B",5,"Zhenfar",6,0,"",55,15);
                        mydb.insertShopItem(username,clan,"Zhenfar Pants",8,450,100,"B",5,"Zhenfar",6,0,"",56,25);
                        mydb.insertShopItem(username,clan,"Zhenfar Pants",10,480,100,"B",5,"Nyranzro",7,0,"",56,15);
                        mydb.insertShopItem(username,clan,"Elite Pants",6,30000,100,"S",5,"Nyranzro",10,0,"Elite Ninja Pants",57,1);
                        mydb.insertShopItem(username,clan,"Demonic Pants",8,66666,666666,"SS",5,"Traveler_Merchant",11,0,"",58,1);
                        mydb.insertShopItem(username,clan,"Battle Pants",4,25000,100,"S",5,"Athdenglade",8,0,"",59,1);
                        mydb.insertShopItem(username,clan,"Armored Pants",6,27000,100,"S",5,"Zhenfar",9,0,"",510,1);
                        mydb.insertShopItem(username,clan,"Angelic Pants",2,99999,999999,"SS",5,"Traveler_Merchant",10,0,"Unlimited Durability",511,1);
                        // Gloves use 4 in the eighth argument and follow the same pairing, then
                        // end with four single "S" and "SS" rows.
                        mydb.insertShopItem(username,clan,"Athdenglade Gloves",1,6,100,"C",4,"Athdenglade",2,0,"",61,25);
                        mydb.insertShopItem(username,clan,"Athdenglade Gloves",4,60,100,"C",4,"Zhenfar",4,0,"",61,15);
                        mydb.insertShopItem(username,clan,"Eltriel Gloves",3,2,100,"F",4,"Eltriel",2,0,"",62,25);
                        mydb.insertShopItem(username,clan,"Eltriel Gloves",2,20,100,"F",4,"Sharamoon",3,0,"",62,15);
                        mydb.insertShopItem(username,clan,"Kecorath Gloves",2,44,100,"D",4,"Kecorath",3,0,"",63,25);
                        mydb.insertShopItem(username,clan,"Kecorath Gloves",3,64,100,"D",4,"Nyranzro",4,0,"",63,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Gloves",4,388,100,"B",4,"Nyranzro",5,0,"",64,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Gloves",6,800,100,"B",4,"Kecorath",6,0,"",65,15);
                        mydb.insertShopItem(username,clan,"Sharamoon Gloves",2,700,100,"A",4,"Sharamoon",4,0,"",66,25);
                        mydb.insertShopItem(username,clan,"Sharamoon Gloves",2,651,100,"A",4,"Eltriel",3,0,"",66,15);
                        mydb.insertShopItem(username,clan,"Zhenfar Gloves",3,290,100,"B",4,"Zhenfar",5,0,"",67,25);
                        mydb.insertShopItem(username,clan,"Zhenfar Gloves",2,350,100,"B",4,"Athdenglade",4,0,"",67,15);
                        mydb.insertShopItem(username,clan,"Elite Gloves",1,30000,100,"S",4,"Nyranzro",6,0,"Elite Ninja Gloves",68,1);
                        mydb.insertShopItem(username,clan,"Demonic Gloves",1,66666,666666,"SS",4,"Traveler_Merchant",9,0,"",69,1);
                        mydb.insertShopItem(username,clan,"Battle Gloves",2,25000,100,"S",4,"Athdenglade",6,0,"",610,1);
                        mydb.insertShopItem(username,clan,"Angelic Gloves",1,99999,999999,"SS",4,"Traveler_Merchant",8,0,"Unlimited Durability",611,1);
                        // Necklaces use 8 in the eighth argument, and each appears once. Their
                        // effects exist only as description text, such as "+3 Armor" or "+100 Max
                        // Chakra"; this handler stores the text and computes nothing from it.
                        mydb.insertShopItem(username,clan,"Charm Talisman",2,35,100,"B",8,"Zhenfar",3,0,"+3 Armor",71,1);
                        mydb.insertShopItem(username,clan,"Fused Necklace",2,35,100,"A",8,"Athdenglade",3,0,"+3 Armor",72,1);
                        mydb.insertShopItem(username,clan,"Elite Necklace",5,30000,100,"S",8,"Nyranzro",5,0,"+5 Armor",73,1);
                        mydb.insertShopItem(username,clan,"Demonic Necklace",6,66666,666666,"SS",8,"Traveler_Merchant",1,0,"+100 Max Chakra",74,1);
                        mydb.insertShopItem(username,clan,"Battle Necklace",3,25000,100,"S",8,"Athdenglade",2,0,"+100 Max Health",75,1);
                        mydb.insertShopItem(username,clan,"Angelic Necklace",1,99999,999999,"SS",8,"Traveler_Merchant",1,0,"Prevents Weapon Durability Lose",76,1);
                        // Shoes use 55 in the eighth argument. Unlike the headgear, armor and
                        // pants rows, each shoe row has its own next-to-last value, from 81 to
                        // 816, so the two Eltriel Shoes rows carry 81 and 82.
                        mydb.insertShopItem(username,clan,"Eltriel Shoes",3,5,100,"F",55,"Eltriel",1,0,"",81,25);
                        mydb.insertShopItem(username,clan,"Eltriel Shoes",2,8,100,"F",55,"Athdenglade",1,0,"",82,15);
                        mydb.insertShopItem(username,clan,"Athdenglade Shoes",3,45,100,"C",55,"Athdenglade",3,0,"",83,25);
                        mydb.insertShopItem(username,clan,"Athdenglade Shoes",2,80,100,"C",55,"Eltriel",3,0,"",84,15);
                        mydb.insertShopItem(username,clan,"Kecorath Shoes",3,30,100,"D",55,"Kecorath",2,0,"",85,25);
                        mydb.insertShopItem(username,clan,"Kecorath Shoes",2,50,100,"D",55,"Sharamoon",2,0,"",86,15);
                        mydb.insertShopItem(username,clan,"Nyranzro Shoes",3,150,100,"B",55,"Nyranzro",4,0,"",87,25);
                        mydb.insertShopItem(username,clan,"Nyranzro Shoes",2,200,100,"B",55,"Athdenglade",4,0,"",88,15);
                        mydb.insertShopItem(username,clan,"Sharamoon Shoes",3,2000,100,"A",55,"Sharamoon",7,0,"",89,25);
                        // Sharamoon Shoes is the only shoe with three rows, sold in Sharamoon,
                        // Kecorath and Eltriel.
                        mydb.insertShopItem(username,clan,"Sharamoon Shoes",1,3000,100,"A",55,"Kecorath",6,0,"",810,15);
                        mydb.insertShopItem(username,clan,"Sharamoon Shoes",2,2500,100,"A",55,"Eltriel",6,0,"",811,15);
                        mydb.insertShopItem(username,clan,"Zhenfar Shoes",2,300,100,"B",55,"Zhenfar",5,0,"",812,15);
                        mydb.insertShopItem(username,clan,"Angelic Shoes",2,99999,999999,"SS",55,"Traveler_Merchant",8,0,"Unlimited Durability",813,1);
                        mydb.insertShopItem(username,clan,"Battle Shoes",3,25000,100,"S",55,"Athdenglade",5,0,"",814,1);
                        mydb.insertShopItem(username,clan,"Demonic Shoes",2,66666,666666,"SS",55,"Traveler_Merchant",10,0,"",815,1);
                        mydb.insertShopItem(username,clan,"Elite Shoes",3,30000,100,"S",55,"Nyranzro",7,0,"Elite Ninja Shoes",816,1);

                        //arsenal jutsus
                        mydb.insertArsenalJutsu(username,clan,"Tusk Attack","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,30,2,40,8);
                        // Arsenal rows use the same argument layout as insertJutsu. After username
                        // and clan come the name, the kind, the grade letter and three numbers.
                        // Then come twenty small integers in groups of five, a lone number, the
                        // description and a seven-number tail. Every row from Tusk Attack through
                        // Crazy Stare passes 99 as the third number and zeros throughout the
                        // twenty-integer run.
                        mydb.insertArsenalJutsu(username,clan,"Charge","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,30,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Flame Ball","Ninjutsu","D",0,25,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,30,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Imp Claw","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,30,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Knife Slash","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,30,2,40,8);
                        // Descriptions in this group are mostly empty strings. Where one is
                        // present, as "+1/5 Max Exp" here, it is stored as text only.
                        mydb.insertArsenalJutsu(username,clan,"Life Drain","Genjutsu","C",0,35,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"+1/5 Max Exp",4,6000,30,45,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Shock Scream","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,30,45,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Unholy Bite","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,30,45,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Beast Claw","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,30,45,2,40,8);
                        // Summon Specter, Vampiric Regeneration and Call Of Wild have 1 as the
                        // third tail value. Apart from the Stare rows at the end, the other rows
                        // of this group have 15 or more there.
                        mydb.insertArsenalJutsu(username,clan,"Summon Specter","Ninjutsu","B",0,25,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,1,12,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Vampire Claws","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Vampiric Regeneration","Ninjutsu","B",0,20,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"+20 Health. Uses Chakra For Heal",4,6000,1,11,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Furious Attack","Taijutsu","B",0,50,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Uses Chakra For Great Damage",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Rage Attack","Taijutsu","B",0,30,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Luring Song","Genjutsu","B",0,45,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Stone Fist","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Slam","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Club Smash","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Throw Rock","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Shattering Stomp","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Touch Of Flame","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Flame Roar","Genjutsu","B",0,20,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Bite","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Poison Splash","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Web Throw","Genjutsu","B",0,35,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Pike Charge","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Hooves!","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Call Of Wild","Ninjutsu","B",0,60,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Summon Centaur",4,6000,1,12,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Touch Of Horror","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Banshee Wail","Genjutsu","B",0,15,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,30,50,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Horrifying Visage","Genjutsu","B",0,30,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,15,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Charm","Genjutsu","B",0,20,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,20,50,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Whip Attack","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Tail Spike","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Lion Claw","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Touch Of Cold","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Corrupting Touch","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Claw Of Decay","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"-30 Health for great damage",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Stupefying Touch","Genjutsu","B",0,40,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,18,55,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Tentacle Attack","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Roar Of Thunder","Genjutsu","B",0,60,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,22,57,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Spear Charge","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,40,60,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Vampiric Bite","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Steal 20 health",4,6000,60,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Vampirification Bite","Ninjutsu","S",0,60,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Steal 20 health. give enemy -20 max health, +30 Chakra Reserve.",4,
                                6000,75,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Evil Roar","Ninjutsu","S",0,40,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Summon Imp",4,6000,20,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Summon Imp","Ninjutsu","S",0,80,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Summon Imp",4,6000,20,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Flamed Fist!","Ninjutsu","S",0,30,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,78,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Almighty Mace Smash","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,75,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Summon Culthist","Ninjutsu","S",0,30,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Summon Culthist",4,6000,20,40,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Supreme Blade Dance","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,75,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Clumsy Blade Dance","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,30,45,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Javelin Throw","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,75,85,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Prismatic Destruction Breath","Ninjutsu","S",0,90,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,75,88,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"5 Equal Bite","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,77,87,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"World Shattering Tail Strike","Taijutsu","SS",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,100,125,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Carnage Roar","Genjutsu","SS",0,50,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,50,100,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Black Venom","Ninjutsu","SS",0,35,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,6000,85,100,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"Lord Of Nine!","Ninjutsu","SS",0,10,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Summon Pit Fiend",4,6000,50,88,2,40,8);
                        mydb.insertArsenalJutsu(username,clan,"All Consuming Drain","Ninjutsu","SS",0,40,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Drain Opponents Life and Chakra by 20.",4,6000,80,100,2,40,8);
                        // Apart from the three Stare rows, every row in this group starts its tail
                        // with 4, 6000 and ends it with 2, 40, 8. The Stare tails instead read 0,
                        // 0, 1, 3, 2, 0, 0.
                        mydb.insertArsenalJutsu(username,clan,"Superior Stare","Ninjutsu","SS",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",0,0,1,3,2,0,0);
                        mydb.insertArsenalJutsu(username,clan,"Senseles Stare","Ninjutsu","SS",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",0,0,1,3,2,0,0);
                        mydb.insertArsenalJutsu(username,clan,"Crazy Stare","Ninjutsu","SS",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",0,0,1,3,2,0,0);

                        // Dummy is written between two groups of arsenal rows rather than with the
                        // enemies further down. All four stat slots hold 999999. The id slot and
                        // the value after it also hold 999999, and the next three hold 9999991,
                        // 9999992 and 9999993.
                        mydb.insertEnemy(username,clan,"Dummy",999999,999999,999999,999999,0,0,999999,999999,9999991,9999992,9999993,0,1.0);

                        //Basic Jutsus here
                        mydb.insertArsenalJutsu(username,clan,"Kunai Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Kunai Attack. Attack Depends On Equipped Kunai",4,6000,
                                18,25,2,40,8);
                        // Basic techniques come in pairs. The first row of each name uses grade
                        // "X" and the second a lettered grade, and their tails often differ: here
                        // 18, 25 against 20, 30. An edit to one row of a pair leaves the other as
                        // it was.
                        mydb.insertArsenalJutsu(username,clan,"Kunai Attack","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Kunai Attack. Attack Depends On Equipped Kunai",4,6000,
                                20,30,2,40,8);
                        // A Kecorath save also has a "Throw Kunai" jutsu row from the starter
                        // switch. That name then exists both among the jutsu rows and in these two
                        // arsenal rows.
                        mydb.insertArsenalJutsu(username,clan,"Throw Kunai","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Throw Random Kunai From Inventory",4,6000,
                                20,30,3,40,2000);
                        mydb.insertArsenalJutsu(username,clan,"Throw Kunai","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Throw Random Kunai From Inventory",4,
                                6000,20,30,3,40,2000);
                        mydb.insertArsenalJutsu(username,clan,"Throw Shuriken","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Throw Random Shuriken From Inventory",4,
                                4000,20,30,3,40,1000);
                        mydb.insertArsenalJutsu(username,clan,"Throw Shuriken","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Throw Random Shuriken From Inventory",4,
                                4000,30,45,3,40,1000);
                        mydb.insertArsenalJutsu(username,clan,"Sword Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Classic Slash",4,8000,
                                15,35,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Sword Slash","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Classic Slash",4,
                                8000,30,45,2,0,12);
                        // Kunai Barrage's description says three kunai leave the backpack; this
                        // handler only stores that text. Both rows use 2000 as the second tail
                        // value and 1000 as the last.
                        mydb.insertArsenalJutsu(username,clan,"Kunai Barrage","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"- 3 Random Kunai From Backpack",4,
                                2000,38,58,3,0,1000);
                        mydb.insertArsenalJutsu(username,clan,"Kunai Barrage","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"- 3 Random Kunai From Backpack",4,
                                2000,40,60,3,0,1000);
                        mydb.insertArsenalJutsu(username,clan,"Great Sword Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,22,28,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Great Sword Slash","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,30,45,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Claw Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,10,20,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Claw Attack","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,2,0,7);
                        // The Moon Thrust pair is graded "A". Like the Kunai Barrage and Trident
                        // Thrust pairs, its tail has 3 in the fifth place, the value the Throw
                        // Kunai and Throw Shuriken rows also use.
                        mydb.insertArsenalJutsu(username,clan,"Moon Thrust","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                2000,50,70,3,0,1000);
                        mydb.insertArsenalJutsu(username,clan,"Moon Thrust","Taijutsu","A",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                2000,55,75,3,0,1000);
                        mydb.insertArsenalJutsu(username,clan,"Trident Thrust","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,30,45,3,0,2000);
                        mydb.insertArsenalJutsu(username,clan,"Trident Thrust","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,3,0,2000);
                        mydb.insertArsenalJutsu(username,clan,"Spear Thrust","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Spear Thrust","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Shuriken Piercing","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,22,35,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Shuriken Piercing","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,20,30,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Whirlwind Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,30,40,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Whirlwind Slash","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Mace Smash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,30,40,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Mace Smash","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,30,45,2,0,7);
                        // In the Kunai Teleport Attack pair, the "X" row has the larger middle
                        // values, 75 and 85 against 55 and 75. That is the reverse of most pairs
                        // above it.
                        mydb.insertArsenalJutsu(username,clan,"Kunai Teleport Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,75,85,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Kunai Teleport Attack","Taijutsu","A",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,55,75,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Blessed Tri Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                3000,65,80,2,0,3);
                        mydb.insertArsenalJutsu(username,clan,"Blessed Tri Slash","Taijutsu","S",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,60,80,2,0,3);
                        // The Ice Cracker Smash rows differ in more than the middle values. The
                        // "A" row passes 3 before 4000 and ends with 3, 0, 800, while the "X" row
                        // passes 4 and ends with 1, 0, 12.
                        mydb.insertArsenalJutsu(username,clan,"Ice Cracker Smash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,45,60,1,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Ice Cracker Smash","Taijutsu","A",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",3,
                                4000,60,70,3,0,800);
                        // Battle Professional Attack passes 3 after the description on both rows.
                        // The "X" row ends with 2, 0, 5 and the "C" row with 3, 0, 800.
                        mydb.insertArsenalJutsu(username,clan,"Battle Professional Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",3,
                                4000,60,80,2,0,5);
                        mydb.insertArsenalJutsu(username,clan,"Battle Professional Attack","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",3,
                                4000,55,75,3,0,800);
                        // Soul Ripper's "X" row starts its tail with 2 and 2000, and the "SS" row
                        // with 4 and 4000. The remaining values of the two rows match.
                        mydb.insertArsenalJutsu(username,clan,"Soul Ripper","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",2,
                                2000,80,90,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Soul Ripper","Taijutsu","SS",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,80,90,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Elite Fierce Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                1000,55,61,3,0,1000);
                        mydb.insertArsenalJutsu(username,clan,"Elite Fierce Attack","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,50,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Wind Kunai Attack","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                5000,45,60,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Wind Kunai Attack","Taijutsu","A",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                5000,65,75,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Moon Piercer","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                2000,70,100,3,0,700);
                        mydb.insertArsenalJutsu(username,clan,"Moon Piercer","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                2000,70,100,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Moon Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",3,
                                7000,60,80,2,0,7);
                        mydb.insertArsenalJutsu(username,clan,"Moon Slash","Taijutsu","A",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,55,75,3,0,800);
                        // Moon Sword Slash is the only basic pair with 10 instead of 0 as the
                        // second number after the grade. Both rows carry the same description
                        // about collecting souls, echoing the "Souls: 0" text on the Moon Sword
                        // item.
                        mydb.insertArsenalJutsu(username,clan,"Moon Sword Slash","Taijutsu","X",0,10,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Special Moon Sword Technique: Last hit collects souls",4,
                                4000,50,70,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Moon Sword Slash","Taijutsu","A",0,10,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Special Moon Sword Technique: Last hit collects souls",4,
                                4000,50,70,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Axe Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                6000,40,60,1,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Axe Slash","Taijutsu","C",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Great Axe Slash","Taijutsu","X",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                5000,65,75,1,0,18);
                        mydb.insertArsenalJutsu(username,clan,"Great Axe Slash","Taijutsu","B",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"",4,
                                4000,40,60,3,0,800);

                        // From RockR Punch to Drunken Fist, the third number is 0 instead of 99,
                        // and each name is added once, without an "X" twin.
                        mydb.insertArsenalJutsu(username,clan,"RockR Punch","Taijutsu","C",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Efficient Punch",4,
                                3000,15,20,1,40,6);
                        mydb.insertArsenalJutsu(username,clan,"Eltriel Combat Dance","Taijutsu","D",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Classic Eltriel Fight Tactic",4,
                                4000,20,30,2,0,5);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Punch","Taijutsu","C",0,10,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Chakra Fused Punch",4,
                                5000,33,45,1,0,14);
                        mydb.insertArsenalJutsu(username,clan,"Way of Dragon","Taijutsu","B",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Ancient Fight Style",4,
                                5000,45,60,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Dance of Dragon","Taijutsu","A",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Ancient Fight Style",4,
                                8000,60,75,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Rising God Technique","Taijutsu","S",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Blessed By The Gods",4,
                                6000,70,100,1,0,25);
                        mydb.insertArsenalJutsu(username,clan,"Drop Kick","Taijutsu","D",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"90 Degree Fly Through Enemy",4,
                                4000,20,30,1,0,5);
                        mydb.insertArsenalJutsu(username,clan,"Eight Gates","Taijutsu","S",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Attack All Enemies With Limitless Power!  -20 Max Health",4,
                                6000,75,120,1,0,50);
                        mydb.insertArsenalJutsu(username,clan,"Flying Claw","Taijutsu","B",0,20,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Throw Chakra Fused Claws",4,
                                5000,20,60,2,0,7);
                        // Drunken Fist ends its tail with 80, the largest last value among these
                        // single rows. Its health pot cost exists only in the description.
                        mydb.insertArsenalJutsu(username,clan,"Drunken Fist","Taijutsu","A",0,0,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Drunken Fist! Consume 1 Health Pot.",4,
                                4000,1,40,1,0,80);

                        mydb.insertArsenalJutsu(username,clan,"Giant Stomp","Taijutsu","D",0,0,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,"Giant Stomp",4,4000,40,50,
                                2,0,12);
                        // From Fire Ball on, many ninjutsu rows carry nonzero values in the
                        // twenty-integer run. Fire Ball's run is the same as that of the
                        // Athdenglade starter Fire Ball jutsu, but its second number is 25 against
                        // the starter's 35, and its tail differs.
                        mydb.insertArsenalJutsu(username,clan,"Fire Ball","Ninjutsu","C",0,25,1,
                                0,0,0,0,2, 4,0,0,0,3, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Fire Ball",4,8000,15,33,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Ice Storm","Ninjutsu","C",0,30,1,
                                0,0,2,0,0, 3,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Ice Storm",4,6000,35,45,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Armor","Ninjutsu","B",0,50,0,
                                0,0,0,0,0, 0,0,1,2,0, 0,0,0,0,0, 0,0,0,0,2, 0,
                                "Cover Yourself With Chakra",4,5000,20,40,1,0,25);
                        mydb.insertArsenalJutsu(username,clan,"Dragon Fire","Ninjutsu","A",0,45,1,
                                2,0,0,3,0, 4,0,0,0,0, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Elder Fire Technique",4,7000,40,85,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Black Lightning","Ninjutsu","S",0,40,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Chakra Infused Lightning",4,7000,55,75,1,0,15);
                        // Blood Dragon's description says it sacrifices 30 health. Nothing in this
                        // call computes that cost; it lives only in the text.
                        mydb.insertArsenalJutsu(username,clan,"Blood Dragon","Ninjutsu","SS",0,50,1,
                                2,6,0,0,3, 4,5,0,0,0, 7,0,0,0,0, 0,0,0,0,7, 0,
                                "Sacrifice 30 Health For Powerful Dragon Flames",4,
                                8000,70,80,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Poison Mist","Ninjutsu","C",0,30,1,
                                0,0,0,0,2, 4,0,3,0,0, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Make Poisoned Chakra Cloud",4,6000,25,35,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Release","Ninjutsu","D",0,15,1,
                                0,2,0,3,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Chakra Blast",4,6000,8,13,1,0,10);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Beam","Ninjutsu","D",0,50,1,
                                0,0,0,0,0, 0,2,0,3,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Beam Of Chakra",4,7000,30,45,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Fire Blast","Ninjutsu","B",0,40,0,
                                2,3,0,0,0, 1,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Fire Blast",4,8000,25,35,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Lightning Ball","Ninjutsu","A",0,55,0,
                                0,1,0,0,2, 0,0,0,3,0, 0,4,0,0,0, 0,0,0,0,4, 0,
                                "Lightning Burst",4,7000,40,55,1,0,15);
                        mydb.insertArsenalJutsu(username,clan,"Lightning Blade","Ninjutsu","S",0,65,0,
                                0,1,0,2,0, 0,3,0,0,0, 0,4,0,0,0, 0,0,0,0,4, 0,
                                "Lightning Slash",4,6000,60,80,1,0,15);
                        // Black Star, Dew Warp, Electric Release and Chakra Sphere differ from the
                        // ninjutsu rows around them. They pass 2 or 3 after the description and
                        // 1000 or 800 as the next-to-last value, instead of 4 and 0.
                        mydb.insertArsenalJutsu(username,clan,"Black Star","Ninjutsu","B",0,30,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "Chakra Shuriken",2,3000,26,40,3,1000,15);
                        mydb.insertArsenalJutsu(username,clan,"Dew Warp","Ninjutsu","D",0,10,1,
                                0,0,0,2,4, 0,0,0,3,5, 0,0,0,0,0, 0,0,0,0,5, 0,
                                "Dew Fused Warping Technique",3,6000,20,30,3,1000,5);
                        mydb.insertArsenalJutsu(username,clan,"Electric Release","Ninjutsu","C",0,20,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Make Lightning",2,2000,10,20,3,800,15);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Sphere","Ninjutsu","S",0,70,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Concentrated Chakra Sphere",3,4000,55,85,3,1000,15);
                        // The four clone rows share the same run and description and pass 1 after
                        // it. Only the grade, the second number and the tail values differ.
                        mydb.insertArsenalJutsu(username,clan,"Fire Clone","Ninjutsu","B",0,70,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Clone Of Your Image To Block Incoming Dmg",1,2000,10,25,3,900,15);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Clone","Ninjutsu","C",0,80,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Clone Of Your Image To Block Incoming Dmg",1,2000,10,20,3,800,15);
                        mydb.insertArsenalJutsu(username,clan,"Ri Clone","Ninjutsu","A",0,50,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Clone Of Your Image To Block Incoming Dmg",1,2000,20,30,3,800,15);
                        mydb.insertArsenalJutsu(username,clan,"Mud Clone","Ninjutsu","D",0,90,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Clone Of Your Image To Block Incoming Dmg",1,2000,2,10,3,900,15);
                        // Lightning and Blood Clone pass 99 as the third number, where the
                        // ninjutsu rows just above pass 0 or 1.
                        mydb.insertArsenalJutsu(username,clan,"Lightning","Ninjutsu","A",0,20,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Lightning Strike",4,6000,55,75,1,0,10);
                        // Blood Clone is the only row in this block with both an empty description
                        // and an all-zero run.
                        mydb.insertArsenalJutsu(username,clan,"Blood Clone","Ninjutsu","A",0,75,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "",1,2000,50,70,3,900,15);
                        // Ice Giant Summon, Summon Werepuppet and Summon Golem Puppet are
                        // identical apart from name and description, and all three end with 1, 0,
                        // 30.
                        mydb.insertArsenalJutsu(username,clan,"Ice Giant Summon","Ninjutsu","B",0,35,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,4,0,0,0, 0,0,0,0,4, 0,
                                "Summon Ice Giant",4,6000,20,50,1,
                                0,30);
                        mydb.insertArsenalJutsu(username,clan,"Summon Werepuppet","Ninjutsu","B",0,35,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,4,0,0,0, 0,0,0,0,4, 0,
                                "Summon Werepuppet",4,6000,20,50,1,
                                0,30);
                        mydb.insertArsenalJutsu(username,clan,"Summon Golem Puppet","Ninjutsu","B",0,35,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,4,0,0,0, 0,0,0,0,4, 0,
                                "Summon Golem Puppet",4,6000,20,50,1,
                                0,30);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Disruption","Ninjutsu","B",0,30,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "Disrupt Enemy Chakra Flow. -30 Enemy Chakra",4,6000,40,55,1,
                                0,10);

                        //ENEMY STATUS LADDER SCHEME
                        mydb.insertArsenalJutsu(username,clan,"Acid Rain","Ninjutsu","C",0,20,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,20,45,1,
                                0,10);
                        // Every row from Chakra Disruption to Ninja Reinforcement carries the same
                        // run: 3,0,1,0,6, 0,2,0,4,0, ten zeros, then 0,0,0,0,6. Each tail reads 4,
                        // 6000, two varying values, then 1, 0, 10. Only the grade, the second
                        // number, those two tail values and Chakra Disruption's description change
                        // between these rows.
                        mydb.insertArsenalJutsu(username,clan,"Crystal Armour","Ninjutsu","A",0,45,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,50,70,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Vortex","Ninjutsu","A",0,50,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,50,68,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Poison Slash","Ninjutsu","S",0,50,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,55,62,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Ice pike","Ninjutsu","C",0,25,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,35,45,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Rock pike","Ninjutsu","C",0,20,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,30,50,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Dragon Blizzard","Ninjutsu","B",0,50,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,40,60,1,
                                0,10);
                        // Thug Reinforcement and Ninja Reinforcement pass 0 as the second number.
                        // The other rows of this run pass 20 to 50 there.
                        mydb.insertArsenalJutsu(username,clan,"Thug Reinforcement","Ninjutsu","C",0,0,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,30,45,1,
                                0,10);
                        mydb.insertArsenalJutsu(username,clan,"Ninja Reinforcement","Ninjutsu","B",0,0,99,
                                3,0,1,0,6, 0,2,0,4,0, 0,0,0,0,0, 0,0,0,0,6, 0,
                                "",4,6000,40,60,1,
                                0,10);

                        // In the stun genjutsu rows, the next-to-last number equals the percentage
                        // written in the description, and the last number is 0. Here 20 matches
                        // "20% Chance to Stun", and the rows below use 30, 45, 60, 65, 75 and 35.
                        // The handler stores both as written, so keep the two in step when a
                        // chance changes.
                        mydb.insertArsenalJutsu(username,clan,"Chakra Trance","Genjutsu","D",0,50,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "20% Chance to Stun",3,4000,20,30,1,
                                20,0);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Whisper","Genjutsu","C",0,55,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "30% Chance to Stun",4,8000,30,50,1,
                                30,0);
                        // The three "Stun All" rows, Chakra Mirrage, Chakra Mist and Ice Prison,
                        // are the only rows here with 3 as the last entry of the run. The
                        // single-target rows keep it at 0.
                        mydb.insertArsenalJutsu(username,clan,"Chakra Mirrage","Genjutsu","C",0,110,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "45% Chance to Stun All",4,7000,50,86,1,
                                45,0);
                        mydb.insertArsenalJutsu(username,clan,"Chakra Mist","Genjutsu","B",0,85,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "60% Chance to Stun All",3,5000,40,64,1,
                                60,0);
                        mydb.insertArsenalJutsu(username,clan,"Fire Illusion","Genjutsu","B",0,80,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "65% Chance to Stun",3,5000,20,30,1,
                                65,0);
                        // Deadly Stare passes 5 after the description, the only stun row here
                        // above 4.
                        mydb.insertArsenalJutsu(username,clan,"Deadly Stare","Genjutsu","S",0,50,0,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "75% Chance to Stun",5,7000,15,25,1,
                                75,0);
                        mydb.insertArsenalJutsu(username,clan,"Ice Prison","Genjutsu","A",0,30,99,
                                0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "35% Chance to Stun All",3,6000,40,50,1,
                                35,0);

                        //Puppets
                        mydb.insertArsenalJutsu(username,clan,"Summon Yagari","Ninjutsu","B",0,70,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Yagari The Shadow Puppet",2,3000,25,30,3,1000,30);
                        // From here to the end of the arsenal, each puppet and summon technique is
                        // written twice. The lettered row comes first, then an "X" row with every
                        // other argument identical. That is the reverse of the basic pairs, where
                        // "X" came first.
                        mydb.insertArsenalJutsu(username,clan,"Summon Yagari","Ninjutsu","X",0,70,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Yagari The Shadow Puppet",2,3000,25,30,3,1000,30);
                        // Yagari Shadow keeps the stun pairing: its next-to-last 60 matches the
                        // "60% Chance" in its text. Crystal Illusion's 99 and Demonic Stare's 86
                        // further down follow the same pattern.
                        mydb.insertArsenalJutsu(username,clan,"Yagari Shadow","Genjutsu","B",0,30,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "60% Chance Shadow Genjutsu",4,8000,20,45,1,
                                60,0);
                        mydb.insertArsenalJutsu(username,clan,"Yagari Shadow","Genjutsu","X",0,30,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "60% Chance Shadow Genjutsu",4,8000,20,45,1,
                                60,0);
                        mydb.insertArsenalJutsu(username,clan,"Summon Souci","Ninjutsu","A",0,40,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Souci The Blade Puppet",2,3000,25,35,3,900,30);
                        mydb.insertArsenalJutsu(username,clan,"Summon Souci","Ninjutsu","X",0,40,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Souci The Blade Puppet",2,3000,25,35,3,900,30);
                        // Triple Blade Whirlwind passes 123 after the description, as do Livesey
                        // Claw and the Salamander, Crystal Dragon and Snake Lord follow-up rows.
                        // The other rows in this section pass 1 to 5 there.
                        mydb.insertArsenalJutsu(username,clan,"Triple Blade Whirlwind","Taijutsu","A",0,20,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Manipulate Souci To Whirlwind Mode",123,5000,45,55,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Triple Blade Whirlwind","Taijutsu","X",0,20,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Manipulate Souci To Whirlwind Mode",123,5000,45,55,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Summon Livesey","Ninjutsu","A",0,45,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Livesey The Lion Puppet",1,3000,25,35,3,800,30);
                        mydb.insertArsenalJutsu(username,clan,"Summon Livesey","Ninjutsu","X",0,45,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Livesey The Lion Puppet",1,3000,25,35,3,800,30);
                        mydb.insertArsenalJutsu(username,clan,"Livesey Bite","Taijutsu","A",0,10,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Control Lion Puppet To Bite",2,3000,40,60,3,0,850);
                        mydb.insertArsenalJutsu(username,clan,"Livesey Bite","Taijutsu","X",0,10,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Control Lion Puppet To Bite",2,3000,40,60,3,0,850);
                        mydb.insertArsenalJutsu(username,clan,"Livesey Claw","Taijutsu","A",0,10,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Control Lion Puppet To Attack",123,7000,35,60,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Livesey Claw","Taijutsu","X",0,10,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Control Lion Puppet To Attack",123,7000,35,60,2,0,12);
                        mydb.insertArsenalJutsu(username,clan,"Summon Poison Salamander","Ninjutsu","S",0,80,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Giant Salamander",1,3000,60,80,3,600,40);
                        mydb.insertArsenalJutsu(username,clan,"Summon Poison Salamander","Ninjutsu","X",0,80,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon Giant Salamander",1,3000,60,80,3,600,40);
                        mydb.insertArsenalJutsu(username,clan,"Salamander Mist","Ninjutsu","S",0,60,1,
                                0,0,0,0,2, 4,0,3,0,0, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Salamander Breath",123,8000,60,88,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Salamander Mist","Ninjutsu","X",0,60,1,
                                0,0,0,0,2, 4,0,3,0,0, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Salamander Breath",123,8000,60,88,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Salamander Fused Claw","Taijutsu","S",0,20,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Combine Your Chakra With Slamander",123,3000,60,75,1,0,16);
                        mydb.insertArsenalJutsu(username,clan,"Salamander Fused Claw","Taijutsu","X",0,20,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Combine Your Chakra With Slamander",123,3000,60,75,1,0,16);
                        mydb.insertArsenalJutsu(username,clan,"Summon Monkey King","Ninjutsu","S",0,50,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon The Monkey King",1,5000,
                                55,75,3,1000,30);
                        mydb.insertArsenalJutsu(username,clan,"Summon Monkey King","Ninjutsu","X",0,50,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Summon The Monkey King",1,5000,
                                55,75,3,1000,30);
                        // "Rúyì Bàng" and "Jīngū Bàng" contain accented Latin letters in Java
                        // string literals. The source has to be compiled with an encoding that
                        // keeps them, and any text matched against these names must use the same
                        // characters.
                        mydb.insertArsenalJutsu(username,clan,"Rúyì Bàng","Ninjutsu","S",0,40,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Use Triple Rúyì Jīngū Bàng Hit",3,5000,
                                77,85,3,850,30);
                        mydb.insertArsenalJutsu(username,clan,"Rúyì Bàng","Ninjutsu","X",0,40,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Use Triple Rúyì Jīngū Bàng Hit",3,5000,
                                77,85,3,850,30);
                        mydb.insertArsenalJutsu(username,clan,"Jīngū Bàng","Ninjutsu","S",0,20,99,
                                1,0,0,0,0, 3,0,2,0,0, 0,0,0,0,0, 0,0,4,0,4, 0,
                                "Shapeshifting Rúyì Jīngū Bàng Attack",1,2000,55,
                                75,3,900,15);
                        mydb.insertArsenalJutsu(username,clan,"Jīngū Bàng","Ninjutsu","X",0,20,99,
                                1,0,0,0,0, 3,0,2,0,0, 0,0,0,0,0, 0,0,4,0,4, 0,
                                "Shapeshifting Rúyì Jīngū Bàng Attack",1,2000,55,
                                75,3,900,15);
                        // The Crystal Dragon rows use 99 as the second number and 9999 as the
                        // second tail value.
                        mydb.insertArsenalJutsu(username,clan,"Summon Crystal Dragon","Ninjutsu","SS",0,99,0,
                                1,2,4,0,0, 0,0,0,0,0, 3,0,0,0,0, 0,0,0,0,4, 0,
                                "Summon Crystal Dragon",123,9999,99,110,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Summon Crystal Dragon","Ninjutsu","X",0,99,0,
                                1,2,4,0,0, 0,0,0,0,0, 3,0,0,0,0, 0,0,0,0,4, 0,
                                "Summon Crystal Dragon",123,9999,99,110,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Storm","Ninjutsu","S",0,99,0,
                                1,2,0,0,0, 3,0,0,0,0, 4,0,0,0,0, 0,0,0,0,4, 0,
                                "Crystal Dragon Scale Storm",123,9999,80,115,1,0,10);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Storm","Ninjutsu","X",0,99,0,
                                1,2,0,0,0, 3,0,0,0,0, 4,0,0,0,0, 0,0,0,0,4, 0,
                                "Crystal Dragon Scale Storm",123,9999,80,115,1,0,10);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Claw","Taijutsu","A",0,99,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Dragon Claw",123,9999,60,90,1,0,55);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Claw","Taijutsu","X",0,99,0,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Dragon Claw",123,9999,60,90,1,0,55);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Illusion","Genjutsu","SS",0,99,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "99% Chance Crystal Illusion",5,9999,90,130,1,99,10);
                        mydb.insertArsenalJutsu(username,clan,"Crystal Illusion","Genjutsu","X",0,99,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,0, 0,
                                "99% Chance Crystal Illusion",5,9999,90,130,1,99,10);

                        //PHANTOM BEAST
                        mydb.insertArsenalJutsu(username,clan,"Summon Snake Lord","Ninjutsu","SS",0,66,1,
                                0,0,4,0,0, 0,0,0,2,3, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Summon King Of Snakes",123,6666,80,100,1,0,20);
                        // The Snake Lord rows and the three techniques after them all pass 66 as
                        // the second number. Demonic Storm's tail holds 6666 and 166.
                        mydb.insertArsenalJutsu(username,clan,"Summon Snake Lord","Ninjutsu","X",0,66,1,
                                0,0,4,0,0, 0,0,0,2,3, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Summon King Of Snakes",123,6666,80,100,1,0,20);
                        mydb.insertArsenalJutsu(username,clan,"Earth Shattering Tail Stomp","Taijutsu","A",0,66,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Giant Tail Stomp",2,6000,66,86,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Earth Shattering Tail Stomp","Taijutsu","X",0,66,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "Giant Tail Stomp",2,6000,66,86,3,0,800);
                        mydb.insertArsenalJutsu(username,clan,"Demonic Storm","Ninjutsu","SS",0,66,1,
                                0,0,2,0,0, 3,0,0,0,4, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Snake Lords Will",123,6666,86,166,1,0,10);
                        mydb.insertArsenalJutsu(username,clan,"Demonic Storm","Ninjutsu","X",0,66,1,
                                0,0,2,0,0, 3,0,0,0,4, 0,0,0,0,0, 0,0,0,0,4, 0,
                                "Snake Lords Will",123,6666,86,166,1,0,10);
                        mydb.insertArsenalJutsu(username,clan,"Demonic Stare","Genjutsu","S",0,66,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "86% Chance Paralyze All Enemies",5,13000,70,96,1,86,10);
                        mydb.insertArsenalJutsu(username,clan,"Demonic Stare","Genjutsu","X",0,66,99,
                                0,2,0,0,0, 1,0,3,0,0, 0,0,0,0,0, 0,0,0,0,3, 0,
                                "86% Chance Paralyze All Enemies",5,13000,70,96,1,86,10);

                        //enemies
                        mydb.insertEnemy(username,clan,"Prince Yel",250,250,500,500,0,0, 6664,95,17,47,40,0,0.5);
                        // Village enemy ids are numbered per village. The guards take the first
                        // three ids and the ruler takes the fourth: 6661 to 6664 for Eltriel, 11
                        // to 14 for Athdenglade, 21 to 24 for Kecorath, and so on up to 51 to 54
                        // for Zhenfar. The first guard id of each village is the same number
                        // passed as giver id on that village's missions and set as villageGuardId below.
                        mydb.insertEnemy(username,clan,"Eltriel Guard",70,70,200,200,0,0, 6661,60,26,28,5,0,1.0);
                        // Most enemy rows repeat their first two numbers and their next two, as
                        // 70, 70 and 200, 200 here. Then come a small value, a 0, the id, four
                        // numbers, another 0 and a double literal, the only non-int number in
                        // these rows.
                        mydb.insertEnemy(username,clan,"Eltriel Guard",70,70,200,200,0,0, 6662,60,26,51,5,0,1.0);
                        mydb.insertEnemy(username,clan,"Eltriel Guard",80,80,200,200,0,0, 6663,60,26,19,5,0,1.0);
                        // Each village's ruler is written before its three guards, although the
                        // ids number the ruler fourth. Prince Yel, written above the Eltriel
                        // guards, follows the same order.
                        mydb.insertEnemy(username,clan,"Prince Issej",300,300,200,200,0,0, 14,60,52,15,58,0,1.0);
                        mydb.insertEnemy(username,clan,"Athdenglade Guard",150,150,400,400,0,0, 11,70,6,5,45,0,1.0);
                        mydb.insertEnemy(username,clan,"Athdenglade Guard",200,200,300,300,0,0, 12,70,6,3,45,0,1.0);
                        mydb.insertEnemy(username,clan,"Athdenglade Guard",250,250,200,200,0,0, 13,70,6,5,45,0,1.0);
                        mydb.insertEnemy(username,clan,"Lady Vermello",110,110,360,360,0,0, 24,110,17,39,41,0,0.6);
                        mydb.insertEnemy(username,clan,"Kecorath Guard",70,70,200,200,0,0, 21,80,17,4,36,0,1.0);
                        mydb.insertEnemy(username,clan,"Kecorath Guard",90,90,200,200,0,0, 22,80,17,4,36,0,1.0);
                        mydb.insertEnemy(username,clan,"Kecorath Guard",100,100,200,200,0,0, 23,80,17,4,36,0,1.0);
                        mydb.insertEnemy(username,clan,"Lord Baý",400,400,350,350,0,0, 34,95,29,19,51,0,1.0);
                        mydb.insertEnemy(username,clan,"Nyranzro Guard",250,250,200,200,0,0, 31,90,46,19,6,0,1.0);
                        mydb.insertEnemy(username,clan,"Nyranzro Guard",300,300,400,400,0,0, 32,90,40,19,6,0,1.0);
                        mydb.insertEnemy(username,clan,"Nyranzro Guard",350,350,300,300,0,0, 33,90,47,19,6,0,1.0);
                        // "Empress Yèkōng" and "Lord Baý" carry accented letters, so the same
                        // encoding care applies to them as to the accented jutsu names.
                        mydb.insertEnemy(username,clan,"Empress Yèkōng",450,450,500,500,0,0, 44,120,58,22,57,0,1.0);
                        mydb.insertEnemy(username,clan,"Sharamoon Guard",300,300,300,300,0,0, 41,70,8,22,76,0,1.0);
                        mydb.insertEnemy(username,clan,"Sharamoon Guard",350,350,300,300,0,0, 42,70,8,22,37,0,1.0);
                        mydb.insertEnemy(username,clan,"Sharamoon Guard",250,250,300,300,0,0, 43,70,8,22,48,0,1.0);
                        mydb.insertEnemy(username,clan,"Lord Aave",377,377,400,400,0,0, 54,150,14,72,73,0,1.0);
                        mydb.insertEnemy(username,clan,"Zhenfar Guard",100,100,240,240,0,0, 51,100,1,58,73,0,1.0);
                        mydb.insertEnemy(username,clan,"Zhenfar Guard",250,250,260,260,0,0, 52,80,5,53,73,0,1.0);
                        mydb.insertEnemy(username,clan,"Zhenfar Guard",200,200,200,200,0,0, 53,90,3,42,73,0,1.0);
                        // The enemies after the village blocks are grouped by id: 99x, then 98x
                        // extended by 9810 to 9814, 97x, 96x with the 96xx run, 95x, 94x, 93x and
                        // finally 92x with 92xx. Picking an id for a new enemy means checking the
                        // values already listed here.
                        mydb.insertEnemy(username,clan,"Ninja Cat",30,30,200,200,0,0, 991,15,7,2,7,0,1.0);
                        mydb.insertEnemy(username,clan,"Peasant",50,50,50,50,0,0, 992,1,4,4,31,0,0.9);
                        mydb.insertEnemy(username,clan,"Peasant",45,45,50,50,0,0, 993,1,4,4,31,0,0.6);
                        // The Thug, Drunk, Bandit and Guard rows pass 1 as the value after the
                        // stats, where Ninja Cat and the Peasants pass 0. Later groups use 5, 2
                        // and 3, and the enemies from Griffin on go back to 0.
                        mydb.insertEnemy(username,clan,"Thug",75,75,30,30,1,0, 981,30,4,31,4,0,1.0);
                        mydb.insertEnemy(username,clan,"Thug",75,75,55,55,1,0, 982,30,4,31,4,0,0.8);
                        mydb.insertEnemy(username,clan,"Thug",80,80,60,60,1,0, 983,30,4,31,4,0,0.9);
                        mydb.insertEnemy(username,clan,"Drunk",60,60,100,100,1,0, 984,20,31,35,25,0,1.2);
                        mydb.insertEnemy(username,clan,"Drunk",55,55,100,100,1,0, 985,20,31,35,25,0,1.4);
                        mydb.insertEnemy(username,clan,"Bandit",90,90,150,150,1,0, 986,30,4,6,1,0,0.9);
                        mydb.insertEnemy(username,clan,"Bandit",80,80,80,80,1,0, 987,30,4,6,2,0,1.0);
                        mydb.insertEnemy(username,clan,"Guard",100,100,90,90,1,0, 988,35,31,26,36,0,1.0);
                        mydb.insertEnemy(username,clan,"Wild Boar",65,65,80,80,5,0, 989,20,77,78,77,0,1.2);
                        // The Imp and Thief rows interleave their ids: the Imps take 9810, 9812
                        // and 9813, and the Thieves take 9811 and 9814.
                        mydb.insertEnemy(username,clan,"Imp",50,50,95,95,5,0, 9810,40,79,80,80,0,1.0);
                        mydb.insertEnemy(username,clan,"Imp",50,50,95,95,5,0, 9812,40,79,80,80,0,1.0);
                        mydb.insertEnemy(username,clan,"Imp",50,50,95,95,5,0, 9813,40,79,80,80,0,1.0);
                        mydb.insertEnemy(username,clan,"Thief",80,80,60,60,5,0, 9811,30,81,81,81,0,1.0);
                        mydb.insertEnemy(username,clan,"Thief",80,80,60,60,5,0, 9814,30,81,81,81,0,1.0);
                        // Criminal through Jackalwere pass 2 after the stats, while Wild Boar,
                        // Imp, Thief, Specter and the 96xx creatures pass 5. Werepuppet sits in
                        // the 96xx run but passes 2.
                        mydb.insertEnemy(username,clan,"Criminal",100,100,100,100,2,0, 971,50,3,11,31,0,1.0);
                        mydb.insertEnemy(username,clan,"Criminal",120,120,150,150,2,0, 972,50,3,11,12,0,1.0);
                        mydb.insertEnemy(username,clan,"Criminal",150,150,100,100,2,0, 973,50,3,11,2,0,1.0);
                        mydb.insertEnemy(username,clan,"Dryad",85,85,300,300,2,0, 974,20,42,33,53,0,1.1);
                        mydb.insertEnemy(username,clan,"Ogre",160,160,50,50,2,0, 975,10,34,25,34,0,0.9);
                        mydb.insertEnemy(username,clan,"Rock Spirit",80,80,120,120,2,0, 976,100,59,34,12,0,1.2);
                        mydb.insertEnemy(username,clan,"Troll",170,170,80,80,2,0, 977,40,31,34,13,0,0.95);
                        mydb.insertEnemy(username,clan,"Jackalwere",180,180,130,130,2,0, 978,30,84,85,85,0,1.0);
                        mydb.insertEnemy(username,clan,"Specter",135,135,90,90,5,0, 979,60,104,83,83,0,1.0);
                        mydb.insertEnemy(username,clan,"Ice Giant",300,300,400,400,5,0, 964,1,34,37,27,0,1.3);
                        mydb.insertEnemy(username,clan,"Ice Giant",300,300,400,400,5,0, 965,1,34,37,27,0,1.5);
                        mydb.insertEnemy(username,clan,"Ice Giant",300,300,400,400,5,0, 965,1,34,37,27,0,1.5);
                        mydb.insertEnemy(username,clan,"Genjutsu Specialist",200,200,400,400,5,0, 966,90,1,70,71,0,1.3);
                        mydb.insertEnemy(username,clan,"Ninjutsu Specialist",230,230,400,400,5,0, 967,80,1,44,46,0,1.0);
                        // Taijutsu Master has the smallest float, 0.2. Taijutsu Specialist and
                        // Pixie share 0.3, and Griffin has the largest, 1.6.
                        mydb.insertEnemy(username,clan,"Taijutsu Specialist",250,250,400,400,5,0, 968,75,1,5,28,0,0.3);
                        mydb.insertEnemy(username,clan,"Rogue Samurai",250,250,150,150,5,0, 969,55,19,4,43,0,1.2);
                        mydb.insertEnemy(username,clan,"Wraith",200,200,130,130,5,0, 9610,45,63,83,104,0,1.0);
                        mydb.insertEnemy(username,clan,"Vampire Spawn",220,220,100,100,5,0, 9611,35,84,86,87,0,1.0);
                        mydb.insertEnemy(username,clan,"Vampire Spawn",200,200,120,120,5,0, 9631,35,84,86,87,0,1.1);
                        mydb.insertEnemy(username,clan,"Vampire Spawn",230,230,100,100,5,0, 9632,35,84,86,87,0,0.8);
                        mydb.insertEnemy(username,clan,"Wyvern",230,230,160,160,5,0, 9612,40,33,88,88,0,1.0);
                        mydb.insertEnemy(username,clan,"Werewolf",250,250,150,150,5,0, 9613,60,84,85,89,0,1.0);
                        mydb.insertEnemy(username,clan,"Harpy",190,190,100,100,5,0, 9614,55,68,33,85,0,1.0);
                        mydb.insertEnemy(username,clan,"Goblin",195,195,80,80,5,0, 9615,35,93,93,93,0,1.0);
                        mydb.insertEnemy(username,clan,"Goblin",200,200,100,100,5,0, 9628,35,93,93,93,0,1.0);
                        mydb.insertEnemy(username,clan,"Goblin",195,195,80,80,5,0, 9629,35,93,93,93,0,1.0);
                        mydb.insertEnemy(username,clan,"Giant",240,240,120,120,5,0, 9616,20,92,94,95,0,1.0);
                        mydb.insertEnemy(username,clan,"Fire Elemental",200,200,115,115,5,0, 9617,70,45,96,69,0,1.0);
                        mydb.insertEnemy(username,clan,"Centaur",220,220,100,100,5,0, 9618,25,99,100,99,0,1.0);
                        mydb.insertEnemy(username,clan,"Centaur",220,220,100,100,5,0, 9637,25,99,100,99,0,1.0);
                        mydb.insertEnemy(username,clan,"Centaur Leader",250,250,195,195,5,0, 9619,40,99,100,101,0,1.0);
                        mydb.insertEnemy(username,clan,"Culthist",222,222,80,80,5,0, 9619,50,122,122,122,0,1.0);
                        mydb.insertEnemy(username,clan,"Culthist",222,222,80,80,5,0, 9633,50,122,122,122,0,1.0);
                        mydb.insertEnemy(username,clan,"Banshee",210,210,95,95,5,0, 9620,66,102,103,66,0,1.0);
                        mydb.insertEnemy(username,clan,"Demonic Princess",266,266,180,180,5,0, 9621,80,82,105,106,0,1.0);
                        mydb.insertEnemy(username,clan,"Manticore",245,245,90,90,5,0, 9622,75,107,108,97,0,1.0);
                        mydb.insertEnemy(username,clan,"Yeti",250,250,130,130,5,0, 9623,65,60,94,109,0,1.0);
                        mydb.insertEnemy(username,clan,"Sea Hag",180,180,80,80,5,0, 9624,30,110,111,110,0,1.0);
                        mydb.insertEnemy(username,clan,"Siren",190,190,130,130,5,0, 9625,40,9,68,65,0,1.0);
                        mydb.insertEnemy(username,clan,"Siren",190,190,130,130,5,0, 9634,40,9,68,65,0,1.0);
                        mydb.insertEnemy(username,clan,"Sea Monster",250,250,200,200,5,0, 9626,50,112,113,112,0,1.0);
                        mydb.insertEnemy(username,clan,"Shauagin",230,230,70,70,5,0, 9627,40,97,114,114,0,1.0);
                        mydb.insertEnemy(username,clan,"Giant Spider",210,210,98,98,5,0, 9630,40,97,98,67,0,1.0);
                        mydb.insertEnemy(username,clan,"Stone Golem",320,320,150,150,5,0, 9633,65,91,92,92,0,1.2);
                        // Golem Puppet and Werepuppet share their names with the Summon Golem
                        // Puppet and Summon Werepuppet arsenal rows above. In this handler only
                        // the matching text ties them together.
                        mydb.insertEnemy(username,clan,"Golem Puppet",220,220,10,10,5,0, 9635,100,91,92,92,0,1.0);
                        mydb.insertEnemy(username,clan,"Werepuppet",150,150,10,10,2,0, 9636,100,84,85,85,0,1.0);
                        mydb.insertEnemy(username,clan,"Taijutsu Master",200,200,20,20,3,0, 951,10,30,28,29,0,0.2);
                        mydb.insertEnemy(username,clan,"Griffin",350,350,250,250,0,0, 952,85,33,33,34,0,1.6);
                        mydb.insertEnemy(username,clan,"Pixie",180,180,280,280,0,0, 954,90,70,49,19,0,0.3);
                        mydb.insertEnemy(username,clan,"Rogue Ninja",350,350,300,300,0,0, 953,70,44,49,5,0,1.0);
                        mydb.insertEnemy(username,clan,"Demonic Oni",380,380,400,400,0,0, 955,80,22,57,75,0,1.0);
                        // The 94x group holds some of the largest stat pairs, such as Hydra at 700
                        // and 500. The 93x group follows, with World Serpent at 777 and 1000.
                        mydb.insertEnemy(username,clan,"Red Young Dragon",500,500,700,700,0,0, 941,120,39,33,75,0,0.8);
                        mydb.insertEnemy(username,clan,"Vampire Lord",450,450,580,580,0,0, 942,80,86,115,116,0,1.0);
                        mydb.insertEnemy(username,clan,"Pit Fiend",480,480,666,666,0,0, 943,80,117,118,119,0,1.0);
                        mydb.insertEnemy(username,clan,"Pit Fiend",480,480,666,666,0,0, 947,80,117,118,119,0,1.0);
                        mydb.insertEnemy(username,clan,"Pit Fiend",480,480,666,666,0,0, 948,80,117,118,119,0,1.0);
                        mydb.insertEnemy(username,clan,"Chena Leader",400,400,330,330,0,0, 944,80,120,121,120,0,1.0);
                        mydb.insertEnemy(username,clan,"Criminal Mastermind",410,410,400,400,0,0, 945,80,47,123,123,0,1.0);
                        mydb.insertEnemy(username,clan,"Hydra",700,700,500,500,0,0, 946,90,39,124,125,0,1.0);
                        mydb.insertEnemy(username,clan,"Chakra Lich",600,600,250,250,0,0, 931,100,57,75,18,0,1.0);
                        mydb.insertEnemy(username,clan,"World Serpent",777,777,1000,1000,0,0, 932,999,126,127,128,0,1.2);
                        mydb.insertEnemy(username,clan,"Demonic Prince",666,666,666,666,0,0, 933,666,129,130,18,0,1.3);
                        // Every name from Naguri to Jeshi, Ayyaru included, is also the title of a
                        // factional mission below. Glonai and Othfenda share one title,
                        // "Glonai,Othfenda", and Karatse is inserted three times.
                        mydb.insertEnemy(username,clan,"Naguri",410,410,180,180,0,0, 921,70,21,21,18,0,1.0);
                        mydb.insertEnemy(username,clan,"Ayyaru",440,400,666,666,0,0, 943,50,117,118,119,0,0.9);
                        mydb.insertEnemy(username,clan,"Ferea",420,420,240,240,0,0, 923,40,61,53,22,0,1.0);
                        mydb.insertEnemy(username,clan,"Kenzerie",410,410,270,270,0,0, 924,55,30,41,42,0,1.0);
                        mydb.insertEnemy(username,clan,"Tenahuru",260,260,200,200,0,0, 925,40,133,47,17,0,1.0);
                        mydb.insertEnemy(username,clan,"Tazare",300,300,100,100,0,0, 926,20,22,17,19,0,1.3);
                        mydb.insertEnemy(username,clan,"Karatse",355,355,320,320,0,0, 927,70,24,134,134,0,1.0);
                        // The second and third Karatse rows have far lower second pairs, 30
                        // against 320, and ids of their own, 9217 and 9218.
                        mydb.insertEnemy(username,clan,"Karatse",250,250,30,30,0,0, 9217,70,24,134,134,0,1.0);
                        mydb.insertEnemy(username,clan,"Karatse",230,230,30,30,0,0, 9218,70,24,134,134,0,1.0);
                        mydb.insertEnemy(username,clan,"Ridfi",180,180,180,180,0,0, 928,55,9,5,71,0,1.0);
                        mydb.insertEnemy(username,clan,"Tentaru",215,215,200,200,0,0, 929,40,9,131,132,0,1.0);
                        mydb.insertEnemy(username,clan,"Catherina",230,230,150,150,0,0, 9210,70,105,71,19,0,1.0);
                        mydb.insertEnemy(username,clan,"Glonai",240,240,75,75,0,0, 9211,35,27,28,5,0,1.5);
                        mydb.insertEnemy(username,clan,"Othfenda",220,220,180,180,0,0, 9212,50,10,46,38,0,1.0);
                        mydb.insertEnemy(username,clan,"Oduri",190,190,250,250,0,0, 9213,25,26,23,20,0,1.0);
                        mydb.insertEnemy(username,clan,"Hakkar",200,200,135,135,0,0, 9214,45,45,8,27,0,1.0);
                        mydb.insertEnemy(username,clan,"Bilho",170,170,200,200,0,0, 9215,45,31,35,49,0,1.0);
                        mydb.insertEnemy(username,clan,"Jeshi",190,190,120,120,0,0, 9216,38,44,25,10,0,1.0);

                        //missions here
                        mydb.insertMission(username ,clan,"F","Lost Cat","F",6661,"4","Eltriel Forest",
                                "A ninja cat is makeing trouble. catch and bring him.","Eltriel",176168);
                        // Each mission row passes these arguments in order: the tier letter, the
                        // title, the tier letter again, the giver id, a number written as a
                        // String, a location, a description, the giver's village and a trailing
                        // int. The giver id is the first guard id of the village named near the
                        // end: 6661 with "Eltriel" here, 11 with "Athdenglade" below.
                        mydb.insertMission(username ,clan,"F","Scouting Ahead","F",6661,"6","Rocky Passage",
                                "Scout Rocky Passage and investigate anything suspicious.","Eltriel",176152);
                        // The trailing int follows the location. Every location used more than
                        // once carries the same value each time, such as 176152 for "Rocky
                        // Passage" and 176184 for every "White Gulf" row. A new mission at a known
                        // location should reuse that value.
                        mydb.insertMission(username ,clan,"F","Investigate Shore Activity","F",11,"5","Peace Shore",
                                "Bring report from Peace Shore area.","Athdenglade",176178);
                        mydb.insertMission(username ,clan,"F","Bring Stonai Flower","F",11,"6","White Gulf",
                                "Collect and bring Stonai Flower from White Gulf.","Athdenglade",176184);
                        mydb.insertMission(username ,clan,"F","Help Locals","F",21,"2","Gate Of Giants",
                                "Locals are in need. Go help them.","Kecorath",176148);
                        mydb.insertMission(username ,clan,"F","Message Delivery","F",21,"4","Zhenfar Shore Outpost",
                                "Deliver a diplomatic message.","Kecorath",176171);
                        // Weight lines such as "Weight: 20 T" and extras such as "+Quest Money"
                        // exist only inside description strings. This handler passes them as text
                        // and computes nothing from them.
                        mydb.insertMission(username ,clan,"F","Bring Ore","F",31,"8","Mine Rocks",
                                "Miners need your help. They lack bod to transfer ores. Weight: 20 T","Nyranzro",176129);
                        mydb.insertMission(username ,clan,"F","Building A Bridge","F",31,"10","Rocky Passage",
                                "Locals asking for help with building a bridge on Rocky Passage.","Nyranzro",176152);
                        mydb.insertMission(username ,clan,"F","Safe Villagers","F",41,"12","Hell Islands",
                                "Go to Hell Islands and ensure safety of the villagers there.","Sharamoon",176133);
                        mydb.insertMission(username ,clan,"F","Escort Travelers","F",41,"7","Cloud Lake",
                                "Escort and keep the travelers from harm till to Nyranzro.","Sharamoon",176134);

                        // Zhenfar's F missions carry "9" and "18". "18" is the largest F amount.
                        mydb.insertMission(username ,clan,"F","Exploration","F",51,"9","Diamond Shore",
                                "Explore the shore located at Nyranzro","Zhenfar",176137);
                        mydb.insertMission(username ,clan,"F","Parade Guard","F",51,"18","Zhenfar Shore Outpost",
                                "Assign as guard and provide security to troupe in a parade.","Zhenfar",176171);

                        // The D block follows the F block with the same grouping. Each village's
                        // rows stay together, in the order Eltriel, Athdenglade, Kecorath,
                        // Nyranzro, Sharamoon, Zhenfar. Each village has two F, four D, three C
                        // and four B missions.
                        mydb.insertMission(username ,clan,"D","Find The Thug","D",6661,"30","Way Road",
                                "Thug causin' trouble go get him.","Eltriel",176160);
                        mydb.insertMission(username ,clan,"D","Investigate The Raids","D",6661,"50","Cross Midland",
                                "Travelers got raided in Cross Midland go take a look and report me back.","Eltriel",176151);
                        mydb.insertMission(username ,clan,"D","Guard Traveler Merchants","D",6661,"25","Eltriel Forest",
                                "Traveling merchants asking for someone to guard them.","Eltriel",176168);
                        mydb.insertMission(username ,clan,"D","Help The Explorers","D",6661,"36","Leapgard Forest",
                                "Leapgard Forest is rumored to be giants forest. Take some explorers with you and check if it's true.","Eltriel",176164);

                        mydb.insertMission(username ,clan,"D","Drastic Actions","D",11,"60","Smith Lake Passage",
                                "Detect and exterminate the traitor locals who supplies criminals.","Athdenglade",176158);
                        mydb.insertMission(username ,clan,"D","Deliver Crates","D",11,"45","Athdenglade Outpost",
                                "Grab these crates and deliver them to the Athdenglade Outpost. Weight: 20 T","Athdenglade",176167);
                        mydb.insertMission(username ,clan,"D","Find The Bandit","D",11,"40","Storm Gulf",
                                "A bandit has escaped to somewhere in Storm Gulf find and elleminate him.","Athdenglade",176182);
                        mydb.insertMission(username ,clan,"D","Hunt The Beast","D",11,"30","Smith Lake",
                                "Something disturbing the locals you will be rewarded if you can hunt it.","Athdenglade",176159);

                        mydb.insertMission(username ,clan,"D","Bring Game To Locals","D",21,"20","Rare Forest",
                                "It's peak season hunt some boars and make money from it.","Kecorath",176156);
                        mydb.insertMission(username ,clan,"D","Favor For Villagers","D",21,"25","Gate Of Giants",
                                "Devastate farm territory of rival's of who you working for","Kecorath",176148);
                        mydb.insertMission(username ,clan,"D","Arming Locals","D",21,"40","Infinite Lake Shore",
                                "Local Criminal forces has weapons that villagers could use. Deliver them to locals in need by stealing or killing criminals.","Kecorath",176153);
                        mydb.insertMission(username ,clan,"D","Help The Farmers","D",21,"20","Trade Shore",
                                "Farmers are few in number help them plow the field.","Kecorath",176162);

                        mydb.insertMission(username ,clan,"D","Bring Report From Outpost","D",31,"20","Nyranzro Outpost",
                                "Go and bring report from the Nyranzro Outpost","Nyranzro",176128);
                        mydb.insertMission(username ,clan,"D","Get Travel Reports","D",31,"10","Holiday Coast",
                                "Bring report from the Holiday coast.","Nyranzro",176140);
                        mydb.insertMission(username ,clan,"D","Duel Challange","D",31,"50","Rich Land",
                                "Join Dueling Tournament and show your skills.","Nyranzro",176135);
                        mydb.insertMission(username ,clan,"D","Hunt Wild Beast","D",31,"35","Lover Mountain",
                                "It Comes From The mountains afar you must confront and knock it down.","Nyranzro",176130);

                        mydb.insertMission(username ,clan,"D","Rat Problem","D",41,"20","Demonic Shore",
                                "Have a rat problem release some cats to streets.","Sharamoon",176141);
                        mydb.insertMission(username ,clan,"D","Protect The Painting","D",41,"35","Dark Shore",
                                "A very fabulous painting is in danger you must help monks to protect it","Sharamoon",176142);
                        // The String amounts rise with tier: F rows use "2" to "18", D rows "10"
                        // to "150", C rows "50" to "100" and B rows "200" to "580". The "150" here
                        // is the largest among the D rows.
                        mydb.insertMission(username ,clan,"D","Supply Monks","D",41,"150","Forgotten Coast",
                                "Monks are in deep meditation offer somerthing to the altar at the entrance of Sharamoon Temple. Weight: 20 T","Sharamoon",17615);
                        mydb.insertMission(username ,clan,"D","Investigate The Inn","D",41,"50","Cloud Lake",
                                "Someone or something disturbing a villager's inn investigate about what's what for the villager","Sharamoon",176134);

                        mydb.insertMission(username ,clan,"D","Local Drunk Problem","D",51,"30","Natural Sea",
                                "Beat up drunks who pollutes natural area.","Zhenfar",176179);
                        mydb.insertMission(username ,clan,"D","Outpost Unrest","D",51,"35","Zhenfar Outpost",
                                "Beat up the troublesome punks","Zhenfar",176172);
                        mydb.insertMission(username ,clan,"D","Hunt Down Thief","D",51,"50","White Gulf",
                                "Hand in and bring the thief to their' redemption.","Zhenfar",176184);
                        mydb.insertMission(username ,clan,"D","Bring Herbs","D",51,"25","Smoke Shore",
                                "Collect some herbs for the locals of Zhenfar","Zhenfar",176185);

                        // Message Transportation has "Kecorath" as its location. It is the only
                        // mission whose location slot holds one of the six village names.
                        mydb.insertMission(username ,clan,"C","Message Transportation","C",6661,"60","Kecorath",
                                "Transport the given message to Kecorath.","Eltriel",176154);
                        mydb.insertMission(username ,clan,"C","Guard Vip","C",6661,"50","Cutlass Coast",
                                "VIP from Athdenglade came to visit Cutlass Coast he needs bodyguards.","Eltriel",176161);
                        mydb.insertMission(username ,clan,"C","Jail Breakers","C",6661,"70","Eltriel Sea",
                                "Bandits escaped from jail. Catch and hand them in to justice.","Eltriel",176176);

                        mydb.insertMission(username ,clan,"C","Bandit Band","C",11,"90","Cold Land Gulf",
                                "Bandits are attacking local villages. go get them.","Athdenglade",176157);
                        mydb.insertMission(username ,clan,"C","Hunt Unnatural","C",11,"80","Deep Shore",
                                "Specter sighted. Turn it to dust.","Athdenglade",176181);
                        mydb.insertMission(username ,clan,"C","Chase Thiefs","C",11,"60","Emerald Lake",
                                "Bunch of betrayers plunderin national reserve capture and judge them.","Athdenglade",176183);

                        mydb.insertMission(username,clan,"C","Scout Criminals","C",21,"55","Cross Midland",
                                "Investigate and form a report about criminal trades around.","Kecorath",176151);
                        mydb.insertMission(username ,clan,"C","Looking For Easy Prey","C",21,"60","Eltriel Shore",
                                "Scout neighbour outpost, report me back and DO NOT GET CAUGHT!","Kecorath",176170);
                        mydb.insertMission(username ,clan,"C","Steal Weapons","C",21,"70","Way Road",
                                "Steal weapon case from Criminals and bring it to Kecorath. Weight: 30 T","Kecorath",176160);

                        mydb.insertMission(username ,clan,"C","Guard Trade Transaction","C",31,"80","Infinite Lake Shore",
                                "Escort the traders along the road.","Nyranzro",176153);
                        mydb.insertMission(username ,clan,"C","Travel With Bankers","C",31,"75","Shinobi Gulf",
                                "Escort bankers of Nyranzro to Athdenglade.","Nyranzro",176175);
                        mydb.insertMission(username ,clan,"C","Secure Gold Mine","C",31,"90","Dragon Coast",
                                "Help miners settle down a new mining area, be alert about anything unnatural.","Nyranzro",176122);

                        // The two Sharamoon C missions here are the only C rows with the amount
                        // "100".
                        mydb.insertMission(username ,clan,"C","Bring Demonic Ore","C",41,"100","Oni Lake",
                                "The Demonic Ore, it can be found around Oni Lake.","Sharamoon",176111);
                        mydb.insertMission(username ,clan,"C","Bring Pixie Dust","C",41,"100","Star Land",
                                "We are in need of some pixie dust but beware a deal with pixie could be more favorable.","Sharamoon",17619);
                        mydb.insertMission(username ,clan,"C","Help Local Ninja Force","C",41,"60","Sahara Road",
                                "An Ogre causing trouble along our borders deal with it. (Dead or Alive)","Sharamoon",176117);

                        mydb.insertMission(username ,clan,"C","Bring Powder From Criminals","C",51,"70","White Gulf",
                                "Criminal group from White Gulf has offered us a deal. You will make the transaction.","Zhenfar",176184);
                        mydb.insertMission(username ,clan,"C","Catch Farmers","C",51,"85","Zhen Forest",
                                "Some farmers are deserted find them a job that they can feed their belly","Zhenfar",176180);
                        mydb.insertMission(username ,clan,"C","Investigate Land Owners","C",51,"65","White Gulf",
                                "Some folk around white gulf has been reported doing illegal activity. Investigate it.","Zhenfar",176184);

                        mydb.insertMission(username ,clan,"B","Troublemakers At Village","B",6661,"300","Cutlass Coast",
                                "Defeat The Local Troublemakers","Eltriel",176161);
                        mydb.insertMission(username ,clan,"B","Bandit Camp","B",6661,"450","Golden Lake",
                                "Find and clear the bandit camp near the Golden Lake.","Eltriel",176163);
                        mydb.insertMission(username ,clan,"B","Chasing A Ghost","B",6661,"380","Emerald Shore",
                                "Local village has been cursed. You must find a way to cleanse the village.","Eltriel",176177);
                        mydb.insertMission(username ,clan,"B","Stop Summoners","B",6661,"500","Night Coast",
                                "Some cultists are trying to open a portal to demonic realm you must stop them before they unleash demons.","Eltriel",176149);

                        mydb.insertMission(username ,clan,"B","Disappear","B",11,"300","Shinobi Gulf",
                                "Some locals are diasappearing for some reason find the cause.","Athdenglade",176175);
                        mydb.insertMission(username ,clan,"B","Wyvern Threat","B",11,"430","Smith Lake Passage",
                                "Wyvern attacks on our trade routes. Hunt them down.","Athdenglade",176158);
                        mydb.insertMission(username ,clan,"B","Howlings","B",11,"480","Rich Forest",
                                "Villagers disappearing during the full moon. Investigate the cause and be careful there are intersting howlings out there.","Athdenglade",176150);
                        mydb.insertMission(username ,clan,"B","Song Of Forest","B",11,"320","Cold Land Gulf",
                                "Disappearance happens along the road investigate the reason why and find it a way to stop","Athdenglade",176157);

                        // Lost Control carries "200", the lowest B amount. Its description
                        // mentions a stone golem, and a Stone Golem enemy row exists above; the
                        // handler links them only by that wording.
                        mydb.insertMission(username ,clan,"B","Lost Control","B",21,"200","Storm Mountain",
                                "A stone golem which belongs to villagers got out of control, immobilize it.","Kecorath",176147);
                        mydb.insertMission(username ,clan,"B","Goblin Raids","B",21,"400","Gate Of Giants",
                                "Goblins must have a camp near gate of giants. Destroy their settling.","Kecorath",176148);
                        mydb.insertMission(username ,clan,"B","Giant Trouble","B",21,"375","Leapgard Forest",
                                "Locals are upset about giants dusturbing them. Deal with it","Kecorath",176164);
                        mydb.insertMission(username ,clan,"B","Forest Fire","B",21,"360","Phoenix Shore",
                                "Clear Phoenix Shore from restless elementals","Kecorath",176139);

                        mydb.insertMission(username ,clan,"B","Demonic Nest","B",31,"280","Dark Shore",
                                "Giant spiders are seen on Dark Shore. Nest must be purged.","Nyranzro",176142);
                        mydb.insertMission(username ,clan,"B","Local Unrest","B",31,"350","Phoenix Shore",
                                "Shore folk stopped paying their taxes. Their assurances must be resettled.","Nyranzro",176139);
                        mydb.insertMission(username ,clan,"B","Centaur Raids","B",31,"500","Forgotten Coast",
                                "Get to centaur camp and make deal with them. Either pay or eliminate their leader. +Quest Money","Nyranzro",17615);
                        mydb.insertMission(username ,clan,"B","Cursed Mines","B",31,"340","Zeus Gulf",
                                "Miners reported that there is a banshee in Zeus Gulf gold mine. Take care about the threat","Nyranzro",176138);

                        mydb.insertMission(username ,clan,"B","Deal With Demonic Being","B",41,"580","After Land",
                                "Make deal with demonic princess. Either Pay or eliminate. Also take this Unnatural Chakra Stone with you you will need it. +Unnatural Chakra Stone. Weight: 5 T","Sharamoon",176110);
                        mydb.insertMission(username ,clan,"B","Unnatural Breed","B",41,"345","White Paw Area",
                                "Manticore variant sighted, destroy it.","Sharamoon",176119);
                        mydb.insertMission(username ,clan,"B","Yeti Sighting","B",41,"485","Yeti Land",
                                "They say yeti's could bring bad luck you have to hunt it.","Sharamoon",17613);
                        // The "trio" in this description and the three Vampire Spawn enemy rows
                        // agree in count, as the two Siren rows do with "Sirens" below. The
                        // handler links them only through wording.
                        mydb.insertMission(username ,clan,"B","Vampire Spawn Horde","B",41,"520","Ice Triangle",
                                "A vampire spawn trio repeatedly attacking locals, we must fight back.","Sharamoon",176112);

                        mydb.insertMission(username ,clan,"B","Sea Hag","B",51,"355","Zhenfar Shore Outpost",
                                "Eliminate the hag located somewhere along the Zhenfar coastal area","Zhenfar",176171);
                        mydb.insertMission(username ,clan,"B","Sirens","B",51,"468","Gate Shore",
                                "There are two sirens in this are you must destroy them as they are too dangerous that they can absorb your chakra","Zhenfar",176188);
                        mydb.insertMission(username ,clan,"B","Sea Monster","B",51,"475","Smoke Shore",
                                "A sea creature attacks local folk fight and bring it down","Zhenfar",176185);
                        mydb.insertMission(username ,clan,"B","Push Sea Folk Back","B",51,"500","Misty Shore",
                                "Sea habitants are attacking our coastal settlements repel them back to sea.","Zhenfar",176186);

                        // The third read of getTutorialStep in this handler. The switch below uses
                        // the same case values as the first switch, so villitem ends up equal to
                        // decidedvillage, the empty string included, whenever both reads return
                        // the same value.
                        int villageStep = gn.getTutorialStep();
                        String villitem ="";
                        // villageGuardId and aimid stay 0 when the step matches no case. The
                        // factional and S-tier missions would then be written with giver 0, and
                        // every mission from here on with an empty village string.
                        int villageGuardId=0;
                        int aimid = 0;

                        // Worked example: step 2 gives villitem "Kecorath", villageGuardId 21 and aimid
                        // 211. Step 666 gives "Eltriel", 6661 and 66661.
                        switch (villageStep) {
                            case 1:
                                villitem = "Athdenglade";
                                villageGuardId = 11;
                                aimid=111;
                                break;
                            case 2:
                                villitem = "Kecorath";
                                villageGuardId = 21;
                                aimid=211;
                                break;
                            case 3:
                                villitem = "Nyranzro";
                                villageGuardId = 31;
                                aimid=311;
                                break;
                            case 4:
                                villitem = "Sharamoon";
                                villageGuardId = 41;
                                aimid=411;
                                break;
                            case 5:
                                villitem = "Zhenfar";
                                villageGuardId = 51;
                                aimid=511;
                                break;
                            // aimid is villageGuardId with a 1 appended: 6661 becomes 66661 here,
                            // as 11 becomes 111 above.
                            case 666:
                                villitem = "Eltriel";
                                villageGuardId = 6661;
                                aimid=66661;
                                break;
                        }

                        // The six progression missions put "Progression" in the location slot and
                        // 0 as the trailing int, unlike every mission above. The first passes
                        // giver 1 and the others 17. Each row's tier letter is the tier being
                        // left: "F" for reaching D, up to "S" for reaching SS.
                        String tutorial = "Progression";
                        mydb.insertMission(username, clan, "F", "Gain Ninja TIER: D", "F", 1, "50", tutorial,
                                "Complete 6 F Tier Mission For Tier Upgrade", villitem, 0);
                        // The required mission counts, 6, 16, 12, 20, 6 and 2, exist only in these
                        // description strings; no argument carries them as numbers.
                        mydb.insertMission(username, clan, "D", "Gain Ninja TIER: C", "D", 17, "100", tutorial,
                                "Complete 16 D Tier Mission For Tier Upgrade", villitem, 0);
                        mydb.insertMission(username, clan, "C", "Gain Ninja TIER: B", "C", 17, "500", tutorial,
                                "Complete 12 C Tier Mission For Tier Upgrade", villitem, 0);
                        mydb.insertMission(username, clan, "B", "Gain Ninja TIER: A", "B", 17, "2500", tutorial,
                                "Complete 20 B Tier Mission For Tier Upgrade", villitem, 0);
                        mydb.insertMission(username, clan, "A", "Gain Ninja TIER: S", "A", 17, "25000", tutorial,
                                "Complete 6 A Tier Mission For Tier Upgrade", villitem, 0);
                        mydb.insertMission(username, clan, "S", "Gain Ninja TIER: SS", "S", 17, "50000", tutorial,
                                "Complete 2 S Tier Mission For Tier Upgrade", villitem, 0);

                        // Factional Missions
                        mydb.insertMission(username ,clan,"B","Catherina","B",aimid,"9000","Gate Of Giants","Criminal Kunoichi. Genjutsu specialist",villitem,176148);
                        mydb.insertMission(username ,clan,"B","Tentaru","B",aimid,"7000","Leapgard Forest","Rogue Shinobi. Puppet Master",villitem,176164);
                        // This title names two targets, "Glonai,Othfenda", with no space after the
                        // comma. Glonai and Othfenda are separate enemy rows above.
                        mydb.insertMission(username ,clan,"B","Glonai,Othfenda","B",aimid,"10000","Rocky Passage","Duo. Taijutsu+Ninjutsu Specailsts.",villitem,176152);
                        mydb.insertMission(username ,clan,"B","Oduri","B",aimid,"8000","Rich Forest","Wanted. Dead Or Alive",villitem,176150);
                        mydb.insertMission(username ,clan,"B","Hakkar","B",aimid,"9000","Ice Triangle","Wanted. Dead Or Alive",villitem,176112);
                        mydb.insertMission(username ,clan,"B","Bilho","B",aimid,"6000","Cold Land Gulf","Wanted. Dead Or Alive",villitem,176157);
                        mydb.insertMission(username ,clan,"B","Jeshi","B",aimid,"7000","Eltriel Sea","Wanted. Dead Or Alive",villitem,176176);
                        mydb.insertMission(username ,clan,"B","Ridfi","B",aimid,"8000","Infinite Lake Shore","Wanted. Dead Or Alive",villitem,176153);
                        mydb.insertMission(username ,clan,"A","Tenahuru","A",aimid,"16000","Star Land","Demonic Summoner",villitem,17619);
                        mydb.insertMission(username ,clan,"A","Tazare","A",aimid,"10000","Gate Shore","Swordsman",villitem,176188);
                        mydb.insertMission(username ,clan,"A","Naguri","A",aimid,"14000","Eltriel Forest","Genjutsu Specialist",villitem,176168);
                        mydb.insertMission(username ,clan,"A","Karatse","A",aimid,"13000","Leapgard Forest","Clone Techniques",villitem,176164);
                        // Ayyaru's mission carries the largest factional amount, "18000".
                        mydb.insertMission(username ,clan,"A","Ayyaru","A",aimid,"18000","Gate Of Giants","Turned himself into a Demonic Being",villitem,176148);
                        mydb.insertMission(username ,clan,"A","Ferea","A",aimid,"12000","Rich Forest","Trap Specialist",villitem,176150);
                        mydb.insertMission(username ,clan,"A","Kenzerie","A",aimid,"11000","White Land","Trap Specialist",villitem,176114);
                        // The S and SS missions from here on use villageGuardId, not aimid. villageGuardId is
                        // the giver id that village's regular missions use above, for example 21
                        // for Kecorath.
                        mydb.insertMission(username ,clan,"S","Assault Illegal Trade","S",villageGuardId,"48000","Storm Mountain","With the info received we have the location of criminal trade route. Time to destroy it from its roots.",villitem,176147);
                        // This title names the "Chena Leader" enemy row written above. Like the
                        // other S and SS rows, it is tied to the starting village through
                        // villitem.
                        mydb.insertMission(username ,clan,"S","Assassinate Chena Leader","S",villageGuardId,"50000","Unforgiving Mountains","We have the location of Revolution Leader. Your mission is to infiltrate and kill the leader.",villitem,17614);
                        mydb.insertMission(username ,clan,"S","Demonic Foe","S",villageGuardId,"55000","Demonic Shore","A Great Demon raising hell in our land. Hunt it down.",villitem,176141);
                        mydb.insertMission(username ,clan,"S","Head Of Vampires","S",villageGuardId,"65000","Black Ice Lake","We must take care of vampire incident before it becomes unstopable. Your mission is to find high vampire and take care of it.",villitem,17612);

                        // These two rows pass "S" as the first tier letter and "SS" as the second,
                        // where every other mission passes the same letter twice. The two slots
                        // therefore disagree for these two missions.
                        mydb.insertMission(username ,clan,"S","Stop Demonic Summoners","SS",villageGuardId,"70000","Night Coast","Scouts have reported that the enemies are summoning a Hydra. Stop them before they are done with summoning.",villitem,176149);
                        mydb.insertMission(username ,clan,"S","Lich Ninja","SS",villageGuardId,"80000","Dragon Coast","The Evil has returned. Bravest of ninjas has gone after it but none returned you must take care of the situation.",villitem,176122);

                        // The SS missions carry the largest String amounts, "100000" and "125000".
                        mydb.insertMission(username ,clan,"SS","Coming Cataclysm","SS",villageGuardId,"100000","Fliyn Island","All hell broke loose at The Great Coast. Go to Fliyn Island, find what or who is causing the problem.",villitem,176123);
                        mydb.insertMission(username ,clan,"SS","Demonic Portal","SS",villageGuardId,"125000","Oni Lake","Demonic forces has opened a portal. Go with special team to seal it.Try to give 0 casualty.",villitem,176111);

                        // One revolution row per player. Every number is 0 except the fourth,
                        // which is 1.
                        mydb.insertRevolution(username,clan,0,0,0,1,0,0);

                        // One bank row per village, six in all, each with 0 in its number slot.
                        // Traveler_Merchant and "stabilizer" get none.
                        mydb.insertBankAccount(username,clan,0,"Eltriel");
                        mydb.insertBankAccount(username,clan,0,"Athdenglade");
                        mydb.insertBankAccount(username,clan,0,"Kecorath");
                        mydb.insertBankAccount(username,clan,0,"Nyranzro");
                        mydb.insertBankAccount(username,clan,0,"Sharamoon");
                        mydb.insertBankAccount(username,clan,0,"Zhenfar");

                        // This row and the city alignment row below each have seven numeric slots,
                        // all 0.
                        mydb.insertCompletedQuests(username,clan,0,0,0,0,0,0,0);

                        mydb.insertCityAlignment(username,clan,0,0,0,0,0,0,0);

                        //Now properties here
                        String propertyType = "Manor";

                        // insertPropertyListing takes the listing name first and then username and
                        // clan, unlike the other inserts, which start with username. The features
                        // text is joined from literals at compile time and reads "Forge, Sacred
                        // Chamber, Storage(500 T), Smithy, Armor Bench, Alchemy Lab, King Bed".
                        // Manors pass 1, 1 as the last two numbers.
                        mydb.insertPropertyListing("Classic Manor",username,clan,"Eltriel",propertyType,24000,
                                "Forge, Sacred Chamber, " + "Storage(500 T)"+", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        // The manors differ only in listing name, number and the storage amount in
                        // the features text. Storage runs from 300 T in Nyranzro to 700 T in
                        // Athdenglade.
                        mydb.insertPropertyListing("High Class Manor",username,clan,"Athdenglade",propertyType,32000,
                                "Forge, Sacred Chamber, " + "Storage(700 T)"+", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        mydb.insertPropertyListing("Manor",username,clan,"Kecorath",propertyType,30000,
                                "Forge, Sacred Chamber, "+ "Storage(450 T)" +", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        mydb.insertPropertyListing("Little Manor",username,clan,"Nyranzro",propertyType,25000,
                                "Forge, Sacred Chamber, "+ "Storage(300 T)"+ ", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        mydb.insertPropertyListing("Manor",username,clan,"Sharamoon",propertyType,22000,
                                "Forge, Sacred Chamber, "+ "Storage(350 T)"+ ", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        mydb.insertPropertyListing("Old Manor",username,clan,"Zhenfar",propertyType,23000,
                                "Forge, Sacred Chamber, "+ "Storage(600 T)"+ ", Smithy, Armor Bench, Alchemy Lab, King Bed",1,1);
                        // propertyType is reassigned between groups rather than passed as a
                        // literal, so each listing gets the value it held at that call. Moving a
                        // call across one of these assignments changes its stored type.
                        propertyType = "Apartment";
                        // Apartments and all business listings pass 0, 0 as the last two numbers,
                        // where manors pass 1, 1.
                        mydb.insertPropertyListing("Apartment",username,clan,"Eltriel",propertyType,15800,
                                "Comfortable Bed, Storage(300 T), Chakra Chamber, Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Apartment",username,clan,"Athdenglade",propertyType,16000,
                                "Comfortable Bed, Storage(270 T), Chakra Chamber, Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Apartment",username,clan,"Kecorath",propertyType,15000,
                                "Comfortable Bed, Storage(280 T), Chakra Chamber, Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Apartment",username,clan,"Nyranzro",propertyType,15500,
                                "Comfortable Bed, Storage(260 T), Chakra Chamber, Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Apartment",username,clan,"Sharamoon",propertyType,14000,
                                "Comfortable Bed, Storage(240 T), Chakra Chamber, Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Apartment",username,clan,"Zhenfar",propertyType,14300,
                                "Comfortable Bed, Storage(250 T), Chakra Chamber, Alchemy Lab",0,0);
                        // "BUSINESS" is set here and never changed again. The Inn, Workshop,
                        // Smithy and Alchemy Lab listings below are all stored with that type.
                        propertyType = "BUSINESS";
                        mydb.insertPropertyListing("Eltriel Inn",username,clan,"Eltriel",propertyType,8200,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);
                        mydb.insertPropertyListing("Athdenglade Inn",username,clan,"Athdenglade",propertyType,9200,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);
                        mydb.insertPropertyListing("Kecorath Inn",username,clan,"Kecorath",propertyType,9500,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);
                        mydb.insertPropertyListing("Nyranzro Inn",username,clan,"Nyranzro",propertyType,9300,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);
                        mydb.insertPropertyListing("Sharamoon Inn",username,clan,"Sharamoon",propertyType,8600,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);
                        mydb.insertPropertyListing("Zhenfar Inn",username,clan,"Zhenfar",propertyType,8000,
                                "Passive income to local quests, Free services, Inn Bed, Meditation Chamber",0,0);

                        // Workshop, Smithy and Alchemy Lab each get one listing per village, six
                        // apiece, with features text naming the single facility.
                        mydb.insertPropertyListing("Workshop",username,clan,"Eltriel",propertyType,3800,
                                "Armor Bench",0,0);
                        mydb.insertPropertyListing("Workshop",username,clan,"Athdenglade",propertyType,5000,
                                "Armor Bench",0,0);
                        mydb.insertPropertyListing("Workshop",username,clan,"Kecorath",propertyType,3000,
                                "Armor Bench",0,0);
                        mydb.insertPropertyListing("Workshop",username,clan,"Nyranzro",propertyType,3600,
                                "Armor Bench",0,0);
                        mydb.insertPropertyListing("Workshop",username,clan,"Sharamoon",propertyType,4000,
                                "Armor Bench",0,0);
                        mydb.insertPropertyListing("Workshop",username,clan,"Zhenfar",propertyType,3800,
                                "Armor Bench",0,0);

                        mydb.insertPropertyListing("Smithy",username,clan,"Eltriel",propertyType,2600,
                                "Smithy",0,0);
                        mydb.insertPropertyListing("Smithy",username,clan,"Athdenglade",propertyType,3000,
                                "Smithy",0,0);
                        mydb.insertPropertyListing("Smithy",username,clan,"Kecorath",propertyType,2600,
                                "Smithy",0,0);
                        mydb.insertPropertyListing("Smithy",username,clan,"Nyranzro",propertyType,2800,
                                "Smithy",0,0);
                        mydb.insertPropertyListing("Smithy",username,clan,"Sharamoon",propertyType,3200,
                                "Smithy",0,0);
                        mydb.insertPropertyListing("Smithy",username,clan,"Zhenfar",propertyType,3500,
                                "Smithy",0,0);

                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Eltriel",propertyType,2700,
                                "Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Athdenglade",propertyType,2950,
                                "Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Kecorath",propertyType,2800,
                                "Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Nyranzro",propertyType,3000,
                                "Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Sharamoon",propertyType,2600,
                                "Alchemy Lab",0,0);
                        mydb.insertPropertyListing("Alchemy Lab",username,clan,"Zhenfar",propertyType,3200,
                                "Alchemy Lab",0,0);

                        //Send the user to the game screen now
                        if(useradded && healthPotOk && purifiedWaterOk && healersRootOk && paperPlateOk && kitOk) {
                            // Reached only when insertNewUser and five shop inserts all returned
                            // true. The five are the first Health Pot, Purified Water, Healers
                            // Root, Paper Plate and Normal Kit rows. The results of every other
                            // insert in this handler are discarded and never affect navigation.
                            // These setters run before startActivity, so the next screen reads the
                            // new values from GlobalName. setEmail gets the name and clan
                            // joined by one space: "Kai" with "Ueno" gives "Kai Ueno".
                            gn.setEmail(recievedname + " " + clan);
                            // setUsername gets the raw typed name, and setPassword writes back the
                            // clan that getPassword supplied. After these calls, GlobalName holds
                            // the joined string from setEmail and both of its parts.
                            gn.setUsername(recievedname);
                            gn.setPassword(clan);
                            // Main_village opens while isForeground is still 1, unlike the two
                            // back paths. The onPause that follows therefore stores screen state
                            // 1010100 and sends PAUSE to BackgroundSoundService. This activity is
                            // not finished here.
                            Intent intent = new Intent(getApplicationContext(), Main_village.class);
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }else{
                            // Reached when any of the six checked results is false. The toast
                            // joins the name and useradded with a space. It shows "Kai false" when
                            // the user row failed, or "Kai true" when the user row succeeded but
                            // one of the five shop rows did not. This branch deletes nothing
                            // already written.
                            String test = recievedname+" "+useradded;
                            showCustomToast(test);
                        }
                    }else{
                        // Shown when userExists reports the pair. No insert has run at this point,
                        // so the database is left as it was.
                        showCustomToast("Name already exist");
                    }
                }
            }
        });

        //back screen here
        cl2.setOnClickListener(new View.OnClickListener() {
            // Back area handler. It does what onBackPressed does, plus a fade from 0.4 to 0.2
            // alpha on the tapped view. This activity stays on the back stack under
            // newgame_selectvillage.
            @Override
            public void onClick(View v) {
                isForeground = 0;

                v.startAnimation(new AlphaAnimation(0.4f, 0.2f));
                Intent intent = new Intent(getApplicationContext(), newgame_selectvillage.class);

                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Acts only while isForeground is 1, which covers Home, the Main_village launch and any other
     * exit apart from the two back paths. It stores 1010100 in GlobalName and sends a PAUSE intent
     * to BackgroundSoundService through startService.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName gn = ((GlobalName)getApplicationContext()) ;
        if(isForeground == 1){
            // Any value other than 1 makes the next onResume send PLAY. This line and the
            // setScreenState(1) at the end of onResume are the only two writes of the screen state
            // in this activity.
            gn.setScreenState(1010100);
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PAUSE");
            startService(serviceIntent); // Pause the player when activity is not visible
        }
    }


    /**
     * Runs on first display and on every return. Trace: Home triggers onPause, which stores
     * 1010100 and sends PAUSE. On return the state is 1010100, so PLAY goes out and the state
     * becomes 1. After a back path, onPause writes nothing, so on return the state holds whatever
     * was stored in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set back to 1 first, so that leaving again later by Home or Main_village pauses the
        // music, even after a back path had cleared the flag.
        isForeground = 1;
        GlobalName gn = ((GlobalName)getApplicationContext()) ;
        // Only equality with 1 matters here. Any other stored value, not just 1010100, triggers
        // PLAY.
        if (gn.getScreenState() != 1) {
            Intent serviceIntent = new Intent(this, BackgroundSoundService.class);
            serviceIntent.setAction("PLAY");
            startService(serviceIntent); // Resume the player when activity becomes visible
        }
        // Written after the check, so the comparison reads the value stored before this call.
        // Moving it above the if would stop PLAY from ever being sent.
        gn.setScreenState(1);
    }
}
