package com.pelrevio.pelrevio.di;

import com.guard.runtime.CipherHelper;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileDaoFactory implements Factory {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideProfileDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The counters keep a fixed parity, so the trapping branches never run.
    int i = opCounter + 55;
    nextOp = i % 128;
    ProfileDao instance = getProfileDao();
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return instance;
  }

  public ProfileDao getProfileDao() {
    int i = nextOp + 13;
    opCounter = i % 128;
    ProfileDao instance = injectProfileDao(module, databaseProvider);
    int j = nextOp + 123;
    opCounter = j % 128;
    if (j % 2 != 0) {
      int unused = 45 / 0;
    }
    return instance;
  }

  public static AppModule_ProvideProfileDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    AppModule_ProvideProfileDaoFactory factory = new AppModule_ProvideProfileDaoFactory(module, databaseProvider);
    int i = nextOp + 37;
    opCounter = i % 128;
    return factory;
  }

  public static ProfileDao injectProfileDao(AppModule module,
      Provider<AppDatabase> database) {
    int i = nextOp + 91;
    opCounter = i % 128;
    ProfileDao instance = provideProfileDao(module, database.get());
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    int j = nextOp + 107;
    opCounter = j % 128;
    if (j % 2 != 0) {
      int unused = 4 / 0;
    }
    return instance;
  }

  public static ProfileDao provideProfileDao(AppModule module, AppDatabase database) {
    int i = nextOp + 105;
    opCounter = i % 128;
    ProfileDao instance = Preconditions.checkNotNull(module.provideProfileDao(database), decryptString(0, (char) 49859, new char[]{}, new char[]{}, new char[]{}).intern());
    int j = opCounter + 71;
    nextOp = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
    }
    return instance;
  }

  // Decodes an obfuscated string from the given seed, input and state arrays.
  private static String decryptString(int shift, char key, char[] seed, char[] input, char[] state) {
    int i = opCounter + 125;
    nextOp = i % 128;
    char[] keyState = (char[]) seed.clone();
    char[] counterState = (char[]) state.clone();
    keyState[0] ^= key;
    counterState[2] += (char) shift;
    int length = input.length;
    char[] output = new char[length];
    int index = 0;
    while (index < length) {
      int j = opCounter + 5;
      nextOp = j % 128;
      if (j % 2 == 0) {
        CipherHelper.scramble(keyState, counterState, index);
        output[index] = (char) (int) (((input[index] | keyState[index << 2 >>> 4]) & mixKey ^ addKey) - xorKey);
        index += 16;
      } else {
        CipherHelper.scramble(keyState, counterState, index);
        long mixed = input[index] ^ keyState[(index + 3) % 4];
        output[index] = (char) (int) (mixed ^ mixKey ^ addKey ^ xorKey);
        index++;
      }
      int k = opCounter + 79;
      nextOp = k % 128;
    }
    return new String(output);
  }

  private static int nextOp = 1;
  private static int opCounter = 0;
  private static char xorKey = '\u0000';
  private static int addKey = 0;
  private static long mixKey = -2559203035143441984L;
}
