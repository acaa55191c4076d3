package app.mapoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;

import aqiserver.AqiServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weather.airquality.AirQualityMapData;

/**
 * J3, as far as the screen's code builds: the map on the city, the stations of its visible bounds
 * from the local air-quality replacement (asked with the query the camera listener sends), and a
 * marker per station; a station that sends "-" gets a "-" marker.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityMapHelperTest {

    @Test
    public void stationsOfTheVisibleBoundsBecomeMarkers() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        _GmsMapView mapView = new _GmsMapView(activity, null);
        activity.setContentView(mapView);
        GoogleMap[] ready = new GoogleMap[1];
        mapView.mapView.getMapAsync(map -> ready[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ready[0]);
        assertEquals(android.view.View.GONE, mapView.progressBar.getVisibility());

        AirQualityMapHelper helper = new AirQualityMapHelper(mapView, ready[0]);
        helper.moveCamera(35.6895, 139.6917, false);
        Pair<LatLng, LatLng> bounds = helper.getVisibleBounds();
        assertTrue(bounds.first.latitude < 35.6895 && 35.6895 < bounds.second.latitude);
        assertTrue(bounds.first.longitude < 139.6917 && 139.6917 < bounds.second.longitude);

        // The query AirQualityCameraIdleListener builds from the bounds.
        String query = String.format(Locale.US, "token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f",
                bounds.first.latitude, bounds.first.longitude, bounds.second.latitude, bounds.second.longitude);
        long day = 1_765_000_000_000L;
        ArrayList<AirQualityMapData> stations = null;
        // The first day (from a fixed one) whose stations include one without a value.
        for (int i = 0; stations == null || !containsUnknown(stations); i++) {
            stations = AirQualityMapData.parseInputStream(new ByteArrayInputStream(
                    AqiServer.answer(query, day + i * 86_400_000L).getBytes(StandardCharsets.UTF_8)));
        }
        assertTrue(stations.size() > 3);

        helper.showStations(stations);
        assertEquals(stations.size(), helper.renderer.markers.size());
        for (int i = 0; i < stations.size(); i++) {
            Marker marker = helper.renderer.markers.get(i);
            AirQualityMapData station = stations.get(i);
            assertEquals(station.stationName, marker.getTitle());
            assertEquals(station.aqi < 0 ? "-" : String.valueOf((int) station.aqi), marker.getSnippet());
            assertEquals(station.latitude, marker.getPosition().latitude, 0);
            assertEquals(station, marker.getTag());
        }
        // The next camera stop over the same area adds no second marker for a station.
        helper.showStations(stations);
        assertEquals(stations.size(), helper.renderer.markers.size());
        helper.reset();
        assertEquals(0, helper.renderer.markers.size());
    }

    private static boolean containsUnknown(ArrayList<AirQualityMapData> stations) {
        for (AirQualityMapData station : stations) {
            if (station.aqi == -1) {
                return true;
            }
        }
        return false;
    }
}
