/*
 * Keeps three process-wide string settings in static fields. Each has a setter that rejects null
 * through Kotlin's parameter check and a getter that returns the stored value. Every accessor also
 * moves two shared static counters, flowCounter and flowState, by adding a constant modulo 128,
 * and the parity of the result picks a branch; in the getters some branches throw instead of
 * returning. The counters are shared and never reset after class initialisation, so whether a
 * getter returns depends on the order of earlier calls.
 */
package com.pelrevio.pelrevio.utilities;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder {
    // Control-flow counters; their parity selects the branches below.
    private static int flowCounter;
    private static int flowState;
    private static int charOffset;
    private static String primaryValue;
    private static String secondaryValue;
    private static String tertiaryValue;

    static {
        flowCounter = 0;
        flowState = 1;
        initCharOffset();
        // The decoded strings are interned so that repeated decodes of the same text share one
        // String instance.
        primaryValue = decodeString(24, 38, 275, new char[]{}, false).intern();
        secondaryValue = decodeString(8, 23, 272, new char[]{}, true).intern();
        tertiaryValue = decodeString(16, 30, 275, new char[]{}, false).intern();
        // This uses whatever flowState the decode calls above left behind, since the reversing
        // path in decodeString rewrites it.
        flowCounter = (flowState + 99) % 128;
    }

    public static final void setPrimaryValue(String str) {
        flowCounter = (flowState + 105) % 128;
        if (flowCounter % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(3, 96, 7253, new char[]{}, true).intern());
            primaryValue = str;
        } else {
            Intrinsics.checkParameterIsNotNull(str, decodeString(5, 7, 260, new char[]{}, true).intern());
            primaryValue = str;
        }
    }

    public static final String getPrimaryValue() {
        flowCounter = (flowState + 113) % 128;
        String value = primaryValue;
        if (flowCounter % 2 != 0) {
            // Deliberately throws a NullPointerException when reached.
            ((SettingsHolder) null).baseHashCode();
        }
        flowCounter = (flowState + 25) % 128;
        if (flowCounter % 2 != 0) {
            ((SettingsHolder) null).baseHashCode();
        }
        return value;
    }

    public static final void setSecondaryValue(String str) {
        flowCounter = (flowState + 65) % 128;
        Intrinsics.checkParameterIsNotNull(str, decodeString(5, 7, 260, new char[]{}, true).intern());
        secondaryValue = str;
        flowCounter = (flowState + 57) % 128;
    }

    public static final String getSecondaryValue() {
        flowCounter = (flowState + 51) % 128;
        String value = secondaryValue;
        if (flowCounter % 2 != 0) {
            // Deliberately throws an ArithmeticException when reached.
            int trap = 23 / 0;
        }
        // This rewrites flowState, which every other accessor reads. For example, starting from
        // flowState 1, flowCounter becomes 52 and flowState becomes 165 % 128 = 37, which is odd,
        // so this call returns.
        flowState = (flowCounter + 113) % 128;
        if (flowState % 2 == 0) {
            int trap = 57 / 0;
        }
        return value;
    }

    public static final void setTertiaryValue(String str) {
        flowState = (flowCounter + 91) % 128;
        Intrinsics.checkParameterIsNotNull(str, decodeString(5, 7, 260, new char[]{}, true).intern());
        tertiaryValue = str;
        flowCounter = (flowState + 87) % 128;
    }

    public static final String getTertiaryValue() {
        // The first result is overwritten on the next line, so only the +47 step decides the
        // branch.
        flowState = (flowCounter + 93) % 128;
        String str = tertiaryValue;
        flowState = (flowCounter + 47) % 128;
        if (flowState % 2 == 0) {
            // Deliberately throws a NullPointerException when reached.
            ((SettingsHolder) null).baseHashCode();
        }
        return str;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decodeString(int rotation, int length, int offset, char[] source, boolean reverse) {
        // Each slot is the source char plus offset minus charOffset (180), kept to 16 bits by the
        // char cast.
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            flowCounter = (flowState + 79) % 128;
            decoded[index] = (char) (source[index] + offset);
            decoded[index] -= charOffset;
            // An odd counter advances the index by 5, so the slots in between stay zero.
            if (flowCounter % 2 != 0) {
                index += 5;
            } else {
                index++;
            }
        }
        // This rotates left by rotation. For example, with length 8 and rotation 3, copy[3..7]
        // lands in decoded[0..4] and copy[0..2] lands in decoded[5..7]. A rotation larger than
        // length makes arraycopy throw.
        if (rotation > 0) {
            flowCounter = (flowState + 99) % 128;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            flowState = (flowCounter + 71) % 128;
            for (int i = 0; i < length; i++) {
                result[i] = decoded[length - i - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }

    /**
     * Called from the static initialiser before any decode, because decodeString reads charOffset.
     */
    static void initCharOffset() {
        charOffset = 180;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
