// Moved out of c_2.kt (lines kept verbatim): kotlin-reflect's ImplicitClassReceiver, library code
// merged by the shrinker; the whole class is library code. No app code constructs or names it, and
// kotlin-reflect serves the class itself. It cannot compile against the public library: its
// interface d_2 is kotlin-reflect's ReceiverValue, a Java interface whose getType() the Kotlin
// property `type` cannot override, and k() is an obfuscated ClassDescriptor member.
// Not built (listed in compile-excludes.txt).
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
