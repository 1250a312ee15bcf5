/*
 * A single shared one-argument function object that TripsFragment hands to TripListAdapter as its
 * item callback. Calling invoke casts the argument to Trip, runs a non-null parameter check on it
 * through checkTrip, and returns Unit. The static initializer sets the four key chars before it
 * creates INSTANCE, and decodeName reads those keys. The two static counters are rewritten on
 * every call and are shared by every caller.
 */
package com.pelrevio.pelrevio.ui.fragments;

import com.cipher.core.StringCipher;
import com.pelrevio.pelrevio.data.model.Trip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class TripItemCallback extends Lambda implements Function1 {

    public static final TripItemCallback INSTANCE;
    // Counters kept by the obfuscation; the branches they guard never run.
    private static int stateIndex = 0;
    private static int stateFlag;
    private static char keyB;
    private static char keyC;
    private static char keyA;
    private static char keyD;

    static {
        stateFlag = 1;
        initKeys();
        INSTANCE = new TripItemCallback();
        int step = stateIndex + 107;
        stateFlag = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    TripItemCallback() {
        // Passing 1 gives the Kotlin Lambda an arity of one, which matches the single parameter of
        // Function1.
        super(1);
    }

    static void initKeys() {
        keyA = '\u2148';
        keyB = '\ud1a0';
        keyC = '\u596a';
        keyD = '\u97cb';
    }

    public final void checkTrip(Trip trip) {
        int step = stateIndex + 67;
        stateFlag = step % 128;
        // If trip is null, Intrinsics throws here, and the parameter name in its message comes
        // from decodeName.
        Intrinsics.checkParameterIsNotNull(trip, decodeName(new char[]{}).intern());
        if (step % 2 == 0) {
            int quotient = 75 / 0;
        }
    }

    @Override
    public Object invoke(Object o) {
        int step = stateFlag + 23;
        stateIndex = step % 128;
        // An argument that is not a Trip fails at this cast with ClassCastException before any
        // check runs.
        Trip trip = (Trip) o;
        checkTrip(trip);
        // Unit.INSTANCE is the value a Kotlin function with no result returns, so callers always
        // receive it.
        Unit result = Unit.INSTANCE;
        if (step % 2 != 0) {
            ((TripItemCallback) null).superHashCode();
        }
        return result;
    }

    // Decodes the given chars two at a time; the first decoded char is the length.
    private static String decodeName(char[] encoded) {
        stateIndex = (stateFlag + 61) % 128;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int i = 0;

        // Each pass reads encoded[i + 1], so the input is expected to hold an even number of
        // chars.
        while (true) {
            if (i < encoded.length) {
                stateFlag = (stateIndex + 39) % 128;
                pair[0] = encoded[i];
                pair[1] = encoded[i + 1];
                // decryptPair rewrites pair in place, and the keys go in the order B, D, C, A.
                StringCipher.decryptPair(pair, keyB, keyD, keyC, keyA);
                decoded[i] = pair[0];
                decoded[i + 1] = pair[1];
                i += 2;
                continue;
            }

            char length = decoded[0];
            // If decoded[0] held 3, the result would be the decoded chars at indices 1 to 3.
            return new String(decoded, 1, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
