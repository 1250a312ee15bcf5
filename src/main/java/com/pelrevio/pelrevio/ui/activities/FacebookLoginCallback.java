package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import com.cipher.pairs.CharPairCipher;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.pelrevio.pelrevio.viewmodels.LoginViewModel;

public final class FacebookLoginCallback implements FacebookCallback {
    // Counters stepped on every call; their parity picks the branches below.
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] encodedChars = {};
    private static char key = '\u0005';
    final LoginActivity activity;

    FacebookLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        counterB = (counterA + 37) % 128;
        handleLoginResult((LoginResult) obj);
        int step = counterB + 119;
        counterA = step % 128;
        if (step % 2 != 0) {
            // Throws a NullPointerException on an odd counter.
            ((FacebookLoginCallback) null).superHashCode();
        }
    }

    public void handleLoginResult(LoginResult loginResult) {
        counterA = (counterB + 17) % 128;
        Intrinsics.checkParameterIsNotNull(loginResult, decodeString((byte) 124, new char[]{}, 11).intern());
        LoginViewModel viewModel = LoginActivity.getLoginViewModel(this.activity);
        AccessToken accessToken = loginResult.getAccessToken();
        Intrinsics.checkExpressionValueIsNotNull(accessToken, decodeString((byte) 116, new char[]{}, 23).intern());
        String token = accessToken.getToken();
        Intrinsics.checkExpressionValueIsNotNull(token, decodeString((byte) 64, new char[]{}, 29).intern());
        viewModel.setTokenInput(token);
        counterA = (counterB + 47) % 128;
    }

    @Override
    public void onCancel() {
        counterA = (counterB + 43) % 128;
        LoginActivity.getLoginViewModel(this.activity).clearState();
        counterB = (counterA + 69) % 128;
    }

    @Override
    public void onError(FacebookException facebookException) {
        int step = counterB + 93;
        counterA = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(facebookException, decodeString((byte) 17, new char[]{}, 6).intern());
        } else {
            Intrinsics.checkParameterIsNotNull(facebookException, decodeString((byte) 30, new char[]{}, 9).intern());
        }
        LoginActivity.getLoginViewModel(this.activity).loadSocialToken();
    }

    // Rebuilds an obfuscated string by pair substitution over the character table.
    private static String decodeString(byte shift, char[] source, int length) {
        char[] table = encodedChars;
        char keyChar = key;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                counterB = (counterA + 3) % 128;
                char first = source[i];
                char second = source[i + 1];
                if (first == second) {
                    output[i] = (char) (first - shift);
                    output[i + 1] = (char) (second - shift);
                } else {
                    int row1 = CharPairCipher.row(first, keyChar);
                    int col1 = CharPairCipher.column(first, keyChar);
                    int row2 = CharPairCipher.row(second, keyChar);
                    int col2 = CharPairCipher.column(second, keyChar);
                    if (col1 == col2) {
                        counterB = (counterA + 35) % 128;
                        int wrappedRow1 = CharPairCipher.wrap(row1, keyChar);
                        int wrappedRow2 = CharPairCipher.wrap(row2, keyChar);
                        int index1 = CharPairCipher.combine(wrappedRow1, col1, keyChar);
                        int index2 = CharPairCipher.combine(wrappedRow2, col2, keyChar);
                        output[i] = table[index1];
                        output[i + 1] = table[index2];
                    } else if (row1 == row2) {
                        counterB = (counterA + 107) % 128;
                        int wrappedCol1 = CharPairCipher.wrap(col1, keyChar);
                        int wrappedCol2 = CharPairCipher.wrap(col2, keyChar);
                        int index1 = CharPairCipher.combine(row1, wrappedCol1, keyChar);
                        int index2 = CharPairCipher.combine(row2, wrappedCol2, keyChar);
                        output[i] = table[index1];
                        output[i + 1] = table[index2];
                    } else {
                        int index1 = CharPairCipher.combine(row1, col2, keyChar);
                        int index2 = CharPairCipher.combine(row2, col1, keyChar);
                        output[i] = table[index1];
                        output[i + 1] = table[index2];
                    }
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
