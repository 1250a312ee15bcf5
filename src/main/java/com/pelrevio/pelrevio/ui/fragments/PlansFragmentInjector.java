/*
 * Sets fields on a PlansFragment from outside, storing a ViewModel factory and an AppExecutors
 * instance in the fragment.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class PlansFragmentInjector {

    public static void injectViewModelFactory(PlansFragment fragment, ViewModelProvider.Factory viewModelFactory) { fragment.viewModelFactory = viewModelFactory; }

    public static void injectHelper(PlansFragment fragment, AppExecutors appExecutors) { fragment.sessionStore = appExecutors; }

}
