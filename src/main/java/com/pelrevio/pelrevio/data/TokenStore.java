/*
 * Holds one process-wide token in a static field shared through the single INSTANCE; hasToken is
 * true only for a non-null, non-empty value.
 */
package com.pelrevio.pelrevio.data;

public final class TokenStore {
    private static String token;
    public static final TokenStore INSTANCE;

    private TokenStore() {
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        token = str;
    }

    public final boolean hasToken() {
        String str = token;
        return str != null && str.length() != 0;
    }

    static {
        INSTANCE = new TokenStore();
    }
}
