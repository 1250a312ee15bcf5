/*
 * Bridges Room's invalidation tracker to ProfileLiveData: when a watched table changes, it ignores
 * which tables were reported and marks the LiveData for recomputation.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class ProfileTableObserver extends InvalidationTracker.Observer {
    final ProfileLiveData liveData;

    ProfileTableObserver(ProfileLiveData profileLiveData, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.liveData = profileLiveData;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.liveData.invalidate();
    }
}
