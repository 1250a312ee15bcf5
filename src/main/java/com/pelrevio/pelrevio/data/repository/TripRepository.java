/*
 * Owns the trip DAO, API service and a 30-second timed key cache, and builds a new network-bound
 * resource on each loadTrip or loadTrips call. The resources reach the private fields through
 * static accessors and return fetched lists through persistTrips, which inserts them, deletes by
 * their ids and records a key in the cache. JSON strings can also be parsed with Gson and inserted
 * directly. The static block fills the string table before any instance exists.
 */
package com.pelrevio.pelrevio.data.repository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.GsonProvider;
import com.pelrevio.pelrevio.utilities.TimedKeyCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TripRepository {

    public static final Sentinel placeholder;

    final private TripDao tripDao;
    final private ApiService tripApi;
    final private AppExecutors executors;
    /**
     * Shared by both resource classes via getCache; storeTrips records into it after every save,
     * and the resources consult it before fetching.
     */
    final private TimedKeyCache<String> fetchCache;
    private static long stringKey;
    private static char[] encodedChars;

    @Inject
    public TripRepository(ApiService tripApi, TripDao tripDao, AppExecutors executors) {
        Intrinsics.checkParameterIsNotNull(tripApi, decodeChars(5, '\0', 7).intern());
        Intrinsics.checkParameterIsNotNull(tripDao, decodeChars(12, '\u2a7f', 8).intern());
        Intrinsics.checkParameterIsNotNull(executors, decodeChars(20, '\uddf2', 12).intern());

        this.tripApi = tripApi;
        this.tripDao = tripDao;
        this.executors = executors;
        this.fetchCache = new TimedKeyCache<>(30, TimeUnit.SECONDS);
    }

    /**
     * Static bridges give the resource classes access to private members; each takes the
     * repository instance explicitly.
     */
    public static final void persistTrips(TripRepository tripRepository, List<Trip> trip) {
        tripRepository.storeTrips(trip);
    }

    public static final ApiService getApi(TripRepository this0) {
        return this0.tripApi;
    }

    public static final TripDao getDao(TripRepository this0) {
        return this0.tripDao;
    }

    public static final TimedKeyCache getCache(TripRepository this0) {
        return this0.fetchCache;
    }

    public LiveData<ValueHolder<Trip>> loadTrip() {
        return new SingleTripResource(this, executors).asLiveData();
    }

    public final LiveData<ValueHolder<List<Trip>>> loadTrips() {
        return new TripListResource(this, executors).asLiveData();
    }

    private void storeTrips(List<Trip> trip) {
        tripDao.insert(trip);

        // collectionSizeOrDefault returns the list's size here, so three trips give an initial
        // capacity of three and their ids in input order.
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable<?>) trip, 10));
        for (Trip item : trip) {
            ids.add(item.getId());
        }

        tripDao.delete(ids);
        fetchCache.record(decodeChars(0, '\ub64b', 5).intern());
    }

    public void cacheTripJson(String tripJson) {
        parseAndStoreTrip(tripJson);
    }

    /**
     * Both entry points share one path; Gson returns null for null or empty JSON, and such input
     * inserts nothing.
     */
    public void cacheTripJsonSafely(String tripJson) {
        parseAndStoreTrip(tripJson);
    }

    private void parseAndStoreTrip(String json) {
        Trip trip = parseTrip(json);
        if (trip != null) {
            tripDao.insert(CollectionsKt.listOf(trip));
        }
    }

    private Trip parseTrip(String json) {
        return GsonProvider.INSTANCE.createGson().fromJson(json, Trip.class);
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * The marker is ignored; the argument only selects this public constructor.
         */
        public Sentinel(Object marker) {
            this();
        }
    }

    // Decodes length chars of the encoded table starting at offset.
    private static String decodeChars(int offset, char mask, int length) {
        char[] array = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char at offset + i, XORed with i times stringKey and with the
            // mask, keeping the low 16 bits.
            array[i] = (char) (int) (encodedChars[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(array);
    }

    /**
     * Must run before any decodeChars call, since the table and key start out null and zero; the
     * static block calls it first.
     */
    static void initStrings() {
        encodedChars = new char[]{};
        stringKey = 5565305518256886687L;
    }

    static {
        initStrings();
        placeholder = new Sentinel((Object) null);
    }
}
