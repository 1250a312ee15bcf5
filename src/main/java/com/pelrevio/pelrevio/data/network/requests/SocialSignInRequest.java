/*
 * Request holding a social provider name and its access token, plus optional profile fields: name,
 * last name, birthday, phone and CPF. Of these fields, only getAccessToken exposes one.
 */
package com.pelrevio.pelrevio.data.network.requests;

/** Sign-in or sign-up with a social provider's access token. */
public final class SocialSignInRequest {
    private final String provider;
    private final String accessToken;
    private final String name;
    private final String birthday;
    private final NumberTypeRequest phone;
    private final String cpf;
    private final String lastName;

    public SocialSignInRequest(String provider, String accessToken) {
        // The short form sets all five optional profile fields to null.
        this(provider, accessToken, null, null, null, null, null);
    }

    public SocialSignInRequest(String provider, String accessToken, String name, String birthday,
                               NumberTypeRequest phone, String cpf, String lastName) {
        this.provider = provider;
        this.accessToken = accessToken;
        this.name = name;
        this.birthday = birthday;
        this.phone = phone;
        this.cpf = cpf;
        this.lastName = lastName;
    }

    public final String getAccessToken() {
        return accessToken;
    }
}
