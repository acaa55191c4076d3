package fenvaro.iab.lib.vip

import android.app.Activity
import app.context.AppContextHolder
import app.labels.OffersState
import kotlinx.coroutines.flow.Flow

/**
 * Gives the VIP store of the application that AppContextHolder holds, made on first use.
 */
class VipManager {
    private var store: QuavitiaVipApi? = null

    val api: QuavitiaVipApi
        get() = store?.takeIf { it.context === AppContextHolder.context }
            ?: QuavitiaVipApi(AppContextHolder.context).also { store = it }

    val purchaseEventLogger: PurchaseEventLogger
        get() = api.purchaseEventLogger

    suspend fun restore(): Boolean = api.restore()

    /** The offers for the user's level, built again each time the level changes. */
    fun offersFlow(): Flow<OffersState> = api.flatMapLatestLevels(api.levels) { emit(it.offers()) }

    suspend fun purchase(activity: Activity, offer: VipOffer) {
        api.purchase(activity, offer)
    }

    companion object {
        @JvmField
        val instance = VipManager()
    }
}
