/*
 * Application base that, on startup, classifies the device as low-end from total RAM and CPU
 * frequency tier, installs the RxJava global error handler, registers foreground tracking in the
 * main process, and schedules a startup task four seconds later on the main-thread handler. The
 * static instance and lowMemoryDevice fields are filled in onCreate and read elsewhere through
 * this class, so they hold their defaults until then. Configuration changes are filtered down to
 * night-mode and orientation bits before cursor state is refreshed. Receiver registration goes
 * through one override that adds the export flag on newer platforms.
 */
package com.fenvaro.weather.base.application;

import config.AppConfigProvider;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import app.conditions.CursorUtil;

import app.holder.AppHolder;

import app.location.LocationFinder;
import app.location.LocationHelper;
import app.location.ProfileInstallCallbacks;

import app.weather.util.WeatherUtils;

import fenvaro.lib.weather.weather_data.AirQualityTexts;
import fenvaro.lib.weather.weather_data.BackgroundTask;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.ForegroundCallbacks;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class BaseApplication extends AbstractApplication implements AppConfigProvider {
    public int orientation;
    public int uiMode;
    /**
     * Created while the application object is built on the main thread, so posted work, including
     * the startup task, runs on the main looper.
     */
    public final Handler handler = new Handler();

    public final BackgroundTask startupTask = new BackgroundTask(8);

    public static BaseApplication instance;

    /**
     * Set once in onCreate: true when total RAM is 5000 MB or less or the CPU tier is 0 or 1, and
     * false if probing throws.
     */
    public static boolean lowMemoryDevice;

    /** Whether an activity of the app is on screen (ForegroundCallbacks of the application). */
    public static boolean inForeground;

    /**
     * instance is assigned only in onCreate, so calling this before then throws
     * NullPointerException.
     */
    public static String getResString(int resId) {
        return instance.getResources().getString(resId);
    }

    public static boolean enabledFlag;

    public abstract ArrayList getExtraItems();

    @Override
    public final ArrayList collectList() {
        ArrayList list = new ArrayList<>(super.collectList());
        list.addAll(getExtraItems());
        return list;
    }

    @Override
    public Pair createConfig() {
        return new Pair("chanel.weather.forecast.live", "feedback@mail.example");
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 0x30 is the night-mode mask of uiMode, and orientation & 1 is 1 only for portrait, so
        // other changes such as font scale or locale never trigger the refresh below.
        int mode = configuration.uiMode & 0x00000030;
        int or = configuration.orientation & 0x00000001;
        // Both fields start at 0, so a first portrait configuration (1 against 0) refreshes even
        // when night mode has not changed.
        if (mode != uiMode || orientation != or) {
            uiMode = mode;
            orientation = or;
            CursorUtil.refreshOnConfigChange(AbstractApplication.getApplication());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        int defaultFlags = AirQualityTexts.DEFAULT_FLAGS;
        boolean lowConfig;
        try {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memInfo);
            // Tiers by total RAM in MB: for example 4096 MB gives level 2, which alone marks the
            // device low, while 8192 MB gives level 4 and leaves the decision to the CPU tier.
            long mb = memInfo.totalMem / (1024 * 1024);
            int level = (mb <= 2000) ? 0 : ((mb <= 3000) ? 1 : ((mb <= 5000) ? 2 : (mb <= 6000 ? 3 : 4))); //   >6G


            int cpuFreqLevel = WeatherUtils.getCpuMaxFreqLevel();
            boolean b0 = level <= 2 || cpuFreqLevel == 0 || cpuFreqLevel == 1;
            lowConfig = b0;
        } catch (Throwable t) {
            t.printStackTrace();
            lowConfig = false;
        }

        lowMemoryDevice = lowConfig;

        RxJavaPlugins.setErrorHandler(new ProfileInstallCallbacks(28));

        // Stays at this initial value when the process list is null or has no entry for this pid.
        String processName = "";
        List<ActivityManager.RunningAppProcessInfo> processInfos = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
        }
        // Foreground tracking is registered only in the main process
        if (Objects.equals(processName, getPackageName())) {
            // The callbacks are kept in a static and registered only if none exist yet, so a
            // repeat pass would reuse them rather than register twice.
            if (ForegroundCallbacks.lastInstance == null) {
                ForegroundCallbacks callbacks = new ForegroundCallbacks(1);
                callbacks.foreground = false;
                callbacks.paused = true;
                callbacks.handler = new Handler();
                callbacks.listeners = new CopyOnWriteArrayList<>();
                ForegroundCallbacks.lastInstance = callbacks;
                registerActivityLifecycleCallbacks(callbacks);
            }
            ForegroundCallbacks foregroundCallbacks = ForegroundCallbacks.lastInstance;
            // A new AppHolder is added on each pass; the copy-on-write list lets listeners change
            // while it is being iterated.
            foregroundCallbacks.listeners.add(new AppHolder(this));
        }

        com.bumptech.glide.c_2.a = new ProfileInstallCallbacks(29);

        LocationFinder locator = LocationHelper.locator;

        // Deferred four seconds on the main handler, so startupTask runs after the startup work
        // above rather than during it.
        handler.postDelayed(startupTask, 4000);
    }

    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 34 the export flag is passed explicitly, because that platform requires
        // context-registered receivers to declare one; older levels use the two-argument call.
        if (Build.VERSION.SDK_INT > 33) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }
}
