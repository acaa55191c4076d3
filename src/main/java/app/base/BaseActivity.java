/*
 * Base activity that builds its view binding, sets up the window for edge-to-edge drawing and
 * subscribes through ActivityObserver to three app-wide signals: finish, recreate and background
 * change. onCreate runs the super call, creates the binding, sets the content view and sets up the
 * window, then calls initState and initView before it registers the observers, so subclasses can
 * rely on binding in their init hooks. The class also holds at most one loading dialog, plays a
 * close animation on finish when that is enabled, and applies the stored font scale to Resources
 * on every getResources call.
 */
package app.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.fenvaro.weather.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.conditions.DurationFactory;
import app.weather.util.CrashReporter;
import app.weather.util.WeatherUtils;
import app.context.AppContextHolder;
import dialogs.LoadingDialogFragment;
import systembars.SystemBarHelper;
import theme.ThemeManager;
import androidx.viewbinding.ViewBinding;
import weatherui.BaseWeatherActivity;

public abstract class BaseActivity extends BaseWeatherActivity {
    /**
     * Set in onCreate from createBinding; it stays null if the guarded super.onCreate throws and
     * the activity finishes early.
     */
    public ViewBinding binding;
    /**
     * Null while no dialog is held; showLoadingDialog fills it and dismissLoadingDialog clears it.
     */
    public LoadingDialogFragment loadingDialog;

    public abstract ViewBinding createBinding();

    public abstract void initView();

    public void initState() {
    }

    @Override // weatherui.BaseWeatherActivity
    public final void onCreate(Bundle bundle) {
        boolean isQOrLater = false;
        // Restoring state can throw on these devices; finish instead of crashing.
        if (bundle != null && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 28) && !TextUtils.isEmpty(Build.MODEL) && ("realme U1".equals(Build.MODEL) || "MI 6".equals(Build.MODEL))) {
            // On a throw the rest of onCreate is skipped, so binding, views and observers are
            // never set up for this instance.
            try {
                super.onCreate(bundle);
            } catch (Throwable th) {
                CrashReporter.recordException2(th);
                finish();
                return;
            }
        } else {
            super.onCreate(bundle);
        }
        // Start time for the duration logged at the end of onCreate.
        long currentTimeMillis = System.currentTimeMillis();
        Log.d("BaseActivity", "create ");
        this.binding = createBinding();
        setContentView(this.binding.getRoot());
        setScreenFitTopAndBottom(this.binding.getRoot());
        if (Build.VERSION.SDK_INT >= 29) {
            isQOrLater = true;
        }
        if (isQOrLater) {
            SystemBarHelper.setupWindow(getWindow());
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Light bar appearance is turned off for both the status and navigation bars.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        // Both hooks run after setContentView, and initState always runs before initView.
        initState();
        initView();
        observeRecreate();
        // Observers are bound to this activity as lifecycle owner; any "finish_activity" event
        // finishes it.
        LiveEventBus.get("finish_activity", String.class).observe(this, new ActivityObserver(this, 1));
        observeThemeChanges();
        Log.d("BaseActivity", "time = " + (System.currentTimeMillis() - currentTimeMillis));
    }

    /**
     * Overriding this with an empty body keeps the activity from being recreated on
     * "recreate_activity" events.
     */
    public void observeRecreate() {
        LiveEventBus.get("recreate_activity").observe(this, new ActivityObserver(this, 2));
    }

    public void observeThemeChanges() {
        ThemeManager.backgroundRes.observe(this, new ActivityObserver(this, 0));
    }

    /**
     * A dialog is created and shown only when none is held, so a second call while one exists does
     * nothing, even with a different message.
     */
    public final void showLoadingDialog(int messageResId) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialogFragment();
            LoadingDialogFragment loadingDialogFragment = this.loadingDialog;
            int loadingBackground = R.drawable.shape_dialog_loading_bg;
            int progressColor = R.color.blue_4FB6F0;
            int dimColor = R.color.black_80000000;
            if (loadingBackground != 0) {
                loadingDialogFragment.backgroundRes = loadingBackground;
            }
            loadingDialogFragment.colorRes = progressColor;
            loadingDialogFragment.textColorRes = dimColor;
            // A freshly created fragment is not yet visible, so this normally shows it with the
            // given message.
            if (!loadingDialogFragment.isVisible()) {
                LoadingDialogFragment shownDialog = this.loadingDialog;
                shownDialog.messageResId = messageResId;
                shownDialog.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * The reference is cleared both after a normal dismiss and when dismiss throws, so the next
     * showLoadingDialog always builds a fresh dialog.
     */
    public final void dismissLoadingDialog() {
        try {
            LoadingDialogFragment loadingDialogFragment = this.loadingDialog;
            if (loadingDialogFragment != null) {
                loadingDialogFragment.dismissPending = true;
                loadingDialogFragment.dismiss();
                this.loadingDialog = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            this.loadingDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (DurationFactory.closeAnimationEnabled) {
            overridePendingTransition(R.anim.ac_close_enter, R.anim.ac_close_exit);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy tears down the fragment manager.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override // weatherui.BaseWeatherActivity
    public final float getCustomFontScale() {
        return WeatherUtils.getFloatPref(AppContextHolder.context, "setting_font_scale");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Records the current system scale so getResources can fall back to it when the custom
        // setting is -1.
        float fontScale = WeatherUtils.getFontScale();
        WeatherUtils.putFloatPref(AppContextHolder.context, "setting_sys_font_scale", fontScale);
    }

    @Override
    public final Resources getResources() {
        float savedScale = WeatherUtils.getFloatPref(AppContextHolder.context, "setting_font_scale");
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // A stored scale of -1 means the system font scale is followed.
        if (savedScale != -1.0f) {
            float customScale = WeatherUtils.getFloatPref(AppContextHolder.context, "setting_font_scale");
            if (configuration.fontScale != customScale) {
                // A negative stored value other than -1, such as -2, becomes 1.0; a value such as
                // 1.15 is applied as is.
                configuration.fontScale = customScale < 0.0f ? 1.0f : customScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } else {
            float systemScale = WeatherUtils.getFloatPref(AppContextHolder.context, "setting_sys_font_scale");
            // A recorded system scale of -1 leaves the configuration untouched; for example, a
            // recorded 1.3 with a configuration at 1.0 sets it to 1.3.
            if (configuration.fontScale != systemScale && systemScale != -1.0f) {
                configuration.fontScale = systemScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }
}
