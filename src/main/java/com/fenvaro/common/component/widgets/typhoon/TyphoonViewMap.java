package com.fenvaro.common.component.widgets.typhoon;

import com.fenvaro.weather.R;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.citylocation.TaskRunnable;
import app.weather.util.WeatherUtils;

import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonPoint;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Locale;

import databinding.TyphoonMapBinding;

/**
 * Typhoon tracks on a map, with a list of the typhoons below them. The drawing itself is
 * app.citylocation.TaskRunnable kind 2; typhoonPositions holds the newest position of each drawn
 * typhoon, in list order, for the list clicks (androidx.work.impl.model.l_2 kind 7).
 */
public class TyphoonViewMap extends FrameLayout {
    public final TyphoonMapBinding binding;
    public final TyphoonListAdapter typhoonAdapter = new TyphoonListAdapter();
    public final ArrayList<LatLng> typhoonPositions = new ArrayList<>();
    /**
     * When known, the camera goes to the typhoon nearest to it.
     */
    public Location currentLocation;
    /**
     * Size in pixels of the animated marker on each typhoon's newest position: 32 dp.
     */
    public final int markerSize = (int) WeatherUtils.dpToPx(32.0f);
    /**
     * Set once the view leaves its window; drawing is skipped from then on.
     */
    public boolean destroyed;

    public TyphoonViewMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.com_view_custom_typhoon_map, this, false);
        addView(view);
        // id holds the last view looked up, so the exception names the first one missing.
        int id = R.id.card_view;
        CardView noDataCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (noDataCard != null) {
            id = R.id.rv_list;
            RecyclerView typhoonList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (typhoonList != null) {
                binding = new TyphoonMapBinding((ConstraintLayout) view, noDataCard, typhoonList);
                return;
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Draws the typhoons of data (a list of TyphoonInfo, or null for none) on googleMap.
     */
    public static void drawTyphoon(TyphoonViewMap view, GoogleMap googleMap, Object data) {
        new TaskRunnable(view, 2, googleMap, data).run();
    }

    /**
     * Clears what an earlier draw left on the map and the positions taken from it.
     */
    public static void prepareMap(TyphoonViewMap view, GoogleMap googleMap) {
        googleMap.clear();
        view.typhoonPositions.clear();
    }

    /**
     * A white line through the points in order, 2 dp wide.
     */
    public static PolylineOptions buildPolyline(ArrayList<TyphoonPoint> points) {
        PolylineOptions options = new PolylineOptions().color(Color.WHITE).width(WeatherUtils.dpToPx(2.0f));
        for (TyphoonPoint point : points) {
            options.add(new LatLng(point.latitude, point.longitude));
        }
        return options;
    }

    /**
     * The point's position, and its maximum wind in knots when it has one, e.g. "25.3, 131.0  65 kt".
     */
    public final String buildSnippet(TyphoonPoint point) {
        String position = String.format(Locale.US, "%.1f, %.1f", point.latitude, point.longitude);
        if (TextUtils.isEmpty(point.windSpeed)) {
            return position;
        }
        return position + "  " + point.windSpeed + " kt";
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyed = true;
    }
}
