// Plain stand-in of Google Play Billing (com.android.billingclient.api), which no registry here
// serves: only the members this project calls, Billing 5-7 shapes. Nothing is charged.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
