/*
 * Builds a PushTokenManager for Dagger from an ApiService provider and a PreferenceStore provider.
 * get() passes both stored providers to the static providePushTokenManager. That method resolves
 * them and constructs a new manager on every call.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenManagerFactory implements Factory<PushTokenManager> {
  private final Provider<ApiService> networkProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public PushTokenManagerFactory(Provider<ApiService> networkProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.networkProvider = networkProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public PushTokenManager get() {
    return providePushTokenManager(networkProvider, preferenceStoreProvider);
  }

  /**
   * Static alternative to the constructor that only wraps the two providers.
   */
  public static PushTokenManagerFactory create(Provider<ApiService> networkProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new PushTokenManagerFactory(networkProvider, preferenceStoreProvider);
  }

  public static PushTokenManager providePushTokenManager(Provider<ApiService> networkProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    // The network provider is resolved before the preference store, once each per call.
    return new PushTokenManager(networkProvider.get(), preferenceStoreProvider.get());
  }
}
