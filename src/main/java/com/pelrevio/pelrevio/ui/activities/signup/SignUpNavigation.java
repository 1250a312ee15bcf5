/*
 * A Function1 applied to an Intent. It checks that the intent is non-null and stores the
 * TokenSocialResponse given at construction as a Parcelable extra, and responseOf reads that extra
 * back by the same key. Both the key and the check message come from decodeString, which copies a
 * slice of encodedChars, then may expand it bit by bit, rotate it, reverse it and shift it.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.content.Intent;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.pelrevio.pelrevio.data.network.response.TokenSocialResponse;

public final class SignUpNavigation extends Lambda implements Function1 {
    private static char[] encodedChars = {};

    public final void configureIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, decodeString(false, new int[]{}, new byte[]{}).intern());
        // The extra's key must match the one that responseOf reads with.
        intent.putExtra(decodeString(false, new int[]{}, new byte[]{}).intern(), (Parcelable) response);
    }

    public SignUpNavigation(TokenSocialResponse openTokenSocialResponse) {
        super(1);
        response = openTokenSocialResponse;
    }

    /**
     * Set once in the constructor and only read when invoke is called.
     */
    final TokenSocialResponse response;

    /** The response that configureIntent put into the intent, read by the same key. */
    static TokenSocialResponse responseOf(Intent intent) {
        return intent.getParcelableExtra(decodeString(false, new int[]{}, new byte[]{}).intern());
    }

    @Override
    public Object invoke(Object obj) {
        configureIntent((Intent) obj);
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string constant: bit expansion, rotation, optional reversal and shift.
    private static String decodeString(boolean reverse, int[] params, byte[] bits) {
        // params must hold at least four entries, in the order offset, length, shift, rotation;
        // offset plus length must fit inside encodedChars.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] decoded;
        if (bits != null) {
            decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    // The output char is twice the source char, plus the bit, minus the previous
                    // output char. Example: source 5, bit 1, previous 3 gives 10 + 1 - 3 = 8.
                    decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((source[index] << 1) - previous);
                }
                previous = decoded[index];
            }
        } else {
            // When no bit array is given, the copied slice is used as is.
            decoded = source;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Rotates left by rotation places. Example: length 5, rotation 2 turns "abcde" into
            // "cdeab".
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                // Subtracts the shift from every char after any reversal.
                result[index] -= shift;
            }
        }
        return new String(result);
    }
}
