package app.weather.util;

import android.os.Build;

public abstract class ThrottleGuard {

    // Minimum gap between two accepted calls.
    public static final int throttleIntervalMs = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? 500 : 1000;
    public static long lastCallTime;

    // Returns true when called again within the interval; otherwise records the call time.
    public static boolean isThrottled() {
        long now = System.currentTimeMillis();
        // Math.abs also throttles when the clock was set back by less than the interval. A
        // throttled call leaves lastCallTime unchanged.
        if (Math.abs(lastCallTime - now) < throttleIntervalMs) {
            return true;
        }
        lastCallTime = now;
        return false;
    }
}
