/*
 * Fetches a single address from the API by the given key through getAddressByZip. fetchRemote
 * passes the response through postProcessAddress, which returns it unchanged. The class defines no
 * database load or save of its own.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.utilities.AppExecutors;

public final class AddressLookupResource extends NetworkBoundResource {
    final LocationRepository outer;
    /**
     * The repository's loadAddress passes the requested address id here, and it is sent as the
     * lookup argument.
     */
    final String key;

    AddressLookupResource(LocationRepository outer, String key, AppExecutors executor) {
        super(executor);
        this.outer = outer;
        this.key = key;
    }

    @Override
    public Object fetchRemote(Object response) {
        return postProcessAddress((Address) response);
    }

    @Override
    public LiveData<NetworkResult<Address>> createCall() {
        return outer.getApi().getAddressByZip(key);
    }

    protected Address postProcessAddress(Address address) {
        return address;
    }
}
