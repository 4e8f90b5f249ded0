/*
 * Sells two in-app products, cities and characters, on two tabs that stay in step with a
 * ViewPager2. onCreate connects a Google Play BillingClient. The buy button queries the product
 * for the selected tab and opens the purchase flow; results arrive in onPurchasesUpdated, and
 * acknowledged purchases store a flag through NinjaDatabase and update the status text. The
 * restore button builds a separate client, queries owned purchases and rewrites the same flag.
 * Column 0 of getPurchases holds the cities flag and column 1 the characters flag, and onPause and
 * onResume drive BackgroundSoundService through the screen state in GlobalName.
 */
package com.example.ninjatextarpg;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.data.NinjaDatabase;
import ui.InventoryPagerAdapter;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MainMenu.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.ninjatextarpg.R;

import java.util.ArrayList;
import java.util.List;

public class shop extends AppCompatActivity {
    Button premiumButton, restoreButton;
    NinjaDatabase database;
    TextView statusText, infoText;
    TabLayout tabLayout;
    ViewPager2 inventoryPager;
    InventoryPagerAdapter pagerAdapter;
    /**
     * Milliseconds left on the button-lock timer. Each purchase call resets it to 2000, and each
     * tick overwrites it.
     */
    private long timeLeftMillis;
    private CountDownTimer countDownTimer;
    /**
     * Used for purchases, acknowledgements and connection retries. restoreCities and
     * restoreCharacters replace it with their own client, whose purchase listener discards
     * updates, so purchase results after a restore reach that listener rather than
     * onPurchasesUpdated.
     */
    private BillingClient billingClient;
    /**
     * These IDs are sent in product queries and compared against the products in returned
     * purchases, so they must match the IDs Google Play knows.
     */
    private final String citiesProductId = "cities";
    private final String charactersProductId = "characters";
    private ArrayList productIds = new ArrayList() {{
        add(citiesProductId);
        add(charactersProductId);
    }};
    private String appName = "Ninja Text ARPG";
    /**
     * Counters for retryBillingSetup, which resets them to 1 and 3 on every call.
     */
    private int attemptCount = 1;
    private int maxAttempts = 3;
    /**
     * 1 while leaving this screen should pause the music. onBackPressed sets it to 0 so the music
     * carries on into the main menu, and onResume sets it back to 1.
     */
    int musicActive = 1;
    /**
     * Written by an asynchronous setup callback in retryBillingSetup and tested by that method's
     * loop.
     */
    boolean billingReady = false;
    int purchaseState = 0;
    /**
     * 0 for the cities tab and 1 for characters; every handler copies the current tab position
     * into it before using it.
     */
    int selectedTab = 0;

    /**
     * The main menu is started explicitly with a fade. musicActive is zeroed so the onPause that
     * follows skips sending PAUSE.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        musicActive = 0;
        Intent appJava = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(appJava);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        database = new NinjaDatabase(this);
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        globalState.setDefense(1);
        // Row with the stored purchase flags; column 0 is cities.
        Cursor data = database.getPurchases();
        data.moveToFirst();
        int cities = data.getInt(0);
        // The library requires pending-purchase support to be enabled. Every update from the
        // purchase flow is routed to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> onPurchasesUpdated(billingResult, purchases))
                .build();
        // The connection is requested before initViews wires the buy buttons, because the purchase
        // methods use this client.
        startBillingConnection();
        initViews();


    }

    /**
     * Receives a failing response code from handleSetupResult or retryBillingSetup, or -1 once
     * retries run out; the body takes no action.
     */
    private void handleBillingError(int responseCode) {


    }

