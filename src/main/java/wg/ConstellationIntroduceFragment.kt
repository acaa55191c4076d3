/*
 * Builds its whole view in code, with no layout file: a vertical LinearLayout inside a ScrollView,
 * padded on every side, holding one TextView per piece of the chosen sign's data.
 */
package wg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.constellation.ConstellationInfo
import app.constellation.ConstellationUtil

/**
 * The introduction of the sign given as argument "type" (1..12): its dates, then its personality,
 * work and warning texts.
 */
class ConstellationIntroduceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = requireArguments().getInt("type")
        // The list is initialised before the lookup. first throws NoSuchElementException when no
        // entry has the requested type, including the 0 that getInt returns for a missing key.
        ConstellationUtil.initConstellations()
        val info = ConstellationUtil.constellations.first { (it as ConstellationInfo).type == type } as ConstellationInfo
        val context = requireContext()
        // 16 dp converted to pixels, e.g. 32 px at density 2.0, used around the list and above
        // each text.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(padding, padding, padding, padding)
        val dates = TextView(context)
        dates.text = "${info.startMonth}/${info.startDayInMonth} - ${info.endMonth}/${info.endDayInMonth}"
        list.addView(dates)
        // Each value is a string resource id, so setText(Int) resolves the text from resources.
        for (text in intArrayOf(info.personalityRes, info.workRes, info.warnRes)) {
            val view = TextView(context)
            view.setText(text)
            view.setPadding(0, padding, 0, 0)
            list.addView(view)
        }
        val scroll = ScrollView(context)
        scroll.addView(list)
        return scroll
    }
}
