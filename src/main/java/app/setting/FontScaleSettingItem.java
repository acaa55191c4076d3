/*
 * Font-size setting. It lists five scale choices, reads the stored choice, and on a new selection
 * saves both the choice number and the float scale it maps to, then posts two LiveEventBus events
 * whose names ask for activities to be recreated. fontScaleOf turns the stored option value, not
 * the list position, into the float.
 */
package app.setting;

import com.fenvaro.weather.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.context.AppContextHolder;

import app.base.BaseActivity;
import app.weather.util.WeatherUtils;

import options.SelectableSetting;

public final class FontScaleSettingItem extends SelectableSetting {
    public FontScaleSettingItem(int tag) {
        super(tag);
    }

    // -1 stands for following the system font scale
    public static float fontScaleOf(int position) {
        // Values 1 to 5 step by 0.15 around 1.0, except that 2 is exactly 1.0. Any unlisted value
        // also returns 1.0.
        switch (position) {
            case 0:
                return -1.0f;
            case 1:
                return 0.85f;
            case 3:
                return 1.15f;
            case 4:
                return 1.3f;
            case 5:
                return 1.45f;
            case 2:
                return 1.0f;
        }
        return 1.0f;
    }

    @Override
    public final int getTitleRes() {
        return R.string.co_text_FontSize;
    }

    @Override
    public final int getCurrentValue() {
        // With nothing stored yet, the default 0 means the follow-system option.
        return WeatherUtils.getIntPref(AppContextHolder.context, 0, "setting_font_scale_type");
    }

    @Override
    public final void loadOptions() {
        this.options.clear();
        this.addOptionRes(R.string.co_text_scale_MatchSystem, 0);
        this.addOptionRes(R.string.co_text_scale_Small, 1);
        this.addOptionRes(R.string.co_text_scale_Normal, 2);
        this.addOptionRes(R.string.co_text_scale_Large, 3);
        this.addOptionRes(R.string.co_text_scale_Largest, 4);
    }

    @Override
    public final void onSelect(BaseActivity baseActivity, int position) {
        // Reselecting the current value returns early, so no preference write or recreate event
        // occurs.
        if (getCurrentValue() == valueAt(position)) {
            return;
        }
        float fontScale = fontScaleOf(valueAt(position));
        int scaleType = valueAt(position);
        WeatherUtils.putIntPref(AppContextHolder.context, scaleType, "setting_font_scale_type");
        // The float is stored alongside the choice number, so readers get the scale without
        // calling fontScaleOf. For example, choosing Large (3) stores 3 and 1.15.
        WeatherUtils.putFloatPref(AppContextHolder.context, "setting_font_scale", fontScale);
        LiveEventBus.get("recreate_setting_activity").post("");
        LiveEventBus.get("recreate_activity").post("");
    }
}
