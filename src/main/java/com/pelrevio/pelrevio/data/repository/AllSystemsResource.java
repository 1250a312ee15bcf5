/*
 * Gives the network-bound resource base the full bike system list. It reads the systems from the
 * repository's local store and asks for a refetch when none are stored or the repository's timed
 * cache allows one. It loads the list through the API and passes the results to the repository for
 * storage. It reaches package-private repository fields, so only code in this package can build
 * it.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.cipher.block.CharPairCipher;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

/** Resource that fetches systems. */
public final class AllSystemsResource extends BaseNetworkBoundResource {
    private static char decodeKey1 = '\u07ff';
    private static char decodeKey2 = '\u0332';
    private static char decodeKey3 = '\ub8de';
    private static char decodeKey4 = '\u7b9f';
    final BikeSystemRepository repository;

    AllSystemsResource(BikeSystemRepository repository, AppExecutors executor) {
        super(executor);
        this.repository = repository;
    }

    @Override
    public void saveCallResult(Object list) {
        // The base class passes an untyped value, so the network result is cast to a system list
        // here.
        saveSystems((List<BikeSystem>) list);
    }

    protected void saveSystems(List<BikeSystem> systems) {
        repository.cacheSystems(systems);
    }

    @Override
    public boolean shouldFetch(Object data) {
        return shouldFetchList((List<BikeSystem>) data);
    }

    protected boolean shouldFetchList(List<BikeSystem> data) {
        // A missing or empty local list always refetches, whatever the cache holds.
        if (data == null || data.isEmpty())
            return true;
        // With systems stored, the repository's five-minute key cache decides whether a refetch is
        // due.
        return repository.cache.putIfExpired(decode(new char[]{}).intern());
    }

    @Override
    public LiveData<List<BikeSystem>> loadFromDb() {
        return repository.localStore.getAllBikeSystems();
    }

    @Override
    public LiveData<NetworkResult<List<BikeSystem>>> createCall() {
        return repository.api.getBikeSystems();
    }

    /** Decodes an encoded string constant; the first decoded char holds the length. */
    private static String decode(char[] encoded) {
        // Handles chars two at a time, so the encoded array needs an even length; one shared pair
        // buffer goes through the cipher with the four static keys.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            CharPairCipher.decode(pair, decodeKey1, decodeKey2, decodeKey3, decodeKey4);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        char length = decoded[0];
        // The leading length char is left out of the result, so a decoded length of 4 gives the
        // chars at indices 1 through 4.
        return new String(decoded, 1, length);
    }
}
