/*
 * Immutable request body with an email and a password, serialized by Gson under the names set in
 * @SerializedName. The constructor rejects null arguments through Intrinsics. equals, hashCode and
 * toString are all built from both fields. The null-check messages and the toString labels come
 * from decodeString at run time.
 */
package com.pelrevio.pelrevio.data.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidationRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    public EmailValidationRequest(final String email, final String password) {
        // Each argument is checked before either field is assigned, so a null in either one throws
        // before the object is usable.
        Intrinsics.checkParameterIsNotNull(email,    decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(password, decodeString(new char[]{}).intern());

        this.email    = email;
        this.password = password;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof EmailValidationRequest) {
            final EmailValidationRequest request = (EmailValidationRequest) obj;

            // Emails are compared first, and passwords are compared only when the emails match.
            if (Intrinsics.areEqual(this.email, request.email)) {
                return Intrinsics.areEqual(this.password, request.password);
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * email.hashCode() + password.hashCode(), with a null field counting as
        // 0. This stays consistent with equals, which compares the same two fields.
        return 31 * (email != null ? email.hashCode() : 0) + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        // @formatter:off
        String str = decodeString(new char[]{}).intern()+email+
                decodeString(new char[]{}).intern()+password+
                decodeString(new char[]{}).intern();
        return str;
    }
    /**
     * Seed passed to SeedCipher.decrypt; it is also multiplied by each char's offset in the mixing
     * step below.
     */
    private static long cipherSeed = -5583037238178886609L;

    // Decodes an encoded string constant; the first four chars are the per-string key.
    private static String decodeString(char[] encoded) {
        char[] result = com.strings.codec.SeedCipher.decrypt(cipherSeed, encoded);
        for (int i = 4; i < result.length; i++) {
            // Each char from index 4 on is XORed with result[i % 4] and with (i - 4) * cipherSeed,
            // and the cast keeps the low 16 bits. The first four chars serve as the key and are
            // dropped on return.
            result[i] = (char) (((long) result[i]) ^ (((long) result[i % 4]) ^ (((long) (i - 4)) * cipherSeed)));
        }
        return new String(result, 4, result.length - 4);
    }
}
