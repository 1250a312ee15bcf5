package com.pelrevio.pelrevio.ui.activities;

import android.support.v4.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Assigns the Dagger fragment injector to a TermsOfUseActivity instance by writing its field
 * directly, with no checks.
 */
public final class TermsOfUseActivityInjector {
  public static void injectFragmentInjector(TermsOfUseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
