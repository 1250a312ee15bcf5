/*
 * Static helpers that write dependencies directly into a BuyPlanConfirmationFragment's fields: the
 * ViewModelProvider.Factory goes into viewModelFactory and the AppExecutors into appUtilities.
 * Each method only assigns a reference.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class BuyPlanConfirmationFragmentInjector {
    public static void injectViewModelFactory(BuyPlanConfirmationFragment buyPlanConfirmationFragment, ViewModelProvider.Factory factory) {
        buyPlanConfirmationFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(BuyPlanConfirmationFragment buyPlanConfirmationFragment, AppExecutors appFactory) {
        buyPlanConfirmationFragment.appUtilities = appFactory;
    }
}
