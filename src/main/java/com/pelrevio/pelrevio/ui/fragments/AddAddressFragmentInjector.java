/*
 * Stores the given ViewModelProvider.Factory in an AddAddressFragment's viewModelFactory field,
 * without checking either argument for null.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

public final class AddAddressFragmentInjector {
  public static void injectViewModelFactory(AddAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
