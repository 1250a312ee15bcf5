/*
 * CreditCardRepository_Factory is a Dagger factory that builds CreditCardRepository from three
 * providers: the api, the card DAO and the executors. create only stores the providers, and
 * nothing is pulled from them at that point. Each get goes through createInstance, which reads
 * each provider once and passes the values to the repository's constructor. createInstance is
 * static, so code holding the same providers can build a repository without a factory instance.
 */
package com.pelrevio.pelrevio.data.repository;

import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import javax.inject.Provider;

public final class CreditCardRepository_Factory implements dagger.internal.Factory<CreditCardRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<UserCreditCardDao> localStoreProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public CreditCardRepository_Factory(
      Provider<ApiService> apiProvider, Provider<UserCreditCardDao> localStoreProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.apiProvider = apiProvider;
    this.localStoreProvider = localStoreProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public CreditCardRepository get() {
    // Every call builds a new CreditCardRepository from the providers' current values, with no
    // caching here.
    return createInstance(apiProvider, localStoreProvider, appExecutorsProvider);
  }

  public static CreditCardRepository createInstance(
      Provider<ApiService> apiProvider, Provider<UserCreditCardDao> localStoreProvider, Provider<AppExecutors> appExecutorsProvider) {
    // A null from any provider makes the repository's constructor fail its Kotlin null check.
    return new CreditCardRepository(apiProvider.get(), localStoreProvider.get(), appExecutorsProvider.get());
  }

  public static CreditCardRepository_Factory create(
      Provider<ApiService> apiProvider, Provider<UserCreditCardDao> localStoreProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new CreditCardRepository_Factory(apiProvider, localStoreProvider, appExecutorsProvider);
  }
}
