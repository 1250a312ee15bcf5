package com.pelrevio.pelrevio.ui.fragments;

import android.content.Intent;

import com.cipher.keys.KeySchedule;

final class LoginIntentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    // Counters advanced on every call; their parity selects the branch taken.
    private static int flowCounter = 0;
    private static int flowState;
    public static final LoginIntentCallback INSTANCE;

    static {
        flowState = 1;
        initKeys();
        INSTANCE = new LoginIntentCallback();
        int step = flowCounter + 25;
        flowState = step % 128;
        switch (step % 2 != 0 ? '/' : '\u0000') {
            case '\u0000':
                try {
                    // Deliberately throws on this branch.
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
    }

    LoginIntentCallback() {
        super(1);
    }

    static void initKeys() {
        keyChar = '\ufd29';
        keyInt = 0;
        keyLong = 0L;
    }

    public final void handleIntent(Intent intent) {
        int step = flowCounter + 87;
        flowState = step % 128;
        if (step % 2 == 0) {
        }
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(intent, decodeString(0, '\u0000', new char[]{}, new char[]{}, new char[]{}).intern());
        int next = flowState + 65;
        flowCounter = next % 128;
        switch (next % 2 == 0 ? '\u0001' : '\u0000') {
            case '\u0001':
                return;
            default:
                try {
                    // Deliberately throws on this branch.
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    @Override
    public Object invoke(Object obj) {
        int step = flowState + 47;
        flowCounter = step % 128;
        kotlin.Unit result;
        switch (step % 2 != 0 ? '8' : 'Z') {
            case 'Z':
                handleIntent((Intent) obj);
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                handleIntent((Intent) obj);
                result = kotlin.Unit.INSTANCE;
                try {
                    // Deliberately throws on this branch.
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int offset, char seed, char[] key, char[] data, char[] state) {
        int step = flowState + 59;
        flowCounter = step % 128;
        if (step % 2 != 0) {
        }
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] ^= seed;
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] result = new char[length];
        int next = flowState + 5;
        flowCounter = next % 128;
        for (int index = 0; index < length; index++) {
            int inner = flowCounter + 83;
            flowState = inner % 128;
            if (inner % 2 == 0) {
            }
            KeySchedule.advance(keyCopy, stateCopy, index);
            result[index] = (char) (data[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}
