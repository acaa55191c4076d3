package app.adrevenue

/** Listeners told of every loaded app-open ad (revenue binders such as AdPaidEventBinder). */
object UninitializedValue {
    @JvmField
    val holder = Holder()

    class Holder {
        @JvmField
        val callbacks = ArrayList<(Any?) -> Any>()
    }
}
