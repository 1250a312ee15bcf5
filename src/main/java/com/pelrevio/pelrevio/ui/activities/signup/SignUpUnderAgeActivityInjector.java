/*
 * Single static setter that writes a dispatching fragment injector into a SignUpUnderAgeActivity
 * instance's fragmentInjector field.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.support.v4.app.Fragment;

public final class SignUpUnderAgeActivityInjector {
    public static void injectFragmentInjector(SignUpUnderAgeActivity instance, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
