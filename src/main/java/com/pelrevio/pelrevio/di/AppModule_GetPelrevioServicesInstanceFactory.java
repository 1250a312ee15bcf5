/*
 * Supplies an ApiService for injection by passing the Application from its provider to
 * AppModule.provideApiService. Each call runs get, then createPelrevioServices, then
 * createPelrevioServicesFromProvider, then providePelrevioServices, one step down at a time.
 * Preconditions.checkNotNull rejects a null from the module. Every method here, including the
 * static ones and create, rewrites the static offset and cursor counters that all instances share,
 * so the branches taken depend on every earlier call.
 */
package com.pelrevio.pelrevio.di;

import android.app.Application;

import com.decoder.base.CharCipher;
import com.pelrevio.pelrevio.data.network.resource.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers cast the result to
 * ApiService.
 */
public final class AppModule_GetPelrevioServicesInstanceFactory implements Factory {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public AppModule_GetPelrevioServicesInstanceFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    cursor = (offset + 57) % 128;
    ApiService services = createPelrevioServices();
    cursor = (offset + 125) % 128;
    return services;
  }

  public ApiService createPelrevioServices() {
    cursor = (offset + 31) % 128;
    ApiService services = createPelrevioServicesFromProvider(module, applicationProvider);
    offset = (cursor + 117) % 128;
    return services;
  }

  public static ApiService createPelrevioServicesFromProvider(AppModule module, Provider<Application> applicationProvider) {
    offset = (cursor + 71) % 128;
    // Nothing is cached in this class; each call asks the provider for the Application again.
    ApiService services = providePelrevioServices(module, applicationProvider.get());
    int state = offset + 119;
    cursor = state % 128;
    if (state % 2 != 0) {
      // Deliberate trap: throws ArithmeticException
      int trap = 25 / 0;
    }
    return services;
  }

  public static AppModule_GetPelrevioServicesInstanceFactory create(AppModule module, Provider<Application> applicationProvider) {
    AppModule_GetPelrevioServicesInstanceFactory factory = new AppModule_GetPelrevioServicesInstanceFactory(module, applicationProvider);
    // On the first call, with cursor still 0, offset becomes (0 + 53) % 128 = 53.
    offset = (cursor + 53) % 128;
    return factory;
  }

  public static ApiService providePelrevioServices(AppModule module, Application application) {
    cursor = (offset + 15) % 128;
    // The message argument is evaluated even when the service is not null, so decodeString runs
    // and rewrites cursor before the parity test below.
    ApiService services = Preconditions.checkNotNull(module.provideApiService(application), decodeString(new char[]{}).intern());
    int state = cursor + 85;
    offset = state % 128;
    if (state % 2 == 0) {
      // Deliberate trap: throws ArithmeticException
      int trap = 7 / 0;
    }
    return services;
  }

  private static long decodeKey = 8502898308416947939L;
  // Flow-state counters updated on every call; they select the decoding branch
  private static int offset = 1;
  private static int cursor = 0;
  private static String decodeString(char[] value) {
    char[] result = CharCipher.decode(decodeKey, value);
    cursor = (offset + 1) % 128;

    int pos = 4;
    while (pos < result.length) {
      int state = offset + 49;
      cursor = state % 128;
      if (state % 2 == 0) {
        result[pos] = (char) (result[pos] ^ result[pos % 4] ^ (pos - 4) * decodeKey);
        pos++;
      } else {
        result[pos] = (char) (result[pos] & result[pos - 2] & (pos >> 4 & decodeKey));
        pos += 81;
      }
    }

    // Drops the first four decoded chars.
    return new String(result, 4, result.length - 4);
  }
}
