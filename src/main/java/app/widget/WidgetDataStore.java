package app.widget;

import android.util.SparseBooleanArray;

/**
 * Whether a city's data is complete for the widgets: at least five days and five hours loaded.
 */
public final class WidgetDataStore {
    private static final SparseBooleanArray complete = new SparseBooleanArray();

    private WidgetDataStore() {
    }

    public static void setDataComplete(int cityId, boolean isComplete) {
        synchronized (complete) {
            complete.put(cityId, isComplete);
        }
    }
}
