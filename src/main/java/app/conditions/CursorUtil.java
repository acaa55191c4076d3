package app.conditions;

import com.jeremyliao.liveeventbus.LiveEventBus;

/** Shared refresh after a setting or the data changes. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The weather pages redraw on this post; the reason is what changed. */
    public static void notifySettingChanged(String reason) {
        LiveEventBus.get("notifi_weather_fragment_change").post(reason);
    }
}
