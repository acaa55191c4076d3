package androidx.work.impl.model

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.fenvaro.weather.R

/**
 * App classes merged by the shrinker. The widget-data kind (built with no arguments): what a home
 * widget draws for its city - the city's LocationInfo in [d], the days in [f], the hours in [g] and
 * the alert in force in [i] (a list of zero or one AlertItem). The time-row kind ([a]): one sun or
 * moon row of the current-weather page - its root in [d], icon in [f], title in [g], time in [i];
 * a text tips row (smart_comprehensive_list_item_tips) binds the same views, content in [i].
 */
class i_2 : ViewBinding {
    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    @JvmField
    var i: Any? = null

    override fun getRoot(): View = d as View

    companion object {
        /** Binds a time row (iv_icon, tv_title, tv_content); a missing view throws naming its id. */
        @JvmStatic
        fun a(view: View): i_2 {
            var id = R.id.iv_icon
            val icon = ViewBindings.findChildViewById<View>(view, id)
            if (icon != null) {
                id = R.id.tv_title
                val title = ViewBindings.findChildViewById<View>(view, id)
                if (title != null) {
                    id = R.id.tv_content
                    val content = ViewBindings.findChildViewById<View>(view, id)
                    if (content != null) {
                        val row = i_2()
                        row.d = view
                        row.f = icon
                        row.g = title
                        row.i = content
                        return row
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        /** A copy of the list from index [from] on (empty for a missing list). */
        @JvmStatic
        fun g(list: List<*>?, from: Int): ArrayList<Any?> {
            if (list == null || from >= list.size) return ArrayList()
            return ArrayList(list.subList(from, list.size))
        }
    }
}
