package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.u1428;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class StationDetailsFragmentInjector {
  public static void injectViewModelFactory(StationDetailsFragment instance,
      u1428.iF viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHelper(StationDetailsFragment instance, AppExecutors helper) {
    instance.preferences = helper;
  }
}
