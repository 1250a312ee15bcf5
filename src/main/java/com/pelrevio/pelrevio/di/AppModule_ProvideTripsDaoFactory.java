/*
 * Supplies a TripDao to dependency injection. get calls createTripsDao, which passes the stored
 * module and database provider to the static provideTripsDao. That method takes an AppDatabase
 * from the provider and passes it to provideTripsDaoInstance, which asks AppModule.provideTripDao
 * for the DAO and rejects a null result with a message from decodeString. The static counters
 * tripsCounter and tripsIndex, shared by all instances, advance modulo 128, and their parity
 * selects between branches.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.TripDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripsDaoFactory implements Factory {
    private final Provider<AppDatabase> databaseProvider;
    private final AppModule module;
    /**
     * decodeString reads its encoded characters from tripsTable, starting at the offset it is
     * given.
     */
    private static char[] tripsTable = {};
    private static long tripsKey = -2630281341427898377L;
    private static int tripsCounter = 1;
    private static int tripsIndex = 0;

    public AppModule_ProvideTripsDaoFactory(AppModule appModule, Provider<AppDatabase> provider) {
        this.module = appModule;
        this.databaseProvider = provider;
    }

    // Decodes a string constant of the given length from the char table.
    private static String decodeString(int i, char c, int i2) {
        int i3 = tripsIndex + 69;
        tripsCounter = i3 % 128;
        // The result always has exactly i2 characters, and any slot the loop does not fill stays
        // '\0'.
        char[] cArr = new char[i2];
        // When tripsIndex + 69 is even, filling starts at position 1 and position 0 is left as
        // '\0'.
        int pos = i3 % 2 == 0 ? 1 : 0;
        while (pos < i2) {
            int i4 = tripsIndex + 7;
            tripsCounter = i4 % 128;
            if (i4 % 2 != 0) {
                // On this branch the character comes from tripsTable[i + pos] XOR pos * tripsKey
                // XOR c, cut to a char; for example, position 2 with offset 0 reads tripsTable[2]
                // and uses 2 * tripsKey.
                cArr[pos] = (char) (tripsTable[i + pos] ^ (pos * tripsKey) ^ c);
                pos++;
            } else {
                cArr[pos] = (char) ((tripsTable[i * pos] | (pos + tripsKey)) / c);
                pos += 93;
            }
        }
        return new String(cArr);
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = tripsCounter + 51;
        tripsIndex = i % 128;
        // Delegates to createTripsDao and returns its DAO unchanged.
        TripDao createTripsDao = createTripsDao();
        int i2 = tripsIndex + 17;
        tripsCounter = i2 % 128;
        return createTripsDao;
    }

    public TripDao createTripsDao() {
        int i = tripsIndex + 101;
        tripsCounter = i % 128;
        // Each call asks the provider for the database again, so this factory keeps no DAO.
        TripDao provideTripsDao = provideTripsDao(this.module, this.databaseProvider);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = tripsCounter + 65;
        tripsIndex = i2 % 128;
        return provideTripsDao;
    }

    public static TripDao provideTripsDao(AppModule appModule, Provider<AppDatabase> provider) {
        int i = tripsIndex + 125;
        tripsCounter = i % 128;
        // The database is resolved before the module is asked for the DAO.
        TripDao provideTripsDaoInstance = provideTripsDaoInstance(appModule, provider.get());
        int i2 = tripsIndex + 67;
        tripsCounter = i2 % 128;
        return provideTripsDaoInstance;
    }

    /**
     * Static creation path that returns a new factory on each call.
     */
    public static AppModule_ProvideTripsDaoFactory create(AppModule appModule, Provider<AppDatabase> provider) {
        AppModule_ProvideTripsDaoFactory appModule_ProvideTripsDaoFactory = new AppModule_ProvideTripsDaoFactory(appModule, provider);
        int i = tripsIndex + 5;
        tripsCounter = i % 128;
        return appModule_ProvideTripsDaoFactory;
    }

    public static TripDao provideTripsDaoInstance(AppModule appModule, AppDatabase appDatabase) {
        TripDao tripDao;
        // The new tripsCounter chooses the message arguments; for example, tripsIndex 0 gives 123,
        // which is odd, so the call decodes 56 characters from offset 0.
        tripsCounter = (tripsIndex + 123) % 128;
        if (tripsCounter % 2 == 0) {
            // On the even branch the message is 62 characters decoded from offset 1, and in both
            // branches checkNotNull throws a NullPointerException with that message if
            // provideTripDao returns null.
            tripDao = Preconditions.checkNotNull(appModule.provideTripDao(appDatabase), decodeString(1, (char) 13811, 62).intern());
        } else {
            tripDao = Preconditions.checkNotNull(appModule.provideTripDao(appDatabase), decodeString(0, (char) 13811, 56).intern());
        }
        return tripDao;
    }
}
