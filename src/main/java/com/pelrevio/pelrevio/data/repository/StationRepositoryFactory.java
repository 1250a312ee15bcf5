package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StationRepository instances for Dagger from one Provider for each constructor argument:
 * the API service, the station DAO and the executors. No provider is resolved until a repository
 * is requested. create wraps the providers in a factory, and get passes them to the static
 * provideService, which resolves them and calls the constructor.
 */
public final class StationRepositoryFactory implements Factory<StationRepository> {
  private final Provider<ApiService> networkProvider;

  private final Provider<StationDao> stationDaoProvider;

  private final Provider<AppExecutors> utilsProvider;

  public StationRepositoryFactory(Provider<ApiService> networkProvider, Provider<StationDao> stationDaoProvider,
      Provider<AppExecutors> utilsProvider) {
    this.networkProvider = networkProvider;
    this.stationDaoProvider = stationDaoProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Each call constructs a new StationRepository; sharing one instance is left to whatever wraps
   * this factory.
   */
  @Override
  public StationRepository get() {
    return provideService(networkProvider, stationDaoProvider, utilsProvider);
  }

  public static StationRepositoryFactory create(Provider<ApiService> networkProvider,
      Provider<StationDao> stationDaoProvider, Provider<AppExecutors> utilsProvider) {
    return new StationRepositoryFactory(networkProvider, stationDaoProvider, utilsProvider);
  }

  public static StationRepository provideService(Provider<ApiService> networkProvider,
      Provider<StationDao> stationDaoProvider, Provider<AppExecutors> utilsProvider) {
    // Providers are resolved in the constructor's argument order: API service, DAO, then
    // executors.
    return new StationRepository(networkProvider.get(), stationDaoProvider.get(),
        utilsProvider.get());
  }
}
