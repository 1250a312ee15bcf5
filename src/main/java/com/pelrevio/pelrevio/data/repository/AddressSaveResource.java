/*
 * Sends one address to the API and then updates local state. The Void response goes through
 * validateResult, which returns null. saveLocally then runs the base save, invalidates an
 * address-cache key, and calls deleteAll on the address DAO. Finally, it reinserts the sent
 * address under an id read from a header of the response currently held by this resource's
 * LiveData.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.network.resource.NetworkBoundResource;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.util.Collections;

public final class AddressSaveResource extends NetworkBoundResource {
    final LocationRepository outer;
    /**
     * The address sent to the API. Its id is overwritten in saveLocally when the response header
     * is present.
     */
    final Address address;

    AddressSaveResource(LocationRepository repository, Address baseAddress, AppExecutors appExecutors) {
        super(appExecutors);
        outer = repository;
        address = baseAddress;
    }

    @Override
    public Object fetchRemote(Object response) {
        return validateResult((Void) response);
    }

    @Override
    public void saveResult(Object result) {
        saveLocally((Void) result);
    }

    @Override
    public LiveData<NetworkResult<Void>> createCall() {
        return outer.getApi().saveAddress(address);
    }

    /**
     * Subtracted from every character in decryptString after key3 has been added.
     */
    private static int keyValue = 192;

    /** Decodes an obfuscated string constant. */
    private static String decryptString(int key1, int key2, int key3, char[] decodeTable, boolean reverse) {
        // Each output character is table character plus key3 minus keyValue. If key1 is positive,
        // the array is then rotated left by key1, and it is reversed when reverse is set. For
        // example, with key2=5 and key1=2, abcde becomes cdeab, and reversing gives baedc.
        char[] result = new char[key2];

        int i = 0;
        while (i < key2) {
            result[i] = (char) (decodeTable[i] + key3);
            result[i] -= keyValue;

            i++;
        }

        if (key1 > 0) {
            char[] tempResult = new char[key2];
            System.arraycopy(result, 0, tempResult, 0, key2);
            System.arraycopy(tempResult, 0, result, key2 - key1, key1);

            System.arraycopy(tempResult, key1, result, 0, key2 - key1);
        }

        char[] result2 = result;

        if (reverse) {
            result2 = new char[key2];
            for (int j = 0; j < key2; j++) {
                result2[j] = result[(key2 - j) - 1];
            }
        }

        return new String(result2);
    }

    protected void saveLocally(Void result) {
        // The base save runs before any local change.
        super.saveResult(result);
        LocationRepository.getAddressCache(outer).invalidate(decryptString(5, 9, 298, new char[]{}, true).intern());
        outer.getAddressDao().deleteAll();

        // Each link from the current value to the headers may be null. Any null leaves id null, so
        // the address is not reinserted.
        ValueHolder<Void> value = (ValueHolder<Void>) asLiveData().getValue();
        String id = null;

        if (value != null) {
            NetworkResult networkResult = value.getMeta();

            if (networkResult != null) {
                retrofit2.Response response = networkResult.getResponse();

                if (response != null) {
                    okhttp3.Headers headers = response.headers();

                    if (headers != null) {
                        // The header name is built by decryptString. get returns null when that
                        // header is absent.
                        id = headers.get(decryptString(4, 4, 280, new char[]{}, true).intern());
                    }
                }
            }
        }

        if (id != null) {
            address.setId(id);
            // insert takes a list, so the single address is wrapped. This runs after deleteAll.
            outer.getAddressDao().insert(Collections.singletonList(address));
        }
    }

    protected Void validateResult(Void response) {
        return null;
    }
}
