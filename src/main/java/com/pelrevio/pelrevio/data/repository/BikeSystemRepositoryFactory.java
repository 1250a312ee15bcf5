/*
 * Dagger factory for BikeSystemRepository built from four providers: API service, bike-system DAO,
 * executors and preference store. get calls createStationRepository, which passes the stored
 * providers to the static newInstance. newInstance resolves each provider at that moment and calls
 * the constructor. Nothing is cached, so each get builds a new repository and asks every provider
 * again; any single-instance behaviour has to come from the providers or the component that holds
 * this factory.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Typed as Factory of BikeSystemRepository, so get returns the repository without a cast.
 */
public final class BikeSystemRepositoryFactory implements Factory<BikeSystemRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<BikeSystemDao> bikeSystemDaoProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * Only keeps the providers; resolving is deferred until get.
     */
    public BikeSystemRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<BikeSystemDao> bikeSystemDaoProvider,
                                    Provider<AppExecutors> appExecutorsProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.bikeSystemDaoProvider = bikeSystemDaoProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public BikeSystemRepository get() {
        return createStationRepository();
    }

    public BikeSystemRepository createStationRepository() {
        return newInstance(apiServiceProvider, bikeSystemDaoProvider, appExecutorsProvider, preferenceStoreProvider);
    }

    public static BikeSystemRepository newInstance(Provider<ApiService> apiServiceProvider,
                                                   Provider<BikeSystemDao> bikeSystemDaoProvider,
                                                   Provider<AppExecutors> appExecutorsProvider,
                                                   Provider<PreferenceStore> preferenceStoreProvider) {
        // Providers are resolved in the order api, DAO, executors, preferences, matching the
        // BikeSystemRepository constructor parameters.
        return new BikeSystemRepository(apiServiceProvider.get(), bikeSystemDaoProvider.get(),
                appExecutorsProvider.get(), preferenceStoreProvider.get());
    }

    public static BikeSystemRepositoryFactory create(Provider<ApiService> apiServiceProvider, Provider<BikeSystemDao> bikeSystemDaoProvider,
                                                  Provider<AppExecutors> appExecutorsProvider,
                                                  Provider<PreferenceStore> preferenceStoreProvider) {
        // Static entry point that wraps the same four providers in a new factory without resolving
        // any of them.
        return new BikeSystemRepositoryFactory(apiServiceProvider, bikeSystemDaoProvider, appExecutorsProvider, preferenceStoreProvider);
    }
}
