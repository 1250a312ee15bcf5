/*
 * Exposes app settings to the UI by passing through the repository's LiveData, with each value
 * wrapped in a ValueHolder; the repository arrives by constructor injection.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.SettingsRepository;

import javax.inject.Inject;

public final class SettingsViewModel extends ViewModel {

    private final SettingsRepository repository;

    @Inject
    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * Holds no cache of its own, so each call asks the repository again.
     */
    public final LiveData<ValueHolder<SettingsApp>> getSettings() {
        return this.repository.loadSettings();
    }
}
