package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/** Keys of the moon-data preferences (LibMoonDataStore). */
object PreferenceKeys {
    /** The sign the user chose as their own (ConstellationInfo.type); absent until one is chosen. */
    val EXCLUSIVE_TYPE_KEY = intPreferencesKey("exclusive_constellation_type")

    /** Set when the user leaves the horoscope detail screen to change their own sign. */
    val EXCLUSIVE_KEY = booleanPreferencesKey("modify_exclusive_constellation")

    /** The older flag of the detail screen, cleared once a change of the own sign is seen. */
    val LEGACY_KEY = booleanPreferencesKey("legacy_exclusive_constellation")
}
