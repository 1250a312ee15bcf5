/*
 * Supplies a StationDao to dependency injection. get calls createStationDao, which passes the
 * stored module and database provider to the static provideStationDao. That method takes an
 * AppDatabase from the provider and hands it to provideStationDaoInstance, which asks
 * AppModule.provideStationDao for the DAO and rejects a null result with a message from
 * decodeString. Along the way the methods update the shared static counters stationCounter and
 * stationIndex modulo 128.
 */
package com.pelrevio.pelrevio.di;

import com.decode.util.CharDecoder;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.StationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStationDaoFactory implements Factory {
    private final Provider<AppDatabase> databaseProvider;
    private final AppModule module;
    /**
     * stationKey is passed to CharDecoder.decode and mixed into every character that decodeString
     * rewrites.
     */
    private static long stationKey = -1773742993458756476L;
    /**
     * Both counters are static, so every instance and every thread that calls these methods
     * updates the same pair.
     */
    private static int stationCounter = 1;
    private static int stationIndex = 0;

    public AppModule_ProvideStationDaoFactory(AppModule appModule, Provider<AppDatabase> provider) {
        this.module = appModule;
        this.databaseProvider = provider;
    }

    // Decodes a string constant; the first four chars of the decoded array are key material.
    private static String decodeString(char[] cArr) {
        stationCounter = (stationIndex + 111) % 128;
        // CharDecoder.decode produces the working array, and the loop below rewrites it in place.
        char[] chars = CharDecoder.decode(stationKey, cArr);
        int i = 4;
        while (i < chars.length) {
            int i2 = stationCounter + 75;
            stationIndex = i2 % 128;
            if (i2 % 2 != 0) {
                chars[i] = (char) ((chars[i] & chars[i + 5]) | ((i + 3) ^ stationKey));
                i += 16;
            } else {
                // Each character after the first four is XORed with one of those four, picked
                // cyclically by i % 4, and with (i - 4) * stationKey cut to a char; for example,
                // position 6 uses chars[2] and 2 * stationKey.
                chars[i] = (char) ((chars[i] ^ chars[i % 4]) ^ ((i - 4) * stationKey));
                i++;
            }
        }
        // The first four characters are dropped, so a decoded array of 10 characters yields a
        // 6-character string.
        return new String(chars, 4, chars.length - 4);
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = stationCounter + 19;
        stationIndex = i % 128;
        // Delegates to createStationDao and returns its DAO unchanged.
        StationDao createStationDao = createStationDao();
        if (i % 2 != 0) {
            ((AppModule_ProvideStationDaoFactory) null).baseHashCode();
        }
        int i2 = stationCounter + 101;
        stationIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((AppModule_ProvideStationDaoFactory) null).baseHashCode();
        }
        return createStationDao;
    }

    public StationDao createStationDao() {
        stationCounter = (stationIndex + 1) % 128;
        // Each call fetches the database from the provider again, so the DAO is never cached in
        // this factory.
        StationDao provideStationDao = provideStationDao(this.module, this.databaseProvider);
        stationCounter = (stationIndex + 7) % 128;
        return provideStationDao;
    }

    public static StationDao provideStationDao(AppModule appModule, Provider<AppDatabase> provider) {
        int i = stationCounter + 1;
        stationIndex = i % 128;
        // The database is resolved from the provider before the module builds the DAO.
        StationDao provideStationDaoInstance = provideStationDaoInstance(appModule, provider.get());
        int i2 = stationIndex + 121;
        stationCounter = i2 % 128;
        return provideStationDaoInstance;
    }

    /**
     * Static creation path that returns a new factory each time.
     */
    public static AppModule_ProvideStationDaoFactory create(AppModule appModule, Provider<AppDatabase> provider) {
        AppModule_ProvideStationDaoFactory appModule_ProvideStationDaoFactory = new AppModule_ProvideStationDaoFactory(appModule, provider);
        int i = stationIndex + 105;
        stationCounter = i % 128;
        if (i % 2 == 0) {
            ((AppModule_ProvideStationDaoFactory) null).baseHashCode();
        }
        return appModule_ProvideStationDaoFactory;
    }

    public static StationDao provideStationDaoInstance(AppModule appModule, AppDatabase appDatabase) {
        stationCounter = (stationIndex + 3) % 128;
        // checkNotNull throws a NullPointerException with the decoded message if provideStationDao
        // returns null, and intern makes equal messages share one instance.
        StationDao stationDao = Preconditions.checkNotNull(appModule.provideStationDao(appDatabase), decodeString(new char[]{}).intern());
        int i = stationIndex + 71;
        stationCounter = i % 128;
        if (i % 2 == 0) {
            ((AppModule_ProvideStationDaoFactory) null).baseHashCode();
        }
        return stationDao;
    }

    /**
     * super is Object here, so this is the identity hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
