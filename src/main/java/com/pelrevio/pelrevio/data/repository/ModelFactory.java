package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<RentCodeRepository> {
  private final Provider<ApiService> networkProvider;

  private final Provider<AppExecutors> utilsProvider;

  public ModelFactory(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    this.networkProvider = networkProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public RentCodeRepository get() {
    return provideModel(networkProvider, utilsProvider);
  }

  public static ModelFactory create(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    return new ModelFactory(networkProvider, utilsProvider);
  }

  public static RentCodeRepository provideModel(Provider<ApiService> networkProvider,
      Provider<AppExecutors> utilsProvider) {
    return new RentCodeRepository(networkProvider.get(), utilsProvider.get());
  }
}
