// PENDING: cannot be built until its owners build (WebContainer, l_2, AppState/WeakDaltaRaRef,
// ForegroundCallbacks, EarthquakeMapCardHelper + c_2 binding, RadarPage). MAP_VIEW_FIELD = the map-view field of
// androidx.work.impl.model.c_2 (kind 17), unknown until c_2 is written. Drop in as src/main/java/action/DelayedAction.java.
package action;

import android.app.Service;

import androidx.work.impl.model.l_2;

import app.earthquake.CardMapReadyListener;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import app.earthquake.EarthquakeMapCardHelper;
import app.radar.RadarPage;
import app.weather.ui.AppState;
import app.webview2.WebContainer;
import com.fenvaro.weather.base.application.BaseApplication;
import daltara.WeakDaltaRaRef;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;
import lifecycle.ForegroundCallbacks;

/**
 * Work posted to a handler for later, chosen by kind:
 * 1 stops the service 10 s after its last start command; 2 reloads a web container's page when it
 * becomes visible; 3 removes a one-shot update listener from its loader once the dispatch that
 * called it is over (removing during dispatch throws); 4 drops a stale view reference from the
 * size listeners; 5 moves the app to background 600 ms after the last pause, unless a resume came
 * first; 8 starts the earthquake card's map on the main thread; 11 and 12 bind the radar page's
 * presenter to its lifecycle on the main thread.
 */
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((Service) owner).stopSelf();
                return;
            case 2:
                ((WebContainer) owner).reloadPage();
                return;
            case 3: {
                l_2 holder = (l_2) owner;
                // d is the city's loader, f the listener registered on it for this refresh.
                if (holder.d != null) {
                    ((WeatherDataLoader) holder.d).unregisterCallback((WeatherUpdateListener) holder.f);
                }
                return;
            }
            case 4:
                AppState.listeners.remove((WeakDaltaRaRef) owner);
                return;
            case 5: {
                ForegroundCallbacks callbacks = (ForegroundCallbacks) owner;
                // As DispatchTask kind 14 does for the notification mode.
                if (callbacks.foreground && callbacks.paused) {
                    callbacks.foreground = false;
                    for (Object ignored : callbacks.listeners) {
                        BaseApplication.inForeground = false;
                    }
                }
                return;
            }
            case 8: {
                EarthquakeMapCardHelper helper = (EarthquakeMapCardHelper) owner;
                // The map view is the one the card's binding holds (c_2 kind 17: a the root, b the map view).
                _GmsMapView gmsMapView = (_GmsMapView) helper.binding.b;
                gmsMapView.mapView.getMapAsync(new CardMapReadyListener(helper));
                if (gmsMapView.presenter.lifecycle == null) {
                    gmsMapView.presenter.attach(helper.lifecycle);
                }
                return;
            }
            default: {
                // 11 and 12
                RadarPage page = (RadarPage) owner;
                page.presenter.attach(page.lifecycle);
            }
        }
    }
}
