/*
 * Dagger factory for RentCodeRepository built from an API-service provider and an executors
 * provider. get passes them to the static provideModel, which resolves both and builds a new
 * repository on each call.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentCodeRepositoryFactory implements Factory<RentCodeRepository> {
  private final Provider<ApiService> networkProvider;

  private final Provider<AppExecutors> utilsProvider;

  public RentCodeRepositoryFactory(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    this.networkProvider = networkProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RentCodeRepository get() {
    return provideModel(networkProvider, utilsProvider);
  }

  public static RentCodeRepositoryFactory create(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    return new RentCodeRepositoryFactory(networkProvider, utilsProvider);
  }

  public static RentCodeRepository provideModel(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    // Both providers are resolved at call time, in the order api then executors, matching the
    // constructor parameters.
    return new RentCodeRepository(networkProvider.get(), utilsProvider.get());
  }
}
