/*
 * Stores and reads addresses through a Room database. Bulk insert goes through an insertion
 * adapter, delete-all through a reusable shared statement, the list query is returned as LiveData,
 * and deletion by a list of keys is compiled on each call. Every write runs in its own begin,
 * mark-successful, end transaction block, so a row that fails rolls back the whole batch. The SQL
 * text for the query and for the keyed delete is built at call time by decode from the static
 * character table.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.util.StringUtil;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;

import java.util.List;

public class AddressDaoImpl implements AddressDao {
    /**
     * decode tests useByteInput first, so while it is true the byte branch always runs and
     * useCharInput is never consulted.
     */
    private static boolean useByteInput = true;
    private static char[] decodeTable = {};
    private static boolean useCharInput = true;
    /**
     * Every character decode produces is lowered by this value after the table lookup.
     */
    private static int decodeKey = 4;

    final RoomDatabase database;
    private final EntityInsertionAdapter __insertionAdapterOfAddress;

    private final SharedSQLiteStatement __deleteAllAddressAdapter;

    public AddressDaoImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfAddress = new AddressInsertionAdapter(this, database);
        this.__deleteAllAddressAdapter = new AddressDeleteAllStatement(this, database);
    }

    @Override
    public void insert(List<Address> addresses) {
        // The transaction is marked successful only after insert returns, so an exception on any
        // row leaves the flag unset and endTransaction discards every row of the list.
        database.beginTransaction();
        try {
            __insertionAdapterOfAddress.insert(addresses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __deleteAllAddressAdapter.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __deleteAllAddressAdapter.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Address>> getAddresses() {
        // The decoded text is interned and acquired with an argument count of zero, so this query
        // binds no parameters.
        final String _sql = decode(new byte[]{}, 127, null, null).intern();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // AddressLiveData receives this DAO and the acquired statement, and the caller gets the
        // LiveData it exposes.
        return new AddressLiveData(this, _statement).getLiveData();
    }

    @Override
    public void delete(List<String> addresses) {
        // The SQL is a decoded prefix, then one placeholder per key, then a decoded suffix. For
        // three keys, appendPlaceholders writes three comma-separated question marks between the
        // two pieces.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(decode(new byte[]{}, 127, null, null).intern());
        final int _inputSize = addresses.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(decode(new byte[]{}, 127, null, null).intern());
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // SQLite parameters are 1-based, so the n-th key in the list binds at index n.
        int _argIndex = 1;
        for (String _item : addresses) {
            {
                // A null key is bound as NULL instead of being skipped, which keeps the parameter
                // count equal to the number of placeholders written above.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // Compiling and binding happen outside the transaction, and only the execution is wrapped.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Decodes an encoded string literal by reversed table lookup.
    private static String decode(byte[] bytes, int offset, char[] chars, int[] ints) {
        // Output character i comes from input element length-1-i, so the input is read back to
        // front. For input {b0, b1, b2} with offset 127, the first output character is table[b2 +
        // 127] - 4.
        char[] table = decodeTable;
        int key = decodeKey;
        if (useByteInput) {
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // In the byte branch the offset is added to the input value, while the char and
                // int branches below subtract it.
                decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(decoded);
        }
        if (useCharInput) {
            int length = chars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(decoded);
        }
        // The int branch runs only when both useByteInput and useCharInput are false.
        int length = ints.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (table[ints[length - 1 - i] - offset] - key);
        }
        return new String(decoded);
    }
}
