package adapters

import android.app.Activity
import app.recycler.ItemClickListener
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard
import com.fenvaro.weather.R
import com.fenvaro.weather.ui.activity.JapanCitySelectActivity
import fenvaro.lib.weather.weather_data.LoadCallback

/**
 * One listener for two screens; kind decides which type target is cast to. Kind 8 takes the result
 * of adding a city picked on JapanCitySelectActivity; kind 14 takes a row tap in the volcano card's
 * list.
 */
class MultiListener(@JvmField val target: Any, @JvmField val kind: Int) : LoadCallback, ItemClickListener {

    /** The city was added: the picker closes with RESULT_OK. */
    override fun onSuccess() {
        val activity = target as JapanCitySelectActivity
        activity.dismissLoadingDialog()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /** The city is kept but its data did not load: the picker stays open. */
    override fun onFailure() {
        val activity = target as JapanCitySelectActivity
        activity.showToast(R.string.lc_updating_failed)
        activity.dismissLoadingDialog()
    }

    override fun onCancel() {
        (target as JapanCitySelectActivity).showToast(R.string.lc_updating_failed)
    }

    /** The tap goes to the card's item listener; without one it does nothing. */
    override fun onItemClick(id: Int) {
        val card = target as CpJpVolcanoEarthQuakeInfoCard
        card.itemClickListener?.onItemClick(id)
    }
}
