/*
 * Reloads air-quality data for the visible map area each time the camera stops moving. It reads
 * the two corner points from the activity's map helper, formats them into a bounds request, and
 * passes it with the activity's map callback to the activity's loader.
 */
package app.map;

import android.util.Pair;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import java.util.Locale;

public final class AirQualityCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final AirQualityMapActivity activity;

    public AirQualityCameraIdleListener(AirQualityMapActivity airQualityMapActivity) {
        this.activity = airQualityMapActivity;
    }

    @Override
    public final void onCameraIdle() {
        AirQualityMapActivity airQualityMapActivity = this.activity;
        Pair bounds = airQualityMapActivity.bannerHelper.getVisibleBounds();
        LatLng first = (LatLng) bounds.first;
        double latitude = first.latitude;
        double longitude = first.longitude;
        LatLng second = (LatLng) bounds.second;
        double latitude1 = second.latitude;
        double longitude1 = second.longitude;
        // Locale.US keeps '.' as the decimal separator whatever the device locale, so the
        // coordinates stay valid numbers in the query.
        Locale locale = Locale.US;
        // Each coordinate gets seven decimals, first corner then second, e.g. (12.5, 77.25)
        // becomes 12.5000000,77.2500000.
        String url = String.format(locale, "https://api.waqi.info/map/bounds/?token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f", Double.valueOf(latitude), Double.valueOf(longitude), Double.valueOf(latitude1), Double.valueOf(longitude1));
        airQualityMapActivity.holder.load(url, airQualityMapActivity.mapCallback);
    }
}
