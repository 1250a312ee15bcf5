/*
 * Wraps a Retrofit Response as a NetworkResult, passing it to the superclass with null and
 * returning it from getResponse.
 */
package com.pelrevio.pelrevio.data.network.resource;

import retrofit2.Response;

public final class CallResource<T> extends NetworkResult<T> {
    private final Response<T> call;

    public CallResource(Response<T> call) {
        super(call, null);
        this.call = call;
    }

    @Override
    public Response<T> getResponse() {
        return this.call;
    }
}
