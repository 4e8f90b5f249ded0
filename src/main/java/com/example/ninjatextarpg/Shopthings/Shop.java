/*
 * Runs the village shop screen. On creation it reads the player's stats and location from
 * NinjaDatabase, using the username and password held by the GlobalName application object, and
 * fills the header bars and texts. It also picks five location-specific drawables. The tab row and
 * the ViewPager2 pages follow each other in both directions, and every tab change swaps the
 * shopkeeper image and picks a line from a table keyed by location and ninja tier. The tab index
 * goes out through setLuck and comes back through getLuck, and the pause and resume hooks drive
 * BackgroundSoundService.
 */
package com.example.ninjatextarpg.Shopthings;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;

import shop2.ShopPagerAdapter;

import com.example.ninjatextarpg.BackgroundSoundService;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.ingameshop;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

/**
 * Activity for one shop visit. All setup happens in onCreate; apart from the views, the only state
 * kept between callbacks is the backgroundMusicOn flag that onPause reads.
 */
public class Shop extends AppCompatActivity {


    /**
     * Created in onCreate and used only there, for the stat and location queries, each of which is
     * keyed by the same username and password pair from GlobalName.
     */
    NinjaDatabase database;
    TextView nameText;
    /**
     * Its progress and maximum are set from the chakra queries, and the percentage in chakraText
     * is then computed from the bar itself rather than from the cursor values.
     */
    ProgressBar chakraBar;



    /**
     * Its maximum comes from getMaxCan and its progress from getHealth, so a player with 80 health
     * and a stored maximum of 120 sees the bar two thirds full.
     */
    ProgressBar healthBar;
    /**
     * Column 1 of the getMaxXp row sets the maximum and column 0 sets the progress, so the bar and
     * levelNumericText show the same pair of values.
     */
    ProgressBar levelBar;
    TextView healthText;
    TextView levelText;
    TextView tierText;
    TextView chakraText;
    /**
     * Shows current and maximum experience as one string with a slash between them, for example
     * 35/100, taken from the two columns of the same row.
     */
    TextView levelNumericText;
    /**
     * The money value is shown as stored text after a label whose long o is written as a Unicode
     * escape.
     */
    TextView ryoText;
    TextView dayText;
    /**
     * Its click listener clears backgroundMusicOn before opening Main_village, the same sequence
     * onBackPressed uses, so both ways out keep the music running.
     */
    Button leaveButton;
    /**
     * Rewritten whenever a tab is applied: once at startup by the inline block, then by the tab
     * listener. It keeps its previous text when no tier case matches.
     */
    TextView dialogueText;

    /**
     * Holds the shopkeeper drawable for the selected tab; tabs 0 to 3 map to merchant, weaponry,
     * armory and trader, in that order.
     */
    ImageView merchantImage;

    /**
     * Backdrop for the whole visit. It receives the bazaar drawable of the current location once
     * and no tab change touches it again.
     */
    ImageView locationImage;


    /**
     * Code below calls getTabAt with indexes 0 to 3 and calls select on the result, so the
     * inflated layout has to provide at least four tabs.
     */
    TabLayout tabLayout;
    /**
     * Its current page is kept equal to the selected tab: the tab listener moves the pager, and
     * the page callback moves the tab row.
     */
    ViewPager2 viewPager;
    /**
     * Created with this activity as host and attached before any setCurrentItem call, because the
     * pager has no pages to move to until it has an adapter.
     */
    ShopPagerAdapter pagerAdapter;
    /**
     * Opens the ingameshop screen when tapped. onCreate sets it to View.GONE when getDefense
     * returns 1, and a GONE view receives no touches.
     */
    ImageView shopImage;
    /**
     * 1 while the player stays on this screen. Both paths to Main_village set it to 0 just before
     * navigating, so onPause skips the PAUSE request and the music carries on. onResume sets it
     * back to 1.
     */
    int backgroundMusicOn = 1;

