// Stand-in for Google Play Billing listener ProductDetailsResponseListener; the stand-in BillingClient calls it on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
