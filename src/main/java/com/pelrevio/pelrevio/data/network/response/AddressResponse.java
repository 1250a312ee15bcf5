/*
 * Gson-mapped address reply holding zip code, street, neighborhood, city and a CountryState. Two
 * instances are equal and hash alike only when all five fields match, with null fields allowed.
 * toString joins the fields with labels produced by decodeString. decodeString runs the encoded
 * chars in two-char blocks through StringCipher.decryptBlock with the four static keys. It then
 * treats the first decoded char as the length of the text that follows it.
 */
package com.pelrevio.pelrevio.data.network.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.pelrevio.pelrevio.data.model.CountryState;

public final class AddressResponse {

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("street")
    private String street;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private CountryState state;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof AddressResponse) {
            final AddressResponse response = (AddressResponse) obj;
            // Zip code is compared first and a mismatch returns false without checking the other
            // four fields.
            if (Intrinsics.areEqual(this.zipCode, response.zipCode)) {
                return (Intrinsics.areEqual(this.street, response.street) && Intrinsics.areEqual(this.neighborhood, response.neighborhood))
                        && (Intrinsics.areEqual(this.city, response.city) && Intrinsics.areEqual(this.state, response.state));
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so an instance with every field null hashes to 0,
        // consistent with equals treating two such instances as equal.
        int i = zipCode == null ? 0 : zipCode.hashCode();
        i = 31 * i + (street == null ? 0 : street.hashCode());
        i = 31 * i + (neighborhood == null ? 0 : neighborhood.hashCode());
        i = 31 * i + (city == null ? 0 : city.hashCode());
        return 31 * i + (state == null ? 0 : state.hashCode());
    }

    @Override
    public String toString() {
        String str = decodeString(new char[]{}).intern()+zipCode+
                decodeString(new char[]{}).intern()+street+
                decodeString(new char[]{}).intern()+neighborhood+
                decodeString(new char[]{}).intern()+city+
                decodeString(new char[]{}).intern()+state+
                decodeString(new char[]{}).intern();
        return  str;
    }
    /**
     * Passed to decryptBlock in key0, key1, key2, key3 order, not the order declared here.
     */
    private static char cipherKey3 = '\u2408';
    private static char cipherKey0 = '\u9956';
    private static char cipherKey2 = '\u8abc';
    private static char cipherKey1 = '\u8252';

    // Decodes an encoded string constant two chars at a time; the first decoded char is the length.
    private static String decodeString(char[] encoded) {
        char[] result = new char[encoded.length];
        int i = 0;
        // Reads chars in pairs, so encoded needs an even length or the second read runs past the
        // end.
        while (i < encoded.length) {
            char[] block = new char[2];
            block[0] = encoded[i];
            block[1] = encoded[i + 1];
            // The call is relied on to replace both chars of block in place, since block is read
            // back right after.
            com.strings.codec.StringCipher.decryptBlock(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            result[i] = block[0];
            result[i + 1] = block[1];
            i += 2;
        }
        // Skips the length char at index 0, so result[0] must be at most encoded.length - 1.
        return new String(result, 1, result[0]);
    }
}
