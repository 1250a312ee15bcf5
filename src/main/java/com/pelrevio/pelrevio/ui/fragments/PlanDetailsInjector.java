/*
 * Lets an outside injector set the ViewModelProvider.Factory and AppExecutors fields on an
 * existing PlanDetailsFragment; each call overwrites any earlier value.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class PlanDetailsInjector {
    public static void setFactory(final PlanDetailsFragment planDetailsFragment, final ViewModelProvider.Factory factory) {
        planDetailsFragment.viewModelFactory = factory;
    }
    
    public static void setHelper(final PlanDetailsFragment planDetailsFragment, final AppExecutors appInjector) {
        planDetailsFragment.appInjector = appInjector;
    }
}
