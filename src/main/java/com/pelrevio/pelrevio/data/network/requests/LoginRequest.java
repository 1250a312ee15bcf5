/*
 * Holds the login and password sent as a request body, with Gson mapping each field to its
 * serialized name. The constructor rejects null arguments, and equals, hashCode and toString
 * compare, hash and print both fields. The text used in the null checks and in toString is built
 * at run time by decode from the static tables and offsets.
 */
package com.pelrevio.pelrevio.data.network.requests;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LoginRequest {
    /**
     * Tables and offsets shared by every decode call; decode reads decodeShorts only when
     * decodeBytes is null.
     */
    private static short[] decodeShorts;
    private static int decodeOffset = 29;
    private static int indexBase = 225201574;
    private static int charBase = 1474660081;
    private static byte[] decodeBytes = {};
    @SerializedName("login")
    private final String login;
    @SerializedName("password")
    private final String password;

    public LoginRequest(String login, String password) {
        // checkParameterIsNotNull throws when login is null, so this constructor never stores
        // null; the decoded string is the name reported in that error.
        Intrinsics.checkParameterIsNotNull(login, decode((byte) 25, (short) -83, -24, -225201574, -1474659973).intern());
        Intrinsics.checkParameterIsNotNull(password, decode((byte) -96, (short) 18, -21, -225201570, -1474659969).intern());
        this.login = login;
        this.password = password;
    }

    // Rebuilds an obfuscated string by walking the key table backwards, each char derived from the previous one
    private static String decode(byte xorKey, short addend, int lengthBase, int indexOffset, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthBase plus decodeOffset, for example -24 + 29 = 5 for the first
        // constructor check; a result of -1 means the length is read from the table instead.
        int length = lengthBase + decodeOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (decodeBytes == null) {
                length = (short) (decodeShorts[indexBase + indexOffset] + decodeOffset);
            } else {
                length = (byte) (decodeBytes[indexBase + indexOffset] + decodeOffset);
            }
        }
        if (length > 0) {
            // The index starts at the top of this string's table range and moves down by one for
            // each char appended.
            int index = indexOffset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (charBase + firstChar);
            builder.append(c);
            for (int n = 1; n < length; n++) {
                if (decodeBytes != null) {
                    // Each char is the previous char plus the table entry shifted by addend and
                    // XORed with xorKey, so every later char depends on all the earlier ones.
                    c = (char) (((byte) (decodeBytes[index] + addend) ^ xorKey) + c);
                } else {
                    c = (char) (((short) (decodeShorts[index] + addend) ^ xorKey) + c);
                }
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest that = (LoginRequest) other;
        return Intrinsics.areEqual(this.login, that.login) && Intrinsics.areEqual(this.password, that.password);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, with a null field adding zero, so
        // requests that are equal under equals hash the same.
        int hashCode = ((this.login != null ? this.login.hashCode() : 0) * 31) + (this.password != null ? this.password.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        // The result includes both field values as they are, each placed between decoded pieces of
        // text.
        return decode((byte) 35, (short) -95, -10, -225201563, -1474660005).intern() + this.login
                + decode((byte) -6, (short) 80, -18, -225201545, -1474660037).intern() + this.password
                + decode((byte) -118, (short) -65, -28, -225201535, -1474660040).intern();
    }
}
