/*
 * Handles taps on a whole featured plan row. When a Plan is bound, it fetches the adapter's plan
 * callback and invokes it with that plan; with no plan or no callback the tap does nothing. The
 * decoder produces the null-check message text.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.cipher.strings.LongKeyCipher;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanListItemBinding;

final class FeatPlanItemClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view){
       Plan plan = binding.getPlan();
       switch ((plan!=null?30:47)) {
           case 30: {
               Function1 callback = PlanListAdapter.getOnPlanClick(adapter);
               switch (callback!=null?1:0) {
                   case 1: {
                       Intrinsics.checkExpressionValueIsNotNull(plan, decryptText(new char[]{} ).intern());
                       Unit unit = (Unit) callback.invoke(plan);
                       return;
                   }
                   default:
               }

               return;
           }
           default:
       }

   }

   private static String decryptText(char[] strArr) {
       int length = 4;
       char[] cArr = LongKeyCipher.decrypt(integerValue, strArr);
       // the first four chars serve as key for the rest
       for (int i = length; i < cArr.length; i++) {
           // Each char is XORed with key char i % 4 and with (i - 4) times integerValue cast to
           // char, so only the low 16 bits of the product count. At i = 4 that product is zero.
           cArr[i] = (char) (((cArr[i] ^ cArr[i % 4]) ^ ((i - 4) * integerValue)));
       }
       return new String(cArr, length, cArr.length - length);
   }
   private static long integerValue = -342508878554385431L;

   FeatPlanItemClickListener(FragmentFeatPlanListItemBinding binding, PlanListAdapter adapter) {
       this.binding = binding;
       this.adapter = adapter;
   }

   final FragmentFeatPlanListItemBinding binding;

   final PlanListAdapter adapter;
}
