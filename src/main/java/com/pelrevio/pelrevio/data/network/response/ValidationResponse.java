package com.pelrevio.pelrevio.data.network.response;

/** Answer of the e-mail validation call; callers read only its status. */
public final class ValidationResponse {
}
