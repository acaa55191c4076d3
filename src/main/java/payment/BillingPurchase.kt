package payment

import com.android.billingclient.api.Purchase

/** A purchase accepted by the VIP store. */
class BillingPurchase(@JvmField val purchase: Purchase)
