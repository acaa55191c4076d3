/*
 * Holds the shared cursor state for iterating a MapBuilder: index points at the next live slot,
 * lastIndex at the slot last returned, and expectedModCount guards against outside changes.
 * Subclasses such as ValuesIterator step index in next and call advanceToPresent, while remove
 * deletes the last returned slot. The same fields are also reused by applyAccessibilityTag and
 * getShortAt, where map is cast to other types.
 */
package util.mapview

import android.os.Build
import android.view.View
import androidx.core.view.a_2
import androidx.core.view.b_2
import androidx.core.view.e1_2
import java.nio.ByteBuffer
import java.util.ConcurrentModificationException
import kotlin.collections.builders.MapBuilder
import repository.WeatherRepository

abstract class MapBuilderIterator {
    var index: Int = 0
    var map: Any? = null
    var lastIndex: Int = 0
    var expectedModCount: Int = 0

    /**
     * Creates the shared WeatherRepository instance if none exists yet; map stays null here.
     */
    constructor() {
        if (WeatherRepository.instance == null) {
            WeatherRepository.instance = WeatherRepository()
        }
    }

    constructor(map: MapBuilder<*, *>) {
        this.map = map
        // -1 marks that nothing has been returned yet, which remove checks.
        lastIndex = -1
        expectedModCount = map.modCount
        // Positions index on the first live slot, so hasNext is false at once for a map whose
        // slots are all removed.
        advanceToPresent()
    }

    // Leaves every field at its default value.
    constructor(ignored: Int)

    operator fun hasNext(): Boolean {
        return index < (map as MapBuilder<*, *>).length
    }

    fun remove() {
        checkForComodification()
        check(lastIndex != -1) { "Call next() before removing element from the iterator." }
        with(map as MapBuilder<*, *>) {
            checkIsMutable()
            removeEntryAt(lastIndex)
            lastIndex = -1
            // Resyncs with the map's new modCount so this iterator's own removal does not trip
            // checkForComodification next time; resetting lastIndex to -1 blocks a second remove
            // before another next.
            expectedModCount = modCount
        }
    }

    fun checkForComodification() {
        if ((map as MapBuilder<*, *>).modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    fun advanceToPresent() {
        // Negative presence values mark removed slots; e.g. with presence [5, -1, -1, 2] and index
        // 1, the loop stops at index 3.
        while (index < (map as MapBuilder<*, *>).length && (map as MapBuilder<*, *>).presenceArray[index] < 0) {
            index++
        }
    }

    abstract fun getTagValue(v: View): Any?

    abstract fun setTagValue(v: View, why: Any?)

    abstract fun isTagMatch(a: Any?, b: Any?): Boolean

    fun applyAccessibilityTag(view: View, value: Any?) {
        // Here lastIndex is compared against the platform SDK level and index serves as the view
        // tag key; when the level is high enough, the subclass setter does all the storing.
        if (Build.VERSION.SDK_INT >= lastIndex) {
            this.setTagValue(view, value)
        } else {
            val tag: Any?
            if (Build.VERSION.SDK_INT >= lastIndex) {
                tag = this.getTagValue(view)
            } else {
                val lastTag = view.getTag(index)
                tag = if ((map as Class<*>).isInstance(lastTag)) lastTag else null
            }

            // Only when the subclass reports a match for the old tag and the new value is the
            // delegate set, the tag stored under index and expectedModCount passed on.
            if (this.isTagMatch(tag, value)) {
                val delegate = e1_2.d(view)
                val compat: b_2?
                compat = if (delegate == null) null else if (delegate is a_2) delegate.a else b_2(delegate)

                e1_2.n(view, compat ?: b_2())
                view.setTag(index, value)
                e1_2.i(expectedModCount, view)
            }
        }
    }

    fun getShortAt(i: Int): Int {
        // Reads a two-byte value at offset lastIndex + i of the ByteBuffer, with expectedModCount
        // as the bound; e.g. lastIndex 4 and i 2 read from byte 6, and any i at or past the bound
        // yields 0.
        return if (i < expectedModCount) {
            (map as ByteBuffer).getShort(lastIndex + i).toInt()
        } else {
            0
        }
    }
}
