/*
 * Gives Room-backed storage for Trip rows. insert writes a list through one EntityInsertionAdapter
 * inside a single transaction. delete builds a statement with one placeholder per id and runs it
 * in a transaction. getTrips and getTrip return LiveData that run their query when computed and
 * run it again when the database's invalidation tracker reports a change. SQL text and column
 * names are built at run time by the static decrypt helper and the nested decode methods. The
 * static counters are shared by all these methods, and the converter maps Trip dates to Long
 * timestamps on write and back to Date on read.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.strings.cipher.CipherHelper;
import com.strings.cipher.StringCipher;
import com.pelrevio.pelrevio.data.database.Converters;
import com.pelrevio.pelrevio.data.model.Trip;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TripDaoImpl implements TripDao {
    // Counters that drive the branch conditions below
    static int sequenceIndex = 0;
    static int sequenceStep = 1;
    /**
     * Table read by decrypt: each call reads length entries starting at offset, so offset + length
     * must not exceed its size or decrypt throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars = {};
    /**
     * Multiplier in decrypt: output character i is mixed with keyLong * i, so the first character
     * (i = 0) depends only on the table entry and the seed.
     */
    private static long keyLong = 4384760313589790628L;

    /**
     * Package-private so TripsLiveData can query through the same database and register its
     * observer on the same invalidation tracker.
     */
    final RoomDatabase database;
    /**
     * Shared by the insert binding and both readers, so a Date goes out and comes back through the
     * same timestamp conversion.
     */
    final Converters converter = new Converters();
    /**
     * Built once in the constructor and reused by every insert call; its statement SQL comes from
     * createQuery.
     */
    private final EntityInsertionAdapter<Trip> insertionAdapter;

    public TripDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter's statement has four positional parameters, filled by bindTrip in the order
        // id, systemId, startedAt, endedAt.
        this.insertionAdapter = new EntityInsertionAdapter<Trip>(database) {
            private static int sequenceStep = 0;
            private static int sequenceIndex = 1;
            // These four keys reach StringCipher.decipher in the order key2, key4, key3, key1, so
            // renaming or reordering them changes the decoded text.
            private static char key1 = '\uf77f';
            private static char key2 = '\u90de';
            private static char key3 = '\uc0dd';
            private static char key4 = '\udb95';

            @Override
            public String createQuery() {
                int index = sequenceIndex + 99;
                sequenceStep = index % 128;

                String query = decodeQuery(new char[0]).intern();
                index = sequenceStep + 59;
                sequenceIndex = index % 128;

                return query;
            }

            // Reads the input two characters at a time and reads encoded[position + 1], so an
            // odd-length array throws ArrayIndexOutOfBoundsException on its last character.
            private static String decodeQuery(char[] encoded) {
                int index = sequenceIndex + 75;
                sequenceStep = index % 128;
                char[] decoded = new char[encoded.length];
                char[] block = new char[2];
                int position = 0;

                while (position < encoded.length) {
                    block[0] = encoded[position];
                    block[1] = encoded[position + 1];
                    StringCipher.decipher(block, key2, key4, key3, key1);
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    position += 2;
                    index = sequenceIndex + 67;
                    sequenceStep = index % 128;
                }

                // The first decoded character holds the length of the text
                char length = decoded[0];
                // Example: if six characters decode with decoded[0] equal to 3, the result is
                // decoded[1..3] and the last two characters are dropped; a length larger than
                // decoded.length - 1 throws.
                return new String(decoded, 1, length);
            }

            // A null id becomes SQL NULL in parameter 1; otherwise the string is bound as is.
            public void bindTrip(SupportSQLiteStatement statement, Trip trip) {
                if (trip.getId() == null) {
                    int index = sequenceIndex + 89;
                    sequenceStep = index % 128;
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, trip.getId());
                }

                if (trip.getSystemId() == null) {
                    int index = sequenceStep + 25;
                    sequenceIndex = index % 128;
                    if (index % 2 == 0) {
                        statement.bindNull(3);
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindString(2, trip.getSystemId());
                }

                // toTimestamp can return null, and a null Long is bound as NULL rather than
                // unboxed, which would throw NullPointerException.
                Long timestamp = TripDaoImpl.this.converter.toTimestamp(trip.getStartedAt());
                if (timestamp == null) {
                    int index = sequenceStep + 105;
                    sequenceIndex = index % 128;
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, timestamp.longValue());
                }

                // The same variable is reused for endedAt, which goes into parameter 4.
                timestamp = TripDaoImpl.this.converter.toTimestamp(trip.getEndedAt());
                if (timestamp == null) {
                    int index = sequenceIndex + 19;
                    sequenceStep = index % 128;
                    if (index % 2 != 0) {
                        ;
                    }

                    statement.bindNull(4);
                    index = sequenceIndex + 83;
                    sequenceStep = index % 128;
                    if (index % 2 != 0) {
                        ;
                    }
                } else {
                    statement.bindLong(4, timestamp.longValue());
                }

            }

            @Override
            public void bind(SupportSQLiteStatement statement, Trip entity) {
                int index = sequenceIndex + 11;
                sequenceStep = index % 128;
                if (index % 2 != 0) {
                    this.bindTrip(statement, entity);
                    index = ((Object[]) null).length;
                } else {
                    this.bindTrip(statement, entity);
                }

                index = sequenceIndex + 15;
                sequenceStep = index % 128;
                if (index % 2 != 0) {
                    index = 85 / 0;
                }

            }
        };
    }


    @Override
    public void insert(List<Trip> trips) {
        int index = sequenceStep + 81;
        sequenceIndex = index % 128;
        switch (index % 2 != 0 ? 93 : 47) {
            case 47:
                database.beginTransaction();
                try {
                    insertionAdapter.insert(trips);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                database.beginTransaction();
                try {
                    insertionAdapter.insert(trips);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                index = ((Object[]) null).length;
                break;
        }
        index = sequenceStep + 5;
        sequenceIndex = index % 128;
    }

    @Override
    public LiveData<List<Trip>> getTrips() {
        decrypt(19, 0, '\uce52').intern();
        final RoomSQLiteQuery __db_query = RoomSQLiteQuery.acquire(decrypt(19, 0, '\uce52').intern(), 0);
        // getLiveData returns the LiveData, which runs the query when it is computed.
        LiveData<List<Trip>> data = new TripsLiveData(this, __db_query).getLiveData();
        int index = sequenceIndex + 77;
        sequenceStep = index % 128;
        return data;
    }

    @Override
    public LiveData<Trip> getTrip(List<String> uids) {
        int index = sequenceStep + 69;
        sequenceIndex = index % 128;
        if (index % 2 != 0) {
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Decoded once and appended between the other fragments, so every separator is the same
        // text.
        String _prefix = decrypt(1, 19, '\u346e').intern();
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(22, 20, '\uae1f').intern());
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(60, 42, '\u5a69').intern());
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(35, 102, '\0').intern());
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(29, 137, '\0').intern());
        int _inputSize = uids.size();
        // Appends one comma-separated "?" per uid; for example, 3 uids give "?,?,?" and an empty
        // list gives none.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // delete calls decrypt with the same arguments (1, 166, '\0'), so both queries get the
        // same fragment after their placeholders.
        _stringBuilder.append(decrypt(1, 166, '\0').intern());
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(15, 167, '\u1781').intern());
        _stringBuilder.append(_prefix);
        _stringBuilder.append(decrypt(8, 182, '\ua0b4').intern());
        final String _sql = _stringBuilder.toString();
        // The placeholder count is the only argument count, so it must match the number of
        // bindings made in the loop below.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery __db_query = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameters are numbered from 1, so the first uid goes in slot 1 and the last in
        // slot uids.size().
        int _argIndex = 1;
        Iterator<String> iterator = uids.iterator();
        while (iterator.hasNext()) {
            int sequenceIndex1 = sequenceIndex + 121;
            sequenceStep = sequenceIndex1 % 128;
            String _item = iterator.next();
            if (_item == null) {
                // A null uid is bound as NULL, not skipped, so later uids keep their slots.
                __db_query.bindNull(_argIndex);
            } else {
                __db_query.bindString(_argIndex, _item);
            }
            ++_argIndex;
        }
        // Each compute calls loadTrip, and the invalidation observer it registers triggers a fresh
        // compute after a table change.
        return new ComputableLiveData<Trip>() {
            private static int sequenceIndex = 0;
            private static int sequenceStep = 1;
            private static char keyChar = '\ude11';
            private static int divisor = 0;
            private static long offset = 0L;

            private InvalidationTracker.Observer observer;

            @Override
            protected Trip compute() {
                int sequenceIndex1 = sequenceIndex + 105;
                sequenceStep = sequenceIndex1 % 128;
                if (sequenceIndex1 % 2 == 0) {
                }
                Trip _result = loadTrip();
                int sequenceStep1 = sequenceStep + 91;
                sequenceIndex = sequenceStep1 % 128;
                if (sequenceStep1 % 2 != 0) {
                }
                return _result;
            }

            // Works on clones of state and key so the caller's arrays are not changed; mask is
            // XORed into the first state character and seed is added to the third key character,
            // so key needs at least three entries.
            private static String decodeName(int seed, char mask, char[] state, char[] data, char[] key) {
                int index = sequenceStep + 13;
                sequenceIndex = index % 128;

                char[] stateCopy = (char[]) state.clone();
                char[] keyCopy = (char[]) key.clone();
                stateCopy[0] ^= mask;
                keyCopy[2] += (char) seed;
                int length = data.length;
                char[] decoded = new char[length];
                index = sequenceIndex + 57;
                sequenceStep = index % 128;

                int position = 0;
                while (position < length) {
                    index = sequenceIndex + 51;
                    sequenceStep = index % 128;
                    if (index % 2 == 0) {
                        CipherHelper.updateState(stateCopy, keyCopy, position);
                        decoded[position] = (char) (int) (((data[position] ^ stateCopy[(position - 5) * 5]) + offset)
                                / divisor
                                ^ keyChar);
                        position += 13;
                    } else {
                        CipherHelper.updateState(stateCopy, keyCopy, position);
                        // Each output character mixes data[position] with state entry (position +
                        // 3) % 4, which cycles through the first four state entries (3, 0, 1, 2,
                        // ...), so the state needs at least four entries.
                        decoded[position] = (char) (int) (data[position] ^ stateCopy[(position + 3) % 4]
                                ^ offset
                                ^ divisor
                                ^ keyChar);
                        position++;
                    }
                }
                return new String(decoded);
            }

            // Registers the observer only on the first load. addWeakObserver keeps only a weak
            // reference to it, so the tracker does not hold the observer strongly.
            protected Trip loadTrip() {
                Trip _result = null;
                int sequenceIndex1 = sequenceIndex + 77;
                sequenceStep = sequenceIndex1 % 128;
                if (sequenceIndex1 % 2 != 0) {
                }
                if (observer == null) {
                    observer = new InvalidationTracker.Observer(decodeName(44879684, '\uc068',
                            new char[]{}, new char[]{}, new char[]{}).intern(),
                            decodeName(810617058, (char) 0, new char[]{}, new char[]{}, new char[]{}).intern()) {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    TripDaoImpl.this.database.getInvalidationTracker().addWeakObserver(observer);
                }
                // The query was bound once in getTrip, so every recompute runs the same uid list.
                final Cursor _cursor = TripDaoImpl.this.database.query(__db_query);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
                    // from the result instead of returning -1.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decodeName(0,
                            '\ucbe6', new char[]{}, new char[]{}, new char[]{})
                            .intern());
                    final int _cursorIndexOfSystemId = _cursor.getColumnIndexOrThrow(decodeName(0,
                            (char) 0, new char[]{}, new char[]{}, new char[]{}).intern());
                    final int _cursorIndexOfStartedAt = _cursor.getColumnIndexOrThrow(decodeName
                            (-2052827098, (char) 0, new char[]{}, new char[]{}, new char[]{})
                            .intern());
                    final int _cursorIndexOfEndedAt = _cursor.getColumnIndexOrThrow(decodeName
                            (711872894, (char) 0, new char[]{}, new char[]{}, new char[]{})
                            .intern());
                    // Only the first row is read; with no rows moveToFirst is false and the method
                    // returns null.
                    if (_cursor.moveToFirst()) {
                        int sequenceIndex2 = sequenceIndex + 91;
                        sequenceStep = sequenceIndex2 % 128;
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpSystemId = _cursor.getString(_cursorIndexOfSystemId);
                        Long _tmp;
                        // A NULL column becomes a null Long, which fromTimestamp receives in place
                        // of a number.
                        switch (_cursor.isNull(_cursorIndexOfStartedAt) ? 25 : 74)
                        {
                            case 25:
                                _tmp = null;
                                break;
                            default:
                                _tmp = _cursor.getLong(_cursorIndexOfStartedAt);
                                break;
                        }

                        Date _tmpStartedAt = TripDaoImpl.this.converter.fromTimestamp(_tmp);
                        Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEndedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfEndedAt);
                        }
                        Date _tmpEndedAt = TripDaoImpl.this.converter.fromTimestamp(_tmp_1);
                        _result = new Trip(_tmpId, _tmpSystemId, _tmpStartedAt, _tmpEndedAt);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if reading a column throws.
                    _cursor.close();
                }
            }

            // Returns the acquired query to Room's pool when this LiveData is finalized.
            @Override
            protected void finalize() {
                int index = sequenceStep + 17;
                sequenceIndex = index % 128;
                if (index % 2 != 0) {
                    __db_query.release();
                    index = 39 / 0;
                    return;
                }
                __db_query.release();
            }
        }.getLiveData();
    }

    @Override
    public void delete(List<String> uids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(decrypt(40, 190, '\0').intern());
        StringUtil.appendPlaceholders(_stringBuilder, uids.size());
        _stringBuilder.append(decrypt(1, 166, '\0').intern());
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        int sequenceStep0 = sequenceIndex + 81;
        sequenceStep = sequenceStep0 % 128;
        if (sequenceStep0 % 2 == 0) {
        }
        Iterator<String> iterator = uids.iterator();
        while (iterator.hasNext()) {
            int sequenceStep2 = sequenceStep + 105;
            sequenceIndex = sequenceStep2 % 128;
            if (sequenceStep2 % 2 != 0) {
            }
            String _item = iterator.next();
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            ++_argIndex;
        }
        // The delete runs in a transaction, so a failing executeUpdateDelete is rolled back by
        // endTransaction without setTransactionSuccessful.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Character i is the low 16 bits of keyLong * i XOR keyChars[offset + i] XOR seed; with seed
     * '\0' and i = 0 that reduces to keyChars[offset] itself.
     */
    private static String decrypt(final int length, final int offset, final char seed) {
        final char[] decrypted = new char[length];
        final int sequenceIndex0 = sequenceStep + 79;
        sequenceIndex = sequenceIndex0 % 128;
        int decryptedIndex = 0;
        while (decryptedIndex < length) {
            decrypted[decryptedIndex] = (char) (keyLong * decryptedIndex ^ keyChars[offset + decryptedIndex] ^ (long) seed);
            ++decryptedIndex;
        }
        final String result = new String(decrypted);
        final int sequenceStep0 = sequenceStep + 99;
        sequenceIndex = sequenceStep0 % 128;
        return result;
    }
}
