/*
 * Supplies BuyPlansViewModel to the Dagger graph by holding three providers and calling each one
 * when a view model is requested. Both get and createViewModel delegate to the static newInstance,
 * which can also be used without a factory object. The static create is the other way to build the
 * factory itself.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPlansViewModelFactory implements Factory {
  private final Provider<PlanRepository> planRepositoryProvider;

  /**
   * Holds the LocationRepository provider, whose value becomes the view model's second constructor
   * argument.
   */
  private final Provider<LocationRepository> cardRepositoryProvider;

  private final Provider<CreditCardRepository> paymentRepositoryProvider;

  public BuyPlansViewModelFactory(Provider<PlanRepository> planRepositoryProvider,
      Provider<LocationRepository> cardRepositoryProvider,
      Provider<CreditCardRepository> paymentRepositoryProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public BuyPlansViewModel createViewModel() {
    // No view model is kept here, so every get or createViewModel call returns a newly constructed
    // BuyPlansViewModel.
    return newInstance(planRepositoryProvider, cardRepositoryProvider, paymentRepositoryProvider);
  }

  public static BuyPlansViewModel newInstance(Provider<PlanRepository> planRepositoryProvider,
      Provider<LocationRepository> cardRepositoryProvider,
      Provider<CreditCardRepository> paymentRepositoryProvider) {
    // Argument order must match the constructor: plan repository, then location repository, then
    // credit-card repository.
    return new BuyPlansViewModel(planRepositoryProvider.get(), cardRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static BuyPlansViewModelFactory create(Provider<PlanRepository> planRepositoryProvider,
      Provider<LocationRepository> cardRepositoryProvider,
      Provider<CreditCardRepository> paymentRepositoryProvider) {
    return new BuyPlansViewModelFactory(planRepositoryProvider, cardRepositoryProvider, paymentRepositoryProvider);
  }
}
