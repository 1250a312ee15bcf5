// Stand-in for Google Maps (play-services-maps is served only as an AndroidX build): a plain map without tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2.0F);
    private OnCameraIdleListener cameraIdleListener;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Ignored here; the library draws the my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /**
     * Jumps at once, without the library's animation.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
