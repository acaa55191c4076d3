/*
 * Logs Play Billing results and closes billing clients under one log tag, counting each close in
 * endCount and printing it beside startCount. It also creates a main-thread coroutine scope once,
 * when the class loads.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BillingUtils {
    /**
     * A CoroutineScope on the main dispatcher, shared by every caller of the class.
     */
    public static final CoroutineScope logger;
    static {
        logger = CoroutineScopeKt.MainScope();
    }

    public static final void logResponse(String str, BillingResult billingResult) {
        // A null result is skipped, and nothing is logged.
        if (billingResult != null) {
            Log.d("QuavitiaIabApi", str + ":responseCode=" + billingResult.getResponseCode() + ",debugMessage=" + billingResult.getDebugMessage());
        }
    }
    public static int startCount = 0;
    public static int endCount = 0;
    /**
     * Closes the client for good; a new connection needs a new client.
     */
    public static final void endConnection(BillingClient billingClient) {
        billingClient.endConnection();
        endCount = endCount + 1;
        Log.d("QuavitiaIabApi", "endConnection:start=" + startCount + ",end=" + endCount);
    }
}
