/*
 * Static helpers for binding views: one shows or removes a view, the other sets capitalized text
 * and ignores null. A single instance is created at class load, after cipherKey, which
 * decodeString needs, has been assigned.
 */
package com.pelrevio.pelrevio.ui.card;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.utilities.InputValidator;

public final class ViewBindings {
    private static long cipherKey;
    public static final ViewBindings instance;

    static {
        // Must run before anything calls decodeString, because the key field has no initializer.
        initKey();
        instance = new ViewBindings();
    }

    private ViewBindings() {
    }

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkParameterIsNotNull(view, decodeString(new char[]{}).intern());
        // GONE removes the view from layout, so a hidden view takes up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setText(TextView view, String text) {
        Intrinsics.checkParameterIsNotNull(view, decodeString(new char[]{}).intern());
        // A null text leaves whatever the view already shows; it does not clear it.
        if (text != null) {
            view.setText(InputValidator.capitalizeWords(text));
        }
    }

    // Decodes an obfuscated string constant; the first char is the seed.
    private static String decodeString(char[] data) {
        // The first char is the seed and is not output. Each later char at index i is XORed with i
        // times the seed and with cipherKey, and the low 16 bits are kept.
        char seed = data[0];
        char[] out = new char[data.length - 1];
        for (int i = 1; i < data.length; i++) {
            out[i - 1] = (char) (data[i] ^ i * seed ^ cipherKey);
        }
        return new String(out);
    }

    static void initKey() {
        cipherKey = 7944014768420290697L;
    }
}
