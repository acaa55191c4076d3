package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.intPreferencesKey

/** Keys of the moon-data preferences (LibMoonDataStore). */
object PreferenceKeys {
    /** The sign the user chose as their own (ConstellationInfo.type); absent until one is chosen. */
    val EXCLUSIVE_TYPE_KEY = intPreferencesKey("exclusive_constellation_type")
}
