/*
 * Lists label and suggestion pairs, one row each, and tints only the row at highlightIndex. Row
 * views are inflated from smart_cloth_recommend_list_item and wrapped in ClothingTipViewHolder.
 */
package app.clothing

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.w_2
import com.fenvaro.weather.smart.R
import kotlin.Pair

class ClothingTipAdapter(
    @JvmField val items: List<Pair<String, String>>,
    @JvmField val highlightIndex: Int,
) : RecyclerView.Adapter<ClothingTipViewHolder>() {


    @JvmField
    val highlightColor = Color.parseColor("#3FFFFFFF")

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ClothingTipViewHolder, position: Int) {
        val pair = items[position]
        val binding: w_2 = holder.binding
        (binding.g as TextView).text = pair.first
        (binding.f as TextView).text = pair.second
        val root = binding.d as ConstraintLayout
        // Holders are reused, so clearing the background on every other row keeps a recycled
        // highlighted row from staying tinted.
        if (position == highlightIndex) {
            root.setBackgroundColor(highlightColor)
        } else {
            root.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClothingTipViewHolder {
        return ClothingTipViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.smart_cloth_recommend_list_item,
                    parent,
                    false)
        )
    }

}
