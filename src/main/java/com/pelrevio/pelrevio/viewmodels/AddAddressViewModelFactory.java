/*
 * Supplies AddAddressViewModel objects through the dagger Factory interface. The constructor
 * stores three repository providers. Each call to get or to the instance newInstance forwards them
 * to the static newInstance, which takes one repository from each provider and passes them to the
 * view model constructor in location, plan, credit-card order.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModelFactory implements Factory {
  private final Provider<LocationRepository> addressRepository;

  private final Provider<PlanRepository> auxRepository;

  private final Provider<CreditCardRepository> configRepository;

  public AddAddressViewModelFactory(Provider<LocationRepository> addressRepository,
      Provider<PlanRepository> auxRepository,
      Provider<CreditCardRepository> configRepository) {
    this.addressRepository = addressRepository;
    this.auxRepository = auxRepository;
    this.configRepository = configRepository;
  }

  /**
   * get is typed Object, so callers must cast the result. Each call builds a new
   * AddAddressViewModel and does not reuse an earlier one.
   */
  @Override
  public Object get() {
    return newInstance(addressRepository, auxRepository, configRepository);
  }

  public static AddAddressViewModelFactory create(Provider<LocationRepository> addressRepository,
      Provider<PlanRepository> auxRepository,
      Provider<CreditCardRepository> configRepository) {
    return new AddAddressViewModelFactory(addressRepository, auxRepository, configRepository);
  }

  public AddAddressViewModel newInstance() {
    return newInstance(addressRepository, auxRepository, configRepository);
  }

  public static AddAddressViewModel newInstance(Provider<LocationRepository> addressRepository,
      Provider<PlanRepository> auxRepository,
      Provider<CreditCardRepository> configRepository) {
    // get is called on each provider once per view model, in argument order. Whether the
    // repositories are shared between view models depends on what each provider returns, not on
    // this class.
    return new AddAddressViewModel(addressRepository.get(), auxRepository.get(), configRepository.get());
  }
}
