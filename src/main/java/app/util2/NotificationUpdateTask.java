/*
 * Runnable that shows one weather notification from the values captured at construction. After a
 * one-second pause it clears AppUtils.activeInstance and calls activatePendingInstance while
 * holding the AppUtils class lock.
 */
package app.util2;

import android.util.Log;

public final class NotificationUpdateTask implements Runnable {

    public final String cityName;
    public final int cityId;
    public final int temperatureUnit;
    public final String weatherDescription;
    public final int iconCode;

    public NotificationUpdateTask(int cityId, int temperatureUnit, int iconCode, String cityName, String weatherDescription) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.temperatureUnit = temperatureUnit;
        this.weatherDescription = weatherDescription;
        this.iconCode = iconCode;

    }

    @Override
    public final void run() {
        try {
            AppUtils.showWeatherNotification(cityId,temperatureUnit, iconCode, cityName, weatherDescription);
        } catch (Throwable e) {
            Log.e("b", "updateNotificationWeatherImp: ", e);
        }
        // The pause and hand-off run even when showing the notification failed, because every
        // Throwable from that call is caught and logged; an interrupted sleep also proceeds.
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException ignored) { }
        synchronized (AppUtils.class) {
            AppUtils.activeInstance = null;
            AppUtils.activatePendingInstance();
        }
    }
}
