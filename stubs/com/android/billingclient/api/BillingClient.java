// Plain stand-in of Google Play Billing (com.android.billingclient.api), which no registry here
// serves: only the members this project calls, Billing 5-7 shapes. Nothing is charged.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers unpaid: the connection succeeds, product details come back with a fixed price, a billing
 * flow ends with USER_CANCELED and queryPurchasesAsync answers OK with no purchases. Every answer
 * is posted on the main looper, never given inside the call. Only {@link #setTestPurchase} (tests
 * only) makes a product count as bought.
 */
public class BillingClient {
    /** The price every product is shown with. */
    static final String PRICE = "$0.99";

    private static String testProductId;
    private static boolean testAcknowledged;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * For tests only: later flows and queries report productId as PURCHASED (not yet acknowledged)
     * until it is consumed; null takes it back. No main code calls this.
     */
    public static void setTestPurchase(String productId) {
        testProductId = productId;
        testAcknowledged = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, PRICE));
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        if (productId.equals(testProductId)) {
            List<Purchase> purchases = Collections.singletonList(testPurchase());
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases));
        } else {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (testProductId != null) {
            purchases.add(testPurchase());
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned = testProductId != null && params.purchaseToken.equals(token(testProductId));
        if (owned) {
            testAcknowledged = true;
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = testProductId != null && params.purchaseToken.equals(token(testProductId));
        if (owned) {
            testProductId = null;
        }
        post(() -> responseListener.onConsumeResponse(
                new BillingResult(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken));
    }

    private static Purchase testPurchase() {
        return new Purchase(testProductId, token(testProductId), Purchase.PurchaseState.PURCHASED, testAcknowledged);
    }

    private static String token(String productId) {
        return "test-token-" + productId;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
