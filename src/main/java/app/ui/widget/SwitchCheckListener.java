/*
 * Forwards each checked-state change of a CompoundButton to
 * SettingItemWithSwitchView.updateTintColors with the new state, so the setting row's tint colors
 * follow the switch.
 */
package app.ui.widget;

import android.widget.CompoundButton;

import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingItemWithSwitchView view;

    public SwitchCheckListener(SettingItemWithSwitchView settingItemWithSwitchView) {
        this.view = settingItemWithSwitchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = SettingItemWithSwitchView.ZERO;
        this.view.updateTintColors(isChecked);
    }
}
