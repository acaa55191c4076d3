package androidx.activity.contextaware

/**
 * App companion holders merged into one class: a lazily created singleton. c holds the factory
 * (a function of the Application) until the first access creates the instance, which is kept in
 * d (see PromotionUtil.getAdsHelper for AdsHelper.CREATOR_HOLDER). kind tells which companion
 * a shared holder stands for.
 */
open class LazySingletonHolder(@JvmField val kind: Int) {

    constructor() : this(0)

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null
}
