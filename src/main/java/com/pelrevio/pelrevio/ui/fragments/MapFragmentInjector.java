/*
 * Static helpers that assign a MapFragment's dependencies by writing directly to its fields: the
 * ViewModelProvider.Factory goes into viewModelFactory and the AppExecutors into utilities.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class MapFragmentInjector {
    public static void injectViewModelFactory(MapFragment mapFragment, ViewModelProvider.Factory factory) {
        mapFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(MapFragment mapFragment, AppExecutors utilities) {
        mapFragment.utilities = utilities;
    }
}
