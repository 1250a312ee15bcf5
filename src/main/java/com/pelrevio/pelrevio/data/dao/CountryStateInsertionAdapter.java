/*
 * Binds CountryState rows into Room's insertion statement. Room calls createQuery for the SQL
 * text, which decodeString produces, then calls bind once per entity. bind hands off to bindState,
 * which fills the four positional parameters.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.cipher.util.KeyStream;
import com.pelrevio.pelrevio.data.model.CountryState;

class CountryStateInsertionAdapter extends EntityInsertionAdapter<CountryState> {
    /**
     * All three values are XORed into every character decodeString produces, so changing any of
     * them changes the query text.
     */
    private static long useReverseTable = 0L;
    private static int useForwardTable = 0;
    private static char charTable = '\u2082';

    final CountryStateDaoImpl outer;

    CountryStateInsertionAdapter(CountryStateDaoImpl outer, RoomDatabase database) {
        super(database);
        this.outer = outer;
    }

    @Override
    public String createQuery() {
        // Interning makes equal query strings share one instance.
        return decodeString(0, new char[]{}, new char[]{}, new char[]{}, '\uaa34').intern();
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CountryState value) {
        bindState(stmt, value);
    }

    public void bindState(SupportSQLiteStatement stmt, CountryState value) {
        // Parameters are numbered from 1 and must follow the query's column order. A null field
        // binds SQL NULL rather than being skipped, so every slot gets a value.
        if (value.getStateId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, (long) value.getStateId());
        }

        if (value.getStateCode() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getStateCode());
        }

        if (value.getStateName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getStateName());
        }

        stmt.bindLong(4, (long) value.getCountryId());
    }

    // Decodes an obfuscated string constant with a key stream derived from the given arrays.
    private static String decodeString(int scratch1, char[] key, char[] scratch2, char[] input, char length) {
        // The loop below changes both arrays, so working on copies leaves the caller's arrays as
        // they were.
        scratch2 = scratch2.clone();
        key = key.clone();

        scratch2[0] = (char) (scratch2[0] ^ length);
        key[2] = (char) (key[2] + scratch1);

        int inputLength = input.length;
        char[] result = new char[inputLength];

        for (int i = 0; i < inputLength; i++) {
            KeyStream.advance(scratch2, key, i);
            // Each step advances the key stream in place, then reads a rotating slot: i = 0 reads
            // index 3, i = 1 reads index 0, and i = 4 reads index 3 again.
            char firstByte = scratch2[(i + 3) % 4];
            result[i] = (char) (input[i] ^ firstByte ^ useReverseTable ^ useForwardTable ^ charTable);
        }

        return new String(result);
    }
    
}
