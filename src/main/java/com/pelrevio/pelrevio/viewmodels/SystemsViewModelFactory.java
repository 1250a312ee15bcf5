/*
 * Builds SystemsViewModel objects from a BikeSystemRepository provider and a ProfileRepository
 * provider. get and the instance newInstance both call the static newInstance, which resolves both
 * providers and constructs a new view model every time.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemsViewModelFactory implements Factory {
  private final Provider<BikeSystemRepository> systemRepository;

  private final Provider<ProfileRepository> planRepository;

  /**
   * Bike-system comes first and profile second. This order is kept in create and in both
   * newInstance methods.
   */
  public SystemsViewModelFactory(Provider<BikeSystemRepository> systemRepository,
      Provider<ProfileRepository> planRepository) {
    this.systemRepository = systemRepository;
    this.planRepository = planRepository;
  }

  @Override
  public Object get() {
    return newInstance(systemRepository, planRepository);
  }

  public static SystemsViewModelFactory create(
      Provider<BikeSystemRepository> systemRepository, Provider<ProfileRepository> planRepository) {
    return new SystemsViewModelFactory(systemRepository, planRepository);
  }

  public SystemsViewModel newInstance() {
    return newInstance(systemRepository, planRepository);
  }

  public static SystemsViewModel newInstance(
      Provider<BikeSystemRepository> systemRepository, Provider<ProfileRepository> planRepository) {
    // Both providers are resolved per call, so repository sharing is decided entirely by the
    // providers.
    return new SystemsViewModel(systemRepository.get(), planRepository.get());
  }
}
