/*
 * Supplies the AppDatabase to dependency injection. get calls provideDatabase, which passes the
 * stored module and application provider to the static provideDatabaseFrom. That method fetches
 * the Application and hands it to buildDatabase, where AppModule.provideDatabase builds the
 * instance and Preconditions.checkNotNull rejects a null result. The static counters cursor and
 * rotation are rewritten on each call as a sum taken modulo 128, so their values depend on the
 * order of calls across every instance. create is the static way to build a factory from a module
 * and a provider.
 */
package com.pelrevio.pelrevio.di;

import android.app.Application;

import com.pelrevio.pelrevio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the AppDatabase provider.
 */
public final class AppModule_ProvideDbFactory implements Factory {
  /**
   * Shared by all instances: a method reads one counter, adds a constant and stores the sum modulo
   * 128, e.g. rotation 1 plus 79 gives 80, so cursor becomes 80.
   */
  private static int cursor = 0;
  private static int rotation = 1;
  /**
   * Mixed into every decoded character by decodeString through XOR.
   */
  private static long decodeKey = -3403265019802031976L;
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    int i = rotation + 79;
    cursor = i % 128;
    AppDatabase appDatabase;
    if (i % 2 != 0) {
      appDatabase = provideDatabase();
      Object obj = null;
      obj.hashCode();
    } else {
      appDatabase = provideDatabase();
    }
    i = rotation + 77;
    cursor = i % 128;
    if (i % 2 != 0) {
      int i2 = 15 / 0;
    }
    return appDatabase;
  }

  public AppDatabase provideDatabase() {
    int i = rotation + 27;
    cursor = i % 128;
    AppDatabase result;
    if (i % 2 != 0) {}
    // The static method does the work, so the instance path and the static path build the database
    // the same way.
    result = provideDatabaseFrom(module, applicationProvider);
    i = cursor + 25;
    rotation = i % 128;
    if (i % 2 == 0) {}
    return result;
  }

  public static AppDatabase provideDatabaseFrom(
      AppModule instance, Provider<Application> applicationProvider) {
    int i = rotation + 37;
    cursor = i % 128;
    AppDatabase result;
    if (i % 2 != 0) {
      // The provider is asked for its Application on every call, not once at construction.
      result = buildDatabase(instance, applicationProvider.get());
    } else {
      result = buildDatabase(instance, applicationProvider.get());
    }
    i = rotation + 23;
    cursor = i % 128;
    if (i % 2 != 0) {
      result = null;
      result.hashCode();
    }
    return result;
  }

  public static AppModule_ProvideDbFactory create(AppModule module, Provider<Application> applicationProvider) {
    AppModule_ProvideDbFactory provideDbFactory = new AppModule_ProvideDbFactory(module, applicationProvider);
    int i = cursor + 11;
    rotation = i % 128;
    if (i % 2 == 0) {
      Object[] objects = null;
      int length = objects.length;
    }
    return provideDbFactory;
  }

  public static AppDatabase buildDatabase(AppModule instance, Application application) {
    int i = rotation + 31;
    cursor = i % 128;
    AppDatabase database;
    if (i % 2 != 0) {
      // A null from the module stops here with an exception whose message comes from decodeString.
      database = Preconditions.checkNotNull(instance.provideDatabase(application), decodeString(new char[]{}).intern());
      int i2 = 76 / 0;
    } else {
      database = Preconditions.checkNotNull(instance.provideDatabase(application), decodeString(new char[]{}).intern());
    }
    i = cursor + 65;
    rotation = i % 128;
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return database;
  }

  private static String decodeString(char[] string) {
    int i = rotation + 5;
    cursor = i % 128;
    char c;
    char[] chars;
    if (i % 2 != 0) {
      c = string[0];
      chars = new char[string.length + 1];
    } else {
      c = string[0];
      chars = new char[string.length - 1];
    }
    // Each character after the first is XOR-ed with its position times the first one and the key.
    for (i = 1; i < string.length; i++) {
      // The XOR result is a long, and the char cast keeps its low 16 bits; e.g. for i = 2 the mask
      // is 2 * c combined with the low 16 bits of decodeKey.
      chars[i - 1] = (char) (string[i] ^ (i * c) ^ decodeKey);
    }
    String result = new String(chars);
    i = cursor + 117;
    rotation = i % 128;
    return result;
  }
}
