// Stand-in for Google Maps SDK stroke pattern item; kept with the shape, never drawn.
package com.google.android.gms.maps.model;

public class PatternItem {
    final int type;

    PatternItem(int type) {
        this.type = type;
    }
}
