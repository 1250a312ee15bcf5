/*
 * Wraps a data binding for use as a RecyclerView row. The binding's root view becomes the holder's
 * item view, and the binding stays available through getBinding so adapters can rebind it.
 */
package com.pelrevio.pelrevio.ui.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.strings.codec.CharDecoder;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private static long cipherKey = -7960123132022760703L;

    private final T binding;

    public T getBinding() {
        return binding;
    }

    public BindingViewHolder(T binding) {
        // The root view has to come from a static helper because nothing may run before the super
        // call. A null binding therefore fails the check before the base constructor runs.
        super(checkRoot(binding));
        this.binding = binding;
    }

    private static View checkRoot(ViewDataBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, decodeString(new char[]{}).intern());
        return binding.getRoot();
    }

    // Decodes an obfuscated string constant; the first four chars are the seed.
    private static String decodeString(char[] data) {
        // Chars from index 4 on are XORed with one of the first four chars (chosen by i % 4) and
        // with (i - 4) times cipherKey. The long result is cast back to char, keeping its low 16
        // bits. Only the chars after the first four are returned.
        char[] chars = CharDecoder.decode(cipherKey, data);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * cipherKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
