package com.pelrevio.pelrevio.data.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.strings.cipher.CipherHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StationPoint implements ClusterItem {
    // Counters driving the opaque predicates below
    private static int counter;
    private static int counterStep;
    private static char xorKey;
    private static int mulKey;
    private static long maskKey;
    private final Station station;

    public StationPoint(Station station) {
        Intrinsics.checkParameterIsNotNull(station, decodeString(578398445, '\u0000',
                new char[]{},
                new char[]{},
                new char[]{}
        ).intern());
        this.station = station;
    }

    public final Station getStation() {
        int c = counterStep + 61;
        counter = c % 128;
        Station result;
        switch (c % 2 != 0 ? 10 : 78) {
            case 78:
                result = this.station;
                break;
            default:
                result = this.station;
                int length = ((Object[]) null).length;
                break;
        }
        c = counterStep + 83;
        counter = c % 128;
        if (c % 2 != 0) {
            ((StationPoint) null).superHashCode();
        }
        return result;
    }

    @Override
    public String getSnippet() {
        int c = counterStep + 15;
        counter = c % 128;
        String label;
        if (c % 2 != 0) {
            label = this.station.getAddress().getStreet();
            ((StationPoint) null).superHashCode();
        } else {
            label = this.station.getAddress().getStreet();
        }
        c = counterStep + 11;
        counter = c % 128;
        return label;
    }

    @Override
    public String getTitle() {
        int c = counter + 99;
        counterStep = c % 128;
        String name;
        if (c % 2 != 0) {
            name = this.station.getName();
        } else {
            name = this.station.getName();
            ((StationPoint) null).superHashCode();
        }
        return name;
    }

    @Override
    public LatLng getPosition() {
        double parseDouble = Double.parseDouble(this.station.getAddress().getLatitude());
        double parseDouble2 = Double.parseDouble(this.station.getAddress().getLongitude());
        LatLng position = new LatLng(parseDouble, parseDouble2);
        int c = counter + 103;
        counterStep = c % 128;
        return position;
    }

    private static String decodeString(int offset, char seed, char[] key, char[] input, char[] state) {
        int c = counter + 111;
        counterStep = c % 128;
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) offset;
        int length = input.length;
        char[] out = new char[length];
        int idx = 0;
        while (idx < length) {
            c = counter + 121;
            counterStep = c % 128;
            if (c % 2 != 0) {
                CipherHelper.mix(keyCopy, stateCopy, idx);
                out[idx] = (char) (input[idx] ^ keyCopy[(idx + 3) % 4] ^ maskKey ^ mulKey ^ xorKey);
                idx++;
            } else {
                CipherHelper.mix(keyCopy, stateCopy, idx);
                out[idx] = (char) ((input[idx] & keyCopy[idx * 2 << 2]) % maskKey * mulKey | xorKey);
                idx += 114;
            }
            c = counter + 59;
            counterStep = c % 128;
        }
        return new String(out);
    }

    static {
        StationPoint.counter = 0;
        StationPoint.counterStep = 1;
        StationPoint.xorKey = '\uaf26';
        StationPoint.mulKey = 0;
        StationPoint.maskKey = 0L;
    }

    @Override
    public boolean equals(Object obj) {
        int c = counter + 95;
        counterStep = c % 128;
        if (this != obj) {
            c = counterStep + 87;
            counter = c % 128;
            if (c % 2 != 0) {
                boolean isPoint = obj instanceof StationPoint;
                ((StationPoint) null).superHashCode();
                if (!isPoint) {
                    return false;
                }
            } else if (!(obj instanceof StationPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.station, ((StationPoint) obj).station)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        Station station2 = this.station;
        if (station2 != null) {
            int c = counterStep + 125;
            counter = c % 128;
            if (c % 2 != 0) {
                hashCode = station2.hashCode();
                int quotient = 10 / 0;
            } else {
                hashCode = station2.hashCode();
            }
            c = counterStep + 3;
            counter = c % 128;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        String intern = decodeString(-235688793, '\u0000',
                new char[]{},
                new char[]{},
                new char[]{}
        ).intern();
        String str = intern + this.station + decodeString(-2123045228, '\u8ccc',
                new char[]{},
                new char[]{},
                new char[]{}
        ).intern();
        int c = counter + 109;
        counterStep = c % 128;
        return str;
    }

    // Called on a null reference to raise a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
