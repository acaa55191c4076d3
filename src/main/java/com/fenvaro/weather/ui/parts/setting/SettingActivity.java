/*
 * Shows the settings screen, with one row per preference, and refreshes the displayed values every
 * time the screen returns to the foreground. createBinding inflates the layout and requires every
 * row and section view. initState attaches a click listener to each row, and observeRecreate
 * subscribes to two LiveEventBus keys. onResume reads current values back through bindEndContent,
 * the two switches and the promotion count, so changes made elsewhere appear on return.
 * openSelectDialog starts SettingSelectDialogActivity with shared-element transitions, and
 * applyTextSize resets the text size of one layout's direct children.
 */
package com.fenvaro.weather.ui.parts.setting;

import app.ui.SettingsBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.work.NotificationSwitchPrefs;

import androidx.viewbinding.ViewBindings;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.BaseActivity;

import app.setting.FontScaleSettingItem;
import app.setting.OptionItem;
import app.setting.UnitSettingItem;
import app.setting.WeatherSourceItem;

import options.SelectableSetting;

import androidx.core.app.ActivityOptionsCompat;

import androidx.core.util.Pair;

import app.weather.util.ThrottleGuard;
import app.weather.util.WeatherUtils;

import java.util.Iterator;

import promotion.PromotionUtil;

import weather.ui.settings.NoOpLongClickListener;
import weather.ui.settings.SettingClickListener;
import weather.ui.settings.SettingObserver;
import weather.ui.settings.SettingSwitchClickListener;

import app.context.AppContextHolder;

import androidx.viewbinding.ViewBinding;

