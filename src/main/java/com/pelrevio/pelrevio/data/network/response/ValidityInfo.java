package com.pelrevio.pelrevio.data.network.response;

import com.google.gson.annotations.SerializedName;

public final class ValidityInfo {
    @SerializedName("valid")
    private boolean valid;

    // Branch state counters; primaryState stays even and secondaryState odd
    private static int primaryState = 0;
    private static int secondaryState = 1;

    private static char[] encodedChars = { '6', 'j',
            'f', 'P', 'I', '[', 'f', 'j', 'f', 'b',
            'j', 'l', 'T', 'Y', 'k', '\\', '[', 'l',
            'q', 'o', 'n', 'p', 'l', 'F', 'O', 'k',
            '\u0014' };

    public final boolean isValid() {
        int state = primaryState + 125;
        secondaryState = state % 128;
        boolean result = valid;
        if (state % 2 == 0) {
            // Never taken while the counters keep their parity
            ((ValidityInfo) null).identityHash();
        }
        return result;
    }

    // Builds a string from a slice of encodedChars: params holds offset, length, shift and rotation
    private static String decode(boolean reverse, int[] params, byte[] bits) {
        int state = primaryState + 13;
        secondaryState = state % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (bits != null) {
            state = primaryState + 57;
            secondaryState = state % 128;
            char[] decoded = new char[length];
            int index;
            char previous;
            if (state % 2 == 0) {
                index = 1;
                previous = '\u0001';
            } else {
                index = 0;
                previous = '\0';
            }
            for (; index < length; index++) {
                state = primaryState + 113;
                secondaryState = state % 128;
                boolean addOne = state % 2 == 0 ? bits[index] == 0 : bits[index] == 1;
                if (addOne) {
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
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                state = primaryState + 35;
                secondaryState = state % 128;
                result[index] = chars[length - index - 1];
            }
        } else {
            result = chars;
        }
        if (shift > 0) {
            state = secondaryState + 99;
            primaryState = state % 128;
            for (int index = 0; index < length; index++) {
                result[index] -= params[2];
            }
        }
        return new String(result);
    }

    @Override
    public boolean equals(Object o) {
        int state = primaryState + 23;
        secondaryState = state % 128;
        if (state % 2 == 0) {
            // Never taken while the counters keep their parity
            int length = ((Object[]) null).length;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidityInfo)) {
            return false;
        }
        state = primaryState + 75;
        secondaryState = state % 128;
        ValidityInfo other = (ValidityInfo) o;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (valid != other.valid) {
            return false;
        }
        state = secondaryState + 83;
        primaryState = state % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int state = primaryState + 11;
        secondaryState = state % 128;
        if (!valid) {
            return 0;
        }
        state = primaryState + 59;
        secondaryState = state % 128;
        return 1;
    }

    @Override
    public String toString() {
        String s = decode(false, new int[]{0, 26, 0, 4}, new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 1, 0, 1}).intern() + valid + decode(true, new int[]{26, 1, 0, 0}, new byte[]{1}).intern();
        int state = secondaryState + 27;
        primaryState = state % 128;
        return s;
    }

    private int identityHash() {
        return super.hashCode();
    }
}
