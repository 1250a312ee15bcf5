package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class PlansFragmentInjector {

    public static void injectViewModelFactory(PlansFragment fragment, u1428.iF viewModelFactory) { fragment.viewModelFactory = viewModelFactory; }

    public static void injectHelper(PlansFragment fragment, AppExecutors appExecutors) { fragment.sessionStore = appExecutors; }

}
