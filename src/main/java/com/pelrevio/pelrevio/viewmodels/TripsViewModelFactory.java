/*
 * Creates a new TripsViewModel on every get or newInstance call from the TripRepository returned
 * by the stored provider.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripsViewModelFactory implements Factory {
  private final Provider<TripRepository> tripRepository;

  public TripsViewModelFactory(Provider<TripRepository> tripRepository) {
    this.tripRepository = tripRepository;
  }

  @Override
  public Object get() {
    return newInstance(tripRepository);
  }

  public static TripsViewModelFactory create(Provider<TripRepository> tripRepository) {
    return new TripsViewModelFactory(tripRepository);
  }

  public TripsViewModel newInstance() {
    return newInstance(tripRepository);
  }

  public static TripsViewModel newInstance(Provider<TripRepository> tripRepository) {
    // The repository is fetched from the provider at the moment the view model is created.
    return new TripsViewModel(tripRepository.get());
  }
}
