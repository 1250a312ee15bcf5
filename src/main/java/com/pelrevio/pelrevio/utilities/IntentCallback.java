/*
 * Provides one shared single-argument function object that casts its argument to Intent, checks
 * that it is not null, and returns Unit. The static initializer runs initKeys before creating
 * INSTANCE, because decodeString reads alphabet, charOffset and the two flags to build the name
 * passed to the null check. Every method steps flowSeed and flowMix modulo 128.
 */
package com.pelrevio.pelrevio.utilities;

import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntentCallback extends Lambda implements Function1 {
    public static final IntentCallback INSTANCE;
    /**
     * decodeString indexes this table with each key adjusted by offset, then subtracts charOffset
     * from the entry it finds.
     */
    private static char[] alphabet;
    private static int charOffset;
    // Step counters for the control-flow checks; some parities end in an exception.
    private static int flowMix;
    private static int flowSeed;
    /**
     * useByteKeys takes precedence over useCharKeys, and int keys are used only when both flags
     * are false.
     */
    private static boolean useByteKeys;
    private static boolean useCharKeys;

    // Maps the key indices, read back to front, through the alphabet table.
    private static String decodeString(char[] charKeys, int offset, byte[] byteKeys, int[] intKeys) {
        int index = 0;
        char[] table = alphabet;
        int shift = charOffset;
        char[] out;
        int length;
        int step;
        if (!useByteKeys) {
            if (useCharKeys) {
                step = flowSeed + 51;
                flowMix = step % 128;
                length = charKeys.length;
                out = new char[length];
                while (index < length) {
                    // Example: with length 3, out[0] comes from charKeys[2] and out[2] from
                    // charKeys[0]; char and int keys subtract offset.
                    out[index] = (char) (table[charKeys[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(out);
            }
            length = intKeys.length;
            out = new char[length];
            while (index < length) {
                out[index] = (char) (table[intKeys[length - 1 - index] - offset] - shift);
                index++;
                step = flowMix + 37;
                flowSeed = step % 128;
            }
            String str = new String(out);
            step = flowSeed + 29;
            flowMix = step % 128;
            if (step % 2 == 0) {
                int zero = 11 / 0;
            }
            return str;
        }
        step = flowSeed + 73;
        flowMix = step % 128;
        length = byteKeys.length;
        out = new char[length];
        if (step % 2 == 0) {
            index = 1;
        }
        for (; index < length; index++) {
            // Byte keys add offset instead of subtracting it, and when the counter is even the
            // loop starts at 1, so out[0] stays the zero char.
            out[index] = (char) (table[byteKeys[length - 1 - index] + offset] - shift);
        }
        return new String(out);
    }

    public IntentCallback() {
        // Arity 1 tells Kotlin's Lambda base class that invoke takes a single argument.
        super(1);
    }

    static {
        flowSeed = 0;
        flowMix = 1;
        // initKeys must run before INSTANCE exists or any decoding happens, since decodeString
        // reads the fields it sets.
        initKeys();
        INSTANCE = new IntentCallback();
        int i = flowSeed + 103;
        flowMix = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public Object invoke(Object obj) {
        int i = flowSeed + 83;
        flowMix = i % 128;
        if (!(i % 2 == 0)) {
            checkIntent((Intent) obj);
        } else {
            checkIntent((Intent) obj);
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return Unit.INSTANCE;
    }

    public final void checkIntent(Intent intent) {
        int i = flowSeed + 107;
        flowMix = i % 128;
        // Counter parity decides whether offset 127 or 104 is passed to decodeString, and both
        // branches then run the same null check.
        if ((i % 2 == 0 ? 'L' : '=') != 'L') {
            Intrinsics.checkParameterIsNotNull(intent, decodeString(null, 127, new byte[0], null).intern());
        } else {
            Intrinsics.checkParameterIsNotNull(intent, decodeString(null, 104, new byte[0], null).intern());
        }
        i = flowSeed + 7;
        flowMix = i % 128;
    }

    static void initKeys() {
        // This selects byte-key mode, so decodeString takes its byte branch whatever useCharKeys
        // holds.
        useByteKeys = true;
        alphabet = new char[0];
        useCharKeys = true;
        charOffset = 238;
    }
}
