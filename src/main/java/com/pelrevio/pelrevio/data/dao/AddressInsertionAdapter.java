/*
 * Binds Address entities to Room's insert statement. EntityInsertionAdapter takes the SQL from
 * createQuery and calls bind for each entity, which casts the value and fills seven positional
 * parameters. Null fields become SQL NULL, and the main flag is stored as 1, 0 or NULL. The SQL
 * text is produced by decode, which runs PairCipher over char pairs with four static char keys.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;

import com.cipher.runtime.PairCipher;
import com.pelrevio.pelrevio.data.model.Address;

class AddressInsertionAdapter extends EntityInsertionAdapter {
  /**
   * The keys are passed to PairCipher.decrypt in the order first, second, third, fourth, which is
   * not their declaration order here.
   */
  private static char fourthKey = '\u19a2';
  private static char firstKey = '\ub72b';
  private static char thirdKey = '\u847e';
  private static char secondKey = '\u4639';

  private final AddressDaoImpl dao;

  AddressInsertionAdapter(AddressDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return decode(new char[]{}).intern();
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    // The cast is unchecked, so a value that is not an Address throws ClassCastException.
    bindAddress(stmt, (Address) value);
  }

  /**
   * Parameter indices are 1-based and have to follow the column order of the insert SQL. Absent
   * strings are bound as NULL instead of being passed to bindString.
   */
  public void bindAddress(SupportSQLiteStatement stmt, Address value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getZipCode() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getZipCode());
    }
    if (value.getStreet() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getStreet());
    }
    if (value.getNeighborhood() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getNeighborhood());
    }
    if (value.getCity() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCity());
    }
    if (value.getStreetNumber() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getStreetNumber());
    }
    final Integer _tmp;
    // isMain is a Boolean with three states: null binds NULL, true binds 1 and false binds 0.
    _tmp = value.isMain() == null ? null : value.isMain() ? 1 : 0;
    if (_tmp == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp.intValue());
    }
  }

  // Decrypts an encoded string literal two chars at a time; the first char holds the length.
  private static String decode(char[] encoded) {
    char[] decoded = new char[encoded.length];
    char[] pair = new char[2];
    // Each step reads two chars, so the input length has to be even. With an odd length, encoded[i
    // + 1] throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < encoded.length; i += 2) {
      pair[0] = encoded[i];
      pair[1] = encoded[i + 1];
      PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
      decoded[i] = pair[0];
      decoded[i + 1] = pair[1];
    }
    // For example, a decoded array of 6 chars whose first char is 4 yields chars 1 to 4 and drops
    // char 5.
    return new String(decoded, 1, decoded[0]);
  }
}
