package listeners;

import app.airpage.AirQualityPageHelperGoogleMap;
import app.mapoverlay.AirQualityMapHelper;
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
        AirQualityMapHelper helper = kind == 0 ? ((AirQualityMapActivity) owner).bannerHelper
                : ((AirQualityPageHelperGoogleMap) owner).mapHelper;
        // A null list (no data in the answer) or a map not yet ready draws nothing.
        if (stations != null && helper != null) {
            helper.showStations(stations);
        }
    }
}
