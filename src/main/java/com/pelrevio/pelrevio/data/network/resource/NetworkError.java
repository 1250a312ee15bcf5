/*
 * Holds the failure outcome of a network call: a message and, when the server answered, the
 * Retrofit Response. The constructor passes the response to the NetworkResult constructor and also
 * keeps its own copy, which the getResponse override returns. Equality, hashing and toString are
 * built from the message and that response.
 */
package com.pelrevio.pelrevio.data.network.resource;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Represents call with error.
 *
 * @param <T> type of response data
 */
public final class NetworkError<T> extends NetworkResult<T> {
    private final String message;

    public final String getMessage() {
        return message;
    }

    @Override
    public Response<T> getResponse() {
        return response2;
    }

    /**
     * Set once in the constructor and returned by getResponse; null when the error came from a
     * thrown exception rather than a server reply.
     */
    private final Response<T> response2;

    public NetworkError(String str, Response<T> response) {
        super(response, null);
        // Throws if the message is null, so message is never null after construction.
        Intrinsics.checkParameterIsNotNull(str, decodeString(0, '\ua788', 12).intern());
        this.message = str;
        this.response2 = response;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int length, char n, int len) {
        char[] temp = new char[len];
        int count = 0;
        while (true) {
            if (count < len) {
                // Output character count is the XOR of keyChars at offset length + count, the
                // product count * keySeed, and n, with the long result cut to a char; the first
                // argument acts as a start offset into keyChars.
                temp[count] = (char) (keyChars[length + count] ^ (((long) count) * keySeed) ^ n);
                count++;
            } else {
                break;
            }
        }
        return new String(temp);
    }

    private static char[] keyChars;
    private static long keySeed;

    static {
        keyChars = new char[]{};
        keySeed = 452103733184216121L;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof NetworkError) {
            NetworkError error = (NetworkError) other;
            // Intrinsics.areEqual handles nulls, so two errors with equal messages and both
            // responses null are equal.
            result = Intrinsics.areEqual(message, error.message) && Intrinsics.areEqual(getResponse(), error.getResponse());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        Integer hashCode;
        // Same scheme as equals: null parts count as 0. For example, a message hash of 5 and a
        // null response give 5 * 31 + 0 = 155.
        Integer hashCode2 = this.message != null ? this.message.hashCode() : 0;
        Response response = getResponse();
        if (response != null) {
            hashCode = response.hashCode();
        } else {
            hashCode = 0;
        }
        return (hashCode2 * 31) + hashCode;
    }

    @Override
    public String toString() {
        // Places the message and response between three fixed text pieces built by decodeString.
        return new StringBuilder()
                .append(decodeString(12, '\u269d', 30).intern())
                .append(message)
                .append(decodeString(42, '\0', 11).intern())
                .append(getResponse())
                .append(decodeString(53, '\0', 1).intern())
                .toString();
    }
}
