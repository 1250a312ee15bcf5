/*
 * Watches the tables named at construction and, on any change, invalidates its SettingsLiveData so
 * that the settings query runs again.
 */
package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class SettingsTableObserver extends android.arch.persistence.room.InvalidationTracker.Observer {
    final SettingsLiveData liveData;

    SettingsTableObserver(SettingsLiveData settingsLiveData, String str, String... strArr) {
        super(str, strArr);
        this.liveData = settingsLiveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.liveData.invalidate();
    }
}
