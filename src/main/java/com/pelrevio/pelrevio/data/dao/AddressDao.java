package com.pelrevio.pelrevio.data.dao;

import android.arch.b.b.u2ce;
import android.arch.b.e.u141d;
import android.arch.b.e.u2bb;
import android.arch.b.e.u2bc;
import android.arch.b.e.u2cb;
import android.arch.b.e.d.u2ca;
import android.arch.lifecycle.LiveData;

import com.pelrevio.pelrevio.data.model.Address;

import java.util.List;

public class AddressDao implements AddressDataSource {
    private static boolean useByteInput = true;
    private static char[] decodeTable = {};
    private static boolean useCharInput = true;
    private static int decodeKey = 4;

    final u141d database;
    private final u2cb __insertionAdapterOfAddress;

    private final u2bc __deleteAllAddressAdapter;

    public AddressDao(android.arch.b.e.u141d database) {
        this.database = database;
        this.__insertionAdapterOfAddress = new AddressInsertionAdapter(this, database);
        this.__deleteAllAddressAdapter = new AddressDeleteAllStatement(this, database);
    }

    @Override
    public void insert(List<Address> addresses) {
        database.ʽ();
        try {
            __insertionAdapterOfAddress.ˊ(addresses);
            database.ʻ();
        } finally {
            database.ॱॱ();
        }
    }

    @Override
    public void deleteAll() {
        final u2ce _stmt = __deleteAllAddressAdapter.ˊ();
        database.ʽ();
        try {
            _stmt.ˊ();
            database.ʻ();
        } finally {
            database.ॱॱ();
            __deleteAllAddressAdapter.ˎ(_stmt);
        }
    }

    @Override
    public LiveData<List<Address>> getAddresses() {
        final String _sql = decode(new byte[]{}, 127, null, null).intern();
        final u2bb _statement = u2bb.ॱ(_sql, 0);
        return new AddressLiveData(this, _statement).ˎ();
    }

    @Override
    public void delete(List<String> addresses) {
        StringBuilder _stringBuilder = u2ca.ˊ();
        _stringBuilder.append(decode(new byte[]{}, 127, null, null).intern());
        final int _inputSize = addresses.size();
        u2ca.ˋ(_stringBuilder, _inputSize);
        _stringBuilder.append(decode(new byte[]{}, 127, null, null).intern());
        final String _sql = _stringBuilder.toString();
        final u2ce _stmt = database.ॱ(_sql);
        int _argIndex = 1;
        for (String _item : addresses) {
            {
                if (_item == null) {
                    _stmt.ॱ(_argIndex);
                } else {
                    _stmt.ˎ(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        database.ʽ();
        try {
            _stmt.ˊ();
            database.ʻ();
        } finally {
            database.ॱॱ();
        }
    }

    // Decodes an encoded string literal by reversed table lookup.
    private static String decode(byte[] bytes, int offset, char[] chars, int[] ints) {
        char[] table = decodeTable;
        int key = decodeKey;
        if (useByteInput) {
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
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
        int length = ints.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (table[ints[length - 1 - i] - offset] - key);
        }
        return new String(decoded);
    }
}
