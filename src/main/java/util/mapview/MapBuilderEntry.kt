/*
 * Represents one slot of a MapBuilder as a live map entry: key and value are read from the map's
 * arrays at index on each access, and setValue writes back into them. Equality and hash follow the
 * Map.Entry contract, so it equals any entry with the same key and value.
 */
package util.mapview

import markers.AnnotationIterable
import java.util.ConcurrentModificationException
import kotlin.collections.builders.MapBuilder

class MapBuilderEntry<K, V>(val map: MapBuilder<K, V>, val index: Int) : MutableMap.MutableEntry<K, V>, AnnotationIterable {

    /**
     * Snapshot taken at construction; any later change that bumps the map's modCount makes each
     * accessor throw instead of reading a slot that may now hold another entry.
     */
    val expectedModCount: Int = map.modCount
    override val key: K
        get() {
            checkModCount()
            return map.keysArray[index]
        }

    override val value: V
        get() {
            checkModCount()
            return map.valuesArray!![index]
        }

    fun checkModCount() {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException("The backing map has been modified after this entry was obtained.")
        }
    }

    override fun setValue(newValue: V): V {
        checkModCount()
        map.checkIsMutable()
        // Goes through allocateValuesArray rather than the nullable valuesArray field, so the
        // write has an array to land in.
        val valuesArray = map.allocateValuesArray()
        val oldValue = valuesArray[index]
        valuesArray[index] = newValue
        return oldValue
    }

    override fun equals(other: Any?): Boolean {
        return (other is Map.Entry<*, *>) && (other.key == key) && (other.value == value)
    }

    override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
