package com.pelrevio.pelrevio.ui.fragments;

import com.text.codec.CharPairCipher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ZipCodeInputObserver extends Lambda implements Function1 {
   private static char[] charTable = {};
   private static char separator = '\u0002';
   final AddAddressFragment fragment;

   @Override
   public Object invoke(Object address) {
      this.submitAddress((String)address);
      return Unit.INSTANCE;
   }

   public final void submitAddress(String address) {
      Intrinsics.checkParameterIsNotNull(address, decode((byte)47, new char[]{}, 2).intern());
      AddAddressFragment.getViewModel(this.fragment).setNumber(address);
   }

   // Decodes an obfuscated string constant two chars at a time using a char grid.
   private static String decode(byte shift, char[] data, int length) {
      char[] table = charTable;
      char width = separator;
      char[] chars = new char[length];
      if(length % 2 != 0) {
         length--;
         chars[length] = (char)(data[length] - shift);
      }

      if(length > 1) {
         for(int i = 0; i < length; i += 2) {
            char first = data[i];
            char second = data[i + 1];
            if(first == second) {
               chars[i] = (char)(first - shift);
               chars[i + 1] = (char)(second - shift);
               continue;
            }

            int firstRow = CharPairCipher.row(first, width);
            int firstColumn = CharPairCipher.column(first, width);
            int secondRow = CharPairCipher.row(second, width);
            int secondColumn = CharPairCipher.column(second, width);
            if(firstColumn == secondColumn) {
               int firstNextRow = CharPairCipher.step(firstRow, width);
               int secondNextRow = CharPairCipher.step(secondRow, width);
               chars[i] = table[CharPairCipher.cellIndex(firstNextRow, firstColumn, width)];
               chars[i + 1] = table[CharPairCipher.cellIndex(secondNextRow, secondColumn, width)];
            } else if(firstRow == secondRow) {
               int firstNextColumn = CharPairCipher.step(firstColumn, width);
               int secondNextColumn = CharPairCipher.step(secondColumn, width);
               chars[i] = table[CharPairCipher.cellIndex(firstRow, firstNextColumn, width)];
               chars[i + 1] = table[CharPairCipher.cellIndex(secondRow, secondNextColumn, width)];
            } else {
               chars[i] = table[CharPairCipher.cellIndex(firstRow, secondColumn, width)];
               chars[i + 1] = table[CharPairCipher.cellIndex(secondRow, firstColumn, width)];
            }
         }
      }

      return new String(chars);
   }

   ZipCodeInputObserver(AddAddressFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
