/*
 * Gson-mapped request body pairing a number string with an integer type, compared and hashed by
 * both fields. The constructor rejects a null number through Kotlin's parameter check. toString
 * joins the two field values with text fragments rebuilt at run time by decodeString. decodeString
 * offsets every char, rotates the array and can reverse it.
 */
package com.pelrevio.pelrevio.data.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NumberTypeRequest {

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private int    type;

    public NumberTypeRequest(final String number, final int type) {
        // Throws before any field is set if number is null, so a constructed instance never holds
        // a null number.
        Intrinsics.checkParameterIsNotNull(number, decodeString(1, 6, 300, new char[]{}, false).intern());

        this.number = number;
        this.type   = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof NumberTypeRequest) {
            NumberTypeRequest request = (NumberTypeRequest) obj;

            return Intrinsics.areEqual(this.number, request.number) &&
                    this.type == request.type;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;

        // Standard 31-multiplier combination; e.g. number null and type 2 gives 31*0+0 = 0, then
        // 31*0+2 = 2.
        hashCode = 31 * hashCode + (number == null ? 0 : number.hashCode());
        hashCode = 31 * hashCode + type;

        return hashCode;
    }

    @Override
    public String toString() {
        // @formatter:off
        String str = decodeString(4, 16, 291, new char[]{}, true).intern()+number+
                decodeString(3, 7, 275, new char[]{}, false).intern()+type+
                decodeString(1, 1, 233, new char[]{}, false).intern();

        return str;
    }
    /**
     * Subtracted from every decoded char, so the net offset is shift minus this value, e.g. shift
     * 300 gives +108.
     */
    private static int charShift = 192;

    // Decodes an encoded string constant: shifts each char, rotates, and optionally reverses.
    private static String decodeString(int rotation, int length, int shift, char[] encoded, boolean reverse) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // Requires encoded to hold at least length chars.
            result[index] = (char) (encoded[index] + shift);
            result[index] = (char) (result[index] - charShift);
        }
        // Left rotation by rotation places, e.g. "abcdef" with rotation 1 becomes "bcdefa". The
        // copy is needed because reading and writing the same array would overwrite chars before
        // they are moved.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }
        // Reversal runs after rotation, so the order of these two steps changes the output.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[(length - index) - 1];
            }
            result = reversed;
        }
        String str = new String(result);
        return str;
    }
}
