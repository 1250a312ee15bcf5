package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

public final class AddVoucherFragmentInjector {
  public static void injectViewModelFactory(AddVoucherFragment instance,
      u1428.iF viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
