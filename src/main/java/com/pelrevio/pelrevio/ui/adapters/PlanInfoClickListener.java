/*
 * Handles taps on the info icon of a standard plan row, reading the bound Plan at tap time and
 * passing it to the adapter's onInfoClick callback when both are present. Its private decoder
 * works the same way as the featured info listener's: it slices encodedChars, optionally chains
 * flag bits, rotates, optionally reverses and subtracts a constant.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentPlanListItemBinding;

final class PlanInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Plan plan = binding.getPlan();
        if (plan == null) {
            return;
        }
         Function1 callback = PlanListAdapter.getOnInfoClick(adapter);
         if (callback != null) {
             Intrinsics.checkExpressionValueIsNotNull(plan, decryptText(true, new int[]{}, new byte[]{}).intern());
             Unit unit = (Unit) callback.invoke(plan);
         }
    }

   PlanInfoClickListener(FragmentPlanListItemBinding binding, PlanListAdapter adapter) {

      this.binding = binding;
      this.adapter = adapter;

   }
    /**
     * ints holds the offset, length, subtract amount and rotation count in that order; whenever
     * stringFlags is non-null it must have at least length entries.
     */
    private static String decryptText(boolean needsText,  int[] ints,  byte[] stringFlags) {
        //needsText -> reverse
        int priceTex_length=ints[0];
        int length = ints[1];
        int flags=ints[2];
        int reversed = ints[3];
        char[] values = encodedChars;
        char[] dest=new char[length];
        System.arraycopy(values, priceTex_length, dest, 0, length);
        if (stringFlags != null) {
            char[] temp = new char[length];
            char tmp=0;
            for (int index = 0; index < length; index++) {

                    // tmp carries the previous output char, so each result depends on every
                    // earlier one and the loop must run front to back.
                    temp[index] = stringFlags[index] == 1 ? (char) ((dest[index] << 1) + 1 - tmp) : (char) ((dest[index] << 1) - tmp);
                tmp = temp[index];
            }
            dest = temp;
        }
        
        if (reversed > 0) {
            char[] temp = new char[length];
            System.arraycopy(dest, 0, temp, 0, length);
            System.arraycopy(temp, 0, dest, length - reversed, reversed);
            System.arraycopy(temp, reversed, dest, 0, length - reversed);
        }
        
        char[] result = dest;
        if (needsText) {
            char[] temp = new char[length];


            for (int index = 0; index < length; index++) {

                    temp[index] = dest[length - index - 1];

            }

            result=temp;
        }

        // The subtraction comes last, after rotation and reversal, so it applies to the final
        // order. char arithmetic wraps, so 2 minus 5 gives 65533.
        if (flags > 0) {


            for (int index = 0; index < length; index++) {

                    result[index] = (char) (result[index] - ints[2]);

            }
        }
        
        return new String(result);
    }   private static char[]  encodedChars = {};


    final FragmentPlanListItemBinding binding;

    final PlanListAdapter adapter;
}
