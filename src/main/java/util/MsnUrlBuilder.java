package util;

import android.util.Log;

public final class MsnUrlBuilder {
    private MsnUrlBuilder() {
    }

    /**
     * Logs the event text and its result under the tag.
     */
    public static void logEvent(String event, String result, String tag) {
        Log.d(tag, event + result);
    }
}
