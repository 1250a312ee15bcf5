/*
 * Static methods assign a view-model factory and an AppExecutors object directly to fields of a
 * given TripsFragment, replacing earlier values and storing null arguments unchanged.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class TripsFragmentInjector {
    public static void injectViewModelFactory(TripsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectSessionStore(TripsFragment instance, AppExecutors serviceLocator) {
        instance.serviceLocator = serviceLocator;
    }
}
