/*
 * Provides one shared one-argument function that writes a single boolean extra into an Intent and
 * returns Unit. Its key and null-check message are decoded on demand from packed ints using
 * ByteCodec.transform and a static key table. The branch in invoke and in applyFlagExtras is
 * chosen by the parity of two static counters, which move on each call.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.content.Intent;

import com.codec.cipher.ByteCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnderSixteenIntentCallback extends Lambda implements Function1 {
   private static int[] keyTable;
   private static int REGION_LENGTH;
   private static int REGION_DIFF;
   public static final UnderSixteenIntentCallback INSTANCE;

   static {
      REGION_LENGTH = 0;
      REGION_DIFF = 1;
      // keyTable is filled before INSTANCE exists, so every decode through the instance finds it
      // set. The block then leaves REGION_DIFF at 0 + 77 = 77.
      getEmailArg();
      INSTANCE = new UnderSixteenIntentCallback();
      int var3 = REGION_LENGTH + 77;
      REGION_DIFF = var3 % 128;
   }

   @Override
   public Object invoke(Object var1) {
      int var2 = REGION_DIFF + 5;
      REGION_LENGTH = var2 % 128;
      Unit var4;
      if (var2 % 2 != 0) {
         applyFlagExtras((Intent)var1);
         var4 = Unit.INSTANCE;
         int var3 = 88 / 0;
      } else {
         applyFlagExtras((Intent)var1);
         var4 = Unit.INSTANCE;
      }

      int var5 = REGION_LENGTH + 67;
      REGION_DIFF = var5 % 128;
      return var4;
   }

   /**
    * On the first call REGION_DIFF is 77, since invoke writes only REGION_LENGTH before calling
    * here. So 77 + 21 = 98 is even, the else branch runs, and the extra is put as false. Later
    * calls may choose differently as the counters move.
    */
   public final void applyFlagExtras(Intent var1) {
      int var3 = REGION_DIFF + 21;
      REGION_LENGTH = var3 % 128;
      if (var3 % 2 != 0) {
         Intrinsics.checkParameterIsNotNull(var1, getSignUpViewModel(70, new int[]{-2081041066, -1429732921, 354396818, -1282483769, -827333692, -968362971}).intern());
         var1.putExtra(getSignUpViewModel(12, new int[]{1452545181, 728697573, 215604704, -1863030504, -451282312, -1820882487}).intern(), true);
      } else {
         Intrinsics.checkParameterIsNotNull(var1, getSignUpViewModel(10, new int[]{-2081041066, -1429732921, 354396818, -1282483769, -827333692, -968362971}).intern());
         var1.putExtra(getSignUpViewModel(11, new int[]{1452545181, 728697573, 215604704, -1863030504, -451282312, -1820882487}).intern(), false);
      }
   }

   // Decodes a string packed as pairs of ints, two chars per int
   private static String getSignUpViewModel(int var0, int[] var1) {
      char[] var3 = new char[4];
      char[] var4 = new char[var1.length << 1];
      // A fresh copy for each call, so whatever the transform does to the key array cannot reach
      // the static table that later decodes read.
      int[] var5 = (int[])keyTable.clone();
      int var6 = 0;

      // Two ints become four chars per pass, high half first, so the six-int arrays here decode to
      // 12 chars.
      while(var6 < var1.length) {
         int var7 = REGION_LENGTH + 105;
         REGION_DIFF = var7 % 128;
         var3[0] = (char)(var1[var6] >> 16);
         var3[1] = (char)var1[var6];
         var3[2] = (char)(var1[var6 + 1] >> 16);
         var3[3] = (char)var1[var6 + 1];
         ByteCodec.transform(var3, var5, false);
         var4[var6 << 1] = var3[0];
         var4[(var6 << 1) + 1] = var3[1];
         var4[(var6 << 1) + 2] = var3[2];
         var4[(var6 << 1) + 3] = var3[3];
         var6 += 2;
         int var8 = REGION_DIFF + 27;
         REGION_LENGTH = var8 % 128;
      }

      // The string is cut to var0 chars, for example 11 of 12 for the extra's key.
      return new String(var4, 0, var0);
   }

   UnderSixteenIntentCallback() {
      // Arity 1 for the Kotlin Lambda base.
      super(1);
   }

   static void getEmailArg() {
      keyTable = new int[]{-318453200, 992511615, -1252844380, 2139625995, -205036968, -996919279, -740379317, -1110318614, 1768899582, -178498619, -814536436, -392263408, -711105258, -368899871, 1465437239, 766142773, 63578623, 1752017860};
   }
}
