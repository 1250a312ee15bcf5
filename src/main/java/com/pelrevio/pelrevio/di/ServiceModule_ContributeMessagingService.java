/*
 * Registers MessagingService for injection on the Service side: a subcomponent targets it, and its
 * builder is bound as an injector factory for Service rather than for Fragment.
 */
package com.pelrevio.pelrevio.di;

import android.app.Service;

import com.pelrevio.pelrevio.service.MessagingService;

import dagger.android.AndroidInjector;

/**
 * Serviço de Messaging
 */
public abstract class ServiceModule_ContributeMessagingService {
  private ServiceModule_ContributeMessagingService() {}

  /**
   * The wildcard accepts a factory for any Service subclass.
   */
  abstract AndroidInjector.Factory<? extends Service> bindMessagingServiceInjectorFactory(
      MessagingServiceSubcomponent.Builder builder);

  public interface MessagingServiceSubcomponent
      extends AndroidInjector<MessagingService> {
    public abstract class Builder extends AndroidInjector.Builder<MessagingService> {}
  }
}
