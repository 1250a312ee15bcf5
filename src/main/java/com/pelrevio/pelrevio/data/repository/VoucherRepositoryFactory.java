/*
 * Builds VoucherRepository instances for Dagger from providers of the API service and the
 * executors, and resolves them only when a repository is requested. get goes through
 * createVoucherRepository to the static newInstance. create is the static way to obtain the
 * factory itself.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryFactory implements Factory<VoucherRepository>{
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<AppExecutors> utilsProvider;

  public VoucherRepositoryFactory(Provider<ApiService> apiServiceProvider,
                                  Provider<AppExecutors> utilsProvider){
    this.apiServiceProvider = apiServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override public VoucherRepository get() {
    return createVoucherRepository();
  }

  public VoucherRepository createVoucherRepository() {
    return newInstance(apiServiceProvider, utilsProvider);
  }

  /**
   * Resolves both providers and constructs a new repository on each call. The argument order must
   * match the VoucherRepository constructor.
   */
  public static VoucherRepository newInstance(Provider<ApiService> apiServiceProvider,
                                              Provider<AppExecutors> utilsProvider) {
    return new VoucherRepository(apiServiceProvider.get(), utilsProvider.get());
  }

  public static VoucherRepositoryFactory create(
          Provider<ApiService> apiServiceProvider,
          Provider<AppExecutors> utilsProvider) {
    return new VoucherRepositoryFactory(apiServiceProvider, utilsProvider);
  }
}
