package common;

import android.content.Context;
import android.content.Intent;

/**
 * Screen-opening helpers shared by the click handlers, the flag that suppresses the back ad, and a
 * null-safe compare for sorting by name.
 */
public final class TextCompare {

    /** Set when the app was opened through the no-back-ad station, so leaving shows no ad. */
    public static boolean noBackAd;

    private TextCompare() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void openActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /** Null sorts first; otherwise natural order. */
    public static <T extends Comparable<? super T>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
