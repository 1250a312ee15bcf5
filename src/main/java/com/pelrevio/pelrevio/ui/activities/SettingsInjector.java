/*
 * Stores injected dependencies into a SettingsActivity's fields, using one static setter per field
 * that takes the activity first.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

public final class SettingsInjector {
    public static void setFragmentInjector(SettingsActivity settingsActivity, dagger.android.DispatchingAndroidInjector<Fragment> injector) {
        settingsActivity.fragmentInjector = injector;
    }

    /**
     * Despite its name, this setter assigns the ViewModel factory to viewModelFactory.
     */
    public static void setFrameworkFragmentInjector(SettingsActivity settingsActivity, ViewModelProvider.Factory factory) {
        settingsActivity.viewModelFactory = factory;
    }
}
