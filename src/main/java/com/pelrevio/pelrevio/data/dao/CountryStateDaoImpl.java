/*
 * Stores country states through Room. insertStates writes a list inside a transaction.
 * getStatesByCountry returns LiveData from an inline ComputableLiveData, which registers a table
 * observer on first compute, then reruns the bound query and maps each cursor row to a
 * CountryState. The query SQL comes from decodeString, and the observed table name and the column
 * names come from decodeIdentifier, which reads the static tables and offsets below.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.CountryState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room database DAO implementation
 */
public class CountryStateDaoImpl implements CountryStateDao {
    private static long decodeKey = 5589280818260942397L;
    private static short[] shortTable;
    private static int lengthOffset = 99;
    /**
     * The large offsets cancel against the call arguments. For example, -2124090448 + 2124090448
     * gives a table index of 0 in the first decodeIdentifier call.
     */
    private static int indexOffset = -2124090448;
    private static int charOffset = -1616818569;
    private static byte[] byteTable = {};

    private final RoomDatabase database;
    private final EntityInsertionAdapter<CountryState> insertionAdapter;

    public CountryStateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CountryStateInsertionAdapter(this, database);
    }

    /**
     * The transaction is marked successful only after every state is inserted, so one failure
     * rolls back the whole list.
     */
    @Override
    public void insertStates(List<CountryState> countries) {
        database.beginTransaction();
        try {
            insertionAdapter.insert(countries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<CountryState>> getStatesByCountry(int countryId) {
        decodeString(new char[]{}).intern();
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(decodeString(new char[]{}).intern(), 1);
        // The country id is the only parameter and binds at index 1.
        statement.bindLong(1, countryId);
        return new ComputableLiveData<List<CountryState>>() {
            private InvalidationTracker.Observer observer;

            @Override
            protected List<CountryState> compute() {
                // The observer is created on the first compute and registered weakly. A change to
                // the observed table then calls invalidate, which schedules another compute.
                if (observer == null) {
                    observer = new InvalidationTracker.Observer(
                            decodeIdentifier((short) 0, 2124090448, 1616818684, -93, (byte) 0).intern()) {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    database.getInvalidationTracker().addWeakObserver(observer);
                }
                // Every compute reruns the same statement. That statement lives as long as this
                // object and is released in finalize.
                Cursor cursor = database.query(statement);
                try {
                    // Column indexes are looked up by name on each compute. getColumnIndexOrThrow
                    // throws if the result has no such column.
                    int idColumn = cursor.getColumnIndexOrThrow(
                            decodeIdentifier((short) 0, 2124090453, 1616818674, -97, (byte) 0).intern());
                    int codeColumn = cursor.getColumnIndexOrThrow(
                            decodeIdentifier((short) 0, 2124090454, 1616818668, -95, (byte) 0).intern());
                    int nameColumn = cursor.getColumnIndexOrThrow(
                            decodeIdentifier((short) 0, 2124090457, 1616818679, -95, (byte) 0).intern());
                    int countryColumn = cursor.getColumnIndexOrThrow(
                            decodeIdentifier((short) 0, 2124090460, 1616818668, -90, (byte) 0).intern());
                    List<CountryState> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer stateId;
                        // The state id keeps NULL as a null Integer, whereas the country id read
                        // below uses getInt, which does not report NULL.
                        if (cursor.isNull(idColumn)) {
                            stateId = null;
                        } else {
                            stateId = cursor.getInt(idColumn);
                        }
                        String code = cursor.getString(codeColumn);
                        String name = cursor.getString(nameColumn);
                        int stateCountryId = cursor.getInt(countryColumn);
                        result.add(new CountryState(stateId, code, name, stateCountryId));
                    }
                    return result;
                } finally {
                    // The cursor is closed in finally, so an exception while mapping rows does not
                    // leave it open.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing in finalize returns the statement to the RoomSQLiteQuery pool once
                // this object is collected.
                statement.release();
            }
        }.getLiveData();
    }

    // Decodes an obfuscated string constant; the first char is the seed.
    private static String decodeString(char[] encoded) {
        // The first element is the seed, so an input of n elements yields n-1 characters. Output
        // i-1 is encoded[i] XOR (i * seed) XOR decodeKey, cut to 16 bits.
        char seed = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            decoded[i - 1] = (char) (int) (encoded[i] ^ i * seed ^ decodeKey);
        }
        return new String(decoded);
    }

    // Decodes an obfuscated identifier from the lookup tables, walking them backwards.
    private static String decodeIdentifier(short shift, int index, int first, int length, byte mask) {
        StringBuilder builder = new StringBuilder();
        // A count of exactly -1 means the length is read from the table instead. The first call
        // passes -93, giving 99 - 93 = 6 characters.
        int count = lengthOffset + length;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[indexOffset + index] + lengthOffset);
            } else {
                count = (byte) (byteTable[indexOffset + index] + lengthOffset);
            }
        }
        if (count > 0) {
            // Reading starts at the last table entry of the slice and moves backwards. One is
            // added when the first entry held the length.
            int position = indexOffset + (index + count - 2) + (lengthFromTable ? 1 : 0);
            char c = (char) (charOffset + first);
            builder.append(c);
            for (int j = 1; j < count; j++) {
                if (byteTable != null) {
                    // Each new character is the previous one plus the table value, shifted by
                    // shift and XORed with mask, so the table stores differences between
                    // neighbouring characters. The byte table is used whenever it is non-null.
                    c = (char) (((byte) (byteTable[position] + shift) ^ mask) + c);
                } else {
                    c = (char) (((short) (shortTable[position] + shift) ^ mask) + c);
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
