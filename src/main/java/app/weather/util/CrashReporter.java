package app.weather.util;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.ProgressMessage;
import promotion.PromotionUtil;

public abstract class CrashReporter {

    /**
     * One worker thread, so queued log tasks run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final boolean crashReportingEnabled;

    static {
        crashReportingEnabled = true;
    }

    /**
     * Crash reporting is active only when enabled and PromotionUtil.isPurchased is false.
     */
    public static boolean isCrashReportingEnabled() {
        // If the purchase check throws, reporting counts as off and the failure goes no further.
        try {
            return crashReportingEnabled && !PromotionUtil.isPurchased(BaseApplication.instance);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return false;
    }

    /**
     * Records an exception with Firebase Crashlytics when crash reporting is active.
     */
    public static void recordException2(Throwable e) {
        if (isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hands the text to a background task on the single-thread executor when crash reporting is active.
     */
    public static void logInBackground(String string) {
        // Null text is ignored. The task is queued, so this method returns before the task runs.
        if (string != null && isCrashReportingEnabled()) {
            executor.execute(new ProgressMessage(string, 6, (byte) 0));
        }
    }
}
