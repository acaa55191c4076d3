/*
 * Draws markers and circles on the map and keeps each one it adds in a list, so clear removes only
 * its own items. addMarker renders the label into a round badge bitmap sized to fit the text, and
 * addCircle adds a fixed-width outlined circle.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import java.util.ArrayList;

/**
 * Draws value markers (a round badge in the value's colour with its label) and area circles on a
 * map, and clears the ones it drew.
 */
public final class MapMarkerRenderer {
    public final _GmsMapView mapView;
    public final GoogleMap map;
    /**
     * Only items added through this renderer are tracked here, and clear empties both lists.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    public final ArrayList<Circle> circles = new ArrayList<>();

    public MapMarkerRenderer(_GmsMapView mapView, GoogleMap map) {
        this.mapView = mapView;
        this.map = map;
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Emptying the list after removal keeps a second clear from removing the same markers
        // again.
        markers.clear();
        for (Circle circle : circles) {
            circle.remove();
        }
        circles.clear();
    }

    /** radius in metres. */
    public Circle addCircle(double latitude, double longitude, int strokeColor, int fillColor, double radius) {
        Circle circle = map.addCircle(new CircleOptions().center(new LatLng(latitude, longitude))
                .radius(radius).strokeColor(strokeColor).fillColor(fillColor).strokeWidth(2f));
        circles.add(circle);
        return circle;
    }

    /** The first of tags, if any, becomes the marker's tag (the item a tap on it selects). */
    public Marker addMarker(double latitude, double longitude, int color, String label, String snippet, String title,
                            Object... tags) {
        float density = mapView.getResources().getDisplayMetrics().density;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(12f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The badge is at least 28 dp and otherwise the text width plus 12 dp; at density 2, a
        // label 40 px wide gives max(56, 64) = 64 px.
        int size = (int) Math.max(28f * density, textPaint.measureText(label) + 12f * density);
        Bitmap badge = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(badge);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, fill);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically in the circle.
        canvas.drawText(label, size / 2f, size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        // Anchor 0.5, 0.5 puts the badge's centre on the position, not its bottom edge.
        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(badge)).anchor(0.5f, 0.5f).title(title).snippet(snippet));
        // With no tags the marker's tag is null, and tags after the first are ignored.
        marker.setTag(tags.length > 0 ? tags[0] : null);
        markers.add(marker);
        return marker;
    }
}
