/*
 * Declares country data access: an observable list of all countries and a bulk insert.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Country;

import java.util.List;

public interface CountryDao {
    LiveData<List<Country>> getAllCountries();

    void insertCountries(List<Country> countries);
}
