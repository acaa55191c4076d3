package fenvaro.iab.lib.vip

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.billing.BillingUtils
import app.labels.ErrorState
import app.labels.LabelFormatter
import app.labels.LoadingState
import app.labels.OffersState
import app.vip.PurchaseState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import payment.BillingPurchase
import vipoffer.OfferLabel
import kotlin.coroutines.resume

/**
 * The VIP store. It asks Play Billing for the VIP products and the user's purchases, keeps the VIP
 * flag "isVipNow" in the preferences file named after this class, and builds the offers of the VIP
 * page for the user's level: new users (the first 72 hours after the store was first made) get the
 * new-user lifetime offer with a countdown to its end, users whose VIP has ended get the old-user
 * one, others the normal one.
 */
class QuavitiaVipApi(@JvmField val context: Context) : PurchasesUpdatedListener {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("QuavitiaVipApi", 0)

    private var billingClient = newClient()

    /** Receives each accepted purchase, for the purchase event. */
    @JvmField
    val purchaseEventLogger = PurchaseEventLogger(this, context)

    /** The product id of an auto-renewing VIP subscription the user holds, as found by the last restore. */
    private var subscribingProductId: String? = null

    init {
        if (!preferences.contains(KEY_FIRST_OPEN_TIME)) {
            preferences.edit().putLong(KEY_FIRST_OPEN_TIME, System.currentTimeMillis()).apply()
        }
    }

    /** The user's level (LEVEL_*); each change rebuilds the offers. */
    val levels = MutableStateFlow(level())

    private fun newClient(): BillingClient =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    fun getString(resId: Int): String = context.getString(resId)

    fun isVip(): Boolean = preferences.getBoolean(KEY_VIP, false)

    private fun level(): Int = when {
        !isVip() && preferences.getBoolean(KEY_WAS_VIP, false) -> LEVEL_OLD_USER
        System.currentTimeMillis() < newUserOfferEnd() -> LEVEL_NEW_USER
        else -> LEVEL_NORMAL
    }

    private fun newUserOfferEnd(): Long = preferences.getLong(KEY_FIRST_OPEN_TIME, 0L) + NEW_USER_OFFER_MILLIS

    private fun vipProductIds(): List<String> = listOf(
        getString(R.string.quavitia_iab_vip_product_id_subs),
        getString(R.string.quavitia_iab_vip_product_id_lifetime_new_user),
        getString(R.string.quavitia_iab_vip_product_id_lifetime_normal),
        getString(R.string.quavitia_iab_vip_product_id_lifetime_old_user)
    )

    private suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        if (billingClient.connectionState == BillingClient.ConnectionState.CLOSED) {
            billingClient = newClient()
        }
        BillingUtils.startCount = BillingUtils.startCount + 1
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    BillingUtils.logResponse("startConnection", billingResult)
                    if (cont.isActive) cont.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    fun endConnection() {
        BillingUtils.endConnection(billingClient)
    }

    private suspend fun queryProducts(type: String, ids: List<String>): List<ProductDetails>? {
        if (!connect()) return null
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        val result = billingClient.queryProductDetails(params)
        BillingUtils.logResponse("queryProductDetails", result.billingResult)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return null
        return result.productDetailsList.orEmpty()
    }

    /** The base plans of the VIP subscription, or null when the store cannot be asked. */
    suspend fun querySubscriptions(): List<SubscriptionItem>? =
        queryProducts(BillingClient.ProductType.SUBS, listOf(getString(R.string.quavitia_iab_vip_product_id_subs)))
            ?.flatMap { details ->
                details.subscriptionOfferDetails.orEmpty().map { SubscriptionItem(VipOffer.Subs(details, it)) }
            }

    /** The lifetime VIP products, or null when the store cannot be asked. */
    suspend fun queryInAppProducts(): List<InAppItem>? =
        queryProducts(BillingClient.ProductType.INAPP, vipProductIds().drop(1))
            ?.map { InAppItem(VipOffer.InApp(it)) }

