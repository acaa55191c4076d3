/*
 * Card that inflates a layout with a Google map view, attaches itself to that root, and draws
 * nearby earthquake circles and markers for the location in dataHolder. The map arrives through
 * CardMapReadyListener and dataHolder through onVisibilityChanged. Both must be set before
 * refreshMarkers draws anything, and both paths end in onLocationChanged, so whichever arrives
 * last triggers the first drawing. onSizeChanged redraws without moving the camera when bit 0x100
 * is set for the displayed location.
 */
package app.earthquake;

import com.fenvaro.weather.R;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.helper.Presenter;
import app.map.MapMarkerRenderer;
import repository.WeatherRepository;
import action.DelayedAction;
import app.tasks.ListenerAdapter;
import androidx.viewbinding.ViewBindings;
import app.weather.model.EarthquakeItem;
import model.LocationInfo;
import app.weather.ui.AppState;

import com.fenvaro.weather.Weather13Application;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import daltara.DaltaRaAttachable;

import java.util.ArrayList;
import java.util.Locale;

public final class EarthquakeMapCardHelper extends DaltaRaAttachable {
    public final androidx.work.impl.model.c_2 binding;
    public final Lifecycle lifecycle;
    public GoogleMap map;
    public MapMarkerRenderer mapRenderer;
    public ListenerAdapter dataHolder;
    public boolean shouldMoveCamera = false;
    /**
     * lastIndex starts at 0, so a first location whose cityId is 0 does not move the camera.
     */
    public int lastIndex = 0;

    public EarthquakeMapCardHelper(ViewGroup father, Lifecycle lifecycle) {
        View root = LayoutInflater.from(father.getContext()).inflate(R.layout._base_view_earthquake_card, father, false);
        father.addView(root);
        int resId = R.id.base_google_map_GmsMapView;
        _GmsMapView gmsMapView = (_GmsMapView) ViewBindings.findChildViewById(root, resId);
        // A layout without the map view fails at once with a NullPointerException that names the
        // missing resource.
        if (gmsMapView == null) {
            String name = root.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        _HelperRootView rootView = (_HelperRootView) root;
        binding = new androidx.work.impl.model.c_2(17, rootView, gmsMapView);
        this.lifecycle = lifecycle;
        attach(rootView);

        // getMapAsync and the presenter attach run directly only on the main thread; from any
        // other thread a DelayedAction is posted to the main looper instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            gmsMapView.mapView.getMapAsync(new CardMapReadyListener(this));
            Presenter p = gmsMapView.presenter;
            // The presenter is attached only if it has no lifecycle yet.
            if (p.lifecycle == null) {
                p.attach(lifecycle);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new DelayedAction(this, 8));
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
        // The lookup result replaces dataHolder even when it is null, in which case
        // onLocationChanged returns without drawing.
        dataHolder = WeatherRepository.findById(locationId);
        onLocationChanged();
    }

    @Override
    public final void onSizeChanged(int locationId, int flags, boolean b) {
        // 0x100 is the same bit (256) that refreshMarkers checks. The redraw happens only when the
        // update concerns the displayed cityId.
        if ((flags & 0x100) != 0) {
            ListenerAdapter holder = dataHolder;
            if (holder != null && ((WeatherDataLoader) holder.target).location.cityId == locationId) {
                refreshMarkers();
            }
        }
    }

    @Override
    public final void onScrolled(int from, int to, float offset, boolean isDark) {
        ((_GmsMapView) binding.b).setProgressBarDark(isDark);
    }

    public final void refreshMarkers() {
        ListenerAdapter holder = dataHolder;
        if (holder == null || map == null)
            return;
        int[] scanFlags = {256};
        // When the loader reports the 256 data missing, an update is requested. Drawing still goes
        // on with the copy the loader holds now.
        if (((WeatherDataLoader) holder.target).getMissingFlags(scanFlags) != 0) {
            dataHolder.updateItems(256);
        }
        // Old shapes are cleared on every refresh, so the markers of new data replace the old.
        mapRenderer.clear();
        WeatherDataLoader loader = (WeatherDataLoader) dataHolder.target;
        LocationInfo location = loader.location;
        ArrayList result = loader.copyQuakeList();
        Log.d("c", "_EarthquakeMapCardHelper.result.size(): " + result.size());
        // Zoom in only when a strong quake lies near the location
        boolean shouldShowFocus = false;
        for (Object o : result) {
            EarthquakeItem item = (EarthquakeItem) o;
            // Focus mode turns on if any quake of magnitude 4.5 or more is closer than 700000.0 in
            // distanceTo's units.
            if (item.magnitude >= 4.5 && item.distanceTo(location) < 700000.0) {
                shouldShowFocus = true;
                break;
            }
        }
        // Circles are drawn only in focus mode and only for quakes within the same distance, of
        // any magnitude. Markers are drawn for every quake of magnitude 4.5 or more, however far
        // away.
        for (Object o : result) {
            EarthquakeItem item = (EarthquakeItem) o;
            if (shouldShowFocus && item.distanceTo(location) < 700000.0) {
                int baseColor = item.color;
                // Despite its name, alpha holds the RGB part with alpha cleared. OR-ing 0x19000000
                // gives a faint fill of the same color, for example 0xFFFF0000 becomes 0x19FF0000.
                // The radius grows as a power of two: magnitude 5 gives (32 + 10) * 1000 = 42000.
                int alpha = baseColor & 0xFFFFFF;
                mapRenderer.addCircle(item.latitude, item.longitude, baseColor, alpha | 0x19000000, (Math.pow(2.0, item.magnitude) + 10.0) * 1000.0);
            }
            double magnitude = item.magnitude;
            if (magnitude >= 4.5) {
                mapRenderer.addMarker(item.latitude, item.longitude, item.color,
                        String.format(Locale.US, "%.1f", magnitude),
                        item.summary, item.title, new Object[0]);
            }
        }
        // Centers on the location at zoom 5 in focus mode and zoom 1 otherwise.
        if (shouldMoveCamera) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.latitude, location.longitude),
                    shouldShowFocus ? 5.0f : 1.0f);
            map.moveCamera(update);
        }
        Weather13Application application = AppState.application;
    }

    /**
     * The camera moves only when the cityId differs from the last one drawn. shouldMoveCamera is
     * reset after drawing, so redraws from onSizeChanged never move it.
     */
    public final void onLocationChanged() {
        ListenerAdapter holder = dataHolder;
        if (holder == null || map == null)
            return;
        int currentIndex = ((WeatherDataLoader) holder.target).location.cityId;
        shouldMoveCamera = lastIndex != currentIndex;
        lastIndex = currentIndex;
        refreshMarkers();
        shouldMoveCamera = false;
    }
}
