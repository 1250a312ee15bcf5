/*
 * Shows or hides PlanDetailsFragment's subscribe button from a pair of flags. The button is hidden
 * (8, View.GONE) when either flag is true and shown (0, View.VISIBLE) otherwise, including when
 * the pair is null.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.widget.Button;

import com.textcodec.runtime.CharCipher;
import com.pelrevio.pelrevio.AppResources;

final class SubscribeButtonObserver<T> implements Observer {
    private static long decodeKey = -6524329702839614156L;

    @Override
    public void onChanged(Object o) {
        this.updateSubscribeButton((kotlin.Pair) o);
    }

    public final void updateSubscribeButton(kotlin.Pair<Boolean, Boolean> it) {
        Button button = (Button) this.fragment.findViewCached(AppResources.Ids.subscriptButton);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(button, decodeString(new char[]{}).intern());

        // booleanValue() unboxes each component, so a pair holding a null Boolean throws here.
        if (it != null && it.getFirst().booleanValue()) {
            button.setVisibility(8);
            return;
        }

        if (it != null && it.getSecond().booleanValue()) {
            button.setVisibility(8);
            return;
        }

        button.setVisibility(0);
    }

    // Decodes an encrypted string; the first four chars are the seed.
    private static String decodeString(char[] encoded) {
        // The XOR loop starts at index 4. For i = 5 it XORs chars[5] with chars[1] and with
        // decodeKey × 1, truncated to a char.
        char[] chars = CharCipher.decode(decodeKey, encoded);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    SubscribeButtonObserver(PlanDetailsFragment fragment) {
        this.fragment = fragment;
    }

    final PlanDetailsFragment fragment;
}
