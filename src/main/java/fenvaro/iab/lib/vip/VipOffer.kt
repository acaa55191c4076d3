package fenvaro.iab.lib.vip

import com.android.billingclient.api.ProductDetails

/**
 * One offer of the VIP page: a base plan of the VIP subscription, or a one-time (lifetime) product.
 */
sealed class VipOffer {
    abstract val productDetails: ProductDetails

    abstract fun priceMicros(): Long

    abstract fun formattedPrice(): String

    /** The string that names how long the price buys VIP, e.g. "per month" or "permanently". */
    abstract fun periodRes(): Int

    class Subs(
        override val productDetails: ProductDetails,
        val offerDetails: ProductDetails.SubscriptionOfferDetails
    ) : VipOffer() {
        fun pricingPhases(): List<ProductDetails.PricingPhase> = offerDetails.pricingPhases.pricingPhaseList

        // The last phase is the recurring price; earlier phases are trials or intro prices.
        override fun priceMicros(): Long = pricingPhases().last().priceAmountMicros

        override fun formattedPrice(): String = pricingPhases().last().formattedPrice

        override fun periodRes(): Int = when (pricingPhases().last().billingPeriod) {
            "P1W" -> R.string.quavitia_iab_PricePerWeek
            "P3M" -> R.string.quavitia_iab_PricePerQuarter
            "P1Y" -> R.string.quavitia_iab_PricePerYear
            else -> R.string.quavitia_iab_PricePerMonth
        }
    }

    class InApp(override val productDetails: ProductDetails) : VipOffer() {
        fun productId(): String = productDetails.productId

        override fun priceMicros(): Long = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L

        override fun formattedPrice(): String = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

        override fun periodRes(): Int = R.string.quavitia_iab_PricePermanently
    }
}
