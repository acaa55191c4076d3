// PENDING (h-radar): needs AirQualityMapActivity to build (it needs androidx.work.impl.model.l_2 kind 17
// with a load(url, callback) that fetches the URL off the main thread, parses it with
// AirQualityMapData.parseInputStream and hands the list to the callback on its main handler - l_2 has the
// kind-17 fields (WeakHashMap d, main Handler f) but no load; and WeatherRepository.findById, ListenerAdapter,
// AppState). The callback's interface is whatever l_2's load takes: name it in the implements clause.
// Drop in as src/main/java/listeners/AirQualityMapListener.java.
package listeners;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import java.util.ArrayList;

import weather.airquality.AirQualityMapData;

/**
 * The stations of the bounds a map asked for become markers on it (TaskRunnable.deliverMarkerResult):
 * kind 0 on AirQualityMapActivity's map, other kinds on the AQI page's (AirQualityPageHelperGoogleMap).
 */
public final class AirQualityMapListener {
    public final Object owner;
    public final int kind;

    public AirQualityMapListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onLoaded(ArrayList<AirQualityMapData> stations) {
        AirQualityMapActivity activity = (AirQualityMapActivity) owner;
        // A null list (no data in the answer) or a map not yet ready draws nothing.
        if (stations != null && activity.bannerHelper != null) {
            activity.bannerHelper.showStations(stations);
        }
    }
}
