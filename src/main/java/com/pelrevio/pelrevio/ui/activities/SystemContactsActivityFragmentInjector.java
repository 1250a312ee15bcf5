package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.ViewModelProvider;
import com.pelrevio.pelrevio.utilities.AppExecutors;

/**
 * Static setters that fill a SystemContactsActivityFragment's view-model factory and executor
 * fields by direct assignment; the AppExecutors value lands in the field named dependency.
 */
public final class SystemContactsActivityFragmentInjector {
  public static void injectViewModelFactory(SystemContactsActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppUtils(SystemContactsActivityFragment instance,
      AppExecutors appUtils) {
    instance.dependency = appUtils;
  }
}
