package com.pelrevio.pelrevio.data.dao;

import android.arch.b.e.u2ca.u2cb;

import java.util.Set;

class CountryTableObserver extends u2cb {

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
    public void ॱ(Set<String> tables) {
        parent.ˊ();
    }
}
