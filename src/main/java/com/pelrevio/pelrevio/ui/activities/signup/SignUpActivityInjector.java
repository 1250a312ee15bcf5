/*
 * Static setters that store a dispatching fragment injector, a ViewModel factory and an
 * AuthRepository into fields of a SignUpActivity instance; each one writes a single field and
 * returns nothing.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.data.repository.AuthRepository;

public final class SignUpActivityInjector {
    public static void injectFragmentInjector(SignUpActivity instance, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(SignUpActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The userSession argument is stored in the dataRepository field.
     */
    public static void injectUserSession(SignUpActivity instance, AuthRepository userSession) {
        instance.dataRepository = userSession;
    }
}
