/*
 * Input-mask value listener for the CVV field that copies every masked value into the fragment's
 * view model as the security code. A null value fails an Intrinsics parameter check whose message
 * comes from decodeText. decodeText works like the other listeners' decoders: it mixes cloned seed
 * and state arrays per position and combines the result with the static masks. The static counters
 * change modulo 128 on each call.
 */
package com.pelrevio.pelrevio.ui.fragments;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.strings.cipher.CipherHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CvvMaskListener implements MaskedTextChangedListener.ValueListener {
   private static int counter = 0;
   private static int nextCounter = 1;
   private static char charMask = '\0';
   /**
    * XORed into every decoded character along with longMask and charMask; only its low 16 bits
    * survive the char cast.
    */
   private static int intMask = -1774223444;
   private static long longMask = 0L;
   final AddCreditCardFragment fragment;

   CvvMaskListener(AddCreditCardFragment var1) {
      this.fragment = var1;
   }

   @Override
   public void onTextChanged(boolean success, String token) {
      int step = counter + 25;
      nextCounter = step % 128;
      if(step % 2 == 0) {
      }

      // The success flag is never read, so incomplete codes are stored in the view model as well.
      Intrinsics.checkParameterIsNotNull(token, decodeText(0, '\ub59f', new char[]{}, new char[]{}, new char[]{}).intern());
      // Each change overwrites the previous code, so the view model always holds the latest masked
      // value.
      AddCreditCardFragment.getViewModel(this.fragment).setSecurityCode(token);
      int tail = nextCounter + 25;
      counter = tail % 128;
      if(tail % 2 != 0) {
      }
   }

   // Decodes an obfuscated string constant.
   private static String decodeText(int offset, char key, char[] seed, char[] data, char[] state) {
      // Clones keep the caller's arrays unchanged; key is applied to the first seed element and
      // offset to state element 2.
      char[] seedCopy = (char[])seed.clone();
      char[] stateCopy = (char[])state.clone();
      seedCopy[0] ^= key;
      stateCopy[2] += (char)offset;
      int length = data.length;
      char[] result = new char[length];
      int step = counter + 1;
      nextCounter = step % 128;
      if(step % 2 == 0) {
      }

      int index = 0;
      while(true) {
         switch(index < length ? 1 : 0) {
         case 0:
            return new String(result);
         default: {
            int branch = nextCounter + 69;
            counter = branch % 128;
            switch(branch % 2 != 0 ? 83 : 37) {
            case 37:
               CipherHelper.mix(seedCopy, stateCopy, index);
               // The data char is XORed with seed elements cycling 3, 0, 1, 2 and with all three
               // masks; the casts keep the low 16 bits.
               result[index] = (char)(int)(data[index] ^ seedCopy[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
               index++;
               continue;
            default:
               CipherHelper.mix(seedCopy, stateCopy, index);
               result[index] = (char)(int)((data[index] | seedCopy[(index << 5) * 3]) - longMask | intMask | charMask);
               index += 119;
               continue;
            }
         }
         }
      }
   }
}
