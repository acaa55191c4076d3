/*
 * Routes a click on a list item to a handler chosen by type, always passing the item's index.
 * Types 0 to 4 forward the index to an adapter listener or a selection handler. Any other type
 * treats obj as the constellation adapter of the select-or-setting screen and acts on the clicked
 * constellation by the screen's action type: save it and open the horoscope detail, ask before
 * replacing the exclusive one, or return it as the activity result.
 */
package app.recycler

import adapter.BaseAdapter2
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.constellation.ConstellationInfo
import app.settings.ui.ConstellationAdapter
import app.vip.ui.PositionHandler
import app.vip.ui.UninitializedValue
import app.webview.DismissClickListener
import app.webview.OpenUrlOrFinishListener
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import quavitia.moon.common_ui.horoscope.select.SelectAction
import listener.PositionClickListener
import refresh.WeatherRefreshRunnable
import resources.R

/**
 * index is the clicked position, type picks the branch in onClick, and obj is what that branch
 * casts to. An obj that does not match the type fails with a ClassCastException on click.
 */
class ConstellationClickListener(val index: Int, val type: Int, val obj: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (obj as BaseBindingAdapter).listener.onItemClick(index)
            }

            1 -> {
                // Types 1 and 2 both read the listener of a BaseAdapter2 but cast it to different
                // interfaces, so the type must match the listener the adapter was given.
                val listener1 = (obj as BaseAdapter2).listener
                (listener1 as ItemClickListener).onItemClick(index)
            }

            2 -> {
                val listener2 = (obj as BaseAdapter2).listener
                (listener2 as PositionClickListener).onItemClick(index)
            }

            3 -> {
                (obj as UninitializedValue).setSelectedIndex(index)
            }

            4 -> {
                (obj as PositionHandler).handleClick(index)
            }

            else -> {
                val constellationAdapter = obj as ConstellationAdapter
                // Without a WeatherRefreshRunnable holder on the adapter, the click does nothing.
                val holder = constellationAdapter.holder as WeatherRefreshRunnable? ?: return
                // index must fall within the adapter's items.
                val constellationInfo = constellationAdapter.items[index] as ConstellationInfo
                val activity = holder.target
                val constellationActivity = activity as ConstellationSelectOrSettingActivity

                val actionType = constellationActivity.actionType

                if (actionType == SelectAction.SETTING_EXCLUSIVE_FIRST_TIME) {
                    val scope = constellationActivity.lifecycleScope
                    // The save runs in a coroutine on the activity's lifecycle scope, and the
                    // detail screen opens and this screen finishes at once, without waiting for
                    // the save.
                    scope.launch {
                        constellationActivity.setExclusiveConstellation(constellationInfo)
                    }
                    val intent = Intent(constellationActivity, ConstellationHoroscopeDetailActivity::class.java)
                    constellationActivity.startActivity(intent)
                    constellationActivity.finish()
                } else if (actionType == SelectAction.MODIFY_EXCLUSIVE) {
                    val builder = AlertDialog.Builder(constellationActivity)
                    val constellationName = constellationActivity.getString(constellationInfo.nameResId)
                    builder.setTitle(constellationName)
                    builder.setMessage(R.string.constellation_exclusive_set_tips)
                    // Confirming passes the activity and the constellation to
                    // OpenUrlOrFinishListener, while cancelling uses DismissClickListener with 5.
                    builder.setPositiveButton(
                        R.string.w_common_sure,
                        OpenUrlOrFinishListener(constellationActivity, constellationInfo)
                    )
                    builder.setNegativeButton(R.string.w_common_cancel, DismissClickListener(5))
                    builder.create().show()
                } else {
                    val intentResult = Intent()
                    intentResult.putExtra("KEY_SELECT_RESULT", constellationInfo.type)
                    // -1 is Activity.RESULT_OK, and the caller reads the chosen constellation's
                    // type from KEY_SELECT_RESULT.
                    constellationActivity.setResult(-1, intentResult)
                    constellationActivity.finish()
                }
            }
        }
    }
}
