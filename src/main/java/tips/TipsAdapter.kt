/*
 * Feeds tip and ad rows to a RecyclerView and loops the list by mapping each adapter position onto
 * items with a modulo. The Int second value of each item is its view type. onCreateViewHolder
 * turns that type into a holder and layout, and onBindViewHolder then gives the holder the
 * listener, the city id and the looped item.
 */
package tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.i_2
import androidx.work.impl.model.ThreeViewBinding
import app.adrevenue.SmartCustomTipsHelper
import com.fenvaro.weather.smart.R

class TipsAdapter(
    var cityId: Int,
    var items: ArrayList<Pair<Any, Int>>,
    val smartHelper: SmartCustomTipsHelper,
    val listener: TipBase?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 多于一条时无限循环展示
    override fun getItemCount(): Int {
        // Reporting Int.MAX_VALUE lets the list scroll almost without end. Zero or one item keeps
        // its real count, so an empty list shows nothing and bind never runs with size 0.
        return if (items.size > 1) Int.MAX_VALUE else items.size
    }

    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) return 0
        // For example, with 3 items, position 7 maps to index 1.
        val actualPosition = position % items.size
        return items[actualPosition].second
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ForecastItemHolder
        viewHolder.item = listener
        viewHolder.cityId = cityId
        val actualPosition = position % items.size
        viewHolder.bind(items[actualPosition])

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: ForecastItemHolder? = null

        // The predicate only tests viewType, so it matches when viewType is 1000 and items is not
        // empty; the element itself is not inspected.
        val smartItem = smartHelper.items.find { 1000 == viewType }
        // When it matches, the pic layout is used with WelviNoViewHolder mode 2 and the type
        // switch below is skipped. With no helper items, type 1000 falls to the else branch as an
        // ad row.
        if (smartItem != null) {
            val view = inflater.inflate(R.layout.smart_comprehensive_list_item_tips_pic, parent, false)
            viewHolder = WelviNoViewHolder(2, view)
            (viewHolder as WelviNoViewHolder).binding = ThreeViewBinding.h(view)
        }

        if (viewHolder == null) {
            // Types 1 and 2 share the tips layout and differ only in the WelviNoViewHolder mode;
            // type 0 and unknown types both become ad rows.
            viewHolder = when (viewType) {
                0 -> {
                    val view = inflater.inflate(R.layout.smart_comprehensive_list_item_ad, parent, false)
                    val adHolder = AdItemViewHolder(view)
                    i_2.a(view)
                    adHolder
                }

                1 -> {
                    val view = inflater.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false)
                    WelviNoViewHolder(0, view)
                }

                2 -> {
                    val view = inflater.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false)
                    WelviNoViewHolder(1, view)
                }

                3 -> {
                    val view = inflater.inflate(R.layout.smart_comprehensive_list_item_tips_pic, parent, false)
                    MoonPhaseViewHolder(view)
                }

                else -> {
                    val view = inflater.inflate(R.layout.smart_comprehensive_list_item_ad, parent, false)
                    val adHolder = AdItemViewHolder(view)
                    i_2.a(view)
                    adHolder
                }
            }
        }
        return viewHolder
    }


}
