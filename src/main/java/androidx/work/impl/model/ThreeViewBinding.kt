package androidx.work.impl.model

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.fenvaro.weather.R

/**
 * View bindings merged by the shrinker into one class of four views: the root in [d] and its
 * children in [f], [g] and [i]; [kind] tells which layout they come from. Kind 6 is the edit-city
 * dialog (buttons in f and g, the name field in i), kind 7 a top-condition row of the hourly page
 * and kind 8 a tips tile with a picture (icon in f, title in g, content in i).
 */
class ThreeViewBinding(
    @JvmField val d: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,
    @JvmField val i: Any,
    @JvmField val kind: Int
) : ViewBinding {

    override fun getRoot(): View = d as View

    companion object {
        /**
         * A top-condition row of the hourly page: icon, marquee title and value text. A missing
         * child throws NullPointerException naming its resource entry.
         */
        @JvmStatic
        fun g(rootView: View): ThreeViewBinding = bindIconTitleContent(rootView, 7)

        /** A tips tile with a picture: icon, title and content, the root taking the clicks. */
        @JvmStatic
        fun h(rootView: View): ThreeViewBinding = bindIconTitleContent(rootView, 8)

        private fun bindIconTitleContent(rootView: View, kind: Int): ThreeViewBinding {
            val ivIconId = R.id.iv_icon
            val ivIcon = ViewBindings.findChildViewById<View>(rootView, ivIconId)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(ivIconId)}")

            val tvTitleId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(rootView, tvTitleId)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(tvTitleId)}")

            val tvContentId = R.id.tv_content
            val tvContent = ViewBindings.findChildViewById<View>(rootView, tvContentId)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(tvContentId)}")

            return ThreeViewBinding(rootView, ivIcon, tvTitle, tvContent, kind)
        }
    }
}
