package fenvaro.iab.lib.vip

import android.app.Activity
import app.context.AppContextHolder
import app.labels.OffersState
import kotlinx.coroutines.flow.Flow

/**
 * The app's single VIP store, made on first use from the application context.
 */
class VipManager {
    val api: QuavitiaVipApi by lazy { QuavitiaVipApi(AppContextHolder.context) }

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
