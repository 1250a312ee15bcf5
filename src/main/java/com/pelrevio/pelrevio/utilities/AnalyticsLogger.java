/*
 * Logs one analytics event per call through a lazily created, cached FirebaseAnalytics instance.
 * trackEvent hands its arguments to sendEvent, which puts the event name and, when non-null, the
 * label and push values into a Bundle under keys built by decode, then logs the bundle. The static
 * initializer sets charOffset before INSTANCE is created, because decode subtracts that offset
 * from every character. flowCounter and flowState are static counters reduced modulo 128 on each
 * pass, and decode reads flowCounter.
 */
package com.pelrevio.pelrevio.utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    /**
     * Subtracted from every character decode produces; holds 71 once the static initializer has
     * run.
     */
    private static int charOffset;
    /**
     * Created on the first getAnalytics call and reused for every later event.
     */
    private static FirebaseAnalytics analytics;
    // Control-flow counters
    private static int flowCounter = 0;
    private static int flowState;
    public static final AnalyticsLogger INSTANCE;

    /**
     * Label and push may be null; a null value leaves its key out of the bundle instead of storing
     * null.
     */
    public final void trackEvent(String event, String label, String push, Context context) {
        int step = flowCounter + 77;
        flowState = step % 128;
        sendEvent(event, label, push, context);
        step = flowState + 79;
        flowCounter = step % 128;
    }

    private final FirebaseAnalytics getAnalytics(Context context) {
        // FirebaseAnalytics.getInstance needs a Context only on this first call; later calls
        // ignore the context argument.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(context);
            int step = flowState + 77;
            flowCounter = step % 128;
        }
        return analytics;
    }

    private final void sendEvent(String event, String label, String push, Context context) {
        Bundle bundle = new Bundle();
        // The event value is stored on every call, while the next two entries depend on null
        // checks.
        bundle.putString(decode(5, 7, 175, new char[0], true).intern(), event);
        if (label != null) {
            bundle.putString(decode(4, 9, 175, new char[0], true).intern(), label);
        }
        if (push != null) {
            int step = flowState + 73;
            flowCounter = step % 128;
            bundle.putString(decode(12, 12, 180, new char[0], false).intern(), push);
        }
        // The event name passed to logEvent is also built by decode, so every event logged here
        // shares one name and differs only in bundle contents.
        getAnalytics(context).logEvent(decode(9, 14, 178, new char[0], false).intern(), bundle);
        int step = flowState + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            // Always throws a NullPointerException
            int trap = ((Object[]) null).length;
        }
    }

    // Shifts each char, rotates left by the given amount and optionally reverses the result
    private static String decode(int rotate, int length, int seed, char[] args, boolean dir) {
        int start = 0;

        char[] buf = new char[length];

        int i2 = 0;
        for (; i2 < length; i2++) {
            int step = flowCounter + 53;
            flowState = step % 128;
            // Each output char is args[i] + seed - charOffset, so args must hold at least length
            // chars.
            buf[i2] = (char) (args[i2] + seed);
            buf[i2] = (char) (buf[i2] - charOffset);
            step = flowState + 19;
            flowCounter = step % 128;
        }

        // Rotates left by rotate places, for example "abcde" with rotate 2 becomes "cdeab"; the
        // copy is needed because source and destination are the same array, and rotate must not
        // exceed length.
        if (rotate > 0) {
            char[] copy = new char[length];
            System.arraycopy(buf, 0, copy, 0, length);
            System.arraycopy(copy, 0, buf, length - rotate, rotate);
            System.arraycopy(copy, rotate, buf, 0, length - rotate);
        }

        if (dir) {
            int step = flowCounter + 35;
            flowState = step % 128;
            char[] reversed = new char[length];
            if (step % 2 == 0) {
                start = 1;
            }
            // Writes buf back to front, so "cdeab" becomes "baedc".
            for (; start < length; start++) {
                reversed[start] = buf[length - start - 1];
            }
            return new String(reversed);
        }

        return new String(buf);
    }

    static void initCharOffset() {
        charOffset = 71;
    }


    private AnalyticsLogger() {
    }

    static {
        flowState = 1;
        // Must run before any decode call, since charOffset would otherwise still be zero.
        initCharOffset();
        INSTANCE = new AnalyticsLogger();
        int step = flowCounter + 77;
        flowState = step % 128;
    }
}
