package smartsetting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import com.fenvaro.weather.R;

import app.conditions.CursorUtil;
import smartsettings.PreferenceStore;

/**
 * The smart tips switches: one row per tip kind the tips cards read from PreferenceStore
 * ("setting_moon": the moon release tip, "setting_horoscope": the horoscope tip). A change is
 * saved at once, and the city pages are told to draw their cards again.
 */
public class SmartSettingView extends LinearLayout {

    public SmartSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addSwitch(R.string.w_smart_setting_moon, "setting_moon");
        addSwitch(R.string.w_smart_setting_horoscope, "setting_horoscope");
    }

    private void addSwitch(int titleRes, String key) {
        SettingItemWithSwitchView item = new SettingItemWithSwitchView(getContext(), null);
        item.setTitle(getContext().getString(titleRes));
        item.setSwitchState(PreferenceStore.getBoolean(key));
        // Replaces the item's own listener, so the tints are kept in step here as well.
        ((SwitchCompat) item.binding.f).setOnCheckedChangeListener((button, checked) -> {
            item.updateTintColors(checked);
            PreferenceStore.putBoolean(key, checked);
            // The city pages draw their tips again with it.
            CursorUtil.notifySettingChanged("smart setting change");
        });
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
