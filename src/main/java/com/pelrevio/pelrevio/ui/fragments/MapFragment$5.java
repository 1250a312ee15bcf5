package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import java.util.List;

final class MapFragment$5<T> implements Observer<ValueHolder<? extends List<Station>>> {
    public static final MapFragment$5 INSTANCE;

    static {
        INSTANCE = new MapFragment$5();
    }

    MapFragment$5() {
    }

    @Override
    public final void onChanged(ValueHolder<? extends List<Station>> stations) {
    }
}
