/*
 * Assigns the Dagger fragment injector to a MainActivity instance by writing its field directly,
 * with no checks.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.support.v4.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector {
  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
