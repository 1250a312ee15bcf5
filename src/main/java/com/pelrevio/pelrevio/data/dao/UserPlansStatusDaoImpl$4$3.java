package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class UserPlansStatusDaoImpl$4$3 extends android.arch.persistence.room.InvalidationTracker.Observer {
    final UserPlansStatusDaoImpl$4 liveData;

    UserPlansStatusDaoImpl$4$3(UserPlansStatusDaoImpl$4 liveData, String table, String... moreTables) {
        super(table, moreTables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.liveData.invalidate();
    }
}
