package com.pelrevio.pelrevio.ui.activities;

import android.support.v4.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters that write Dagger-provided dependencies into a TransbankActivity's fields; the
 * ProfileRepository passed as transbankRepository is stored in the field named
 * userPlansRepository.
 */
public final class TransbankActivityInjector {
  public static void injectTransbankRepository(TransbankActivity instance,
      com.pelrevio.pelrevio.data.repository.ProfileRepository transbankRepository) {
    instance.userPlansRepository = transbankRepository;
  }

  public static void injectFragmentInjector(TransbankActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
