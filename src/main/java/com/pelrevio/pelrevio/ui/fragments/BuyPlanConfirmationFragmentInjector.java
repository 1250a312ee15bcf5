package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class BuyPlanConfirmationFragmentInjector {
    public static void injectViewModelFactory(BuyPlanConfirmationFragment buyPlanConfirmationFragment, u1428.iF factory) {
        buyPlanConfirmationFragment.viewModelFactory = factory;
    }

    public static void injectSessionManager(BuyPlanConfirmationFragment buyPlanConfirmationFragment, AppExecutors appFactory) {
        buyPlanConfirmationFragment.utilityHelper = appFactory;
    }
}
