package systembars;

import android.view.Window;

/**
 * Window setup for Android 10 and later, where the content is drawn behind the system bars: no
 * scrim is added behind the bars for contrast.
 */
public final class SystemBarHelper {
    private SystemBarHelper() {
    }

    public static void setupWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
