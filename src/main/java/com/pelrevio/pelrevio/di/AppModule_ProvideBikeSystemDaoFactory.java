package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BikeSystemDao for the injection graph. get calls the instance provideBikeSystemDao,
 * which calls the static overload. That overload asks the AppDatabase provider for the database
 * and passes it, with the module, to proxyProvideBikeSystemDao. There the module builds the DAO
 * and Dagger's checkNotNull checks it, with a message from decryptString. Every method also
 * rewrites the static counters sequenceA and sequenceB, which all instances share.
 */
public final class AppModule_ProvideBikeSystemDaoFactory implements Factory {
  // Counters that steer the branches below.
  private static int sequenceA = 0;

  private static int sequenceB = 1;

  /**
   * Used only as an XOR mask in decryptString; the cast to char keeps just its low 16 bits.
   */
  private static long seed = 3588867632097717381L;

  private final AppModule module;

  /**
   * Supplies the database on demand, so this factory holds no database of its own.
   */
  private final Provider<AppDatabase> provider;

  public AppModule_ProvideBikeSystemDaoFactory(AppModule module,
      Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = sequenceA + 35;
    sequenceB = i % 128;
    BikeSystemDao dao = provideBikeSystemDao();
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return dao;
  }

  public BikeSystemDao provideBikeSystemDao() {
    int i = sequenceB + 55;
    sequenceA = i % 128;
    BikeSystemDao dao = provideBikeSystemDao(module, provider);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return dao;
  }

  public static BikeSystemDao provideBikeSystemDao(AppModule module,
      Provider<AppDatabase> provider) {
    int i = sequenceA + 15;
    sequenceB = i % 128;
    // The database is requested from the provider on each call; whether it is shared depends on
    // that provider.
    BikeSystemDao dao = proxyProvideBikeSystemDao(module, provider.get());
    int i2 = sequenceB + 1;
    sequenceA = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
    }
    return dao;
  }

  public static AppModule_ProvideBikeSystemDaoFactory create(AppModule module,
      Provider<AppDatabase> provider) {
    // Only stores the module and provider; nothing is built until get is called.
    AppModule_ProvideBikeSystemDaoFactory factory = new AppModule_ProvideBikeSystemDaoFactory(module,
        provider);
    int i = sequenceB + 65;
    sequenceA = i % 128;
    return factory;
  }

  public static BikeSystemDao proxyProvideBikeSystemDao(AppModule instance,
      AppDatabase database) {
    int i = sequenceA + 67;
    sequenceB = i % 128;
    // checkNotNull throws a NullPointerException carrying the given message when the module
    // returns null.
    BikeSystemDao dao = Preconditions.checkNotNull(instance.provideBikeSystemDao(database),
        decryptString(new char[]{}).intern());
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return dao;
  }

  // Decodes a string; the first element is the key for the rest.
  private static String decryptString(char[] encodedChars) {
    int i = sequenceB + 11;
    sequenceA = i % 128;
    char first = encodedChars[0];
    char[] resultChars;
    if (i % 2 == 0) {
      resultChars = new char[encodedChars.length - 1];
    } else {
      resultChars = new char[encodedChars.length];
    }
    for (int index = 1; index < encodedChars.length; index++) {
      int i2 = sequenceB + 7;
      sequenceA = i2 % 128;
      // Each output char is the input char XOR (index times the key) XOR seed, cut to 16 bits;
      // with key k, the char at index 2 is mixed with 2k.
      resultChars[index - 1] = (char) (int) (encodedChars[index] ^ index * first ^ seed);
    }
    return new String(resultChars);
  }

}
