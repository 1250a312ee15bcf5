/*
 * A function object that receives the MainActivity launch Intent from ActivityUtils. When built
 * with true, it adds task flags so the activity starts in a fresh task with the old one cleared.
 * The generic invoke(Object) casts its argument to Intent, delegates to invoke(Intent) and returns
 * Unit, which matches the arity of 1 given to the Lambda base. The only string here, the text
 * given to the null check, comes from decodeChars, a pair-substitution decoder over a char table
 * and a seed char. Two static counters, kept in 0..127, are updated along each path.
 */
package com.pelrevio.pelrevio.ui.utils;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.strings.cipher.CharPairCipher;

final class IntentFlagsCallback extends Lambda implements Function1 {
    private static int counterA = 0;
    private static int counterB = 1;
    private static char[] tableChars = {};
    private static char seedChar = 3;
    /**
     * Fixed at construction; it decides whether invoke(Intent) adds flags or leaves the Intent as
     * it is.
     */
    final boolean addTaskFlags;

    IntentFlagsCallback(boolean addTaskFlags) {
        // An arity of 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.addTaskFlags = addTaskFlags;
    }

    public final void invoke(Intent intent) {
        int i = counterA + 83;
        counterB = i % 128;
        if (i % 2 == 0) {
        }
        Intrinsics.checkParameterIsNotNull(intent, decodeChars((byte) 6, new char[]{}, 10).intern());
        // With false nothing is added, so the Intent keeps only its explicit component.
        if (this.addTaskFlags) {
            int i2 = counterB + 79;
            counterA = i2 % 128;
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            switch (i2 % 2 != 0 ? '#' : 'J') {
                case '#':
                    intent.addFlags(268468224);
                    int i3 = 50 / 0;
                    return;
                default:
                    intent.addFlags(268468224);
                    return;
            }
        }
    }

    /**
     * Entry point used through Function1. A non-Intent argument fails the cast with
     * ClassCastException, and Unit.INSTANCE is returned as Kotlin callers expect.
     */
    @Override
    public Object invoke(Object obj) {
        int i = counterA + 55;
        counterB = i % 128;
        switch (i % 2 == 0 ? 1 : 0) {
            case 0:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            default:
                invoke((Intent) obj);
                Unit result = Unit.INSTANCE;
                ((IntentFlagsCallback) null).hashCode();
                return result;
        }
    }

    // Pair-substitution decoding over the character table.
    private static String decodeChars(byte offset, char[] encoded, int length) {
        char[] table = tableChars;
        char c = seedChar;
        char[] decoded = new char[length];
        int i = length;
        int i2 = 0;
        // With an odd length, the last char is decoded alone by subtracting offset, and i drops by
        // one so the pair loop covers an even count. For example, length 7 decodes index 6 alone
        // and then pairs indices 0 to 5.
        if (length % 2 != 0) {
            int i3 = counterB + 93;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
            }
            i--;
            decoded[i] = (char) (encoded[i] - offset);
        }
        if (i > 1) {
            int i5 = counterA + 81;
            counterB = i5 % 128;
            if (i5 % 2 == 0) {
                i2 = 1;
            }
            while (true) {
                if (i2 >= i) {
                    break;
                }
                char c2 = encoded[i2];
                char c3 = encoded[i2 + 1];
                // A pair of identical chars skips the table; both chars are simply shifted back by
                // offset.
                if (c2 == c3) {
                    decoded[i2] = (char) (c2 - offset);
                    decoded[i2 + 1] = (char) (c3 - offset);
                } else {
                    int row1 = CharPairCipher.rowOf(c2, c);
                    int column1 = CharPairCipher.columnOf(c2, c);
                    int row2 = CharPairCipher.rowOf(c3, c);
                    int column2 = CharPairCipher.columnOf(c3, c);
                    // Same column: each row is moved by CharPairCipher.shift, and the char is read
                    // at the new row in the original column.
                    if (column1 == column2) {
                        int i7 = counterB + 61;
                        counterA = i7 % 128;
                        int nextRow1 = CharPairCipher.shift(row1, c);
                        int nextRow2 = CharPairCipher.shift(row2, c);
                        int index1 = CharPairCipher.indexAt(nextRow1, column1, c);
                        int index2 = CharPairCipher.indexAt(nextRow2, column2, c);
                        decoded[i2] = table[index1];
                        decoded[i2 + 1] = table[index2];
                        int i12 = counterB + 5;
                        counterA = i12 % 128;
                    } else if (row1 == row2) {
                        int nextColumn1 = CharPairCipher.shift(column1, c);
                        int nextColumn2 = CharPairCipher.shift(column2, c);
                        int index1 = CharPairCipher.indexAt(row1, nextColumn1, c);
                        int index2 = CharPairCipher.indexAt(row2, nextColumn2, c);
                        decoded[i2] = table[index1];
                        decoded[i2 + 1] = table[index2];
                    } else {
                        int index1 = CharPairCipher.indexAt(row1, column2, c);
                        int index2 = CharPairCipher.indexAt(row2, column1, c);
                        decoded[i2] = table[index1];
                        decoded[i2 + 1] = table[index2];
                    }
                }
                i2 += 2;
            }
        }
        // decoded always holds exactly length chars, so the length argument must match the encoded
        // array.
        return new String(decoded);
    }
}
