/*
 * Handles the result of a location permission request made from the map's my-location click. On
 * grant, it starts location updates only if permission was not already held. Every outcome ends by
 * refreshing the map camera.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Context;

import com.nabinbhandari.android.permissions.PermissionHandler;

import java.util.ArrayList;

public final class LocationPermissionHandler extends PermissionHandler {
    final MyLocationClickListener this$0;
    /**
     * Records whether permission was held before the request. This decides whether a grant must
     * start updates.
     */
    final boolean hadPermission;

    LocationPermissionHandler(MyLocationClickListener clickListener, boolean hadPermission) {
        this.this$0 = clickListener;
        this.hadPermission = hadPermission;
    }

    @Override
    public void onGranted() {
        if (!this.hadPermission) {
            MapFragment.startLocationUpdates(this.this$0.mapFragment);
        }
        MapFragment.refreshCamera(this.this$0.mapFragment);
    }

    @Override
    public void onDenied(Context context, ArrayList<String> arrayList) {
        MapFragment.refreshCamera(this.this$0.mapFragment);
    }
}
