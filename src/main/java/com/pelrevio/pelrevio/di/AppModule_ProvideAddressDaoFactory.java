/*
 * Supplies an AddressDao to Dagger's object graph by asking AppModule for one, built from an
 * AppDatabase that an injected Provider yields. The instance get() passes to the instance
 * provideAddressDao(), which passes to the static provideAddressDao(module, provider). That static
 * method calls provider.get() and hands the database to proxyProvideAddressDao.
 * proxyProvideAddressDao wraps the module's result in Preconditions.checkNotNull, whose message
 * comes from decryptString. Every step reads and updates the static counters, which all instances
 * share.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAddressDaoFactory implements Factory {
  private static short[] encodedShorts;

  // Counters that steer the branches below.
  private static int sequenceB = 0;

  private static int sequenceA = 1;

  private static int seedA = 35;

  private static int seedB = 142802253;

  private static int seedC = -1706584903;

  private static byte[] encodedBytes = {};

  /**
   * Module whose provideAddressDao(database) builds the DAO. It is kept for the instance get()
   * path.
   */
  private final AppModule module;

  /**
   * Queried on every static provideAddressDao call, so this factory holds no DAO or database
   * between calls.
   */
  private final Provider<AppDatabase> provider;

  public AppModule_ProvideAddressDaoFactory(AppModule module, Provider<AppDatabase> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int i = sequenceB + 95;
    sequenceA = i % 128;
    AddressDao dao = provideAddressDao();
    if (i % 2 == 0) {
      // Deliberately throws.
      int unused = 18 / 0;
    }
    int i2 = sequenceB + 75;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return dao;
  }

  public AddressDao provideAddressDao() {
    int i = sequenceB + 77;
    sequenceA = i % 128;
    AddressDao dao = provideAddressDao(module, provider);
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = sequenceA + 53;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return dao;
  }

  /**
   * Takes the module and provider explicitly, so create() and callers without an instance can use
   * it. A database is fetched from the provider once per call.
   */
  public static AddressDao provideAddressDao(AppModule module, Provider<AppDatabase> provider) {
    int i = sequenceB + 77;
    sequenceA = i % 128;
    AddressDao dao = proxyProvideAddressDao(module, provider.get());
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return dao;
  }

  /**
   * Builds a new factory each time it is called. It caches nothing.
   */
  public static AppModule_ProvideAddressDaoFactory create(AppModule module,
      Provider<AppDatabase> provider) {
    AppModule_ProvideAddressDaoFactory factory = new AppModule_ProvideAddressDaoFactory(module, provider);
    int i = sequenceA + 59;
    sequenceB = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return factory;
  }

  /**
   * The parity of the counter picks one of two encoded messages for checkNotNull. Either way, a
   * null DAO from the module raises a NullPointerException carrying that message.
   */
  public static AddressDao proxyProvideAddressDao(AppModule instance, AppDatabase database) {
    int i = sequenceB + 105;
    sequenceA = i % 128;
    if (i % 2 != 0) {
      return Preconditions.checkNotNull(instance.provideAddressDao(database),
          decryptString((byte) 0, (short) 0, 21, -142802253, 1706584970).intern());
    }
    return Preconditions.checkNotNull(instance.provideAddressDao(database),
        decryptString((byte) 1, (short) 0, 18, -142802253, 1706584970).intern());
  }

  // Decodes a string from the encoded tables.
  private static String decryptString(byte seed, short seed2, int offset, int length, int key) {
    StringBuilder result = new StringBuilder();
    // For the shown calls this adds the offset 21 or 18 to seedA, 35, giving 56 or 53. Neither
    // equals -1, so those calls skip the table lookup.
    int count = seedA + offset;
    boolean fromTable = count == -1;
    if (fromTable) {
      int i = sequenceB + 103;
      sequenceA = i % 128;
      if (i % 2 == 0) {
        int unused = 7 / 0;
      }
      if (encodedBytes != null) {
        // When the length is taken from the table, it is read at seedB + length and shifted by
        // seedA.
        count = (byte) (encodedBytes[seedB + length] + seedA);
      } else {
        short value = (short) (encodedShorts[seedB + length] + seedA);
        int i2 = sequenceB + 89;
        sequenceA = i2 % 128;
        count = value;
      }
    }

    if (count > 0) {
      int i = sequenceB + 105;
      sequenceA = i % 128;
      int index;
      if (i % 2 == 0) {
        index = length / count % 4 - seedB;
      } else {
        // With the shown length -142802253 and seedB 142802253, this branch reduces to count - 2,
        // so count 56 starts at index 54.
        index = length + count - 2 + seedB;
      }
      index += fromTable ? 1 : 0;
      // The first character comes straight from seedC plus key. The later characters build on it.
      char current = (char) (seedC + key);
      result.append(current);
      for (int position = 1; position < count; position++) {
        int i2 = sequenceB + 5;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
          int unused = 47 / 0;
        }
        if (encodedBytes == null) {
          // Each step adds (entry + seed2) XOR seed to the previous character, so the output is a
          // running sum. Each character depends on all the earlier ones.
          current += (short) (encodedShorts[index] + seed2) ^ seed;
        } else {
          current += (byte) (encodedBytes[index] + seed2) ^ seed;
        }
        result.append(current);
        // The table is read backwards, one entry per output character after the first.
        index--;
      }
    }
    String decoded = result.toString();
    int i = sequenceB + 1;
    sequenceA = i % 128;
    if (i % 2 == 0) {
      int length2 = ((Object[]) null).length;
    }
    return decoded;
  }

}
