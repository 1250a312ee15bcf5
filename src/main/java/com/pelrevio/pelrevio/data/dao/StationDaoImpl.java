/*
 * Persists and reads Station rows through Room: writes go through an insertion adapter and a
 * shared update statement, and reads return LiveData that re-queries when the watched table
 * changes. insertStations and deleteStations each run one statement inside a database transaction.
 * setFavorite borrows the shared statement, binds its two arguments and returns the statement in
 * its finally block. getAllStations and getStation acquire a RoomSQLiteQuery first and hand it to
 * a ComputableLiveData. On its first compute that LiveData registers a weak invalidation observer,
 * then maps cursor rows into Station objects and closes the cursor. SQL text and column names come
 * from the decodeString helpers at each call site.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.crypto.cipher.ByteCodec;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.Station.Address;
import com.pelrevio.pelrevio.data.model.Station.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StationDaoImpl implements StationDao {
    /**
     * Package-visible so the anonymous LiveData classes below can reach it through
     * StationDaoImpl.this for queries and for invalidation tracking.
     */
    final RoomDatabase database;
    /**
     * Compiles the SQL from its createQuery once and binds each Station of a batch in turn; only
     * insertStations uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfStation;
    /**
     * Reused by every setFavorite call, so each acquire must be matched by a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

    public StationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
            private static int[] keyInts = {};

            // Decodes an encrypted string constant block by block with the shared key.
            private static String decodeString(int length, int[] data) {
                // Each int carries two chars, high 16 bits first, so two ints fill one 4-char
                // block and the output holds twice as many chars as data has ints; for example 4
                // ints give 8 chars, which length then trims.
                char[] block = new char[4];
                char[] result = new char[data.length << 1];
                // Each call works on its own copy, so whatever cipherBlock does to key never
                // reaches the static field.
                int[] key = keyInts.clone();
                // Steps two ints at a time, so data must have even length or data[i + 1] runs past
                // the array.
                for (int i = 0; i < data.length; i += 2) {
                    block[0] = (char) (data[i] >> 16);
                    block[1] = (char) data[i];
                    block[2] = (char) (data[i + 1] >> 16);
                    block[3] = (char) data[i + 1];
                    ByteCodec.cipherBlock(block, key, false);

                    // i << 1 is i*2, so ints 0 and 1 fill chars 0 to 3 and ints 2 and 3 fill chars
                    // 4 to 7.
                    result[i << 1] = block[0];
                    result[(i << 1) + 1] = block[1];
                    result[(i << 1) + 2] = block[2];
                    result[(i << 1) + 3] = block[3];
                }
                // length must not exceed data.length*2, and any chars past it are dropped.
                return new String(result, 0, length);
            }

            @Override
            public String createQuery() {
                return decodeString(311, new int[]{}).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Station entity) {
                bindStation(statement, entity);
            }

            // Binds 14 positional parameters whose order must match the placeholders in the SQL
            // from createQuery: id, system id, number, name, favourite, capacity, brand, three
            // address fields, then four status fields.
            public void bindStation(SupportSQLiteStatement statement, Station value) {
                if (value.getStationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStationId());
                }
                statement.bindLong(2, value.getSystemId());
                statement.bindLong(3, value.getStationNumber());
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                // The Boolean becomes an SQLite integer while null stays NULL, so all three states
                // survive storage: TRUE gives 1, FALSE gives 0, null gives NULL.
                Integer _tmp;
                if (value.getFavorite() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFavorite() != false ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                statement.bindLong(6, value.getCapacity());
                if (value.getMainBrand() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getMainBrand());
                }
                // Embedded fields flatten into columns, and a null Address binds NULL to
                // parameters 8 to 10, so every parameter is set for each row.
                Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getStreet() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, _tmpAddress.getStreet());
                    }
                    if (_tmpAddress.getLatitude() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, _tmpAddress.getLatitude());
                    }
                    if (_tmpAddress.getLongitude() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpAddress.getLongitude());
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                }
                // Same rule as the address: a null Status binds NULL to all four of its
                // parameters.
                Status _tmpStatus = value.getStatus();
                if (_tmpStatus != null) {
                    // Positions follow the SQL placeholders, not the Status constructor, which
                    // takes available bikes first when rows are read back.
                    statement.bindLong(11, _tmpStatus.getDisabledBikes());
                    statement.bindLong(12, _tmpStatus.getAvailableBikes());

                    statement.bindLong(13, _tmpStatus.getAvailableDocks());
                    statement.bindLong(14, _tmpStatus.getDisabledDocks());
                } else {
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
            }
        };
        this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
            // Subtracted from each char after offset is added, so the net shift per char is offset
            // minus 5; with offset 83 every char moves down by 78.
            private static int shift = 5;

            // Decodes an encrypted string constant: shifts each char, then optionally rotates and reverses.
            private static String decodeChars(char[] data, boolean reverse, int length, int rotation, int offset) {
                // Shifts each char, then rotates, then reverses; length must not exceed
                // data.length, and rotation must lie between 0 and length.
                char[] cs = new char[length];
                for (int i = 0; i < length; i++) {
                    cs[i] = (char) (data[i] + offset);

                    cs[i] = (char) (cs[i] - shift);
                }
                // Rotates left by rotation chars: with length 46 and rotation 36, chars 36 to 45
                // move to the front and chars 0 to 35 follow them.
                if (rotation > 0) {
                    char[] cs0 = new char[length];
                    System.arraycopy(cs, 0, cs0, 0, length);
                    System.arraycopy(cs0, 0, cs, length - rotation, rotation);
                    System.arraycopy(cs0, rotation, cs, 0, length - rotation);
                }
                // Reversal runs after rotation; swapping the two steps would give a different
                // string.
                if (reverse) {
                    char[] cs0 = new char[length];
                    for (int i = 0; i < length; i++) {
                        cs0[i] = cs[length - i - 1];
                    }
                    return new String(cs0);
                } else {
                    return new String(cs);
                }
            }

            @Override
            public String createQuery() {
                decodeChars(new char[]{}, true, 46, 36, 83).intern();
                // Room compiles this SQL once and shares the statement between callers of acquire.
                return decodeChars(new char[]{}, true, 46, 36, 83).intern();
            }

        };
    }

    @Override
    public void insertStations(List<Station> stations) {
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row of the list. An empty list commits nothing.
        database.beginTransaction();
        try {
            __insertionAdapterOfStation.insert(stations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void setFavorite(String stationId, boolean isFavorite) {
        // Acquired before the transaction starts; the finally block releases it after
        // endTransaction, even when the update throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            // Parameter 1 takes the flag as 1 or 0, and parameter 2 takes the station id, with
            // null bound as NULL.
            final int _tmp = isFavorite ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (stationId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, stationId);
            }
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfSetFavorite.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Station>> getAllStations() {
        decodeString(21, 0, '\ubff1').intern();
        // Acquired with 0 arguments; the LiveData below owns it and runs it again on every
        // recompute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(decodeString(21, 0, '\ubff1').intern(), 0);
        final LiveData<List<Station>> _liveData = new ComputableLiveData<List<Station>>() {
            private static char[] keyChars = {};
            private static long keyLong = 1004550078235992886L;
            // Held strongly here because addWeakObserver keeps only a weak reference; without this
            // field the observer could be collected and updates would stop.
            private InvalidationTracker.Observer observer;

            private List<Station> queryStations() {
                // Created on the first compute only, so one observer is registered per LiveData.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer(decodeString(7, 0, '\0').intern()) {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Marks the LiveData stale, so its value is computed again.
                            invalidate();
                        }
                    };
                    StationDaoImpl.this.database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor _cursor = StationDaoImpl.this.database.query(_statement);
                try {
                    // Column positions are looked up once per query, before the row loop;
                    // getColumnIndexOrThrow throws if a named column is absent from the result.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decodeString(2, 7, '\u463d').intern());
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow(decodeString(8, 9, '\0').intern());
                    final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow(decodeString(9, 17, '\0').intern());
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow(decodeString(4, 26, '\0').intern());
                    final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow(decodeString(10, 30, '\0').intern());
                    final int _cursorIndexOfPublicId = _cursor.getColumnIndexOrThrow(decodeString(8, 40, '\0').intern());
                    final int _cursorIndexOfCapacity = _cursor.getColumnIndexOrThrow(decodeString(9, 48, '\0').intern());
                    final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow(decodeString(14, 57, '\u7d44').intern());
                    final int _cursorIndexOfAddressStreet = _cursor.getColumnIndexOrThrow(decodeString(16, 71, '\u9442').intern());
                    final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow(decodeString(17, 87, '\uc3ef').intern());
                    final int _cursorIndexOfStatusAvailableBikes = _cursor.getColumnIndexOrThrow(decodeString(25, 104, '\u9979').intern());
                    final int _cursorIndexOfStatusAvailableDocks = _cursor.getColumnIndexOrThrow(decodeString(26, 129, '\0').intern());
                    final int _cursorIndexOfStatusDisabledBikes = _cursor.getColumnIndexOrThrow(decodeString(26, 155, '\0').intern());
                    final int _cursorIndexOfStatusDisabledDocks = _cursor.getColumnIndexOrThrow(decodeString(25, 181, '\0').intern());
                    // Presized to the row count, so an empty table yields an empty list, not null.
                    List<Station> _result = new ArrayList<Station>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Station _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpLat;
                        _tmpLat = _cursor.getInt(_cursorIndexOfLat);
                        final int _tmpLng;
                        _tmpLng = _cursor.getInt(_cursorIndexOfLng);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Boolean _tmpIsFavorite;
                        final Integer _tmp;
                        // NULL maps to a null Boolean and any nonzero value to true: 0 gives
                        // false, 2 gives true.
                        _tmp = _cursor.isNull(_cursorIndexOfIsFavorite) ? null : _cursor.getInt(_cursorIndexOfIsFavorite);
                        if (_tmp == null) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _tmp != 0;
                        }
                        final int _tmpPublicId;
                        _tmpPublicId = _cursor.getInt(_cursorIndexOfPublicId);
                        final String _tmpCapacity;
                        _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                        final Address _tmpAddress;
                        // Address is null only when all three of its columns are NULL; if any one
                        // has a value, a new Address is built with null strings for the missing
                        // ones.
                        if (!(_cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressStreet)
                                && _cursor.isNull(_cursorIndexOfAddressNumber))) {
                            final String _tmpCity;
                            _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
                            final String _tmpStreet;
                            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
                            final String _tmpNumber;
                            _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
                            _tmpAddress = new Address(_tmpCity, _tmpStreet, _tmpNumber);
                        } else {
                            _tmpAddress = null;
                        }
                        final Status _tmpStatus;
                        // Status is null only when all four columns are NULL; otherwise a NULL
                        // among them is read by getInt, which on SQLite cursors returns 0.
                        if (!(_cursor.isNull(_cursorIndexOfStatusAvailableBikes) && _cursor.isNull(_cursorIndexOfStatusAvailableDocks)
                                && _cursor.isNull(_cursorIndexOfStatusDisabledBikes)
                                && _cursor.isNull(_cursorIndexOfStatusDisabledDocks))) {
                            final int _tmpAvailable_bikes;
                            _tmpAvailable_bikes = _cursor.getInt(_cursorIndexOfStatusAvailableBikes);
                            final int _tmpAvailable_docks;
                            _tmpAvailable_docks = _cursor.getInt(_cursorIndexOfStatusAvailableDocks);
                            final int _tmpDisabled_bikes;
                            _tmpDisabled_bikes = _cursor.getInt(_cursorIndexOfStatusDisabledBikes);
                            final int _tmpDisabled_docks;
                            _tmpDisabled_docks = _cursor.getInt(_cursorIndexOfStatusDisabledDocks);
                            _tmpStatus = new Status(_tmpAvailable_bikes, _tmpAvailable_docks, _tmpDisabled_bikes, _tmpDisabled_docks);
                        } else {
                            _tmpStatus = null;
                        }
                        _item = new Station(_tmpId, _tmpLat, _tmpLng, _tmpName, _tmpIsFavorite, _tmpPublicId, _tmpCapacity, _tmpAddress,
                                _tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a row
                    // mapping throws.
                    _cursor.close();
                }
            }

            @Override
            protected List<Station> compute() {
                return queryStations();
            }


            @Override
            protected void finalize() {
                // Returns the query to Room's pool only when this LiveData is garbage-collected,
                // since every recompute re-runs the same statement.
                _statement.release();
            }

            // Decodes an encrypted string constant from the key table.
            private static String decodeString(int length, int offset, char key) {
                char[] cs = new char[length];
                for (int i = 0; i < length; i++) {
                    cs[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ key);
                }
                return new String(cs);
            }
        }.getLiveData();
        return _liveData;
    }

    @Override
    public LiveData<Station> getStation(String id) {
        final int _count = 1;
        decodeString(34, 21, '\0').intern();
        // A single argument, bound once before the LiveData exists, so every recompute looks up
        // the same id; a null id binds NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(decodeString(34, 21, '\0').intern(), _count);
        if (id == null) {
            _statement.bindNull(_count);
        } else {
            _statement.bindString(_count, id);
        }
        return new ComputableLiveData<Station>() {
            private static char[] keyChars = {};
            private static long keyLong = -4915610250595373581L;
            private InvalidationTracker.Observer observer;

            // Decodes an encrypted string constant from the key table.
            private static String decodeString(int length, int offset, char key) {
                char[] cs = new char[length];
                for (int i = 0; i < length; i++) {
                    cs[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ key);
                }
                return new String(cs);
            }

            private Station queryStation() {
                if (observer == null) {
                    // Kept in the field for the same reason as in getAllStations: the tracker
                    // holds only a weak reference.
                    observer = new InvalidationTracker.Observer(decodeString(7, 0, '\u407d').intern()) {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    StationDaoImpl.this.database.getInvalidationTracker().addWeakObserver(observer);
                }
                final Cursor _cursor = StationDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decodeString(2, 7, '\0').intern());
                    final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow(decodeString(8, 9, '\0').intern());
                    final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow(decodeString(9, 17, '\u5694').intern());
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow(decodeString(4, 26, '\ud38c').intern());
                    final int _cursorIndexOfIsFavorite = _cursor.getColumnIndexOrThrow(decodeString(10, 30, '\u6729').intern());
                    final int _cursorIndexOfPublicId = _cursor.getColumnIndexOrThrow(decodeString(8, 40, '\0').intern());
                    final int _cursorIndexOfCapacity = _cursor.getColumnIndexOrThrow(decodeString(9, 48, '\0').intern());
                    final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow(decodeString(14, 57, '\0').intern());
                    final int _cursorIndexOfAddressStreet = _cursor.getColumnIndexOrThrow(decodeString(16, 71, '\u333d').intern());
                    final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow(decodeString(17, 87, '\0').intern());
                    final int _cursorIndexOfStatusAvailableBikes = _cursor.getColumnIndexOrThrow(decodeString(25, 104, '\ue221').intern());
                    final int _cursorIndexOfStatusAvailableDocks = _cursor.getColumnIndexOrThrow(decodeString(26, 129, '\uca37').intern());
                    final int _cursorIndexOfStatusDisabledBikes = _cursor.getColumnIndexOrThrow(decodeString(26, 155, '\ucb0e').intern());
                    final int _cursorIndexOfStatusDisabledDocks = _cursor.getColumnIndexOrThrow(decodeString(25, 181, '\ud7d6').intern());
                    final Station _result;

                    // Only the first row is read. With no rows, the result is null and the
                    // LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final int _tmpLat;
                        _tmpLat = _cursor.getInt(_cursorIndexOfLat);
                        final int _tmpLng;
                        _tmpLng = _cursor.getInt(_cursorIndexOfLng);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final Boolean _tmpIsFavorite;
                        final Integer _tmp;
                        _tmp = _cursor.isNull(_cursorIndexOfIsFavorite) ? null : _cursor.getInt(_cursorIndexOfIsFavorite);
                        if (_tmp == null) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _tmp != 0;
                        }
                        final int _tmpPublicId;
                        _tmpPublicId = _cursor.getInt(_cursorIndexOfPublicId);
                        final String _tmpCapacity;
                        _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                        final Address _tmpAddress;
                        // Same all-NULL test as in getAllStations, written with its branches
                        // swapped.
                        if (_cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressStreet)
                                && _cursor.isNull(_cursorIndexOfAddressNumber)) {
                            _tmpAddress = null;
                        } else {

                            final String _tmpCity;
                            _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
                            final String _tmpStreet;
                            _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
                            final String _tmpNumber;
                            _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
                            _tmpAddress = new Address(_tmpCity, _tmpStreet, _tmpNumber);
                        }
                        final Status _tmpStatus;
                        if (!(_cursor.isNull(_cursorIndexOfStatusAvailableBikes) && _cursor.isNull(_cursorIndexOfStatusAvailableDocks)
                                && _cursor.isNull(_cursorIndexOfStatusDisabledBikes)
                                && _cursor.isNull(_cursorIndexOfStatusDisabledDocks))) {
                            final int _tmpAvailable_bikes;
                            _tmpAvailable_bikes = _cursor.getInt(_cursorIndexOfStatusAvailableBikes);
                            final int _tmpAvailable_docks;
                            _tmpAvailable_docks = _cursor.getInt(_cursorIndexOfStatusAvailableDocks);
                            final int _tmpDisabled_bikes;
                            _tmpDisabled_bikes = _cursor.getInt(_cursorIndexOfStatusDisabledBikes);
                            final int _tmpDisabled_docks;
                            _tmpDisabled_docks = _cursor.getInt(_cursorIndexOfStatusDisabledDocks);
                            _tmpStatus = new Status(_tmpAvailable_bikes, _tmpAvailable_docks, _tmpDisabled_bikes, _tmpDisabled_docks);
                        } else {
                            _tmpStatus = null;
                        }
                        _result = new Station(_tmpId, _tmpLat, _tmpLng, _tmpName,
                                _tmpIsFavorite, _tmpPublicId, _tmpCapacity, _tmpAddress, _tmpStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected Station compute() {
                return queryStation();
            }

            @Override
            protected void finalize() {
                // Frees the bound query when this LiveData is collected; until then it stays bound
                // to id.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public void deleteStations(List<String> favorites) {
        // The SQL is built on each call because the number of placeholders follows the list size:
        // prefix, one placeholder per id, then a 1-char suffix. For three ids the middle is
        // "?,?,?", and an empty list adds none.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(decodeString(44, 55, '\u2123').intern());
        // A null list throws here, before any statement is compiled.
        StringUtil.appendPlaceholders(_stringBuilder, favorites.size());
        _stringBuilder.append(decodeString(1, 99, '\0').intern());
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex;
        _argIndex = 1;
        // Parameters are numbered from 1 in list order; duplicate ids are bound twice and null
        // entries bind NULL.
        for (String _item : favorites) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the execution runs inside the transaction; compiling and binding happen before it
        // starts.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Decodes an encrypted string constant from the key table.
    private static String decodeString(int length, int offset, char key) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (keyChars[offset + i] ^ i * keyLong ^ key);
        }
        return new String(cs);
    }

    /**
     * Static fields are set when the class initialises, so declaring them after the method does
     * not affect decodeString.
     */
    private static char[] keyChars = {};
    private static long keyLong = -5652657363030477586L;
}
