// Stand-in for Google Maps (a renderer, not served for the support library): a map that keeps its markers.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
