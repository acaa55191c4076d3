/*
 * Opens the smart-tip settings screen. It takes the first row in the first group of its container
 * as the moon tip, clicks that row's switch, and checks that the stored setting_moon boolean has
 * flipped.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import settingbinding.SettingInfoBinding;
import smartsettings.PreferenceStore;

/** A smart-tip switch saves its tip's setting. */
@RunWith(RobolectricTestRunner.class)
public class SmartSettingInfoActivityTest {

    @Test
    public void moonTipSwitchIsSaved() {
        SmartSettingInfoActivity activity = Robolectric.buildActivity(SmartSettingInfoActivity.class).setup().get();
        ViewGroup tips = (ViewGroup) ((SettingInfoBinding) activity.binding).container.getChildAt(0);
        SettingItemWithSwitchView moon = (SettingItemWithSwitchView) tips.getChildAt(0);
        // Read before the click, so the test holds whichever value the store starts with.
        boolean was = PreferenceStore.getBoolean("setting_moon");

        ((SwitchCompat) moon.binding.f).performClick();

        assertNotEquals(was, PreferenceStore.getBoolean("setting_moon"));
    }
}
