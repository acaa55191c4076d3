package fenvaro.iab.lib.vip

import android.content.SharedPreferences
import app.context.AppContextHolder
import app.vip.PurchaseState

/**
 * Listens to the VIP preferences: when the VIP flag "isVipNow" changes, the purchase state follows it.
 */
class VipPreferenceListener : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == QuavitiaVipApi.KEY_VIP) {
            PurchaseState.setPurchased(AppContextHolder.context, preferences.getBoolean(key, false))
        }
    }
}
