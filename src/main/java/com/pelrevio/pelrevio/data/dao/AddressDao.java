/*
 * Declares the four address operations an implementation provides: a no-argument delete, inserting
 * an Address list, observing the address list as LiveData, and deleting by a list of strings.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;

import java.util.List;

public interface AddressDao {
    void deleteAll();

    void insert(List<Address> list);

    LiveData<List<Address>> getAddresses();

    void delete(List<String> list);
}
