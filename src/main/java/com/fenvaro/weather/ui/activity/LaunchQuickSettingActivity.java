/*
 * Shows a quick settings card with four switch rows and an OK button. The rows cover background
 * notification, temperature unit, time format and wind speed unit. createBinding checks the
 * layout's required views, and initView wires the button, each row's switch listener and a root
 * click listener. initState gives each row its two switch labels, its icon and its title. finish
 * plays the anim_ac_launch_exit animation as the screen closes.
 */
package com.fenvaro.weather.ui.activity;

import apk.support.AppHelper;

import app.ui.QuickSettingsBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.activity.BackClickListener;

import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.LocalQuickSettingItemView;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

public class LaunchQuickSettingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The OK button and the root view both get a BackClickListener on this activity, with 0 and 1
     * as the second argument. By the titles initState sets, thirdItem is the time-format row and
     * fourthItem the wind row, so AppHelper(14) goes to wind and AppHelper(15) to time.
     */
    @Override
    public final void initView() {
        ((QuickSettingsBinding) binding).button.setOnClickListener(new BackClickListener(this, 0));
        ((QuickSettingsBinding) binding).firstItem.setOnItemSwitchChangeListener(new AppHelper(12));
        ((QuickSettingsBinding) binding).secondItem.setOnItemSwitchChangeListener(new AppHelper(13));
        ((QuickSettingsBinding) binding).fourthItem.setOnItemSwitchChangeListener(new AppHelper(14));
        ((QuickSettingsBinding) binding).thirdItem.setOnItemSwitchChangeListener(new AppHelper(15));
        ((QuickSettingsBinding) binding).rootView.setOnClickListener(new BackClickListener(this, 1));
    }

    /**
     * The labels and titles here must match the listener pairing in initView: thirdItem is time
     * with 12 and 24, and fourthItem is wind with Km and Mi.
     */
    @Override
    public final void initState() {
        ((QuickSettingsBinding) binding).secondItem.setSwitchTexts("F", "C");
        ((QuickSettingsBinding) binding).fourthItem.setSwitchTexts("Km", "Mi");
        ((QuickSettingsBinding) binding).thirdItem.setSwitchTexts("12", "24");
        ((QuickSettingsBinding) binding).firstItem.setSwitchTexts("Off", "On");
        ((QuickSettingsBinding) binding).secondItem.setIconAndTitle(R.drawable.ic_wizard_temp, R.string.co_temp_unit);
        ((QuickSettingsBinding) binding).fourthItem.setIconAndTitle(R.drawable.ic_wizard_speed, R.string.co_wind_speed_unit);
        ((QuickSettingsBinding) binding).thirdItem.setIconAndTitle(R.drawable.ic_wizard_time_format, R.string.Accu_TimeFormat);
        ((QuickSettingsBinding) binding).firstItem.setIconAndTitle(R.drawable.ic_wizard_notification, R.string.co_background_notification);

    }

    /**
     * Overridden with an empty body and no super call, so the base class's version never runs for
     * this screen.
     */
    @Override
    public final void observeThemeChanges() {

    }

    @Override
    public final void finish() {
        // The 0 gives the screen being revealed no enter animation, while this one leaves with
        // anim_ac_launch_exit. The call is made after super.finish, where Android expects it.
        super.finish();
        overridePendingTransition(0, R.anim.anim_ac_launch_exit);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_launch_quick_setting, null, false);
        // id holds the view being checked, so the exception names the first one missing.
        // ll_root_layout must exist but is not stored, and the root itself is passed as the
        // ConstraintLayout.
        int id = R.id.btn_ok;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ll_root_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.quick_item_notification;
                LocalQuickSettingItemView notificationItem = (LocalQuickSettingItemView) ViewBindings.findChildViewById(view, id);
                if (notificationItem != null) {
                    id = R.id.quick_item_temp;
                    LocalQuickSettingItemView tempItem = (LocalQuickSettingItemView) ViewBindings.findChildViewById(view, id);
                    if (tempItem != null) {
                        id = R.id.quick_item_time;
                        LocalQuickSettingItemView timeItem = (LocalQuickSettingItemView) ViewBindings.findChildViewById(view, id);
                        if (timeItem != null) {
                            id = R.id.quick_item_wind;
                            LocalQuickSettingItemView windItem = (LocalQuickSettingItemView) ViewBindings.findChildViewById(view, id);
                            if (windItem != null) {
                                return new QuickSettingsBinding((ConstraintLayout) view, button, notificationItem, tempItem, timeItem, windItem);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
