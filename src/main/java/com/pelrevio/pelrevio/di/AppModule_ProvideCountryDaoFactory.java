/*
 * Supplies a CountryDao to Dagger's graph from AppModule, using an AppDatabase from an injected
 * Provider. get() delegates to the instance provideCountryDao(), and that delegates to the static
 * provideCountryDao(module, provider). The static method fetches the database and calls
 * proxyProvideCountryDao, which null-checks the module's result. The check's message is built by
 * decryptString, and static counters shared by all instances change on every step.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCountryDaoFactory implements Factory {
  // Counters that steer the branches below.
  private static int sequenceB = 0;

  private static int sequenceA = 1;

  /**
   * Subtracted from every character in decryptString after the offset is added.
   */
  private static int key = 59;

  private final AppModule module;

  private final Provider<AppDatabase> provider;

  public AppModule_ProvideCountryDaoFactory(AppModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = sequenceA + 105;
    sequenceB = i % 128;
    CountryDao dao = provideCountryDao();
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return dao;
  }

  public CountryDao provideCountryDao() {
    int i = sequenceA + 83;
    sequenceB = i % 128;
    CountryDao dao = provideCountryDao(module, provider);
    int i2 = sequenceA + 89;
    sequenceB = i2 % 128;
    return dao;
  }

  public static CountryDao provideCountryDao(AppModule module, Provider<AppDatabase> provider) {
    int i = sequenceB + 89;
    sequenceA = i % 128;
    // Fetches a database from the provider on each call rather than reusing one.
    CountryDao dao = proxyProvideCountryDao(module, provider.get());
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    int i2 = sequenceA + 37;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      // Deliberately throws.
      int unused = 88 / 0;
    }
    return dao;
  }

  public static AppModule_ProvideCountryDaoFactory create(AppModule module,
      Provider<AppDatabase> provider) {
    AppModule_ProvideCountryDaoFactory factory = new AppModule_ProvideCountryDaoFactory(module, provider);
    int i = sequenceA + 79;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return factory;
  }

  public static CountryDao proxyProvideCountryDao(AppModule instance, AppDatabase database) {
    int i = sequenceB + 123;
    sequenceA = i % 128;
    CountryDao dao;
    // The counter's parity chooses between two parameter sets for the null-check message.
    if (i % 2 != 0) {
      dao = Preconditions.checkNotNull(instance.provideCountryDao(database),
          decryptString(23, 56, 153, new char[]{}, false).intern());
    } else {
      dao = Preconditions.checkNotNull(instance.provideCountryDao(database),
          decryptString(101, 113, 9221, new char[]{}, false).intern());
    }
    int i2 = sequenceB + 11;
    sequenceA = i2 % 128;
    return dao;
  }

  // Decodes a string by shifting, rotating and optionally reversing the characters.
  private static String decryptString(int rotation, int length, int offset, char[] content, boolean reverse) {
    char[] chars = new char[length];
    // Each character gets offset minus key added. For offset 153 and key 59, that is a net shift
    // of +94. The content array needs at least length entries.
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (content[i] + offset);
      chars[i] = (char) (chars[i] - key);
    }
    if (rotation > 0) {
      int i2 = sequenceB + 95;
      sequenceA = i2 % 128;
      char[] chars2 = new char[length];
      System.arraycopy(chars, 0, chars2, 0, length);
      // Rotates left by rotation places. Length 5 with rotation 2 turns abcde into cdeab. The
      // rotation must lie between 1 and length.
      System.arraycopy(chars2, 0, chars, length - rotation, rotation);
      System.arraycopy(chars2, rotation, chars, 0, length - rotation);
      int i3 = sequenceB + 113;
      sequenceA = i3 % 128;
    }
    if (reverse) {
      int i2 = sequenceB + 75;
      sequenceA = i2 % 128;
      char[] chars2 = new char[length];
      // Writes the characters in reverse order when the flag is set. This happens after the
      // rotation.
      for (int i = 0; i < length; i++) {
        chars2[i] = chars[length - i - 1];
      }
      chars = chars2;
    }
    return new String(chars);
  }

}
