/*
 * Provides one shared one-argument function that takes an Intent, adds a single boolean extra to
 * it and returns Unit. The extra's key and the null-check message are built at call time: packed
 * int arrays are unpacked and passed through ByteCodec.transform along with a copy of the static
 * key table. Two static counters, each kept in 0..127, move on every call. Their parity picks the
 * branch in invoke, applyFlagExtras and the decoder, so the branch taken depends on the calls made
 * before it.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.content.Intent;

import com.codec.cipher.ByteCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnderEighteenIntentCallback extends Lambda implements Function1 {
   private static int[] keyTable;
   private static int REGION_LENGTH;
   private static int REGION_DIFF;
   public static final UnderEighteenIntentCallback INSTANCE;

   static {
      REGION_LENGTH = 0;
      REGION_DIFF = 1;
      // keyTable has to be set before any decode can run, so it is filled here, ahead of creating
      // INSTANCE. After this block REGION_LENGTH is (1 + 83) % 128 = 84.
      getEmailArg();
      INSTANCE = new UnderEighteenIntentCallback();
      int var0 = REGION_DIFF + 83;
      REGION_LENGTH = var0 % 128;
   }

   @Override
   public Object invoke(Object var1) {
      int var2 = REGION_LENGTH + 5;
      REGION_DIFF = var2 % 128;
      Unit var3;
      if (var2 % 2 != 0) {
         applyFlagExtras((Intent)var1);
         var3 = Unit.INSTANCE;
      } else {
         applyFlagExtras((Intent)var1);
         var3 = Unit.INSTANCE;
         // Deliberately dereferences null on this branch
         ((UnderEighteenIntentCallback) null).baseHashCode();
      }

      int var4 = REGION_DIFF + 47;
      REGION_LENGTH = var4 % 128;
      return var3;
   }

   /**
    * The value stored depends on counter parity. On the first call after class setup,
    * REGION_LENGTH is still 84, because invoke writes only REGION_DIFF before calling here. So 84
    * + 55 = 139 is odd, and the extra is put as true.
    */
   public final void applyFlagExtras(Intent var1) {
      int var2 = REGION_LENGTH + 55;
      REGION_DIFF = var2 % 128;
      if (var2 % 2 != 0) {
         Intrinsics.checkParameterIsNotNull(var1, getSignUpViewModel(10, new int[]{206073366, 53002819, 838464019, 834547368, -2008761712, 672256008}).intern());
         var1.putExtra(getSignUpViewModel(11, new int[]{481336950, -403813528, -2076417798, 37114366, 42532572, -1649447256}).intern(), true);
      } else {
         Intrinsics.checkParameterIsNotNull(var1, getSignUpViewModel(102, new int[]{206073366, 53002819, 838464019, 834547368, -2008761712, 672256008}).intern());
         var1.putExtra(getSignUpViewModel(21, new int[]{481336950, -403813528, -2076417798, 37114366, 42532572, -1649447256}).intern(), false);
      }
   }

   // Decodes a string packed as pairs of ints, two chars per int
   private static String getSignUpViewModel(int var0, int[] var1) {
      int var2 = REGION_LENGTH + 3;
      REGION_DIFF = var2 % 128;
      char[] var3;
      char[] var4;
      int[] var5;
      if (var2 % 2 == 0) {
         var3 = new char[3];
         var4 = new char[var1.length * 0];
         var5 = (int[])keyTable.clone();
      } else {
         var3 = new char[4];
         var4 = new char[var1.length << 1];
         var5 = (int[])keyTable.clone();
      }

      int var6 = 0;
      // Each pass reads two ints and writes four chars, taking the high 16 bits of an int before
      // its low 16 bits, so six ints give 12 chars. The array length must be even because the loop
      // reads var6 + 1.
      while(var6 < var1.length) {
         var3[0] = (char)(var1[var6] >> 16);
         var3[1] = (char)var1[var6];
         var3[2] = (char)(var1[var6 + 1] >> 16);
         var3[3] = (char)var1[var6 + 1];
         // The result is read back from var3, so the transform works on the four chars in place.
         // Each call gets its own clone of the key table.
         ByteCodec.transform(var3, var5, false);
         var4[var6 << 1] = var3[0];
         var4[(var6 << 1) + 1] = var3[1];
         var4[(var6 << 1) + 2] = var3[2];
         var4[(var6 << 1) + 3] = var3[3];
         var6 += 2;
         int var7 = REGION_DIFF + 39;
         REGION_LENGTH = var7 % 128;
      }

      // Only the first var0 chars are kept, for example 10 of the 12 decoded chars for the
      // null-check message.
      String var10 = new String(var4, 0, var0);
      int var8 = REGION_LENGTH + 31;
      REGION_DIFF = var8 % 128;
      if (var8 % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return var10;
   }

   UnderEighteenIntentCallback() {
      // Arity 1 for the Kotlin Lambda base, which matches Function1.
      super(1);
   }

   static void getEmailArg() {
      keyTable = new int[]{-1053515719, -1389894664, 1133779846, 38646801, -1024981132, 213996555, -732760746, -1985559184, -1008616212, 1993848688, -1317148047, -186541218, 1619652532, -399128281, -523304154, 967969599, 1492360499, 1363871267};
   }

   private int baseHashCode() {
      return super.hashCode();
   }
}
