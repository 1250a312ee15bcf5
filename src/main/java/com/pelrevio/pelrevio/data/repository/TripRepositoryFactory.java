/*
 * Supplies TripRepository instances for Dagger from three providers, for the API service, the trip
 * DAO and the executors. get delegates to createInstance, which hands the stored providers to the
 * static newInstance. newInstance resolves each provider and calls the repository constructor.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import javax.inject.Provider;

public final class TripRepositoryFactory implements dagger.internal.Factory {
    private final Provider<ApiService> apiProvider;
    private final Provider<TripDao> repoProvider;
    private final Provider<AppExecutors> utilsProvider;

    /**
     * Because Factory is used here as a raw type, get returns Object, so callers must cast the
     * result to TripRepository.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public TripRepositoryFactory(Provider<ApiService> provider, Provider<TripDao> provider2, Provider<AppExecutors> provider3) {
        this.apiProvider = provider;
        this.repoProvider = provider2;
        this.utilsProvider = provider3;
    }

    public TripRepository createInstance() {
        return newInstance(this.apiProvider, this.repoProvider, this.utilsProvider);
    }

    /**
     * Builds a new repository on every call; no instance is kept here.
     */
    public static TripRepository newInstance(Provider<ApiService> provider, Provider<TripDao> provider2, Provider<AppExecutors> provider3) {
        return new TripRepository(provider.get(), provider2.get(), provider3.get());
    }

    public static TripRepositoryFactory create(Provider<ApiService> provider, Provider<TripDao> provider2, Provider<AppExecutors> provider3) {
        return new TripRepositoryFactory(provider, provider2, provider3);
    }
}
