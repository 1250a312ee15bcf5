/*
 * Stores the given ViewModelProvider.Factory in an AddVoucherFragment's viewModelFactory field,
 * without checking either argument for null.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

public final class AddVoucherFragmentInjector {
  public static void injectViewModelFactory(AddVoucherFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
