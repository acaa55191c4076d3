/*
 * Handles clicks on the settings screen's switch rows, received through onDebouncedClick from its
 * base class. Case 0 opens the select dialog with code 42. Any other caseId either defers to the
 * activity's notification handling or flips the notification preference. After a flip it updates
 * the switch, the notification and an arrow row to match.
 */
package weather.ui.settings;

import app.ui.SettingsBinding;
import android.content.SharedPreferences;
import android.view.View;

import androidx.work.NotificationSwitchPrefs;

import app.conditions.AppUtils;
import app.context.AppContextHolder;
import app.conditions.CursorUtil;
import app.ui2.DebouncedClickListener;

import com.fenvaro.weather.ui.parts.setting.SettingActivity;

/** 设置页开关项的点击事件，按 caseId 分派。 */
public final class SettingSwitchClickListener extends DebouncedClickListener {
    public final int caseId;
    public final SettingActivity activity;

    public SettingSwitchClickListener(SettingActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onDebouncedClick(View view) {
        SettingActivity activity = this.activity;
        switch (caseId) {
            case 0:
                activity.openSelectDialog(42, ((SettingsBinding) activity.binding).arrowOne);
                break;
            default:
                // When isNotificationBlocked reports true for 4113, no preference is written and
                // the activity's applyNotificationSetting(true) takes over instead.
                if (AppUtils.isNotificationBlocked(AppContextHolder.context, 4113)) {
                    activity.applyNotificationSetting(true);
                } else {
                    boolean currentVisible = NotificationSwitchPrefs.r();
                    // The new state is the negation of r(), and both the main-bar key and the
                    // alert key in the same preference file get that one value; commit writes each
                    // synchronously.
                    boolean newVisible = !currentVisible;
                    SharedPreferences.Editor prefs = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0)
                            .edit();
                    prefs.putBoolean("key_enable_notification_main_bar", newVisible);
                    prefs.commit();
                    SharedPreferences.Editor alertPrefs = AppContextHolder.context.getSharedPreferences("WeatherRemote_Notificaion", 0)
                            .edit();
                    alertPrefs.putBoolean("key_enable_notificaiton_alert", newVisible);
                    alertPrefs.commit();
                    ((SettingsBinding) activity.binding).switchTwo.setSwitchState(newVisible);
                    CursorUtil.refreshNotification();
                    ((SettingsBinding) activity.binding).arrowThree.setVisibility(currentVisible ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }
}
