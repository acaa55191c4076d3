package app.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenvaro.weather.ui.activity.LaunchQuickSettingActivity

/**
 * Opens the first-run quick settings (notification, temperature unit, time format, wind unit) over
 * the main screen.
 */
object SettingsLauncher {
    /**
     * [options] are the start's activity options (null for the default); with [finishCaller] the
     * calling screen closes behind it.
     */
    @JvmStatic
    fun show(activity: Activity, options: Bundle?, finishCaller: Boolean) {
        activity.startActivity(Intent(activity, LaunchQuickSettingActivity::class.java), options)
        if (finishCaller) {
            activity.finish()
        }
    }
}
