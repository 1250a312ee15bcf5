package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class SystemsSelectionFragmentInjector {
    public static void injectViewModelFactory(SystemsSelectionFragment instance, u1428.iF factory) {
        instance.viewModelFactory = factory;
    }

    public static void injectSessionStore(SystemsSelectionFragment instance, AppExecutors systemsStore) {
        instance.systemsRepository = systemsStore;
    }
}
