package com.pelrevio.pelrevio.utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * Builds the Gson used to read server responses; dates go through {@link DateDeserializer}.
 */
public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();

    private GsonProvider() {
    }

    public final Gson createGson() {
        return new GsonBuilder().setLenient().registerTypeAdapter(Date.class, new DateDeserializer()).create();
    }
}
