/*
 * Static setters that assign Dagger-provided dependencies directly to SplashScreenActivity fields.
 * The AuthRepository goes into the field named session and the PreferenceStore into connectivity,
 * so field names differ from the setter and parameter names.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.support.v4.app.Fragment;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.utilities.PreferenceStore;
import dagger.android.DispatchingAndroidInjector;

public final class SplashScreenActivityInjector {
  public static void injectFragmentInjector(SplashScreenActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectSessionRepository(SplashScreenActivity instance,
      AuthRepository authRepository) {
    instance.session = authRepository;
  }

  public static void injectConnection(SplashScreenActivity instance, PreferenceStore connection) {
    instance.connectivity = connection;
  }
}
