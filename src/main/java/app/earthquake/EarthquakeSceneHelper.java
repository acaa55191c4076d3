package app.earthquake;

import com.fenvaro.weather.R;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.impl.model.w_2;

import app.helper.Presenter;
import app.map.MapMarkerRenderer;
import app.tasks.ListenerAdapter;
import app.weather.model.EarthquakeItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import daltara.DaltaRaAttachable;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;
import java.util.Locale;

import model.LocationInfo;
import repository.WeatherRepository;

/**
 * The earthquake page of a city (ViewTypes.earthquakeMapPage, "EarthquakeMapPage"): a map that can
 * be moved, with a marker per quake of the feed, over the list of the quakes; a tap on a row or a
 * marker selects that quake, which opens its row and centres the map on it. As on the card, strong
 * quakes (4.5 or more) near the city get a circle and the camera closes in on the city.
 */
public final class EarthquakeSceneHelper extends DaltaRaAttachable {
    /** root in d, the list in f, the map view in g. */
    public final w_2 binding;
    public final Lifecycle lifecycle;
    public final EarthquakeAdapter adapter;
    public GoogleMap map;
    public MapMarkerRenderer mapRenderer;
    public ListenerAdapter dataHolder;
    public int lastIndex = 0;

    public EarthquakeSceneHelper(ViewGroup father, Lifecycle lifecycle) {
        View root = LayoutInflater.from(father.getContext()).inflate(R.layout._base_view_earthquake_scene, father, false);
        father.addView(root);
        int id = R.id.base_google_map_GmsMapView;
        _GmsMapView mapView = (_GmsMapView) ViewBindings.findChildViewById(root, id);
        RecyclerView list = null;
        if (mapView != null) {
            id = R.id.base_earthquake_rv_list;
            list = (RecyclerView) ViewBindings.findChildViewById(root, id);
        }
        if (list == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        binding = new w_2(root, list, mapView, 0, false);
        this.lifecycle = lifecycle;
        adapter = new EarthquakeAdapter(this, father.getContext());
        // The rows are white: dark text, grey icons and dividers.
        adapter.isDark = true;
        adapter.primaryTextColor = ContextCompat.getColor(father.getContext(), R.color.app_main_text_color);
        adapter.secondaryTextColor = ContextCompat.getColor(father.getContext(), R.color.app_main_text_subcolor);
        list.setLayoutManager(new LinearLayoutManager(father.getContext()));
        list.setAdapter(adapter);
        attach((_HelperRootView) root);
        // As on the card: the map is asked for on the main thread.
        Runnable start = () -> {
            mapView.mapView.getMapAsync(new HostMapReadyListener(this));
            Presenter p = mapView.presenter;
            if (p.lifecycle == null) {
                p.attach(lifecycle);
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    /** Selects item (at index in the list, or -1): its row opens and the map centres on it. */
    public static void selectItem(EarthquakeSceneHelper host, EarthquakeItem item, int index) {
        EarthquakeAdapter adapter = host.adapter;
        EarthquakeItem previous = adapter.selectedItem;
        adapter.selectedItem = item;
        adapter.selectedPosition = index;
        if (previous != null) {
            adapter.refreshItem(previous, -1);
        }
        adapter.refreshItem(item, index);
        if (host.map != null) {
            host.map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(item.latitude, item.longitude)));
        }
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onVisibilityChanged(int locationId) {
        dataHolder = WeatherRepository.findById(locationId);
        refresh();
    }

    @Override
    public final void onSizeChanged(int locationId, int flags, boolean b) {
        // The quake data (flag 256) of the city shown has arrived.
        if ((flags & 0x100) != 0) {
            ListenerAdapter holder = dataHolder;
            if (holder != null && ((WeatherDataLoader) holder.target).location.cityId == locationId) {
                refresh();
            }
        }
    }

    @Override
    public final void onScrolled(int from, int to, float offset, boolean isDark) {
        ((_GmsMapView) binding.g).setProgressBarDark(isDark);
    }

    /** Lists the city's quakes and, once the map is ready, draws them. */
    public final void refresh() {
        ListenerAdapter holder = dataHolder;
        if (holder == null) {
            return;
        }
        WeatherDataLoader loader = (WeatherDataLoader) holder.target;
        // Asks for missing quake data and shows what is loaded now.
        if (loader.getMissingFlags(256) != 0) {
            holder.updateItems(256);
        }
        ArrayList result = loader.copyQuakeList();
        adapter.oldItems.clear();
        adapter.oldItems.addAll(adapter.items);
        adapter.items.clear();
        adapter.items.addAll(result);
        DiffUtil.calculateDiff(adapter.diffCallback).dispatchUpdatesTo(adapter);
        if (map == null) {
            return;
        }
        LocationInfo location = loader.location;
        mapRenderer.clear();
        boolean strongNearby = false;
        for (Object o : result) {
            EarthquakeItem item = (EarthquakeItem) o;
            if (item.magnitude >= 4.5 && item.distanceTo(location) < 700000.0) {
                strongNearby = true;
                mapRenderer.addCircle(item.latitude, item.longitude, item.color, (item.color & 0xFFFFFF) | 0x19000000,
                        (Math.pow(2.0, item.magnitude) + 10.0) * 1000.0);
            }
            mapRenderer.addMarker(item.latitude, item.longitude, item.color, String.format(Locale.US, "%.1f", item.magnitude),
                    item.summary, item.title, item);
        }
        // The camera moves only for a new city.
        if (lastIndex != location.cityId) {
            lastIndex = location.cityId;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude),
                    strongNearby ? 5.0f : 1.0f));
        }
    }
}
