/*
 * Connects Room's invalidation tracker to a SingleBikeSystemLiveData: when a watched table
 * changes, it invalidates that LiveData so it reloads the single system.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class SingleBikeSystemObserver extends InvalidationTracker.Observer {
    final SingleBikeSystemLiveData parent;

    SingleBikeSystemObserver(SingleBikeSystemLiveData parent, String string, String... strings) {
        super(string, strings);
        this.parent = parent;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.parent.invalidate();
    }
}
