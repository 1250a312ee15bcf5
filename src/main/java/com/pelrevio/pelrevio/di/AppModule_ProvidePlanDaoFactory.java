/*
 * Supplies PlanDao to dependency injection. get calls providePlanDao, which passes the module and
 * database provider to the static providePlanDaoFrom. That method fetches the AppDatabase and
 * hands it to buildPlanDao, where AppModule.providePlanDao builds the DAO and
 * Preconditions.checkNotNull rejects null with a message made by decodeString. The decoder
 * rebuilds text as a running sum: it starts from mask + key5, then for each character adds one
 * table entry, offset by key2 and XORed with key, while walking the table backwards. The static
 * counters cursor and rotation are updated modulo 128 on each call and shared across instances.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PlanDao instance provider.
 */
public final class AppModule_ProvidePlanDaoFactory implements Factory {
  /**
   * Read only when encodedBytes is null.
   */
  private static short[] encodedShorts;
  private static int cursor = 0;
  private static int rotation = 1;
  /**
   * Added to key3 to get the output length, and to a table entry when the length is stored in the
   * table.
   */
  private static int offset = 119;
  private static int seed = -628231423;
  private static int mask = 1291983698;
  private static byte [] encodedBytes = {};

  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvidePlanDaoFactory(AppModule module,
       Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    int i = rotation + 9;
    cursor = i % 128;
    PlanDao planDao = i % 2 != 0 ? providePlanDao() : providePlanDao();
    if (i % 2 != 0) {
      Object[] objects = null;
      int i2 = objects.length;
    }
    return planDao;
  }

  public PlanDao providePlanDao() {
    int i = rotation + 3;
    cursor = i % 128;
    if (i % 2 != 0) {}
    PlanDao result = providePlanDaoFrom(module, databaseProvider);
    i = rotation + 63;
    cursor = i % 128;
    if (i % 2 != 0) {
      Object[] objects = null;
      int i2 = objects.length;
    }
    return result;
  }

  public static PlanDao providePlanDaoFrom(
      AppModule instance, Provider<AppDatabase> databaseProvider) {
    int i = rotation + 39;
    cursor = i % 128;
    PlanDao result;
    if (i % 2 != 0) {
      result = buildPlanDao(instance, databaseProvider.get());
      Object obj = null;
      obj.hashCode();
    } else {
      result = buildPlanDao(instance, databaseProvider.get());
    }
    return result;
  }

  public static AppModule_ProvidePlanDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    AppModule_ProvidePlanDaoFactory planDaoFactory = new AppModule_ProvidePlanDaoFactory(module, databaseProvider);
    int i = cursor + 115;
    rotation = i % 128;
    if (i % 2 != 0) {}
    return planDaoFactory;
  }

  public static PlanDao buildPlanDao(AppModule instance, AppDatabase appDatabase) {
    int i = cursor + 77;
    rotation = i % 128;
    PlanDao planDao;
    if (i % 2 == 0) {
      // With key3 123 and offset 119 the length is 242; in the other branch -120 plus 119 gives
      // -1, so the length is read from the table.
      planDao = Preconditions.checkNotNull(instance.providePlanDao(appDatabase), decodeString((byte) 1, (short) 94, 123, 628231423, -1291983631).intern());
    } else {
      planDao = Preconditions.checkNotNull(instance.providePlanDao(appDatabase), decodeString((byte) 0, (short) -109, -120, 628231423, -1291983631).intern());
    }
    return planDao;
  }

  private static String decodeString(byte key, short key2, int key3, int key4, int key5) {
    StringBuilder builder = new StringBuilder();
    int length = key3 + offset;
    // A sum of -1 means the length is read from the encoded table.
    boolean fromTable = length == -1;
    if (fromTable) {
      if (encodedBytes != null) {
        int i = rotation + 121;
        cursor = i % 128;
        if (i % 2 != 0) {}
        // The byte cast keeps the low 8 bits of the sum, so a table length lies in -128..127.
        length = (byte) (encodedBytes[seed + key4] + offset);
      } else {
        length = (short) (encodedShorts[seed + key4] + offset);
      }
    }
    // A length of zero or less returns an empty string.
    if (length > 0) {
      int i = rotation + 27;
      cursor = i % 128;
      int start;
      if (i % 2 != 0) {
        start = (key4 << length) * 2 >>> seed;
      } else {
        start = key4 + length - 2 + seed;
      }
      int step;
      if (fromTable) {
        // When the length came from the table, reading starts one entry past start.
        step = 1;
      } else {
        int j = cursor + 3;
        rotation = j % 128;
        step = 0;
      }
      int index = start + step;
      // This character comes from mask + key5 alone, with no table read; the char cast keeps the
      // low 16 bits of the sum.
      char current = (char) (mask + key5);
      builder.append(current);
      // Each later character is the previous one plus the adjusted entry, so a wrong entry shifts
      // every following character.
      for (int k = 1; k < length; k++) {
        int j = rotation + 125;
        cursor = j % 128;
        if (j % 2 != 0) {}
        if (encodedBytes != null) {
          current += (byte) (encodedBytes[index] + key2) ^ key;
        } else {
          current += (short) (encodedShorts[index] + key2) ^ key;
        }
        builder.append(current);
        // The index moves backwards, so entries are read from start + step downwards.
        index--;
      }
      return builder.toString();
    } else {
      return builder.toString();
    }
  }
}
