/*
 * Assigns the view-model factory straight into a step fragment's injected field.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.arch.lifecycle.ViewModelProvider;

public final class SignUpStepsInjector {
    public static void setViewModelFactory(SignUpStepsBaseFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
