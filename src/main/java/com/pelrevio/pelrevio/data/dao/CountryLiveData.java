/*
 * Exposes a Room query's results as a list of Country rows that is recomputed when the data
 * changes. On the first compute, queryCountries registers a CountryTableObserver with the
 * database's invalidation tracker for a table name built by decodeColumn. When that table changes,
 * the observer invalidates this object, and the next compute runs the query again. Column names
 * are also built by decodeColumn, which shifts a character table by two offsets, rotates it and
 * can reverse it.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.lifecycle.ComputableLiveData;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.Country;

import java.util.ArrayList;
import java.util.List;

class CountryLiveData extends ComputableLiveData {
    /**
     * offset is subtracted from every decoded character after offsetValue has been added.
     */
    private static int lastSlot = 0, nextSlot = 1, offset = 154;

    private static String decodeColumn(int rot, boolean reverse, int offsetValue, char[] table, int len) {
        char[] chars = new char[len];
        // Each character becomes table[idx] + offsetValue - offset.
        for (int idx = 0; idx < len; idx++) {
            lastSlot = (nextSlot + 3) % 128;
            chars[idx] = (char) (table[idx] + offsetValue);
            chars[idx] = (char) (chars[idx] - offset);
        }
        // Left-rotates the characters by rot, so rot must not exceed len. For example, with len 4
        // and rot 1, "abcd" becomes "bcda".
        if (rot > 0) {
            char[] result = new char[len];
            System.arraycopy(chars, 0, result, 0, len);
            System.arraycopy(result, 0, chars, len - rot, rot);
            System.arraycopy(result, rot, chars, 0, len - rot);
        }
        if (reverse) {
            char[] result2 = new char[len];
            int idx = 0;
            while (idx < len) {
                int step = nextSlot + 35;
                lastSlot = step % 128;
                // When nextSlot+35 is even, characters are copied from back to front into a new
                // array.
                if (step % 2 == 0) {
                    result2[idx] = chars[len - idx - 1];
                    idx++;
                } else {
                    result2[idx] = chars[len % idx >>> 1];
                    idx += 13;
                }
            }
            chars = result2;
        }
        return new String(chars);
    }

    /**
     * Prepared query that runs on every compute and is released in finalize.
     */
    private final RoomSQLiteQuery query;
    final CountryDaoImpl parent;

    private InvalidationTracker.Observer observer;

    CountryLiveData(CountryDaoImpl countryDao, RoomSQLiteQuery query) {
        super();
        this.parent = countryDao;
        this.query = query;
    }

    @Override
    protected Object compute() {
        int step = lastSlot + 15;
        nextSlot = step % 128;
        List<Country> countries = queryCountries();
        if (step % 2 == 0) {
            ((CountryLiveData) null).hashCode();
        }
        nextSlot = (lastSlot + 105) % 128;
        return countries;
    }

    protected List<Country> queryCountries() {
        // The observer is created lazily on the first query, so it is registered at most once per
        // instance.
        if (observer == null) {
            observer = new CountryTableObserver(this, decodeColumn(4, false, 263, new char[0], 9).intern());
            // The tracker holds the observer only weakly, and only this instance's field keeps it
            // alive.
            parent.database.getInvalidationTracker().addWeakObserver(observer);
        }
        Cursor cursor = parent.database.query(query);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column.
            int _cursorIndexOfId = cursor.getColumnIndexOrThrow(decodeColumn(2, false, 256, new char[0], 2)
                                                                        .intern());
            int _cursorIndexOfName = cursor.getColumnIndexOrThrow(decodeColumn(3, false, 258, new char[0], 4)
                                                                          .intern());
            int _cursorIndexOfCode = cursor.getColumnIndexOrThrow(decodeColumn(1, true, 262, new char[0], 11)
                                                                          .intern());
            // The list is presized to the row count. An empty cursor yields an empty list, never
            // null.
            List<Country> _result = new ArrayList<>(cursor.getCount());
            lastSlot = (nextSlot + 21) % 128;
            while (cursor.moveToNext()) {
                int _item = cursor.getInt(_cursorIndexOfId);
                String _item2 = cursor.getString(_cursorIndexOfName);
                String _item3 = cursor.getString(_cursorIndexOfCode);
                _result.add(new Country(_item, _item2, _item3));
            }
            lastSlot = (nextSlot + 95) % 128;
            return _result;
        }
        finally {
            // The cursor is closed in finally, so it is released even when mapping a row throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        nextSlot = (lastSlot + 7) % 128;
        // Returns the query's pooled resources once this object is collected.
        query.release();
        int step = nextSlot + 61;
        lastSlot = step % 128;
        if (step % 2 != 0) {
            int catCounter = 11;
            int catCounter2 = 0;
            int i = catCounter / catCounter2;
        }
    }
}
