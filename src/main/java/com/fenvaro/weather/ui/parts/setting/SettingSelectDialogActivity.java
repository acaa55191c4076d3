/*
 * Shows a full-window dialog that lists one selectable setting's options as radio buttons.
 * initState reads the integer "type" extra and maps it to a SelectableSetting. It loads that
 * setting's options and builds one button per option, checking the one whose sortOrder equals the
 * current value. Each button's view id is its list position, so the radio listener receives
 * positions starting at 0. Clicks and checked changes go to listener objects built with this
 * activity. onBackPressed starts an animator on the container background before the normal back
 * handling.
 */
package com.fenvaro.weather.ui.parts.setting;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.context.AppContextHolder;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.RadioGroupBinding;
import options.SelectableSetting;
import weather.ui.settings.SettingSelectDialogClickListener;
import weather.ui.settings.SettingSelectRadioListener;
import app.setting.FontScaleSettingItem;
import app.setting.OptionItem;
import app.setting.UnitSettingItem;
import app.setting.WeatherSourceItem;
import app.settings.ui.SettingClickListener;
import app.weather.util.CrashReporter;
import app.weather.util.WeatherUtils;
import androidx.viewbinding.ViewBindings;

import com.fenvaro.weather.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class SettingSelectDialogActivity extends BaseActivity {
    public static final int TYPE_NONE = 0;
    public SelectableSetting settingItem;

    @Override
    public final ViewBinding createBinding() {
        // Each lookup stores its id in id, so when a lookup returns null the exception below names
        // the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_setting_select_dialog, null, false);
        int id = R.id.ll_root_layout;
        LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (rootLayout != null) {
            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (radioGroup != null) {
                id = R.id.tv_comfirm;
                TextView confirm = (TextView) ViewBindings.findChildViewById(view, id);
                if (confirm != null) {
                    id = R.id.tv_title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        return new RadioGroupBinding((RelativeLayout) view, rootLayout, radioGroup, confirm, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initState() {
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the whole
        // window area.
        getWindow().setLayout(-1, -1);
        Intent intent = getIntent();
        // A missing extra yields -1, and any type of 0 or below ends setup before logging. That
        // leaves settingItem null and the radio group as inflated.
        int TYPE = intent.getIntExtra("type", -1);
        if (TYPE <= 0) return;
        String message = "Setting select type = " + TYPE;
        // The type goes into the crash log only when crash reporting is enabled, so a later crash
        // report carries which setting was opened.
        if (CrashReporter.isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().log(message);
        }
        // Types 31 to 36 choose a UnitSettingItem with the constructor argument shown, 41 a
        // FontScaleSettingItem and 42 a WeatherSourceItem. Any other positive type matches no
        // case.
        switch (TYPE) {
            case 31: {
                settingItem = new UnitSettingItem(3);
                break;
            }
            case 32: {
                settingItem = new UnitSettingItem(5);
                break;
            }
            case 33: {
                settingItem = new UnitSettingItem(2);
                break;
            }
            case 34: {
                settingItem = new UnitSettingItem(4);
                break;
            }
            case 35: {
                settingItem = new UnitSettingItem(0);
                break;
            }
            case 36: {
                settingItem = new UnitSettingItem(1);
                break;
            }
            case 41: {
                settingItem = new FontScaleSettingItem(1);
                break;
            }
            case 42: {
                settingItem = new WeatherSourceItem(1);
                break;
            }
        }
        // Unmatched types stop here. loadOptions runs before the options list is read below.
        if (settingItem == null) return;
        settingItem.loadOptions();
        ((RadioGroupBinding) binding).subtitle.setText(settingItem.getTitleRes());
        ((RadioGroupBinding) binding).radioGroup.removeAllViews();
        // index becomes each button's id, counting 0, 1, 2 and so on in list order.
        int index = 0;
        for (OptionItem optionItem : (ArrayList<OptionItem>) settingItem.options) {
            // An option with an empty label shows the string resource held in value instead.
            String unit = TextUtils.isEmpty(optionItem.label) ? getString(optionItem.value) : optionItem.label;
            int i = index;
            index++;
            // A button starts checked only when its option's sortOrder equals the current value.
            // If none match, no button is checked.
            boolean isSelected = optionItem.sortOrder == settingItem.getCurrentValue();
            RadioButton radioButton = (RadioButton) View.inflate(this, R.layout.view_setting_radio_buttton, null);
            radioButton.setText(unit);
            radioButton.setChecked(isSelected);
            radioButton.setId(i);
            ((RadioGroupBinding) binding).radioGroup.addView(radioButton);
            // getLayoutParams is read after addView because the button, inflated without a parent,
            // only gets RadioGroup layout params once added. Width -1 makes each button full
            // width.
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            params.width = -1;
            params.topMargin = (int) getResources().getDimension(R.dimen.dp_18);
            radioButton.setLayoutParams(params);
            // Font-scale options preview themselves: the text is 14 dp times the option's scale,
            // converted to pixels. A scale of 1.2, for example, gives 16.8 dp.
            if (settingItem instanceof FontScaleSettingItem) {
                float textSize = WeatherUtils.dpToPx(14.0f);
                float scale = FontScaleSettingItem.fontScaleOf(optionItem.sortOrder);
                // -1 falls back to the stored system font scale
                if (scale == -1f) scale = WeatherUtils.getFloatPref(AppContextHolder.context, "setting_sys_font_scale");
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textSize * scale));
            }
        }
        ((RadioGroupBinding) binding).radioGroup.setOnCheckedChangeListener(new SettingSelectRadioListener(this));
        ((RadioGroupBinding) binding).title.setOnClickListener(new SettingSelectDialogClickListener(this, 0));
        ((RadioGroupBinding) binding).rootView.setOnClickListener(new SettingSelectDialogClickListener(this, 1));
        ((RadioGroupBinding) binding).container.setOnClickListener(new SettingClickListener(5));
    }

    @Override
    public final void observeRecreate() {
    }

    @Override
    public final void observeThemeChanges() {
    }

    @Override
    public final void onBackPressed() {

        ((RadioGroupBinding) binding).subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The animator starts only when the container has a background. It runs from 0 to 1 over
        // 500 ms, and super.onBackPressed follows without waiting for it.
        Drawable dim = ((RadioGroupBinding) binding).container.getBackground();
        if (dim != null) {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
            alphaAnimator.setDuration(500);
            alphaAnimator.addUpdateListener(new com.google.android.material.motion.WidgetAnimatorUpdateListener(dim, 3));
            alphaAnimator.start();
        }
        super.onBackPressed();
    }
}
