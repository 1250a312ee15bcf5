/*
 * Holds a device token string and an integer platform code as a request body whose two fields are
 * marked for Gson under the names "token" and "platform". The constructor rejects a null token
 * through Kotlin's parameter check. equals, hashCode and toString all work over the same two
 * fields, and toString's fixed text pieces come from the private decode helper.
 */
package com.pelrevio.pelrevio.data.network.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Token of the device and its platform
 */

public final class DeviceToken {

    @Expose
    @SerializedName("token")
    private final String token;

    @Expose
    @SerializedName("platform")
    private final int platform;


    public DeviceToken(String token, int platform) {

        Intrinsics.checkParameterIsNotNull(token,
                decode(new char[]{}).intern());

        this.token = token;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DeviceToken
                && Intrinsics.areEqual(token, ((DeviceToken) o).token)
                && platform == ((DeviceToken) o).platform;
    }

    @Override
    public int hashCode() {

        int result = token != null ? token.hashCode() : 0;

        // Combines the two fields with the usual 31 multiplier; e.g. a token hash of 10 and
        // platform 2 give 31*10+2 = 312.
        return 31 * result + platform;
    }

    @Override
    public String toString() {
        return decode(new char[]{}).intern()
                + token
                + decode(new char[]{}).intern()
                + platform
                + decode(new char[]{}).intern();
    }

    /**
     * support fields
     */

    private static long KEY_LONG = 2138485876113259798L;
    /**
     * end support fields
     */

    private static String decode(char[] encryptedArray) {
        // First char is the per-string key and is not part of the text
        char firstByte =  encryptedArray[0];

        char[] decryptedArray = new char[encryptedArray.length -1];

        for (int i = 1; i < encryptedArray.length; i++) {
            // Casts and * bind tighter than ^, so each char is XORed with the key char times its
            // position and with the low 32 bits of KEY_LONG, and the result is cut back to 16 bits
            // by the char cast.
            decryptedArray[i-1] = (char) (encryptedArray[i] ^ firstByte * i ^ (int) KEY_LONG);
        }

        String result = new String(decryptedArray);

        return result;
    }

}
