package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.ViewModelProvider;
import com.pelrevio.pelrevio.utilities.AppExecutors;

/**
 * Static setters that fill a TermsOfUseActivityFragment's view-model factory and appExecutors
 * fields by direct assignment, one value per call, with no checks.
 */
public final class TermsOfUseActivityFragmentInjector {
  public static void injectViewModelFactory(TermsOfUseActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppUtils(TermsOfUseActivityFragment instance, AppExecutors appUtils) {
    instance.appExecutors = appUtils;
  }
}
