/*
 * Turns a flow of Preferences snapshots into a flow of one typed value, emitting the value stored
 * under key, or defaultValue when the key is absent.
 */
package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class MappedValueCollector<T>(
    private val downstream: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val nullableValue = value[key]
        downstream.emit(nullableValue ?: defaultValue)
    }

}
