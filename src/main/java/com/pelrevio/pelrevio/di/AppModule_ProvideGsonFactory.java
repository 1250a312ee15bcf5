/*
 * Supplies a Gson instance to dependency injection. get calls provideGson, which calls the static
 * createGson, which calls buildGson. There AppModule.provideGson creates the instance and
 * Preconditions.checkNotNull rejects a null result with a message built by decodeString. That
 * decoder takes input characters in pairs and locates each in a grid of width key through
 * GridCipher. It then maps each pair by stepping along a shared row or column, or by swapping
 * rows, and reads the output from keyChars. The static counters cursor and rotation are updated
 * modulo 128 on every call and shared by all instances.
 */
package com.pelrevio.pelrevio.di;

import com.google.gson.Gson;
import com.strings.grid.GridCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Gson instance provider.
 */
public final class AppModule_ProvideGsonFactory implements Factory {
  private static int cursor;
  private static int rotation;
  /**
   * Lookup table indexed by GridCipher.cell; every character produced by the grid branches is read
   * from here.
   */
  private static char [] keyChars;
  /**
   * Grid width passed to every GridCipher call.
   */
  private static char key;

  static {
    cursor = 0;
    rotation = 1;
    keyChars = new char[] {};
    key = (char) 5;
  }

  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = cursor + 125;
    rotation = i % 128;
    if (i % 2 == 0) {}
    Gson gson = provideGson();
    i = rotation + 7;
    cursor = i % 128;
    if (i % 2 != 0) {}
    return gson;
  }

  public Gson provideGson() {
    int i = rotation + 111;
    cursor = i % 128;
    if (i % 2 == 0) {}
    Gson result = createGson(module);
    i = rotation + 41;
    cursor = i % 128;
    if (i % 2 != 0) {
      int i2 = 2 / 0;
    }
    return result;
  }

  public static Gson createGson(AppModule instance) {
    int i = rotation + 23;
    Gson gson;
    cursor = i % 128;
    if (i % 2 != 0) {
      gson = buildGson(instance);
      Object obj = null;
      obj.hashCode();
    } else {
      gson = buildGson(instance);
    }
    i = cursor + 89;
    rotation = i % 128;
    if (i % 2 == 0) {}
    return gson;
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    AppModule_ProvideGsonFactory provideGsonFactory = new AppModule_ProvideGsonFactory(module);
    int i = rotation + 13;
    cursor = i % 128;
    if (i % 2 != 0) {}
    return provideGsonFactory;
  }

  public static Gson buildGson(AppModule instance) {
    int i = cursor + 1;
    rotation = i % 128;
    Gson gson;
    if (i % 2 != 0) {
      // The branch follows the parity of cursor + 1; e.g. cursor 0 gives 1, which is odd, so the
      // first call is used.
      gson = Preconditions.checkNotNull(instance.provideGson(), decodeString((byte) 107, new char[] {}, 56).intern());
    } else {
      gson = Preconditions.checkNotNull(instance.provideGson(), decodeString((byte) 73, new char[] {}, 79).intern());
    }
    return gson;
  }

  /**
   * The output length is the length argument, not str.length; shift only adjusts characters that
   * bypass the grid.
   */
  private static String decodeString(byte shift, char[] str, int length) {
    char[] table = keyChars;
    char width = key;
    char[] chars = new char[length];
    // An odd length leaves the last character outside the pairs.
    if (length % 2 != 0) {
      int i = cursor + 61;
      rotation = i % 128;
      if (i % 2 == 0) {}
      length--;
      // The trailing character is decoded alone by subtracting shift; e.g. with length 5, slot 4
      // gets str[4] - shift and the pairs cover slots 0 to 3.
      chars[length] = (char) (str[length] - shift);
    }
    // Characters are decoded in pairs through the grid table.
    if (length > 1) {
      int index = 0;
      while (index < length) {
        char first = str[index];
        char second = str[index + 1];
        // Two equal characters share one grid cell, so they are shifted by shift instead of being
        // mapped through the grid.
        if (first == second) {
          int i = rotation + 93;
          cursor = i % 128;
          if (i % 2 != 0) {
            chars[index] = (char) (first >> shift);
            chars[index >> 1] = (char) (second * shift);
          } else {
            chars[index] = (char) (first - shift);
            chars[index + 1] = (char) (second - shift);
          }
        } else {
          int firstColumn = GridCipher.column(first, width);
          int firstRow = GridCipher.row(first, width);
          int secondColumn = GridCipher.column(second, width);
          int secondRow = GridCipher.row(second, width);
          // Same row: each column is stepped by GridCipher.step while the row is kept.
          if (firstRow == secondRow) {
            int firstStepped = GridCipher.step(firstColumn, width);
            int secondStepped = GridCipher.step(secondColumn, width);
            int firstCell = GridCipher.cell(firstStepped, firstRow, width);
            int secondCell = GridCipher.cell(secondStepped, secondRow, width);
            chars[index] = table[firstCell];
            chars[index + 1] = table[secondCell];
          } else if (firstColumn == secondColumn) {
            // Same column: each row is stepped while the column is kept.
            int firstStepped = GridCipher.step(firstRow, width);
            int secondStepped = GridCipher.step(secondRow, width);
            int firstCell = GridCipher.cell(firstColumn, firstStepped, width);
            int secondCell = GridCipher.cell(secondColumn, secondStepped, width);
            chars[index] = table[firstCell];
            chars[index + 1] = table[secondCell];
            int i = rotation + 85;
            cursor = i % 128;
          } else {
            // Different row and column: each character keeps its own column and takes the other's
            // row.
            int firstCell = GridCipher.cell(firstColumn, secondRow, width);
            int secondCell = GridCipher.cell(secondColumn, firstRow, width);
            chars[index] = table[firstCell];
            chars[index + 1] = table[secondCell];
          }
        }
        index += 2;
        int j = rotation + 55;
        cursor = j % 128;
        if (j % 2 != 0) {}
      }
    }
    return new String(chars);
  }
}
