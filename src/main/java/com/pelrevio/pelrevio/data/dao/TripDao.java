/*
 * Declares trip access: all trips and one trip as LiveData, plus deleting and inserting trips in
 * bulk.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Trip;

import java.util.List;

public interface TripDao {
    LiveData<List<Trip>> getTrips();

    LiveData<Trip> getTrip(List<String> list);

    void delete(List<String> list);

    void insert(List<Trip> list);
}
