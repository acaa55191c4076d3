package product

import app.utils.AppHelper

/** The callback of the VIP product state, set by the application at start (AppHelper kind 26). */
object VipProduct {
    @JvmField
    var callback: AppHelper? = null
}
