package billing

import android.content.Context

/**
 * Receives each purchase the VIP store has accepted.
 */
abstract class BillingEventBase(@JvmField val baseContext: Context) {
    abstract suspend fun onPurchased(purchase: payment.BillingPurchase)
}
