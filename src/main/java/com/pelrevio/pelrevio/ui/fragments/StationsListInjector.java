/*
 * Lets an injector store a ViewModelProvider.Factory in StationsListFragment's
 * maxDelayedRedrawEnable field and an AppExecutors in its currentState field, replacing earlier
 * values.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class StationsListInjector {
    public static void setFactory(final StationsListFragment stationsListFragment, final ViewModelProvider.Factory factory) {
        stationsListFragment.maxDelayedRedrawEnable = factory;
    }
    
    public static void setHelper(final StationsListFragment stationsListFragment, final AppExecutors appInjector) {
        stationsListFragment.currentState = appInjector;
    }
}
