/*
 * Exposes a Preferences DataStore on any Context, backed by one named preferences file through the
 * property delegate.
 */
package com.quavitia.lib_moon_data.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.LibMoonDataStore: DataStore<Preferences> by preferencesDataStore(
    "base_lib_common_datastore"
)
