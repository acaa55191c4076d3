/*
 * Base activity for screens that ask for location permission. It owns a PermissionHelper, turns
 * the system permission result into the helper's granted or denied callbacks, and keeps a count of
 * refusals in preferences. Locating screens override the empty hooks such as onLocationFailed and
 * onLocationSuccess. updateCurrentCity keeps the stored notification city pointing at a city that
 * still has weather data. startPage and startPageActivity are static helpers that start an
 * activity from any context.
 */
package app.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import app.ads2.AdsHelper;
import promotion.PromotionUtil;
import app.base.ManagedActivity;
import app.weather.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.context.AppContextHolder;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 处理权限的父Activity
 */
public abstract class BasePermissionActivity extends ManagedActivity implements PermissionCallback {

    /** Whether the purchase page was already shown in this process (the splash then skips it). */
    public static boolean purchasePageShown;

    /** Starts the page the intent names from the given context. */
    public static void startPage(android.content.Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Starts the given activity class from the given context. */
    public static void startPageActivity(android.content.Context context, Class<?> activityClass) {
        startPage(context, new Intent(context, activityClass));
    }

    /**
     * Built with this activity as its owner; onDestroy and onRequestPermissionsResult reach its
     * handler, retryRunnable and callback.
     */
    public final PermissionHelper permissionHelper = new PermissionHelper(this);
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity,
     * normally the main thread.
     */
    public final Handler handler = new Handler();
    public boolean settingsChanged;

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionHelper helper = permissionHelper;
        if (helper != null) {
            // Drops a pending retry so it cannot run against a destroyed activity.
            helper.handler.removeCallbacks(helper.retryRunnable);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper helper = permissionHelper;
        // Only request code 1000 is handled here; other codes go no further than the superclass.
        if (helper != null && requestCode == 1000) {
            if (grantResults.length > 1) {
                int result1 = grantResults[0];
                int result2 = grantResults[1];
            }
            // A grant of either the first or the second requested permission counts as granted and
            // resets the refusal counter to 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                helper.onPermissionGranted(this);
                WeatherUtils.putIntPref(AppContextHolder.context, 0, "key_refuse_location_permission_times");
            } else if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                helper.onPermissionGranted(this);
                WeatherUtils.putIntPref(AppContextHolder.context, 0, "key_refuse_location_permission_times");
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //权限被拒绝
                int refuseTimes = WeatherUtils.getIntPref(AppContextHolder.context, 0, "key_refuse_location_permission_times");
                // Worked case: the first denial reads 0, so onPermissionDenied(true) is called and
                // the counter becomes 1. A later denial, when the rationale is no longer offered
                // for permissions[0], calls onPermissionDenied(false). Only the first permission's
                // rationale is checked.
                if (refuseTimes > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // 用户拒绝并勾选了"不再询问"
                    if (helper.callback != null) {
                        helper.callback.onPermissionDenied(false);
                    }
                } else {
                    // 首次拒绝或普通拒绝
                    if (helper.callback != null) {
                        helper.callback.onPermissionDenied(true);
                    }
                }
                // The counter grows on every denial, and only a grant puts it back to 0.
                WeatherUtils.putIntPref(AppContextHolder.context, refuseTimes + 1, "key_refuse_location_permission_times");
            }
        }
    }

    /**
     * Builds an intent for this app's own details page in system settings, with
     * FLAG_ACTIVITY_NEW_TASK. As a side effect it sets appSettingsOpened on the ads helper, so
     * calling it marks the settings page as opened even before the intent is started.
     */
    public final Intent createAppSettingsIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", BaseApplication.instance.getPackageName(), null));
        BaseApplication application = BaseApplication.instance;
        PromotionUtil.getAdsHelper(application).appSettingsOpened = true;
        return intent;
    }

    @Override
    public void onLocationUpdated() {

    }

    @Override
    public void onPermissionDenied(boolean showToast) {
        // Shows the open-settings toast whatever showToast holds, then reports failure through
        // onLocationFailed.
        showToast(R.string.co_open_app_settings);
        onLocationFailed();
    }

    /**
     * Called when locating cannot go on; the screens that locate (MainActivity,
     * LaunchLocationActivity) override it.
     */
    public void onLocationFailed() {
    }

    /** Locating found a city; the screens that show the locating state override these hooks. */
    public void onLocationSuccess() {
    }

    /** Locating has started. */
    public void onLocating() {
    }

    /** Locating has started again while a city is already shown. */
    public void onRelocating() {
    }

    /** Locating has ended, whatever its result. */
    public void onLocationFinished() {
    }

    /** The permission state changed: true when locating may go on, false when it was refused. */
    public void onLocationStateChanged(boolean successState) {
    }

    @Override
    public void updateCurrentCity() {
        // Picks the city the notification should follow: the selected city if the weather data
        // list still holds it, else the first city in the list, else -1 when the list is empty.
        // Example: a selected id of 7 with list ids [3, 5] gives 3, which is written; a selected
        // id of 5 gives 5, and nothing is written.
        int notifyCityId = AppContextHolder.getSelectedCityId();
        ArrayList weatherDataList = WeatherDataModule.copyWeatherDataList();

        int currentCityId;
        Iterator it = weatherDataList.iterator();
        while (true) {
            if (!it.hasNext()) {
                if (weatherDataList.size() > 0) {
                    currentCityId = ((WeatherDataLoader) weatherDataList.get(0)).location.cityId;
                } else {
                    currentCityId = -1;
                }
                break;
            } else if (((WeatherDataLoader) it.next()).location.cityId == notifyCityId) {
                currentCityId = notifyCityId;
                break;
            }
        }

        //更新通知城市
        if (notifyCityId != currentCityId) {
            WeatherUtils.putIntPref(AppContextHolder.context, currentCityId, "setting_notify_city_id");
        }
    }

}
