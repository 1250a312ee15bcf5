/*
 * Serves as a one-argument function that prepares an Intent. It puts the held Profile in as a
 * Parcelable extra under a decoded key and adds a fixed flag set. profileOf reads the profile back
 * with the same decoded key. invoke only delegates to configureIntent and returns Unit.
 * decodeString builds each key from a slice of keyChars through an optional doubling step, a left
 * rotation, a reversal and a subtraction, taken in that order.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Intent;
import android.os.Parcelable;

import com.pelrevio.pelrevio.data.model.Profile;

public final class SignUpIntentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private static int lastStateIndex = 0;
    private static int nextStateIndex = 1;
    private static char[] keyChars = new char[]{};
    /**
     * The profile is cast to Parcelable at putExtra, so a profile that is not Parcelable fails
     * there and not here.
     */
    final Profile profile;

    @Override
    public Object invoke(Object obj) {
        int i = lastStateIndex + 53;
        nextStateIndex = i % 128;
        kotlin.Unit unit;
        switch (i % 2 == 0 ? 17 : 24) {
            case 17:
                configureIntent((Intent) obj);
                unit = kotlin.Unit.INSTANCE;
                ((SignUpIntentCallback) null).superHashCode();
                break;
            default:
                configureIntent((Intent) obj);
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        int i2 = nextStateIndex + 113;
        lastStateIndex = i2 % 128;
        switch (i2 % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                ((SignUpIntentCallback) null).superHashCode();
                break;
        }
        return unit;
    }

    public final void configureIntent(Intent intent) {
        int i = nextStateIndex + 97;
        lastStateIndex = i % 128;
        // Intrinsics throws if the intent is null, before anything is written to it.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intent, decodeString(true, new int[0], new byte[0]).intern());
        intent.putExtra(decodeString(false, new int[0], new byte[0]).intern(), (Parcelable) this.profile);
        // addFlags ORs these bits into the flags the intent already has.
        intent.addFlags(268468224);
        int i2 = lastStateIndex + 81;
        nextStateIndex = i2 % 128;
    }

    /** The profile that configureIntent put into the intent, read by the same key. */
    public static Profile profileOf(Intent intent) {
        // getParcelableExtra returns null when the intent has no extra under this key.
        return intent.getParcelableExtra(decodeString(false, new int[0], new byte[0]).intern());
    }

    /**
     * params must hold at least four entries: the start and length of the slice taken from
     * keyChars, a shift, and a rotation.
     */
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int index = 1;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(keyChars, start, chars, 0, length);
        char[] result;
        if (flags != null) {
            result = new char[length];
            char previous = '\0';
            // Each char becomes twice its value minus the previous output char, plus 1 where flags
            // is 1. For chars {3, 5} and flags {1, 0}, the first becomes 6 + 1 − 0 = 7 and the
            // second 10 − 7 = 3.
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    int j = nextStateIndex + 57;
                    lastStateIndex = j % 128;
                    result[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    result[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = result[i];
            }
        } else {
            result = chars;
        }
        // Rotates left by rotation places: "abcd" with rotation 1 becomes "bcda", because copy[0]
        // goes to the last slot and copy[1..3] move to the front.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
            int j = nextStateIndex + 75;
            lastStateIndex = j % 128;
        }
        if (reverse) {
            int j = lastStateIndex + 81;
            nextStateIndex = j % 128;
            char[] reversed = new char[length];
            if (j % 2 != 0) {
                index = 0;
            }
            while (index < length) {
                int k = lastStateIndex + 91;
                nextStateIndex = k % 128;
                if (k % 2 == 0) {
                    reversed[index] = result[length / index / 0];
                    index += 83;
                    continue;
                }
                reversed[index] = result[length - index - 1];
                index++;
            }
            result = reversed;
        }
        // Subtracts params[2], the same value as shift, from every char, so a shift of 2 turns 'c'
        // into 'a'.
        if (shift > 0) {
            int j = lastStateIndex + 13;
            nextStateIndex = j % 128;
            for (int i = 0; i < length; i++) {
                result[i] -= params[2];
                int k = lastStateIndex + 3;
                nextStateIndex = k % 128;
            }
        }
        return new String(result);
    }

    SignUpIntentCallback(Profile profile) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.profile = profile;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
