/*
 * Uses one int kind, fixed at construction, to pick what each of three callbacks does. As a switch
 * listener it writes a preference for that kind and then signals a refresh through CursorUtil. As
 * a supplier it returns a new object, and as an activity-result callback it signals a settings
 * change on RESULT_OK. It also builds one statistics Room database on first request and keeps it
 * in StatisticsDatabase.instance, which every helper shares.
 */
package apk.support

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.conditions.CursorUtil
import app.context.AppContextHolder
import androidx.room.Room
import app.data.SuppliedItem
import app.ui.widget.OnSwitchClickListener
import app.weather.util.WeatherUtils
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import app.work.request.Supplier
import java.util.ArrayList

class AppHelper constructor(val kind: Int) : Supplier,
    ActivityResultCallback<ActivityResult>,
    OnSwitchClickListener {

    /**
     * The switch state becomes a preference value chosen by kind, and each branch ends with a
     * CursorUtil call so listeners reload after the write.
     */
    override fun onSwitchClick(checked: Boolean) {
        when (kind) {
            12 -> {
                val quick_switch_notification: Boolean = checked
                val spWeatherNot =
                    AppContextHolder.context.getSharedPreferences(
                        "WeatherRemote_Notificaion",
                        Context.MODE_PRIVATE
                    )
                val editorWeatherNot = spWeatherNot.edit()
                editorWeatherNot.putBoolean(
                    "key_enable_notification_main_bar",
                    quick_switch_notification
                )
                // commit() writes synchronously, so both flags, which take the same checked value,
                // are stored before refreshNotification runs.
                editorWeatherNot.commit()
                val spWeatherNotA =
                    AppContextHolder.context.getSharedPreferences(
                        "WeatherRemote_Notificaion",
                        Context.MODE_PRIVATE
                    )
                val editorWeatherNotA = spWeatherNotA.edit()
                editorWeatherNotA.putBoolean(
                    "key_enable_notificaiton_alert",
                    quick_switch_notification
                )
                editorWeatherNotA.commit()
                CursorUtil.refreshNotification()
            }

            13 -> {
                // Checked writes 0 and unchecked writes 1, so turning the switch off stores 1 in
                // setting_temperature_unit.
                val unit = if (checked) 0 else 1
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_temperature_unit")
                CursorUtil.notifySettingChanged("quick temp unit change")
            }

            14 -> {
                // Here checked writes 2 and unchecked writes 0.
                val unit = if (checked) 2 else 0
                WeatherUtils.putIntPref(AppContextHolder.context, unit, "setting_wind_unit")
                CursorUtil.notifySettingChanged("quick temp unit change")
            }

            else -> {
                // Every kind other than 12, 13 and 14 lands here.
                val b: Boolean = checked
                WeatherUtils.putBooleanPref(
                    AppContextHolder.context, "SETTING_TIME_FORMAT_24", b
                )
                CursorUtil.notifySettingChanged("quick time format change")
            }
        }
    }


    /**
     * Each call builds a new object: kind 2 gives an empty ArrayList, and every other kind gives a
     * new SuppliedItem.
     */
    override fun get(): Any {

        return when (this.kind) {
            2 -> ArrayList<Any?>()
            else -> SuppliedItem()
        }
    }

    fun getStatisticsDatabase(context: Context): StatisticsDatabase {
        // This fast path reads without the lock, so calls after the first skip synchronization.
        val instance = StatisticsDatabase.instance
        if (instance != null) {
            return instance
        }

        // The lock is the database class, shared by every helper. The second read stops two callers
        // that both passed the first check from building two databases.
        synchronized(StatisticsDatabase::class.java) {

            var instance2 = StatisticsDatabase.instance
            if (instance2 == null) {
                // Only the first caller's context reaches the builder; later calls ignore their
                // context argument.
                instance2 = Room.databaseBuilder(context, StatisticsDatabase::class.java, "promotion_statistics")
                    .build()
                // Stored inside the lock, so a caller that was waiting finds it on its second
                // read.
                StatisticsDatabase.instance = instance2
            }
            return instance2
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        val result: ActivityResult = o as ActivityResult
        // Any other result code, such as a cancel, sends no signal.
        if (result.resultCode == Activity.RESULT_OK) {
            CursorUtil.notifySettingChanged("add new city")
        }
    }

}
