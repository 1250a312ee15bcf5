/*
 * Creates MapViewModel objects for the Dagger graph in two stages. First, five repositories go
 * into the constructor; then the PreferenceStore is handed to the finished instance through
 * MapViewModelMembersInjector. The six providers are stored by the constructor or by the static
 * create. Both get and createViewModel end in the static newInstance, so every path performs the
 * same two steps in the same order.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;
import com.pelrevio.pelrevio.data.repository.TripRepository;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModelFactory implements Factory {
  private final Provider<StationRepository> stationRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BikeSystemRepository> systemRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<AuthRepository> userRepositoryProvider;

  /**
   * Unlike the other five providers, this one is not passed to the MapViewModel constructor. It is
   * resolved only after construction.
   */
  private final Provider<PreferenceStore> sessionManagerProvider;

  public MapViewModelFactory(Provider<StationRepository> stationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> userRepositoryProvider,
      Provider<PreferenceStore> sessionManagerProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return createViewModel();
  }

  public MapViewModel createViewModel() {
    // Each call builds a separate MapViewModel and calls all six providers again; nothing is
    // cached in the factory.
    return newInstance(stationRepositoryProvider, profileRepositoryProvider, systemRepositoryProvider, tripRepositoryProvider, userRepositoryProvider, sessionManagerProvider);
  }

  public static MapViewModelFactory create(Provider<StationRepository> stationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> userRepositoryProvider,
      Provider<PreferenceStore> sessionManagerProvider) {
    return new MapViewModelFactory(stationRepositoryProvider, profileRepositoryProvider, systemRepositoryProvider, tripRepositoryProvider, userRepositoryProvider, sessionManagerProvider);
  }

  public static MapViewModel newInstance(Provider<StationRepository> stationRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BikeSystemRepository> systemRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<AuthRepository> userRepositoryProvider, Provider<PreferenceStore> sessionManagerProvider) {
    // The providers are resolved in station, profile, system, trip, auth order to match the
    // constructor parameters. The AuthRepository comes from the provider stored as
    // userRepositoryProvider.
    MapViewModel instance = new MapViewModel(stationRepositoryProvider.get(), profileRepositoryProvider.get(), systemRepositoryProvider.get(), tripRepositoryProvider.get(), userRepositoryProvider.get());
    // Members injection needs the instance, so it can only follow construction. The
    // PreferenceStore therefore reaches the view model after its constructor has finished, and
    // nothing the constructor runs receives it.
    MapViewModelMembersInjector.injectCon(instance, sessionManagerProvider.get());
    return instance;
  }
}
