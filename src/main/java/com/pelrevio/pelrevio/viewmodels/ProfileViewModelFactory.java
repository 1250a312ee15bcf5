/*
 * Builds ProfileViewModel objects from four stored providers: profile, auth, location and
 * credit-card repositories. get and the instance newInstance forward them to the static
 * newInstance, which resolves each provider once and constructs a new view model per call in that
 * same argument order.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory {
  /**
   * This field carries a ProfileRepository even though it is named after plans.
   */
  private final Provider<ProfileRepository> planRepository;

  private final Provider<AuthRepository> sessionRepository;

  private final Provider<LocationRepository> addressRepository;

  private final Provider<CreditCardRepository> configRepository;

  /**
   * The order profile, auth, location, credit-card is repeated in create and in both newInstance
   * methods. All four must change together.
   */
  public ProfileViewModelFactory(Provider<ProfileRepository> planRepository,
      Provider<AuthRepository> sessionRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository) {
    this.planRepository = planRepository;
    this.sessionRepository = sessionRepository;
    this.addressRepository = addressRepository;
    this.configRepository = configRepository;
  }

  @Override
  public Object get() {
    return newInstance(planRepository, sessionRepository, addressRepository, configRepository);
  }

  public static ProfileViewModelFactory create(Provider<ProfileRepository> planRepository,
      Provider<AuthRepository> sessionRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository) {
    return new ProfileViewModelFactory(planRepository, sessionRepository, addressRepository, configRepository);
  }

  public ProfileViewModel newInstance() {
    return newInstance(planRepository, sessionRepository, addressRepository, configRepository);
  }

  public static ProfileViewModel newInstance(Provider<ProfileRepository> planRepository,
      Provider<AuthRepository> sessionRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository) {
    // The providers are resolved in declaration order, and the results go directly to the
    // constructor without checks.
    return new ProfileViewModel(planRepository.get(), sessionRepository.get(), addressRepository.get(), configRepository.get());
  }
}
