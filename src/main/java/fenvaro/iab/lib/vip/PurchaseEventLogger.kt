/*
 * Reports each completed purchase to Firebase Analytics as a purchase event, with the purchase
 * token as the transaction id and the item id, price and currency taken from the subscription or
 * in-app product lists that api returns. When a purchase has no product, or no matching detail is
 * found, nothing is logged.
 */
package fenvaro.iab.lib.vip

import android.content.Context
import android.os.Bundle
import billing.BillingEventBase
import com.google.firebase.analytics.FirebaseAnalytics
import payment.BillingPurchase

class PurchaseEventLogger(
    @JvmField val api: QuavitiaVipApi,
    context: Context
) : BillingEventBase(context) {

    /**
     * Only the first product in the purchase is considered.
     */
    override suspend fun onPurchased(purchase: BillingPurchase) {
        // 获取商品 ID
        val productId = purchase.purchase.products.firstOrNull()
            ?: return
        val purchaseToken = purchase.purchase.purchaseToken

        val bundle = Bundle().apply {
            // 唯一事务标识
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, purchaseToken)
        }

        // A product id other than the subscription id is treated as an in-app product.
        if (productId == api.getString(R.string.quavitia_iab_vip_product_id_subs)) {
            // 订阅服务订单
            val details = api.querySubscriptions()
                ?.firstOrNull {
                    val externalId = purchase.purchase.accountIdentifiers
                    externalId?.obfuscatedAccountId == it.offer.productDetails.productId + "-" + it.offer.offerDetails.basePlanId
                }
                ?: return
            bundle.run {
                // 项目 ID
                val externalId = purchase.purchase.accountIdentifiers
                putString(FirebaseAnalytics.Param.ITEM_ID, externalId?.obfuscatedAccountId!!)
                // 总货币价值
                putDouble(
                    FirebaseAnalytics.Param.VALUE, details.offer.priceMicros() / 1000_000.0
                )
                // ISO 4217 货币
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    details.offer.pricingPhases().first().priceCurrencyCode
                )
            }
        } else {
            // 商品服务订单
            val details = api.queryInAppProducts()
                ?.firstOrNull { productId == it.product.productId() }
                ?: return
            bundle.run {
                // 项目 ID
                putString(FirebaseAnalytics.Param.ITEM_ID, productId)
                // 总货币价值
                putDouble(
                    FirebaseAnalytics.Param.VALUE, details.product.priceMicros() / 1000_000.0
                )
                // ISO 4217 货币
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    details.product.productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD"
                )
            }
        }

        FirebaseAnalytics.getInstance(api.context).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}
