package com.quavitia.lib_moon_data.common

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Writes single values into the moon-data preferences (LibMoonDataStore). */
object PreferenceWriter {
    /**
     * Stores [value] under [key], replacing what was there; returns once the store has it.
     */
    suspend fun <T> write(context: Context, key: Preferences.Key<T>, value: T) {
        context.LibMoonDataStore.edit(PutValueLambda(key, value))
    }
}
