/*
 * Static methods write supplied dependencies straight into fields of a given
 * SystemsSelectionFragment, and each call overwrites whatever value was there.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class SystemsSelectionFragmentInjector {
    public static void injectViewModelFactory(SystemsSelectionFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    /**
     * Neither method checks its arguments, so a null is stored as is.
     */
    public static void injectSessionStore(SystemsSelectionFragment instance, AppExecutors systemsStore) {
        instance.systemsRepository = systemsStore;
    }
}
