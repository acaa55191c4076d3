/*
 * Reacts to observed data changes on the settings screen; the delivered value is ignored and
 * caseId alone picks the reaction.
 */
package weather.ui.settings;

import app.ui.SettingsBinding;
import androidx.lifecycle.Observer;

import com.fenvaro.weather.ui.parts.setting.SettingActivity;

/** 设置页的数据观察者，按 caseId 分派。 */
public final class SettingObserver implements Observer {
    public final int caseId;
    public final SettingActivity activity;

    public SettingObserver(SettingActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingActivity activity = this.activity;
        switch (caseId) {
            // Case 0 reapplies the text size to the four item views and sets the title size to 18,
            // so an observed change restyles the screen.
            case 0:
                SettingActivity.applyTextSize(((SettingsBinding) activity.binding).itemOne);
                SettingActivity.applyTextSize(((SettingsBinding) activity.binding).itemFour);
                SettingActivity.applyTextSize(((SettingsBinding) activity.binding).itemThree);
                SettingActivity.applyTextSize(((SettingsBinding) activity.binding).itemTwo);
                ((SettingsBinding) activity.binding).titleView.setUpdateTextSize(18);
                break;
            // Any other caseId closes the settings activity.
            default:
                activity.finish();
                break;
        }
    }
}
