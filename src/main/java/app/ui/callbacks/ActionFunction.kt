package app.ui.callbacks

import soldenor.SoldeNorHelper
import app.settings.ui.ConstellationAdapter
import alertlist.Selected
import alertmodel.AlertRemindItem
import androidx.recyclerview.widget.LinearLayoutManager
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import app.common2.TypedHolder

/**
 * One callback class serves three unrelated uses, chosen by kind (two of them library code, in
 * ActionFunctionLibraryKinds.kt). Owner and extra are cast to a different type for each kind, so a
 * wrong pairing throws ClassCastException only when invoke runs.
 */
class ActionFunction(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val unit = Unit
        when (kind) {
            1 -> {
                p0 as AlertRemindItem?
                val alertData = SoldeNorHelper.dataFor(owner as WeatherDataLoader)
                val fragment = extra as Selected
                val list = alertData.itemsFor(fragment.type)
                // A null list leaves the current adapter and layout manager in place.
                if (list != null) {
                    val adapter = ConstellationAdapter(fragment.type)
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.binding.recyclerList.layoutManager = layoutManager
                    fragment.binding.recyclerList.adapter = adapter
                    adapter.holder = TypedHolder(fragment, 11)
                }
                return unit
            }
        }
        // Kind 0 and every kind but 1 are library code, in ActionFunctionLibraryKinds.kt.
        return unit
    }
}
