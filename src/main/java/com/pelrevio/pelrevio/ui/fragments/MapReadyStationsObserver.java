/*
 * A shared observer that casts each value to a station-list result and passes it to
 * handleStations. Because handleStations is empty, updates have no effect.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import java.util.List;

final class MapReadyStationsObserver<T> implements Observer {
    public static final MapReadyStationsObserver INSTANCE = new MapReadyStationsObserver();

    @Override
    public void onChanged(Object obj) {
        handleStations((ValueHolder) obj);
    }

    public final void handleStations(ValueHolder<? extends List<Station>> valueHolder) {
    }
}
