/*
 * Acts as a one-argument function that fills an Intent with the first part of the name typed into
 * the activity's nameTextInputEditText. It splits the text on a decoded separator and stores
 * element 0 under a decoded key. Missing text becomes a list holding an empty string, so element 0
 * always exists. decodeText builds strings by reading its input array from the end and mapping
 * each entry through charTable minus charShift.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;

import java.util.List;

import com.pelrevio.pelrevio.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class WelcomeFirstNameCallback extends Lambda implements Function1 {
   private static int counter = 0;
   private static int nextCounter = 1;
   private static boolean useCharTable = true;
   private static char[] charTable = {};
   private static boolean useIndexTable = true;
   private static int charShift = 94;
   /**
    * The activity whose view hierarchy holds the name field; it is set once by the constructor.
    */
   final FragmentActivity activity;

   @Override
   public Object invoke(Object var1) {
      int step = counter + 17;
      nextCounter = step % 128;
      Unit result;
      switch(step % 2 == 0 ? 1 : 0) {
      case 0:
         this.putFirstNameExtra((Intent)var1);
         result = Unit.INSTANCE;
         break;
      default:
         this.putFirstNameExtra((Intent)var1);
         result = Unit.INSTANCE;
         int crash = 2 / 0;
         break;
      }

      return result;
   }

   // Passes the first word of the entered name on to the intent.
   public final void putFirstNameExtra(Intent intent) {
      int step = counter + 83;
      nextCounter = step % 128;
      if(step % 2 == 0) {
      }

      // Intrinsics throws if the intent is null, before the name field is read.
      Intrinsics.checkParameterIsNotNull(intent, decodeText(null, 127, new byte[]{}, null).intern());
      TextInputEditText nameInput = (TextInputEditText)this.activity.findViewById(R.id.nameTextInputEditText);
      // A missing name field makes this check throw instead of failing later on getText().
      Intrinsics.checkExpressionValueIsNotNull(nameInput, decodeText(null, 127, new byte[]{}, null).intern());
      Editable name = nameInput.getText();
      List parts;
      // Kotlin's split returns at least one element, so element 0 is the text before the first
      // separator, or the whole text when there is no separator.
      if(name != null) {
         int branch = nextCounter + 117;
         counter = branch % 128;
         switch(branch % 2 != 0 ? 74 : 88) {
         case 88:
            parts = StringsKt.split((CharSequence)name, new String[]{decodeText(null, 127, new byte[]{}, null).intern()}, false, 0);
            if(parts == null) {
               parts = CollectionsKt.listOf("");
            }
            break;
         default:
            // This branch decodes its separator with offset 85 where the other uses 127, so the
            // two branches may split on different strings.
            parts = StringsKt.split((CharSequence)name, new String[]{decodeText(null, 85, new byte[]{}, null).intern()}, false, 0);
            if(parts != null) {
               break;
            }

            parts = CollectionsKt.listOf("");
            break;
         }
      } else {
         // Null text maps to a list holding "", so the extra is set to an empty string instead of
         // being left out.
         parts = CollectionsKt.listOf("");
      }

      intent.putExtra(decodeText(null, 127, new byte[]{}, null).intern(), (String)parts.get(0));
      int tail = nextCounter + 91;
      counter = tail % 128;
      switch(tail % 2 != 0 ? 21 : 29) {
      case 21:
         ((WelcomeFirstNameCallback)null).superHashCode();
         break;
      default:
         break;
      }
   }

   // Decodes an obfuscated string constant.
   private static String decodeText(char[] charData, int offset, byte[] byteData, int[] intData) {
      int charBranch = 1;
      int index = 0;
      char[] table = charTable;
      int shift = charShift;
      String result;
      if(useCharTable) {
         int length = byteData.length;
         char[] chars = new char[length];
         int position = 0;
         while(position < length) {
            // Reads byteData from the end, so the output comes out reversed. For length 3,
            // position 0 reads byteData[2] + offset as the table index and subtracts charShift
            // (94) from that table char.
            chars[position] = (char)(table[byteData[length - 1 - position] + offset] - shift);
            position++;
            int step = nextCounter + 71;
            counter = step % 128;
            switch(step % 2 != 0 ? 0 : 1) {
            case 1:
               continue;
            default:
               continue;
            }
         }

         result = new String(chars);
      } else {
         build: switch(!useIndexTable ? 0 : charBranch) {
         case 0: {
            int length = intData.length;
            char[] chars = new char[length];
            while(true) {
               switch(index >= length ? 23 : 99) {
               case 23: {
                  result = new String(chars);
                  int step = counter + 99;
                  nextCounter = step % 128;
                  if(step % 2 == 0) {
                  }

                  break build;
               }
               default:
                  // In this mode the offset is subtracted from the index instead of added.
                  chars[index] = (char)(table[intData[length - 1 - index] - offset] - shift);
                  index++;
                  continue;
               }
            }
         }
         default: {
            int step = nextCounter + 67;
            counter = step % 128;
            int length;
            char[] chars;
            if(step % 2 != 0) {
               length = charData.length;
               chars = new char[length];
            } else {
               length = charData.length;
               chars = new char[length];
            }

            for(; index < length; index++) {
               chars[index] = (char)(table[charData[length - 1 - index] - offset] - shift);
            }

            result = new String(chars);
            break;
         }
         }
      }

      return result;
   }

   WelcomeFirstNameCallback(FragmentActivity var1) {
      // The 1 passed to Lambda is the arity, matching Function1.
      super(1);
      this.activity = var1;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
