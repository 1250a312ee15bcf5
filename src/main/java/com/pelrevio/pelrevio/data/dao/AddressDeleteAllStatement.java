/*
 * Supplies a reusable shared statement for a Room database. Room calls createQuery when it
 * compiles the statement, and that SQL text is built by the private decode helper and then
 * interned.
 */
package com.pelrevio.pelrevio.data.dao;

import android.arch.persistence.room.SharedSQLiteStatement;

class AddressDeleteAllStatement extends SharedSQLiteStatement {
  /**
   * The two flags choose which decode branch runs. Both start true, so only the byte-array branch
   * runs unless they are changed.
   */
  private static boolean useByteInput = true;
  private static char[] decodeTable = {};
  private static boolean useCharInput = true;
  private static int decodeKey = 29;

  private final AddressDaoImpl dao;

  AddressDeleteAllStatement(AddressDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // intern returns the pooled instance, so repeated calls hand Room the same String object.
    final String _query = decode(new byte[]{}, null, 127, null).intern();
    return _query;
  }

  // Decodes an encoded string literal by reversed table lookup.
  private static String decode(byte[] bytes, char[] chars, int offset, int[] ints) {
    // Output char i comes from the input read back to front, so with length 3, decoded[0] uses
    // bytes[2]. The input value is shifted by offset to index the table, and key is subtracted
    // from the entry. For example, byte -100 with offset 127 reads table[27].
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
    // Reached only when both flags are false. It reads the int array in the same reverse order and
    // subtracts offset.
    int length = ints.length;
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      decoded[i] = (char) (table[ints[length - 1 - i] - offset] - key);
    }
    return new String(decoded);
  }
}
