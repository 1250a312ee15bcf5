/*
 * A Dagger Factory that returns a new AppExecutors on every get() call, while create() always
 * hands out the same stateless factory instance.
 */
package com.pelrevio.pelrevio.utilities;

import dagger.internal.Factory;

public final class DefaultValueFactory implements Factory<AppExecutors> {
  private static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public AppExecutors provideInstance() {
    return newValue();
  }

  public static AppExecutors newValue() {
    return new AppExecutors();
  }

  public static DefaultValueFactory create() {
    return INSTANCE;
  }
}
