/*
 * Connects Room's invalidation tracker to a BikeSystemListLiveData: when any watched table
 * changes, it invalidates that LiveData so it recomputes its list.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class BikeSystemListObserver extends InvalidationTracker.Observer {
    final BikeSystemListLiveData parent;

    BikeSystemListObserver(BikeSystemListLiveData parent, String string, String... strings) {
        super(string, strings);
        this.parent = parent;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.parent.invalidate();
    }
}
