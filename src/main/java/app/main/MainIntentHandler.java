/*
 * Presenter for MainActivity that selects the main pager tab and launches follow-up screens from
 * the launch intent. handleIntent first registers three LiveEventBus observers tied to the
 * activity. It then reads either shortcut extras or a main_activity_intent_data bundle from a
 * widget or notification, selects the tab for the city and opens the matching screen. Afterwards
 * it gives the activity an empty intent so the same request is not handled twice. selectTab does
 * nothing when isActivityGone reports true.
 */
package app.main;

import android.content.Intent;
import android.os.BaseBundle;

import common.TextCompare;

import app.base.ManagedActivity;
import app.weather.util.CrashReporter;

import base.TypedWrapper;

import com.fenvaro.weather.ui.activity.AlertListActivity;
import com.fenvaro.weather.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather.ui.activity.CurrentWeatherActivity;
import com.fenvaro.weather.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.context.AppContextHolder;

public final class MainIntentHandler extends TypedWrapper {

    /**
     * Must be set before handleIntent, which uses it as the lifecycle owner for the event
     * observers. The inherited value field is cast to ManagedActivity and used to start the
     * shortcut and alarm screens.
     */
    public MainActivity activity;

    @Override // base.TypedWrapper
    public final void setUp() {
    }

    /**
     * Forwards to MainActivity.refreshPages. The view-pager change event passes -1, and the other
     * callers pass a pager position.
     */
    public final void selectTab(int position) {
        if (isActivityGone()) {
            return;
        }
        this.activity.refreshPages(position);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // These observers are registered on every non-null intent, before any extras are checked,
        // and each is bound to the activity's lifecycle.
        LiveEventBus.get("notifi_main_viewpager_change", String.class).observe(this.activity, new MainViewPagerObserver(this, 0));
        LiveEventBus.get("notifi_main_viewpager_change_and_step_to_city", Integer.class).observe(this.activity, new MainViewPagerObserver(this, 1));
        LiveEventBus.get("notifi_weather_video_bg_change", String.class).observe(this.activity, new MainViewPagerObserver(this, 2));
        if (CrashReporter.isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().log("main initData");
        }
        // An intent without this extra only selects the first tab.
        if (intent.hasExtra("main_activity_intent_data")) {
            boolean booleanExtra = intent.getBooleanExtra("shortcut_come", false);
            ManagedActivity managedActivity = (ManagedActivity) this.value;
            if (booleanExtra) {
                intent.getIntExtra("city_id", -1);
                // A shortcut uses the selected city, or the default city when the selected id is
                // -1. The position looked up for that id is used both for the tab and for the
                // screen that is launched.
                int selectedCityId = AppContextHolder.getSelectedCityId() != -1 ? AppContextHolder.getSelectedCityId() : AppContextHolder.getDefaultCityId();
                int shortcutId = intent.getIntExtra("shortcut_id", -1);
                int position = com.bumptech.glide.NotificationWorkScheduler.h(selectedCityId);
                selectTab(position);
                // Shortcut 1 opens the hourly screen and 2 the daily screen. 3 opens current
                // weather with the position extra, and 4 opens widget settings. Any other id only
                // selects the tab.
                if (shortcutId == 1) {
                    EveryHourActivity.start(managedActivity, position, null);
                } else if (shortcutId == 2) {
                    EveryDayActivity.start(managedActivity, position, null);
                } else if (shortcutId == 3) {
                    int defaultValue = CurrentWeatherActivity.DEFAULT_MODE;
                    Intent intent2 = new Intent(managedActivity, (Class<?>) CurrentWeatherActivity.class);
                    intent2.putExtra("position", position);
                    TextCompare.startActivity(managedActivity, intent2);
                } else if (shortcutId == 4) {
                    TextCompare.openActivity(managedActivity, (Class<?>) AppWidgetSettingActivity.class);
                }
                // Clearing the flag stops a second read of this intent from repeating the
                // shortcut.
                intent.putExtra("shortcut_come", false);
            } else {
                BaseBundle bundleExtra = intent.getBundleExtra("main_activity_intent_data");
                // A missing bundle falls back to the first tab.
                if (bundleExtra == null) {
                    selectTab(0);
                } else {
                    boolean fromWidget = bundleExtra.getBoolean("widget_come", false);
                    boolean fromNotification = bundleExtra.getBoolean("notification_come", false);
                    // A bundle without city_id looks up city -1.
                    int cityId = bundleExtra.getInt("city_id", -1);
                    int position = com.bumptech.glide.NotificationWorkScheduler.h(cityId);
                    selectTab(position);
                    if (fromWidget) {
                        bundleExtra.getBoolean("widget_click_for_daily", false);
                        bundleExtra.getBoolean("widget_click_for_hourly", false);
                        if (bundleExtra.getBoolean("to_manager_activity", false)) {
                            // A widget launch opens the city manager only when to_manager_activity
                            // is true. Either way, widget_come is then cleared.
                            TextCompare.openActivity(this.activity, (Class<?>) CityListManagerActivity.class);
                        }
                        bundleExtra.putBoolean("widget_come", false);
                    } else if (fromNotification) {
                        // A notification tap opens the alert list at the tab position, or the
                        // radar screen for the city id when the typhoon flag is set. The alarm
                        // flag is checked first, so it wins when both are set.
                        if (bundleExtra.getBoolean("click_for_alarm", false)) {
                            int defaultValue = AlertListActivity.defaultValue;
                            Intent intent3 = new Intent(managedActivity, (Class<?>) AlertListActivity.class);
                            intent3.putExtra("position", position);
                            TextCompare.startActivity(managedActivity, intent3);
                        } else if (bundleExtra.getBoolean("notificaon_click_for_typhoon")) {
                            int defaultValue = RadarWeatherActivity.DEFAULT_VALUE;
                            Intent intent4 = new Intent(this.activity, (Class<?>) RadarWeatherActivity.class);
                            intent4.putExtra("city_id", cityId);
                            TextCompare.startActivity(this.activity, intent4);
                        }
                        bundleExtra.putBoolean("notification_come", false);
                    }
                }
            }
            // After the empty intent replaces the old one, a later handleIntent call finds no
            // main_activity_intent_data and only selects tab 0. A failure here goes to the crash
            // reporter and is not rethrown.
            MainActivity mainActivity = this.activity;
            if (mainActivity != null) {
                try {
                    mainActivity.setIntent(new Intent());
                    return;
                } catch (Throwable th) {
                    CrashReporter.recordException2(th);
                    th.printStackTrace();
                    return;
                }
            }
            return;
        }
        selectTab(0);
    }

    /**
     * The type is passed to TypedWrapper unchanged.
     */
    public MainIntentHandler(Object value, int type) {
        super(value, type);
    }
}
