/*
 * Builds PlansViewModel objects from six stored repository providers. get and the instance
 * newInstance both delegate to the static newInstance, which resolves all six and passes them to
 * the constructor in a fixed order: profile, location, credit-card, station, bike-system, plan.
 * Every call produces a new view model.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlansViewModelFactory implements Factory {
  /**
   * The field named planRepository holds the ProfileRepository provider. The PlanRepository
   * provider is kept in auxRepository, so use types rather than names when wiring.
   */
  private final Provider<ProfileRepository> planRepository;

  private final Provider<LocationRepository> addressRepository;

  private final Provider<CreditCardRepository> configRepository;

  private final Provider<StationRepository> stationRepository;

  private final Provider<BikeSystemRepository> systemRepository;

  private final Provider<PlanRepository> auxRepository;

  /**
   * The parameter order must match create and both newInstance methods. All six parameters are
   * distinct repository types, so a swapped pair would fail to compile rather than be silently
   * mixed up.
   */
  public PlansViewModelFactory(Provider<ProfileRepository> planRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository,
      Provider<StationRepository> stationRepository,
      Provider<BikeSystemRepository> systemRepository,
      Provider<PlanRepository> auxRepository) {
    this.planRepository = planRepository;
    this.addressRepository = addressRepository;
    this.configRepository = configRepository;
    this.stationRepository = stationRepository;
    this.systemRepository = systemRepository;
    this.auxRepository = auxRepository;
  }

  /**
   * Each call resolves all six providers, so six get calls run per view model.
   */
  @Override
  public Object get() {
    return newInstance(planRepository, addressRepository, configRepository, stationRepository, systemRepository, auxRepository);
  }

  public static PlansViewModelFactory create(Provider<ProfileRepository> planRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository,
      Provider<StationRepository> stationRepository,
      Provider<BikeSystemRepository> systemRepository,
      Provider<PlanRepository> auxRepository) {
    return new PlansViewModelFactory(planRepository, addressRepository, configRepository, stationRepository, systemRepository, auxRepository);
  }

  public PlansViewModel newInstance() {
    return newInstance(planRepository, addressRepository, configRepository, stationRepository, systemRepository, auxRepository);
  }

  public static PlansViewModel newInstance(Provider<ProfileRepository> planRepository,
      Provider<LocationRepository> addressRepository,
      Provider<CreditCardRepository> configRepository,
      Provider<StationRepository> stationRepository,
      Provider<BikeSystemRepository> systemRepository,
      Provider<PlanRepository> auxRepository) {
    // The providers are resolved left to right. If one of them throws, no view model is created
    // and the later providers are not asked.
    return new PlansViewModel(planRepository.get(), addressRepository.get(), configRepository.get(), stationRepository.get(), systemRepository.get(), auxRepository.get());
  }
}
