package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.u1428;
import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.data.repository.AuthRepository;

public final class SignUpActivityInjector {
    public static void injectFragmentInjector(SignUpActivity instance, dagger.android.u2cb<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(SignUpActivity instance, u1428.iF viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUserSession(SignUpActivity instance, AuthRepository userSession) {
        instance.dataRepository = userSession;
    }
}
