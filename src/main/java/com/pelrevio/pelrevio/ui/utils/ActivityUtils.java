/*
 * Static helpers for activity chrome and navigation: hiding the soft keyboard, giving the status
 * bar a white background with dark icons on API 23 and above, and launching MainActivity while
 * finishing the caller. Both launch helpers follow the same steps. They build an Intent, let an
 * IntentFlagsCallback optionally add task flags, start it with no options Bundle, then finish the
 * current activity. The text passed to the null checks and to the system service lookup is rebuilt
 * at run time by decryptString, using four fixed char keys. The public methods also advance two
 * shared static counters kept in 0..127.
 */
package com.pelrevio.pelrevio.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.strings.cipher.StringCipher;
import com.pelrevio.pelrevio.ui.activities.MainActivity;

import pbsc.cyclefinder.pelrevio.R;

public final class ActivityUtils {
    /**
     * Shared counters that the methods here and decryptString read and rewrite; each update stores
     * a sum modulo 128, so both stay within 0..127.
     */
    private static int intCounterA = 0;
    private static int intCounterB = 1;
    /**
     * Fixed keys passed to StringCipher.decodePair in the order B, D, C, A.
     */
    private static char charKeyA = 865;
    private static char charKeyB = 33566;
    private static char charKeyC = 1009;
    private static char charKeyD = 48443;

    /**
     * Looks up the input method service and hides the soft keyboard using the window token of the
     * focused view.
     */
    public static final void hideKeyboard(FragmentActivity activity) {
        int i0 = intCounterB + 73;
        intCounterA = i0 % 128;
        Intrinsics.checkParameterIsNotNull(activity, decryptString(new char[]{}).intern());
        Object systemService = activity.getSystemService(decryptString(new char[]{}).intern());
        if (i0 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (systemService != null) {
            InputMethodManager imm = (InputMethodManager) systemService;
            View focusView = activity.getCurrentFocus();
            // When nothing has focus, a new View built on the activity supplies the window token
            // instead.
            if (focusView == null) {
                focusView = new View((Context) activity);
            }
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            int i = intCounterA + 71;
            intCounterB = i % 128;
            int i2 = i % 2;
            return;
        }
        // Reached only when getSystemService returns null, reported as a failed non-null cast.
        throw new TypeCastException(decryptString(new char[]{}).intern());
    }

    /**
     * Does nothing below API 23, because the light status bar flag used here needs that level. On
     * API 23 and above it paints the bar white and requests dark icons so they stay visible
     * against it.
     */
    public static final void setLightStatusBar(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, decryptString(new char[]{}).intern());
        if (Build.VERSION.SDK_INT >= 23) {
            int i = intCounterA + 13;
            intCounterB = i % 128;
            int i2 = i % 2;
            // FLAG_TRANSLUCENT_STATUS off, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, decryptString(new char[]{}).intern());
            window.setStatusBarColor(ContextCompat.getColor((Context) activity, R.color.white));
            Window decorWindow = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(decorWindow, decryptString(new char[]{}).intern());
            View decorView = decorWindow.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, decryptString(new char[]{}).intern());
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.setSystemUiVisibility(8192);
            int i3 = intCounterB + 59;
            intCounterA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Builds an explicit Intent for MainActivity and starts it with a null options Bundle. It then
     * finishes this activity so the caller leaves the back stack.
     */
    public static final void startMainActivity(AppCompatActivity activity, boolean startTaskActivity) {
        Intrinsics.checkParameterIsNotNull(activity, decryptString(new char[]{}).intern());
        Context context = (Context) activity;
        Function1<Intent, Unit> intentConfig = (Function1) new IntentFlagsCallback(startTaskActivity);
        Bundle options = (Bundle) null;
        Intent intent = new Intent(context, MainActivity.class);
        // The callback must run before startActivity, since flags added after the launch would
        // have no effect on it.
        intentConfig.invoke(intent);
        context.startActivity(intent, options);
        activity.finish();
        int i = intCounterB + 39;
        intCounterA = i % 128;
        if (i % 2 != 0) {
        }
    }

    /**
     * Same sequence as startMainActivity, but it accepts any FragmentActivity and advances the
     * counters in the opposite direction.
     */
    public static final void startMainActivityWithFlags(FragmentActivity activity, boolean startTaskActivity) {
        Intrinsics.checkParameterIsNotNull(activity, decryptString(new char[]{}).intern());
        Context context = (Context) activity;
        Function1<Intent, Unit> intentConfig = (Function1) new IntentFlagsCallback(startTaskActivity);
        Bundle options = (Bundle) null;
        Intent intent = new Intent(context, MainActivity.class);
        intentConfig.invoke(intent);
        context.startActivity(intent, options);
        activity.finish();
        int i = intCounterA + 3;
        intCounterB = i % 128;
        if (i % 2 == 0) {
            int i1 = 82 / 0;
        }
    }

    // Decodes two chars at a time; the first decoded char holds the string length.
    private static String decryptString(char[] encrypted) {
        char[] decrypted = new char[encrypted.length];
        char[] charWorkingArray = new char[2];
        int i = intCounterB + 87;
        intCounterA = i % 128;
        if (i % 2 != 0) {
        }
        // Steps two chars per pass and reads index + 1, so the input length is expected to be
        // even. Each pair is decoded in the working array and copied back to the same two
        // positions.
        for (int index = 0; index < encrypted.length; index += 2) {
            int i2 = intCounterA + 101;
            intCounterB = i2 % 128;
            charWorkingArray[0] = encrypted[index];
            charWorkingArray[1] = encrypted[index + 1];
            StringCipher.decodePair(charWorkingArray, charKeyB, charKeyD, charKeyC, charKeyA);
            decrypted[index] = charWorkingArray[0];
            decrypted[index + 1] = charWorkingArray[1];
        }
        // The first decoded char gives the length, so the result is that many chars starting at
        // position 1. For example, eight decoded chars whose first value is 5 yield the chars at
        // positions 1 to 5.
        return new String(decrypted, 1, decrypted[0]);
    }
}
