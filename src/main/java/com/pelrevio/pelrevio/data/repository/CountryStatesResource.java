/*
 * Loads the states of one country, keyed by countryId. Fetched states are stamped with that id
 * before insertion, so getStatesByCountry(countryId) reads them back. Whether to fetch is decided
 * only by the repository's countryIdCache, which the repository builds with a sixty-day period.
 * The save path records the same id there.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.CountryState;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.Iterator;
import java.util.List;

public final class CountryStatesResource extends BaseNetworkBoundResource {
    final LocationRepository outer;
    /**
     * This single id drives the DAO query, the API call and the cache entry.
     */
    final int countryId;

    CountryStatesResource(LocationRepository repository, int newCountryId, AppExecutors executor) {
        super(executor);
        outer = repository;
        countryId = newCountryId;
    }

    @Override
    public void saveCallResult(Object result) {
        saveStates((List<CountryState>) result);
    }

    @Override
    public boolean shouldFetch(Object data) {
        return shouldFetch((List<CountryState>) data);
    }

    protected void saveStates(List<CountryState> countryStates) {
        Iterator<CountryState> iterator = ((Iterable<CountryState>) countryStates).iterator();

        while (iterator.hasNext()) {
            // The list's elements are changed in place, before the insert, so each stored row
            // carries this id.
            iterator.next().setCountryId(this.countryId);
        }

        outer.getCountryStateDao().insertStates(countryStates);
        // The id is recorded only after the states have been inserted.
        LocationRepository.getCountryIdCache(outer).record(countryId);
    }

    protected boolean shouldFetch(List<CountryState> countryStates) {
        // The loaded list is not consulted. An empty stored list does not by itself trigger a
        // fetch, because the decision rests on the cache entry for countryId.
        return LocationRepository.getCountryIdCache(outer).putIfExpired(countryId);
    }

    @Override
    public LiveData<List<CountryState>> loadFromDb() {
        return outer.getCountryStateDao().getStatesByCountry(countryId);
    }

    @Override
    public LiveData<NetworkResult<List<CountryState>>> createCall() {
        return outer.getApi().getCountryStates(countryId);
    }
}
