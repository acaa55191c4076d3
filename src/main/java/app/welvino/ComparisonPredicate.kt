/*
 * Wraps a numeric string test as a Function1: for every kind, invoke parses the item as a float
 * and returns whether it exceeds 55.
 */
package app.welvino


class ComparisonPredicate(val source: StrongWindTip, val kind: Int) : Function1<Any?, Any?> {


    override fun invoke(item: Any?): Any? {
        val value = item as String
        return when (kind) {
            0 -> {
                value.toFloat() > 55
            }

            else -> {
                value.toFloat() > 55
            }
        }
    }
}
