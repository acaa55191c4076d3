// Stand-in for Google Play Billing listener BillingClientStateListener; the stand-in BillingClient calls it on the main looper.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
