package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageView;

import com.decoding.cipher.CipherHelper;

public final class ArrowRotationCallback extends BottomSheetBehavior.BottomSheetCallback {
    private static char xorKey = '\u35d8';
    private static int divisor = 0;
    private static long offset = 0L;
    final UnlockActivity activity;

    ArrowRotationCallback(UnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkParameterIsNotNull(bottomSheet,
                decryptChars(0, '\u97d5', new char[0], new char[0], new char[0]).intern());
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkParameterIsNotNull(bottomSheet,
                decryptChars(0, '\u97d5', new char[0], new char[0], new char[0]).intern());
        ImageView arrowView = (ImageView) this.activity.findViewCached(com.pelrevio.pelrevio.R.id.expandArrowImageView);
        Intrinsics.checkExpressionValueIsNotNull(arrowView,
                decryptChars(0, '\u0000', new char[0], new char[0], new char[0]).intern());
        // Expanded sheet shows the arrow unrotated, any other state flips it.
        float f = ((float) ((newState != 3) ? 1 : 0)) * 180.0f;
        arrowView.setRotation(f);
    }

    // Decodes an obfuscated string literal using a rolling key block.
    private static String decryptChars(int k, char mask, char[] keyBlock, char[] input, char[] counterBlock) {
        char[] keyCopy = (char[]) keyBlock.clone();
        char[] counterCopy = (char[]) counterBlock.clone();
        keyCopy[0] = (char) (keyCopy[0] ^ mask);
        counterCopy[2] = (char) (counterCopy[2] + k);
        int len = input.length;
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            CipherHelper.applyKey(keyCopy, counterCopy, i);
            out[i] = (char) (int) (input[i] ^ keyCopy[(i + 3) % 4] ^ offset ^ divisor ^ xorKey);
        }
        return new String(out);
    }
}
