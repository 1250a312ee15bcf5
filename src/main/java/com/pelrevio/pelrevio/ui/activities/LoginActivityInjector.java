/*
 * Static helpers that write Dagger-provided dependencies directly into a LoginActivity's fields:
 * one sets the fragment injector, the other the view-model factory, each assigning without checks.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

public final class LoginActivityInjector {
  public static void injectFragmentInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
