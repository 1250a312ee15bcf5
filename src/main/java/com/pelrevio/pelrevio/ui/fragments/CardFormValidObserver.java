/*
 * Observer for the card form's validity flag that shows newCardButton when the flag is true and
 * hides it otherwise. onChanged forwards each Boolean to updateButtonVisibility, which finds the
 * button through the fragment's cached view lookup. A null button fails an Intrinsics check whose
 * message comes from decodeText. The static counters are shared with decodeText and change modulo
 * 128 on each call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.widget.Button;

import com.pelrevio.pelrevio.R;
import kotlin.jvm.internal.Intrinsics;

final class CardFormValidObserver<T> implements Observer {
   private static int stateIndex = 0;
   private static int nextState = 1;
   private static int charShift = 147;
   final AddCreditCardFragment fragment;

   @Override
   public void onChanged(Object value) {
      // Starting from stateIndex 0, step is 19, so nextState becomes 19 before the button is
      // updated.
      int step = stateIndex + 19;
      int next = step % 128;
      nextState = next;
      int parity = step % 2;
      this.updateButtonVisibility((Boolean)value);
      int tail = stateIndex + 3;
      nextState = tail % 128;
      if(tail % 2 == 0) {
      }
   }

   public final void updateButtonVisibility(Boolean visible) {
      int evenBranch = 0;
      int step = nextState + 51;
      stateIndex = step % 128;
      if(step % 2 != 0) {
      }

      Button button = (Button)this.fragment._$_findCachedViewById(R.id.newCardButton);
      // Throws if the cached lookup returned null, with the decoded text as the message.
      Intrinsics.checkExpressionValueIsNotNull(button, decodeText(7, 13, 250, new char[]{}, true).intern());
      int visibility;
      // Intrinsics.areEqual treats null as unequal to true, so a null flag hides the button just
      // as false does.
      switch(Intrinsics.areEqual(visible, Boolean.valueOf(true)) ? 60 : 91) {
      case 60: {
         int check = nextState + 79;
         stateIndex = check % 128;
         if(check % 2 != 0) {
         }

         // 0 is View.VISIBLE, and the 8 below is View.GONE, so a hidden button also frees its
         // layout space.
         visibility = 0;
         break;
      }
      default:
         visibility = 8;
         break;
      }

      button.setVisibility(visibility);
      int tail = stateIndex + 125;
      nextState = tail % 128;
      switch(tail % 2 != 0 ? 1 : evenBranch) {
      case 0:
         int length = ((Object[])null).length;
         break;
      default:
         break;
      }
   }

   // Decodes an obfuscated string constant.
   private static String decodeText(int rotation, int length, int offset, char[] data, boolean reverse) {
      // Each char gets offset added and charShift subtracted; with offset 250 and charShift 147,
      // every char rises by 103.
      char[] shifted = new char[length];
      for(int index = 0; index < length; index++) {
         int step = stateIndex + 21;
         nextState = step % 128;
         if(step % 2 == 0) {
         }

         shifted[index] = (char)(data[index] + offset);
         shifted[index] -= charShift;
      }

      switch(rotation > 0 ? 54 : 6) {
      case 54: {
         int step = stateIndex + 35;
         nextState = step % 128;
         if(step % 2 == 0) {
         }

         char[] copy = new char[length];
         System.arraycopy(shifted, 0, copy, 0, length);
         // These two copies rotate left by rotation. With length 13 and rotation 7, chars 7 to 12
         // move to 0 to 5, and chars 0 to 6 move to 6 to 12.
         System.arraycopy(copy, 0, shifted, length - rotation, rotation);
         System.arraycopy(copy, rotation, shifted, 0, length - rotation);
         break;
      }
      default:
         break;
      }

      char[] result;
      build: switch(reverse ? 1 : 0) {
      case 0:
         result = shifted;
         break;
      default: {
         result = new char[length];
         int index = 0;
         while(true) {
            switch(index < length ? 0 : 1) {
            case 0:
               // When reverse is set, the output is the shifted array read from its last char to
               // its first.
               result[index] = shifted[length - index - 1];
               index++;
               continue;
            default:
               break build;
            }
         }
      }
      }

      return new String(result);
   }

   /**
    * Keeps the fragment whose cached views are searched on every update.
    */
   CardFormValidObserver(AddCreditCardFragment var1) {
      this.fragment = var1;
   }
}
