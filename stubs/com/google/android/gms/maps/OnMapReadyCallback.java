// Stand-in for Google Maps (play-services-maps is served only as an AndroidX build): a plain map without tiles.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
