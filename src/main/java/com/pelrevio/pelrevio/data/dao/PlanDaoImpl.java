/*
 * Stores plans and plan categories through Room. It offers two bulk inserts, three LiveData
 * queries (categories by system, categories by system and featured flag, plans by category) and
 * two deletes keyed by lists. Category rows are bound by an inline insertion adapter and plans by
 * PlanInsertionAdapter. The featured-filter query is an inline ComputableLiveData that watches
 * table changes and maps rows itself, while the other two queries hand their bound statement to
 * helper LiveData classes. Each delete compiles one placeholder per key, binds the keys in order
 * and executes in a transaction. SQL and column names are rebuilt at call time by decode,
 * decodeXor and decodeTable from static tables.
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

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.PlanCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PlanDaoImpl implements PlanDao {
    /**
     * decode copies its input slice from this array, starting at keys[0] and taking keys[1]
     * characters.
     */
    private static char[] encodedChars = {};
    final RoomDatabase db;
    private final EntityInsertionAdapter categoryInsert;
    private final EntityInsertionAdapter planInsert;

    public PlanDaoImpl(RoomDatabase database) {
        this.db = database;
        this.categoryInsert = new EntityInsertionAdapter(database) {
            private static char[] queryChars = {};
            private static long queryKey = -1259200009342449188L;

            // Parameters 1 to 4 are id, name, featured flag and system id. Their order must match
            // the placeholders in the SQL from createQuery.
            public void bindCategory(SupportSQLiteStatement stmt, PlanCategory value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // The featured flag is stored as an integer, 1 for true and 0 for false.
                stmt.bindLong(3, value.isFeatured() ? 1 : 0);
                if (value.getSystemId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSystemId());
                }
            }

            @Override
            public String createQuery() {
                // The insert SQL is 92 characters read from the start of queryChars with a mask of
                // zero.
                return decodeXor(0, '\0', 92).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                // Room calls this untyped bind, so every element passed to insertCategories must
                // be a PlanCategory.
                bindCategory(stmt, (PlanCategory) obj);
            }

            // Rebuilds an obfuscated string from the encoded table.
            private static String decodeXor(int offset, char mask, int length) {
                char[] chars = new char[length];
                for (int k = 0; k < length; k++) {
                    // k * queryKey is a long product. After both XORs only the low 16 bits survive
                    // the cast to char.
                    chars[k] = (char) (int) (queryChars[offset + k] ^ k * queryKey ^ mask);
                }
                return new String(chars);
            }
        };
        this.planInsert = new PlanInsertionAdapter(this, database);
    }

    @Override
    public void insertCategories(List<PlanCategory> categories) {
        // Each insert is committed only if the adapter processes the whole list; otherwise
        // endTransaction rolls it back.
        this.db.beginTransaction();
        try {
            this.categoryInsert.insert(categories);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertPlans(List<Plan> plans) {
        this.db.beginTransaction();
        try {
            this.planInsert.insert(plans);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public LiveData<List<PlanCategory>> getCategories(int systemId) {
        // Only the second decode result becomes the query SQL, and it has one parameter, the
        // system id.
        decode(new byte[]{}, new int[]{}, false).intern();
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(decode(new byte[]{}, new int[]{}, false).intern(), 1);
        sql.bindLong(1, systemId);
        return new CategoryQueryLiveData(this, sql).getLiveData();
    }

    @Override
    public LiveData<List<PlanCategory>> getCategories(int systemId, boolean featured) {
        // The featured flag is bound as 1 or 0, matching how bindCategory stores it.
        boolean z = false;
        decode(new byte[]{}, new int[]{}, false).intern();
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(decode(new byte[]{}, new int[]{}, false).intern(), 2);
        sql.bindLong(1, systemId);
        if (featured) {
            z = true;
        }
        sql.bindLong(2, z ? 1 : 0);
        return new ComputableLiveData<List<PlanCategory>>() {
            private static short[] shortTable;
            private static int lengthBase = 89;
            private static int indexBase = 1863773151;
            private static int charBase = 899631554;
            private static byte[] byteTable = {};
            private InvalidationTracker.Observer tracker;

            @Override
            protected List<PlanCategory> compute() {
                // The observer is created on the first compute and registered weakly with the
                // tracker of the outer db. A table change calls invalidate, which schedules
                // another compute.
                if (this.tracker == null) {
                    this.tracker = new InvalidationTracker.Observer(
                            decodeTable((short) -30, -74, -1863773151, -899631442, (byte) 0).intern()) {
                        @Override
                        public void onInvalidated(Set<String> set) {
                            invalidate();
                        }
                    };
                    PlanDaoImpl.this.db.getInvalidationTracker().addWeakObserver(this.tracker);
                }
                Cursor _cursor = PlanDaoImpl.this.db.query(sql);
                try {
                    // The four column indexes are resolved by name on each compute, and a missing
                    // column makes getColumnIndexOrThrow throw.
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(
                            decodeTable((short) -25, -87, -1863773137, -899631449, (byte) 0).intern());
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow(
                            decodeTable((short) 109, -85, -1863773136, -899631444, (byte) 0).intern());
                    int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow(
                            decodeTable((short) -84, -81, -1863773133, -899631452, (byte) 0).intern());
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow(
                            decodeTable((short) 97, -81, -1863773126, -899631439, (byte) 0).intern());
                    List<PlanCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        boolean z;
                        String _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        // Any non-zero value reads as featured, not just 1.
                        if (_cursor.getInt(_cursorIndexOfFeatured) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        _result.add(new PlanCategory(_tmpId, _tmpName, z, _cursor.getString(_cursorIndexOfDescription)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to the RoomSQLiteQuery pool when this object is
                // collected.
                sql.release();
            }

            // Rebuilds an obfuscated string from the encoded tables.
            private static String decodeTable(short delta, int lengthOffset, int indexOffset, int charOffset, byte mask) {
                StringBuilder builder = new StringBuilder();
                // A length of exactly -1 signals that the length is stored in the table. The first
                // call gives 89 - 74 = 15 characters, and its index base cancels to 1863773151 -
                // 1863773151 = 0.
                int length = lengthBase + lengthOffset;
                boolean lengthFromTable = length == -1;
                if (lengthFromTable) {
                    if (byteTable != null) {
                        length = (byte) (byteTable[indexBase + indexOffset] + lengthBase);
                    } else {
                        length = (short) (shortTable[indexBase + indexOffset] + lengthBase);
                    }
                }
                if (length > 0) {
                    // The walk starts at the last entry of the slice and moves back one entry per
                    // character.
                    int index = indexBase + (indexOffset + length - 2) + (lengthFromTable ? 1 : 0);
                    char c = (char) (charBase + charOffset);
                    builder.append(c);
                    for (int k = 1; k < length; k++) {
                        if (byteTable != null) {
                            // Each next character is the previous one plus the table value, raised
                            // by delta and XORed with mask. The byte table takes precedence
                            // whenever it is non-null.
                            c = (char) (((byte) (byteTable[index] + delta) ^ mask) + c);
                        } else {
                            c = (char) (((short) (shortTable[index] + delta) ^ mask) + c);
                        }
                        index--;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<Plan>> getPlans(String categoryId) {
        decode(new byte[]{}, new int[]{}, false).intern();
        // A null categoryId binds NULL instead of text.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(decode(new byte[]{}, new int[]{}, false).intern(), 1);
        if (categoryId == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, categoryId);
        }
        return new PlanQueryLiveData(this, sql).getLiveData();
    }

    @Override
    public void deletePlansExcept(List<String> guids, String categoryId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Three decoded pieces come first, then one placeholder per guid, then a closing piece.
        // categoryId binds at index 1, so its placeholder must sit in the fixed prefix ahead of
        // the guid placeholders.
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, true).intern());
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, true).intern());
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, false).intern());
        StringUtil.appendPlaceholders(_stringBuilder, guids.size());
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, true).intern());
        SupportSQLiteStatement _stmt = this.db.compileStatement(_stringBuilder.toString());
        if (categoryId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, categoryId);
        }
        // Guids start at index 2. With three guids, parameters 1 to 4 are filled.
        int _argIndex = 2;
        for (String _item : guids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the execution runs inside the transaction; compiling and binding happen before it.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteCategories(List<String> guids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, true).intern());
        StringUtil.appendPlaceholders(_stringBuilder, guids.size());
        _stringBuilder.append(decode(new byte[]{}, new int[]{}, true).intern());
        SupportSQLiteStatement _stmt = this.db.compileStatement(_stringBuilder.toString());
        // Here the list is the only input, so binding starts at index 1. Null guids are bound as
        // NULL to keep every placeholder filled.
        int _argIndex = 1;
        for (String _item : guids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Rebuilds an obfuscated string: copies a slice of the table, then undoes
    // the bit encoding, rotation, reversal and shift described by the keys.
    private static String decode(byte[] flags, int[] keys, boolean reverse) {
        // keys needs at least four entries: start, length, shift and rotation.
        int start = keys[0];
        int length = keys[1];
        int shift = keys[2];
        int rotation = keys[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        // With flags present, each character is twice the stored value plus its flag bit, minus
        // the previous output. For stored {40, 45} with flags {0, 1}, the outputs are 80 and then
        // 91 - 80 = 11.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int k = 0; k < length; k++) {
                if (flags[k] == 1) {
                    decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                } else {
                    decoded[k] = (char) ((chars[k] << 1) - previous);
                }
                previous = decoded[k];
            }
            chars = decoded;
        }
        // The first rotation characters move to the end, so "abcd" with rotation 1 becomes "bcda".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal follows rotation, and the shift below is applied last, to the reversed
        // characters.
        if (reverse) {
            char[] reversed = new char[length];
            for (int k = 0; k < length; k++) {
                reversed[k] = chars[length - k - 1];
            }
            chars = reversed;
        }
        // Characters are reduced only when the shift is positive, and keys[2] holds the same value
        // as shift.
        if (shift > 0) {
            for (int k = 0; k < length; k++) {
                chars[k] -= keys[2];
            }
        }
        return new String(chars);
    }
}