    /**
     * Runs when Google Play answers an acknowledgement. onPurchasesUpdated sends every purchase
     * through both acknowledge paths, so the case-insensitive product check makes this callback
     * set only the cities flag. For example, a characters purchase acknowledged here changes
     * nothing.
     */
    private void onCitiesAcknowledged(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            for (String sku : purchase.getProducts()) {
                if (sku.equalsIgnoreCase(citiesProductId)) {

                    statusText.setText("Cities Unlocked");
                    statusText.setTextColor(Color.parseColor("#0BAC00"));
                    database.setCitiesPurchase(1);

                }
            }
        }
    }

    private void onCharactersAcknowledged(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            for (String sku : purchase.getProducts()) {
                if (sku.equalsIgnoreCase(charactersProductId)) {

                    statusText.setText("Characters Unlocked");
                    statusText.setTextColor(Color.parseColor("#0BAC00"));
                    database.setCharactersPurchase(1);

                }
            }
        }
    }

    /**
     * Updates that are not OK, such as a cancelled dialog, and a null list are ignored. Every
     * purchase is offered to both acknowledge methods, and the product checks in their callbacks
     * decide which flag is written.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            for (Object purchase : purchases) {
                acknowledgeCities((Purchase) purchase);
                acknowledgeCharacters((Purchase) purchase);
            }
        }
    }

    /**
     * Purchase listener for the cities restore client; updates reaching it are dropped.
     */
    private static void ignorePurchaseUpdate(BillingResult billingResult, List purchases) {
    }

    /**
     * Purchase listener for the characters restore client; updates reaching it are dropped.
     */
    private static void ignorePurchaseRestore(BillingResult billingResult, List purchases) {
    }

    /**
     * The caller has already made btn unclickable. This method starts a 2000 ms timer with 1000 ms
     * ticks whose onFinish makes it clickable again, then asks Google Play for the cities product
     * details.
     */
    void purchaseCities(Button btn) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        timeLeftMillis = 2000;
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                // The whole seconds left within the current minute; for example, 1500 ms gives
                // 1500 % 60000 / 1000 = 1.
                int seconds = (int) (timeLeftMillis % (1000 * 60) / 1000);
                String extraZero;
                if (seconds < 10) extraZero = "0";
                else {
                    extraZero = "";
                }

            }

            public void onFinish() {
                btn.setClickable(true);

            }
        }.start();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(citiesProductId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        // The query is asynchronous. Its callback opens the purchase dialog for the first returned
        // product.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {

                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                        // An empty details list, for example for an unknown product ID, throws
                        // IndexOutOfBoundsException; it is caught, so no dialog opens and only the
                        // timer re-enables the button.
                        try {
                            launchBillingFlow((ProductDetails) productDetailsList.get(0));

                        } catch (IndexOutOfBoundsException e) {
                        }

                    }
                }
        );
    }

    /**
     * Same flow as purchaseCities, for the characters product ID.
     */
    void purchaseCharacters(Button btn) {
        timeLeftMillis = 2000;
        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                timeLeftMillis = millisUntilFinished;
                int seconds = (int) (timeLeftMillis % (1000 * 60) / 1000);
                String extraZero;
                if (seconds < 10) extraZero = "0";
                else {
                    extraZero = "";
                }

            }

            public void onFinish() {
                btn.setClickable(true);

            }
        }.start();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(charactersProductId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {

                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                        try {
                            launchBillingFlow((ProductDetails) productDetailsList.get(0));

                        } catch (IndexOutOfBoundsException e) {
                        }

                    }
                }
        );
    }
    //lounces billing flow window of google

    void launchBillingFlow(ProductDetails productDetails) {
        // Wraps the single product in purchase flow parameters and opens Google Play's purchase
        // dialog over this activity. The outcome arrives later through the client's purchase
        // listener.
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        billingClient.launchBillingFlow(this, billingFlowParams);

    }

    /**
     * BILLING_UNAVAILABLE, DEVELOPER_ERROR, FEATURE_NOT_SUPPORTED and USER_CANCELED are reported
     * without a retry. Any other code, for example SERVICE_UNAVAILABLE, starts retryBillingSetup.
     */
    void handleSetupResult(int responseCode) {
        if (responseCode == BillingResponseCode.BILLING_UNAVAILABLE ||
                responseCode == BillingResponseCode.DEVELOPER_ERROR ||
                responseCode == BillingResponseCode.FEATURE_NOT_SUPPORTED ||
                responseCode == BillingResponseCode.USER_CANCELED)
            handleBillingError(responseCode);
        else
            retryBillingSetup();
    }

    void startBillingConnection() {
        billingClient.startConnection(
                new BillingClientStateListener() {

                    //called when setup finished
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // A successful setup needs no follow-up, so only failures are handled.
                        if (billingResult.getResponseCode() != BillingResponseCode.OK) {
                            int responseCode = billingResult.getResponseCode();
                            handleSetupResult(responseCode);
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        // A dropped connection goes straight into the retry routine.
                        retryBillingSetup();
                    }
                });
    }

    /**
     * Only completed purchases that are not yet acknowledged are sent; pending purchases wait for
     * a later update. Google Play refunds purchases that stay unacknowledged.
     */
    void acknowledgeCities(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    billingResult -> onCitiesAcknowledged(purchase, billingResult)
            );
        }
    }

    void acknowledgeCharacters(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    billingResult -> onCharactersAcknowledged(purchase, billingResult)
            );
        }
    }

    //starts restoring cities from previous purchases.
    void restoreCities() {
        // Builds a fresh client for the restore and also stores it in billingClient. Owned
        // one-time purchases are queried once the connection is OK, and a disconnect is ignored.
        BillingClient restoreClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> ignorePurchaseUpdate(billingResult, purchases)
                ).build();
        billingClient = restoreClient;
        restoreClient.startConnection(new BillingClientStateListener() {

            private void handleCitiesPurchases(BillingResult billingResult, List list) {
                boolean citiesFound = false;

                // A failed query or an empty list leaves the status text and the stored flag
                // unchanged.
                if (billingResult.getResponseCode() == BillingResponseCode.OK && list.size() > 0) {

                    for (int i = 0; i < list.size(); i++) {

                        Purchase batch = (Purchase) list.get(i);

                        // Items before the first cities match each reset the flag to 0 and show
                        // "Nothing found". For example, [characters, cities] first shows "Nothing
                        // found" and then "Cities Unlocked" with flag 1, while [cities,
                        // characters] stops changing anything once the match sets citiesFound.
                        if (batch.getProducts().contains(citiesProductId)
                                && batch.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            statusText.setText("Cities Unlocked");
                            statusText.setTextColor(Color.parseColor("#0BAC00"));
                            database.setCitiesPurchase(1);
                            citiesFound = true;

                        } else if (citiesFound == false) {

                            statusText.setText("Nothing found to restore");
                            statusText.setTextColor(Color.parseColor("#AE0000"));
                            database.setCitiesPurchase(0);
                        }
                    }
                }
            }

            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    // Only one-time (INAPP) products are queried, matching how both products are
                    // sold.
                    restoreClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            (x, list) -> handleCitiesPurchases(x, list)

                    );

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    //starts restoring characters from previous purchases.
    void restoreCharacters() {
        // Same restore flow as restoreCities, for the characters flag in column 1.
        BillingClient restoreClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> ignorePurchaseRestore(billingResult, purchases)
                ).build();
        billingClient = restoreClient;
        restoreClient.startConnection(new BillingClientStateListener() {

            private void handleCharactersPurchases(BillingResult billingResult, List list) {
                boolean charactersFound = false;
                // Same found-flag ordering as the cities restore: non-matching items write 0 only
                // until a characters match writes 1.
                if (billingResult.getResponseCode() == BillingResponseCode.OK && list.size() > 0) {

                    for (int i = 0; i < list.size(); i++) {

                        Purchase batch = (Purchase) list.get(i);

                        if (batch.getProducts().contains(charactersProductId)
                                && batch.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            statusText.setText("Characters Unlocked");
                            statusText.setTextColor(Color.parseColor("#0BAC00"));
                            database.setCharactersPurchase(1);
                            charactersFound = true;

                        } else if (charactersFound == false) {

                            statusText.setText("Nothing found to restore");
                            statusText.setTextColor(Color.parseColor("#AE0000"));
                            database.setCharactersPurchase(0);
                        }
                    }
                }
            }

            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    restoreClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            (x, list) -> handleCharactersPurchases(x, list)

                    );

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    //This is the fallback connection method.

    void retryBillingSetup() {
        // The counters and the ready flag are reset on each call, so a retry started from a
        // disconnect begins a full new cycle.
        attemptCount = 1;
        maxAttempts = 3;
        billingReady = false;

        // startConnection returns at once. attemptCount advances when the call throws or when a
        // setup callback arrives, and the loop repeats while attemptCount is at most maxAttempts
        // and billingReady is false.
        do {
            try {
                billingClient.startConnection(new BillingClientStateListener() {


                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Each finished setup counts as one attempt, whether it succeeded or not.
                        attemptCount++;
                        if (billingResult.getResponseCode() == BillingResponseCode.OK) {

                            // The BillingClient is ready so flag our boolean.
                            billingReady = true;
                        } else {
                            // The error is reported only on the callback that brings the count to
                            // exactly 3. Starting from 1, that is the second failing callback.
                            if (attemptCount == maxAttempts)
                                handleBillingError(billingResult.getResponseCode());

                        }
                    }


                    @Override
                    public void onBillingServiceDisconnected() {
                        // A disconnect starts a whole new retry cycle with reset counters.
                        retryBillingSetup();
                    }
                });
            } catch (Exception x) {

                attemptCount++;
            }
        } while (attemptCount <= maxAttempts && !billingReady);
        // -1 marks the case where the loop ends without a ready connection rather than a specific
        // billing response.
        if (!billingReady)
            handleBillingError(-1);
    }

    /**
     * Links the views, attaches the inventory pager adapter, and keeps tabs and pages in step in
     * both directions. It also shows the first status and wires both buttons.
     */
    void initViews() {

        restoreButton = findViewById(R.id.btn_restore3);
        premiumButton = findViewById(R.id.btn_premium3);
        final GlobalName globalState = ((GlobalName) this.getApplicationContext());
        tabLayout = findViewById(R.id.tablayout);
        infoText = findViewById(R.id.textView147);
        statusText = findViewById(R.id.tv_status5);
        pagerAdapter = new InventoryPagerAdapter(this);
        inventoryPager = findViewById(R.id.Inventory_pager);
        inventoryPager.setAdapter(pagerAdapter);
        // Selecting a tab moves the pager. Swiping the pager selects the tab through the callback
        // at the end of this method, and reselecting the current tab goes to onTabReselected, so
        // the two do not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                inventoryPager.setCurrentItem(tab.getPosition());
                if (tabLayout.getSelectedTabPosition() == 0) {
                    selectedTab = 0;
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    selectedTab = 1;
                }

                // Purchases are read again on every tab change, so a flag written by an
                // acknowledgement or a restore shows up. Column 0 drives the cities tab and column
                // 1 the characters tab, in green when unlocked and black when not active.
                Cursor data = database.getPurchases();
                data.moveToFirst();
                if (data.getInt(0) == 1 && selectedTab == 0) {
                    statusText.setText("Cities Unlocked");
                    statusText.setTextColor(Color.parseColor("#0BAC00"));
                } else if (data.getInt(0) == 0 && selectedTab == 0) {
                    statusText.setText("Cities Not Active");
                    statusText.setTextColor(Color.parseColor("#000000"));

                }

                if (data.getInt(1) == 1 && selectedTab == 1) {
                    statusText.setText("Characters Unlocked");
                    statusText.setTextColor(Color.parseColor("#0BAC00"));
                } else if (data.getInt(1) == 0 && selectedTab == 1) {
                    statusText.setText("Characters Not Active");
                    statusText.setTextColor(Color.parseColor("#000000"));

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs once at creation, while selectedTab still holds its initial 0, so only the cities
        // branches choose the first status. The "Not Active" texts here keep the layout's text
        // colour.
        Cursor data = database.getPurchases();
        data.moveToFirst();
        if (data.getInt(0) == 1 && selectedTab == 0) {
            statusText.setText("Cities Unlocked");
            statusText.setTextColor(Color.parseColor("#0BAC00"));
        } else if (data.getInt(0) == 0 && selectedTab == 0) {
            statusText.setText("Cities Not Active");

        }
        if (data.getInt(1) == 1 && selectedTab == 1) {
            statusText.setText("Characters Unlocked");
            statusText.setTextColor(Color.parseColor("#0BAC00"));
        } else if (data.getInt(1) == 0 && selectedTab == 1) {
            statusText.setText("Characters Not Active");

        }
        // The tab position is read at click time, so the product bought always matches the visible
        // tab.
        premiumButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (tabLayout.getSelectedTabPosition() == 0) {
                    selectedTab = 0;
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    selectedTab = 1;
                }
                // The button is made unclickable before the purchase call; that call's timer makes
                // it clickable again after about 2 seconds.
                if (selectedTab == 0) {
                    globalState.setTimer(12);
                    AlphaAnimation clickAnim = new AlphaAnimation(0.4f, 0.2f);
                    premiumButton.startAnimation(clickAnim);
                    premiumButton.setClickable(false);
                    purchaseCities(premiumButton);
                } else if (selectedTab == 1) {
                    globalState.setTimer(13);
                    AlphaAnimation clickAnim = new AlphaAnimation(0.4f, 0.2f);
                    premiumButton.startAnimation(clickAnim);
                    premiumButton.setClickable(false);
                    purchaseCharacters(premiumButton);
                }

            }
        });
        // Restores the product of the visible tab. No click lock is used here, so repeated clicks
        // each build a new restore client.
        restoreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (tabLayout.getSelectedTabPosition() == 0) {
                    selectedTab = 0;
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    selectedTab = 1;
                }
                if (selectedTab == 0) {
                    AlphaAnimation clickAnim = new AlphaAnimation(0.4f, 0.2f);
                    restoreButton.startAnimation(clickAnim);
                    restoreCities();
                } else if (selectedTab == 1) {
                    AlphaAnimation clickAnim = new AlphaAnimation(0.4f, 0.2f);
                    restoreButton.startAnimation(clickAnim);
                    restoreCharacters();
                }


            }
        });

        inventoryPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Keeps the tab strip in step with swipes on the pager.
                tabLayout.getTabAt(position).select();
            }
        });

    }

    /**
     * Sends PAUSE unless onBackPressed zeroed musicActive.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        if (musicActive == 1) {
            // This screen state has no track in BackgroundSoundService, so a PLAY read while it is
            // set starts nothing.
            globalState.setScreenState(1010100);
            //Pause Music with service
            //In order to handle service from an activity,we use intent
            Intent intent = new Intent(this, BackgroundSoundService.class);
            //setting intent action to PAUSE
            intent.setAction("PAUSE");
                /**passing intent to the BackgroundSoundService.java
                 * when started with the command "PAUSE", it will
                 * invoke onStartCommand of BackgroundSoundService.java**/
            this.startService(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        musicActive = 1;
        GlobalName globalState = ((GlobalName) this.getApplicationContext());
        // The state from the previous screen decides whether a PLAY is needed. If it is already 1,
        // the forest loop is assumed to be playing and nothing is sent.
        int screenState = globalState.getScreenState();

        //Start Music with service
        //In order to handle service from an activity,we use intent
        if (screenState != 1) {
            Intent intent = new Intent(this, BackgroundSoundService.class);
            //setting intent action to PLAY
            intent.setAction("PLAY");
            /**passing intent to the BackgroundSoundService.java
             * when started with the command "PLAY", it will
             * invoke onStartCommand of BackgroundSoundService.java**/
            this.startService(intent);
        }


        // Service callbacks run on the main thread after onResume returns, so the PLAY sent above
        // reads this 1 and starts the forest loop. For example, returning from pause with 1010100
        // sends PLAY, and the forest track plays.
        globalState.setScreenState(1);
    }
}
