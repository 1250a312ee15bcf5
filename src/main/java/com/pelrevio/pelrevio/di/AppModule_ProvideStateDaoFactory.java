/*
 * Supplies a CountryStateDao to dependency injection. get calls createStateDao, which passes the
 * stored module and database provider to the static provideStateDao. That method takes an
 * AppDatabase from the provider and hands it to provideStateDaoInstance, which asks
 * AppModule.provideCountryStateDao for the DAO and rejects a null result with a message built by
 * decodeString. Most methods also move the two static counters stateCounter and stateIndex, which
 * all instances share, and some branches are chosen by the parity of those counters.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStateDaoFactory implements Factory {
    private final Provider<AppDatabase> databaseProvider;
    private final AppModule module;
    /**
     * decodeString reads byteTable when it is non-null and falls back to shortTable only when
     * byteTable is null.
     */
    private static byte[] byteTable = {};
    private static short[] shortTable = null;
    /**
     * keySeed is added to every table position decodeString reads, and keyOffset is added both to
     * the length argument and to any length taken from a table.
     */
    private static int keySeed = 542604044;
    private static int charSeed = -1980704433;
    private static int keyOffset = 27;
    /**
     * Each update takes a small sum modulo 128, so both counters stay within 0..127.
     */
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    public AppModule_ProvideStateDaoFactory(AppModule appModule, Provider<AppDatabase> provider) {
        this.module = appModule;
        this.databaseProvider = provider;
    }

    // Decodes a string constant from the byte table, or the short table when the byte table is missing.
    private static String decodeString(byte b, short s, int i, int i2, int i3) {
        StringBuilder sb = new StringBuilder();
        // With the single call's arguments, i = -28 plus keyOffset 27 gives -1, so the length is
        // taken from the table at keySeed + i2, which is position 0 for i2 = -542604044.
        int length = i + keyOffset;
        // A length of -1 means the real length is read from the table
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                length = (short) (shortTable[keySeed + i2] + keyOffset);
            } else {
                byte b3 = (byte) (byteTable[keySeed + i2] + keyOffset);
                int i4 = stateIndex + 105;
                stateCounter = i4 % 128;
                length = b3;
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (length > 0) {
            // Reading starts near the end of the encoded run and, in the branches that step by -1,
            // moves backward one entry per character.
            int index = ((i2 + length) - 2) + keySeed;
            if (lengthFromTable) {
                int i5 = stateIndex + 105;
                stateCounter = i5 % 128;
                index++;
            }
            // The first character comes only from charSeed + i3 and does not read either table.
            char c = (char) (charSeed + i3);
            sb.append(c);
            int count = 1;
            // Each later character adds (table entry + s) XOR b to the previous character, so
            // every character depends on all the ones before it.
            while (count < length) {
                int i6 = stateCounter + 105;
                stateIndex = i6 % 128;
                int nextIndex;
                if (i6 % 2 != 0) {
                    int trap = 23 / 0;
                }
                if (byteTable != null) {
                    int i7 = stateCounter + 3;
                    stateIndex = i7 % 128;
                    if (i7 % 2 != 0) {
                        nextIndex = index + 31;
                        c >>>= (byte) (byteTable[index] << s) & b;
                    } else {
                        nextIndex = index - 1;
                        c = (char) (((byte) (byteTable[index] + s) ^ b) + c);
                    }
                } else {
                    nextIndex = index - 1;
                    c = (char) (((short) (shortTable[index] + s) ^ b) + c);
                }
                sb.append(c);
                count++;
                index = nextIndex;
            }
        }
        // The result has exactly length characters when length is positive.
        return sb.toString();
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = stateCounter + 45;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return createStateDao();
        }
        CountryStateDao createStateDao = createStateDao();
        int length = ((Object[]) null).length;
        return createStateDao;
    }

    public CountryStateDao createStateDao() {
        int i = stateCounter + 59;
        stateIndex = i % 128;
        // Uses the instance's module and provider, so every call asks the provider for the
        // database again rather than caching a DAO.
        CountryStateDao provideStateDao = provideStateDao(this.module, this.databaseProvider);
        if (i % 2 != 0) {
            ((AppModule_ProvideStateDaoFactory) null).baseHashCode();
        }
        int i2 = stateCounter + 29;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return provideStateDao;
    }

    public static CountryStateDao provideStateDao(AppModule appModule, Provider<AppDatabase> provider) {
        int i = stateIndex + 5;
        stateCounter = i % 128;
        // provider.get() runs before the module is consulted, so any failure while building the
        // database surfaces here.
        CountryStateDao provideStateDao = provideStateDaoInstance(appModule, provider.get());
        int i2 = stateCounter + 21;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 97 / 0;
        }
        return provideStateDao;
    }

    /**
     * Static creation path that returns a new factory on each call and keeps no shared instance.
     */
    public static AppModule_ProvideStateDaoFactory create(AppModule appModule, Provider<AppDatabase> provider) {
        AppModule_ProvideStateDaoFactory appModule_ProvideStateDaoFactory = new AppModule_ProvideStateDaoFactory(appModule, provider);
        int i = stateIndex + 81;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return appModule_ProvideStateDaoFactory;
    }

    public static CountryStateDao provideStateDaoInstance(AppModule appModule, AppDatabase appDatabase) {
        stateIndex = (stateCounter + 83) % 128;
        // checkNotNull throws a NullPointerException carrying the decoded message if the module
        // returns null, and intern makes equal message strings share one instance.
        CountryStateDao countryStateDao = Preconditions.checkNotNull(appModule.provideCountryStateDao(appDatabase), decodeString((byte) -19, (short) 0, -28, -542604044, 1980704500).intern());
        stateIndex = (stateCounter + 5) % 128;
        return countryStateDao;
    }

    /**
     * super here is Object, so this returns the identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
