package app.dispatch4

import androidx.activity.result.ActivityResultCallback
import app.notifications.NotificationSettingsLauncher
import weatherui.BaseWeatherActivity

/**
 * App callbacks merged into one class; [kind] picks the branch.
 * 19: holder of the shared settings object ([target], set after construction).
 * 22: result of the POST_NOTIFICATIONS request made by [BaseWeatherActivity.applyNotificationSetting].
 */
class TaskHandler(@JvmField var target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Boolean> {

    constructor(kind: Int) : this(null, kind)

    override fun onActivityResult(result: Boolean) {
        when (kind) {
            22 -> {
                val activity = target as BaseWeatherActivity
                // A refused prompt sends a user who asked for notifications to the system page.
                if (!result && activity.notificationsEnabled) {
                    try {
                        NotificationSettingsLauncher.openNotificationSettings(activity)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }
}
