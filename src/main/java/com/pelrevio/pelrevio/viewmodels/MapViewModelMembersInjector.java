/*
 * Assigns a PreferenceStore to an existing MapViewModel's connectivity field after the view model
 * has been constructed.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.utilities.PreferenceStore;

public final class MapViewModelMembersInjector {
    public static void injectCon(MapViewModel mapViewModel, PreferenceStore con) {
        mapViewModel.connectivity = con;
    }
}
