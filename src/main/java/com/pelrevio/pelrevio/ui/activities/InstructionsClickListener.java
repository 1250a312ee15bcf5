/*
 * Toggles a bottom sheet each time its view is clicked: an expanded sheet collapses, and a sheet
 * in any other state expands. decryptString supplies the message text for the not-null checks on
 * the behavior.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.decoding.cipher.ByteCodec;

final class InstructionsClickListener implements View.OnClickListener {
    private static int[] keyWords = {};
    final /* synthetic */ BottomSheetBehavior behavior;

    InstructionsClickListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.behavior, decryptString(19, new int[0]).intern());
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        Intrinsics.checkExpressionValueIsNotNull(this.behavior,
                decryptString(19, new int[0]).intern());
        // 3 and 4 are BottomSheetBehavior's STATE_EXPANDED and STATE_COLLAPSED; collapsed, hidden
        // or dragging sheets all move to expanded.
        bottomSheetBehavior.setState(((this.behavior.getState() == 3 ? 1 : null) != null) ? 4 : 3);
    }

    // Decodes an obfuscated string literal, four chars per pair of tokens.
    private static String decryptString(int encryptedLength, int[] tokens) {
        char[] cStr = new char[4];
        char[] out = new char[(tokens.length << 1)];
        // A copy of keyWords is handed to ByteCodec, so any change it makes to the key stays
        // inside this call.
        int[] key = keyWords.clone();
        int i = 0;
        // Each pair of int tokens is split into four 16-bit chars, high half before low half,
        // transformed in place, and written at twice the token index; two tokens yield four chars.
        while (i < tokens.length) {
            cStr[0] = (char) (tokens[i] >> 16);
            cStr[1] = (char) tokens[i];
            cStr[2] = (char) (tokens[i + 1] >> 16);
            cStr[3] = (char) tokens[i + 1];
            ByteCodec.transform(cStr, key, false);
            out[i << 1] = cStr[0];
            out[(i << 1) + 1] = cStr[1];
            out[(i << 1) + 2] = cStr[2];
            out[(i << 1) + 3] = cStr[3];
            i += 2;
        }
        // Only the first encryptedLength chars are kept, which drops padding left by the four-char
        // grouping.
        String deobfuscated = new String(out, 0, encryptedLength);
        return deobfuscated;
    }
}
