/*
 * Bridges Room's invalidation tracker to a CategoryQueryLiveData: when a watched table changes, it
 * marks the owner invalid so the category list is queried again.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class CategoryQueryObserver extends InvalidationTracker.Observer {
    final CategoryQueryLiveData owner;

    CategoryQueryObserver(CategoryQueryLiveData owner, String table, String... otherTables) {
        super(table, otherTables);
        this.owner = owner;
    }


    @Override
    public void onInvalidated(Set<String> set) {
        owner.invalidate();
    }
}
