/*
 * Implements the plans-status DAO over a Room database. Inserts go through an insertion adapter
 * built in the constructor and run inside a transaction. Reads wrap a RoomSQLiteQuery, whose SQL
 * text comes from decryptString, in a LiveData helper. decryptString rebuilds each string from a
 * slice of the static char table encodedChars.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.database.Converters;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;

public class UserPlansStatusDaoImpl implements UserPlansStatusDao {
    private static char[] encodedChars = {};
    final Converters converter = new Converters();
    final android.arch.persistence.room.RoomDatabase database;
    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    public UserPlansStatusDaoImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserPlansStatusInsertionAdapter(this, database);
    }

    @Override
    public void insertUserPlansStatus(UserPlansStatus userPlansStatus) {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
        // failing insert rolls back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(userPlansStatus);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<UserPlansStatus> getUserPlansStatus() {
        decryptString(false, new int[]{}, new byte[]{}).intern();
        // The 0 passed to acquire is the bind-argument count, so the query takes no parameters.
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(decryptString(false, new int[]{}, new byte[]{}).intern(), 0);
        LiveData<UserPlansStatus> loadStatus = new UserPlansStatusLiveData(this, _statement).getLiveData();
        return loadStatus;
    }

    // Decodes a string constant: optional differential decoding, rotation, reversal and shift.
    private static String decryptString(boolean reverse, int[] params, byte[] flags) {
        // params holds, in order, the start index into encodedChars, the length, a per-char
        // subtraction and a left-rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    // Each output char is twice the stored char, plus one when its flag is 1,
                    // minus the previous output; stored 3, flag 1 and previous 2 give 6+1-2=5.
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // The shift runs last, after rotation and reversal; a shift of 0 leaves the chars
        // unchanged.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }
}
