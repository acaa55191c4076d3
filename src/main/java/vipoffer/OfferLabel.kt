package vipoffer

import fenvaro.iab.lib.vip.VipOffer

/**
 * An offer as the VIP page lists it. The offer with the highest priority is selected first, unless
 * one is marked selected; its label (when it has one) heads the page.
 */
class OfferLabel(
    @JvmField val offer: VipOffer,
    val label: String?,
    val priority: Float,
    val isSelected: Boolean
)
