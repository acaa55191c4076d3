package app.compat;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/** Window attributes that exist only on newer APIs. */
public final class WindowCompatHelper {

    private WindowCompatHelper() {
    }

    /** Lets the window extend into the display cutout on the short edges (API 28). */
    @RequiresApi(Build.VERSION_CODES.P)
    public static void applyDisplayCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
