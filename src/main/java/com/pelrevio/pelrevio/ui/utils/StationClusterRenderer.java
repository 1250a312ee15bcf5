/*
 * Draws StationPoint markers and their clusters on a GoogleMap with DefaultClusterRenderer's
 * default look, overriding nothing. The constructor passes context, map and cluster manager
 * straight to the superclass.
 */
package com.pelrevio.pelrevio.ui.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.pelrevio.pelrevio.data.model.StationPoint;

/**
 * Draws the station points of the map and their clusters.
 */
public final class StationClusterRenderer extends DefaultClusterRenderer<StationPoint> {
    public StationClusterRenderer(Fragment fragment, Context context, GoogleMap map, ClusterManager<StationPoint> clusterManager) {
        super(context, map, clusterManager);
    }
}
