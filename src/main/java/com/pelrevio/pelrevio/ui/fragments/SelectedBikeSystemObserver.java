package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.pelrevio.pelrevio.R;
import com.pelrevio.pelrevio.data.model.BikeSystem;

final class SelectedBikeSystemObserver<T> implements Observer<BikeSystem> {
    // Counters advanced on every call; their parity selects the branch taken.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static long cipherKey = 4805050575590565057L;
    final MapFragment this$0;

    SelectedBikeSystemObserver(MapFragment mapFragment) {
        this.this$0 = mapFragment;
    }

    @Override
    public final void onChanged(BikeSystem bikeSystem) {
        int step = flowState + 5;
        flowCounter = step % 128;
        if (step % 2 != 0) {
        }
        showBikeSystem(bikeSystem);
        int next = flowState + 15;
        flowCounter = next % 128;
        if (next % 2 != 0) {
        }
    }

    public final void showBikeSystem(BikeSystem bikeSystem) {
        int step = flowCounter + 103;
        flowState = step % 128;
        l1: {
            if (step % 2 == 0) {
                try {
                    // Deliberately throws on this branch.
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
                if (bikeSystem == null) {
                    break l1;
                }
            } else {
                if (bikeSystem == null) {
                    break l1;
                }
            }
            MapFragment.setSearchQuery(this.this$0, bikeSystem.getCity());
            MapFragment.setCenter(this.this$0, new LatLng(bikeSystem.getLatitude(), bikeSystem.getLongitude()));
            MapFragment.setZoom(this.this$0, bikeSystem.getZoomOut());
            TextView textView = (TextView) this.this$0.findCachedViewById(R.id.cityTextView);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, decodeString(new char[]{}).intern());
            textView.setText(MapFragment.getSearchQuery(this.this$0));
            if (MapFragment.checkLocationPermission(this.this$0)) {
                int permitted = flowState + 65;
                flowCounter = permitted % 128;
                if (permitted % 2 != 0) {
                }
                if (MapFragment.isLocationRequested(this.this$0)) {
                    MapFragment.moveCameraFor(this.this$0, MapFragment.getCenter(this.this$0), MapFragment.getZoom(this.this$0), true);
                }
            } else {
                MapFragment.moveCameraFor(this.this$0, MapFragment.getCenter(this.this$0), MapFragment.getZoom(this.this$0), true);
            }
        }
        int last = flowState + 115;
        flowCounter = last % 128;
        switch (last % 2 != 0 ? '!' : '\u0000') {
            case '\u0000':
                return;
            default:
                try {
                    // Deliberately throws on this branch.
                    int quotient = 39 / 0;
                    return;
                } catch (Throwable th2) {
                    throw th2;
                }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] encoded) {
        int index = 0;
        int step = flowCounter + 123;
        flowState = step % 128;
        char seed;
        char[] decoded;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                seed = encoded[0];
                decoded = new char[encoded.length - 1];
                index = 1;
                break;
            default:
                seed = encoded[1];
                decoded = new char[encoded.length - 1];
                break;
        }
        while (index < encoded.length) {
            int next = flowCounter + 111;
            flowState = next % 128;
            if (next % 2 == 0) {
            }
            decoded[index - 1] = (char) (encoded[index] ^ index * seed ^ cipherKey);
            index++;
        }
        return new String(decoded);
    }
}
