/*
 * Produces the address list as lifecycle-aware data. ComputableLiveData calls compute, which runs
 * the stored RoomSQLiteQuery and maps each cursor row to an Address. On the first compute, an
 * AddressTableObserver is registered weakly with the database's invalidation tracker, so a change
 * to the watched table triggers invalidate and a later recompute. Column and table names come from
 * the private decode helper, and the query is released in finalize.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.lifecycle.ComputableLiveData;
import android.database.Cursor;

import com.pelrevio.pelrevio.data.model.Address;

import java.util.ArrayList;
import java.util.List;

class AddressLiveData extends ComputableLiveData {
  /**
   * The flags choose the decode branch. Since both start true, only the byte-array branch runs.
   */
  private static boolean useByteInput = true;
  private static char[] decodeTable = {};
  private static boolean useCharInput = true;
  private static int decodeKey = 273;

  /**
   * Created lazily on the first query. The tracker holds observers only weakly, so this field is
   * what keeps the observer reachable while this LiveData exists.
   */
  private android.arch.persistence.room.InvalidationTracker.Observer _observer;
  private final AddressDaoImpl dao;
  /**
   * Owned by this object and released in finalize.
   */
  private final RoomSQLiteQuery query;

  AddressLiveData(AddressDaoImpl dao, RoomSQLiteQuery query) {
    super();
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected Object compute() {
    return queryAddresses();
  }

  protected List<Address> queryAddresses() {
    // Registering only once stops repeated computes from adding duplicate observers.
    if (_observer == null) {
      _observer = new AddressTableObserver(this, decode(new byte[]{}, null, 127, null).intern());
      dao.database.getInvalidationTracker().addWeakObserver(_observer);
    }
    // The finally block closes the cursor even when a column lookup or row read throws.
    final Cursor _cursor = dao.database.query(query);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
      // mismatched name fails the whole compute instead of returning null fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfNeighborhood = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      final int _cursorIndexOfIsMain = _cursor.getColumnIndexOrThrow(decode(new byte[]{}, null, 127, null).intern());
      // Presized from getCount. An empty cursor gives an empty list, never null.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Address _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        final String _tmpNeighborhood;
        _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpStreetNumber;
        _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
        final Boolean _tmpIsMain;
        final Integer _tmp;
        // isNull is checked first because getInt cannot represent NULL, which would lose the
        // difference between an unset flag and false.
        if (_cursor.isNull(_cursorIndexOfIsMain)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMain);
        }
        // Any nonzero value becomes true: 2 gives true, 0 gives false and NULL stays null.
        _tmpIsMain = _tmp == null ? null : _tmp != 0;
        _item = new Address(_tmpId,_tmpZipCode,_tmpStreet,_tmpNeighborhood,_tmpCity,_tmpStreetNumber,_tmpIsMain);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // Hands the query back to Room's pool once this object is garbage collected.
    query.release();
  }

  // Decodes an encoded string literal by reversed table lookup.
  private static String decode(byte[] bytes, char[] chars, int offset, int[] ints) {
    char[] table = decodeTable;
    int key = decodeKey;
    // Reads the input back to front, indexes the table with the value shifted by offset and
    // subtracts key, for example byte -100 with offset 127 reads table[27].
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
