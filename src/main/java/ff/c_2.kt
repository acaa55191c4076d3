package ff

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
class c_2(val classDescriptor: ClassDescriptor) : d_2 {

    override val type: KotlinType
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
