package refresh

import app.base.BaseActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Callbacks merged by the shrinker; [kind] picks one. Kind 1 is the constellation select page's
 * handle on itself ([target] is the page; ConstellationClickListener reads it on a row click and
 * nothing is ever handed to it). Kind 21 takes the error of a weather data-source switch: [target]
 * is the settings activity, whose loading dialog is closed.
 */
class WeatherRefreshRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            21 -> {
                (value as Throwable).printStackTrace()
                (target as BaseActivity).dismissLoadingDialog()
            }
        }
    }
}
