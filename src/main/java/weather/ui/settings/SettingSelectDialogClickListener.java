/*
 * Handles the select dialog's buttons: case 0 passes the checked radio button id to the activity's
 * current setting item, and every other caseId just closes the dialog.
 */
package weather.ui.settings;

import app.ui.RadioGroupBinding;
import android.view.View;

import com.fenvaro.weather.ui.parts.setting.SettingSelectDialogActivity;

import app.setting.WeatherSourceItem;

/** 选择对话框中按钮的点击事件，按 caseId 分派。 */
public final class SettingSelectDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final SettingSelectDialogActivity activity;

    public SettingSelectDialogClickListener(SettingSelectDialogActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        SettingSelectDialogActivity activity = this.activity;
        switch (caseId) {
            case 0:
                // When no button is checked Android returns -1, and that -1 still goes to onSelect
                // unchanged.
                int checkedViewId = ((RadioGroupBinding) activity.binding).radioGroup.getCheckedRadioButtonId();
                activity.settingItem.onSelect(activity, checkedViewId);
                // A WeatherSourceItem keeps the dialog open and only hides the radio group;
                // every other callback closes the dialog right after the selection.
                if (activity.settingItem instanceof WeatherSourceItem) {
                    ((RadioGroupBinding) activity.binding).radioGroup.setVisibility(View.INVISIBLE);
                } else {
                    activity.onBackPressed();
                }
                break;
            // The setting item never receives onSelect on this path.
            default:
                activity.onBackPressed();
                break;
        }
    }
}
