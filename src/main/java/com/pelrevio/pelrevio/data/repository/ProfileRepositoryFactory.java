/*
 * Dagger factory for ProfileRepository built from four providers: API service, profile DAO,
 * user-plans-status DAO and executors. get passes the stored providers to the static
 * provideRepository, which resolves each one and calls the constructor, so every get builds a new
 * repository. create wraps providers in a new factory without resolving them.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ApiService> networkProvider;

  private final Provider<ProfileDao> dataProvider;

  private final Provider<UserPlansStatusDao> localProvider;

  private final Provider<AppExecutors> utilsProvider;

  public ProfileRepositoryFactory(Provider<ApiService> networkProvider,
      Provider<ProfileDao> dataProvider, Provider<UserPlansStatusDao> localProvider,
      Provider<AppExecutors> utilsProvider) {
    this.networkProvider = networkProvider;
    this.dataProvider = dataProvider;
    this.localProvider = localProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ProfileRepository get() {
    // Resolves the providers afresh on every call, so no repository instance is shared through
    // this factory.
    return provideRepository(networkProvider, dataProvider, localProvider, utilsProvider);
  }

  public static ProfileRepositoryFactory create(Provider<ApiService> networkProvider,
      Provider<ProfileDao> dataProvider, Provider<UserPlansStatusDao> localProvider,
      Provider<AppExecutors> utilsProvider) {
    return new ProfileRepositoryFactory(networkProvider, dataProvider, localProvider, utilsProvider);
  }

  public static ProfileRepository provideRepository(Provider<ApiService> networkProvider,
      Provider<ProfileDao> dataProvider, Provider<UserPlansStatusDao> localProvider,
      Provider<AppExecutors> utilsProvider) {
    // Argument order is api, profile DAO, user-plans-status DAO, executors, matching the
    // ProfileRepository constructor parameters.
    return new ProfileRepository(networkProvider.get(), dataProvider.get(), localProvider.get(),
        utilsProvider.get());
  }
}
