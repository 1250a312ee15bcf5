/*
 * Forwards Room's table invalidation to a PlanQueryLiveData by calling its invalidate, so the plan
 * list is queried again.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class PlanQueryObserver extends InvalidationTracker.Observer {
    final PlanQueryLiveData owner;

    PlanQueryObserver(PlanQueryLiveData owner, String table, String... otherTables) {
        super(table, otherTables);
        this.owner = owner;
    }

    @Override
    public void onInvalidated(Set<String> set) {
        this.owner.invalidate();
    }
}