public class SettingActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * These listeners are told apart only by their integer argument. SettingClickListener takes
     * each of 0 through 12 exactly once, SettingSwitchClickListener takes 0 and 1, and
     * app.settings.ui.SettingClickListener takes 2, 3 and 4. Reusing a value would give two rows the same argument.
     */
    @Override
    public final void initState() {
        ((SettingsBinding)this.binding).arrowThree.setOnClickListener(new app.settings.ui.SettingClickListener(3));
        ((SettingsBinding)this.binding).switchTwo.setOnClickListener(new SettingSwitchClickListener(this, 1));
        ((SettingsBinding)this.binding).arrowFour.setOnClickListener(new SettingClickListener(this, 2));
        ((SettingsBinding)this.binding).arrowThirteen.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingsBinding)this.binding).arrowFifteen.setOnClickListener(new SettingClickListener(this, 5));
        ((SettingsBinding)this.binding).arrowEleven.setOnClickListener(new SettingClickListener(this, 6));
        ((SettingsBinding)this.binding).arrowFourteen.setOnClickListener(new SettingClickListener(this, 7));
        ((SettingsBinding)this.binding).arrowTen.setOnClickListener(new SettingClickListener(this, 8));
        ((SettingsBinding)this.binding).arrowTwelve.setOnClickListener(new SettingClickListener(this, 9));
        ((SettingsBinding)this.binding).switchOne.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingsBinding)this.binding).arrowTwo.setOnClickListener(new SettingClickListener(this, 4));
        ((SettingsBinding)this.binding).arrowOne.setOnClickListener(new SettingSwitchClickListener(this, 0));
        ((SettingsBinding)this.binding).arrowSix.setOnClickListener(new SettingClickListener(this, 10));
        ((SettingsBinding)this.binding).arrowEight.setOnClickListener(new SettingClickListener(this, 11));
        ((SettingsBinding)this.binding).arrowFive.setOnClickListener(new SettingClickListener(this, 12));
        ((SettingsBinding)this.binding).arrowNine.setOnClickListener(new app.settings.ui.SettingClickListener(4));
        ((SettingsBinding)this.binding).arrowSeven.setOnClickListener(new app.settings.ui.SettingClickListener(2));
        ((SettingsBinding)this.binding).itemFive.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingsBinding)this.binding).titleView.getTitleView().setOnLongClickListener(new NoOpLongClickListener());
    }

    /**
     * Both subscriptions pass this activity as lifecycle owner, so they are bound to its
     * lifecycle. The first key carries an untyped event and the second a String. Both are handled
     * by SettingObserver, and the two observers are told apart only by their arguments 0 and 1.
     */
    @Override
    public final void observeRecreate() {
        LiveEventBus.get("recreate_setting_activity").observe(this, new SettingObserver(this, 0));
        LiveEventBus.get("FINISH_SETTING_ACTIVITY", String.class).observe(this, new SettingObserver(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(com.fenvaro.weather.R.layout.activity_setting, (ViewGroup)null, false);

        // Every lookup reassigns id first, so the single throw at the end reports the first view
        // missing in this fixed order. For example, if everything up to setting_unit_pressure is
        // found but setting_unit_temperature is not, the message names setting_unit_temperature.
        // Reordering the lookups changes which name a broken layout reports.
        int id = com.fenvaro.weather.R.id.ct_title;
        CommonNormalTitleView ctTitle = (CommonNormalTitleView)ViewBindings.findChildViewById(root, id);
        if (ctTitle != null) {
            id = com.fenvaro.weather.R.id.ll_display_layout;
            LinearLayout llDisplayLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
            if (llDisplayLayout != null) {
                id = com.fenvaro.weather.R.id.ll_notification_layout;
                LinearLayout llNotificationLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                if (llNotificationLayout != null) {
                    id = com.fenvaro.weather.R.id.ll_other_layout;
                    LinearLayout llOtherLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                    if (llOtherLayout != null) {
                        id = com.fenvaro.weather.R.id.ll_unit_layout;
                        LinearLayout llUnitLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                        if (llUnitLayout != null) {
                            id = com.fenvaro.weather.R.id.ll_vip;
                            LinearLayout llVip = (LinearLayout)ViewBindings.findChildViewById(root, id);
                            if (llVip != null) {
                                id = com.fenvaro.weather.R.id.scrollview_layout;
                                NestedScrollView scrollviewLayout = (NestedScrollView)ViewBindings.findChildViewById(root, id);
                                if (scrollviewLayout != null) {
                                    id = com.fenvaro.weather.R.id.setting_display_datasource;
                                    com.fenvaro.common.component.widgets.SettingItemWithArrowView settingDisplayDatasource = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                    if (settingDisplayDatasource != null) {
                                        id = com.fenvaro.weather.R.id.setting_display_font_size;
                                        com.fenvaro.common.component.widgets.SettingItemWithArrowView settingDisplayFontSize = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                        if (settingDisplayFontSize != null) {
                                            id = com.fenvaro.weather.R.id.setting_display_use_24_hour;
                                            com.fenvaro.common.component.widgets.SettingItemWithSwitchView settingDisplayUse24Hour = (com.fenvaro.common.component.widgets.SettingItemWithSwitchView)ViewBindings.findChildViewById(root, id);
                                            if (settingDisplayUse24Hour != null) {
                                                id = com.fenvaro.weather.R.id.setting_notification_style;
                                                com.fenvaro.common.component.widgets.SettingItemWithArrowView settingNotificationStyle = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                if (settingNotificationStyle != null) {
                                                    id = com.fenvaro.weather.R.id.setting_notification_switch;
                                                    com.fenvaro.common.component.widgets.SettingItemWithSwitchView settingNotificationSwitch = (com.fenvaro.common.component.widgets.SettingItemWithSwitchView)ViewBindings.findChildViewById(root, id);
                                                    if (settingNotificationSwitch != null) {
                                                        id = com.fenvaro.weather.R.id.setting_notify_smart_tips;
                                                        com.fenvaro.common.component.widgets.SettingItemWithArrowView settingNotifyWelviNo = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                        if (settingNotifyWelviNo != null) {
                                                            id = com.fenvaro.weather.R.id.setting_other_check_update;
                                                            com.fenvaro.common.component.widgets.SettingItemWithArrowView settingOtherCheckUpdate = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                            if (settingOtherCheckUpdate != null) {
                                                                id = com.fenvaro.weather.R.id.setting_other_feedback;
                                                                com.fenvaro.common.component.widgets.SettingItemWithArrowView settingOtherFeedback = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                if (settingOtherFeedback != null) {
                                                                    id = com.fenvaro.weather.R.id.setting_other_hot_app;
                                                                    com.fenvaro.common.component.widgets.SettingItemWithArrowView settingOtherHotApp = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                    if (settingOtherHotApp != null) {
                                                                        id = com.fenvaro.weather.R.id.setting_other_privacy;
                                                                        com.fenvaro.common.component.widgets.SettingItemWithArrowView settingOtherPrivacy = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                        if (settingOtherPrivacy != null) {
                                                                            id = com.fenvaro.weather.R.id.setting_other_rate_for_us;
                                                                            com.fenvaro.common.component.widgets.SettingItemWithArrowView settingOtherRateForUs = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                            if (settingOtherRateForUs != null) {
                                                                                id = com.fenvaro.weather.R.id.setting_unit_date_format;
                                                                                com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitDateFormat = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                if (settingUnitDateFormat != null) {
                                                                                    id = com.fenvaro.weather.R.id.setting_unit_precipitation;
                                                                                    com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitPrecipitation = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                    if (settingUnitPrecipitation != null) {
                                                                                        id = com.fenvaro.weather.R.id.setting_unit_pressure;
                                                                                        com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitPressure = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                        if (settingUnitPressure != null) {
                                                                                            id = com.fenvaro.weather.R.id.setting_unit_temperature;
                                                                                            com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitTemperature = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                            if (settingUnitTemperature != null) {
                                                                                                id = com.fenvaro.weather.R.id.setting_unit_visibility;
                                                                                                com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitVisibility = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                                if (settingUnitVisibility != null) {
                                                                                                id = com.fenvaro.weather.R.id.setting_unit_wind_speed;
                                                                                                com.fenvaro.common.component.widgets.SettingItemWithArrowView settingUnitWindSpeed = (com.fenvaro.common.component.widgets.SettingItemWithArrowView)ViewBindings.findChildViewById(root, id);
                                                                                                if (settingUnitWindSpeed != null) {
                                                                                                id = com.fenvaro.weather.R.id.setting_vip;
                                                                                                TextView settingVip = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                                if (settingVip != null) {
                                                                                                id = com.fenvaro.weather.R.id.small_horizon_banner_ad;
                                                                                                SmallHorizonBannerAdView smallHorizonBannerAd = (SmallHorizonBannerAdView)ViewBindings.findChildViewById(root, id);
                                                                                                if (smallHorizonBannerAd != null) {
                                                                                                // Reached only after every lookup has succeeded. The
                                                                                                // root is cast to LinearLayout, so the layout's top
                                                                                                // element must be one, or this line throws
                                                                                                // ClassCastException.
                                                                                                return new SettingsBinding((LinearLayout)root, ctTitle, llDisplayLayout, llNotificationLayout, llOtherLayout, llUnitLayout, llVip, settingDisplayDatasource, settingDisplayFontSize, settingDisplayUse24Hour, settingNotificationStyle, settingNotificationSwitch, settingNotifyWelviNo, settingOtherCheckUpdate, settingOtherFeedback, settingOtherHotApp, settingOtherPrivacy, settingOtherRateForUs, settingUnitDateFormat, settingUnitPrecipitation, settingUnitPressure, settingUnitTemperature, settingUnitVisibility, settingUnitWindSpeed);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id back into its package:type/name form for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initView() {

    }


    /**
     * Everything shown on this screen is refreshed here rather than once in initState, so a value
     * picked in the selection activity, or changed elsewhere, appears as soon as the screen is
     * resumed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
        // Each arrow row gets the label of its currently selected option. The integer given to
        // each item chooses which setting it reads and is passed through unchanged.
        bindEndContent(((SettingsBinding)this.binding).arrowThirteen, new UnitSettingItem(3));
        bindEndContent(((SettingsBinding)this.binding).arrowFifteen, new UnitSettingItem(5));
        bindEndContent(((SettingsBinding)this.binding).arrowEleven, new UnitSettingItem(2));
        bindEndContent(((SettingsBinding)this.binding).arrowFourteen, new UnitSettingItem(4));
        bindEndContent(((SettingsBinding)this.binding).arrowTwelve, new UnitSettingItem(1));
        bindEndContent(((SettingsBinding)this.binding).arrowTwo, new FontScaleSettingItem(1));
        bindEndContent(((SettingsBinding)this.binding).arrowTen, new UnitSettingItem(0));
        // All eight rows go through the same bindEndContent lookup. A row whose option list has no
        // entry matching the current value gets its end content set to null.
        bindEndContent(((SettingsBinding)this.binding).arrowOne, new WeatherSourceItem(1));
        ((SettingsBinding)this.binding).switchOne.setSwitchState(AppContextHolder.is24Hour());
        // This single value both sets switchTwo and decides arrowThree's visibility: true shows
        // the row, and false hides it as GONE so it takes no space.
        boolean enabled = NotificationSwitchPrefs.r();
        ((SettingsBinding)this.binding).switchTwo.setSwitchState(enabled);
        ((SettingsBinding)this.binding).arrowThree.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Show the count of pending promotions as a round red badge.
        if (PromotionUtil.getNewCount() > 0) {
            ((SettingsBinding)this.binding).arrowSeven.setEndContent(String.valueOf(PromotionUtil.getNewCount()));
            // setting_content is looked up inside the arrowSeven row and restyled in place. If the
            // row has no such child, the count is still set as end content but no badge styling is
            // applied.
            TextView notificationDot = ((SettingsBinding)this.binding).arrowSeven.findViewById(R.id.setting_content);
            if (notificationDot != null) {
                notificationDot.setVisibility(View.VISIBLE);
                // Width and height both get the same 20dp converted to pixels, so the badge box is
                // square and its centered text sits in the middle.
                notificationDot.getLayoutParams().width = (int) WeatherUtils.dpToPx(20.0F);
                notificationDot.getLayoutParams().height = (int) WeatherUtils.dpToPx(20.0F);
                notificationDot.setGravity(Gravity.CENTER);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the count is 13dp and does not follow
                // the system font scale, unlike the 16sp used in applyTextSize.
                notificationDot.setTextSize(1, 13.0F);
                // The background is the last style applied, and the else branch never resets it; a
                // hidden badge simply keeps it.
                notificationDot.setBackgroundResource(R.drawable.shape_rect_red_ee473c_r9);
            }
        } else {
            ((SettingsBinding)this.binding).arrowSeven.setEndContent(null);
            // With no pending promotions, the end content is cleared and the badge view hidden.
            // This undoes the visibility set on an earlier resume when the count was positive.
            TextView notificationDot = ((SettingsBinding)this.binding).arrowSeven.findViewById(R.id.setting_content);
            if (notificationDot != null) {
                notificationDot.setVisibility(View.GONE);
            }
        }

        System.currentTimeMillis();
    }

    /**
     * Returns at once while ThrottleGuard reports throttled, so a call during that window starts
     * nothing.
     */
    public final void openSelectDialog(int settingType, SettingItemWithArrowView anchorView) {
        if (ThrottleGuard.isThrottled()) {
            return;
        }

        // The row and its title are paired with transition names from string resources.
        // SettingSelectDialogActivity must give its matching views the same names for the scene
        // transition to animate between them.
        Pair[] transitionPairs = new Pair[]{
                new Pair(anchorView, getString(R.string.setting_transition_name_item)),
                new Pair(anchorView.getTitleView(), getString(R.string.setting_transition_name_item_title))
        };
        // An explicit intent to SettingSelectDialogActivity; the settingType passed in is
        // forwarded unchanged under the "type" extra.
        Intent intent = new Intent(this, SettingSelectDialogActivity.class);
        intent.putExtra("type", settingType);
        // makeSceneTransitionAnimation builds an options bundle from this activity and both pairs.
        // Passing that bundle to startActivity is what turns on the shared-element animation.
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, transitionPairs).toBundle();
        this.startActivity(intent, options);
    }

    /**
     * The first option whose sortOrder equals the current value supplies the text. Example: with a
     * current value of 2 and options sorted 0, 1, 2, the third option is picked. If nothing
     * matches, content stays null and the row's end content is set to null. The method is static
     * and takes the row and the item as arguments, so it keeps no per-activity state.
     */
    public static void bindEndContent(SettingItemWithArrowView arrow, SelectableSetting item) {
        item.loadOptions();
        int value = item.getCurrentValue();
        String content = null;

        // A linear scan that stops at the first match, so if two options share a sortOrder the
        // earlier one wins.
        Iterator iterator = item.options.iterator();
        while(iterator.hasNext()) {
            OptionItem optionItem = (OptionItem)iterator.next();
            if (optionItem.sortOrder == value) {
                // label is used when set. An empty or null label falls back to the string resource
                // whose id is held in value, resolved through the application instance because
                // this static method has no activity context.
                content = TextUtils.isEmpty(optionItem.label) ? BaseApplication.instance.getResources().getString(optionItem.value) : optionItem.label;
                break;
            }
        }

        arrow.setEndContent(content);
    }

    /**
     * Only direct children are visited, not nested layouts, and children of any other type are
     * left as they are. MyMarqueeText gets 16 with unit 2, TypedValue.COMPLEX_UNIT_SP, so it
     * scales with the user's font size. The two setting row types get setTextSize(16), and those
     * widgets decide its unit.
     */
    public static void applyTextSize(LinearLayout layout) {
        int count = layout.getChildCount();

        for(int i = 0; i < count; ++i) {
            View child = layout.getChildAt(i);
            if (child instanceof MyMarqueeText) {
                ((MyMarqueeText)child).setTextSize(2, 16.0F);
            } else if (child instanceof SettingItemWithArrowView) {
                ((SettingItemWithArrowView)child).setTextSize(16);
            } else if (child instanceof SettingItemWithSwitchView) {
                ((SettingItemWithSwitchView)child).setTextSize(16);
            }
        }

    }
}
