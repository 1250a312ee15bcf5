package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.strings.cipher.CharPairCipher;
import com.pelrevio.pelrevio.data.model.Trip;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class TripsLiveData extends ComputableLiveData<List<Trip>> {
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static char[] keyChars = {};
    private static char keyChar = '\u0004';
    final TripDaoImpl tripDao;
    private InvalidationTracker.Observer observer;
    final RoomSQLiteQuery query;

    TripsLiveData(final TripDaoImpl dao, final RoomSQLiteQuery query) {
        super();
        this.tripDao = dao;
        this.query = query;
    }

    @Override
    protected List<Trip> compute() {
        int index = sequenceStep + 11;
        sequenceIndex = index % 128;
        List<Trip> result;
        switch (index % 2 != 0 ? 76 : 97) {
            case 97:
                result = queryTrips();
                break;
            default:
                result = queryTrips();
                index = 6 / 0;
                break;
        }
        index = sequenceStep + 89;
        sequenceIndex = index % 128;
        if (index % 2 != 0) {
            index = 63 / 0;
        }
        return result;
    }

    protected List<Trip> queryTrips() {
        if (observer == null) {
            observer =
                    new TripsObserver(this, decrypt((byte) 82, new char[]{},
                            5).intern()
                    );
            tripDao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        final Cursor cursor = tripDao.database.query(query);
        try {
            final int columnIdIndex = cursor.getColumnIndexOrThrow(decrypt((byte) 38,
                    new char[]{}, 2).intern());
            final int columnSystemIdIndex = cursor.getColumnIndexOrThrow(decrypt((byte) 8,
                    new char[]{}, 8).intern());
            final int columnStartedAtIndex = cursor.getColumnIndexOrThrow(decrypt((byte)
                    35, new char[]{}, 9).intern());
            final int columnEndedAtIndex = cursor.getColumnIndexOrThrow(decrypt((byte) 0,
                    new char[]{}, 7).intern());
            final List<Trip> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int index = sequenceIndex + 99;
                sequenceStep = index % 128;
                final String id = cursor.getString(columnIdIndex);
                final String systemId = cursor.getString(columnSystemIdIndex);
                final Long startedAtTimestamp;
                if (!cursor.isNull(columnStartedAtIndex)) {
                    startedAtTimestamp = cursor.getLong(columnStartedAtIndex);
                } else {
                    index = sequenceIndex + 43;
                    sequenceStep = index % 128;
                    startedAtTimestamp = null;
                }
                final Date startedAt = tripDao.converter.fromTimestamp(startedAtTimestamp);
                final Long endedAtTimestamp;
                if (cursor.isNull(columnEndedAtIndex)) {
                    endedAtTimestamp = null;
                    index = sequenceIndex + 3;
                    sequenceStep = index % 128;
                } else {
                    endedAtTimestamp = cursor.getLong(columnEndedAtIndex);
                    index = sequenceStep + 3;
                    sequenceIndex = index % 128;
                }
                final Date endedAt = tripDao.converter.fromTimestamp(endedAtTimestamp);
                final Trip _item = new Trip(
                        id,
                        systemId,
                        startedAt,
                        endedAt
                );
                result.add(_item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int index = sequenceStep + 73;
        sequenceIndex = index % 128;
        if (index % 2 != 0) {
            query.release();
            ((TripsLiveData) null).hashCode();
        } else {
            query.release();
        }
        index = sequenceIndex + 71;
        sequenceStep = index % 128;
    }

    // Decodes the text two characters at a time through the key table
    private static String decrypt(byte padding, char[] cipher, int size) {
        char[] keys = keyChars;
        char key = keyChar;
        char[] clear = new char[size];

        if (size % 2 != 0) {
            int index = sequenceIndex + 105;
            sequenceStep = index % 128;
            if (index % 2 == 0) {
            }

            --size;
            clear[size] = (char) (cipher[size] - padding);
        }

        if (size > 1) {
            int i = 0;
            do {
                if (i < size) {
                    int index = sequenceIndex + 55;
                    sequenceStep = index % 128;
                    if (index % 2 == 0) {
                        if (cipher[i] == cipher[i % 0]) {
                            clear[i] = (char) (cipher[i] - padding);
                            clear[i + 1] = (char) (cipher[i % 0] - padding);
                            i += 2;
                            continue;
                        }
                    } else {
                        if (cipher[i] == cipher[i + 1]) {
                            clear[i] = (char) (cipher[i] - padding);
                            clear[i + 1] = (char) (cipher[i + 1] - padding);
                            i += 2;
                            continue;
                        }
                    }

                    int s1 = CharPairCipher.columnOf(cipher[i], key);
                    int s2 = CharPairCipher.rowOf(cipher[i], key);
                    int t1 = CharPairCipher.columnOf(cipher[i + 1], key);
                    int t2 = CharPairCipher.rowOf(cipher[i + 1], key);

                    if (s2 == t2) {
                        index = sequenceStep + 93;
                        sequenceIndex = index % 128;
                        if (index % 2 != 0) {
                        }

                        int s3 = CharPairCipher.shift(s1, key);
                        int t3 = CharPairCipher.shift(t1, key);
                        s3 = CharPairCipher.indexAt(s3, s2, key);
                        t3 = CharPairCipher.indexAt(t3, t2, key);
                        clear[i] = (char) (keys[s3]);
                        clear[i + 1] = (char) (keys[t3]);
                    } else if (s1 == t1) {
                        int s3 = CharPairCipher.shift(s2, key);
                        int t3 = CharPairCipher.shift(t2, key);
                        s3 = CharPairCipher.indexAt(s1, s3, key);
                        t3 = CharPairCipher.indexAt(t1, t3, key);
                        clear[i] = (char) (keys[s3]);
                        clear[i + 1] = (char) (keys[t3]);
                    } else {
                        int s3 = CharPairCipher.indexAt(s1, t2, key);
                        int t3 = CharPairCipher.indexAt(t1, s2, key);
                        clear[i] = (char) (keys[s3]);
                        clear[i + 1] = (char) (keys[t3]);
                    }

                    i += 2;
                } else {
                    break;
                }
            } while (true);
        }

        return new String(clear);
    }
}
