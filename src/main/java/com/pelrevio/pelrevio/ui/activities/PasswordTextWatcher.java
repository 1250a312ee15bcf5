/*
 * Forwards every edit of the login password field to LoginViewModel.setPassword. After each change
 * it looks the field up again through LoginActivity.findViewCached and passes its text on as a
 * String. The other two TextWatcher callbacks never read the text; they only touch the shared
 * static counters. decodeString supplies the message for the not-null check on the looked-up
 * field.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.viewmodels.LoginViewModel;

public final class PasswordTextWatcher implements TextWatcher {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] encodedChars = {};
    final LoginActivity activity;

    PasswordTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        counterB = (counterA + 39) % 128;
        // getLoginViewModel is a static accessor on LoginActivity, so each edit uses whatever view
        // model the activity currently holds.
        LoginViewModel viewModel = LoginActivity.getLoginViewModel(this.activity);
        TextInputEditText textInputEditText = (TextInputEditText) this.activity.findViewCached(AppResources.Ids.passwordTextInputEditText);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, decodeString(false, new int[]{}, new byte[]{}).intern());
        // String.valueOf copies the field's current contents into an immutable String, so later
        // edits do not change the value already handed to the view model.
        viewModel.setPassword(String.valueOf(textInputEditText.getText()));
        int step = counterA + 73;
        counterB = step % 128;
        if (step % 2 == 0) {
            // Throws a NullPointerException on an even counter.
            ((PasswordTextWatcher) null).superHashCode();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int step = counterA + 55;
        counterB = step % 128;
        if (step % 2 == 0) {
            // Throws a NullPointerException on an even counter.
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int step = counterB + 3;
        counterA = step % 128;
        if (step % 2 != 0) {
            // Throws a NullPointerException on an odd counter.
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds an obfuscated string from a slice of the character table.
    private static String decodeString(boolean decode, int[] header, byte[] oddKeys) {
        // header holds four ints: the start offset in encodedChars, the number of chars, an amount
        // subtracted from every char, and a left-rotation count.
        counterA = (counterB + 89) % 128;
        int headerLen = header[1];
        int oddLen = header[2];
        int xorLen = header[3];
        char[] input = encodedChars;
        char[] stage1 = new char[headerLen];
        System.arraycopy(input, header[0], stage1, 0, headerLen);
        if (oddKeys != null) {
            counterA = (counterB + 121) % 128;
            char[] tmp = new char[headerLen];
            char last = 0;
            int i = 0;
            // Each char becomes twice the table char, plus one when its key byte is 1, minus the
            // previous result; for table chars 4 and 6 with keys 0,1 this gives 8, then 13 - 8 =
            // 5.
            while (i < headerLen) {
                if (oddKeys[i] == (byte) 1) {
                    counterA = (counterB + 113) % 128;
                    tmp[i] = (char) (((stage1[i] << 1) + 1) - last);
                    counterA = (counterB + 123) % 128;
                } else {
                    tmp[i] = (char) ((stage1[i] << 1) - last);
                }
                last = tmp[i];
                i++;
            }
            counterB = (counterA + 107) % 128;
            stage1 = tmp;
        }
        // This step rotates left by xorLen: "wxyz" with xorLen 1 puts "w" at the end and "xyz" at
        // the front, giving "xyzw".
        if (xorLen > 0) {
            char[] tmp2 = new char[headerLen];
            System.arraycopy(stage1, 0, tmp2, 0, headerLen);
            System.arraycopy(tmp2, 0, stage1, headerLen - xorLen, xorLen);
            System.arraycopy(tmp2, xorLen, stage1, 0, headerLen - xorLen);
        }
        char[] output;
        // decode true builds a reversed copy; false keeps stage1 itself, so the subtraction below
        // then works on that array directly.
        if (decode) {
            counterA = (counterB + 7) % 128;
            output = new char[headerLen];
            for (int i = 0; i < headerLen; i++) {
                output[i] = stage1[(headerLen - i) - 1];
            }
        } else {
            output = stage1;
        }
        if (oddLen > 0) {
            for (int i = 0; i < headerLen; i++) {
                counterB = (counterA + 67) % 128;
                // The amount subtracted is header[2], the same value read into oddLen.
                output[i] = (char) (output[i] - header[2]);
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
