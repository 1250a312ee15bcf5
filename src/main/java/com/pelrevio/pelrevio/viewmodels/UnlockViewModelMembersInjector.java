/*
 * Writes a PreferenceStore into an existing UnlockViewModel's sessionManager field after
 * construction.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.utilities.PreferenceStore;

public final class UnlockViewModelMembersInjector {
    public static void injectCon(UnlockViewModel unlockViewModel, PreferenceStore con) {
        unlockViewModel.sessionManager = con;
    }
}
