/*
 * Computes the single stored Profile for the LiveData that ProfileDaoImpl.getProfile returns. On
 * the first compute it registers a ProfileTableObserver with the database's invalidation tracker.
 * When the watched table changes, the observer invalidates this object and ComputableLiveData runs
 * compute again, re-querying with the same RoomSQLiteQuery. Each compute maps the first cursor row
 * into a Profile, or yields null when there is no row.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.Profile;

import java.util.List;

class ProfileLiveData extends ComputableLiveData {
    final ProfileDaoImpl dao;
    final RoomSQLiteQuery statement;
    private InvalidationTracker.Observer observer;
    private static char[] keyChars = {};
    private static long keyMultiplier = 3563412347374787692L;

    @Override
    protected Object compute() {
        Profile profile = loadProfile();
        return profile;
    }

    ProfileLiveData(ProfileDaoImpl daoImpl, RoomSQLiteQuery _statement) {
        this.dao = daoImpl;
        this.statement = _statement;
    }

    protected Profile loadProfile() {
        // The observer is created once, lazily, on the first compute. The tracker holds it only
        // weakly, so this field is what keeps it reachable.
        if (this.observer == null) {
            this.observer = new ProfileTableObserver(this, decode('\u5570', 0, 8).intern());
            this.dao.database.getInvalidationTracker().addWeakObserver(this.observer);
        }
        Cursor _cursor = this.dao.database.query(this.statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // schema mismatch surfaces before any row is read. The decode offsets chain end to end
            // (0+8=8, 8+2=10, and so on up to 95+23=118), so the names sit back to back in
            // keyChars.
            int _cursorIndexOfFirstField = _cursor.getColumnIndexOrThrow(decode('\0', 8, 2).intern());
            int _cursorIndexOfSecondField = _cursor.getColumnIndexOrThrow(decode('\u32a7', 10, 4).intern());
            int _cursorIndexOfThirdField = _cursor.getColumnIndexOrThrow(decode('\uf3ee', 14, 9).intern());
            int _cursorIndexOfFourthField = _cursor.getColumnIndexOrThrow(decode('\0', 23, 8).intern());
            int _cursorIndexOfFifthField = _cursor.getColumnIndexOrThrow(decode('\u156c', 31, 5).intern());
            int _cursorIndexOfStringList = _cursor.getColumnIndexOrThrow(decode('\u6585', 36, 13).intern());
            int _cursorIndexOfFirstDetail = _cursor.getColumnIndexOrThrow(decode('\u142b', 49, 22).intern());
            int _cursorIndexOfSecondDetail = _cursor.getColumnIndexOrThrow(decode('\0', 71, 24).intern());
            int _cursorIndexOfThirdDetail = _cursor.getColumnIndexOrThrow(decode('\u021c', 95, 23).intern());
            int _cursorIndexOfFourthDetail = _cursor.getColumnIndexOrThrow(decode('\ub696', 118, 21).intern());
            Profile _result;
            // Only the first row is used; any further rows are ignored, and an empty result gives
            // null.
            if (_cursor.moveToFirst()) {
                String _tmpFirstField = _cursor.getString(_cursorIndexOfFirstField);
                String _tmpSecondField = _cursor.getString(_cursorIndexOfSecondField);
                String _tmpThirdField = _cursor.getString(_cursorIndexOfThirdField);
                String _tmpFourthField = _cursor.getString(_cursorIndexOfFourthField);
                String _tmpFifthField = _cursor.getString(_cursorIndexOfFifthField);
                // The status column holds JSON, which the same converters used for inserting turn
                // back into a list.
                List<String> _tmpStringList = this.dao.converters.fromJsonStringList(_cursor.getString(_cursorIndexOfStringList));
                Profile.ProfileDetails _tmpDetails;
                // The embedded details are null only when all of their columns are null.
                if (!_cursor.isNull(_cursorIndexOfFirstDetail)
                        || !_cursor.isNull(_cursorIndexOfSecondDetail)
                        || !_cursor.isNull(_cursorIndexOfThirdDetail)
                        || !_cursor.isNull(_cursorIndexOfFourthDetail)) {
                    String _tmpFirstDetail = _cursor.getString(_cursorIndexOfFirstDetail);
                    String _tmpSecondDetail = _cursor.getString(_cursorIndexOfSecondDetail);
                    String _tmpThirdDetail = _cursor.getString(_cursorIndexOfThirdDetail);
                    String _tmpFourthDetail = _cursor.getString(_cursorIndexOfFourthDetail);
                    _tmpDetails = new Profile.ProfileDetails(_tmpFirstDetail, _tmpSecondDetail, _tmpThirdDetail, _tmpFourthDetail);
                } else {
                    _tmpDetails = null;
                }
                _result = new Profile(_tmpFirstField, _tmpSecondField, _tmpThirdField, _tmpFourthField, _tmpFifthField, _tmpStringList, _tmpDetails);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in the finally block releases the cursor even if a column lookup throws.
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The shared query is returned to Room's pool only when this object is collected, because
        // every recompute needs it.
        this.statement.release();
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, int offset, int length) {
        // Char i is keyChars[offset + i] XORed with i * keyMultiplier and with the seed, keeping
        // the low 16 bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (keyChars[offset + i] ^ i * keyMultiplier ^ seed);
        }
        return new String(chars);
    }
}
