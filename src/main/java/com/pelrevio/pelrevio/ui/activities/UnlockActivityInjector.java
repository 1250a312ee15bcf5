/*
 * Writes Dagger-supplied dependencies straight into an UnlockActivity's fields, one static method
 * per field, so each field stays null until its matching method runs.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

public final class UnlockActivityInjector {
    /**
     * Plain assignment with no null check, so calling this again replaces the earlier injector.
     */
    public static void injectFragmentInjector(UnlockActivity unlockActivity, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
        unlockActivity.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(UnlockActivity unlockActivity, ViewModelProvider.Factory viewModelFactory) {
        unlockActivity.viewModelFactory = viewModelFactory;
    }
}
