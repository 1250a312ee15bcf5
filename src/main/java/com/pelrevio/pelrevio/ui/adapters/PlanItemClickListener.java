package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import b.a.c.u2ca;
import b.a.e.u2bc;
import b.u2c8;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentPlanListItemBinding;

final class PlanItemClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
       Plan plan = binding.getPlan();
       if (plan == null) {
           return;
       }
      u2ca callback = PlanListAdapter.getOnPlanClick(adapter);
      switch (callback == null ? 0 : 1) {
         case 1: {
            u2bc.ˏ(plan, decryptText(0, '\0', 4).intern());
            u2c8 unit = (u2c8) callback.ˋ(plan);
         }
         default: {
            return;
         }
      }

   }

   private static String decryptText(int offset, char key, int length) {
      char[] data = new char[length];

      for (int i = 0; i < length; i++) {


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
