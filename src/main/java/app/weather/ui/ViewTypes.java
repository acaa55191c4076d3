package app.weather.ui;

import android.os.Handler;
import android.os.Looper;

import action.DelayedAction;
import daltara.DaltaRaAttachable;
import daltara.WeakDaltaRaRef;

import java.util.WeakHashMap;

public abstract class ViewTypes {


    /**
     * The codes 0 to 5 here must stay in step with the switch in ViewHolderFactory.
     */
    public static final ViewHolderFactory radarCard =
            new ViewHolderFactory("RadarCard", 0);
    public static final ViewHolderFactory radarPage =
            new ViewHolderFactory("RadarPage", 1);
    public static final ViewHolderFactory earthquakeMapCard =
            new ViewHolderFactory("EarthquakeMapCard", 2);
    public static final ViewHolderFactory earthquakeMapPage =
            new ViewHolderFactory("EarthquakeMapPage", 3);
    public static final ViewHolderFactory airQualityPage =
            new ViewHolderFactory("AirQualityIndexPage", 4);
    public static final ViewHolderFactory airQualityCard =
            new ViewHolderFactory("AirQualityIndexCard", 5);

    static {
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
        new WeakHashMap<>();
    }


    /**
     * Notifies every registered view of a size change, in HashSet order, which is unspecified.
     */
    public static void dispatchUpdate(int width, int height, boolean resizedToSmall) {
        for (WeakDaltaRaRef ref : AppState.listeners) {
            // The cast assumes every reference holds a DaltaRaAttachable, and any other object
            // throws ClassCastException.
            final DaltaRaAttachable obj = (DaltaRaAttachable) ref.listenerRef.get();
            // Each call posts a new message for every stale reference still in the set.
            if (obj != null) {
                obj.onSizeChanged(width, height, resizedToSmall);
            } else {
                // The referenced view is gone; hand the stale reference to the main thread.
                new Handler(Looper.getMainLooper()).post(new DelayedAction(ref, 4));
            }
        }
    }


}
