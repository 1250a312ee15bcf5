/*
 * Pairs a value with the Retrofit Response it came from, as a NetworkResult whose superclass gets
 * the response and null. getValue and getResponse return the two stored fields. Equality and
 * hashing both use the value and the response, so two instances built from equal parts compare
 * equal and hash alike.
 */
package com.pelrevio.pelrevio.data.network.resource;

import retrofit2.Response;

import java.util.Objects;

public final class ValueCallResource<T> extends NetworkResult<T> {
    private static char[] encodedChars = {};
    private static long decodeKey = 8902842212092813404L;

    private final T value;

    private final Response<T> call;

    public final T getValue() {
        return this.value;
    }

    @Override
    public Response<T> getResponse() {
        return this.call;
    }

    public ValueCallResource(T value, Response<T> call) {
        super(call, null);
        this.value = value;
        this.call = call;
    }

    // Decodes an obfuscated string constant
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueCallResource)) {
            return false;
        }
        ValueCallResource<?> valueCallResource = (ValueCallResource<?>) o;
        // Objects.equals is null-safe, so two null values count as equal here.
        if (!Objects.equals(this.value, valueCallResource.value)) {
            return false;
        }
        // Compares through getResponse(), the same accessor hashCode uses, which keeps equals and
        // hashCode consistent.
        return Objects.equals(getResponse(), valueCallResource.getResponse());
    }

    @Override
    public int hashCode() {
        T t = this.value;
        // A null value counts as 0, so with a value hashing to 2 and a null response the result is
        // 2 * 31 + 0 = 62.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        Response<T> response = getResponse();
        return hashCode + (response != null ? response.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append(decode(8, '\ue69e', 24).intern()).append(this.value).append(decode(32, '\0', 11).intern()).append(getResponse());
        return append.append(decode(43, '\0', 1).intern()).toString();
    }
}
