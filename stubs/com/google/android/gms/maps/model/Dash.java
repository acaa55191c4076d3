// Stand-in for Google Maps SDK dash pattern item (length in pixels); kept with the shape, never drawn.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(0);
        this.length = length;
    }
}
