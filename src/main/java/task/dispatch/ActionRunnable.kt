/*
 * A Runnable whose kind picks one action, with target and argument cast at run time to the types
 * that kind expects. Kind 3 fills a two-column grid of cities inside an EmptyCityTipsView. Kind 15
 * hands an activity to AdsHelper.onActivityResumed. Any other kind does nothing, and a wrong type
 * in target or argument throws ClassCastException when run.
 */
package task.dispatch

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsHelper
import app.dispatch.DispatchTask
import app.storage.LayoutBinding
import adapter.BaseAdapter2
import b5.CityHotItemDelegate
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import java.util.ArrayList

class ActionRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            3 -> {
                val dispatchTask: DispatchTask = target as DispatchTask
                val tipsView: EmptyCityTipsView = dispatchTask.target as EmptyCityTipsView
                val binding: LayoutBinding = tipsView.binding
                (binding.extra as RecyclerView).setLayoutManager(GridLayoutManager(tipsView.getContext(), 2))
                val cityHotItemDelegate: BaseAdapter2 = CityHotItemDelegate(1)
                val arrayList = ArrayList<Any?>()
                val cities = argument as ArrayList<*>
                // At most the first 20 entries are shown, so 35 cities give 20 items. They are
                // copied into a new list that the adapter and its listener share.
                if (cities.size > 20) {
                    arrayList.addAll(cities.subList(0, 20))
                } else {
                    arrayList.addAll(cities)
                }
                // Items and listener are set before the adapter is attached to the RecyclerView.
                cityHotItemDelegate.items = arrayList
                cityHotItemDelegate.listener = androidx.work.impl.model.c_2(2, tipsView, arrayList)
                (binding.extra as RecyclerView).adapter = cityHotItemDelegate
            }

            15 -> AdsHelper.onActivityResumed(target as AdsHelper, argument as Activity)
        }
    }
}
