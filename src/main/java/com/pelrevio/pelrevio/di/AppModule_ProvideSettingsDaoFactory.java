/*
 * Supplies the SettingsDataSource for dependency injection. get and getSettingsDao pass the stored
 * module and database provider to injectSettingsDao, which takes a database from the provider and
 * hands it to provideSettingsDao, where the module builds the data source and
 * Preconditions.checkNotNull rejects a null result. The static methods also work without an
 * instance, given a module and a database. Each method updates the shared static counters nextOp
 * and opCounter.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.SettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsDaoFactory implements Factory {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The counters keep a fixed parity, so the trapping branches never run.
    int i = opCounter + 77;
    nextOp = i % 128;
    SettingsDataSource settingsDao = getSettingsDao();
    int j = nextOp + 25;
    opCounter = j % 128;
    if (j % 2 != 0) {
      int unused = 77 / 0;
    }
    return settingsDao;
  }

  public SettingsDataSource getSettingsDao() {
    int i = opCounter + 115;
    nextOp = i % 128;
    // Goes through the static path, so instance and static callers build the data source the same
    // way; the provider is asked for a database on each call.
    SettingsDataSource injectSettingsDao = injectSettingsDao(module, databaseProvider);
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int j = nextOp + 53;
    opCounter = j % 128;
    if (j % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return injectSettingsDao;
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    AppModule_ProvideSettingsDaoFactory appModule_ProvideSettingsDaoFactory = new AppModule_ProvideSettingsDaoFactory(module, databaseProvider);
    int i = opCounter + 17;
    nextOp = i % 128;
    return appModule_ProvideSettingsDaoFactory;
  }

  public static SettingsDataSource provideSettingsDao(AppModule module, AppDatabase database) {
    int i = opCounter + 13;
    nextOp = i % 128;
    SettingsDataSource settingsDataSource;
    // The parity of opCounter plus 13 picks the offset and length passed to decryptString. Both
    // calls use the same key, and the text only serves as the message of the NullPointerException
    // that checkNotNull throws if the module returns null; it is built on every call, before the
    // check.
    if (i % 2 == 0) {
      settingsDataSource = Preconditions.checkNotNull(module.provideSettingsDataSource(database), decryptString(1, (char) 62998, 3).intern());
    } else {
      settingsDataSource = Preconditions.checkNotNull(module.provideSettingsDataSource(database), decryptString(0, (char) 62998, 56).intern());
    }
    int j = opCounter + 29;
    nextOp = j % 128;
    return settingsDataSource;
  }

  public static SettingsDataSource injectSettingsDao(AppModule module,
      Provider<AppDatabase> database) {
    int i = nextOp + 49;
    opCounter = i % 128;
    SettingsDataSource provideSettingsDao = provideSettingsDao(module, database.get());
    int j = opCounter + 3;
    nextOp = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
    }
    return provideSettingsDao;
  }

  // Decodes an obfuscated string from the encoded character table.
  private static String decryptString(int offset, char key, int length) {
    int i = nextOp + 61;
    opCounter = i % 128;
    char[] output = new char[length];
    int index = 0;
    while (index < length) {
      // Each entry is XORed with its position times mixKey and with key, then cut to a char. At
      // position 0 the product is 0, so the first char is the entry at offset XOR key. With offset
      // 1 and length 3, entries 1 to 3 are read.
      output[index] = (char) (int) (encodedChars[offset + index] ^ index * mixKey ^ key);
      index++;
      int j = opCounter + 15;
      nextOp = j % 128;
    }
    return new String(output);
  }

  private static int nextOp = 1;
  private static int opCounter = 0;
  private static char[] encodedChars = {};
  private static long mixKey = 6806413451053145255L;
}
