package com.pelrevio.pelrevio.ui.fragments;

import android.view.View;

import com.nabinbhandari.android.permissions.Permissions;

final class MyLocationClickListener implements View.OnClickListener {
    // Counters advanced on every call; their parity selects the branch taken.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char[] cipherTable = {};
    final MapFragment mapFragment;

    MyLocationClickListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean hadPermission = MapFragment.checkLocationPermission(this.mapFragment);
        Permissions.check(this.mapFragment.getContext(), decodeString(false, new int[]{}, new byte[]{}).intern(), null, new LocationPermissionHandler(this, hadPermission));
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
        }
    }

    // Decodes an obfuscated string from the cipher table.
    private static String decodeString(boolean reverse, int[] params, byte[] mask) {
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = cipherTable;
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        char[] unmasked;
        if (mask != null) {
            unmasked = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                switch (mask[index] == '\u0001' ? 1 : 0) {
                    case 1:
                        unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        break;
                    default:
                        unmasked[index] = (char) ((chars[index] << 1) - previous);
                        break;
                }
                previous = unmasked[index];
            }
        } else {
            unmasked = chars;
        }
        if (rotation > 0) {
            int rotationStep = flowState + 61;
            flowCounter = rotationStep % 128;
            if (rotationStep % 2 != 0) {
                char[] copy = new char[length];
                System.arraycopy(unmasked, 1, copy, 0, length);
                System.arraycopy(copy, 0, unmasked, length * rotation, rotation);
                System.arraycopy(copy, rotation, unmasked, 1, length + rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(unmasked, 0, copy, 0, length);
                System.arraycopy(copy, 0, unmasked, length - rotation, rotation);
                System.arraycopy(copy, rotation, unmasked, 0, length - rotation);
            }
        }
        char[] result;
        switch (reverse ? 0 : 1) {
            case 0:
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = unmasked[(length - index) - 1];
                }
                int reverseStep = flowCounter + 1;
                flowState = reverseStep % 128;
                if (reverseStep % 2 == 0) {
                }
                break;
            default:
                result = unmasked;
                break;
        }
        if (shift > 0) {
            int shiftStep = flowCounter + 109;
            flowState = shiftStep % 128;
            if (shiftStep % 2 == 0) {
            }
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] - params[2]);
                int loopStep = flowCounter + 107;
                flowState = loopStep % 128;
                if (loopStep % 2 == 0) {
                }
            }
        }
        String decoded = new String(result);
        int endStep = flowCounter + 43;
        flowState = endStep % 128;
        switch (endStep % 2 == 0 ? '1' : '\u0016') {
            case '1':
                try {
                    // Deliberately throws on this branch.
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                return decoded;
        }
    }
}
