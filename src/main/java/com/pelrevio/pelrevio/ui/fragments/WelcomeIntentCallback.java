/*
 * A single shared one-argument function that casts its argument to an Intent and only null-checks
 * it, naming the parameter with a string built by decode from the static key, then returns Unit.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Intent;
import com.text.codec.LongKeyCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WelcomeIntentCallback extends Lambda implements Function1 {
   private static long key;
   public static final WelcomeIntentCallback INSTANCE;

   static {
      // The key has to be set before INSTANCE exists, since decode reads it.
      initKey();
      INSTANCE = new WelcomeIntentCallback();
   }

   @Override
   public Object invoke(Object intent) {
      this.configureIntent((Intent)intent);
      return Unit.INSTANCE;
   }

   // Decodes an obfuscated string constant; the first four chars only seed the xor.
   private static String decode(char[] data) {
      char[] chars = LongKeyCodec.decode(key, data);

      for(int i = 4; i < chars.length; i++) {
         // Each char past the first four is xored with one of those four, picked by i mod 4, and
         // with the key times its offset from index 4.
         chars[i] = (char)(chars[i] ^ chars[i % 4] ^ (i - 4) * key);
      }

      return new String(chars, 4, chars.length - 4);
   }

   WelcomeIntentCallback() {
      super(1);
   }

   static void initKey() {
      key = 7084999258659768050L;
   }

   public final void configureIntent(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, decode(new char[]{}).intern());
   }
}
