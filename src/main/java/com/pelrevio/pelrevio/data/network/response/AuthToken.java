package com.pelrevio.pelrevio.data.network.response;

/** Answer of the device registration call: the id the server gave the device. */
public final class AuthToken {
    private Long id;

    public final Long getId() {
        return id;
    }
}
