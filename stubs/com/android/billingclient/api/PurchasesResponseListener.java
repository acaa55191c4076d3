// Stand-in for Google Play Billing listener PurchasesResponseListener; the stand-in BillingClient calls it on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
