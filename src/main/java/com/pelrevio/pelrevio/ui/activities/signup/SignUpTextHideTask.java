/*
 * Runs once SignUpTextAnimationObserver's slide-out delay ends. run looks up the sign-up text
 * through the observer's activity and sets it to GONE, so the view no longer takes layout space
 * after the animation.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.widget.TextView;

import com.pelrevio.pelrevio.AppResources;
import kotlin.jvm.internal.Intrinsics;

final class SignUpTextHideTask implements Runnable {
  private static int callIndex;
  private static int nextIndex;
  private static char[] keyChars;
  private static long keyMultiplier;
  /**
   * Gives access to the observer's activity and so to its view cache.
   */
  final SignUpTextAnimationObserver outer;

  SignUpTextHideTask(SignUpTextAnimationObserver outer) {
    this.outer = outer;
  }

  static {
    callIndex = 0;
    nextIndex = 1;
    keyMultiplier = 1687804598551479877L;
    keyChars = new char[]{};
  }

  @Override
  public final void run() {
    int i = nextIndex + 89;
    callIndex = i % 128;
    if (i % 2 != 0) {}
    TextView view = (TextView) outer.activity.findViewCached(AppResources.Ids.signUpTextView);
    // The null check throws if the view id is missing, before visibility is changed.
    Intrinsics.checkExpressionValueIsNotNull(view, decipher(0, '\0', 14).intern());
    // 8 is View.GONE.
    view.setVisibility(8);
    int j = callIndex + 15;
    nextIndex = j % 128;
    if (j % 2 == 0) {
      // Dereferences null if ever reached.
      ((SignUpTextHideTask) null).superHashCode();
    }
  }

  // Decodes an obfuscated string from the key table.
  private static String decipher(int start, char mask, int length) {
    int i = nextIndex + 69;
    callIndex = i % 128;
    int pos;
    char[] result;
    if (i % 2 != 0) {
      result = new char[length];
      pos = 0;
    } else {
      result = new char[length];
      pos = 0;
    }
    while (pos < length) {
      int j = callIndex + 99;
      nextIndex = j % 128;
      if (j % 2 == 0) {
        result[pos] = (char) (int) ((keyChars[start >> pos] & pos - keyMultiplier) * mask);
        pos += 66;
      } else {
        // On this parity, each output char is keyChars[start + pos] XORed with pos * keyMultiplier
        // and with mask, then cut to 16 bits.
        result[pos] = (char) (int) (keyChars[start + pos] ^ pos * keyMultiplier ^ mask);
        pos++;
      }
    }
    return new String(result);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
