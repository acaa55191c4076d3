/*
 * Binds one tile per view type: an alert item, a cloth text or a horoscope tile, each filling an
 * icon, a title, content and a click handler with its own code. The type is fixed at construction
 * and selects both the binding and the bind branch. A pair whose first value has an unexpected
 * class leaves the views unchanged.
 */
package tips

import alertmodel.AlertRemindItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.work.impl.model.i_2
import androidx.work.impl.model.ThreeViewBinding
import com.fenvaro.weather.smart.R
import horoscope.HoroscopeTip
import app.dispatch2.ClickHandler
import androidx.viewbinding.ViewBinding

class WelviNoViewHolder(private val type: Int, view: View) : ForecastItemHolder(view) {
    /**
     * Null for type 2; the other types create it in init.
     */
    var binding: ViewBinding? = null

    init {
        // Types: 0 alert, 1 cloth recommendation, 2 horoscope (no binding set here)
        binding = when (type) {
            2 -> null
            else -> i_2.a(view)
        }
    }

    override fun bind(dataPair: Pair<*, *>) {
        // Inside with, this is the nullable binding, so each branch casts it to the class it
        // expects.
        with(binding) {
            when (type) {
                0 -> {
                    if (dataPair.first is AlertRemindItem) {
                        val binding = this as i_2
                        (binding.f as AppCompatImageView).setImageResource(R.drawable.ic_smart_warning)
                        val summary = dataPair.first as AlertRemindItem
                        (binding.g as TextView).text = summary.title
                        (binding.i as TextView).text = summary.content
                        (binding.d as View).setOnClickListener(ClickHandler(this@WelviNoViewHolder, 6))
                    }
                }

                1 -> {
                    // For the cloth tile the content is the pair's string itself, and the title is
                    // a fixed resource.
                    if (dataPair.first is String) {
                        val binding = this as i_2
                        (binding.f as AppCompatImageView).setImageResource(R.drawable.ic_smart_coats)
                        (binding.g as TextView).setText(R.string.w_smart_cloth_recommend_title)
                        (binding.i as TextView).text = dataPair.first as String
                        (binding.d as View).setOnClickListener(ClickHandler(this@WelviNoViewHolder, 7))
                    }
                }

                else -> {
                    // Every type other than 0 and 1 lands here. The pair must carry a
                    // HoroscopeTip, whose title, content and icon are shown as given.
                    val horoscope = dataPair.first as? HoroscopeTip ?: return
                    val binding = this as ThreeViewBinding
                    (binding.g as TextView).text = horoscope.title
                    (binding.i as TextView).text = horoscope.content
                    (binding.f as AppCompatImageView).setImageResource(horoscope.iconRes)
                    (binding.d as View).setOnClickListener(ClickHandler(this@WelviNoViewHolder, 21))
                }
            }
        }
    }
}
