package ff

import kf.a0_2
import xd.e

class c_2(val classDescriptor: e) : d_2 {

    override val type: a0_2
        get() = classDescriptor.k()

    /**
     * Only the descriptor counts, so any value that is not a c_2 compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        val otherKey = other as? c_2
        return classDescriptor == otherKey?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{" + classDescriptor.k() + "}"
    }
}
