/*
 * Labels horoscope detail tabs from a list of cycle codes, one per tab position.
 */
package app.dispatch2

import android.content.Context


import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator


import java.util.ArrayList

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

/**
 * Used as TabLayoutMediator's strategy; extra must be a list of numbers at least as long as the
 * tab count.
 */
class TaskCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val cycle = ((extra as ArrayList<*>)[position] as Number).toInt()
        val context: Context = target as ConstellationHoroscopeDetailActivity
        val text = context.getString(
            when (cycle) {
                1 -> horoscope.R.string.horoscope_cycle_today
                2 -> horoscope.R.string.horoscope_cycle_tomorrow
                3 -> horoscope.R.string.horoscope_cycle_week
                4 -> horoscope.R.string.horoscope_cycle_month
                5 -> horoscope.R.string.horoscope_cycle_year
                else -> horoscope.R.string.horoscope_cycle_today
            }
        )
        tab.text = text
    }
}
