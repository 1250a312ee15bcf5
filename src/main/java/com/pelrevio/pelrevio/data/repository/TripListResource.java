/*
 * Serves the full trip list through the base network-bound resource. loadFromDb reads the trips
 * from the DAO, createCall fetches the list from the API, saveCallResult passes it to the
 * repository for storing, and the repository's timed cache decides whether to fetch.
 */
package com.pelrevio.pelrevio.data.repository;

import kotlin.jvm.internal.Intrinsics;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

public final class TripListResource extends BaseNetworkBoundResource {

    final private TripRepository repository;

    private static long decodeKey = -8903669685437403669L;

    TripListResource(TripRepository repository, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
    }

    @Override
    public void saveCallResult(Object item) {
        persistList((List) item);
    }

    @Override
    public boolean shouldFetch(Object data) {
        return shouldFetchList((List) data);
    }

    protected void persistList(List<Trip> trip) {
        Intrinsics.checkParameterIsNotNull(trip, decodeChars(new char[]{}).intern());
        TripRepository.persistTrips(this.repository, trip);
    }

    /**
     * The list argument is ignored, so the database contents alone, even an empty list, never
     * force a fetch; only the cache's putIfExpired result counts.
     */
    protected boolean shouldFetchList(List<Trip> trip) {
        return TripRepository.getCache(this.repository).putIfExpired(decodeChars(new char[]{}).intern());
    }

    @Override
    public LiveData<List<Trip>> loadFromDb() {
        return TripRepository.getDao(this.repository).getTrips();
    }

    @Override
    public LiveData<NetworkResult<List<Trip>>> createCall() {
        return TripRepository.getApi(this.repository).getTrips();
    }

    // The first char is the per-string seed; the rest is the encoded text.
    private static String decodeChars(char[] array) {
        char c = array[0];
        char[] decoded = new char[array.length - 1];
        for (int n = 1; n < array.length; n++) {
            // Each char is XORed with n times the seed and with decodeKey, and only the low 16
            // bits of the result are kept.
            decoded[n - 1] = (char) (int) (array[n] ^ n * c ^ decodeKey);
        }
        return new String(decoded);
    }
}
