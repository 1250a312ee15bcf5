/*
 * Implements a Kotlin one-argument function that prepares the Intent used to open the main screen.
 * invoke casts its argument to Intent and passes it to configureIntent, which adds a fixed flag
 * set and puts the captured boolean as an extra under a name decoded at runtime, then invoke
 * returns Unit. callIndex and nextIndex are static counters shared by every call and by decipher.
 * Each is kept within 0..127 by % 128, and its parity picks between branches that take the same
 * steps.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.content.Intent;

import com.cipher.pair.CharPairCipher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainScreenIntentCallback extends Lambda implements Function1 {
  private static int callIndex;
  private static int nextIndex;
  private static char[] keyChars;
  private static char keyOffset;
  /**
   * Captured at construction and written unchanged as the boolean extra. SignUpActivity creates
   * this callback with true.
   */
  final boolean val$extraFlag;

  MainScreenIntentCallback(boolean extraFlag) {
    // Arity 1 matches Function1, which takes the Intent as its single argument.
    super(1);
    val$extraFlag = extraFlag;
  }

  static {
    callIndex = 0;
    nextIndex = 1;
    keyOffset = 4;
    keyChars = new char[]{};
  }

  @Override
  public Object invoke(Object o) {
    // Both parity branches here are empty, so this update only changes the shared counters that
    // later decode calls read.
    int i = callIndex + 109;
    nextIndex = i % 128;
    if (i % 2 == 0) {}
    // A ClassCastException is thrown if the argument is not an Intent.
    configureIntent((Intent) o);
    // Unit.INSTANCE is the value a Kotlin function returning Unit hands back.
    Unit unit = Unit.INSTANCE;
    int j = callIndex + 29;
    nextIndex = j % 128;
    if (j % 2 == 0) {}
    return unit;
  }

  // Decodes an obfuscated string pair by pair against the key table.
  private static String decipher(byte b, char[] c, int n) {
    int i = callIndex + 37;
    nextIndex = i % 128;
    char[] key;
    char offset;
    char[] result;
    if (i % 2 == 0) {
      key = keyChars;
      offset = keyOffset;
      result = new char[n];
      if (n + 2 != 0) {
        n--;
        result[n] = (char) (c[n] - b);
      }
    } else {
      key = keyChars;
      offset = keyOffset;
      result = new char[n];
      // An odd length leaves the last char without a partner, so it is set by subtracting b alone
      // and n drops by one. For example, with n = 5, result[4] = c[4] - b and the pair loop covers
      // positions 0 and 2.
      if (n % 2 != 0) {
        n--;
        result[n] = (char) (c[n] - b);
      }
    }
    // Pairs are handled two chars at a time. Equal chars are each reduced by b. Chars in one
    // column take the key cells of their shifted rows, and chars in one row take the cells of
    // their shifted columns. Otherwise each takes the cell at its own row and the other char's
    // column.
    if (n > 1) {
      int j = nextIndex + 67;
      callIndex = j % 128;
      int pos = 0;
      while (pos < n) {
        char first = c[pos];
        char second = c[pos + 1];
        if (first == second) {
          result[pos] = (char) (first - b);
          result[pos + 1] = (char) (second - b);
          int k = callIndex + 79;
          nextIndex = k % 128;
          if (k % 2 == 0) {}
        } else {
          int firstRow = CharPairCipher.rowOf(first, offset);
          int firstColumn = CharPairCipher.columnOf(first, offset);
          int secondRow = CharPairCipher.rowOf(second, offset);
          int secondColumn = CharPairCipher.columnOf(second, offset);
          if (firstColumn == secondColumn) {
            int k = nextIndex + 115;
            callIndex = k % 128;
            if (k % 2 != 0) {}
            int firstShifted = CharPairCipher.shift(firstRow, offset);
            int secondShifted = CharPairCipher.shift(secondRow, offset);
            int firstIndex = CharPairCipher.cellIndex(firstShifted, firstColumn, offset);
            int secondIndex = CharPairCipher.cellIndex(secondShifted, secondColumn, offset);
            result[pos] = key[firstIndex];
            result[pos + 1] = key[secondIndex];
          } else if (firstRow == secondRow) {
            int firstShifted = CharPairCipher.shift(firstColumn, offset);
            int secondShifted = CharPairCipher.shift(secondColumn, offset);
            int firstIndex = CharPairCipher.cellIndex(firstRow, firstShifted, offset);
            int secondIndex = CharPairCipher.cellIndex(secondRow, secondShifted, offset);
            result[pos] = key[firstIndex];
            result[pos + 1] = key[secondIndex];
          } else {
            int firstIndex = CharPairCipher.cellIndex(firstRow, secondColumn, offset);
            int secondIndex = CharPairCipher.cellIndex(secondRow, firstColumn, offset);
            result[pos] = key[firstIndex];
            result[pos + 1] = key[secondIndex];
          }
        }
        pos += 2;
      }
    }
    return new String(result);
  }

  /**
   * Intrinsics.checkParameterIsNotNull throws on a null intent before any flag or extra is
   * written.
   */
  public final void configureIntent(Intent intent) {
    int i = nextIndex + 27;
    callIndex = i % 128;
    if (i % 2 != 0) {
      Intrinsics.checkParameterIsNotNull(intent, decipher((byte) 21, new char[]{}, 126).intern());
      // Both branches add the same flag set and the same boolean; only the arguments used to
      // decode the check message and extra name differ.
      intent.addFlags(268468224);
      intent.putExtra(decipher((byte) 3, new char[]{}, 46).intern(), val$extraFlag);
    } else {
      Intrinsics.checkParameterIsNotNull(intent, decipher((byte) 54, new char[]{}, 10).intern());
      intent.addFlags(268468224);
      intent.putExtra(decipher((byte) 75, new char[]{}, 20).intern(), val$extraFlag);
    }
  }
}
