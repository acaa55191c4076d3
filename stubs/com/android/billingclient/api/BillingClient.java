// Stand-in for Google Play Billing. It contacts no Play Store and takes no payment: the connection
// always sets up (OK), product queries list the products asked for (see ProductDetails), purchase
// queries list no purchase, and a purchase flow ends unpaid (USER_CANCELED). Only a test's own call to
// recordPurchaseForTest can put a purchase in. Listeners run on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Purchases recorded by tests, by product type. */
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    /**
     * The context is dropped in this stub, while Play Billing keeps it to bind to the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: records {@code purchase} as owned for {@code productType}, so that
     * queryPurchasesAsync lists it from then on; a null purchase clears that type's purchases.
     */
    public static void recordPurchaseForTest(String productType, Purchase purchase) {
        synchronized (testPurchases) {
            if (purchase == null) {
                testPurchases.remove(productType);
            } else {
                List<Purchase> list = testPurchases.get(productType);
                if (list == null) {
                    list = new ArrayList<>();
                    testPurchases.put(productType, list);
                }
                list.add(purchase);
            }
        }
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener listener) {
        if (connectionState == ConnectionState.CLOSED) {
            mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already closed and cannot be reused.")));
            return;
        }
        connectionState = ConnectionState.CONNECTING;
        mainHandler.post(() -> {
            if (connectionState == ConnectionState.CONNECTING) {
                connectionState = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        if (!isReady()) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), list));
            return;
        }
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            list.add(ProductDetails.fromRequest(product.getProductId(), product.getProductType()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> list = new ArrayList<>();
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), list));
            return;
        }
        synchronized (testPurchases) {
            List<Purchase> recorded = testPurchases.get(params.getProductType());
            if (recorded != null) {
                list.addAll(recorded);
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list));
    }

    /** No payment can be taken: the flow ends at once as cancelled, reported to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "No payment is possible here.");
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(cancelled, null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** Acknowledges a purchase recorded by a test; any other token is not owned. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (testPurchases) {
            for (List<Purchase> purchases : testPurchases.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        try {
                            // In this stub acknowledging only rewrites the recorded purchase's
                            // JSON, so later queryPurchasesAsync calls list it as acknowledged;
                            // Play Billing acknowledges with Google Play.
                            JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                            purchases.set(i, new Purchase(json.toString(), purchase.getSignature()));
                            code = BillingResponseCode.OK;
                        } catch (JSONException e) {
                            code = BillingResponseCode.ERROR;
                        }
                    }
                }
            }
        }
        BillingResult answer = result(code, "");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored here; Play Billing's build throws IllegalArgumentException unless this was
         * called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a PurchasesUpdatedListener in this stub, unlike Play Billing, whose
         * build throws IllegalArgumentException when the listener is missing.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
