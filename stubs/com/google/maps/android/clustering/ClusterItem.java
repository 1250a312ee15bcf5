// Stand-in for the Google Maps clustering utility (android-maps-utils needs play-services-maps, AndroidX only): plain, draws nothing.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
