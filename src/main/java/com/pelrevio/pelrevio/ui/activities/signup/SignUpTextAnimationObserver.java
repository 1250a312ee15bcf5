/*
 * Reacts to the sign-up loading state. onChanged hands the Boolean to animateSignUpText, which
 * ignores null and any value equal to the activity's busy flag. It then stores the new flag
 * through SignUpActivity.setBusy and slides the sign-up text in when busy or out when not. After
 * sliding out, SignUpTextHideTask hides the view once the 400 ms animation has had time to finish.
 * Sliding in makes the view visible at once.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.Observer;
import android.os.Handler;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pelrevio.pelrevio.AppResources;
import kotlin.jvm.internal.Intrinsics;

final class SignUpTextAnimationObserver<T> implements Observer {
  private static int callIndex = 0;
  private static int nextIndex = 1;
  private static boolean useReversedKey = true;
  private static char[] keyChars = {};
  private static boolean useKeyMap = true;
  private static int keyOffset = 96;
  /**
   * Source of the busy flag and the cached sign-up text view.
   */
  final SignUpActivity activity;

  SignUpTextAnimationObserver(SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object value) {
    int i = nextIndex + 15;
    callIndex = i % 128;
    if (i % 2 != 0) {
      animateSignUpText((Boolean) value);
      // Dereferences null if ever reached.
      ((SignUpTextAnimationObserver) null).superHashCode();
    } else {
      animateSignUpText((Boolean) value);
    }
    int j = nextIndex + 85;
    callIndex = j % 128;
    if (j % 2 != 0) {
      ((SignUpTextAnimationObserver) null).superHashCode();
    }
  }

  public final void animateSignUpText(Boolean paramBoolean) {
    if (paramBoolean != null)
    {
      // For example, if busy is already false and false arrives again, the method returns and no
      // animation is replayed.
      if (Intrinsics.areEqual(Boolean.valueOf(SignUpActivity.isBusy(activity)), paramBoolean)) {
        return;
      }
      SignUpActivity.setBusy(activity, paramBoolean.booleanValue());
      // Defaults to sliding out and switches to sliding in only when the new state is busy.
      Techniques techniques = Techniques.SlideOutDown;
      if (SignUpActivity.isBusy(activity))
      {
        techniques = Techniques.SlideInUp;
        int n = callIndex + 49;
        nextIndex = n % 128;
      }
      // The 400 ms duration matches the delay below, so the hide task runs after the slide-out
      // ends.
      YoYo.with(techniques).duration(400L)
          .playOn((TextView) activity.findViewCached(AppResources.Ids.signUpTextView));
      if (!SignUpActivity.isBusy(activity)) {
        // new Handler() uses the calling thread's looper; LiveData calls observers on the main
        // thread, so the task runs there too.
        new Handler().postDelayed(new SignUpTextHideTask(this), 400L);
        int n = callIndex + 31;
        nextIndex = n % 128;
        if (n % 2 == 0) {}
      } else {
        TextView localTextView = (TextView) activity.findViewCached(AppResources.Ids.signUpTextView);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, decipher(null, 127, new byte[]{}, null).intern());
        // 0 is View.VISIBLE, so the text shows before or as it slides in.
        localTextView.setVisibility(0);
      }
    }
  }

  // Decodes an obfuscated string by reading the key table in reverse order.
  private static String decipher(char[] chars, int shift, byte[] bytes, int[] ints)
  {
    int i = nextIndex + 101;
    callIndex = i % 128;
    char[] key = keyChars;
    int offset = keyOffset;
    // useReversedKey is initialized to true, which selects the bytes path. There, shift is added
    // to each read index; the chars and ints paths subtract it instead. Each output char is the
    // key value minus keyOffset, with the source read from its last element to its first.
    if (!useReversedKey) {
      if (useKeyMap) {
        int length = chars.length;
        char[] result = new char[length];
        for (int pos = 0; pos < length; pos++) {
          result[pos] = (char) (key[chars[length - 1 - pos] - shift] - offset);
        }
        return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for (int pos = 0; pos < length; pos++) {
        int j = callIndex + 47;
        nextIndex = j % 128;
        if (j % 2 == 0) {}
        result[pos] = (char) (key[ints[length - 1 - pos] - shift] - offset);
      }
      return new String(result);
    }
    int length = bytes.length;
    char[] result = new char[length];
    for (int pos = 0; pos < length; pos++) {
      result[pos] = (char) (key[bytes[length - 1 - pos] + shift] - offset);
    }
    return new String(result);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
