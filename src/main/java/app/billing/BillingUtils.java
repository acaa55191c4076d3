package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.ExecutorService;

import dg.AppScope;
import zf.CoroutineScopes;

/**
 * Static helpers for billing logging and for shutting down a billing client connection.
 */
public abstract class BillingUtils {
    public static final AppScope logger;
    static {
        logger = CoroutineScopes.createScope();
    }

    /**
     * A null result logs nothing.
     */
    public static final void logResponse(String str, com.android.billingclient.api.i_2 billingResult) {
        if (billingResult != null) {
            Log.d("QuavitiaIabApi", str + ":responseCode=" + billingResult.a + ",debugMessage=" + billingResult.b);
        }
    }
    public static int startCount = 0;
    public static int endCount = 0;
    /**
     * Failures in any teardown step are logged, not rethrown; the finally block always sets field
     * a to 3, and endCount is incremented even after a failure.
     */
    public static final void endConnection(com.android.billingclient.api.b_2 billingClient) {
        billingClient.h(a0_2.c(12));
        try {
            if (billingClient.d != null) {
                f0_2 broadcastManager = billingClient.d;
                e0_2 receiver = broadcastManager.e;
                Context context = broadcastManager.a;
                receiver.b(context);
                broadcastManager.f.b(context);
            }
            if (billingClient.h != null) {
                z_2 connection = billingClient.h;
                // Clears c and sets b while holding the lock on a, so code taking the same lock
                // sees both changes together.
                synchronized (connection.a) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // Unbinding happens only when both h and g are set, and only then is h cleared; g is
            // cleared in every case.
            if (billingClient.h != null && billingClient.g != null) {
                zzb.zzj("BillingClient", "Unbinding from service.");
                billingClient.e.unbindService(billingClient.h);
                billingClient.h = null;
            }
            billingClient.g = null;
            ExecutorService executorService = billingClient.v;
            if (executorService != null) {
                // shutdownNow also interrupts running tasks; the field is cleared so a later call
                // skips this step.
                executorService.shutdownNow();
                billingClient.v = null;
            }
        } catch (Exception e) {
            zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            billingClient.a = 3;
        }
        endCount = endCount + 1;
        Log.d("QuavitiaIabApi", "endConnection:start=" + startCount + ",end=" + endCount);
    }
}
