/*
 * Creates a new SettingsViewModel on each get or newInstance call, passing the SettingsRepository
 * currently returned by the stored provider.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory {
  private final Provider<SettingsRepository> settingsRepository;

  public SettingsViewModelFactory(Provider<SettingsRepository> settingsRepository) {
    this.settingsRepository = settingsRepository;
  }

  @Override
  public Object get() {
    return newInstance(settingsRepository);
  }

  public static SettingsViewModelFactory create(
      Provider<SettingsRepository> settingsRepository) {
    return new SettingsViewModelFactory(settingsRepository);
  }

  public SettingsViewModel newInstance() {
    return newInstance(settingsRepository);
  }

  public static SettingsViewModel newInstance(
      Provider<SettingsRepository> settingsRepository) {
    // With a single dependency, the provider's result is passed straight to the view model
    // constructor.
    return new SettingsViewModel(settingsRepository.get());
  }
}
