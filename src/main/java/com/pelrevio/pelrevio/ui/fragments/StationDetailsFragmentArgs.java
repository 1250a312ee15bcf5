package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.strings.cipher.CipherGrid;
import com.pelrevio.pelrevio.data.model.Station;

public class StationDetailsFragmentArgs {
  private Station station;
  private static char decodeKey = '\u0006';
  private static char[] decodeTable = {};

  private StationDetailsFragmentArgs() {
  }

  public static StationDetailsFragmentArgs fromBundle(Bundle bundle) {
    StationDetailsFragmentArgs __result = new StationDetailsFragmentArgs();
    bundle.setClassLoader(StationDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(decodeString((byte) 24, new char[]{}, 7).intern())) {
      __result.station = (Station) bundle.getParcelable(decodeString((byte) 24, new char[]{}, 7).intern());
      if (__result.station == null) {
        throw new IllegalArgumentException(decodeString((byte) 17, new char[]{}, 69).intern());
      }
    } else {
      throw new IllegalArgumentException(decodeString((byte) 74, new char[]{}, 80).intern());
    }
    return __result;
  }

  public Station getStation() {
    return this.station;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    StationDetailsFragmentArgs that = (StationDetailsFragmentArgs) object;
    if (this.station != null ? !this.station.equals(that.station) : that.station != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (station != null ? station.hashCode() : 0);
    return result;
  }

  // Decodes an obfuscated string constant: pairs of characters are substituted
  // through the lookup table, an odd trailing character is shifted back.
  private static String decodeString(byte shift, char[] source, int length) {
    char[] table = decodeTable;
    char key = decodeKey;
    char[] val = new char[length];
    if (length % 2 != 0) {
      length--;
      val[length] = (char) (source[length] - shift);
    }
    if (length > 1) {
      for (int i = 0; i < length; i += 2) {
        char first = source[i];
        char second = source[i + 1];
        if (first != second) {
          int firstRow = CipherGrid.rowOf(first, key);
          int firstColumn = CipherGrid.columnOf(first, key);
          int secondRow = CipherGrid.rowOf(second, key);
          int secondColumn = CipherGrid.columnOf(second, key);
          if (firstColumn == secondColumn) {
            int firstShifted = CipherGrid.shift(firstRow, key);
            int secondShifted = CipherGrid.shift(secondRow, key);
            int firstCell = CipherGrid.cellAt(firstShifted, firstColumn, key);
            int secondCell = CipherGrid.cellAt(secondShifted, secondColumn, key);
            val[i] = table[firstCell];
            val[i + 1] = table[secondCell];
          } else if (firstRow == secondRow) {
            int firstShifted = CipherGrid.shift(firstColumn, key);
            int secondShifted = CipherGrid.shift(secondColumn, key);
            int firstCell = CipherGrid.cellAt(firstRow, firstShifted, key);
            int secondCell = CipherGrid.cellAt(secondRow, secondShifted, key);
            val[i] = table[firstCell];
            val[i + 1] = table[secondCell];
          } else {
            int firstCell = CipherGrid.cellAt(firstRow, secondColumn, key);
            int secondCell = CipherGrid.cellAt(secondRow, firstColumn, key);
            val[i] = table[firstCell];
            val[i + 1] = table[secondCell];
          }
        } else {
          val[i] = (char) (first - shift);
          val[i + 1] = (char) (second - shift);
        }
      }
    }
    return new String(val);
  }
}
