/*
 * Supplies the statement text for the shared delete-all statement that CreditCardDaoImpl acquires
 * and releases; Room calls createQuery when it compiles the statement. The text comes from
 * decodeString. Both methods update the static counters lastIndex and nextIndex, which every
 * instance shares and which pick branches by parity, so one call changes the path of the next.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.cipher.runtime.KeyedDecoder;

class DeleteAllStatement extends SharedSQLiteStatement {
  private static int lastIndex = 0;
  private static int nextIndex = 1;
    private static long decodeKey = -2839169677411526618L;
  final CreditCardDaoImpl creditCardDaoImpl;

  DeleteAllStatement(CreditCardDaoImpl creditCardDaoImpl, RoomDatabase database) {
    super(database);
      try {
          this.creditCardDaoImpl = creditCardDaoImpl;
      } catch (Exception e) {
          throw e;
      }
  }
  @Override
  public String createQuery() {
    int nextIdx = nextIndex + 35;
    lastIndex = nextIdx % 128;
    decodeString(new char[]{}).intern();
    String query = decodeString(new char[]{}).intern();
    int nextId3 = nextIndex + 59;
    lastIndex = nextId3 % 128;
    if (nextId3 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return query;
  }

  // Decodes key-scrambled char data; the first four decoded chars are a header.
  private static String decodeString(char[] encoded) {
    int nextId = nextIndex + 71;
    lastIndex = nextId % 128;
    char[] ints;
    int i;
    if (nextId % 2 != 0) {
      ints = KeyedDecoder.decodeChars(decodeKey, encoded);
      i = 2;
    } else {
      ints = KeyedDecoder.decodeChars(decodeKey, encoded);
      i = 4;
    }
    // The loop starts at index 2 or 4, depending on counter parity, and steps by 1 or 64 per pass.
    while (i < ints.length) {
      int i2 = nextIndex + 93;
      lastIndex = i2 % 128;
      if (i2 % 2 == 0) {
        ints[i] = (char) (ints[i] ^ ints[i % 4] ^ ((i - 4) * decodeKey));
        i++;
      } else {
        int i_mod_3 = i % 3;
        long inxor = ints[i] ^ ints[i - 5];
        long l2 = i_mod_3;
        ints[i] = (char) (inxor | (l2 ^ decodeKey));
        i += 64;
      }
    }
    // The first four decoded chars are dropped, so the input must hold at least four.
    String decoded = new String(ints, 4, ints.length - 4);
    int lastId = lastIndex + 47;
    nextIndex = lastId % 128;
    return decoded;
  }
}
