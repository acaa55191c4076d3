package fenvaro.iab.lib.vip

import android.content.SharedPreferences

/**
 * Holds the listeners registered on the VIP preferences, by owner: SharedPreferences keeps its
 * listeners only weakly.
 */
object VipListenerRegistry {
    @JvmField
    val listeners = HashMap<Any, SharedPreferences.OnSharedPreferenceChangeListener>()
}
