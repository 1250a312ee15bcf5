package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class ProfileFragmentInjector {
    public static void injectViewModelFactory(ProfileFragment profileFragment, u1428.iF factory) {
        profileFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(ProfileFragment profileFragment, AppExecutors appFactory) {
        profileFragment.appFactory = appFactory;
    }
}
