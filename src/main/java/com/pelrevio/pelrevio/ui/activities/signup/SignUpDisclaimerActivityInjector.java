/*
 * Static setters that store a dispatching fragment injector and an AuthRepository into fields of a
 * SignUpDisclaimerActivity instance.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.data.repository.AuthRepository;

public final class SignUpDisclaimerActivityInjector {
    public static void injectFragmentInjector(SignUpDisclaimerActivity instance, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * The AuthRepository argument is stored in the viewModel field.
     */
    public static void injectUserSession(SignUpDisclaimerActivity instance, AuthRepository authRepository) {
        instance.viewModel = authRepository;
    }
}
