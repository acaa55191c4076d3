package app.dispatch2

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.ads2.AdsHelper
import app.location.LocationHelper
import com.weather.lib_common_api.ui.guide.GuideLocationView

/**
 * App runnables merged by the shrinker; kind selects what target is.
 * 15 (LocationPermissionChecker, 40 s after locating started): no place was found in time, so
 * locating stops and reports the failure (status 4). 16 (the guide's location step, 1 s after the
 * success text): the guide goes on to the next screen. 17: the process came to the foreground (AdsHelper): the app-open ad may show over the current
 * activity. 19: the application starts the emoji font in the background, when the device has a
 * font provider for it.
 */
class EmojiFontLoader(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                LocationHelper.stopLocating()
                LocationHelper.postStatus(4)
            }
            16 -> {
                val view = target as GuideLocationView
                view.startNextActivity(view.firstStep)
            }
            17 -> {
                val helper = target as AdsHelper
                val activity = helper.activityRef?.get() ?: return
                if (!helper.isShowingAd) {
                    AdsHelper.onActivityResumed(helper, activity)
                }
            }
            else -> {
                val context = target as Context
                val config = DefaultEmojiCompatConfig.create(context) ?: return
                EmojiCompat.init(config)
            }
        }
    }
}
