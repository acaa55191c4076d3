/*
 * Races four location sources (gps, fused, network, passive) behind one LocationProvider. All four
 * share a single listener, and checkResults decides from the locations and failedProviders maps,
 * preferring providers earlier in the list. start resets both maps, arms a four-second
 * timeoutRunnable and starts every source. cancelAll stops them all and clears running, so
 * checkResults posts at most one TaskRunnable per start.
 */
package app.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.citylocation.TaskRunnable;
import app.common2.TypedHolder;
import app.dispatch.DispatchTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class LocationFinder extends LocationProvider {
    public static final int DEFAULT_PRIORITY = 0;
    public final ArrayList<LocationProvider> providers = new ArrayList<>();
    public final HashMap<LocationProvider, Location> locations = new HashMap<>();
    public final HashSet<LocationProvider> failedProviders = new HashSet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchTask timeoutRunnable = new DispatchTask(this, 16);
    public boolean running = false;
    /**
     * True from start until index 0 (gps) is found in failedProviders; while it is true,
     * checkResults accepts only gps's own location or a complete set of reports.
     */
    public boolean fallback = false;

    /**
     * List order is the preference order used by checkResults; index 0, gps, is the only source
     * whose location is taken without waiting.
     */
    public LocationFinder() {
        providers.add(new SdkLocationProvider("gps"));
        providers.add(new FusedLocationProvider());
        providers.add(new SdkLocationProvider("network"));
        providers.add(new SdkLocationProvider("passive"));
        LocationProviderCallback callback = new TypedHolder(this, 22);
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            ((LocationProvider) iterator.next()).listener = callback;
        }
    }

    /**
     * Delivers a result once one is decided: the first provider's location wins at once;
     * otherwise the first available location in provider order is taken once every provider
     * has reported, or as soon as the first provider is known to have failed.
     */
    public static void checkResults(LocationFinder locationFinder) {
        synchronized (locationFinder) {
            if (locationFinder.running) {
                LocationProvider locationProvider = locationFinder.providers.get(0);
                Location location = locationFinder.locations.get(locationProvider);
                if (location != null) {
                    locationFinder.cancelAll();
                    locationFinder.handler.post(new TaskRunnable(locationFinder, 4, location, locationProvider));
                } else if (locationFinder.locations.size() + locationFinder.failedProviders.size()
                        >= locationFinder.providers.size()) {
                    if (!locationFinder.locations.isEmpty()) {
                        for (LocationProvider provider : locationFinder.providers) {
                            Location found = locationFinder.locations.get(provider);
                            if (found != null) {
                                locationFinder.cancelAll();
                                locationFinder.handler.post(new TaskRunnable(locationFinder, 4, found, provider));
                                break;
                            }
                        }
                    } else {
                        locationFinder.cancelAll();
                        // Every provider reported and none gave a location, so a TaskRunnable with
                        // null location and null provider is posted.
                        locationFinder.handler.post(new TaskRunnable(locationFinder, 4, null, null));
                    }
                } else {
                    // Example: gps failed, fused has a location, network and passive pending. Here
                    // 1 + 1 < 4, fallback turns false because gps failed, and the fused location
                    // is posted without waiting for the rest.
                    if (locationFinder.fallback) {
                        locationFinder.fallback = !locationFinder.failedProviders.contains(locationProvider);
                    }
                    if (!locationFinder.fallback && locationFinder.locations.size() > 0) {
                        for (LocationProvider provider : locationFinder.providers) {
                            Location found = locationFinder.locations.get(provider);
                            if (found != null) {
                                locationFinder.cancelAll();
                                locationFinder.handler.post(new TaskRunnable(locationFinder, 4, found, provider));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void stop() {
        cancelAll();
    }

    @Override
    public final void start() {
        if (!running) {
            running = true;
            locations.clear();
            failedProviders.clear();
            fallback = true;
            Handler handler = this.handler;
            DispatchTask dispatchTask = this.timeoutRunnable;
            handler.removeCallbacks(dispatchTask);
            // Any timeoutRunnable from an earlier run is removed before a fresh four-second one is
            // scheduled.
            handler.postDelayed(dispatchTask, 4000);
            Iterator it = providers.iterator();
            while (it.hasNext()) {
                ((LocationProvider) it.next()).start();
            }
        }
    }

    /**
     * Clearing running first makes any later checkResults call a no-op, and removing the timeout
     * stops it from firing after the run has ended.
     */
    public final void cancelAll() {
        running = false;
        fallback = false;
        handler.removeCallbacks(timeoutRunnable);
        for (LocationProvider locationProvider : providers) {
            locationProvider.stop();
        }
    }
}
