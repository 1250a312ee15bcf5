/*
 * Dagger factory for NetworkRepository built from four providers: API service, executors,
 * preference store and push-token manager. get calls createUserRepository, which hands the stored
 * providers to the static newInstance. newInstance resolves each provider and calls the
 * constructor, so every get makes a new repository. create builds the factory without resolving
 * anything.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  /**
   * Only stores the providers; resolving is deferred until get.
   */
  public NetworkRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  @Override
  public NetworkRepository get() {
    // Delegates through createUserRepository, so both paths build the repository the same way.
    return createUserRepository();
  }

  public NetworkRepository createUserRepository() {
    return newInstance(apiServiceProvider, appExecutorsProvider, preferenceStoreProvider, pushTokenManagerProvider);
  }

  public static NetworkRepository newInstance(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    // Providers are resolved in the order api, executors, preferences, push-token manager,
    // matching the NetworkRepository constructor parameters.
    return new NetworkRepository(apiServiceProvider.get(), appExecutorsProvider.get(), preferenceStoreProvider.get(), pushTokenManagerProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<ApiService> apiServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PushTokenManager> pushTokenManagerProvider) {
    // Static entry point returning a new factory around the four given providers.
    return new NetworkRepositoryFactory(apiServiceProvider, appExecutorsProvider, preferenceStoreProvider, pushTokenManagerProvider);
  }
}
