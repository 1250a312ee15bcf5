/*
 * Builds and hands out one shared Room database for the app's stored data, created lazily the
 * first time Companion.getDatabase is called. The instance lives in a volatile static field behind
 * a getter and setter, and getDatabase fills it under a lock so concurrent first calls build only
 * one database. The file name passed to Room comes from the private decodeString helper, and the
 * DAO accessors are abstract methods whose bodies Room generates.
 */
package com.pelrevio.pelrevio.data.database;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Single holder for the factory methods; its private constructor means this field is the only
     * Companion.
     */
    public static final Companion companion = new Companion();
    /**
     * Volatile so a thread that sees a non-null value after the unlocked check in getDatabase also
     * sees a fully built database.
     */
    private static volatile AppDatabase instance;

    public static final AppDatabase getInstance() {
        return AppDatabase.instance;
    }

    /**
     * Public, so any caller can replace or clear the shared instance, and the next getDatabase
     * call returns whatever was stored here.
     */
    public static final void setInstance(AppDatabase database) {
        AppDatabase.instance = database;
    }

    public static final class Companion {
        private static final int keyC = 55;

        private Companion() {
        }

        /**
         * Double-checked locking: the first read avoids taking the lock once the database exists,
         * and the second read inside the lock stops two threads that both saw null from each
         * building a database.
         */
        public AppDatabase getDatabase(Context context) {
            AppDatabase appDatabase = getInstance();
            if (appDatabase == null) {
                synchronized (this) {
                    appDatabase = getInstance();
                    if (appDatabase == null) {
                        // The Context is only used on this first creation; later calls ignore it
                        // and return the stored instance.
                        appDatabase = AppDatabase.companion.createDatabase(context);
                        setInstance(appDatabase);
                    }
                }
            }
            return appDatabase;
        }

        private AppDatabase createDatabase(Context context) {
            // With fallbackToDestructiveMigration, a schema version change that has no migration
            // drops and recreates the tables instead of failing, so stored rows are lost.
            RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class, decodeString(9, 10, 152, new char[]{}, true).intern()).fallbackToDestructiveMigration().build();
            return (AppDatabase) database;
        }

        // Decodes an obfuscated string: shifts every char, rotates left by "rounds", optionally reverses.
        private static final String decodeString(int rounds, int size, int key, char[] undefined, boolean inversion) {
            final int k = 0;
            final char[] cframes = new char[size];
            // Each output char is the input char plus key minus keyC, truncated to 16 bits by the
            // char cast.
            int cdata = k;
            for (; cdata < size; cdata++) {
                cframes[cdata] = (char)(undefined[cdata] + key);
                cframes[cdata] -= keyC;
            }

            // Rotates left by rounds, so for size 4 and rounds 1 the chars "abcd" become "bcda";
            // rounds must not exceed size or arraycopy throws, and zero or less skips the
            // rotation.
            if (!(rounds <= 0)) {
                char[] copy = new char[size];
                System.arraycopy(cframes, 0, copy, 0, size);
                System.arraycopy(copy, 0, cframes, size - rounds, rounds);
                System.arraycopy(copy, rounds, cframes, 0, size - rounds);
            }

            char[] chars2;
            // Reversal runs after the rotation, so the two steps do not commute.
            if (inversion) {
                chars2 = new char[size];
                for (int index = k; index < size; index++) {
                    chars2[index] = cframes[size - index - 1];
                }
            } else {
                chars2 = cframes;
            }

            return new String(chars2);
        }

    }

    /**
     * Each accessor returns the DAO that Room generates for this database.
     */
    public abstract CountryDao countryDao();
    public abstract ProfileDao profileDao();
    public abstract UserPlansStatusDao userPlansStatusDao();
    public abstract TripDao tripDao();
    public abstract CountryStateDao countryStateDao();
    public abstract PlanDao planDao();
    public abstract BikeSystemDao bikeSystemDao();
    public abstract StationDao stationDao();
    public abstract SettingsDataSource settingsDataSource();
    public abstract UserCreditCardDao userCreditCardDao();
    public abstract AddressDao addressDao();
}
