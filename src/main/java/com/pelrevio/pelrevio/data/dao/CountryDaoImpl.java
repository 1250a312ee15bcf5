/*
 * Stores countries through CountryInsertionAdapter inside a transaction and returns all countries
 * as LiveData over a query whose SQL comes from decodeString. The static counters lastSlot and
 * nextSlot are updated on each of these calls, and their parity chooses which branch runs. Both
 * counters are shared by every instance of the class.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Country;

import java.util.List;

/**
 * Data Access Object (DAO) for Country entity.
 */
public class CountryDaoImpl implements CountryDao {

    private final CountryInsertionAdapter insertionAdapter;
    final RoomDatabase database;

    /**
     * Each update adds a constant to nextSlot, or to lastSlot inside the decode loop, and stores
     * the result modulo 128, so both counters stay between 0 and 127.
     */
    static int lastSlot = 0, nextSlot = 1;
    private static long key = -2200343854370347376L;

    private static String decodeString(char[] data) {
        char[] resultArray;
        int keyChar;
        int i;
        // The parity of nextSlot + 97 chooses how the input is split.
        int first = nextSlot + 97;
        lastSlot = first % 128;
        if (first % 2 != 0) {
            keyChar = data[1];
            resultArray = new char[data.length / 0];
            i = 0;
        } else {
            // On this branch the first element is the key, decoding starts at index 1, and the
            // result is one character shorter than the input.
            keyChar = data[0];
            resultArray = new char[data.length - 1];
            i = 1;
        }
        while (i < data.length) {
            int step = lastSlot + 41;
            nextSlot = step % 128;
            if (step % 2 != 0) {
                // Multiplication binds tighter than XOR, so each output is data[i] XOR (i *
                // keyChar), then XOR the long key, cut to 16 bits.
                long mixed = data[i] ^ i * keyChar;
                resultArray[i - 1] = (char) (int) (mixed ^ key);
                i++;
            } else {
                resultArray[i >>> 0] = (char) (int) ((data[i] | i - keyChar) / key);
                i += 40;
            }
        }
        return new String(resultArray);
    }

    public CountryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CountryInsertionAdapter(this, database);
    }
    
    @Override
    public void insertCountries(List<Country> countries) {
        // Both branches run the same begin, insert, mark-successful, end sequence over the whole
        // list.
        int first = nextSlot + 39;
        lastSlot = first % 128;
        if (first % 2 != 0) {
            this.database.beginTransaction();
            try {
                this.insertionAdapter.insert(countries);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.database.beginTransaction();
            try {
                this.insertionAdapter.insert(countries);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        }
        int second = nextSlot + 13;
        lastSlot = second % 128;
        if (second % 2 != 0) {
            ((CountryDaoImpl) null).hashCode();
        }
    }

    @Override
    public LiveData<List<Country>> getAllCountries() {
        // decodeString also advances lastSlot and nextSlot. This first call therefore moves the
        // counters even though its result is not kept, and only the second call produces the SQL.
        decodeString(new char[0]).intern();
        String _sql2 = decodeString(new char[0]).intern();
        // The query is acquired with an argument count of zero, and CountryLiveData wraps it.
        LiveData<List<Country>> data = new CountryLiveData(this, RoomSQLiteQuery.acquire(_sql2, 0)).getLiveData();
        int step = nextSlot + 21;
        lastSlot = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return data;
    }
}
