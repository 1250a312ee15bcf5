package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

public final class AddAddressFragmentInjector {
  public static void injectViewModelFactory(AddAddressFragment instance,
      u1428.iF viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
