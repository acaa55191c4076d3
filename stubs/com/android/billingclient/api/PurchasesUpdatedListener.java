// Stand-in for Google Play Billing listener PurchasesUpdatedListener; the stand-in BillingClient calls it on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
