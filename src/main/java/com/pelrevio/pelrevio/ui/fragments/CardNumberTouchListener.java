/*
 * Touch handler for the card number field that starts card scanning when a finished tap lands on
 * the field's right-hand drawable. On ACTION_UP it reads the field's right compound drawable. If
 * the raw touch x is within that drawable's width of the field's right edge, it calls
 * AddCreditCardFragment.scanCard and consumes the event. Every other touch returns false.
 * decodeText supplies the messages for the Intrinsics null checks, and the static counters it
 * shares with onTouch change modulo 128.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.view.MotionEvent;
import android.view.View;

import com.strings.cipher.CipherHelper;
import com.pelrevio.pelrevio.R;
import kotlin.jvm.internal.Intrinsics;

final class CardNumberTouchListener implements View.OnTouchListener {
   private static int counter = 0;
   private static int nextCounter = 1;
   private static char charMask = '\0';
   private static int intMask = 0;
   private static long longMask = 8831597223677352006L;
   final AddCreditCardFragment fragment;

   CardNumberTouchListener(AddCreditCardFragment var1) {
      this.fragment = var1;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Intrinsics.checkExpressionValueIsNotNull(event, decodeText(-1002535841, '\uff30', new char[]{}, new char[]{}, new char[]{}).intern());
      // Action 1 is MotionEvent.ACTION_UP, so only a released touch is tested; down and move
      // events fall through to return false.
      if(event.getAction() == 1) {
         int step = nextCounter + 101;
         counter = step % 128;
         if(step % 2 != 0) {
         }

         TextInputEditText numberInput = (TextInputEditText)this.fragment._$_findCachedViewById(R.id.numberTextInputEditText);
         Intrinsics.checkExpressionValueIsNotNull(numberInput, decodeText(2076597124, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
         // Index 2 of getCompoundDrawables is the right-side drawable; a field without one never
         // starts scanning.
         Drawable drawable = numberInput.getCompoundDrawables()[2];
         switch(drawable != null ? 5 : 6) {
         case 6:
            break;
         default: {
            // Example: for a right edge of 1000 and a drawable 48 pixels wide, any rawX of 952 or
            // more counts as a hit.
            float rawX = event.getRawX();
            TextInputEditText currentInput = (TextInputEditText)this.fragment._$_findCachedViewById(R.id.numberTextInputEditText);
            Intrinsics.checkExpressionValueIsNotNull(currentInput, decodeText(2076597124, '\0', new char[]{}, new char[]{}, new char[]{}).intern());
            // A touch on the trailing drawable starts card scanning.
            switch(rawX >= currentInput.getRight() - drawable.getBounds().width() ? 62 : 63) {
            case 63:
               break;
            default: {
               AddCreditCardFragment.scanCard(this.fragment);
               int tail = nextCounter + 9;
               counter = tail % 128;
               if(tail % 2 != 0) {
               }

               // Returning true consumes the touch, so the field does not also handle this
               // release.
               return true;
            }
            }
            break;
         }
         }
      }

      // False leaves the event to the field's own handling, such as moving the cursor.
      return false;
   }

   // Decodes an obfuscated string constant.
   private static String decodeText(int offset, char key, char[] seed, char[] data, char[] state) {
      int step = counter + 53;
      nextCounter = step % 128;
      int parity = step % 2;
      // Clones keep the caller's arrays unchanged. key is XORed into the first seed element, and
      // offset is added to state element 2, before mixing starts.
      char[] seedCopy = (char[])seed.clone();
      char[] stateCopy = (char[])state.clone();
      seedCopy[0] ^= key;
      stateCopy[2] += (char)offset;
      int length = data.length;
      char[] result = new char[length];
      int index = 0;
      while(true) {
         switch(index < length ? 59 : 42) {
         case 59: {
            int branch = nextCounter + 61;
            counter = branch % 128;
            // The parity of the shared counter decides which of the two character formulas is used
            // at this position.
            switch(branch % 2 != 0 ? 0 : 1) {
            case 1:
               CipherHelper.mix(seedCopy, stateCopy, index);
               // In this branch, the data char is XORed with seed elements cycling 3, 0, 1, 2 and
               // with all three masks; the casts keep the low 16 bits.
               result[index] = (char)(int)(data[index] ^ seedCopy[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
               index++;
               continue;
            default:
               CipherHelper.mix(seedCopy, stateCopy, index);
               result[index] = (char)(int)((data[index] & seedCopy[(index >> 4) * 5]) + longMask & intMask ^ charMask);
               index += 126;
               continue;
            }
         }
         default:
            return new String(result);
         }
      }
   }
}
