/*
 * Builds UnlockViewModel objects in two steps. The constructor receives only the
 * RentCodeRepository, and the PreferenceStore is then written into the new instance through
 * UnlockViewModelMembersInjector. get and the instance newInstance both route through the static
 * newInstance, so every view model from this factory gets both dependencies.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.RentCodeRepository;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockViewModelFactory implements Factory {
  private final Provider<RentCodeRepository> unlockRepository;

  /**
   * This PreferenceStore provider is not a constructor argument of UnlockViewModel. It is applied
   * by field assignment after construction.
   */
  private final Provider<PreferenceStore> connection;

  public UnlockViewModelFactory(Provider<RentCodeRepository> unlockRepository,
      Provider<PreferenceStore> connection) {
    this.unlockRepository = unlockRepository;
    this.connection = connection;
  }

  @Override
  public Object get() {
    return newInstance(unlockRepository, connection);
  }

  public static UnlockViewModelFactory create(
      Provider<RentCodeRepository> unlockRepository, Provider<PreferenceStore> connection) {
    return new UnlockViewModelFactory(unlockRepository, connection);
  }

  public UnlockViewModel newInstance() {
    return newInstance(unlockRepository, connection);
  }

  public static UnlockViewModel newInstance(
      Provider<RentCodeRepository> unlockRepository, Provider<PreferenceStore> con) {
    // The view model is constructed first and its PreferenceStore field is assigned afterwards.
    // Code in the UnlockViewModel constructor therefore cannot rely on the value from this
    // provider.
    UnlockViewModel instance = new UnlockViewModel(unlockRepository.get());
    UnlockViewModelMembersInjector.injectCon(instance, con.get());
    return instance;
  }
}
