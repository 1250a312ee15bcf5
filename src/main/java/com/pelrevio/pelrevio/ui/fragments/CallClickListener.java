/*
 * Click handler for the map screen that opens a URI through AppInfo.openUri when the hosting
 * MapFragment still has an activity. The URI text comes from decodeString, which rebuilds
 * characters from key, state and data arrays by XOR. The static counters are shared by onClick and
 * decodeString. Each call advances them by a constant modulo 128, and the parity of the result
 * picks the branch.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cipher.keys.KeySchedule;
import com.pelrevio.pelrevio.utilities.AppInfo;

final class CallClickListener implements View.OnClickListener {
    // Counters advanced on every call; their parity selects the branch taken.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static char keyChar = '\0';
    private static int keyInt = 0;
    /**
     * XORed into every decoded character together with keyInt and keyChar; the char cast keeps
     * only the low 16 bits of the result.
     */
    private static long keyLong = -3102819676726193784L;
    final MapFragment this$0;

    CallClickListener(MapFragment mapFragment) {
        this.this$0 = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        // With the starting flowState of 1, step is 120, which is even, so the first click takes
        // case 36. Reducing modulo 128 keeps both counters in 0 to 127.
        int step = flowState + 119;
        flowCounter = step % 128;
        l1: {
            FragmentActivity activity;
            switch (step % 2 != 0 ? 54 : 36) {
                case 36:
                    activity = this.this$0.getActivity();
                    // A null activity, such as after the fragment is detached, leaves the labelled
                    // block and nothing is opened.
                    switch (activity != null ? 1 : 0) {
                        case 1:
                            break;
                        default:
                            break l1;
                    }
                    break;
                default:
                    activity = this.this$0.getActivity();
                    try {
                        // Deliberately throws on this branch.
                        int length = ((Object[]) null).length;
                        switch (activity != null ? 60 : 32) {
                            case 60:
                                break;
                            default:
                                break l1;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                    break;
            }
            // Reached only with a non-null activity; the decoded text is interned before it is
            // passed as the URI.
            AppInfo.openUri((Context) activity, decodeString(1574522326, '\u89cd', new char[]{}, new char[]{}, new char[]{}).intern());
        }
        // Moves the shared state forward, so the next click can take the other parity branch.
        int next = flowCounter + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, char seed, char[] key, char[] data, char[] state) {
        int step = flowState + 83;
        flowCounter = step % 128;
        if (step % 2 != 0) {
        }
        // Works on clones so the caller's key and state arrays stay unchanged between calls.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            int inner = flowCounter + 95;
            flowState = inner % 128;
            if (inner % 2 == 0) {
            }
            // KeySchedule.advance updates the key copy for this position before it is read, so
            // (index + 3) % 4 picks key elements 3, 0, 1, 2 in turn.
            KeySchedule.advance(keyCopy, stateCopy, index);
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            int next = flowState + 53;
            flowCounter = next % 128;
        }
        return new String(result);
    }
}
