package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;

/**
 * App classes merged by the shrinker under a library package. Kind 1 (WeatherUtils.fixToastHandler)
 * stands in for a Toast's own handler, held in b: each message is passed on to it, and an
 * exception it throws (a toast window whose token is already gone) is dropped instead of ending
 * the app.
 */
public final class SafeToastHandler extends Handler {
    public final int a;
    public Handler b;

    public SafeToastHandler(int kind) {
        this.a = kind;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        b.handleMessage(msg);
    }
}
