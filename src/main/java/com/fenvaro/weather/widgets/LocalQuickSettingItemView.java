/*
 * Quick-setting row that inflates a switch layout into itself and requires an icon, a two-option
 * switch button and a name text. It stores them in the inherited binding, then recolours the title
 * and the switch.
 */
package com.fenvaro.weather.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.storage.LayoutBinding;
import app.ui.widget.SwitchSettingLayout;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CustomTwoSelectSwitchButton;
import com.fenvaro.weather.R;

public class LocalQuickSettingItemView extends SwitchSettingLayout {

    public LocalQuickSettingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with attachToRoot false and then calling addView makes the inflated layout a
        // single child of this row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_quick_setting_switch, this, false);
        this.addView(view);
        // id follows each lookup, so the exception below names the first missing view, and no
        // styling runs in that case.
        int id = R.id.iv_setting_icon;
        AppCompatImageView settingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (settingIcon != null) {
            id = R.id.switch_change_btn;
            CustomTwoSelectSwitchButton changeButton = (CustomTwoSelectSwitchButton) ViewBindings.findChildViewById(view, id);
            if (changeButton != null) {
                id = R.id.tv_setting_name;
                TextView settingName = (TextView) ViewBindings.findChildViewById(view, id);
                if (settingName != null) {
                    binding = new LayoutBinding((LinearLayout) view, settingIcon, changeButton, settingName, 6);
                    getTitleTextView().setTextColor(getResources().getColor(R.color.black));
                    CustomTwoSelectSwitchButton switchButton = getSwitchButton();
                    int selectedTextColor = getContext().getResources().getColor(R.color.black);
                    int unselectedTextColor = getContext().getResources().getColor(R.color.app_main_text_color);
                    // 3 dp is converted to pixels and truncated to an int before being used as the
                    // switch padding.
                    int thumbPadding = (int) WeatherUtils.dpToPx(3);
                    int thumbColor = getContext().getResources().getColor(R.color.blue_light_eff6ff);
                    int backgroundColor = getContext().getResources().getColor(R.color.app_main_bg);
                    // The switch fields are set directly on the button from getSwitchButton. The
                    // select paint takes blue_light_eff6ff, the selected text black, the
                    // unselected text app_main_text_color, and the background paint app_main_bg.
                    switchButton.selectPaint.setColor(thumbColor);
                    switchButton.selectTextColor = selectedTextColor;
                    switchButton.unSelectTextColor = unselectedTextColor;
                    switchButton.padding = thumbPadding;
                    switchButton.switchBgPaint.setColor(backgroundColor);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
