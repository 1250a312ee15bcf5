/*
 * Declares storage of the user's plans status: an insert and an observable read.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;

public interface UserPlansStatusDao {
    void insertUserPlansStatus(UserPlansStatus userPlansStatus);

    LiveData<UserPlansStatus> getUserPlansStatus();
}
