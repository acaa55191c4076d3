package quavitia.moon.common_ui.horoscope.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One HoroscopePanelFragment page per cycle code in [dataTypes] (1 today ... 5 year), each showing
 * [constellationType]'s horoscope for that cycle.
 */
class HoroscopePagerAdapter(
    activity: FragmentActivity,
    private val constellationType: Int,
    private val dataTypes: List<Int>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = dataTypes.size

    override fun createFragment(position: Int): Fragment {
        val fragment = HoroscopePanelFragment()
        // The keys HoroscopePanelFragment reads its arguments under.
        fragment.arguments = Bundle().apply {
            putInt("KEY_DATA_TYPE", dataTypes[position])
            putInt("KEY_CONSTELLATION_TYPE", constellationType)
        }
        return fragment
    }
}
