/*
 * Builds AddCreditCardViewModel instances for the Dagger graph from two providers, one for
 * credit-card data and one for bike-system data. The static create wraps the providers in a
 * factory. Both get and createViewModel route to the static newInstance, which takes one object
 * from each provider and passes them to the view model constructor in that order.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCreditCardViewModelFactory implements Factory {
  private final Provider<CreditCardRepository> paymentRepositoryProvider;

  private final Provider<BikeSystemRepository> systemRepositoryProvider;

  public AddCreditCardViewModelFactory(Provider<CreditCardRepository> paymentRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public AddCreditCardViewModel createViewModel() {
    // The stored providers are passed on unresolved, so each provider's get is called again on
    // every request. Whether the same repository comes back depends on the provider.
    return newInstance(paymentRepositoryProvider, systemRepositoryProvider);
  }

  public static AddCreditCardViewModel newInstance(
      Provider<CreditCardRepository> paymentRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider) {
    return new AddCreditCardViewModel(paymentRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static AddCreditCardViewModelFactory create(
      Provider<CreditCardRepository> paymentRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider) {
    return new AddCreditCardViewModelFactory(paymentRepositoryProvider, systemRepositoryProvider);
  }
}
