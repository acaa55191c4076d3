package smartsettings

import android.content.SharedPreferences

/**
 * The smart-settings switches (which tips and cards to show), kept in "sp_smart_setting". The
 * application sets [preferences] in onCreate; until then every switch reads as off.
 */
object PreferenceStore {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmStatic
    fun getBoolean(key: String): Boolean = preferences?.getBoolean(key, false) ?: false

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }
}
