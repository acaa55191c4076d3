// Stand-in for Google Maps SDK Polyline: a line the stand-in GoogleMap keeps in memory (made by
// GoogleMap.addPolyline); nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final String id;
    private final List<Polyline> layer;
    private List<LatLng> points;
    private List<PatternItem> pattern;
    private int color;
    private float width;

    /** Made by the stand-in GoogleMap, which passes the list that holds its lines. */
    public Polyline(String id, PolylineOptions options, List<Polyline> layer) {
        this.id = id;
        this.layer = layer;
        this.points = new ArrayList<>(options.getPoints());
        this.pattern = options.getPattern();
        this.color = options.getColor();
        this.width = options.getWidth();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void remove() {
        layer.remove(this);
    }
}
