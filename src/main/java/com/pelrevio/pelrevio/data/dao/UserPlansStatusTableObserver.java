/*
 * Links Room table invalidation to UserPlansStatusLiveData: when any watched table changes, it
 * invalidates that LiveData so the next compute queries again.
 */
package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class UserPlansStatusTableObserver extends android.arch.persistence.room.InvalidationTracker.Observer {
    final UserPlansStatusLiveData liveData;

    UserPlansStatusTableObserver(UserPlansStatusLiveData liveData, String table, String... moreTables) {
        super(table, moreTables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.liveData.invalidate();
    }
}
