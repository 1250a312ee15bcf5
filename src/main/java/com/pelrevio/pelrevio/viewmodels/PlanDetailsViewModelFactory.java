/*
 * Builds PlanDetailsViewModel objects from two stored providers, a CreditCardRepository and a
 * LocationRepository. get and the instance newInstance both delegate to the static newInstance,
 * which resolves both providers and constructs a new view model on each call.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailsViewModelFactory implements Factory {
  private final Provider<CreditCardRepository> configRepository;

  private final Provider<LocationRepository> addressRepository;

  /**
   * Credit-card comes first and location second here, the reverse of the order used by the address
   * factory. A new caller must follow this class's order.
   */
  public PlanDetailsViewModelFactory(Provider<CreditCardRepository> configRepository,
      Provider<LocationRepository> addressRepository) {
    this.configRepository = configRepository;
    this.addressRepository = addressRepository;
  }

  @Override
  public Object get() {
    return newInstance(configRepository, addressRepository);
  }

  public static PlanDetailsViewModelFactory create(Provider<CreditCardRepository> configRepository,
      Provider<LocationRepository> addressRepository) {
    return new PlanDetailsViewModelFactory(configRepository, addressRepository);
  }

  public PlanDetailsViewModel newInstance() {
    return newInstance(configRepository, addressRepository);
  }

  public static PlanDetailsViewModel newInstance(Provider<CreditCardRepository> configRepository,
      Provider<LocationRepository> addressRepository) {
    // Both providers are resolved on every call, in the order credit-card then location.
    return new PlanDetailsViewModel(configRepository.get(), addressRepository.get());
  }
}
