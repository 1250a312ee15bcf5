/*
 * Forwards change notices for the tables it watches to the owning TripsLiveData by calling
 * invalidate, so the trip list is computed again.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class TripsObserver extends InvalidationTracker.Observer {
    final TripsLiveData liveData;

    TripsObserver(TripsLiveData owner, String table, String... tables) {
        super(table, tables);
        liveData = owner;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
