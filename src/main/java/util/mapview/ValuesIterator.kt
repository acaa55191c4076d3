/*
 * Iterates a MapBuilder's values, relying on the shared cursor and modification checks of
 * MapBuilderIterator.
 */
package util.mapview

import markers.AnnotationIterable
import java.util.NoSuchElementException
import kotlin.collections.builders.MapBuilder

class ValuesIterator(map: MapBuilder<*, *>) : MapBuilderIterator(map), MutableIterator<Any?>, AnnotationIterable {
    override fun next(): Any? {
        checkForComodification()
        if (index >= (map as MapBuilder<*, *>).length) {
            throw NoSuchElementException()
        }
        // Records the returned slot for remove, then skips removed slots so hasNext stays
        // accurate.
        lastIndex = index++
        val result = (map as MapBuilder<*, *>).valuesArray!![lastIndex]
        advanceToPresent()
        return result
    }
}
