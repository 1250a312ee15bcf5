/*
 * Builds a new LoginViewModel on every get or newInstance call, passing the AuthRepository that
 * the stored provider returns at that time.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory {
  private final Provider<AuthRepository> sessionRepository;

  public LoginViewModelFactory(Provider<AuthRepository> sessionRepository) {
    this.sessionRepository = sessionRepository;
  }

  @Override
  public Object get() {
    return newInstance(sessionRepository);
  }

  public static LoginViewModelFactory create(Provider<AuthRepository> sessionRepository) {
    return new LoginViewModelFactory(sessionRepository);
  }

  public LoginViewModel newInstance() {
    return newInstance(sessionRepository);
  }

  public static LoginViewModel newInstance(Provider<AuthRepository> sessionRepository) {
    // Only one repository is needed, so the provider's get result goes straight into the
    // constructor.
    return new LoginViewModel(sessionRepository.get());
  }
}
