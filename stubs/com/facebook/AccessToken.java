// Stand-in for the Facebook SDK's com.facebook.AccessToken (sign-in service): the token a login yields.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
