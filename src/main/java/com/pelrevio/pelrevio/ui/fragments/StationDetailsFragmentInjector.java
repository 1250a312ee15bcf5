/*
 * Writes dependencies into a StationDetailsFragment: the ViewModelProvider.Factory into
 * viewModelFactory and the AppExecutors into the field named preferences.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class StationDetailsFragmentInjector {
  public static void injectViewModelFactory(StationDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHelper(StationDetailsFragment instance, AppExecutors helper) {
    instance.preferences = helper;
  }
}
