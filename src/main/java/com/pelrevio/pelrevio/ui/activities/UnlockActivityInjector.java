package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.u1428;
import android.support.v4.app.Fragment;

/**
 * Writes UnlockActivity fields directly, so they must stay non-private; nothing checks for null.
 */
public final class UnlockActivityInjector {
    public static void injectFragmentInjector(UnlockActivity unlockActivity, dagger.android.u2cb<Fragment> fragmentInjector) {
        unlockActivity.fragmentInjector = fragmentInjector;
    }

    public static void injectViewModelFactory(UnlockActivity unlockActivity, u1428.iF viewModelFactory) {
        unlockActivity.viewModelFactory = viewModelFactory;
    }
}
