/*
 * Declares profile storage: batch insertion, deleting all profiles or listed ones, and an
 * observable LiveData of one profile.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Profile;

import java.util.List;

public interface ProfileDao {

    void insertProfiles(List<Profile> profiles);

    void deleteProfile();

    void deleteProfiles(List<String> profileIds);

    LiveData<Profile> getProfile();
}
