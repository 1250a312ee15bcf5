/*
 * Watches the given tables through Room's invalidation tracker and forwards any change to its
 * CountryLiveData.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.InvalidationTracker;

import java.util.Set;

class CountryTableObserver extends InvalidationTracker.Observer {

    final CountryLiveData parent;

    CountryTableObserver(CountryLiveData countryLiveData, String firstTable,
                                 String... rest) {
        super(firstTable, rest);
        this.parent = countryLiveData;
    }

    /**
     * Invalidates the live data when the observed table changes.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        // The set of changed tables is ignored, and any notification causes a full recompute.
        parent.invalidate();
    }
}
