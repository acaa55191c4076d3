/*
 * Wraps a Google MapView with a centred progress spinner that is hidden once the map is ready. The
 * view does not drive the map's lifecycle itself. The presenter field forwards each LifecycleOwner
 * event to the matching MapView call, so the map works only after that presenter is attached to a
 * lifecycle. The spinner's colour can be switched to suit a light or dark page.
 */
package fenvaro.lib.weather.ui_helper.google_map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.helper.Presenter;

import com.google.android.gms.maps.MapView;

/**
 * A Google map view with a progress spinner until the map is ready. Its presenter, once attached
 * to the screen's lifecycle, runs the map's lifecycle calls.
 */
public final class _GmsMapView extends FrameLayout {
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final Presenter presenter = new Presenter("_GmsMapView") {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // No saved state is passed, so the map starts fresh each time it is created.
            mapView.onCreate(null);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            mapView.onStart();
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            mapView.onResume();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            mapView.onPause();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            mapView.onStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            mapView.onDestroy();
            // The map is destroyed before the base presenter runs its own teardown.
            super.onDestroy(owner);
        }
    };

    public _GmsMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The callback runs on the main thread once the map is ready, and hides the spinner.
        mapView.getMapAsync(map -> progressBar.setVisibility(GONE));
    }

    /** A dark spinner on a light page, a light one on a dark page. */
    public void setProgressBarDark(boolean dark) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(dark ? 0xFF333333 : 0xFFFFFFFF));
    }
}
