/*
 * Base activity for weather screens that adds a font-scale override in getResources, a
 * notification-permission flow, fragment and toast helpers, version-aware receiver registration
 * and window-inset listeners. The permission launcher is registered in the constructor, before the
 * activity is created, as the activity result API requires. onStart records the font scale in
 * preferences, and getResources applies that stored value whenever the subclass returns -1 as its
 * custom scale. onCreate turns on edge-to-edge display, and the inset helpers let subclasses
 * choose how a view responds to window insets.
 */
package weatherui;

import androidx.fragment.app.FragmentTransaction;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.InsetsAndConsentListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import app.context.AppContextHolder;
import app.conditions.AppUtils;
import app.dispatch4.TaskHandler;
import app.notifications.NotificationSettingsLauncher;
import app.weather.util.WeatherUtils;

import androidx.activity.result.ActivityResultLauncher;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import java.util.List;

public abstract class BaseWeatherActivity extends AppCompatActivity {
    /**
     * Launched with the POST_NOTIFICATIONS permission on API 33 and later.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    /**
     * Last value passed to applyNotificationSetting.
     */
    public boolean notificationsEnabled;

    public BaseWeatherActivity() {
        super();
        notificationPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TaskHandler(this, 22));
    }

    /**
     * Font scale to force on resources: -1 means use the stored scale, and any other value of 0 or
     * less resets the scale to 1.0.
     */
    public abstract float getCustomFontScale();

    /**
     * Returns the entry at the index in the launching intent's position extra, or null when the
     * extra is missing (-1), out of range or no list is available; with three entries, position 2
     * returns the last one and position 3 returns null.
     */
    public final WeatherDataLoader getCurrentLocation() {
        List list = WeatherDataModule.copyWeatherDataList();
        final int intExtra = this.getIntent().getIntExtra("position", -1);
        List copyWeatherDataList;
        // If the first copy is null or empty, a second copy is taken before giving up.
        if (WeatherUtils.isNullOrEmpty(list)) {
            copyWeatherDataList = WeatherDataModule.copyWeatherDataList();
        }
        else {
            copyWeatherDataList = list;
        }
        if (!WeatherUtils.isNullOrEmpty(copyWeatherDataList)) {
            if (copyWeatherDataList.size() > intExtra) {
                if (intExtra >= 0) {
                    return (WeatherDataLoader) copyWeatherDataList.get(intExtra);
                }
            }
        }
        return null;
    }

    /**
     * Replaces whatever fragment is in container n; commitAllowingStateLoss lets this run after
     * state is saved, at the cost of the change possibly being lost on restore, and any error is
     * printed rather than thrown.
     */
    public void showFragment(final Fragment fragment, final int n) {
        try {
            // A destroyed activity cannot take fragment transactions, so the call is dropped.
            if (this.isDestroyed()) {
                return;
            }
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.getClass();
            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(n, fragment);
            transaction.commitAllowingStateLoss();
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Records the setting, then on API 26 and later asks for notification access when
     * notifications are off: API 33 and later launch the runtime permission request, while older
     * versions open the app's notification settings only when the argument is true. If that step
     * does not return, a blocked channel whose ID is the package name plus 4113 opens its channel
     * settings when the argument is true; on API 30 with notifications off and false passed,
     * nothing is shown.
     */
    public final void applyNotificationSetting(final boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (AppUtils.isNotificationsDisabled(this)) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                if (notificationsEnabled) {
                    NotificationSettingsLauncher.openNotificationSettings(this);
                    return;
                }
            }
            catch(Throwable t) {
                // A launch failure is printed, and the channel check below still runs.
                t.printStackTrace();
            }
        }
        if (AppUtils.isNotificationBlocked(this, 4113) && notificationsEnabled) {
            if (Build.VERSION.SDK_INT >= 26) {
                final Intent intent = new Intent();
                intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", this.getPackageName() + 4113);
                this.startActivity(intent);
            }
        }
    }

    /**
     * The text is resolved first and shown only while the activity is neither finishing nor
     * destroyed; toast errors are printed.
     */
    public final void showToast(final int n) {
        final String string = this.getString(n);
        if (!this.isDestroyed() && !this.isFinishing()) {
            try {
                WeatherUtils.showToast(this, string);
            }
            catch(Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public Resources getResources() {
        final float customFontScale = this.getCustomFontScale();
        final Resources resources = super.getResources();
        final Configuration configuration = resources.getConfiguration();
        if (customFontScale != -1.0f) {
            if (configuration.fontScale != customFontScale) {
                if (customFontScale <= 0.0f) {
                    configuration.fontScale = 1.0f;
                }
                else {
                    configuration.fontScale = customFontScale;
                }
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        else {
            final float floatPref = WeatherUtils.getFloatPref(AppContextHolder.context, "setting_sys_font_scale");
            // A stored value of -1 leaves the configuration untouched.
            if (configuration.fontScale != floatPref && floatPref != -1.0f) {
                configuration.fontScale = floatPref;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stores WeatherUtils.getFontScale() under the key that getResources reads when no custom
        // scale is set.
        WeatherUtils.putFloatPref(AppContextHolder.context, "setting_sys_font_scale", WeatherUtils.getFontScale());
    }

    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, final IntentFilter intentFilter) {
        if (receiver != null) {
            receiver.toString();
        }
        // Above API 33 the overload with a flags argument is used, passing 2; older versions use
        // the plain call.
        if (Build.VERSION.SDK_INT > 33) {
            return super.registerReceiver(receiver, intentFilter, 2);
        }
        return super.registerReceiver(receiver, intentFilter);
    }

    /**
     * Installs an inset listener built with 20; setScreenFitTopAndBottom differs only by passing
     * 22.
     */
    public void setFullScreenButNotBottom(final View view) {
        InsetsAndConsentListener insetsListener = new InsetsAndConsentListener(20);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    public void setScreenFitTopAndBottom(final View view) {
        InsetsAndConsentListener insetsListener = new InsetsAndConsentListener(22);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }
}
