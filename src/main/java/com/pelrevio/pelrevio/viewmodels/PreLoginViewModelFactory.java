/*
 * Creates a new PreLoginViewModel on every get or newInstance call from a single stored
 * AuthRepository provider. It has the same shape as the login factory.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreLoginViewModelFactory implements Factory {
  private final Provider<AuthRepository> sessionRepository;

  public PreLoginViewModelFactory(Provider<AuthRepository> sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override
  public Object get() {
    return newInstance(sessionRepository);
  }

  public static PreLoginViewModelFactory create(Provider<AuthRepository> sessionRepository) {
    return new PreLoginViewModelFactory(sessionRepository);
  }

  public PreLoginViewModel newInstance() {
    return newInstance(sessionRepository);
  }

  public static PreLoginViewModel newInstance(Provider<AuthRepository> sessionRepository) {
    // The AuthRepository is obtained at construction time, not when this factory is built.
    return new PreLoginViewModel(sessionRepository.get());
  }
}
