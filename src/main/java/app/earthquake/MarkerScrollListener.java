/*
 * Handles marker clicks on the scene map. It always shows the info window. When the tag is an
 * EarthquakeItem, it finds the first equal item in the adapter's list, selects it through
 * EarthquakeSceneHelper.selectItem and scrolls the list to that row. Only tagged markers return
 * true; others return false so the map's default handling also runs.
 */
package app.earthquake;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

import app.weather.model.EarthquakeItem;

public final class MarkerScrollListener implements GoogleMap.OnMarkerClickListener {
    public final HostMapReadyListener host;

    public MarkerScrollListener(HostMapReadyListener host) {
        this.host = host;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        int targetIndex = -1;
        marker.showInfoWindow();
        Object tag = marker.getTag();
        if (tag instanceof EarthquakeItem) {
            EarthquakeItem item = (EarthquakeItem) marker.getTag();

            EarthquakeAdapter adapter = (host.host).adapter;
            ArrayList items = adapter.items;
            for (int i = 0; i < items.size(); i++) {
                EarthquakeItem itemInList = (EarthquakeItem) (items.get(i));
                boolean matches = itemInList.equals(item);
                if (matches) {
                    targetIndex = i;
                    break;
                }
            }
            // When no list item equals the tag, targetIndex stays -1 and is passed as-is to
            // selectItem and scrollToPosition.
            EarthquakeSceneHelper host = this.host.host;
            EarthquakeSceneHelper.selectItem(host, item, targetIndex);
            ((RecyclerView) host.binding.f).scrollToPosition(targetIndex);
            return true;
        }
        return false;
    }
}
