package promo

import appinfo.PromotionApp

/** The answer of a promotion-list request. */
interface PromoCallback {
    fun onSuccess(list: ArrayList<PromotionApp>)

    fun onFailed(message: String?)
}
