/*
 * Builds SignUpViewModel objects from three stored providers: network, auth and profile
 * repositories. get and the instance newInstance delegate to the static newInstance, which
 * resolves the providers in that order and constructs a new view model on each call.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.NetworkRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModelFactory implements Factory {
  /**
   * This field holds the NetworkRepository provider. It is the first constructor argument of
   * SignUpViewModel.
   */
  private final Provider<NetworkRepository> signUpRepository;

  private final Provider<AuthRepository> sessionRepository;

  /**
   * This field holds the ProfileRepository provider despite its name, and it is passed last.
   */
  private final Provider<ProfileRepository> planRepository;

  public SignUpViewModelFactory(Provider<NetworkRepository> signUpRepository,
      Provider<AuthRepository> sessionRepository, Provider<ProfileRepository> planRepository) {
    this.signUpRepository = signUpRepository;
    this.sessionRepository = sessionRepository;
    this.planRepository = planRepository;
  }

  @Override
  public Object get() {
    return newInstance(signUpRepository, sessionRepository, planRepository);
  }

  public static SignUpViewModelFactory create(Provider<NetworkRepository> signUpRepository,
      Provider<AuthRepository> sessionRepository, Provider<ProfileRepository> planRepository) {
    return new SignUpViewModelFactory(signUpRepository, sessionRepository, planRepository);
  }

  public SignUpViewModel newInstance() {
    return newInstance(signUpRepository, sessionRepository, planRepository);
  }

  public static SignUpViewModel newInstance(Provider<NetworkRepository> signUpRepository,
      Provider<AuthRepository> sessionRepository, Provider<ProfileRepository> planRepository) {
    // Each provider is asked once per view model, in network, auth, profile order.
    return new SignUpViewModel(signUpRepository.get(), sessionRepository.get(), planRepository.get());
  }
}