    /**
     * Handles the system Back key: keeps the music running, opens Main_village and replaces the
     * transition with a fade.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must change before the pause that the navigation causes, because onPause checks this
        // flag and pauses the music only when it is 1.
        backgroundMusicOn = 0;
        Intent intent = new Intent(getApplicationContext(),Main_village.class);
        startActivity(intent);
        // overridePendingTransition applies to the transition just requested, so it has to come
        // directly after startActivity to give that start the fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Builds the screen in one pass: it finds the views, loads the stats, resolves the location
     * drawables and applies the stored tab, then registers the tab and page listeners. The
     * listeners are added last, so the startup tab selection does not run them, and the first
     * image and dialogue line come from the inline block instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups search the view tree this
        // call inflates.
        setContentView(R.layout.shop);
        // Gives the transition into this screen a fade instead of the default window animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        nameText = findViewById(R.id.textViewName);
        healthText = findViewById(R.id.textViewHealth);
        leaveButton = findViewById(R.id.button7);
        tabLayout= findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager2);
        merchantImage = findViewById(R.id.imageView52);
        locationImage = findViewById(R.id.imageView51);
        shopImage = findViewById(R.id.imageView107);

        pagerAdapter = new ShopPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // A fresh helper for each creation. Each query below returns its own Cursor, and every one
        // is closed once its value has been read.
        database = new NinjaDatabase(Shop.this);
        // The cast works only when GlobalName is the application class declared for the app; with
        // any other application object it throws ClassCastException.
        GlobalName globalName = (GlobalName) getApplicationContext();
        chakraBar = findViewById(R.id.progressChakraBar);
        levelBar = findViewById(R.id.progressBarLvlProggres);
        healthBar = findViewById(R.id.progressHealthbar);

        nameText = findViewById(R.id.textViewName);

        dialogueText = findViewById(R.id.textView);

        healthText = findViewById(R.id.textViewHealth);
        levelText = findViewById(R.id.textViewLvl);
        tierText = findViewById(R.id.textViewTier);
        chakraText = findViewById(R.id.textViewChakra);
        levelNumericText = findViewById(R.id.textViewLvlNumeric);
        ryoText = findViewById(R.id.textViewRyo);
        dayText = findViewById(R.id.textViewDay);
        // A value of 1 from getDefense takes the shop icon out of the layout entirely, so its
        // click listener, set further down, never runs on that visit.
        if (globalName.getDefense()==1){
            shopImage.setVisibility(View.GONE);
        }



        // Shows the values from getUsername and getPassword joined by a single space.
        nameText.setText(globalName.getUsername()+" "+globalName.getPassword());

        // Reset on every creation. onPause reads this value and skips the music pause only when it
        // is 1, so with this 0 pausing is allowed unless something sets 1 before then.
        globalName.setMissionStep(0);


            // Eight single-value queries keyed by the same username and password. Each is read
            // only at its first row and column 0, except the getMaxXp cursor, which also supplies
            // column 1.
            Cursor healcheck = database.getHealth(globalName.getUsername(), globalName.getPassword());
            Cursor leveltext = database.getLevel(globalName.getUsername(), globalName.getPassword());
            Cursor Chakracheck = database.getChakra(globalName.getUsername(), globalName.getPassword());
            Cursor ninjaTierCursor = database.getNinjaTier(globalName.getUsername(), globalName.getPassword());
            Cursor maxChakraCursor = database.getMaxChakra(globalName.getUsername(), globalName.getPassword());
            Cursor experienceCursor = database.getMaxXp(globalName.getUsername(), globalName.getPassword());
            // Its value is used only as the health bar's maximum and is never shown as text.
            Cursor maxCanCursor = database.getMaxCan(globalName.getUsername(), globalName.getPassword());
            Cursor moneyCursor = database.getMoney(globalName.getUsername(), globalName.getPassword());
            // Stays empty when any of the eight cursors has no row. An empty tier matches none of
            // the dialogue switch cases, so dialogueText then keeps its layout text.
            String ninjaTier = "";
            // moveToFirst returns false on an empty result, and && stops at the first false. The
            // header is therefore filled only when all eight queries found a row, and the cursors
            // after a failing one are never moved.
            if (moneyCursor.moveToFirst() && healcheck.moveToFirst() && leveltext.moveToFirst() && Chakracheck.moveToFirst()
                    && ninjaTierCursor.moveToFirst() && maxChakraCursor.moveToFirst() && experienceCursor.moveToFirst() && maxCanCursor.moveToFirst()) {
                // The health text shows the stored string as is, while the bar below parses the
                // same string as an int.
                String myHealth = healcheck.getString(0);
                String myLevel = leveltext.getString(0);
                // Parsed once and reused as the chakra bar's progress. Integer.parseInt throws
                // NumberFormatException when the column is null or not a whole number.
                int Chakra = Integer.parseInt(Chakracheck.getString(0));
                healthText.setText("Health:" + myHealth);
                levelText.setText("Level:" + myLevel);
                tierText.setText("Ninja Tier: " + ninjaTierCursor.getString(0));
                // Kept for the dialogue tables, whose switch cases compare only against F, D, C,
                // B, A, S and SS.
                ninjaTier = ninjaTierCursor.getString(0);
                // Column 0 is current experience and column 1 the maximum, so a row of 35 and 100
                // shows as 35/100.
                levelNumericText.setText(experienceCursor.getString(0) + "/" + experienceCursor.getString(1));
                ryoText.setText("Ry\u014d:" + moneyCursor.getString(0));

                // Maximum first, then progress, because ProgressBar clamps progress to the current
                // maximum. With a maximum of 250 and 180 experience, setting progress first
                // against a maximum of 100 would store 100.
                levelBar.setMax(Integer.valueOf(experienceCursor.getString(1)));
                levelBar.setProgress(Integer.valueOf(experienceCursor.getString(0)));
                // Same order as the experience bar: the getMaxCan value sets the limit before the
                // health value is applied.
                healthBar.setMax(Integer.valueOf(maxCanCursor.getString(0)));
                healthBar.setProgress(Integer.valueOf(healcheck.getString(0)));
                // Maximum from getMaxChakra first, then the chakra parsed above, so the clamp uses
                // the player's own limit.
                chakraBar.setMax(Integer.valueOf(maxChakraCursor.getString(0)));
                chakraBar.setProgress(Chakra);
            }else {

                // Only the health and level texts change on failure. The bars keep their layout
                // values and the tier stays empty.
                healthText.setText("Can t find data");
                levelText.setText("Can t find data");

            }
            // The close calls sit outside the if block, so every cursor is closed whether or not
            // the rows were found.
            healcheck.close();
            leveltext.close();
            Chakracheck.close();
            maxChakraCursor.close();
            ninjaTierCursor.close();
            experienceCursor.close();
            maxCanCursor.close();
            moneyCursor.close();


            // Integer math on the bar's own values, which also covers the failure branch where the
            // bar keeps its layout values. For 46 chakra out of 150 this is 4600 / 150 = 30, with
            // the fraction dropped.
            int iChakraProgress = chakraBar.getProgress() * 100 / chakraBar.getMax();
            // Shows the whole-number percentage computed above, so 30 appears as Chakra 30%.
            chakraText.setText("Chakra " + iChakraProgress + "%");




        // Writes 2 through setKarma on every visit; nothing else on this screen reads that value.
        globalName.setKarma(2);

        // The leave button works like Back: it dims the button, keeps the music going and opens
        // Main_village with a fade.
        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates the button's opacity from 0.4 down to 0.2 as touch feedback.
                AlphaAnimation animation1 = new AlphaAnimation(0.4f, 0.2f);
                v.startAnimation(animation1);
                // Cleared before startActivity so that the onPause triggered by the new activity
                // sees 0 and leaves the music running.
                backgroundMusicOn = 0;
                Intent intent = new Intent(getApplicationContext(),Main_village.class);
                startActivity(intent);
                // Must follow startActivity directly to replace that transition's animation with a
                // fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Values 0 to 3 choose merchant, weaponry, armory and trader. Any other value skips the
        // selection block below, and the dialogue block then follows whatever tab the tab row
        // shows after inflation.
        int selectedTab = globalName.getLuck(); //luck selected tab
        // All five stay null when the location query finds no row or returns a value outside the
        // six handled ones; setImageDrawable(null) then shows no image.
        Drawable merchant = null;
        Drawable weaponry = null;
        Drawable armory = null;
        Drawable trader = null;
        Drawable bazaar = null;

        // 666 is Eltriel, 1 to 5 are Athdenglade, Kecorath, Nyranzro, Sharamoon and Zhenfar
        Cursor getLocation = database.getLocation(globalName.getUsername(), globalName.getPassword());
        // Location is read here to choose the drawables and read again further down for the
        // dialogue tables.
        if (getLocation.moveToFirst())
        {

           // Declared inside this if block, so it is gone once the block ends; the dialogue code
           // therefore runs its own location query.
           int location = getLocation.getInt(0);

            // Each branch builds resource names as town prefix plus role suffix and resolves them
            // at run time with getIdentifier. Location 4 with the armory suffix, for example,
            // looks up sharamoon_armory among this package's drawables.
            if (location == 666) {
                // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
                // throws Resources.NotFoundException, so all thirty names across the six branches
                // must exist.
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("eltriel_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("eltriel_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("eltriel_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("eltriel_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("eltriel_bazaar", "drawable", this.getPackageName()));
            } else if (location == 1) {
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("athdenglade_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("athdenglade_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("athdenglade_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("athdenglade_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("athdenglade_bazaar", "drawable", this.getPackageName()));
            } else if (location == 2) {
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("kecorath_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("kecorath_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("kecorath_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("kecorath_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("kecorath_bazaar", "drawable", this.getPackageName()));

            } else if (location == 3) {
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("nyranzro_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("nyranzro_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("nyranzro_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("nyranzro_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("nyranzro_bazaar", "drawable", this.getPackageName()));
            } else if (location == 4) {
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("sharamoon_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("sharamoon_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("sharamoon_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("sharamoon_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("sharamoon_bazaar", "drawable", this.getPackageName()));
            } else if (location == 5) {
                merchant = this.getResources().getDrawable(this.getResources().getIdentifier("zhenfar_merchant", "drawable", this.getPackageName()));
                weaponry = this.getResources().getDrawable(this.getResources().getIdentifier("zhenfar_weaponry", "drawable", this.getPackageName()));
                armory = this.getResources().getDrawable(this.getResources().getIdentifier("zhenfar_armory", "drawable", this.getPackageName()));
                trader = this.getResources().getDrawable(this.getResources().getIdentifier("zhenfar_trader", "drawable", this.getPackageName()));
                bazaar = this.getResources().getDrawable(this.getResources().getIdentifier("zhenfar_bazaar", "drawable", this.getPackageName()));
            }
        }
        // Closed as soon as the int is read, before any drawable is applied.
        getLocation.close();
        // The bazaar drawable backs all four tabs; the tab listener never changes it.
        locationImage.setImageDrawable(bazaar);

        // Restores the tab saved on an earlier visit. The tab listener is not registered yet, so
        // this selection moves the pager and the tab row without running any dialogue code.
        if (selectedTab == 0){
            // The pager's page callback is also registered later, so this jump does not call back
            // into the tab row.
            viewPager.setCurrentItem(0);
            // select updates getSelectedTabPosition, which the dialogue block below reads to
            // choose both the image and the line.
            tabLayout.getTabAt(0).select();
            // The dialogue block sets the same drawable again for the same tab, so the final image
            // is the same with or without this call.
            merchantImage.setImageDrawable(merchant);
        }
        else if (selectedTab == 1){
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            merchantImage.setImageDrawable(weaponry);
        }
        else if (selectedTab ==2){
            viewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
            merchantImage.setImageDrawable(armory);

        }
        else if (selectedTab == 3){
            viewPager.setCurrentItem(3);
            tabLayout.getTabAt(3).select();
            merchantImage.setImageDrawable(trader);

        }

        // Starts at 0 and keeps that value when the query finds no row. Zero matches none of the
        // location branches, so the shopkeeper image is still set but dialogueText keeps its
        // layout text.
        int location =0;
        // A second query for the same value, needed because the earlier location variable no
        // longer exists at this point.
        Cursor getLoc = database.getLocation(globalName.getUsername(), globalName.getPassword());
        if (getLoc.moveToFirst()){
            location = getLoc.getInt(0);
        }
        // Closed before the dialogue block, which needs only the int read above.
        getLoc.close();

        // Reads the tab row rather than selectedTab, so it still picks a table when selectedTab
        // was out of range and the row kept its default tab.
        if (tabLayout.getSelectedTabPosition() == 0){
            // Tab 0 shows the merchant. Within each tab the line is chosen by location first and
            // then by tier.
            merchantImage.setImageDrawable(merchant);
            // First row of the merchant table, for location 1, with one line per tier from F up to
            // SS.
            if (location ==1){
                // A switch on a String compares with equals, so matching is exact and
                // case-sensitive: a tier stored as f or with trailing spaces reaches no case, and
                // the text stays as it was.
                switch (ninjaTier) {
                    // Each case ends in break. Without it Java would fall through, and the next
                    // tier's line would overwrite this one in the same pass.
                    case "F": dialogueText.setText("Athdenglade's Greatest merchant salutes you newcomer");
                        break;
                    case "D": dialogueText.setText("Youuu. Any item I can help with?");
                        break;
                    case "C": dialogueText.setText("Oh I know thee. Wanna browse some necklace");
                        break;
                    case "B": dialogueText.setText("Local Forces are training more lately. They even started to restrict our schedule");
                        break;
                    case "A" : dialogueText.setText("Heheeey. My friends say you were making heroic things...");
                        break;
                    case "S": dialogueText.setText("I knew one day you will get to the S rank");
                        break;
                    case "SS" : dialogueText.setText("My Greatest customer, I welcome thee");
                        break;
                }
            }
            else if (location ==2){

                // Worked case: location 2 with tier B on tab 0 shows the kecorath_merchant
                // drawable and the line about the cousin who saw a dragon.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hello newbie");
                        break;
                    case "D": dialogueText.setText("Even traders started to delay bringing goods. Village orders say in some cases they must have a ninja to travel freely");
                        break;
                    case "C": dialogueText.setText("Those Sharamoon people they think demon blood can make them loyal. May revolution success");
                        break;
                    case "B": dialogueText.setText("My cousin saw a dragon while fishing. He's lying right?");
                        break;
                    case "A" : dialogueText.setText("Giants are coming from unknown lands, vampires waking up from their slumber. Not the time I was hoping for, at least trade is working as usual");
                        break;
                    case "S": dialogueText.setText("As usual, my lord");
                        break;
                    case "SS" : dialogueText.setText("The G.O.A.T.");
                        break;
                }
            }
            else if (location ==3){

                // The location 3 row has an identical copy in onTabSelected. Both copies must stay
                // the same, or the line seen on first opening this tab will differ from the one
                // seen after switching back to it.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hello You.you.(Hindu Accent)");
                        break;
                    case "D": dialogueText.setText("Steward and bank is funding something, Im sure of that. Maybe our daimyo is planning a scheme");
                        break;
                    case "C": dialogueText.setText("That wandering merchant, he doesn't even pay tax to any daimyo");
                        break;
                    case "B": dialogueText.setText("Roads are becoming more dangerous lately be careful!");
                        break;
                    case "A" : dialogueText.setText("Sea is more harsh lately. Some fisherman says something moving deep down below");
                        break;
                    case "S": dialogueText.setText("People say there is a great wanderer around here. A powerful one...");
                        break;
                    case "SS" : dialogueText.setText("May riches flow to you");
                        break;
                }
            }
            else if (location == 4){

                // Location 4 merchant row. As in every row, S and SS are separate cases, and SS is
                // not treated as a longer form of S.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hello HELLOO!. Browse the goods will ya!");
                        break;
                    case "D": dialogueText.setText("Did I see you before? Yeah, shoppin' are we?");
                        break;
                    case "C": dialogueText.setText("Empress was lookin stressed lately. Must be about those Revolutionists");
                        break;
                    case "B": dialogueText.setText("Adventurers say, up on the mountains living different creatures never seen before. Dawn of a new era huh?");
                        break;
                    case "A" : dialogueText.setText("Oh you. Becoming famous are we?");
                        break;
                    case "S": dialogueText.setText("Night Bless you sire");
                        break;
                    case "SS" : dialogueText.setText("Welcome my lord");
                        break;
                }
            }
            else if (location ==5){

                // Location 5 merchant row. A tier outside the seven listed values leaves the text
                // from the layout or from the previous tab.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hi! Trader just brought new goods. Take a look");
                        break;
                    case "D": dialogueText.setText("Howdy");
                        break;
                    case "C": dialogueText.setText("People say Nyranzro have lost some ninja to an organization called revolution cult. Not our problem I guess");
                        break;
                    case "B": dialogueText.setText("Oh the problem solver");
                        break;
                    case "A" : dialogueText.setText("May mist guide you");
                        break;
                    case "S": dialogueText.setText("Trade goes as usual my lord");
                        break;
                    case "SS" : dialogueText.setText("Howdy Highness");
                        break;
                }
            }
            else if (location ==666){

                // 666 is the only location outside 1 to 5. It has its own branch here and in every
                // other tab table.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("I saw an adventurer talking about vampires. He said he saw a hoard of them on northland. They must have a lair around that area");
                        break;
                    case "D": dialogueText.setText("I was an adventurer like you once. Then I learned in Shinobi fight a bow can be very useless");
                        break;
                    case "C": dialogueText.setText("Welcome fellow ninja. Wanna buy some goods");
                        break;
                    case "B": dialogueText.setText("Even you becoming famous around here");
                        break;
                    case "A" : dialogueText.setText("You are following the steps of elder daimyos, careful around revolution cult. They want a powerful figure to lead them");
                        break;
                    case "S": dialogueText.setText("Some folk say you will bring golden age to the land.  My lord...");
                        break;
                    case "SS" : dialogueText.setText("Eltriel merchant salutes you");
                        break;
                }
            }
        }
        else if (tabLayout.getSelectedTabPosition() == 1){
            // The weaponry drawable was resolved from the location, so at location 2 this is
            // kecorath_weaponry, or no image when the location matched no branch.
            merchantImage.setImageDrawable(weaponry);
            if (location ==1){
                // Worked case: location 1 with tier F on tab 1 shows the line offering a spear or
                // kunai.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Another newbie, wanna buy a spear or kunai");
                        break;
                    case "D": dialogueText.setText("I heard you are working for villages. Good job soldier");
                        break;
                    case "C": dialogueText.setText("Be wary of northern folk soldier. They are becoming more cunning these days");
                        break;
                    case "B": dialogueText.setText("Have you heard about the cult. I think they can achieve their goal over time");
                        break;
                    case "A" : dialogueText.setText("Some ninja patrol teams have reported vampire sighting. Be aware of them lad");
                        break;
                    case "S": dialogueText.setText("Great weapons my lord all in my shop");
                        break;
                    case "SS" : dialogueText.setText("Salute to you");
                        break;
                }
            }
            else if (location ==2){

                // Location 2 weaponry row, duplicated in the tab listener; both copies need the
                // same edits.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hello there. Kunai?");
                        break;
                    case "D":  dialogueText.setText("Whats up, Kunai?");
                        break;
                    case "C":  dialogueText.setText("Oh there you are many travelers comes here lately, wonder why");
                        break;
                    case "B":  dialogueText.setText("Here here, Best of Eltriel weapons!");
                        break;
                    case "A" :  dialogueText.setText("Magical folk roaming around. Be careful about your chakra mate");
                        break;
                    case "S":  dialogueText.setText("My maaan. You were doing such great things lately. I would call you my lord if I wasn't know you before");
                        break;
                    case "SS" :  dialogueText.setText("The lord yes. They even force me to call you by that now");
                        break;
                }

            }
            else if (location ==3){

                // Location 3 weaponry row. Its A line is one of the lines that switch on tier
                // alone, with no other game state involved.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("You are working for cities are you? Such a waste");
                        break;
                    case "D": dialogueText.setText("Your skill grows, I see a legend material on you lad. I hope you shall make right desicions");
                        break;
                    case "C": dialogueText.setText("Steward takes our taxes and where it goes? To the Empress, in return we get what?");
                        break;
                    case "B": dialogueText.setText("Old heads say chakras origin comes from Empress. What a great deciever Empress");
                        break;
                    case "A" : dialogueText.setText("May revolution take the world");
                        break;
                    case "S": dialogueText.setText("My lord your tales are famous around local inn you know");
                        break;
                    case "SS" : dialogueText.setText("Salutes to you my lord");
                        break;
                }
            }
            else if (location == 4){

                // Location 4 weaponry row, selected only when location is exactly 4.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Axe or sword. What is your choice?");
                        break;
                    case "D": dialogueText.setText("May night consumes enemies of Empress");
                        break;
                    case "C": dialogueText.setText("I heard zhenfar people are using their mist technique to infiltrate our villages. Can't say empress took any action about that");
                        break;
                    case "B": dialogueText.setText("Last month realm had a tax cut Maybe new shinobi forces are doing their job");
                        break;
                    case "A" : dialogueText.setText("I see you are becoming a legend around here. Careful who you serve alright");
                        break;
                    case "S": dialogueText.setText("I salute those who are making themselves legend around folk");
                        break;
                    case "SS" : dialogueText.setText("Such Legendary time may we survive such battles");
                        break;
                }
            }
            else if (location ==5){

                // Location 5 weaponry row; each case writes dialogueText once and then leaves the
                // switch.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Weaponry at your service");
                        break;
                    case "D": dialogueText.setText("A dedicated shinobi must walk with mist");
                        break;
                    case "C": dialogueText.setText("May the great fog takes hold");
                        break;
                    case "B": dialogueText.setText("Personally, I should say that wandering merchant has a lot of interesting goods I'm sure he steal them");
                        break;
                    case "A" : dialogueText.setText("Here to replenish your arms, Suit yourself");
                        break;
                    case "S": dialogueText.setText("Aah you are here at last, Salutes");
                        break;
                    case "SS" : dialogueText.setText("May the reign of royalty be long");
                        break;
                }
            }
            else if (location ==666){

                // Weaponry row for location 666. Note that the location-2 row above mentions
                // Eltriel weapons; lines carry no link to the location they are filed under beyond
                // this branch.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("I bid thee welcome");
                        break;
                    case "D": dialogueText.setText("I saw a ninja throwing a kunai, missed a lot cen't blame him. Afterall throwing kunai have a trick that only Kecorath masters know");
                        break;
                    case "C": dialogueText.setText("Cheers mate, take some weapon with you wilderness is dangerous");
                        break;
                    case "B": dialogueText.setText("New shinobi rises over time. Try not to go rogue will you. People need warriors like you");
                        break;
                    case "A" : dialogueText.setText("Empresses reign is failing. After all, these demons are not natural to this world");
                        break;
                    case "S": dialogueText.setText("My lord");
                        break;
                    case "SS" : dialogueText.setText("I never saw such jutsu before. Salute to you my lord");
                        break;
                }
            }
        }
        else if (tabLayout.getSelectedTabPosition() == 2){
            // armory is null when the location query found no row or a value outside the six
            // handled ones, and the view is then cleared.
            merchantImage.setImageDrawable(armory);
            if (location ==1){
                // Worked case: location 1 with tier S on tab 2 shows the line about great weapons,
                // the same text used for location 1, tier S on tab 1.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Another F tier shinobi huh. wanna buy somethin'");
                        break;
                    case "D": dialogueText.setText("I had a merchant friend from Zhenfar , He said giants are started to come to our land. I wonder how to communicate with them");
                        break;
                    case "C": dialogueText.setText("I wonder what being vampire feels like. Surely Obeying the most powerfull one's order can be such drag");
                        break;
                    case "B": dialogueText.setText("It is good to see my armors are protecting people");
                        break;
                    case "A" : dialogueText.setText("The cult started to have a lot of connections lately. Even some of our shinobi gone rogue to join them");
                        break;
                    case "S": dialogueText.setText("Great weapons my lord all in my shop");
                        break;
                    case "SS" : dialogueText.setText("May Athdenglade survive those times my lord");
                        break;
                }
            }
            else if (location ==2){

                // Location 2 armory row, mirrored in the listener under the same tab and location.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Armors for the best");
                        break;
                    case "D": dialogueText.setText("Forged for shinobi");
                        break;
                    case "C": dialogueText.setText("Be quick things are going fast lately");
                        break;
                    case "B": dialogueText.setText("Me Amigoo, Here");
                        break;
                    case "A" : dialogueText.setText("Local inn just put a wager about Empresses downfall. I say land is burning but they even try to profit on that too");
                        break;
                    case "S": dialogueText.setText("I put a wager on you my lord may you become ruler of this land");
                        break;
                    case "SS" : dialogueText.setText("Take a look Your Highness");
                        break;
                }
            }
            else if (location ==3){

                // Location 3 armory row. Worked case: tier B here shows the warning about the full
                // moon.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Once we had the stars then those sharamoon folk came and now because of them the world have to use chakra to make living");
                        break;
                    case "D": dialogueText.setText("Another shinobi who wants to browse, I hope");
                        break;
                    case "C": dialogueText.setText("You are the one that my friend told me, no? Consider joining our saviors");
                        break;
                    case "B": dialogueText.setText("Hello warrior be careful on full moon. Some of my friends got lost");
                        break;
                    case "A" : dialogueText.setText("Some folk say wraiths are the ones who lived a poor life because of empresses laws");
                        break;
                    case "S": dialogueText.setText("A new legend is rising to rule over our realm");
                        break;
                    case "SS" : dialogueText.setText("Greetings sire");
                        break;
                }
            }
            else if (location == 4){

                // Location 4 armory row, reached only when the tab row reports position 2.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hi customer careful where you going friend, some reports say goblins are gathering, becoming allies with each other");
                        break;
                    case "D": dialogueText.setText("Wild is formidable friend. Wear an armor and make yourself shielded from enemies");
                        break;
                    case "C": dialogueText.setText("Stars guide you friend");
                        break;
                    case "B": dialogueText.setText("Take a look around friend, times are getting harder even I don't have limitless supplies");
                        break;
                    case "A" : dialogueText.setText("While I was travelling to find some ores I came across with a monk he said that northern part of this land is house to centaurs. I have never seen those creatures");
                        break;
                    case "S": dialogueText.setText("May your chakra rise with moon sire");
                        break;
                    case "SS" : dialogueText.setText("You are the living answer of what is power, my lord");
                        break;
                }
            }
            else if (location ==5){

                // Location 5 armory row; an empty tier from a failed stats read falls through
                // every case.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Armor is essential to win a fight especially for a new shinobi like you");
                        break;
                    case "D": dialogueText.setText("Every adventurer needs armor especially the ones with high ambition");
                        break;
                    case "C": dialogueText.setText("Great fog guides you");
                        break;
                    case "B": dialogueText.setText("Our ancestors has the ability to call clouds from skies. Now we have that Empress");
                        break;
                    case "A" : dialogueText.setText("Your steps are like the great elder who walks on clouds");
                        break;
                    case "S": dialogueText.setText("Some unearthly creatures have started to invade our world my lord. I wish you good luck");
                        break;
                    case "SS" : dialogueText.setText("I hope my goods are worthy for you");
                        break;
                }
            }
            else if (location ==666){

                // Armory row for location 666, the last armory branch.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("You look more like a grocer than a Full fledged shinobi, You have to wear some of these");
                        break;
                    case "D": dialogueText.setText("Long ago we had trolls around those hills. Their skin were really useful on armor making");
                        break;
                    case "C": dialogueText.setText("Making these armors with efficient for you shinobi fighters");
                        break;
                    case "B": dialogueText.setText("Even if I possess some chakra reserve it is not compatible for fighting,So I use it on armor bench to make armors. That is the armorers work");
                        break;
                    case "A" : dialogueText.setText("Did you see that angelic armor things. Once that merchant allowed me to test them. Couldn't even put a scratch on it");
                        break;
                    case "S": dialogueText.setText("Welcomes to you");
                        break;
                    case "SS" : dialogueText.setText("Salute to those who have fallen and risen");
                        break;
                }
            }
        }
        else if (tabLayout.getSelectedTabPosition() == 3){
            // The trader drawable for the resolved town, for example zhenfar_trader at location 5.
            merchantImage.setImageDrawable(trader);
            if (location ==1){
                // Worked case: location 1 with tier SS on tab 3 shows the one-word greeting Sire.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("You know what they say about traders. We can take your item and make it something else");
                        break;
                    case "D": dialogueText.setText("Even goblins can't take my goods");
                        break;
                    case "C": dialogueText.setText("I live for profit and trade");
                        break;
                    case "B": dialogueText.setText("That wandering merchant, he is making profit from fallen adventurers like you");
                        break;
                    case "A" : dialogueText.setText("Bring me more item, if you daaare");
                        break;
                    case "S": dialogueText.setText("Welcome thee your highness, here for trade?");
                        break;
                    case "SS" : dialogueText.setText("Sire");
                        break;
                }
            }
            else if (location ==2){

                // Location 2 trader row. The F line writes the long o in Ryō with the same Unicode
                // escape as the money label.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Trading is not the only way to profit you know. Locals can give you Ry\u014d if you help them");
                        break;
                    case "D": dialogueText.setText("Work work");
                        break;
                    case "C": dialogueText.setText("Time for another travel I guess");
                        break;
                    case "B": dialogueText.setText("Transporting goods became harder because of those goblins");
                        break;
                    case "A" : dialogueText.setText("I came across a griffin once, I was lucky cuz a white haired guy came to my help and saved me.");
                        break;
                    case "S": dialogueText.setText("My lord did you know, a long time ago world was shaped itself occasionally");
                        break;
                    case "SS" : dialogueText.setText("What's up my lord");
                        break;
                }
            }
            else if (location ==3){

                // Location 3 trader row, duplicated verbatim in the listener.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Have you ever tried to help locals. It is boring at first but in time your ninja tier can affect your money gain from such jobs");
                        break;
                    case "D": dialogueText.setText("You are welcomed");
                        break;
                    case "C": dialogueText.setText("Can you bring me high tier items I assure you will make a lot of profit from it");
                        break;
                    case "B": dialogueText.setText("Southlanders say they are being plundered by sea folk what does Empress do?");
                        break;
                    case "A" : dialogueText.setText("Mines are important to nyranzro but trade can make us more rich than mines");
                        break;
                    case "S": dialogueText.setText("Folk can rally around a strong leader. My lord");
                        break;
                    case "SS" : dialogueText.setText("May you rule with courage my lord");
                        break;
                }
            }
            else if (location == 4){

                // Location 4 trader row. This row's SS case is the only place its eagle line
                // appears on this tab.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Welcome to Sharamoon adventurer");
                        break;
                    case "D": dialogueText.setText("I heard you are working for people. At least making profit from it will ya");
                        break;
                    case "C": dialogueText.setText("Northland can be very dangerous. I heard there is werewolves living there");
                        break;
                    case "B": dialogueText.setText("Now we cannot trade with Nyranzro traders they don't want to buy our goods");
                        break;
                    case "A" : dialogueText.setText("May Great Star guide you Hero");
                        break;
                    case "S": dialogueText.setText("You look great my lord");
                        break;
                    case "SS" : dialogueText.setText("Once I saw a great eagle flying towards the sea wonder where it goes");
                        break;
                }
            } else if (location ==5){

                // Location 5 trader row; with no matching tier the text is left from the previous
                // state.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("Hi adventurer, It is my job to ensure we have a good economy");
                        break;
                    case "D": dialogueText.setText("They say great treasure can bring a dragon to your doorstep, so we travelers sometimes go and pay tribute to wild");
                        break;
                    case "C": dialogueText.setText("Aha I know you, will you trade adventurer?");
                        break;
                    case "B": dialogueText.setText("A hero is rising, will you make me rich as well");
                        break;
                    case "A" : dialogueText.setText("Welcome Mr.lord candidate may your adventure be safe as it can be.");
                        break;
                    case "S": dialogueText.setText("Mr.Lord I salute thee");
                        break;
                    case "SS" : dialogueText.setText("You, my highness are welcome");
                        break;
                }
            }
            else if (location ==666){

                // Trader row for location 666, the last branch of the startup tables.
                switch (ninjaTier) {
                    case "F": dialogueText.setText("You can make more money from labour jobs if your rank was higher you know.");
                        break;
                    case "D": dialogueText.setText("I like my job, taking from someone to sell it to another");
                        break;
                    case "C": dialogueText.setText("High quality item means more profit lad. I have a lot of friends who can make such items more profitable");
                        break;
                    case "B": dialogueText.setText("Connection with other cities are important you know. Sometimes I travel around to make more profit");
                        break;
                    case "A" : dialogueText.setText("One of my blacksmith friend is just like a wizard, he upgrades my assets like magic");
                        break;
                    case "S": dialogueText.setText("What's up your highness");
                        break;
                    case "SS" : dialogueText.setText("I'd like to purchase some of your items sire");
                        break;
                }
            }
        }


        // Copies for the anonymous listener. An inner class may read only effectively final
        // locals, and location, ninjaTier and each drawable are assigned more than once above.
        Drawable finalMerchant = merchant;
        int finalLocation = location;
        String finalNinjaTier = ninjaTier;
        Drawable finalWeaponry = weaponry;
        Drawable finalArmory = armory;
        Drawable finalTrader = trader;
        // Registered after the startup selection, so it runs only for later taps and swipes. It
        // moves the pager, saves the index and redraws the shopkeeper image and the line.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the page matching the chosen tab; for a tap, this is what
                // moves the visible page.
                viewPager.setCurrentItem(tab.getPosition());

                // Stores the position through setLuck; onCreate reads it back through getLuck so
                // the next visit opens on this tab.
                globalName.setLuck(tab.getPosition());
                // Same branching as the startup block but over the captured copies. Stats changed
                // while this screen is open do not reach the dialogue until the activity is
                // created again.
                if (tab.getPosition() == 0) {
                    // The captured merchant drawable, fixed when the listener was created, so
                    // every return to tab 0 shows the same image.
                    merchantImage.setImageDrawable(finalMerchant);
                    // Location 1 merchant row, a duplicate of the startup row. Edits must be made
                    // in both places.
                    if (finalLocation ==1){
                        // Switches on the captured tier; an empty tier from a failed read matches
                        // no case here either.
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Athdenglade's Greatest merchant salutes you newcomer");
                                break;
                            case "D": dialogueText.setText("Youuu. Any item I can help with?");
                                break;
                            case "C": dialogueText.setText("Oh I know thee. Wanna browse some necklace");
                                break;
                            case "B": dialogueText.setText("Local Forces are training more lately. They even started to restrict our schedule");
                                break;
                            case "A" : dialogueText.setText("Heheeey. My friends say you were making heroic things...");
                                break;
                            case "S": dialogueText.setText("I knew one day you will get to the S rank");
                                break;
                            case "SS" : dialogueText.setText("My Greatest customer, I welcome thee");
                                break;
                        }
                    }
                    else if (finalLocation ==2){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hello newbie");
                                break;
                            case "D": dialogueText.setText("Even traders started to delay bringing goods. Village orders say in some cases they must have a ninja to travel freely");
                                break;
                            case "C": dialogueText.setText("Those Sharamoon people they think demon blood can make them loyal. May revolution success");
                                break;
                            case "B": dialogueText.setText("My cousin saw a dragon while fishing. He's lying right?");
                                break;
                            case "A" : dialogueText.setText("Giants are coming from unknown lands, vampires waking up from their slumber. Not the time I was hoping for, at least trade is working as usual");
                                break;
                            case "S": dialogueText.setText("As usual, my lord");
                                break;
                            case "SS" : dialogueText.setText("The G.O.A.T.");
                                break;
                        }

                    }
                    else if (finalLocation ==3){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hello You.you.(Hindu Accent)");
                                break;
                            case "D": dialogueText.setText("Steward and bank is funding something, Im sure of that. Maybe our daimyo is planning a scheme");
                                break;
                            case "C": dialogueText.setText("That wandering merchant, he doesn't even pay tax to any daimyo");
                                break;
                            case "B": dialogueText.setText("Roads are becoming more dangerous lately be careful!");
                                break;
                            case "A" : dialogueText.setText("Sea is more harsh lately. Some fisherman says something moving deep down below");
                                break;
                            case "S": dialogueText.setText("People say there is a great wanderer around here. A powerful one...");
                                break;
                            case "SS" : dialogueText.setText("May riches flow to you");
                                break;
                        }
                    }
                    else if (finalLocation == 4){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hello HELLOO!. Browse the goods will ya!");
                                break;
                            case "D": dialogueText.setText("Did I see you before? Yeah, shoppin' are we?");
                                break;
                            case "C": dialogueText.setText("Empress was lookin stressed lately. Must be about those Revolutionists");
                                break;
                            case "B": dialogueText.setText("Adventurers say, up on the mountains living different creatures never seen before. Dawn of a new era huh?");
                                break;
                            case "A" : dialogueText.setText("Oh you. Becoming famous are we?");
                                break;
                            case "S": dialogueText.setText("Night Bless you sire");
                                break;
                            case "SS" : dialogueText.setText("Welcome my lord");
                                break;
                        }
                    }
                    else if (finalLocation ==5){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hi! Trader just brought new goods. Take a look");
                                break;
                            case "D": dialogueText.setText("Howdy");
                                break;
                            case "C": dialogueText.setText("People say Nyranzro have lost some ninja to an organization called revolution cult. Not our problem I guess");
                                break;
                            case "B": dialogueText.setText("Oh the problem solver");
                                break;
                            case "A" : dialogueText.setText("May mist guide you");
                                break;
                            case "S": dialogueText.setText("Trade goes as usual my lord");
                                break;
                            case "SS" : dialogueText.setText("Howdy Highness");
                                break;
                        }
                    }
                    else if (finalLocation ==666){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("I saw an adventurer talking about vampires. He said he saw a hoard of them on northland. They must have a lair around that area");
                                break;
                            case "D": dialogueText.setText("I was an adventurer like you once. Then I learned in Shinobi fight a bow can be very useless");
                                break;
                            case "C": dialogueText.setText("Welcome fellow ninja. Wanna buy some goods");
                                break;
                            case "B": dialogueText.setText("Even you becoming famous around here");
                                break;
                            case "A" : dialogueText.setText("You are following the steps of elder daimyos, careful around revolution cult. They want a powerful figure to lead them");
                                break;
                            case "S": dialogueText.setText("Some folk say you will bring golden age to the land.  My lord...");
                                break;
                            case "SS" : dialogueText.setText("Eltriel merchant salutes you");
                                break;
                        }
                    }
                }
                else if (tab.getPosition() == 1){
                    // Captured weaponry drawable; null when the location matched no branch, which
                    // clears the view.
                    merchantImage.setImageDrawable(finalWeaponry);
                    // Location 1 weaponry row, mirroring the startup copy for the same tier keys.
                    if (finalLocation ==1){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Another newbie, wanna buy a spear or kunai");
                                break;
                            case "D": dialogueText.setText("I heard you are working for villages. Good job soldier");
                                break;
                            case "C": dialogueText.setText("Be wary of northern folk soldier. They are becoming more cunning these days");
                                break;
                            case "B": dialogueText.setText("Have you heard about the cult. I think they can achieve their goal over time");
                                break;
                            case "A" : dialogueText.setText("Some ninja patrol teams have reported vampire sighting. Be aware of them lad");
                                break;
                            case "S": dialogueText.setText("Great weapons my lord all in my shop");
                                break;
                            case "SS" : dialogueText.setText("Salute to you");
                                break;
                        }
                    }
                    else if (finalLocation ==2){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hello there. Kunai?");
                                break;
                            case "D": dialogueText.setText("Whats up, Kunai?");
                                break;
                            case "C": dialogueText.setText("Oh there you are many travelers comes here lately, wonder why");
                                break;
                            case "B": dialogueText.setText("Here here, Best of Eltriel weapons!");
                                break;
                            case "A" : dialogueText.setText("Magical folk roaming around. Be careful about your chakra mate");
                                break;
                            case "S": dialogueText.setText("My maaan. You were doing such great things lately. I would call you my lord if I wasn't know you before");
                                break;
                            case "SS" : dialogueText.setText("The lord yes. They even force me to call you by that now");
                                break;
                        }
                    }
                    else if (finalLocation ==3){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("You are working for cities are you? Such a waste");
                                break;
                            case "D": dialogueText.setText("Your skill grows, I see a legend material on you lad. I hope you shall make right desicions");
                                break;
                            case "C": dialogueText.setText("Steward takes our taxes and where it goes? To the Empress, in return we get what?");
                                break;
                            case "B": dialogueText.setText("Old heads say chakras origin comes from Empress. What a great deciever Empress");
                                break;
                            case "A" : dialogueText.setText("May revolution take the world");
                                break;
                            case "S": dialogueText.setText("My lord your tales are famous around local inn you know");
                                break;
                            case "SS" : dialogueText.setText("Salutes to you my lord");
                                break;
                        }
                    }
                    else if (finalLocation ==4){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Axe or sword. What is your choice?");
                                break;
                            case "D": dialogueText.setText("May night consumes enemies of Empress");
                                break;
                            case "C": dialogueText.setText("I heard zhenfar people are using their mist technique to infiltrate our villages. Can't say empress took any action about that");
                                break;
                            case "B": dialogueText.setText("Last month realm had a tax cut Maybe new shinobi forces are doing their job");
                                break;
                            case "A" : dialogueText.setText("I see you are becoming a legend around here. Careful who you serve alright");
                                break;
                            case "S": dialogueText.setText("I salute those who are making themselves legend around folk");
                                break;
                            case "SS" : dialogueText.setText("Such Legendary time may we survive such battles");
                                break;
                        }
                    }
                    else if (finalLocation ==5){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Weaponry at your service");
                                break;
                            case "D": dialogueText.setText("A dedicated shinobi must walk with mist");
                                break;
                            case "C": dialogueText.setText("May the great fog takes hold");
                                break;
                            case "B": dialogueText.setText("Personally, I should say that wandering merchant has a lot of interesting goods I'm sure he steal them");
                                break;
                            case "A" : dialogueText.setText("Here to replenish your arms, Suit yourself");
                                break;
                            case "S": dialogueText.setText("Aah you are here at last, Salutes");
                                break;
                            case "SS" : dialogueText.setText("May the reign of royalty be long");
                                break;
                        }
                    }
                    else if (finalLocation ==666){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("I bid thee welcome");
                                break;
                            case "D": dialogueText.setText("I saw a ninja throwing a kunai, missed a lot cen't blame him. Afterall throwing kunai have a trick that only Kecorath masters know");
                                break;
                            case "C": dialogueText.setText("Cheers mate, take some weapon with you wilderness is dangerous");
                                break;
                            case "B": dialogueText.setText("New shinobi rises over time. Try not to go rogue will you. People need warriors like you");
                                break;
                            case "A" : dialogueText.setText("Empresses reign is failing. After all, these demons are not natural to this world");
                                break;
                            case "S": dialogueText.setText("My lord");
                                break;
                            case "SS" : dialogueText.setText("I never saw such jutsu before. Salute to you my lord");
                                break;
                        }
                    }
                }
                else if (tab.getPosition() == 2){
                    // Captured armory drawable for the town resolved at creation.
                    merchantImage.setImageDrawable(finalArmory);
                    // Location 1 armory row. Its S line matches the S line of the location 1
                    // weaponry row.
                    if (finalLocation ==1){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Another F tier shinobi huh. wanna buy somethin'");
                                break;
                            case "D": dialogueText.setText("I had a merchant friend from Zhenfar , He said giants are started to come to our land. I wonder how to communicate with them");
                                break;
                            case "C": dialogueText.setText("I wonder what being vampire feels like. Surely Obeying the most powerfull one's order can be such drag");
                                break;
                            case "B": dialogueText.setText("It is good to see my armors are protecting people");
                                break;
                            case "A" : dialogueText.setText("The cult started to have a lot of connections lately. Even some of our shinobi gone rogue to join them");
                                break;
                            case "S": dialogueText.setText("Great weapons my lord all in my shop");
                                break;
                            case "SS" : dialogueText.setText("May Athdenglade survive those times my lord");
                                break;
                        }
                    }
                    else if (finalLocation ==2){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Armors for the best");
                                break;
                            case "D": dialogueText.setText("Forged for shinobi");
                                break;
                            case "C": dialogueText.setText("Be quick things are going fast lately");
                                break;
                            case "B": dialogueText.setText("Me Amigoo, Here");
                                break;
                            case "A" : dialogueText.setText("Local inn just put a wager about Empresses downfall. I say land is burning but they even try to profit on that too");
                                break;
                            case "S": dialogueText.setText("I put a wager on you my lord may you become ruler of this land");
                                break;
                            case "SS" : dialogueText.setText("Take a look Your Highness");
                                break;
                        }
                    }
                    else if (finalLocation ==3){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Once we had the stars then those sharamoon folk came and now because of them the world have to use chakra to make living");
                                break;
                            case "D": dialogueText.setText("Another shinobi who wants to browse, I hope");
                                break;
                            case "C": dialogueText.setText("You are the one that my friend told me, no? Consider joining our saviors");
                                break;
                            case "B": dialogueText.setText("Hello warrior be careful on full moon. Some of my friends got lost");
                                break;
                            case "A" : dialogueText.setText("Some folk say wraiths are the ones who lived a poor life because of empresses laws");
                                break;
                            case "S": dialogueText.setText("A new legend is rising to rule over our realm");
                                break;
                            case "SS" : dialogueText.setText("Greetings sire");
                                break;
                        }
                    }
                    else if (finalLocation == 4){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hi customer careful where you going friend, some reports say goblins are gathering, becoming allies with each other");
                                break;
                            case "D": dialogueText.setText("Wild is formidable friend. Wear an armor and make yourself shielded from enemies");
                                break;
                            case "C": dialogueText.setText("Stars guide you friend");
                                break;
                            case "B": dialogueText.setText("Take a look around friend, times are getting harder even I don't have limitless supplies");
                                break;
                            case "A" : dialogueText.setText("While I was travelling to find some ores I came across with a monk he said that northern part of this land is house to centaurs. I have never seen those creatures");
                                break;
                            case "S": dialogueText.setText("May your chakra rise with moon sire");
                                break;
                            case "SS" : dialogueText.setText("You are the living answer of what is power, my lord");
                                break;
                        }
                    }
                    else if (finalLocation ==5){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Armor is essential to win a fight especially for a new shinobi like you");
                                break;
                            case "D": dialogueText.setText("Every adventurer needs armor especially the ones with high ambition");
                                break;
                            case "C": dialogueText.setText("Great fog guides you");
                                break;
                            case "B": dialogueText.setText("Our ancestors has the ability to call clouds from skies. Now we have that Empress");
                                break;
                            case "A" : dialogueText.setText("Your steps are like the great elder who walks on clouds");
                                break;
                            case "S": dialogueText.setText("Some unearthly creatures have started to invade our world my lord. I wish you good luck");
                                break;
                            case "SS" : dialogueText.setText("I hope my goods are worthy for you");
                                break;
                        }
                    }
                    else if (finalLocation ==666){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("You look more like a grocer than a Full fledged shinobi, You have to wear some of these");
                                break;
                            case "D": dialogueText.setText("Long ago we had trolls around those hills. Their skin were really useful on armor making");
                                break;
                            case "C": dialogueText.setText("Making these armors with efficient for you shinobi fighters");
                                break;
                            case "B": dialogueText.setText("Even if I possess some chakra reserve it is not compatible for fighting,So I use it on armor bench to make armors. That is the armorers work");
                                break;
                            case "A" : dialogueText.setText("Did you see that angelic armor things. Once that merchant allowed me to test them. Couldn't even put a scratch on it");
                                break;
                            case "S": dialogueText.setText("Welcomes to you");
                                break;
                            case "SS" : dialogueText.setText("Salute to those who have fallen and risen");
                                break;
                        }
                    }
                }
                else if (tab.getPosition() == 3){
                    // Captured trader drawable for the town resolved at creation.
                    merchantImage.setImageDrawable(finalTrader);
                    // Location 1 trader row in the listener copy.
                    if (finalLocation ==1){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("You know what they say about traders. We can take your item and make it something else");
                                break;
                            case "D": dialogueText.setText("Even goblins can't take my goods");
                                break;
                            case "C": dialogueText.setText("I live for profit and trade");
                                break;
                            case "B": dialogueText.setText("That wandering merchant, he is making profit from fallen adventurers like you");
                                break;
                            case "A" : dialogueText.setText("Bring me more item, if you daaare");
                                break;
                            case "S": dialogueText.setText("Welcome thee your highness, here for trade?");
                                break;
                            case "SS" : dialogueText.setText("Sire");
                                break;
                        }
                    }
                    else if (finalLocation ==2){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Trading is not the only way to profit you know. Locals can give you Ry\u014d if you help them");
                                break;
                            case "D": dialogueText.setText("Work work");
                                break;
                            case "C": dialogueText.setText("Time for another travel I guess");
                                break;
                            case "B": dialogueText.setText("Transporting goods became harder because of those goblins");
                                break;
                            case "A" : dialogueText.setText("I came across a griffin once, I was lucky cuz a white haired guy came to my help and saved me.");
                                break;
                            case "S": dialogueText.setText("My lord did you know, a long time ago world was shaped itself occasionally");
                                break;
                            case "SS" : dialogueText.setText("What's up my lord");
                                break;
                        }
                    }
                    else if (finalLocation ==3){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Have you ever tried to help locals. It is boring at first but in time your ninja tier can affect your money gain from such jobs");
                                break;
                            case "D": dialogueText.setText("You are welcomed");
                                break;
                            case "C": dialogueText.setText("Can you bring me high tier items I assure you will make a lot of profit from it");
                                break;
                            case "B": dialogueText.setText("Southlanders say they are being plundered by sea folk what does Empress do?");
                                break;
                            case "A" : dialogueText.setText("Mines are important to nyranzro but trade can make us more rich than mines");
                                break;
                            case "S": dialogueText.setText("Folk can rally around a strong leader. My lord");
                                break;
                            case "SS" : dialogueText.setText("May you rule with courage my lord");
                                break;
                        }
                    }
                    else if (finalLocation == 4){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Welcome to Sharamoon adventurer");
                                break;
                            case "D": dialogueText.setText("I heard you are working for people. At least making profit from it will ya");
                                break;
                            case "C": dialogueText.setText("Northland can be very dangerous. I heard there is werewolves living there");
                                break;
                            case "B": dialogueText.setText("Now we cannot trade with Nyranzro traders they don't want to buy our goods");
                                break;
                            case "A" : dialogueText.setText("May Great Star guide you Hero");
                                break;
                            case "S": dialogueText.setText("You look great my lord");
                                break;
                            case "SS" : dialogueText.setText("Once I saw a great eagle flying towards the sea wonder where it goes");
                                break;
                        }
                    }
                    else if (finalLocation ==5){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("Hi adventurer, It is my job to ensure we have a good economy");
                                break;
                            case "D": dialogueText.setText("They say great treasure can bring a dragon to your doorstep, so we travelers sometimes go and pay tribute to wild");
                                break;
                            case "C": dialogueText.setText("Aha I know you, will you trade adventurer?");
                                break;
                            case "B": dialogueText.setText("A hero is rising, will you make me rich as well");
                                break;
                            case "A" : dialogueText.setText("Welcome Mr.lord candidate may your adventure be safe as it can be.");
                                break;
                            case "S": dialogueText.setText("Mr.Lord I salute thee");
                                break;
                            case "SS" : dialogueText.setText("You, my highness are welcome");
                                break;
                        }
                    }
                    else if (finalLocation ==666){
                        switch (finalNinjaTier) {
                            case "F": dialogueText.setText("You can make more money from labour jobs if your rank was higher you know.");
                                break;
                            case "D": dialogueText.setText("I like my job, taking from someone to sell it to another");
                                break;
                            case "C": dialogueText.setText("High quality item means more profit lad. I have a lot of friends who can make such items more profitable");
                                break;
                            case "B": dialogueText.setText("Connection with other cities are important you know. Sometimes I travel around to make more profit");
                                break;
                            case "A" : dialogueText.setText("One of my blacksmith friend is just like a wizard, he upgrades my assets like magic");
                                break;
                            case "S": dialogueText.setText("What's up your highness");
                                break;
                            case "SS" : dialogueText.setText("I'd like to purchase some of your items sire");
                                break;
                        }
                    }
                }
            }

            // Nothing to undo when a tab loses selection, because the next onTabSelected replaces
            // the image and the text.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // After a tap moves the pager, the page callback selects the same tab again. TabLayout
            // reports that as a reselection, so leaving this empty ends the round trip.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Keeps the tab row in step when the user swipes pages. Selecting the tab runs
        // onTabSelected, which updates the image, the line and the saved index.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Needs a tab for every page index the adapter can report, since select is called
                // on whatever getTabAt returns.
                tabLayout.getTabAt(position).select();
            }
        });




        // Reachable only while the icon is visible, that is, when getDefense did not return 1.
        shopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // backgroundMusicOn stays 1 on this path, so the onPause that follows pauses the
                // music while ingameshop is shown, unless the mission step is 1.
                Intent intent = new Intent(getApplicationContext(), ingameshop.class);
                startActivity(intent);
                // Directly after startActivity, so the fade applies to this transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });





    }
    /**
     * Pauses the music when this screen is covered, unless a navigation to Main_village cleared
     * backgroundMusicOn or the mission step is 1.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Same application object as in onCreate, fetched again because no reference to it is kept
        // in a field.
        GlobalName globalName = (GlobalName) getApplicationContext();
        // onCreate wrote 0 here; a value of 1 at this point skips the music pause entirely.
        int missionStep = globalName.getMissionStep();

        if(missionStep !=1) {
            if (backgroundMusicOn == 1) {
                // Records state 2 before the pause. onResume reads 2 as the case where the running
                // service is not stopped before PLAY.
                globalName.setScreenState(2);
                Intent intent = new Intent(this, BackgroundSoundService.class);
                // The action string tells the service what to do. startService delivers the Intent
                // to a service that is already running rather than starting a second instance.
                intent.setAction("PAUSE");
                startService(intent);
            }
        }
    }
    /**
     * Runs on first show and on every return. It resets the music flag and sends PLAY on every
     * call, stopping the service first only in one case.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reset so that the next pause pauses the music again, even after an earlier navigation
        // had cleared the flag.
        backgroundMusicOn = 1;
        GlobalName globalName = (GlobalName) getApplicationContext();
        // Read before the overwrite below, because the stop decision depends on the previous
        // value.
        int screenState = globalName.getScreenState();
        // Stored as 2 straight away, so a later onResume without an intervening change skips the
        // stop.
        globalName.setScreenState(2);
        // With a previous state other than 2, the service is stopped first, so the PLAY below
        // starts it from scratch; with 2, PLAY goes to the service already running.
        if(screenState !=2){
            Intent intent = new Intent(this, BackgroundSoundService.class);
            // Stops the started service through the application context, whichever screen started
            // it.
            getApplicationContext().stopService(intent);
        }
        // A fresh Intent for PLAY, sent on every resume whatever the previous state was.
        Intent intent = new Intent(this, BackgroundSoundService.class);
        intent.setAction("PLAY");
        startService(intent);


    }





}