    /**
     * Asks the store for the user's purchases and sets the VIP flags from them: VIP while one of
     * the VIP products is owned. When the store cannot be asked, the flags stay as they are.
     * Returns whether the user is VIP.
     */
    suspend fun restore(): Boolean {
        if (!connect()) return isVip()
        val owned = ArrayList<Purchase>()
        var subscribing: String? = null
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val result = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
            BillingUtils.logResponse("queryPurchases", result.billingResult)
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return isVip()
            for (purchase in ownedVipPurchases(result.purchasesList)) {
                owned.add(purchase)
                if (type == BillingClient.ProductType.SUBS && purchase.isAutoRenewing) {
                    subscribing = purchase.products.first()
                }
            }
        }
        owned.forEach { acknowledge(it) }
        subscribingProductId = subscribing
        setVip(owned.isNotEmpty())
        return owned.isNotEmpty()
    }

    private fun ownedVipPurchases(purchases: List<Purchase>?): List<Purchase> {
        val ids = vipProductIds()
        return purchases.orEmpty().filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in ids }
        }
    }

    private suspend fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        BillingUtils.logResponse("acknowledgePurchase", billingClient.acknowledgePurchase(params))
    }

    private fun setVip(vip: Boolean) {
        val editor = preferences.edit().putBoolean(KEY_VIP, vip)
        if (vip) editor.putBoolean(KEY_WAS_VIP, true)
        editor.apply()
        PurchaseState.setPurchased(context, vip)
        levels.value = level()
    }

    /** Starts the Play purchase of [offer]; the answer comes to onPurchasesUpdated. */
    suspend fun purchase(activity: Activity, offer: VipOffer) {
        if (!connect()) return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(offer.productDetails)
        val flowParams = BillingFlowParams.newBuilder()
        if (offer is VipOffer.Subs) {
            productParams.setOfferToken(offer.offerDetails.offerToken)
            // The purchase event finds the bought base plan by this id.
            flowParams.setObfuscatedAccountId(offer.productDetails.productId + "-" + offer.offerDetails.basePlanId)
        }
        flowParams.setProductDetailsParamsList(listOf(productParams.build()))
        BillingUtils.logResponse("launchBillingFlow", billingClient.launchBillingFlow(activity, flowParams.build()))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        BillingUtils.logResponse("onPurchasesUpdated", billingResult)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val bought = ownedVipPurchases(purchases)
        if (bought.isEmpty()) return
        BillingUtils.logger.launch {
            for (purchase in bought) {
                acknowledge(purchase)
                purchaseEventLogger.onPurchased(BillingPurchase(purchase))
            }
            setVip(true)
        }
    }

    /** The offers of the VIP page for the current level. */
    suspend fun offers(): OffersState {
        val level = levels.value
        val subscriptions = querySubscriptions()
        val products = queryInAppProducts()
        if (subscriptions == null || products == null) return ErrorState(null)
        subscribingProductId?.let { return ErrorState(it) }
        val lifetimeId = getString(
            when (level) {
                LEVEL_NEW_USER -> R.string.quavitia_iab_vip_product_id_lifetime_new_user
                LEVEL_OLD_USER -> R.string.quavitia_iab_vip_product_id_lifetime_old_user
                else -> R.string.quavitia_iab_vip_product_id_lifetime_normal
            }
        )
        val items = ArrayList<OfferLabel>()
        subscriptions.forEach { items.add(OfferLabel(it.offer, null, 0f, false)) }
        // The lifetime offer comes first; a discounted one is headed by its price.
        products.firstOrNull { it.product.productId() == lifetimeId }?.let {
            val label = if (level == LEVEL_NORMAL) null else it.product.formattedPrice()
            items.add(OfferLabel(it.product, label, 1f, false))
        }
        if (items.isEmpty()) return LoadingState
        return when (level) {
            LEVEL_NEW_USER -> LabelFormatter(items, ArrayList<Any>(), newUserOfferEnd(), R.string.quavitia_iab_DiscountForNewUser)
            LEVEL_OLD_USER -> LabelFormatter(items, ArrayList<Any>(), null, R.string.quavitia_iab_DiscountForOldUser)
            else -> LabelFormatter(items, ArrayList<Any>(), null, null)
        }
    }

    class SubscriptionItem(@JvmField val offer: VipOffer.Subs)

    class InAppItem(@JvmField val product: VipOffer.InApp)

    companion object {
        const val LEVEL_NORMAL = 0
        const val LEVEL_NEW_USER = 1
        const val LEVEL_OLD_USER = 2
        const val KEY_VIP = "isVipNow"
        private const val KEY_WAS_VIP = "wasVip"
        private const val KEY_FIRST_OPEN_TIME = "firstOpenTime"
        private const val NEW_USER_OFFER_MILLIS = 72 * 3600 * 1000L
    }
}
