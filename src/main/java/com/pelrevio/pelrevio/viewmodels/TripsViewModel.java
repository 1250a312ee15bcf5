/*
 * Gives the UI the user's trips as LiveData wrapped in ValueHolder, taken straight from
 * TripRepository.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.TripRepository;

import java.util.List;

import javax.inject.Inject;

public final class TripsViewModel extends ViewModel {
  private final TripRepository tripRepository;

  @Inject
  public TripsViewModel(TripRepository tripRepository) {
    super();
    this.tripRepository = tripRepository;
  }

  /**
   * Each call invokes loadTrips again; this class stores no LiveData between calls.
   */
  public final LiveData<ValueHolder<List<Trip>>> getTrips() {
    return this.tripRepository.loadTrips();
  }
}
