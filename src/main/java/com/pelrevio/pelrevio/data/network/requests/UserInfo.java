/*
 * Holds a name, birthday, number and integer type as a request body, serialized by Gson under
 * "name", "birthday", "number" and "type". The constructor rejects null for each of the three
 * strings, equals compares all four fields, and hashCode folds them in the same order. toString's
 * fixed text pieces come from the private decode helper, which passes each pair of chars through
 * StringCipher.transformPair with the four key chars and then reads a length-prefixed string from
 * the result.
 */
package com.pelrevio.pelrevio.data.network.requests;

import com.google.gson.annotations.SerializedName;
import com.strings.cipher.StringCipher;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private int type;

    public UserInfo(String name, String birthday, String number, int type) {

        Intrinsics.checkParameterIsNotNull(name,
                decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(birthday,
                decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(number,
                decode(new char[]{}).intern());

        this.name = name;
        this.birthday = birthday;
        this.number = number;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof UserInfo) {
            UserInfo that = (UserInfo) o;
            return Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.birthday, that.birthday) &&
                    Intrinsics.areEqual(this.number, that.number) &&
                    this.type == that.type;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;

        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);

        result = 31 * result + (number != null ? number.hashCode() : 0);

        // Each step multiplies the running value by 31 before adding the next field; e.g. field
        // hashes 1, 2, 3 and type 4 give ((1*31+2)*31+3)*31+4 = 31810.
        result = 31 * result + type;

        return result;
    }

    @Override
    public String toString() {
        return decode(new char[]{}).intern()
                + name
                + decode(new char[]{}).intern()
                + birthday
                + decode(new char[]{}).intern()
                + number
                + decode(new char[]{}).intern()
                + type
                + decode(new char[]{}).intern();
    }

    /**
     * support fields
     */
    private static char KEY_CHAR_1 = '\u10e5';
    private static char KEY_CHAR_2 = '\uca83';
    private static char KEY_CHAR_3 = '\u3560';
    private static char KEY_CHAR_4 = '\uf836';
    /**
     * end support fields
     */

    private static String decode(char[] encryptedArray) {
        char[] inArray = encryptedArray;
        char[] decryptedArray = new char[inArray.length];
        char[] pairArray = new char[2];

        // Input is taken two chars at a time and inArray[i + 1] is read without a bounds check, so
        // the array length must be even.
        for (int i = 0; i < inArray.length; i += 2) {
            pairArray[0] = inArray[i];
            pairArray[1] = inArray[i + 1];

            // The key chars go in the order 2, 4, 3, 1, and the result is read back from
            // pairArray, which is reused for every pair, so it is copied out before the next pair
            // overwrites it.
            StringCipher.transformPair(pairArray, KEY_CHAR_2, KEY_CHAR_4,
                    KEY_CHAR_3, KEY_CHAR_1);

            decryptedArray[i] = pairArray[0];
            decryptedArray[i + 1] = pairArray[1];
        }

        // First decoded char holds the text length
        char arrayLength = decryptedArray[0];
        // The text starts after the length char and spans arrayLength chars, so any trailing chars
        // are dropped; e.g. decoded chars 3, 'a', 'b', 'c', 'x' give "abc".
        String stringText = new String(decryptedArray, 1, arrayLength);

        return stringText;
    }

}
