package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import javax.inject.Provider;

/**
 * Supplies SettingsRepository instances to the injection graph from three providers: the
 * ApiService, the AppExecutors and the SettingsDataSource. get and createInstance both end in the
 * static newInstance, which calls each provider's get once, in that order, and passes the three
 * results to the constructor. Every call therefore builds a new repository, and sharing one
 * instance is left to a wrapper such as DoubleCheck. create only stores the providers.
 */
public final class SettingsRepositoryFactory implements dagger.internal.Factory {
    private final Provider<ApiService> apiProvider;
    private final Provider<AppExecutors> utilsProvider;
    private final Provider<SettingsDataSource> dataProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public SettingsRepositoryFactory(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<SettingsDataSource> provider3) {
        this.apiProvider = provider;
        this.utilsProvider = provider2;
        this.dataProvider = provider3;
    }

    public SettingsRepository createInstance() {
        return newInstance(this.apiProvider, this.utilsProvider, this.dataProvider);
    }

    public static SettingsRepository newInstance(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<SettingsDataSource> provider3) {
        return new SettingsRepository(provider.get(), provider2.get(), provider3.get());
    }

    public static SettingsRepositoryFactory create(Provider<ApiService> provider, Provider<AppExecutors> provider2, Provider<SettingsDataSource> provider3) {
        return new SettingsRepositoryFactory(provider, provider2, provider3);
    }
}
