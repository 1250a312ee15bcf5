/*
 * Assigns the Dagger fragment injector to a SystemContactsActivity instance by writing its field
 * directly, with no checks.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.support.v4.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

public final class SystemContactsActivityInjector {
  public static void injectFragmentInjector(SystemContactsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
