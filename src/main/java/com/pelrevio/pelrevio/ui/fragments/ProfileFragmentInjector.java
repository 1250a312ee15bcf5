/*
 * Static helpers that set a ProfileFragment's dependencies by direct field assignment: the
 * ViewModelProvider.Factory goes into viewModelFactory and the AppExecutors into appFactory.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class ProfileFragmentInjector {
    public static void injectViewModelFactory(ProfileFragment profileFragment, ViewModelProvider.Factory factory) {
        profileFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(ProfileFragment profileFragment, AppExecutors appFactory) {
        profileFragment.appFactory = appFactory;
    }
}
