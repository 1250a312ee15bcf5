package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.pelrevio.pelrevio.AppResources;

import kotlin.jvm.internal.Intrinsics;

import pbsc.cyclefinder.pelrevio.R;

final class SignUpStepObserver<T> implements Observer {
   private static int predicateState = 0;
   private static int REGION_DIFF = 1;
   private static char[] REGION_LENGTH = {'s', '\u8730', '\u0ed5', '\u9665', '\u1d31', '\ua4cd', '\u2c42', '\ub30a', '\u3ab0', '\uc255', '\u492c', '\ud0ba', '\u5849', '\udff2'};
   private static long REGION_SIZE = -3504669483982682279L;
   final SignUpActivity this$0;

   @Override
   public void onChanged(Object var1) {
      int var2 = REGION_DIFF + 39;
      predicateState = var2 % 128;
      if (var2 % 2 != 0) {
         onStepChanged((Integer)var1);
         // Deliberately dereferences null on this branch
         ((SignUpStepObserver) null).baseHashCode();
      } else {
         onStepChanged((Integer)var1);
      }
   }

   public final void onStepChanged(Integer var1) {
      int var3 = predicateState + 75;
      REGION_DIFF = var3 % 128;
      if (var3 % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      if (var1 == null) {
         SignUpActivity.getSignUpViewModel(this.this$0).getCurrentStep().setValue(0);
         return;
      }

      SignUpActivity.getSignUpViewModel(this.this$0).setLoading(false);
      SignUpActivity.showPageFromActivity(this.this$0, var1);
      if (var1.intValue() == 1) {
         int var4 = REGION_DIFF + 37;
         predicateState = var4 % 128;
         TextView var5 = (TextView)this.this$0.findViewCached(AppResources.Ids.signUpTextView);
         Intrinsics.checkExpressionValueIsNotNull(var5, getSignUpViewModel(0, '\u0000', 14).intern());
         var5.setText(this.this$0.getString(R.string.next));
      }
   }

   // Decodes a string from the char table using the position and the given mask
   private static String getSignUpViewModel(int var0, char var1, int var2) {
      char[] var3 = new char[var2];
      int var4 = REGION_DIFF + 59;
      predicateState = var4 % 128;
      int var5 = 0;

      while(var5 < var2) {
         int var6 = REGION_DIFF + 33;
         predicateState = var6 % 128;
         var3[var5] = (char)(REGION_LENGTH[var0 + var5] ^ var5 * REGION_SIZE ^ var1);
         ++var5;
      }

      return new String(var3);
   }

   SignUpStepObserver(SignUpActivity var1) {
      this.this$0 = var1;
   }

   private int baseHashCode() {
      return super.hashCode();
   }
}
