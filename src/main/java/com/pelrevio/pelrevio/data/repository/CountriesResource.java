/*
 * Keeps the country list in the local database. It loads every country from CountryDao and fetches
 * from the API only when that load is null or empty, then stores the response with
 * insertCountries. There is no time-based expiry, so once rows exist this resource does not
 * refetch.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

public final class CountriesResource extends BaseNetworkBoundResource {
    final LocationRepository outer;

    CountriesResource(LocationRepository repository, AppExecutors appExecutors) {
        super(appExecutors);
        outer = repository;
    }

    @Override
    public void saveCallResult(Object result) {
        // Unchecked cast to a country list, then delegation to the typed save.
        saveCountries((List<Country>) result);
    }

    @Override
    public boolean shouldFetch(Object result) {
        return shouldFetch((List<Country>) result);
    }

    protected void saveCountries(List<Country> countries) {
        outer.getCountryDao().insertCountries(countries);
    }

    protected boolean shouldFetch(List<Country> countries) {
        // For example, a stored list of 3 countries returns false, while an empty list or null
        // returns true.
        return countries == null || countries.isEmpty();
    }

    @Override
    public LiveData<List<Country>> loadFromDb() {
        return outer.getCountryDao().getAllCountries();
    }

    @Override
    public LiveData<NetworkResult<List<Country>>> createCall() {
        return outer.getApi().getCountries();
    }
}
