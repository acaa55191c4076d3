/*
 * Presents a MapBuilder's keys as a mutable set view whose size, lookups, removals and iterator
 * all delegate to the backing map; inserting keys is refused.
 */
package util.mapview

import kotlin.collections.AbstractMutableSet
import kotlin.collections.builders.MapBuilder

class KeySet<K, V>(private val backing: MapBuilder<K, V>) : AbstractMutableSet<K>() {
    override val size: Int get() = backing.size

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<K>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun contains(element: K): Boolean {
        return backing.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator() = backing.keysIterator()

    override fun remove(element: K): Boolean {
        return backing.removeKey(element)
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        // Fails fast on a read-only map before the inherited bulk removal walks the set, even when
        // the argument is empty.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
