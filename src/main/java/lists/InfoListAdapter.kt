package lists

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.recycler.BaseBindingAdapter
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoEntry
import com.fenvaro.weather.R

/**
 * Rows of the volcano and earthquake card: each VolcanoEntry shows its title and its updated
 * time as the feed wrote it.
 */
class InfoListAdapter : BaseBindingAdapter() {

    override fun createBinding(context: Context, parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.base_cp_item_weather_volcano_eq_list, parent, false)
        return ViewBinding { view }
    }

    override fun bindItem(itemBinding: ViewBinding, position: Int, item: Any?) {
        val entry = item as VolcanoEntry? ?: return
        (itemBinding.root.findViewById<TextView>(R.id.tv_title) as TextView).text = entry.a
        (itemBinding.root.findViewById<TextView>(R.id.tv_time) as TextView).text = entry.c
    }
}
