/*
 * Wraps a single key-value write as a suspend function on MutablePreferences, the shape
 * DataStore's edit call takes as its transform.
 */
package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PutValueLambda<T>(
    private val key: Preferences.Key<T>,
    private val value: T,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(store: MutablePreferences) {
        store[key] = value
    }
}
