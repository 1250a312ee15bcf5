/*
 * Single static setter that stores a dispatching fragment injector into the fragmentInjector field
 * of a SignUpTypeSelectionActivity instance.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.support.v4.app.Fragment;

public final class SignUpTypeSelectionActivityInjector {
    public static void injectFragmentInjector(SignUpTypeSelectionActivity instance, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
