/*
 * A mask value listener whose callback only null-checks the reported text, plus a static accessor
 * for the zip-code mask's format string. Both strings come from decode, which turns each int pair
 * into a four-char block and runs it through ByteCodec.process with a per-call copy of the static
 * key.
 */
package com.pelrevio.pelrevio.ui.fragments;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.text.codec.ByteCodec;
import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeMaskListener implements MaskedTextChangedListener.ValueListener {
   private static int[] keys = {};

   ZipCodeMaskListener() {
   }

   /** The zip-code mask's format. */
   static String format() {
      return decode(13, new int[]{}).intern();
   }

   // Decodes an obfuscated string constant: each int pair is unpacked into a four-char block and decoded in place.
   private static String decode(int length, int[] data) {
      char[] block = new char[4];
      char[] chars = new char[data.length << 1];
      // The clone keeps anything ByteCodec.process does to its key out of the shared array.
      int[] keyCopy = (int[])keys.clone();

      for(int i = 0; i < data.length; i += 2) {
         block[0] = (char)(data[i] >> 16);
         block[1] = (char)data[i];
         block[2] = (char)(data[i + 1] >> 16);
         block[3] = (char)data[i + 1];
         ByteCodec.process(block, keyCopy, false);
         chars[i << 1] = block[0];
         chars[(i << 1) + 1] = block[1];
         chars[(i << 1) + 2] = block[2];
         chars[(i << 1) + 3] = block[3];
      }

      // length must not exceed twice data.length; 8 ints give 16 chars, and 13 keeps the first 13.
      return new String(chars, 0, length);
   }

   @Override
   public void onTextChanged(boolean succeeded, String details) {
      Intrinsics.checkParameterIsNotNull(details, decode(14, new int[]{}).intern());
   }
}
