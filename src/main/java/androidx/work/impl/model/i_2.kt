package androidx.work.impl.model

/**
 * App classes merged by the shrinker. The widget-data kind (built with no arguments): what a home
 * widget draws for its city - the city's LocationInfo in [d], the days in [f], the hours in [g] and
 * the alert in force in [i] (a list of zero or one AlertItem).
 */
class i_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var i: Any? = null

    companion object {
        /** A copy of the list from index [from] on (empty for a missing list). */
        @JvmStatic
        fun g(list: List<*>?, from: Int): ArrayList<Any?> {
            if (list == null || from >= list.size) return ArrayList()
            return ArrayList(list.subList(from, list.size))
        }
    }
}
