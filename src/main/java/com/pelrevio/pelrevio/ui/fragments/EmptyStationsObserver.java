/*
 * A single shared observer for station-list results whose onChanged ignores every value it
 * receives.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import java.util.List;

final class EmptyStationsObserver<T> implements Observer<ValueHolder<? extends List<Station>>> {
    /**
     * The class holds no state, so this one instance can serve every registration.
     */
    public static final EmptyStationsObserver INSTANCE;

    static {
        INSTANCE = new EmptyStationsObserver();
    }

    EmptyStationsObserver() {
    }

    @Override
    public final void onChanged(ValueHolder<? extends List<Station>> stations) {
    }
}
