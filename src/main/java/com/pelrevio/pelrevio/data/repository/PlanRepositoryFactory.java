/*
 * Builds a PlanRepository for Dagger from four providers, for the API service, the plan DAO, the
 * executors and the profile repository. get() hands the stored providers to the static
 * providePlanRepository. That method resolves each one and passes the results to the
 * PlanRepository constructor. Nothing is cached here, so every get() call creates a new
 * PlanRepository.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanRepositoryFactory implements Factory<PlanRepository> {
  /**
   * Providers are kept rather than resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<ApiService> networkProvider;

  private final Provider<PlanDao> localProvider;

  private final Provider<AppExecutors> utilsProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public PlanRepositoryFactory(Provider<ApiService> networkProvider, Provider<PlanDao> localProvider,
      Provider<AppExecutors> utilsProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.localProvider = localProvider;
    this.utilsProvider = utilsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public PlanRepository get() {
    return providePlanRepository(networkProvider, localProvider, utilsProvider,
        profileRepositoryProvider);
  }

  /**
   * Static alternative to the constructor that takes the same four providers and only wraps them.
   */
  public static PlanRepositoryFactory create(Provider<ApiService> networkProvider,
      Provider<PlanDao> localProvider, Provider<AppExecutors> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new PlanRepositoryFactory(networkProvider, localProvider, utilsProvider,
        profileRepositoryProvider);
  }

  /**
   * Calls get() once on each provider per invocation, in the order network, local, utils, profile.
   * Whatever each provider returns, new or shared, goes straight into the constructor.
   */
  public static PlanRepository providePlanRepository(Provider<ApiService> networkProvider,
      Provider<PlanDao> localProvider, Provider<AppExecutors> utilsProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new PlanRepository(networkProvider.get(), localProvider.get(), utilsProvider.get(),
        profileRepositoryProvider.get());
  }
}
