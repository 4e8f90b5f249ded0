/*
 * Runs the in-app store screen: each of eleven tappable rows starts a Google Play Billing purchase
 * of one in-app product, and a completed purchase adds an item or ryo to the logged-in player's
 * records in NinjaDatabase. onCreate builds the BillingClient, starts its connection, then wires
 * the views and schedules the price lookups. A tap stores a numeric product code and a handled
 * flag in the shared GlobalName application object, disables the row and opens the billing flow.
 * onPurchasesUpdated later reads that code to choose a grant method, which acknowledges the
 * purchase, writes the reward and then consumes the purchase token.
 */
package com.example.ninjatextarpg;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.example.ninjatextarpg.Databaseplusgetset.GlobalName;
import com.example.ninjatextarpg.MissionManager.MissionManager;
import com.example.ninjatextarpg.Shopthings.Shop;
import com.example.ninjatextarpg.Villages.Cities.Main_village;
import com.example.ninjatextarpg.map.map;
import com.ninjatextarpg.R;

import app.data.NinjaDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns one BillingClient for its lifetime; every billing callback in the class talks
 * back to it through the billingClient field.
 */
public class ingameshop extends AppCompatActivity {

    /**
     * Tappable rows, one per product; each is disabled on tap and re-enabled by the timer in
     * buyProduct about two seconds later.
     */
    LinearLayout salamanderLayout, yagariLayout, souchiLayout, liveseyLayout, snakeLayout, monkeLayout, dragonLayout, ryo100000Layout, ryo10000Layout, ryo1000Layout, ryo100Layout;
    /**
     * Price labels filled in asynchronously by loadPrice, or set to "---" by startPriceLoop when
     * lookups keep failing.
     */
    TextView ryo100000Text, ryo10000Text, ryo1000Text, ryo100Text, dragonText, snakeText, monkeText, salamanderText, liveseyText, souchiText, yagariText;
    /**
     * Created in onCreate before any click handler can run, so the grant handlers can rely on it
     * being set.
     */
    NinjaDatabase database;
    /**
     * Passed to loadPrice as its stage; it is only read in this class, so it stays 0 and every
     * loadPrice call issues a query.
     */
    int priceStage = 0;


    /**
     * Remaining time of the current purchase cooldown, overwritten on every tick of the timer
     * built in buyProduct.
     */
    public long countdownMillis;
    Button mapButton;
    /**
     * Holds the most recent cooldown timer; each tap replaces it with a new one.
     */
    CountDownTimer countDownTimer;

    /**
     * Play Console product ids; buyProduct and loadPrice query by these, and the grant handlers
     * compare them case-insensitively against the ids inside a Purchase.
     */
    private final String productSalamander = "salamander";
    private final String productYagari = "yagari";
    private final String productSouchi = "souchi";
    private final String productLivesey = "livesey";
    private final String productSnake = "snake";
    private final String productMonke = "monke";
    private final String productDragon = "dragon";
    private final String productRyo100000 = "ryo100000";
    private final String productRyo10000 = "ryo10000";
    private final String productRyo1000 = "ryo1000";
    private final String productRyo100 = "ryo100";
    private final ArrayList productIds = new ArrayList<String>(){{add(productSalamander); add(productYagari); add(productSouchi); add(productLivesey); add(productSnake); add(productMonke); add(productDragon); add(productRyo100000); add(productRyo10000); add(productRyo1000); add(productRyo100);}};

    private final String appName = "Ninja Text ARPG";

    /**
     * Shared counters for retryConnection; the connection listener writes them and the retry loop
     * reads them, so they are fields rather than locals.
     */
    private int attemptCount = 1;
    private int maxAttempts = 3;

    private int purchaseCount = 0;

    /**
     * Set to true only from a successful setup callback inside retryConnection; reset to false at
     * the start of each retry round.
     */
    boolean connected = false;




