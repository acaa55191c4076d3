package helpers;

import android.os.Handler;

/**
 * The radar screen's typhoon request: the handler its callback is posted on, and the time of the
 * last request, shared by every screen of the process (the 3 h throttle).
 */
public final class TyphoonFetcher {
    public static long lastRequestTime;
    public Handler mainHandler;
}
