package com.pelrevio.pelrevio.data.network.resource;

import f.u2be;

public final class CallResource<T> extends NetworkResult<T> {
    private final u2be<T> call;

    public CallResource(u2be<T> call) {
        super(call, null);
        this.call = call;
    }

    @Override
    public u2be<T> getResponse() {
        return this.call;
    }
}
