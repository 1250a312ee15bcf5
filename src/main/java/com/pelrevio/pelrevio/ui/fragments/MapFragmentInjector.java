package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class MapFragmentInjector {
    public static void injectViewModelFactory(MapFragment mapFragment, u1428.iF factory) {
        mapFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(MapFragment mapFragment, AppExecutors utilities) {
        mapFragment.utilities = utilities;
    }
}
