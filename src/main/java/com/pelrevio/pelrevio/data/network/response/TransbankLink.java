/*
 * Holds one string field that Gson fills from the JSON key named in its annotation. Equality and
 * hashing depend only on that field. toString rebuilds two text pieces from the character table at
 * run time and places the field's value between them. Every method also reads and rewrites the two
 * static counters, which all instances share.
 */
package com.pelrevio.pelrevio.data.network.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransbankLink {
    /**
     * Gson sets this field by reflection, so it stays null when the JSON lacks the key.
     */
    @SerializedName("transbank_link")
    private String transbankLink;

    // Branch state counters; primaryState stays even and secondaryState odd
    private static int primaryState = 0;
    private static int secondaryState = 1;
    /**
     * toString reads two slices of this table: 35 chars from offset 0 and 1 char from offset 35.
     */
    private static char[] encodedChars = {'[', 196, 204, 205, 197, 200, 217, 208, 203, 202, 208, 210, 193, 193, 210, 215, 213, 212, 214, 210, 172, 180, 217, 207, 205, 214, 208, 199, 205, 210, 193, 192, 209, 210, 186, 20};

    // Builds a string from a slice of encodedChars: params holds offset, length, shift and rotation
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        // offset plus length must not exceed the table's 36 entries, or arraycopy throws.
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int state = secondaryState + 77;
                primaryState = state % 128;
                if (bits[index] == 1) {
                    // Each output char is twice the input char, plus its bit, minus the previous
                    // output char, so each result depends on the whole chain before it; for
                    // example, input 10 with bit 1 after 5 gives 20+1-5=16, truncated to 16 bits
                    // by the cast.
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation places, which requires rotation <= length; "abcde" with
            // rotation 2 becomes "cdeab".
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = chars[length - index - 1];
            }
        } else {
            // Here result shares the local chars array, so the shift below edits it in place.
            result = chars;
        }
        if (shift > 0) {
            int state = secondaryState + 95;
            primaryState = state % 128;
            for (int index = 0; index < length; index++) {
                // Subtracts params[2], the same value tested as shift, from every char.
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    public final String getTransbankLink() {
        int state = secondaryState + 115;
        primaryState = state % 128;
        String link = transbankLink;
        int next = primaryState + 119;
        secondaryState = next % 128;
        return link;
    }

    @Override
    public boolean equals(Object o) {
        int state = primaryState + 9;
        secondaryState = state % 128;
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransbankLink)) {
            return false;
        }
        state = primaryState + 121;
        secondaryState = state % 128;
        TransbankLink other = (TransbankLink) o;
        // Intrinsics.areEqual is null-safe, so two instances whose links are both null compare
        // equal.
        boolean same = Intrinsics.areEqual(transbankLink, other.transbankLink);
        if (state % 2 == 0) {
            // Never taken while the counters keep their parity
            ((TransbankLink) null).identityHash();
        }
        return same;
    }

    @Override
    public int hashCode() {
        int state = primaryState + 67;
        secondaryState = state % 128;
        String link = transbankLink;
        if (state % 2 == 0) {
            // Never taken while the counters keep their parity
            int unused = 57 / 0;
        }
        // A null link hashes to 0, which keeps hashCode consistent with equals treating two nulls
        // as equal.
        if (link == null) {
            return 0;
        }
        state = primaryState + 29;
        secondaryState = state % 128;
        int result = link.hashCode();
        if (state % 2 == 0) {
            ((TransbankLink) null).identityHash();
        }
        return result;
    }

    @Override
    public String toString() {
        // A null link appears as "null" in the concatenation; the one-char suffix is reversed,
        // which has no effect at length 1.
        String s = decode(false, new int[]{0, 35, 102, 0}, new byte[]{0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0}).intern() + transbankLink + decode(true, new int[]{35, 1, 0, 1}, new byte[]{1}).intern();
        int state = secondaryState + 45;
        primaryState = state % 128;
        if (state % 2 != 0) {
            // Never taken while the counters keep their parity
            int unused = 30 / 0;
        }
        return s;
    }

    /**
     * Returns Object's identity hash, bypassing the value-based hashCode above.
     */
    private int identityHash() {
        return super.hashCode();
    }
}
