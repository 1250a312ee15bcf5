package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Country;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource2;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

public final class CountriesResource extends NetworkBoundResource2 {
    final LocationRepository outer;

    CountriesResource(LocationRepository repository, AppExecutors appExecutors) {
        super(appExecutors);
        outer = repository;
    }

    @Override
    public void onSuccess(Object result) {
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
        return countries == null || countries.isEmpty();
    }

    @Override
    public LiveData<List<Country>> createLiveData() {
        return outer.getCountryDao().getAllCountries();
    }

    @Override
    public LiveData<NetworkResult<List<Country>>> createApiLiveData() {
        return outer.getApi().getCountries();
    }
}
