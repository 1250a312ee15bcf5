/*
 * Holds a code and an int expiry that Gson fills from the JSON keys "code" and "expires_in", and
 * compares instances by both fields. toString joins the two field values with strings built by
 * decodeString, which copies a slice of encodedChars and then reshapes it step by step, as
 * directed by params, bits and reverse.
 */
package com.pelrevio.pelrevio.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RentCode {

    @SerializedName("code")
    private String code;

    @SerializedName("expires_in")
    private int expiresIn;

    public final String getCode() {
        return code;
    }

    public final int getExpiresIn() {
        return expiresIn;
    }


    @Override
    public boolean equals(Object rentCode) {
        // A different object matches only if it is a RentCode with the same expiresIn and an equal
        // code; Intrinsics.areEqual lets two null codes count as equal.
        if (this != rentCode) {
            return (rentCode instanceof RentCode && Intrinsics.areEqual(this.code, ((RentCode) rentCode).code) && (this.expiresIn == ((RentCode) rentCode).expiresIn));
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null code adds 0, so a null code with expiresIn 60 hashes to 60.
        return ((((this.code != null ? this.code.hashCode() : 0) * 31) + this.expiresIn));
    }

    @Override
    public String toString() {
        return decodeString(false, new int[]{}, new byte[]{}).intern() + this.code + decodeString(true, new int[]{}, new byte[]{}).intern() + this.expiresIn + decodeString(false, new int[]{}, new byte[]{}).intern();
    }

    private static char[] encodedChars = {};

    // Decodes an obfuscated string constant from encodedChars.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        // params holds, in order, the start offset into encodedChars, the char count, a value
        // subtracted from every char, and a left-rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] copied = new char[length];
        System.arraycopy(source, offset, copied, 0, length);
        char[] chars;
        if (bits != null) {
            chars = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    // Each output is twice the stored char, plus one where bits is 1, minus the
                    // previous output; for example, stored 5, bit 1 and previous 3 give 8.
                    chars[i] = (char) ((copied[i] << 1) + 1 - previous);
                } else {
                    chars[i] = (char) ((copied[i] << 1) - previous);
                }
                previous = chars[i];
            }
        } else {
            chars = copied;
        }
        if (rotation > 0) {
            char[] rotated = new char[length];
            System.arraycopy(chars, 0, rotated, 0, length);
            // Rotates left by rotation, so length 4 and rotation 1 turn "abcd" into "bcda".
            System.arraycopy(rotated, 0, chars, length - rotation, rotation);
            System.arraycopy(rotated, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }
}
