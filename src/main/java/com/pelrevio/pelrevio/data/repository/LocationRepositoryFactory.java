/*
 * Dagger factory for LocationRepository built from five providers: API service, country DAO,
 * address DAO, country-state DAO and executors. get calls createTripRepository, which passes the
 * stored providers to the static newInstance. newInstance resolves each provider once and calls
 * the constructor, so every get builds a new repository and asks every provider again. create is
 * the static way to build the factory itself and resolves nothing.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Typed as Factory of LocationRepository, so get returns the repository directly.
 */
public final class LocationRepositoryFactory implements Factory<LocationRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<CountryDao> countryDaoProvider;
    private final Provider<AddressDao> addressDaoProvider;
    private final Provider<CountryStateDao> countryStateDaoProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Only keeps the providers; no DAO or service is obtained until get runs.
     */
    public LocationRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<CountryDao> countryDaoProvider,
                                 Provider<AddressDao> addressDaoProvider, Provider<CountryStateDao> countryStateDaoProvider,
                                 Provider<AppExecutors> appExecutorsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.countryDaoProvider = countryDaoProvider;
        this.addressDaoProvider = addressDaoProvider;
        this.countryStateDaoProvider = countryStateDaoProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public LocationRepository get() {
        // Delegates through createTripRepository, so both paths build the repository the same way.
        return createTripRepository();
    }

    public LocationRepository createTripRepository() {
        return newInstance(apiServiceProvider, countryDaoProvider, addressDaoProvider, countryStateDaoProvider, appExecutorsProvider);
    }

    public static LocationRepository newInstance(Provider<ApiService> apiServiceProvider,
                                                 Provider<CountryDao> countryDaoProvider,
                                                 Provider<AddressDao> addressDaoProvider,
                                                 Provider<CountryStateDao> countryStateDaoProvider,
                                                 Provider<AppExecutors> appExecutorsProvider) {
        // Providers are resolved in the order api, country DAO, address DAO, country-state DAO,
        // executors, matching the LocationRepository constructor parameters.
        return new LocationRepository(apiServiceProvider.get(), countryDaoProvider.get(), addressDaoProvider.get(),
                countryStateDaoProvider.get(), appExecutorsProvider.get());
    }

    public static LocationRepositoryFactory create(Provider<ApiService> apiServiceProvider, Provider<CountryDao> countryDaoProvider,
                                               Provider<AddressDao> addressDaoProvider, Provider<CountryStateDao> countryStateDaoProvider,
                                               Provider<AppExecutors> appExecutorsProvider) {
        // Wraps the five providers in a new factory; each later get on it resolves them again.
        return new LocationRepositoryFactory(apiServiceProvider, countryDaoProvider, addressDaoProvider, countryStateDaoProvider, appExecutorsProvider);
    }
}
