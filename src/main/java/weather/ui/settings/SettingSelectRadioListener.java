/*
 * Radio-group listener for the select dialog that holds the dialog activity but does nothing on a
 * change; the chosen button is read only when SettingSelectDialogClickListener case 0 runs.
 */
package weather.ui.settings;

import android.widget.RadioGroup;

import com.fenvaro.weather.ui.parts.setting.SettingSelectDialogActivity;

/** 选择对话框中单选项变化的监听，选中变化时不做处理。 */
public final class SettingSelectRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingSelectDialogActivity activity;

    public SettingSelectRadioListener(SettingSelectDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
