/*
 * Keeps the full station list in the local DAO and refreshes it from the API through the base
 * network-bound resource, which receives the executor. loadFromDb supplies the local LiveData and
 * createCall supplies the network call. shouldFetch answers true for any input. saveCallResult
 * inserts the fetched stations, then collects their ids in list order and passes them to the DAO's
 * deleteStations.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class StationsNetworkBoundResource extends BaseNetworkBoundResource<List<Station>, List<Station>> {

    private static boolean useBytes = true;
    private static char[] stringTable = {};
    private static boolean useChars = true;
    private static int stringShift = 223;

    /**
     * Holds the StationRepository, not the DAO; its static accessors give both the DAO and the API
     * service.
     */
    final StationRepository repository;

    StationsNetworkBoundResource(final StationRepository repository, final AppExecutors executor) {
        super(executor);
        this.repository = repository;
    }

    @Override
    public LiveData<List<Station>> loadFromDb() {
        return StationRepository.getRepository(repository).getAllStations();
    }

    /**
     * This implementation will always fetch the data.
     *
     * @return always {@code true}
     */
    @Override
    public boolean shouldFetch(List<Station> data) {
        // isFresh returns true for any list, including null or empty, so a fetch is always
        // requested.
        return isFresh(data);
    }

    protected void saveStations(final List<Station> result){
        // Fails on a null result before the DAO is touched; decode builds the parameter name
        // passed to the check.
        Intrinsics.checkParameterIsNotNull(result, decode(null, 127, new byte[]{}, null).intern());

        // Store the fetched stations.
        StationRepository.getRepository(repository).insertStations(result);

        // Hand the ids of the fetched stations to the DAO.
        final StationDao stationDao = StationRepository.getRepository(repository);
        final Iterable<Station> stations = result;
        // Capacity is the collection's size, or 10 when the iterable is not a Collection; for a
        // list of 3 stations it is 3.
        final List<String> currentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
        final Iterator<Station> iterator = stations.iterator();
        while (iterator.hasNext()) {
            currentIds.add(iterator.next().getStationId());
        }
        // Receives exactly the ids just inserted, in list order and with any duplicates kept.
        stationDao.deleteStations(currentIds);
    }

    @Override
    public void saveCallResult(@NonNull List<Station> item) {
        saveStations(item);
    }

    protected boolean isFresh(final List<Station> data) {
        return true;
    }

    @NonNull
    @Override
    public LiveData<NetworkResult<List<Station>>> createCall() {
        // Delivers a List<Station>, the same type that saveCallResult persists.
        return StationRepository.getApi(repository).getStations();
    }

    // Decodes an obfuscated string from the string table, reading the source array back to front.
    private static String decode(final char[] chars, final int offset, final byte[] bytes, final int[] codes) {
        int index = 0;
        final char[] table = stringTable;
        final int shift = stringShift;
        // useBytes starts true, so only the bytes array is read and the null chars and codes
        // arguments are never touched.
        if (useBytes) {
            final int length = bytes.length;
            final char[] decoded = new char[length];
            for (; index < length; index++) {
                // With bytes {4, 7} and offset 127, index 0 reads table[134] minus 223 and index 1
                // reads table[131] minus 223; the bytes path adds the offset.
                decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(decoded);
        }
        if (useChars) {
            final int length = chars.length;
            final char[] decoded = new char[length];
            for (; index < length; index++) {
                // The chars and codes paths subtract the offset instead of adding it.
                decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(decoded);
        }
        final int length = codes.length;
        final char[] decoded = new char[length];
        for (; index < length; index++) {
            decoded[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
        }
        return new String(decoded);
    }
}
