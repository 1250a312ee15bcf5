/*
 * Handles taps on a standard plan row: it reads the bound Plan, fetches onPlanClick from the
 * adapter and calls it with the plan. Case 1 falls through to the default return, so either branch
 * ends the handler.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentPlanListItemBinding;

final class PlanItemClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
       Plan plan = binding.getPlan();
       if (plan == null) {
           return;
       }
      Function1 callback = PlanListAdapter.getOnPlanClick(adapter);
      switch (callback == null ? 0 : 1) {
         case 1: {
            Intrinsics.checkExpressionValueIsNotNull(plan, decryptText(0, '\0', 4).intern());
            Unit unit = (Unit) callback.invoke(plan);
         }
         default: {
            return;
         }
      }

   }

   private static String decryptText(int offset, char key, int length) {
      char[] data = new char[length];

      for (int i = 0; i < length; i++) {


            // Multiplication binds tighter than XOR, so each char is encoded ^ (i * integerValue)
            // ^ key cut to 16 bits. At i = 0 the middle term is zero and the char is just encoded
            // ^ key.
            data[i] = (char)(encodedChars[offset + i] ^ i * integerValue ^ key);

      }

      return new String(data);
   }



   private static long integerValue = -3938853729625866736L;
   private static char[] encodedChars = {};

   final FragmentPlanListItemBinding binding;
   final PlanListAdapter adapter;

   PlanItemClickListener(FragmentPlanListItemBinding binding, PlanListAdapter adapter) {

      this.binding = binding;
      this.adapter = adapter;

   }
}
