package appinfo

/**
 * One app of the cross-promotion list: its store package, texts, icon and up to two banner images
 * (downloaded under PromotionUtil.dataPath as <package>.icon_bannerPath and .icon_bannerPath2).
 */
class PromotionApp {
    @JvmField var id: String? = null
    @JvmField var packageName: String = ""
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var descKey: String? = null
    @JvmField var iconUrl: String? = null
    @JvmField var bannerUrl: String? = null
    @JvmField var secondBannerUrl: String? = null
    @JvmField var extraContent: String? = null
}
