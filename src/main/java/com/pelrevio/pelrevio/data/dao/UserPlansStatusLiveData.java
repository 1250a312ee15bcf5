/*
 * Supplies the UserPlansStatus row as LiveData. compute calls loadStatus, which on its first call
 * registers a UserPlansStatusTableObserver with the DAO's invalidation tracker, then runs the
 * query passed in and maps its first row. The observer invalidates this LiveData when the table
 * changes, so the next compute reads the row again. The query belongs to this object and is
 * released in finalize.
 */
package com.pelrevio.pelrevio.data.dao;

import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;

class UserPlansStatusLiveData extends android.arch.lifecycle.ComputableLiveData {
    private static char[] encodedChars = {};
    private static long decodeKey = -2710402222364332165L;
    /**
     * Kept strongly because addWeakObserver keeps only a weak reference.
     */
    private android.arch.persistence.room.InvalidationTracker.Observer observer;
    final UserPlansStatusDaoImpl dao;
    final android.arch.persistence.room.RoomSQLiteQuery statement;

    UserPlansStatusLiveData(UserPlansStatusDaoImpl dao, android.arch.persistence.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected Object compute() {
        return loadStatus();
    }

    protected UserPlansStatus loadStatus() {
        if (this.observer == null) {
            this.observer = new UserPlansStatusTableObserver(this, decryptConstant(0, '\u213f', 17).intern());
            this.dao.database.getInvalidationTracker().addWeakObserver(this.observer);
        }
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decryptConstant(17, '\u7f4c', 2).intern());
            int _cursorIndexOfHasActivePlanSubscription = _cursor.getColumnIndexOrThrow(decryptConstant(19, '\u18cf', 9).intern());
            int _cursorIndexOfPurchasedPlans = _cursor.getColumnIndexOrThrow(decryptConstant(28, '\0', 5).intern());
            // Stays null when the query returns no row, so the LiveData then emits null.
            UserPlansStatus _result = null;
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // Any nonzero value reads as true.
                boolean _tmpHasActivePlanSubscription = _cursor.getInt(_cursorIndexOfHasActivePlanSubscription) != 0;
                // The plans column holds JSON, which the DAO's converter turns back into the plans
                // object; this reverses the serialisation done by the insertion adapter.
                _result = new UserPlansStatus(_tmpId, _tmpHasActivePlanSubscription, this.dao.converter.fromJsonPurchasedPlans(_cursor.getString(_cursorIndexOfPurchasedPlans)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.statement.release();
    }

    // Decodes a string constant by XOR with the position-scaled key and the pad char.
    private static String decryptConstant(int start, char pad, int length) {
        char[] dst = new char[length];
        for (int i = 0; i < length; i++) {
            dst[i] = (char) (encodedChars[start + i] ^ i * decodeKey ^ pad);
        }
        return new String(dst);
    }
}
