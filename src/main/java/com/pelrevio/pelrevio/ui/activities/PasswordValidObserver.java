/*
 * Reacts to password validity on the login screen. It shows or clears the password error on
 * passwordTextInputLayout, then shows the login panel only when both the password and the email
 * are valid. onChanged casts each value to Boolean and hands it to applyEmailState. Email validity
 * is read from the view model's getEmailValid LiveData at the moment the password value changes,
 * so an email that turns valid later is not reflected here.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.Observer;
import android.support.design.widget.TextInputLayout;

import com.pelrevio.pelrevio.AppResources;

import pbsc.cyclefinder.pelrevio.R;

final class PasswordValidObserver<T> implements Observer {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] encodedChars = {};
    final LoginActivity activity;

    @Override
    public void onChanged(Object obj) {
        counterB = (counterA + 49) % 128;
        // A value that is not a Boolean makes this cast throw ClassCastException.
        applyEmailState((Boolean) obj);
        int step = counterA + 69;
        counterB = step % 128;
        if (step % 2 == 0) {
            // Throws a NullPointerException on an even counter.
            int length = ((Object[]) null).length;
        }
    }

    public final void applyEmailState(Boolean valid) {
        boolean completelyValidated = true;
        counterA = (counterB + 59) % 128;
        // A null validity leaves the error display and the panel unchanged.
        if (valid != null) {
            LoginActivity loginActivity = this.activity;
            boolean showError;
            // showError is the inverse of valid: an invalid password shows the error, a valid one
            // clears it.
            if (!valid.booleanValue()) {
                counterA = (counterB + 59) % 128;
                showError = true;
            } else {
                showError = false;
            }
            TextInputLayout layout = (TextInputLayout) this.activity.findViewCached(AppResources.Ids.passwordTextInputLayout);
            Intrinsics.checkExpressionValueIsNotNull(layout, decodeString(true, new int[]{}, new byte[]{}).intern());
            // The error text comes from R.string.password_input_error and is applied to the layout
            // fetched above.
            LoginActivity.showPasswordError(loginActivity, showError, layout, R.string.password_input_error);
            // Unboxing is possible here because valid was checked for null above.
            if (valid) {
                int step = counterB + 67;
                counterA = step % 128;
                Object emailValid;
                if (step % 2 != 0) {
                    emailValid = LoginActivity.getLoginViewModel(this.activity).getEmailValid().getValue();
                    // Throws an ArithmeticException on an odd counter.
                    int fault = 16 / 0;
                } else {
                    emailValid = LoginActivity.getLoginViewModel(this.activity).getEmailValid().getValue();
                }
                // An email validity that has not been set yet counts as not validated, so the
                // panel stays hidden.
                if (emailValid == null) {
                    completelyValidated = false;
                } else {
                    // The value is read again from the LiveData; throwNpe throws if it has become
                    // null since the first read.
                    Object current = LoginActivity.getLoginViewModel(this.activity).getEmailValid().getValue();
                    if (current == null) {
                        Intrinsics.throwNpe();
                        counterB = (counterA + 23) % 128;
                    }
                    if (!((Boolean) current).booleanValue()) {
                        completelyValidated = false;
                    }
                }
            } else {
                completelyValidated = false;
            }
            // The panel is shown only for a valid password and an email value of true; every other
            // combination passes false.
            LoginActivity.showLoginPanel(this.activity, completelyValidated);
        }
    }

    PasswordValidObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    // Rebuilds an obfuscated string from a slice of the character table.
    private static String decodeString(boolean decode, int[] header, byte[] oddKeys) {
        // header holds four ints: the start offset in encodedChars, the number of chars, an amount
        // subtracted from every char, and a left-rotation count.
        int headerLen = header[1];
        int oddLen = header[2];
        int xorLen = header[3];
        char[] chars = encodedChars;
        char[] stage1 = new char[headerLen];
        System.arraycopy(chars, header[0], stage1, 0, headerLen);
        char[] xorStage = stage1;
        if (oddKeys != null) {
            xorStage = new char[headerLen];
            char last = 0;
            int i = 0;
            while (i < headerLen) {
                if (oddKeys[i] == (byte) 1) {
                    int step = counterB + 95;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        xorStage[i] = (char) ((stage1[i] >> 1) / 0 >> last);
                    } else {
                        xorStage[i] = (char) (((stage1[i] << 1) + 1) - last);
                    }
                } else {
                    // A key byte of 0 gives twice the table char minus the previous result, so
                    // each output char depends on the one before it.
                    xorStage[i] = (char) ((stage1[i] << 1) - last);
                }
                last = xorStage[i];
                i++;
            }
        }
        // This step rotates left by xorLen, moving the first xorLen chars to the end; "abc" with
        // xorLen 1 becomes "bca".
        if (xorLen > 0) {
            char[] tmp = new char[headerLen];
            System.arraycopy(xorStage, 0, tmp, 0, headerLen);
            System.arraycopy(tmp, 0, xorStage, headerLen - xorLen, xorLen);
            System.arraycopy(tmp, xorLen, xorStage, 0, headerLen - xorLen);
        }
        // decode true reverses the chars into a new array; false keeps their order.
        if (decode) {
            char[] reversed = new char[headerLen];
            for (int i = 0; i < headerLen; i++) {
                reversed[i] = xorStage[(headerLen - i) - 1];
            }
            xorStage = reversed;
        }
        if (oddLen > 0) {
            counterA = (counterB + 67) % 128;
            for (int i = 0; i < headerLen; i++) {
                // The amount subtracted is header[2], the same value read into oddLen; with
                // header[2] equal to 3, 'd' becomes 'a'.
                xorStage[i] = (char) (xorStage[i] - header[2]);
            }
        }
        return new String(xorStage);
    }
}
