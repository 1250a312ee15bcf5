/*
 * Network-bound resource for one bike system, watched by id in the local store. It fetches only
 * when no row exists for that id. The network call still returns the whole system list, and the
 * repository stores all of it, so a fetch refreshes every system the server returns.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.network.resource.BaseNetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.List;

/** Resource that fetches one system. */
public final class SystemByIdResource extends BaseNetworkBoundResource {
    final BikeSystemRepository repository;
    final String systemId;

    SystemByIdResource(BikeSystemRepository repository, String systemId, AppExecutors executor) {
        super(executor);
        this.repository = repository;
        this.systemId = systemId;
    }

    @Override
    public void saveCallResult(Object list) {
        // The base class passes an untyped value, so the fetched list is cast back here.
        saveSystems((List<BikeSystem>) list);
    }

    protected void saveSystems(List<BikeSystem> systems) {
        repository.cacheSystems(systems);
    }

    @Override
    public boolean shouldFetch(Object data) {
        return shouldFetchSystem((BikeSystem) data);
    }

    protected boolean shouldFetchSystem(BikeSystem system) {
        if (system == null)
            return true;
        // An existing row is never refetched here, and no cache expiry is checked, unlike the
        // all-systems resource.
        return false;
    }

    @Override
    public LiveData<BikeSystem> loadFromDb() {
        return repository.localStore.getBikeSystem(systemId);
    }

    @Override
    public LiveData<NetworkResult<List<BikeSystem>>> createCall() {
        return repository.api.getBikeSystems();
    }
}
