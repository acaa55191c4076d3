// Lines of ThresholdPredicate.kt that the shrinker merged from libraries (Firebase sessions,
// datastore, kotlinx.coroutines context checks, sequences and filters): no app code constructs these
// kinds or this constructor, and they use library internals. Moved here verbatim; not built (README).
package app.welvino

import com.google.firebase.sessions.FirebaseSessionsComponent
import androidx.datastore.core.CorruptionException
import coroutines.ContextElement
import coroutines.VipProduct
import filters.FilterHost
import id.ValueCallback
import kotlin.coroutines.CoroutineContext
import model.ListItem
import sequences.ItemSequence

class ThresholdPredicate(val kind: Int) : ValueCallback {

    // Always selects the accept-all predicate.
    constructor(host: FilterHost) : this(12)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            7 -> {
                FirebaseSessionsComponent.MainModule.Companion.c(value as CorruptionException)
            }

            // The cast only checks the type: any ListItem passes, and anything else, including
            // null, throws.
            12 -> {
                value as ListItem
                true
            }

            13 -> {
                (value as ItemSequence).iterator()
            }

            14 -> {
                // Returns the argument unchanged.
                value
            }

            15 -> {
                // Any kind above 16 or below 0 falls through to the ContextElement check.
                value == null
            }

            16 -> {
                (value as CoroutineContext.Element?) as? VipProduct
            }

            else -> {
                (value as CoroutineContext.Element?) as? ContextElement
            }
        }
    }
}
