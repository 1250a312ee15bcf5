package com.pelrevio.pelrevio.data.dao;

import android.arch.b.b.u2ce;
import android.arch.b.e.u2cb;

import com.cipher.runtime.PairCipher;
import com.pelrevio.pelrevio.data.model.Address;

class AddressInsertionAdapter extends u2cb {
  private static char fourthKey = '\u19a2';
  private static char firstKey = '\ub72b';
  private static char thirdKey = '\u847e';
  private static char secondKey = '\u4639';

  private final AddressDao dao;

  AddressInsertionAdapter(AddressDao dao, android.arch.b.e.u141d database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String ˋ() {
    return decode(new char[]{}).intern();
  }

  @Override
  public void ˋ(u2ce stmt, Object value) {
    bindAddress(stmt, (Address) value);
  }

  public void bindAddress(u2ce stmt, Address value) {
    if (value.getId() == null) {
      stmt.ॱ(1);
    } else {
      stmt.ˎ(1, value.getId());
    }
    if (value.getZipCode() == null) {
      stmt.ॱ(2);
    } else {
      stmt.ˎ(2, value.getZipCode());
    }
    if (value.getStreet() == null) {
      stmt.ॱ(3);
    } else {
      stmt.ˎ(3, value.getStreet());
    }
    if (value.getNeighborhood() == null) {
      stmt.ॱ(4);
    } else {
      stmt.ˎ(4, value.getNeighborhood());
    }
    if (value.getCity() == null) {
      stmt.ॱ(5);
    } else {
      stmt.ˎ(5, value.getCity());
    }
    if (value.getStreetNumber() == null) {
      stmt.ॱ(6);
    } else {
      stmt.ˎ(6, value.getStreetNumber());
    }
    final Integer _tmp;
    _tmp = value.isMain() == null ? null : value.isMain() ? 1 : 0;
    if (_tmp == null) {
      stmt.ॱ(7);
    } else {
      stmt.ˋ(7, _tmp.intValue());
    }
  }

  // Decrypts an encoded string literal two chars at a time; the first char holds the length.
  private static String decode(char[] encoded) {
    char[] decoded = new char[encoded.length];
    char[] pair = new char[2];
    for (int i = 0; i < encoded.length; i += 2) {
      pair[0] = encoded[i];
      pair[1] = encoded[i + 1];
      PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
      decoded[i] = pair[0];
      decoded[i + 1] = pair[1];
    }
    return new String(decoded, 1, decoded[0]);
  }
}
