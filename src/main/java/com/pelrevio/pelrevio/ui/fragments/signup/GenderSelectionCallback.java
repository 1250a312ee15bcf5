/*
 * Handles a pick from the gender list dialog. The position selects one of three one-char codes
 * built by decode. That code is stored in the view model through setDocumentNumber and recorded on
 * the fragment with setSelectedGender, and the matching label from the fragment is shown in the
 * gender field. Positions 0 and 1 have their own code and label, and every other position gets the
 * third. Two static counters are stepped by both onSelection and decode.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrevio.pelrevio.AppResources;

import java.util.List;

final class GenderSelectionCallback implements MaterialDialog.ListCallback {
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Subtracted from every decoded char after the per-call offset is added.
     */
    private static int charOffset = 93;
    final SignUpSecondStepFragment this$0;
    final List val$options;

    GenderSelectionCallback(SignUpSecondStepFragment signUpSecondStepFragment, List list) {
        this$0 = signUpSecondStepFragment;
        val$options = list;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        int branch = secondaryCounter + 79;
        primaryCounter = branch % 128;
        if (branch % 2 != 0) {
            // deliberate fault on the odd counter branch
            Object[] nothing = null;
            int size = nothing.length;
        }
        String genderCode;
        switch (position) {
            case 0:
                // With one '\0' char, the result is the single char offset minus charOffset. A
                // rotation of 1 over length 1, and the reversal, leave it unchanged.
                genderCode = decode(1, 1, 170, new char[]{'\0'}, true).intern();
                break;
            case 1:
                genderCode = decode(1, 1, 163, new char[]{'\0'}, false).intern();
                break;
            default:
                genderCode = decode(1, 1, 172, new char[]{'\0'}, true).intern();
                break;
        }
        // The same code goes to both the view model and the fragment, so the two stay consistent.
        this$0.getViewModel().setDocumentNumber(genderCode);
        SignUpSecondStepFragment.setSelectedGender(this$0, genderCode);
        String genderLabel;
        // This switch must use the same cases as the one above, so the label shown matches the
        // stored code.
        switch (position) {
            case 0:
                genderLabel = SignUpSecondStepFragment.getFirstGenderLabel(this$0);
                break;
            case 1:
                genderLabel = SignUpSecondStepFragment.getSecondGenderLabel(this$0);
                break;
            default:
                genderLabel = SignUpSecondStepFragment.getOtherGenderLabel(this$0);
                int next = secondaryCounter + 121;
                primaryCounter = next % 128;
                break;
        }
        ((TextInputEditText) this$0._$_findCachedViewById(AppResources.Ids.genderTextInputEditText)).setText((CharSequence) genderLabel);
    }

    // Decodes an encoded string constant: shifts each char, rotates, optionally reverses
    private static String decode(int rotation, int length, int offset, char[] data, boolean reverse) {
        // Every char is shifted by offset − charOffset, then the array is rotated left by rotation
        // places and optionally reversed. For example "abc" with rotation 1 becomes "bca", and
        // reversed becomes "acb".
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Char arithmetic wraps modulo 65536, so a negative net shift still gives a valid
            // char.
            chars[index] = (char) (data[index] + offset);
            chars[index] -= charOffset;
        }
        if (rotation > 0) {
            int step = primaryCounter + 11;
            secondaryCounter = step % 128;
            char[] copy = new char[length];
            // rotation must lie between 0 and length, or the arraycopy calls throw. The copy is
            // needed because chars is overwritten while being read.
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
            step = primaryCounter + 51;
            secondaryCounter = step % 128;
        }
        if (reverse) {
            int step = secondaryCounter + 81;
            primaryCounter = step % 128;
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }
}
