/*
 * Tells a list-diffing helper whether two Station values are the same item and whether their
 * contents match. areItemsTheSame delegates to sameStationContent, which compares only station
 * ids, and areContentsTheSame delegates to areStationsEqual, which compares the whole objects. The
 * comparison methods also rewrite the shared static counter and seed fields, and decodeText builds
 * the messages passed to the parameter null checks.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.support.v7.util.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.decoding.support.CharArrayDecoder;
import com.pelrevio.pelrevio.data.model.Station;

public final class StationDiffCallback extends DiffUtil.ItemCallback<Station> {
    private static int counter = 0;
    private static int seed = 1;
    /**
     * The same key is passed to CharArrayDecoder.decode and then reused as the per-index
     * multiplier in decodeText's loop.
     */
    private static long key = -2750486530931183050L;

    StationDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Station oldItem, Station newItem) {
        int i = counter + 77;
        seed = i % 128;
        boolean sameItem = sameStationContent(oldItem, newItem);
        if (i % 2 == 0) {
            ((StationDiffCallback) null).hashCode();
        }
        return sameItem;
    }

    @Override
    public boolean areContentsTheSame(Station oldItem, Station newItem) {
        int i = counter + 25;
        seed = i % 128;
        boolean areStationsEqual = areStationsEqual(oldItem, newItem);
        if (i % 2 == 0) {
            ((StationDiffCallback) null).hashCode();
        }
        return areStationsEqual;
    }

    /**
     * Item identity rests on getStationId alone, so two stations with equal ids count as one list
     * item even when their other fields differ.
     */
    public boolean sameStationContent(Station first, Station second) {
        int i = counter + 25;
        seed = i % 128;
        Intrinsics.checkParameterIsNotNull(first, decodeText(new char[0]).intern());
        Intrinsics.checkParameterIsNotNull(second, decodeText(new char[0]).intern());
        boolean sameId = Intrinsics.areEqual(first.getStationId(), second.getStationId());
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sameId;
    }

    /**
     * Intrinsics.areEqual is null-safe and otherwise falls back to Station.equals, so what counts
     * as unchanged content depends on how Station defines equals.
     */
    public boolean areStationsEqual(Station first, Station second) {
        int i = counter + 3;
        seed = i % 128;
        Intrinsics.checkParameterIsNotNull(first, decodeText(new char[0]).intern());
        Intrinsics.checkParameterIsNotNull(second, decodeText(new char[0]).intern());
        boolean z = Intrinsics.areEqual(first, second);
        int i3 = counter + 125;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    /**
     * The first four decoded chars act as a repeating key: each later char is XORed with decoded[i
     * % 4] and with (i - 4) times key, so for i = 6 the key char is decoded[2] and the multiplier
     * is 2.
     */
    private static String decodeText(char[] cArr) {
        int i1 = counter + 31;
        seed = i1 % 128;
        char[] decoded = CharArrayDecoder.decode(key, cArr);
        int i = 4;
        if (i1 % 2 == 0) {
            i = 2;
        }
        while (i < decoded.length) {
            decoded[i] = (char) ((int) ((((long) (decoded[i] ^ decoded[i % 4])) ^ (((long) (i - 4)) * key))));
            i++;
            seed = (counter + 85) % 128;
        }
        // Only the chars from index 4 on are returned, so the four key chars never appear in the
        // result.
        return new String(decoded, 4, decoded.length - 4);
    }
}
