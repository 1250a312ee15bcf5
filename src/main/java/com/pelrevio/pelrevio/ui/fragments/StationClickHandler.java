/*
 * Turns a tapped station into a navigation step for the station list screen. The list adapter
 * calls invoke with the station, which forwards to onStationSelected. That method checks that the
 * station is not null, builds directions with StationArgsFactory.fromStation and hands them to the
 * fragment's NavController. The static counters are shared with decode and change on each call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import androidx.navigation.NavDirections;

import com.decoder.keys.CharKeySchedule;
import com.pelrevio.pelrevio.data.model.Station;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StationClickHandler extends Lambda implements Function1 {
    /**
     * Static counters that each method advances; the parity of a sum picks which branch runs.
     */
    private static int isInside = 0;
    private static int MotionEvent = 1;
    /**
     * Static key values XORed into every character that decode produces.
     */
    private static char charKey = '\u35d4';
    private static int intKey = 0;
    private static long longKey = 0L;
    /**
     * Owning list fragment; it supplies the NavController used for navigation.
     */
    final StationsListFragment fragment;

    @Override
    public Object invoke(Object o) {
        // With MotionEvent at its initial 1, 1 + 113 = 114, so isInside becomes 114 % 128 = 114.
        int i = MotionEvent + 113;
        isInside = i % 128;
        int i2 = i % 2;
        // The Function1 contract passes an untyped argument, so it is cast to Station before
        // delegation.
        onStationSelected((Station) o);
        // Returns Unit because the Kotlin caller expects a Function1 that yields Unit.
        Unit unit = Unit.INSTANCE;
        int i3 = MotionEvent + 77;
        isInside = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public final void onStationSelected(Station station) {
        int i = MotionEvent + 119;
        isInside = i % 128;
        if (i % 2 != 0) {
            // Rejects a null station before navigating, with a message that decode builds.
            Intrinsics.checkParameterIsNotNull(station, decode(-1260036458, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
            // The fragment's NavController receives directions built from the selected station.
            this.fragment.getNavController().navigate((NavDirections) StationArgsFactory.fromStation(station));
            int i4 = 0 / 0;
            return;
        }
        Intrinsics.checkParameterIsNotNull(station, decode(-1260036458, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
        this.fragment.getNavController().navigate((NavDirections) StationArgsFactory.fromStation(station));
    }

    // Decodes a string by XOR with a rolling key schedule.
    private static String decode(int i, char c, char[] cs, char[] cs1, char[] cs2) {
        int i1 = 0;
        // Works on clones so the caller's arrays are left untouched while the schedule mutates
        // them.
        char[] key = (char[]) cs.clone();
        char[] state = (char[]) cs2.clone();
        key[0] ^= c;
        state[2] += (char) i;
        int length = cs1.length;
        char[] result = new char[length];
        int i2 = isInside + 45;
        MotionEvent = i2 % 128;
        while (i1 < length) {
            int i3 = MotionEvent + 123;
            isInside = i3 % 128;
            int i4 = i3 % 2;
            // Updates key and state for index i1 before each character is produced.
            CharKeySchedule.advance(key, state, i1);
            // Key slots rotate with the index: i1 = 0 reads key[3] and i1 = 1 reads key[0].
            result[i1] = (char) (int) (cs1[i1] ^ key[(i1 + 3) % 4] ^ longKey ^ intKey ^ charKey);
            i1++;
        }
        return new String(result);
    }

    StationClickHandler(StationsListFragment stationsListFragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.fragment = stationsListFragment;
    }
}
