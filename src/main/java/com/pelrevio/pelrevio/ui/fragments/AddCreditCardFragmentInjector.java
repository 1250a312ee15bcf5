/*
 * Writes two dependencies straight into an AddCreditCardFragment: the ViewModelProvider.Factory
 * into viewModelFactory and an AppExecutors into the field named injector, each by its own
 * independent call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class AddCreditCardFragmentInjector {
  public static void injectViewModelFactory(AddCreditCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHelper(AddCreditCardFragment instance, AppExecutors helper) {
    instance.injector = helper;
  }
}
