package app.welvino

import com.google.firebase.sessions.FirebaseSessionsComponent
import androidx.datastore.core.CorruptionException
import coroutines.ContextElement
import coroutines.VipProduct
import filters.FilterHost
import kotlin.coroutines.CoroutineContext
import model.ListItem
import sequences.ItemSequence

/**
 * kind selects the test; kinds 0 to 11 parse a String as a float and compare it with a fixed
 * threshold.
 */
class ThresholdPredicate(val kind: Int) : Function1<Any?, Any?> {

    // Always selects the accept-all predicate.
    constructor(host: FilterHost) : this(12)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A non-numeric string throws NumberFormatException and a non-String throws
            // ClassCastException.
            0 -> {
                (value as String).toFloat() >= 10f
            }

            1 -> {
                (value as String).toFloat() >= 25f
            }

            2 -> {
                (value as String).toFloat() < 3f
            }

            3 -> {
                (value as String).toFloat() >= 86f
            }

            4 -> {
                (value as String).toFloat() >= 90f
            }

            5 -> {
                (value as String).toFloat() >= 95f
            }

            6 -> {
                (value as String).toFloat() >= 86f
            }

            7 -> {
                FirebaseSessionsComponent.MainModule.Companion.c(value as CorruptionException)
            }

            8 -> {
                (value as String).toFloat() >= 21f
            }

            // Strict greater-than, unlike the >= kinds.
            9 -> {
                (value as String).toFloat() > 92f
            }

            10 -> {
                (value as String).toFloat() > 72f
            }

            11 -> {
                (value as String).toFloat() > 72f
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
