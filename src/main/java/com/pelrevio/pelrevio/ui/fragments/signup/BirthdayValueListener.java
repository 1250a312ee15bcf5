/*
 * Turns masked birthday input from the sign-up form into the view model's birth date. A value of
 * exactly the full length on the branch taken is reordered from day-month-year digits into a
 * year-month-day string joined by hyphens; anything else is stored as typed. Two static counters
 * are shared by onTextChanged and decode: onTextChanged reads primaryCounter and writes
 * secondaryCounter, decode does the reverse, and the parity of their sum picks which length check
 * runs. The message strings passed to the Kotlin null checks are produced by decode.
 */
package com.pelrevio.pelrevio.ui.fragments.signup;

import com.codec.block.ByteCodec;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayValueListener implements MaskedTextChangedListener.ValueListener {
    /**
     * Both counters stay in 0..127 because every write takes a sum modulo 128.
     */
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    // placeholder key
    private static int[] cipherKey = new int[18];
    /**
     * The owning fragment, used only to reach its view model.
     */
    final SignUpSecondStepFragment this$0;

    BirthdayValueListener(SignUpSecondStepFragment signUpSecondStepFragment) {
        this$0 = signUpSecondStepFragment;
    }

    @Override
    public void onTextChanged(boolean complete, String value) {
        // The first call sees primaryCounter 0, so branch is 111, which is odd and takes the
        // length-8 check; decode then rewrites primaryCounter, so later calls depend on what ran
        // before.
        int branch = primaryCounter + 111;
        secondaryCounter = branch % 128;
        if (branch % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(value,
                    decode(14,
                    new int[]{-614744274, 859950924, -1492256537, 1401919780, -84557353, 1817291477, 1205480701,
                    -1132368025}).intern());
            // Only an 8-character value falls through to the reformatting below; any other length
            // is stored unchanged, so partial input still reaches the view model.
            if (value.length() != 8) {
                this$0.getViewModel().setBirthDate(value);
                return;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(value,
                    decode(116,
                    new int[]{-614744274, 859950924, -1492256537, 1401919780, -84557353, 1817291477, 1205480701,
                    -1132368025}).intern());
            if (value.length() != 81) {
                this$0.getViewModel().setBirthDate(value);
                return;
            }
        }
        // The substrings expect at least 8 characters: characters 0–1 are the day, 2–3 the month,
        // 4–7 the year.
        String day = value.substring(0, 2);
        Intrinsics.checkExpressionValueIsNotNull(day,
                decode(50,
                new int[]{-1199773117, -1268416246, -2120807378, 1765579167, 664970323, -540941521, 329091498,
                -875132190, -653274258, -1625739907, 941333966, 1212975053, -1146633465, -206848028, 2085189686,
                -597885400, -218978034, 1916711697, 1181864732, 1269727443, -1766737712, -1399834634, -1641868627,
                1490451450, -1572337693, -129815748}).intern());
        String month = value.substring(2, 4);
        Intrinsics.checkExpressionValueIsNotNull(month,
                decode(50,
                new int[]{-1199773117, -1268416246, -2120807378, 1765579167, 664970323, -540941521, 329091498,
                -875132190, -653274258, -1625739907, 941333966, 1212975053, -1146633465, -206848028, 2085189686,
                -597885400, -218978034, 1916711697, 1181864732, 1269727443, -1766737712, -1399834634, -1641868627,
                1490451450, -1572337693, -129815748}).intern());
        String year = value.substring(4, 8);
        Intrinsics.checkExpressionValueIsNotNull(year,
                decode(50,
                new int[]{-1199773117, -1268416246, -2120807378, 1765579167, 664970323, -540941521, 329091498,
                -875132190, -653274258, -1625739907, 941333966, 1212975053, -1146633465, -206848028, 2085189686,
                -597885400, -218978034, 1916711697, 1181864732, 1269727443, -1766737712, -1399834634, -1641868627,
                1490451450, -1572337693, -129815748}).intern());
        // For example "25121990" gives day "25", month "12" and year "1990", stored as
        // "1990-12-25".
        this$0.getViewModel().setBirthDate(year + "-" + month + "-" + day);
        int next = primaryCounter + 81;
        secondaryCounter = next % 128;
    }

    // Decodes an encoded string constant block by block with the cipher key
    private static String decode(int length, int[] data) {
        // Each int is split into two 16-bit chars, high half first. Pairs of ints form four-char
        // blocks that ByteCodec.transform processes with the key. data must have an even length,
        // since index + 1 is read on every pass; 8 ints yield 16 chars.
        char[] block = new char[4];
        char[] chars = new char[data.length << 1];
        // The clone gives transform its own key array, so cipherKey itself is never changed by a
        // call.
        int[] key = cipherKey.clone();
        int index = 0;
        while (index < data.length) {
            int step = secondaryCounter + 67;
            primaryCounter = step % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            ByteCodec.transform(block, key, false);
            chars[index << 1] = block[0];
            chars[(index << 1) + 1] = block[1];
            chars[(index << 1) + 2] = block[2];
            chars[(index << 1) + 3] = block[3];
            index += 2;
        }
        // length must be at most twice data.length, or the String constructor throws; decode(14,
        // …) with 8 ints keeps 14 of the 16 chars.
        String result = new String(chars, 0, length);
        int step = secondaryCounter + 29;
        primaryCounter = step % 128;
        return result;
    }
}
