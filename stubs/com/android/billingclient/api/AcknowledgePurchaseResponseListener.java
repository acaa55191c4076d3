// Stand-in for Google Play Billing listener AcknowledgePurchaseResponseListener; the stand-in BillingClient calls it on the main looper.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
