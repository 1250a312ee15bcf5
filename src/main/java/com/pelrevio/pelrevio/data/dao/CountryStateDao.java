package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.CountryState;

import java.util.List;

/**
 * Data Access Object (DAO) for CountryState entity.
 */
public interface CountryStateDao {

    void insertStates(List<CountryState> states);

    LiveData<List<CountryState>> getStatesByCountry(int idCountry);
}
