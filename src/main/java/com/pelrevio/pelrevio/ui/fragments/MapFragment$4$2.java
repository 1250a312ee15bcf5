package com.pelrevio.pelrevio.ui.fragments;

import android.content.Context;

import com.nabinbhandari.android.permissions.PermissionHandler;

import java.util.ArrayList;

public final class MapFragment$4$2 extends PermissionHandler {
    final MapFragment$4 this$0;
    final boolean hadPermission;

    MapFragment$4$2(MapFragment$4 mapFragment$4, boolean hadPermission) {
        this.this$0 = mapFragment$4;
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
