package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.u1428;
import android.support.v4.app.Fragment;

public final class SettingsInjector {
    public static void setFragmentInjector(SettingsActivity settingsActivity, dagger.android.u2cb<Fragment> injector) {
        settingsActivity.fragmentInjector = injector;
    }

    public static void setFrameworkFragmentInjector(SettingsActivity settingsActivity, u1428.iF factory) {
        settingsActivity.viewModelFactory = factory;
    }
}
