// Stand-in for Google Maps SDK OnMapReadyCallback; the stand-in map calls it on the main looper.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