    /**
     * Built in onCreate with the purchase listener attached; must exist before
     * startBillingConnection, buyProduct or loadPrice is called.
     */
    private BillingClient billingClient;
    /**
     * First connection attempt. An OK result needs no action; any other result is routed to
     * handleConnectResult, and a later disconnect goes straight to retryConnection.
     */
    private void startBillingConnection(){

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Only failures are handled here; a successful setup simply leaves the client
                // ready for the queries made by loadPrice and buyProduct.
                if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK){
                    handleConnectResult(billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A lost service connection triggers a fresh round of up to maxAttempts connection
                // attempts.
                retryConnection();
            }
        });
    }
    /**
     * Splits non-OK setup codes into two groups: four codes (FEATURE_NOT_SUPPORTED,
     * BILLING_UNAVAILABLE, DEVELOPER_ERROR, USER_CANCELED) go to showBillingError and are not
     * retried, while every other code, such as SERVICE_UNAVAILABLE, starts retryConnection.
     */
    void handleConnectResult( int responseCode){

        if (responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED){

            showBillingError(responseCode);

        }else if(responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){

            showBillingError(responseCode);

        }else if(responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR){

            showBillingError(responseCode);
        }
        else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED){

            showBillingError(responseCode);

        }else {

            // Any code not listed above is treated as worth reconnecting, for example a network
            // error or a temporarily unavailable service.
            retryConnection();

        }

    }

    /**
     * Runs a bounded round of reconnection attempts using the shared attemptCount, maxAttempts and
     * connected fields, and calls showBillingError(-1) if the loop ends without connected becoming
     * true.
     */
    void retryConnection(){

        // Resetting here makes every call a fresh round of three tries, including calls made from
        // the nested disconnect listener below.
        attemptCount = 1;

        maxAttempts = 3;

        connected = false;

        // Keeps calling startConnection while attemptCount is at most maxAttempts and connected is
        // false; attemptCount is raised by the setup callback and by the catch block, never
        // directly in the loop body.
        do {

            try {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {

                        // Counted before the result check, so with maxAttempts 3 a result arriving
                        // when attemptCount goes from 2 to 3 is the one that may report an error.
                        attemptCount++;
                        // A successful setup ends the loop condition through the shared connected
                        // field.
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                            connected = true;

                        }else if (attemptCount == maxAttempts){

                            showBillingError(billingResult.getResponseCode());
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {

                        // A disconnect seen by a retried connection starts a new round, which
                        // resets the counters again.
                        retryConnection();

                    }
                });

            }catch (Exception e){
                // A thrown exception still counts as one attempt, so a startConnection that keeps
                // throwing ends the loop after three tries.
                attemptCount++;
            }
        }while (attemptCount <= maxAttempts && !connected);


        // Reached when the loop ran out of attempts; -1 is passed instead of a library response
        // code.
        if (!connected){

            showBillingError(-1);

        }

    }

    private void showBillingError(int responseCode){

    }










    /**
     * Purchase listener registered in onCreate; receives every purchase update from the
     * BillingClient, together with the GlobalName instance captured there. It grants nothing
     * unless the result is OK and the list is not null.
     */
    private void onPurchasesUpdated(GlobalName globalName, BillingResult billingResult, List list ) {


        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null){

            // The list is raw, so each element is cast to Purchase; a list that holds several
            // purchases is walked in order, but the handled flag limits the grant to the first
            // PURCHASED entry.
            for (Object purchaseObj:list){


                    Purchase purchase = (Purchase) purchaseObj;

                    // the product picked on click decides what is granted; the flag keeps it from being granted twice
                    int speed = globalName.getSpeed();

                    // PENDING or UNSPECIFIED purchases are skipped here, and a flag of 1 means
                    // this tap has already been granted.
                    if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && globalName.getPurchaseHandled() == 0) {

                        // The code comes from the click handlers in setupViews, where 1 to 11
                        // follow the row order salamander, yagari, souchi, livesey, snake, monke,
                        // dragon, then ryo 100000, 10000, 1000 and 100. For example, tapping the
                        // dragon row sets 7, so a PURCHASED update calls grantDragon.
                        switch (speed){

                            case 1:

                                grantSalamander(purchase);

                                break;

                            case 2:

                                grantYagari(purchase);

                                break;

                            case 3:

                                grantSouchi(purchase);

                                break;

                            case 4:

                                grantLivesey(purchase);

                                break;

                            case 5:

                                grantSnake(purchase);

                                break;

                            case 6:

                                grantMonke(purchase);

                                break;

                            case 7:

                                grantDragon(purchase);

                                break;

                            case 8:

                                grantRyo100000(purchase);

                                break;

                            case 9:

                                grantRyo10000(purchase);

                                break;

                            case 10:

                                grantRyo1000(purchase);

                                break;

                            case 11:

                                grantRyo100(purchase);

                                break;

                        }
                        // Set even when the code matches no case, so any value outside 1 to 11
                        // grants nothing and still closes this tap.
                        globalName.setPurchaseHandled(1);
                    }

            }

        }

    }

    /**
     * Despite its name, this consumes the purchase through consumeAsync, which lets the same
     * one-time product be bought again; the consume result is ignored.
     */
    void acknowledgePurchase(Purchase purchase){

        ConsumeParams acknowledgePurchaseParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // Consumption runs asynchronously; callers have already written the reward before this is
        // issued.
        billingClient.consumeAsync(acknowledgePurchaseParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {

            }
        });
    }

    /**
     * Starts a purchase for one product id. It arms a two-second cooldown that re-enables the
     * tapped row, queries the product's details, and hands the first detail to launchBillingFlow.
     */
    void buyProduct(String productId, LinearLayout layout){

        // Two seconds with one-second ticks; the click handler disables the row before calling
        // here, and onFinish turns it back on.
        countdownMillis = 2000;

        countDownTimer = new CountDownTimer(countdownMillis, 1000) {

            @Override
            public void onFinish() {

                // Runs about 2000 ms after the tap whether or not the purchase flow opened, so a
                // failed lookup still frees the row.
                layout.setClickable(true);

            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Keeps the latest remaining time in the public field; with 2000 ms the first tick
                // sees about 2000 and the second about 1000.
                countdownMillis = millisUntilFinished;

                long sec = ((countdownMillis % 60000) / 1000);

                String timeLeftSec = "";

                if(sec < 10){

                    timeLeftSec += "0";
                }
            }
        }.start();

        // Single-entry product list of type INAPP, since all products here are one-time purchases.
        ArrayList inAppProductList = new ArrayList<QueryProductDetailsParams.Product>(){{add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build());}};

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(inAppProductList)
                .build();

        // The detail lookup is asynchronous; the billing flow opens only from inside this
        // callback.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List list) {

                try {


                    // An empty result list throws IndexOutOfBoundsException, which is caught
                    // below, so an unknown product id opens nothing.
                    ingameshop.this.launchBillingFlow((ProductDetails) list.get(0));

                } catch ( IndexOutOfBoundsException e){


                }


            }
        });
    }

    /**
     * Fetches the localized price of one product and writes it to the given label. It does nothing
     * unless stage is 0.
     */
    void loadPrice(String productId, TextView priceText, int stage){

        if (stage == 0){

            ArrayList inAppProductList = new ArrayList<QueryProductDetailsParams.Product>(){{add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());}};

            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(inAppProductList)
                    .build();

            // The label is updated from this asynchronous callback, after loadPrice itself has
            // returned.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {


                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List list) {


                    // Takes the first returned detail, since the query asked for a single product
                    // id.
                    ProductDetails itemDetails = (ProductDetails) list.get(0);

                    // The one-time purchase offer exists only for INAPP products; its formatted
                    // price already contains currency and locale formatting.
                    String price = itemDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();

                    priceText.setText(price);

                }
            });

        }
    }

    /**
     * Opens the Play purchase sheet over this activity for one product; the outcome arrives later
     * in onPurchasesUpdated through the client's listener.
     */
    void launchBillingFlow(ProductDetails itemDetails) {

        // The flow takes a list, here holding exactly the one product being bought.
        ArrayList productDetailsParamsList =new ArrayList<BillingFlowParams.ProductDetailsParams>(){{add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(itemDetails)
                .build());}};

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Grant path for code 1. It runs only for a purchase not yet acknowledged; acknowledgement is
     * requested first, and the reward is written only in the result handler.
     */
    void grantSalamander(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            // The lambda keeps the purchase so the handler can read its product ids once
            // acknowledgement returns.
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleSalamanderResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * On an OK acknowledgement, adds the Salamander Scroll inventory row for each matching product
     * id in the purchase, then consumes it; any other result goes to showBillingError.
     */
    private void handleSalamanderResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            // A purchase can list several product ids; the cast assumes they are Strings, as
            // getProducts returns.
            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                // Guards against a mismatch between the stored product code and what was really
                // bought; a purchase of another product grants nothing here.
                if (productId.equalsIgnoreCase(productSalamander)) {

                    // The application context is the shared GlobalName object that holds the
                    // logged-in player's credentials.
                    GlobalName globalName = (GlobalName) getApplicationContext();
                    // The record is keyed by the player's username and password; the remaining
                    // arguments are the item's fixed values, passed as they stand.
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Salamander Scroll", 3,900,100,"S",44,0,0,0,"Summon Poison Salamander",91,1);
                    // Consumed only after the row is written, so the purchase token is released
                    // after the reward exists.
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 2, following the same acknowledge, write, then consume order as
     * grantSalamander.
     */
    void grantYagari(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleYagariResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Yagari Puppet Scroll row when the acknowledged purchase contains the yagari id.
     */
    private void handleYagariResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productYagari)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Yagari Puppet Scroll", 2,60,100,"B",44,0,0,0,"Summon Yagari",94,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 3, same flow as the other scroll grants.
     */
    void grantSouchi(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleSouchiResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Souci Puppet Scroll row when the acknowledged purchase contains the souchi id.
     */
    private void handleSouchiResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productSouchi)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Souci Puppet Scroll", 2,110,100,"A",44,0,0,0,"Summon Souci",94,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 4, same flow as the other scroll grants.
     */
    void grantLivesey(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleLiveseyResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Livesey Puppet Scroll row when the acknowledged purchase contains the livesey id.
     */
    private void handleLiveseyResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productLivesey)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Livesey Puppet Scroll", 3,110,100,"A",44,0,0,0,"Summon Livesey",94,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 5, same flow as the other scroll grants.
     */
    void grantSnake(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleSnakeResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Snake Scroll row when the acknowledged purchase contains the snake id.
     */
    private void handleSnakeResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productSnake)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Snake Scroll", 4,10000,100,"SS",44,0,0,0,"Summon Snake Lord",93,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 6, same flow as the other scroll grants.
     */
    void grantMonke(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleMonkeResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Monkey Scroll row when the acknowledged purchase contains the monke id.
     */
    private void handleMonkeResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productMonke)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Monkey Scroll", 3,900,100,"S",44,0,0,0,"Summon Monkey King",94,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 7, same flow as the other scroll grants.
     */
    void grantDragon(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleDragonResult(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds the Dragon Scroll row when the acknowledged purchase contains the dragon id.
     */
    private void handleDragonResult(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productDragon)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    database.insertInventoryItem(globalName.getUsername(),globalName.getPassword(),"Dragon Scroll", 4,10000,100,"SS",44,0,0,0,"Summon Crystal Dragon",92,1);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 8; the currency grants follow the scroll flow but add ryo to the stored
     * balance instead of inserting an item.
     */
    void grantRyo100000(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleRyo100000Result(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Read-modify-write of the player's ryo: reads the current balance, adds 100000 and stores the
     * sum, then consumes the purchase.
     */
    private void handleRyo100000Result(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productRyo100000)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    // Assumes the money query returns at least one row for this player; column 0
                    // holds the balance.
                    Cursor data = database.getMoney(globalName.getUsername(),globalName.getPassword());
                    // Positions the cursor on that first row before the balance is read from it.
                    data.moveToFirst();
                    // For example, a stored balance of 2500 becomes 102500; the sum is a Java int.
                    int money = data.getInt(0)  +  100000;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),money);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 9, same flow as grantRyo100000 with a smaller amount.
     */
    void grantRyo10000(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleRyo10000Result(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds 10000 ryo to the stored balance, so 2500 becomes 12500.
     */
    private void handleRyo10000Result(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productRyo10000)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    Cursor data = database.getMoney(globalName.getUsername(),globalName.getPassword());
                    data.moveToFirst();
                    int money = data.getInt(0)  +  10000;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),money);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 10, same flow as grantRyo100000.
     */
    void grantRyo1000(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleRyo1000Result(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds 1000 ryo to the stored balance, so 2500 becomes 3500.
     */
    private void handleRyo1000Result(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


            for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productRyo1000)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    Cursor data = database.getMoney(globalName.getUsername(),globalName.getPassword());
                    data.moveToFirst();
                    int money = data.getInt(0)  +  1000;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),money);
                    acknowledgePurchase(purchase);
                }
            }
        }else {

            showBillingError(billingResult.getResponseCode());

        }
    }

    /**
     * Grant path for code 11, same flow as grantRyo100000.
     */
    void grantRyo100(Purchase purchase)
    {
        if (!purchase.isAcknowledged())
        {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                handleRyo100Result(purchase, billingResult);
            }
            );
        }
    }
    /**
     * Adds 100 ryo to the stored balance, so 2500 becomes 2600.
     */
    private void handleRyo100Result(Purchase purchase, BillingResult billingResult){

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            List<String> productIds = (List<String>) purchase.getProducts();


                for (String productId : productIds) {



                if (productId.equalsIgnoreCase(productRyo100)) {

                    GlobalName globalName = (GlobalName) getApplicationContext();
                    Cursor data = database.getMoney(globalName.getUsername(),globalName.getPassword());
                    data.moveToFirst();
                    int money = data.getInt(0)  +  100;
                    database.setMoney(globalName.getUsername(),globalName.getPassword(),money);
                    acknowledgePurchase(purchase);
                }
            }
            }else {

            showBillingError(billingResult.getResponseCode());

                }
    }



    /**
     * Binds the rows, labels and map button, gives each row a click handler that records its
     * product code before buying, and then schedules the price lookups.
     */
    void setupViews(){

        // Captured once and shared by all click handlers below, so they write the same speed and
        // handled fields that onPurchasesUpdated reads.
        GlobalName globalName = (GlobalName) getApplicationContext();

        salamanderLayout = findViewById(R.id.salamender);
        yagariLayout = findViewById(R.id.yagari);
        souchiLayout = findViewById(R.id.souchi);
        liveseyLayout = findViewById(R.id.livesey);
        snakeLayout = findViewById(R.id.snake);
        monkeLayout = findViewById(R.id.monke);
        dragonLayout = findViewById(R.id.dragon);
        ryo100000Layout  = findViewById(R.id.ryo100000);
        ryo10000Layout = findViewById(R.id.ryo10000);
        ryo1000Layout = findViewById(R.id.ryo1000);
        ryo100Layout= findViewById(R.id.ryo100);
        mapButton = findViewById(R.id.button72);
        ryo100000Text = findViewById(R.id.textView108);
        ryo10000Text = findViewById(R.id.textView104);
        ryo1000Text = findViewById(R.id.textView113);
        ryo100Text = findViewById(R.id.textView114);
        dragonText = findViewById(R.id.textView115);
        snakeText = findViewById(R.id.textView117);
        monkeText = findViewById(R.id.textView116);
        salamanderText = findViewById(R.id.textView118);
        liveseyText = findViewById(R.id.textView119);
        souchiText = findViewById(R.id.textView120);
        yagariText = findViewById(R.id.textView121);


        // Every row handler follows the same order: set the product code, clear the handled flag,
        // disable the row, then start the purchase. The code and flag must be set before
        // buyProduct, because the purchase result is matched only against them.
        salamanderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 1 selects grantSalamander in onPurchasesUpdated.
                globalName.setSpeed(1);
                // Clearing the flag lets this tap's purchase be granted exactly once.
                globalName.setPurchaseHandled(0);
                // Blocks a second tap until the cooldown timer in buyProduct re-enables the row.
                salamanderLayout.setClickable(false);
                buyProduct(productSalamander, salamanderLayout);
            }
        });
        yagariLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(2);
                globalName.setPurchaseHandled(0);
                yagariLayout.setClickable(false);
                buyProduct(productYagari, yagariLayout);
            }
        });
        souchiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(3);
                globalName.setPurchaseHandled(0);
                souchiLayout.setClickable(false);
                buyProduct(productSouchi, souchiLayout);
            }
        });
        liveseyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(4);
                globalName.setPurchaseHandled(0);
                liveseyLayout.setClickable(false);
                buyProduct(productLivesey, liveseyLayout);
            }
        });
        snakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(5);
                globalName.setPurchaseHandled(0);
                snakeLayout.setClickable(false);
                buyProduct(productSnake, snakeLayout);
            }
        });
        monkeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(6);
                globalName.setPurchaseHandled(0);
                monkeLayout.setClickable(false);
                buyProduct(productMonke, monkeLayout);
            }
        });
        dragonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(7);
                globalName.setPurchaseHandled(0);
                dragonLayout.setClickable(false);
                buyProduct(productDragon, dragonLayout);
            }
        });
        ryo100000Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(8);
                globalName.setPurchaseHandled(0);
                ryo100000Layout.setClickable(false);
                buyProduct(productRyo100000, ryo100000Layout);
            }
        });
        ryo10000Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(9);
                globalName.setPurchaseHandled(0);
                ryo10000Layout.setClickable(false);
                buyProduct(productRyo10000, ryo10000Layout);
            }
        });
        ryo1000Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(10);
                globalName.setPurchaseHandled(0);
                ryo1000Layout.setClickable(false);
                buyProduct(productRyo1000, ryo1000Layout);
            }
        });
        ryo100Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                globalName.setSpeed(11);
                globalName.setPurchaseHandled(0);
                ryo100Layout.setClickable(false);
                buyProduct(productRyo100, ryo100Layout);
            }
        });
        // Leaves the store for the map screen with a fade transition; the store activity itself is
        // not finished here.
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), map.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


            }
        });

        // Called last, after every price label has been bound, because the delayed lookups write
        // into those labels.
        startPriceLoop();
    }

    /**
     * Runs the default back handling first, then opens a screen chosen by the karma value in
     * GlobalName: 1 the main village, 2 the shop, 3 the map, 4 the mission manager. Any other
     * value starts no new screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        GlobalName globalName = (GlobalName) getApplicationContext();
        if (globalName.getKarma() == 1) {

            Intent intent = new Intent(getApplicationContext(), Main_village.class);
            startActivity(intent);
        } else if (globalName.getKarma() == 2) {
            Intent intent = new Intent(getApplicationContext(), Shop.class);
            startActivity(intent);

        } else if (globalName.getKarma() == 3) {
            Intent intent = new Intent(getApplicationContext(), map.class);
            startActivity(intent);
        } else if (globalName.getKarma() == 4) {
            Intent intent = new Intent(getApplicationContext(), MissionManager.class);
            startActivity(intent);
        }
        // The fade applies in every case, including when no screen was started.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Setup order matters: the database must exist before any grant, the client must be built
     * before a connection can start, and views are wired last so taps and price lookups find a
     * client already connecting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ingameshop);

        database = new NinjaDatabase(this);




        GlobalName globalName = (GlobalName) getApplicationContext();
        // Pending purchases are enabled, so a purchase may first arrive as PENDING;
        // onPurchasesUpdated grants only entries in the PURCHASED state.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> onPurchasesUpdated(globalName, billingResult, list))
                .build();

        startBillingConnection();

        setupViews();

    }



    //background music

    int backgroundMusicOn = 1;
    /**
     * When music is on, marks the screen state with a value other than 1 and sends a PAUSE command
     * to the background sound service.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GlobalName globalName = (GlobalName) getApplicationContext();

        // The field is set to 1 at declaration and not changed in this class, so this branch
        // always runs here.
        if (backgroundMusicOn == 1){

            // Any value other than 1 makes the next onResume restart the music.
            globalName.setScreenState(1010100);
            Intent intent = new Intent(this, BackgroundSoundService.class);
            intent.setAction("PAUSE");
            startService(intent);

        }

    }
    /**
     * Restarts the music only when the stored screen state is not 1, then sets it to 1. A resume
     * after this screen's own onPause therefore restarts playback, and a second resume without a
     * pause does not.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalName globalName = (GlobalName) getApplicationContext();
        int stopMusicCondition = globalName.getScreenState();
        // Written back before the check, so each paused period restarts the music at most once.
        globalName.setScreenState(1);

        if (stopMusicCondition != 1) {



            // The service is stopped first and then started again with a PLAY command.
            Intent intent = new Intent(this, BackgroundSoundService.class);
            getApplicationContext().stopService(intent);

            Intent intent2 = new Intent(this, BackgroundSoundService.class);
            intent2.setAction("PLAY");
            startService(intent2);

        }

    }


    /**
     * Posts one delayed task that requests all eleven prices; the task loops only while a pass
     * throws IndexOutOfBoundsException.
     */
    void startPriceLoop (){

        // A Handler built with no arguments posts to the looper of the calling thread, here the
        // main thread, since setupViews runs from onCreate.
        final Handler handler = new Handler();

        // Delay in milliseconds before the first lookup pass runs.
        int delay = 300;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // retried only while a lookup throws; after five tries the prices show "---"
                int attemptCount = 0;

                // 1 keeps the loop going; both 0 and 2 end it.
                int status = 1;

                // Each pass counts one attempt and requests all eleven prices. A pass with no
                // exception ends the loop: on attempts 1 to 4 it sets status 2 and leaves the
                // asynchronous results to fill the labels; on attempt 5 it sets status 0 and
                // overwrites the labels with "---".
                do {

                    attemptCount++;

                    try {

                        loadPrice(productSalamander, salamanderText, priceStage);
                        loadPrice(productYagari, yagariText, priceStage);
                        loadPrice(productSouchi, souchiText, priceStage);
                        loadPrice(productLivesey, liveseyText, priceStage);
                        loadPrice(productSnake, snakeText, priceStage);
                        loadPrice(productMonke, monkeText, priceStage);
                        loadPrice(productDragon, dragonText, priceStage);
                        loadPrice(productRyo100000, ryo100000Text, priceStage);
                        loadPrice(productRyo10000, ryo10000Text, priceStage);
                        loadPrice(productRyo1000, ryo1000Text, priceStage);
                        loadPrice(productRyo100, ryo100Text, priceStage);

                        if (attemptCount == 5){

                            status = 0;

                            salamanderText.setText("---");
                            yagariText.setText("---");
                            souchiText.setText("---");
                            liveseyText.setText("---");
                            snakeText.setText("---");
                            monkeText.setText("---");
                            dragonText.setText("---");
                            ryo100000Text.setText("---");
                            ryo10000Text.setText("---");
                            ryo1000Text.setText("---");
                            ryo100Text.setText("---");

                        }else {

                            // Normal exit after a pass that threw nothing; the prices appear as
                            // their queries return.
                            status = 2;

                        }

                    } catch (IndexOutOfBoundsException e){

                    }

                }while (status == 1);

            }
        }, delay);
    }
}
