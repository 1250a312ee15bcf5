/*
 * Declares the settings source: an observable LiveData read of the app settings and a save call.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.SettingsApp;

public interface SettingsDataSource {
    LiveData<SettingsApp> getSettings();

    void saveSettings(SettingsApp settingsApp);
}
