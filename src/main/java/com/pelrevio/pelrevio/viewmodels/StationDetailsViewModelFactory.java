/*
 * Builds StationDetailsViewModel objects from a ProfileRepository provider and a StationRepository
 * provider. Both are resolved afresh by the static newInstance on every get or instance
 * newInstance call, so each call returns a new view model.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StationDetailsViewModelFactory implements Factory {
  /**
   * This field holds the ProfileRepository provider, which becomes the first constructor argument.
   */
  private final Provider<ProfileRepository> planRepository;

  private final Provider<StationRepository> stationRepository;

  public StationDetailsViewModelFactory(Provider<ProfileRepository> planRepository,
      Provider<StationRepository> stationRepository) {
    this.planRepository = planRepository;
    this.stationRepository = stationRepository;
  }

  @Override
  public Object get() {
    return newInstance(planRepository, stationRepository);
  }

  public static StationDetailsViewModelFactory create(Provider<ProfileRepository> planRepository,
      Provider<StationRepository> stationRepository) {
    return new StationDetailsViewModelFactory(planRepository, stationRepository);
  }

  public StationDetailsViewModel newInstance() {
    return newInstance(planRepository, stationRepository);
  }

  public static StationDetailsViewModel newInstance(Provider<ProfileRepository> planRepository,
      Provider<StationRepository> stationRepository) {
    // The profile repository is resolved before the station repository, and both go to the
    // constructor in that order.
    return new StationDetailsViewModel(planRepository.get(), stationRepository.get());
  }
}
