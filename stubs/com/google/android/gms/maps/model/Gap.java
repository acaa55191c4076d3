// Stand-in for Google Maps SDK gap pattern item (length in pixels); kept with the shape, never drawn.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super(2);
        this.length = length;
    }
}
