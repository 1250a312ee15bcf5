/*
 * Declares station data access: bulk insert, delete by id list, observable reads of all stations
 * or one station, and setting the favorite flag.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Station;

import java.util.List;

public interface StationDao {
    void insertStations(List<Station> stations);

    void deleteStations(List<String> idList);

    LiveData<List<Station>> getAllStations();

    LiveData<Station> getStation(String id);

    void setFavorite(String stationId, boolean favorite);
}
