package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import b.a.c.u2ca;
import b.a.e.u2bc;
import b.u2c8;

import com.cipher.strings.LongKeyCipher;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanListItemBinding;

final class FeatPlanItemClickListener implements View.OnClickListener {

   @Override
   public final void onClick(View view){
       Plan plan = binding.getPlan();
       switch ((plan!=null?30:47)) {
           case 30: {
               u2ca callback = PlanListAdapter.getOnPlanClick(adapter);
               switch (callback!=null?1:0) {
                   case 1: {
                       u2bc.ˏ(plan, decryptText(new char[]{} ).intern());
                       u2c8 unit = (u2c8) callback.ˋ(plan);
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
