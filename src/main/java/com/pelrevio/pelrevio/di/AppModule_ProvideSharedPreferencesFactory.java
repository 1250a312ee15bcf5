/*
 * Supplies SharedPreferences for dependency injection. get calls getSharedPreferences, which
 * passes the stored module and application provider to injectSharedPreferences; that takes the
 * Application from the provider and hands it to provideSharedPreferences, where the module builds
 * the preferences and Preconditions.checkNotNull rejects a null result. The message for that check
 * comes from decryptString, which rebuilds text from a static byte or short table. The static
 * counters nextOp and opCounter are updated along the way, and their parity picks which argument
 * set is used.
 */
package com.pelrevio.pelrevio.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The counters keep a fixed parity, so the trapping branches never run.
    int i = opCounter + 63;
    nextOp = i % 128;
    SharedPreferences sharedPreferences = getSharedPreferences();
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    int j = opCounter + 21;
    nextOp = j % 128;
    if (j % 2 == 0) {
      ((Object) null).hashCode();
    }
    return sharedPreferences;
  }

  public SharedPreferences getSharedPreferences() {
    int i = nextOp + 117;
    opCounter = i % 128;
    SharedPreferences injectSharedPreferences = injectSharedPreferences(module, applicationProvider);
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return injectSharedPreferences;
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    AppModule_ProvideSharedPreferencesFactory factory = new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    int i = opCounter + 21;
    nextOp = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }
    return factory;
  }

  public static SharedPreferences injectSharedPreferences(AppModule module,
      Provider<Application> applicationProvider) {
    int i = nextOp + 59;
    opCounter = i % 128;
    SharedPreferences sharedPreferences = provideSharedPreferences(module, applicationProvider.get());
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return sharedPreferences;
  }

  public static SharedPreferences provideSharedPreferences(AppModule module, Application application) {
    int i = opCounter + 121;
    nextOp = i % 128;
    // The parity of opCounter plus 121 chooses the argument set. With baseOffset 94, a
    // lengthOffset of 88 gives a length of 182, while -95 gives -1, which makes decryptString read
    // the length from the table. The text is built on every call, before the null check.
    if (i % 2 == 0) {
      return Preconditions.checkNotNull(module.provideSharedPreferences(application), decryptString((byte) 1, (short) 1, 88, -1870337842, -999355472).intern());
    } else {
      return Preconditions.checkNotNull(module.provideSharedPreferences(application), decryptString((byte) 0, (short) 0, -95, -1870337842, -999355472).intern());
    }
  }

  // Decodes an obfuscated string from the encoded byte or short table.
  private static String decryptString(byte mask, short shift, int lengthOffset, int indexOffset, int charOffset) {
    int extra = 0;
    StringBuilder sb = new StringBuilder();
    int length = lengthOffset + baseOffset;
    // A computed length of -1 is a marker: the real length is then read from the table at
    // tableOffset plus indexOffset, and the read start moves one place further along.
    boolean lengthFromTable = length == -1;
    if (lengthFromTable) {
      int i = nextOp + 69;
      opCounter = i % 128;
      if (encodedBytes != null) {
        int j = opCounter + 101;
        nextOp = j % 128;
        // The byte table is used whenever it is non-null, and only otherwise the short table; the
        // entry plus baseOffset is cut to a byte or a short, so it can wrap.
        length = (byte) (encodedBytes[tableOffset + indexOffset] + baseOffset);
      } else {
        length = (short) (encodedShorts[tableOffset + indexOffset] + baseOffset);
      }
    }
    if (length > 0) {
      int i = opCounter + 107;
      nextOp = i % 128;
      int start = indexOffset + length - 2 + tableOffset;
      if (lengthFromTable) {
        int j = opCounter + 101;
        nextOp = j % 128;
        extra = 1;
      }
      int index = start + extra;
      char c = (char) (charBase + charOffset);
      sb.append(c);
      // Each next char is the previous one plus the table entry, shifted by shift, cut to a byte
      // or short and XORed with mask, so every char depends on all earlier ones. The index walks
      // the table backwards from start.
      for (int position = 1; position < length; position++) {
        int k = nextOp + 47;
        opCounter = k % 128;
        if (k % 2 != 0) {
          ((Object) null).hashCode();
        }
        if (encodedBytes != null) {
          c = (char) (((byte) (encodedBytes[index] + shift) ^ mask) + c);
        } else {
          c = (char) (((short) (encodedShorts[index] + shift) ^ mask) + c);
        }
        index--;
        sb.append(c);
      }
    }
    String result = sb.toString();
    int i = opCounter + 51;
    nextOp = i % 128;
    if (i % 2 == 0) {
      int unused = 66 / 0;
    }
    return result;
  }

  private static short[] encodedShorts;
  private static int opCounter = 0;
  private static int nextOp = 1;
  private static int baseOffset = 94;
  private static int tableOffset = 1870337842;
  private static int charBase = 999355539;
  private static byte[] encodedBytes = {};
}
