package app.welvino

/**
 * kind selects the test; kinds 0 to 11 (but 7) parse a String as a float and compare it with a
 * fixed threshold. The other kinds the shrinker merged here (Firebase sessions, filters, sequences,
 * coroutine-context checks) have no caller in the tree and are left out.
 */
class ThresholdPredicate(val kind: Int) : Function1<Any?, Any?> {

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

            else -> {
                false
            }
        }
    }
}
