/*
 * Serves one trip by plugging repository pieces into the base network-bound resource. loadFromDb
 * reads the trip from the DAO, shouldFetch asks the repository's timed cache, createCall requests
 * the whole trip list from the API, and saveCallResult hands that list back to the repository for
 * storage. All repository state is reached through its static accessors.
 */
package com.pelrevio.pelrevio.data.repository;

import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

public final class SingleTripResource extends BaseNetworkBoundResource {

    final private TripRepository repository;

    private static long decodeKey = 8581859735519654719L;

    SingleTripResource(TripRepository repository, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
    }

    @Override
    public void saveCallResult(Object item) {
        persistTrip((List) item);
    }

    @Override
    public boolean shouldFetch(Object data) {
        return shouldFetchTrip((Trip) data);
    }

    protected void persistTrip(List<Trip> trip) {
        Intrinsics.checkParameterIsNotNull(trip, decodeChars(new char[]{}).intern());
        TripRepository.persistTrips(this.repository, trip);
    }

    /**
     * A null trip always triggers a fetch; otherwise the answer is exactly what putIfExpired on
     * the repository's cache returns for the decoded key.
     */
    protected boolean shouldFetchTrip(Trip trip) {
        if (trip == null) {
            return true;
        }
        if (!TripRepository.getCache(this.repository).putIfExpired(decodeChars(new char[]{}).intern())) {
            return false;
        }
        return true;
    }

    @Override
    public LiveData<Trip> loadFromDb() {
        return TripRepository.getDao(this.repository)
                .getTrip(kotlin.collections.CollectionsKt.listOf(decodeChars(new char[]{}).intern()));
    }

    @Override
    public LiveData<NetworkResult<List<Trip>>> createCall() {
        // Requests the full list, which is why saveCallResult casts its item to List rather than
        // Trip.
        return TripRepository.getApi(this.repository).getTrips();
    }

    // The first four decoded chars are the key block; the string follows them.
    private static String decodeChars(char[] array) {
        char[] decoded = com.d.a.u141d.ˊ(decodeKey, array);
        for (int i = 4; i < decoded.length; i++) {
            // Each char from index 4 on is XORed with key char i % 4 and with (i - 4) times
            // decodeKey, keeping the low 16 bits.
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
