/*
 * Declares the read and write operations for stored bike systems: two return LiveData that yield
 * all systems or the one matching an id, and two insert a list of systems or delete them by a list
 * of ids.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.BikeSystem;

import java.util.List;

public interface BikeSystemDao {
    LiveData<List<BikeSystem>> getAllBikeSystems();

    LiveData<BikeSystem> getBikeSystem(String id);

    void insertBikeSystems(List<BikeSystem> bikeSystems);

    void deleteBikeSystems(List<String> idList);
}
