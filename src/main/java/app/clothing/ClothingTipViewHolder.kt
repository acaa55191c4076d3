/*
 * Looks up the row's two text views once, when the holder is created, and fails at once with the
 * missing id's resource name if the layout lacks either.
 */
package app.clothing

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.w_2
import com.fenvaro.weather.smart.R

/**
 * One row of smart_cloth_recommend_list_item: the root in binding.d, the advice text (tv_content)
 * in binding.f and the temperature band (tv_title) in binding.g.
 */
class ClothingTipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val binding: w_2

    /**
     * tv_content is checked before tv_title, so when both are missing only tv_content is named in
     * the error.
     */
    init {
        val content = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_content)
            )
        val title = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_title)
            )
        // The cast requires the row's root view to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        binding = w_2(itemView as ConstraintLayout, content, title, 0, false)
    }
}
