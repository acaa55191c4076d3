/*
 * Routes taps on the settings screen rows to their actions by a caseId fixed at construction.
 * Cases 0 and 4 to 9 open the activity's select dialog with a row-specific code and one arrow
 * view. Case 3 toggles the 24-hour time format in place. The remaining cases launch other screens
 * or an in-app update check.
 */
package weather.ui.settings;

import app.ui.SettingsBinding;
import app.conditions.CursorUtil;
import common.TextCompare;
import app.context.AppContextHolder;

import app.weather.util.WeatherUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.ui.activity.SmartSettingInfoActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;

import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;

/** 设置页各项的点击事件，按 caseId 分派。 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 11 reaches the default and runs the
     * update check.
     */
    public final int caseId;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        switch (caseId) {
            case 0:
                // The dialog codes (31, 41 and 32 to 36) are passed through unchanged, each paired
                // with one arrow view from the binding.
                activity.openSelectDialog(31, ((SettingsBinding) activity.binding).arrowThirteen);
                break;
            case 1:
                // The current background resource id is forwarded to the billing activity as the
                // background_p extra.
                int background = Weather13Application.getBackgroundRes();
                Intent vipIntent = new Intent(activity, QuavitiaVipBillingActivity.class);
                vipIntent.putExtra("background_p", background);
                activity.startActivity(vipIntent);
                break;
            case 2:
                TextCompare.openActivity(activity, SmartSettingInfoActivity.class);
                break;
            case 3:
                // 切换 12/24 小时制并保存
                boolean use24Hour = !AppContextHolder.is24Hour();
                WeatherUtils.putBooleanPref(AppContextHolder.context, "SETTING_TIME_FORMAT_24", use24Hour);
                // The value is read back after the write instead of reusing use24Hour, so the
                // switch shows whatever is24Hour reports after the write.
                boolean z = AppContextHolder.is24Hour();
                ((SettingsBinding) activity.binding).switchOne.setSwitchState(z);
                // The change notice is sent only after both the preference write and the switch
                // update.
                CursorUtil.notifySettingChanged("time change");
                break;
            case 4:
                activity.openSelectDialog(41, ((SettingsBinding) activity.binding).arrowTwo);
                break;
            case 5:
                activity.openSelectDialog(32, ((SettingsBinding) activity.binding).arrowFifteen);
                break;
            case 6:
                activity.openSelectDialog(33, ((SettingsBinding) activity.binding).arrowEleven);
                break;
            case 7:
                activity.openSelectDialog(34, ((SettingsBinding) activity.binding).arrowFourteen);
                break;
            case 8:
                activity.openSelectDialog(35, ((SettingsBinding) activity.binding).arrowTen);
                break;
            case 9:
                activity.openSelectDialog(36, ((SettingsBinding) activity.binding).arrowTwelve);
                break;
            case 10:
                Intent feedbackIntent = new Intent(activity, FeedbackActivity.class);
                feedbackIntent.putExtra("ui_mode", 1);
                activity.startActivity(feedbackIntent);
                break;
            case 11:
                Intent privacyIntent = new Intent(activity, PrivacyActivity.class);
                if (!TextUtils.isEmpty("https://apps.example/privacy-policy")) {
                    privacyIntent.putExtra("privacy_url", "https://apps.example/privacy-policy");
                }
                activity.startActivity(privacyIntent);
                break;
            default:
                // A new UpdateManager is created for each tap and is given the activity to run the
                // check.
                new UpdateManager().checkInAppUpdate(activity);
                break;
        }
    }
}
