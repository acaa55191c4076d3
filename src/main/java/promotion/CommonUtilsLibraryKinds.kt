// Moved out of promotion/CommonUtils.kt (lines kept verbatim): kotlin-reflect's
// MemberSignature.fromJvmMemberSignature merged by the shrinker; nothing calls it; the
// MemberSignature factories it calls cannot be reached from outside kotlin-reflect. Not built.
package promotion

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

object CommonUtilsLibraryKinds {
        fun JvmMemberSignature.toDescriptorKey(): MemberSignature = when (this) {
            is JvmMemberSignature.Method -> MemberSignature.Companion.fromMethodNameAndDesc(this.name, this.desc)
            is JvmMemberSignature.Field -> MemberSignature.Companion.fromFieldNameAndDesc(this.name, this.desc)
            else -> throw NoWhenBranchMatchedException()
        }
}
