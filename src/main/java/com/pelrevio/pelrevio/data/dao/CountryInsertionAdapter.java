/*
 * Supplies Room with the insert statement for Country rows and binds each Country's id, name and
 * code to it. createQuery builds the SQL text at runtime with decodeText, which maps source values
 * through a lookup table and shifts them by fixed offsets. bind casts each value to Country and
 * hands it to bindCountry. The static counters lastSlot and nextSlot change on nearly every call,
 * and their parity picks the branch taken, so results depend on the order of earlier calls across
 * the whole class.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;

import com.pelrevio.pelrevio.data.model.Country;

class CountryInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Shared counters that stay in 0..127 because every update takes modulo 128. Most methods read
     * one counter and write the other, and the parity of the sum decides which branch runs.
     */
    private static int lastSlot = 0, nextSlot = 1;
    private static char[] alphabet = new char[0];

    /**
     * Choose the source array in decodeText: byteArray when primaryMode is set, otherwise
     * charArray when fallbackMode is set, otherwise intArray.
     */
    private static boolean primaryMode = true, fallbackMode = true;

    /**
     * Offset added to or subtracted from each character looked up in the table.
     */
    private static int seed = 159;

    // Decodes an obfuscated string from whichever source array the mode flags select.
    private static String decodeText(int intValue, char[] charArray, byte[] byteArray, int[] intArray) {
        // Each output character is a table entry, indexed by a source element shifted by intValue
        // and then shifted by seed. On the one-step paths the source is read from its end, so the
        // output order is reversed.
        char[] table = alphabet;
        int k = seed;
        String string;
        if (primaryMode) {
            int length = byteArray.length;
            char[] result = new char[length];
            int idx = 0;
            while (idx < length) {
                int step = nextSlot + 117;
                lastSlot = step % 128;
                if (step % 2 == 0) {
                    result[idx] = (char) (table[byteArray[length - 1 - idx] + intValue] - k);
                    idx++;
                } else {
                    result[idx] = (char) (table[byteArray[length + idx] - intValue] + k);
                    idx += 22;
                }
            }
            string = new String(result);
            lastSlot = (nextSlot + 67) % 128;
        } else if (fallbackMode) {
            // The fallback path moves nextSlot on from lastSlot before it reads charArray.
            nextSlot = (lastSlot + 105) % 128;
            int length = charArray.length;
            char[] result = new char[length];
            int idx = 0;
            while (idx < length) {
                result[idx] = (char) (table[charArray[length - 1 - idx] - intValue] - k);
                idx++;
            }
            string = new String(result);
        } else {
            int length = intArray.length;
            char[] result = new char[length];
            int idx = 0;
            while (idx < length) {
                int step = lastSlot + 71;
                nextSlot = step % 128;
                if (step % 2 == 0) {
                    result[idx] = (char) (table[intArray[length - 1 >>> idx] + intValue] + k);
                    idx += 6;
                } else {
                    result[idx] = (char) (table[intArray[length - 1 - idx] - intValue] - k);
                    idx++;
                }
            }
            string = new String(result);
        }
        return string;
    }

    CountryInsertionAdapter(CountryDaoImpl countryDao, RoomDatabase database) {
        super(database);
        this.parent = countryDao;
    }

    private final CountryDaoImpl parent;

    @Override
    public String createQuery() {
        // The parity of lastSlot+43 chooses the decode offset. For example, lastSlot 1 gives 44,
        // which is even, so 22 is used; an odd sum uses 127.
        int step = lastSlot + 43;
        nextSlot = step % 128;
        if (step % 2 == 0) {
            int catCounter = 22;
            // intern returns the pooled canonical String, so repeated calls share one instance.
            return decodeText(catCounter, null, new byte[0], null).intern();
        }
        int catCounter2 = 127;
        return decodeText(catCounter2, null, new byte[0], null).intern();
    }

    @Override
    public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object value) {
        // This is Room's generic binding entry point. The cast throws ClassCastException for any
        // value that is not a Country.
        lastSlot = (nextSlot + 119) % 128;
        bindCountry(statement, (Country) value);
        lastSlot = (nextSlot + 95) % 128;
    }

    public void bindCountry(android.arch.persistence.db.SupportSQLiteStatement statement, Country value) {
        // The parity of nextSlot+81 picks the index the id is bound to. For example, nextSlot 1
        // gives 82, which is even, so the id goes to index 1. Either way the name is bound to
        // index 2, or null is bound there when the name is absent.
        int first = nextSlot + 81;
        lastSlot = first % 128;
        if (first % 2 != 0) {
            statement.bindLong(0, value.getId());
            if (value.getName() != null) {
                statement.bindString(2, value.getName());
            } else {
                statement.bindNull(2);
            }
        } else {
            long id = value.getId();
            statement.bindLong(1, id);
            if (value.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getName());
            }
        }
        // A non-null code is bound to index 3. Otherwise null is bound, at an index chosen by the
        // parity of lastSlot+89.
        if (value.getCode() != null) {
            statement.bindString(3, value.getCode());
        } else {
            int step = lastSlot + 89;
            nextSlot = step % 128;
            if (step % 2 != 0) {
                statement.bindNull(3);
            } else {
                statement.bindNull(5);
            }
        }
        int last = nextSlot + 25;
        lastSlot = last % 128;
        if (last % 2 != 0) {
            ((CountryInsertionAdapter) null).hashCode();
        }
    }
}
