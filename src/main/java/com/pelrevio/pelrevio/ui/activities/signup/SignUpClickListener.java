/*
 * Handles taps on the sign-up text of SignUpActivity. It finds the pager through the activity's
 * view cache, acts by the current page, and then hides the keyboard. On page 0, a sign-up with a
 * social response submits at once, one with a profile requests a phone code, and any other
 * requests email verification. On page 1 it submits, and the activity then applies its age checks.
 * callIndex and nextIndex are static counters shared with decipher and kept below 128.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.ui.utils.NoSwipeViewPager;
import kotlin.jvm.internal.Intrinsics;

final class SignUpClickListener implements View.OnClickListener {
  private static int callIndex;
  private static int nextIndex;
  private static int keyOffset;
  /**
   * Held so the static SignUpActivity accessors can reach this activity's view model and submit.
   */
  final SignUpActivity activity;

  SignUpClickListener(SignUpActivity activity) {
    this.activity = activity;
  }

  static {
    callIndex = 0;
    nextIndex = 1;
    // Subtracted from every decoded char in decipher.
    keyOffset = 158;
  }

  @Override
  public final void onClick(View view) {
    int i = callIndex + 73;
    nextIndex = i % 128;
    NoSwipeViewPager pager;
    if (i % 2 == 0) {
      // Both branches look up the same pager id; the null check throws if the view is missing.
      pager = (NoSwipeViewPager) activity.findViewCached(AppResources.Ids.container);
      Intrinsics.checkExpressionValueIsNotNull(pager, decipher(2, 98, 10678, new char[]{}, false).intern());
    } else {
      pager = (NoSwipeViewPager) activity.findViewCached(AppResources.Ids.container);
      Intrinsics.checkExpressionValueIsNotNull(pager, decipher(4, 9, 265, new char[]{}, false).intern());
    }
    // Any page other than 0 or 1 does nothing here, but the keyboard is still hidden.
    switch (pager.getCurrentItem()) {
      case 0:
        // A social response is checked first, so such a sign-up skips both the phone-code and the
        // email request.
        if (SignUpActivity.getSignUpViewModel(activity).getSocialResponse() != null) {
          SignUpActivity.triggerSubmit(activity);
        } else {
          int j = callIndex + 1;
          nextIndex = j % 128;
          Profile profile;
          if (j % 2 == 0) {
            profile = SignUpActivity.getProfile(activity);
            // Dereferences null if ever reached.
            ((SignUpClickListener) null).superHashCode();
          } else {
            profile = SignUpActivity.getProfile(activity);
          }
          // A profile handed on through the intent means an existing user, so a phone code is
          // requested instead of an email check.
          if (profile != null) {
            SignUpActivity.getSignUpViewModel(activity).requestPhoneCode();
          } else {
            SignUpActivity.getSignUpViewModel(activity).requestEmailVerification();
          }
        }
        break;
      case 1:
        SignUpActivity.triggerSubmit(activity);
        break;
      default:
        break;
    }
    ActivityUtils.hideKeyboard((FragmentActivity) activity);
    int k = callIndex + 103;
    nextIndex = k % 128;
    if (k % 2 == 0) {}
  }

  // Decodes an obfuscated string, then rotates and optionally reverses it.
  private static String decipher(int shiftAmount, int length, int cipher, char[] data, boolean reverse) {
    char[] buf = new char[length];
    int i = 0;
    while (i < length) {
      int step = nextIndex + 27;
      callIndex = step % 128;
      if (step % 2 != 0) {
        buf[i] = (char) (cipher << data[i]);
        char c = buf[i];
        buf[i] = (char) (c * keyOffset);
        i += 76;
        continue;
      }
      // Each char is data[i] plus cipher, then reduced by keyOffset.
      buf[i] = (char) (data[i] + cipher);
      buf[i] -= keyOffset;
      i++;
    }
    // Rotates left by shiftAmount. For example, length 5 with shift 2 turns ABCDE into CDEAB: the
    // first two chars move to the end and the other three move to the front.
    if (shiftAmount > 0) {
      char[] copy = new char[length];
      System.arraycopy(buf, 0, copy, 0, length);
      System.arraycopy(copy, 0, buf, length - shiftAmount, shiftAmount);
      System.arraycopy(copy, shiftAmount, buf, 0, length - shiftAmount);
    }
    char[] stuff;
    // With reverse set, the rotated chars are copied back to front into a new array.
    if (!reverse) {
      stuff = buf;
    } else {
      stuff = new char[length];
      for (int j = 0; j < length; j++) {
        int step = nextIndex + 101;
        callIndex = step % 128;
        stuff[j] = buf[length - j - 1];
      }
    }
    return new String(stuff);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
