/*
 * Counts down the remaining validity of an unlock code shown by UnlockActivity. Every tick
 * rewrites the timer text with the time left, formatted by the activity's date format into the
 * min_to_expire string. When the countdown ends, the activity is told to open the expired-code
 * screen. The activity is reached through the observer's owner field, so the timer needs an
 * observer whose owner is set.
 */
package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Date;

import pbsc.cyclefinder.pelrevio.R;

public final class CodeExpiryTimer extends CountDownTimer {
    private static char[] charTable = {};
    private static boolean useByteMode = true;
    private static boolean reverseOrder = true;
    private static int shift = 151;
    final /* synthetic */ UnlockObserver observer;
    final /* synthetic */ int position;

    /**
     * millisInFuture and countDownInterval go straight to CountDownTimer, which calls onTick once
     * per interval and onFinish once when the time runs out.
     */
    CodeExpiryTimer(UnlockObserver unlockObserver, int position, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.observer = unlockObserver;
        this.position = position;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView timerView = (TextView) this.observer.owner.findViewCached(com.pelrevio.pelrevio.R.id.timerTextView);
        Intrinsics.checkExpressionValueIsNotNull(timerView,
                decryptText(null, 127, new byte[0], null).intern());
        // Wrapping the remaining milliseconds in a Date lets the activity's formatter print them,
        // so what the user sees depends on that formatter's pattern and time zone.
        timerView.setText(this.observer.owner.getString(R.string.min_to_expire,
                UnlockActivity.access$getDateFormat$p(this.observer.owner).format(new Date(millisUntilFinished))));
    }

    @Override
    public final void onFinish() {
        UnlockActivity.access$openExpiredCodeScreen(this.observer.owner);
    }

    // Decodes an obfuscated string literal by reverse lookup in the char table.
    private static String decryptText(char[] key, int seed, byte[] cipher, int[] flags) {
        char[] result;
        char[] table = charTable;
        int mask = shift;

        // With the static flags as initialized, useByteMode is true, so only the byte branch at
        // the end runs.
        if (!useByteMode) {
            int i;
            if (reverseOrder) {
                int len = key.length;
                result = new char[len];
                for (i = 0; i < len; i++) {
                    result[i] = (char) (table[key[len - 1 - i] - seed] - mask);
                }
                return new String(result);
            }
            int len2 = flags.length;
            result = new char[len2];
            for (i = 0; i < len2; i++) {
                result[i] = (char) (table[flags[len2 - 1 - i] - seed] - mask);
            }
            return new String(result);
        }
        int len3 = cipher.length;
        result = new char[len3];
        // Bytes are read last to first, so result[0] comes from the final byte; each byte plus
        // seed is an index into the table, and that table char minus shift becomes the output
        // char.
        for (int i = 0; i < len3; i++) {
            result[i] = (char) (table[cipher[len3 - 1 - i] + seed] - mask);
        }
        return new String(result);
    }
}
