package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class MapFragment$10<T> implements Observer<ValueHolder<UserPlansStatus>> {
    public static final MapFragment$10 INSTANCE;

    static {
        INSTANCE = new MapFragment$10();
    }

    MapFragment$10() {
    }

    @Override
    public final void onChanged(ValueHolder<UserPlansStatus> userPlansStatus) {
    }
}
