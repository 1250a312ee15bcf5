/*
 * Dagger factory that builds an AuthRepository from five providers: API service, executors,
 * preference store, database and push-token manager. get delegates to createInstance, which calls
 * the static newInstance. newInstance calls each provider's get, so every get on this factory
 * yields a new AuthRepository. create is the static way to build the factory itself.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * AuthRepository.
 */
public final class AuthRepositoryFactory implements dagger.internal.Factory {
    private final Provider<ApiService> apiProvider;
    private final Provider<AppExecutors> utilsProvider;
    private final Provider<PreferenceStore> sessionProvider;
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<PushTokenManager> tokenStoreProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public AuthRepositoryFactory(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<PreferenceStore> provider3, Provider<AppDatabase> provider4, Provider<PushTokenManager> provider5) {
        this.apiProvider = provider;
        this.utilsProvider = provider2;
        this.sessionProvider = provider3;
        this.databaseProvider = provider4;
        this.tokenStoreProvider = provider5;
    }

    public AuthRepository createInstance() {
        return newInstance(this.apiProvider, this.utilsProvider, this.sessionProvider, this.databaseProvider, this.tokenStoreProvider);
    }

    public static AuthRepository newInstance(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<PreferenceStore> provider3, Provider<AppDatabase> provider4, Provider<PushTokenManager> provider5) {
        // Providers are resolved in the order api, executors, preferences, database, token
        // manager, which must match the AuthRepository constructor parameters.
        return new AuthRepository(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    public static AuthRepositoryFactory create(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<PreferenceStore> provider3, Provider<AppDatabase> provider4, Provider<PushTokenManager> provider5) {
        return new AuthRepositoryFactory(provider, provider2, provider3, provider4, provider5);
    }
}
