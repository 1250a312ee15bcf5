/*
 * Builds the app-wide singleton objects that a dependency-injection graph hands out. These are the
 * API service, the database and its data-access objects, a Gson instance and an encrypted
 * SharedPreferences. The API service is obtained from the ApiSessionManager singleton only after
 * that singleton has been given a client token and three flags from boolean resources. Each DAO
 * provider takes the AppDatabase from provideDatabase and returns the matching accessor from it.
 * Every provider also rewrites the two static counters from each other, and the parity of the
 * result picks which switch or if branch runs. The value each provider returns does not depend on
 * that choice.
 */
package com.pelrevio.pelrevio.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.securepreferences.SecurePreferences;
import com.strings.cipher.PairCipher;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.utilities.ApiSessionManager;
import com.pelrevio.pelrevio.utilities.AppInfo;

import javax.inject.Singleton;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Holds no instance state. The only shared mutable state is the two static counters, which every
 * provider and decodeString read and overwrite.
 */
public final class AppModule {
    // flowCounter always stays even and flowIndex odd, so the throwing branches below are never taken.
    private static int flowCounter = 0;
    /**
     * Both counters are static, so they are shared across all instances and calls. Each provider
     * sets one of them to (the other + constant) % 128, which keeps both in the range 0..127 once
     * written.
     */
    private static int flowIndex = 1;
    /**
     * The four key chars are passed to PairCipher.decode in the order B, D, C, A for every pair,
     * and no code shown here changes them.
     */
    private static char cipherKeyA = '\u660e';
    private static char cipherKeyB = '\ua905';
    private static char cipherKeyC = '\uee99';
    private static char cipherKeyD = '\uda94';

