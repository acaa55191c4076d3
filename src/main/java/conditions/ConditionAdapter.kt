package conditions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.recycler.BaseBindingAdapter
import app.ui.MarqueeItemBinding
import com.fenvaro.common.component.widgets.MyMarqueeText
import com.fenvaro.weather.R
import items.ConditionItem

/**
 * The current-conditions grid of the home card (WeatherCardBinder kind 1): one cell per
 * ConditionItem with its icon, title and formatted value. kind 1 is the home grid, the only
 * caller.
 */
class ConditionAdapter(val kind: Int) : BaseBindingAdapter() {

    override fun createBinding(context: Context, parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_holder_cur_weather_condition_list, parent, false)
        // id holds the view being looked up, so the exception names the first missing one.
        var id = R.id.iv_item_icon
        val icon = ViewBindings.findChildViewById<View>(view, id) as ImageView?
        if (icon != null) {
            id = R.id.tv_item_name
            val name = ViewBindings.findChildViewById<View>(view, id) as MyMarqueeText?
            if (name != null) {
                id = R.id.tv_item_content
                val value = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (value != null) {
                    return MarqueeItemBinding(view as LinearLayout, icon, name, value)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun bindItem(itemBinding: ViewBinding, position: Int, item: Any?) {
        val binding = itemBinding as MarqueeItemBinding
        // An empty list binds null; the cell then keeps what it showed.
        val condition = item as ConditionItem? ?: return
        binding.iconView.setImageResource(condition.iconRes)
        binding.textMarquee.text = condition.title
        binding.valueText.text = condition.value
    }
}