    /**
     * Configures the shared ApiSessionManager and then returns the ApiService it holds. The
     * setters run before getApiService, so the service is fetched from a singleton that already
     * has its token and flags.
     */
    @Singleton
    public final ApiService provideApiService(Application application) {
        Context context = application.getApplicationContext();
        ApiSessionManager apiSessionManager = ApiSessionManager.INSTANCE;
        String manufacturer = Build.MANUFACTURER;
        int sdkVersion = Build.VERSION.SDK_INT;
        // The token joins device manufacturer, SDK level and app version name with '|'. On SDK 34
        // it reads "<manufacturer>|34|<versionName>".
        apiSessionManager.setToken(manufacturer + "|" + sdkVersion + "|" + AppInfo.getVersionName(context));
        apiSessionManager = ApiSessionManager.INSTANCE;
        Context context2 = application.getApplicationContext();
        // The logging, refreshing and offline flags each come from a separate boolean resource, so
        // builds with different resource values configure the session differently without code
        // changes.
        apiSessionManager.setLoggingEnabled(context2.getResources().getBoolean(R.bool.isBeta));
        apiSessionManager = ApiSessionManager.INSTANCE;
        Context context3 = application.getApplicationContext();
        apiSessionManager.setRefreshing(context3.getResources().getBoolean(R.bool.isPelrevio));
        apiSessionManager = ApiSessionManager.INSTANCE;
        Context context4 = application.getApplicationContext();
        apiSessionManager.setOfflineMode(context4.getResources().getBoolean(R.bool.isEcobici));
        ApiService apiService = ApiSessionManager.INSTANCE.getApiService();
        // Starting from the initial flowCounter of 0, step is 79 and flowIndex becomes 79. The
        // value is odd, so the selector yields 86 and the default branch returns the service
        // directly.
        int step = flowCounter + 79;
        flowIndex = step % 128;
        switch (step % 2 == 0 ? 69 : 86) {
            case 69:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return apiService;
    }

    /**
     * Traced from the initial flowIndex of 1: step = 82, so flowCounter is 82, which is even and
     * selects case 13, a plain DAO lookup. Then next = 82 + 9 = 91 and flowIndex is 91, which is
     * odd and selects case 1.
     */
    @Singleton
    public final BikeSystemDao provideBikeSystemDao(AppDatabase appDatabase) {
        int step = flowIndex + 81;
        flowCounter = step % 128;
        BikeSystemDao bikeSystemDao;
        switch (step % 2 != 0 ? 33 : 13) {
            case 13:
                bikeSystemDao = appDatabase.bikeSystemDao();
                break;
            default:
                bikeSystemDao = appDatabase.bikeSystemDao();
                try {
                    int value = 47 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        // This second update makes flowIndex depend on the flowCounter value written just above,
        // so the two updates in this method are chained.
        int next = flowCounter + 9;
        flowIndex = next % 128;
        switch (next % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int value = 97 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return bikeSystemDao;
    }

    /**
     * Both counter updates here are computed from flowIndex and both write flowCounter, so the
     * second overwrites the first. The empty if has no effect on the DAO returned.
     */
    @Singleton
    public final PlanDao providePlanDao(AppDatabase appDatabase) {
        int step = flowIndex + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        PlanDao planDao = appDatabase.planDao();
        int next = flowIndex + 53;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int value = 16 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return planDao;
    }

    /**
     * Returns the trip DAO from the injected database. The counter updates run before and after
     * the lookup and do not change which object is returned.
     */
    @Singleton
    public final TripDao provideTripDao(AppDatabase appDatabase) {
        int step = flowCounter + 43;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        TripDao tripDao = appDatabase.tripDao();
        int next = flowIndex + 61;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return tripDao;
    }

    /**
     * Both switch arms perform the same lookup, so the DAO obtained is the same whichever parity
     * step has.
     */
    @Singleton
    public final UserCreditCardDao provideUserCreditCardDao(AppDatabase appDatabase) {
        int step = flowIndex + 31;
        flowCounter = step % 128;
        UserCreditCardDao userCreditCardDao;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                userCreditCardDao = appDatabase.userCreditCardDao();
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                userCreditCardDao = appDatabase.userCreditCardDao();
                break;
        }
        return userCreditCardDao;
    }

    /**
     * Parity of flowCounter + 71 picks the arm. Both arms call userPlansStatusDao() identically
     * before breaking or continuing.
     */
    @Singleton
    public final UserPlansStatusDao provideUserPlansStatusDao(AppDatabase appDatabase) {
        int step = flowCounter + 71;
        flowIndex = step % 128;
        UserPlansStatusDao userPlansStatusDao;
        switch (step % 2 == 0 ? 90 : 33) {
            case 90:
                userPlansStatusDao = appDatabase.userPlansStatusDao();
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                userPlansStatusDao = appDatabase.userPlansStatusDao();
                break;
        }
        return userPlansStatusDao;
    }

    /**
     * Looks up the country DAO in either arm. The trailing update writes flowIndex from the
     * flowCounter set at the start of this call.
     */
    @Singleton
    public final CountryDao provideCountryDao(AppDatabase appDatabase) {
        int step = flowIndex + 3;
        flowCounter = step % 128;
        CountryDao countryDao;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                countryDao = appDatabase.countryDao();
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                countryDao = appDatabase.countryDao();
                break;
        }
        int next = flowCounter + 61;
        flowIndex = next % 128;
        if (next % 2 == 0) {}
        return countryDao;
    }

    /**
     * Both updates read flowIndex and write flowCounter. With flowIndex at 1, next = 110, which is
     * even and selects case 45, the plain break.
     */
    @Singleton
    public final ProfileDao provideProfileDao(AppDatabase appDatabase) {
        int step = flowIndex + 79;
        flowCounter = step % 128;
        if (step % 2 != 0) {}
        ProfileDao profileDao = appDatabase.profileDao();
        int next = flowIndex + 109;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 36 : 45) {
            case 45:
                break;
            default:
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return profileDao;
    }

    /**
     * Either arm fetches the address DAO. The final update recomputes flowCounter from flowIndex +
     * 119 and leaves the returned value untouched.
     */
    @Singleton
    public final AddressDao provideAddressDao(AppDatabase appDatabase) {
        int step = flowIndex + 11;
        flowCounter = step % 128;
        AddressDao addressDao;
        switch (step % 2 != 0 ? 14 : 28) {
            case 28:
                addressDao = appDatabase.addressDao();
                break;
            default:
                addressDao = appDatabase.addressDao();
                try {
                    int value = 41 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        int next = flowIndex + 119;
        flowCounter = next % 128;
        if (next % 2 != 0) {}
        return addressDao;
    }

    /**
     * Fetches the station DAO. Both counter updates read flowCounter, so flowIndex ends as
     * (flowCounter + 113) % 128.
     */
    @Singleton
    public final StationDao provideStationDao(AppDatabase appDatabase) {
        int step = flowCounter + 71;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        StationDao stationDao = appDatabase.stationDao();
        int next = flowCounter + 113;
        flowIndex = next % 128;
        switch (next % 2 == 0 ? 93 : 18) {
            case 18:
                break;
            default:
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return stationDao;
    }

    /**
     * The first update writes flowIndex and the second reads that new value to write flowCounter,
     * so the two updates are chained.
     */
    @Singleton
    public final CountryStateDao provideCountryStateDao(AppDatabase appDatabase) {
        int step = flowCounter + 47;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        CountryStateDao countryStateDao = appDatabase.countryStateDao();
        int next = flowIndex + 87;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 45 : 9) {
            case 45:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return countryStateDao;
    }

    /**
     * Has no branch that throws. Both updates derive flowIndex from the same flowCounter, and only
     * the second result is kept.
     */
    @Singleton
    public final SettingsDataSource provideSettingsDataSource(AppDatabase appDatabase) {
        int step = flowCounter + 105;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        SettingsDataSource settingsDataSource = appDatabase.settingsDataSource();
        int next = flowCounter + 43;
        flowIndex = next % 128;
        if (next % 2 == 0) {}
        return settingsDataSource;
    }

    /**
     * Gets the database through AppDatabase.Companion.getDatabase using the application's base
     * context. Every DAO provider receives this object, so it has to be built before any of them.
     */
    @Singleton
    public final AppDatabase provideDatabase(Application application) {
        int step = flowIndex + 21;
        flowCounter = step % 128;
        AppDatabase appDatabase;
        switch (step % 2 != 0 ? 41 : 6) {
            case 6:
                {
                    AppDatabase.Companion companion = AppDatabase.companion;
                    Context baseContext = application.getBaseContext();
                    appDatabase = companion.getDatabase(baseContext);
                    break;
                }
            default:
                {
                    AppDatabase.Companion companion = AppDatabase.companion;
                    Context baseContext = application.getBaseContext();
                    appDatabase = companion.getDatabase(baseContext);
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
        }
        int next = flowIndex + 17;
        flowCounter = next % 128;
        switch (next % 2 != 0 ? 93 : 39) {
            case 39:
                break;
            default:
                try {
                    ((AppModule) null).baseHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return appDatabase;
    }

    @Singleton
    public final Gson provideGson() {
        Gson create = new GsonBuilder().setLenient().excludeFieldsWithoutExposeAnnotation()
                .setDateFormat(decodeString(new char[]{}).intern()).create();
        int step = flowIndex + 3;
        flowCounter = step % 128;
        switch (step % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return create;
    }

    /**
     * Wraps the application in a SecurePreferences instance. Its two string arguments come from
     * decodeString and are interned before being passed.
     */
    @Singleton
    public final SharedPreferences provideSharedPreferences(Application application) {
        SharedPreferences preferences = (SharedPreferences) new SecurePreferences((Context) application,
                decodeString(new char[]{}).intern(),
                decodeString(new char[]{}).intern());
        int step = flowCounter + 69;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        return preferences;
    }

    // Decodes the input two chars at a time; the first decoded char holds the string's length.
    private static String decodeString(char[] input) {
        // Advances the shared counters on every decode. The parity result is stored locally and
        // not used further.
        try {
            int step = flowCounter + 111;
            flowIndex = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // The output buffer is the same size as the input. Each decoded pair is written back to
        // the same two positions it was read from.
        char[] resultBuffer = new char[input.length];
        char[] pairBuffer = new char[2];
        int i = 0;
        // Consumes two chars per pass, so the input length must be even, or input[i + 1] goes past
        // the end on the last pass.
        while (true) {
            switch (i < input.length ? 1 : 0) {
                case 0:
                    {
                        // The first decoded char is read as a count. new String then copies that
                        // many chars starting at index 1, so the count must not exceed
                        // input.length - 1.
                        char length = resultBuffer[0];
                        return new String(resultBuffer, 1, length);
                    }
                default:
                    {
                        int next = flowCounter + 55;
                        flowIndex = next % 128;
                        if (next % 2 == 0) {}
                        pairBuffer[0] = input[i];
                        pairBuffer[1] = input[i + 1];
                        // Decodes the pair in place. The four static keys are supplied in a fixed
                        // order that differs from their declaration order.
                        PairCipher.decode(pairBuffer, cipherKeyB, cipherKeyD, cipherKeyC, cipherKeyA);
                        resultBuffer[i] = pairBuffer[0];
                        resultBuffer[i + 1] = pairBuffer[1];
                        i += 2;
                        continue;
                    }
            }
        }
    }

    /**
     * Returns Object's identity-based hash code through super, since the class declares no
     * hashCode override of its own.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
