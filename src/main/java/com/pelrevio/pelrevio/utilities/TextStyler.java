/*
 * Applies styling spans (custom typeface, foreground colour, underline) to a
 * SpannableStringBuilder at the place where each target substring occurs in a given text. The
 * three public helpers loop over their varargs targets and pass each one to applySpan. applySpan
 * marks only the first case-sensitive occurrence and ignores targets it does not find. The
 * parameter names given to the Kotlin null checks come from decodeString, which runs
 * CharCipher.decode and then XORs the result with a mask built from its first four chars.
 */
package com.pelrevio.pelrevio.utilities;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import com.protection.strings.CharCipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextStyler {
    // Control-flow counters; their parity selects the branches below.
    private static int flowCounter = 0;
    /**
     * This is the key given to CharCipher.decode; it is also multiplied into the per-position XOR
     * mask.
     */
    private static long stringKey = 104719563937518537L;
    private static int flowState = 1;

    public static final void applyTypeface(SpannableStringBuilder spannableStringBuilder, Typeface typeface, String str, String... strArr) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(typeface, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(str, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(strArr, decodeString(new char[]{}).intern());
        flowCounter = (flowState + 109) % 128;
        for (Object target : strArr) {
            // A new span object is made for each target, because one span instance can mark only
            // one range in a Spannable.
            applySpan(spannableStringBuilder, new CustomTypefaceSpan(typeface), str, (String) target);
            flowState = (flowCounter + 87) % 128;
        }
    }

    public static final void applyColor(SpannableStringBuilder spannableStringBuilder, int i, String str, String... strArr) {
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(str, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(strArr, decodeString(new char[]{}).intern());
        for (Object target : strArr) {
            applySpan(spannableStringBuilder, new ForegroundColorSpan(i), str, (String) target);
            flowState = (flowCounter + 27) % 128;
        }
        // This runs after the loop, so an even result throws even after every span has been
        // applied.
        flowState = (flowCounter + 75) % 128;
        if (flowState % 2 == 0) {
            // Deliberately throws a NullPointerException when reached.
            ((TextStyler) null).baseHashCode();
        }
    }

    public static final void applyUnderline(SpannableStringBuilder spannableStringBuilder, String str, String... strArr) {
        flowCounter = (flowState + 59) % 128;
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(str, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(strArr, decodeString(new char[]{}).intern());
        flowCounter = (flowState + 83) % 128;
        for (Object target : strArr) {
            applySpan(spannableStringBuilder, new UnderlineSpan(), str, (String) target);
        }
    }

    public static final void applySpan(SpannableStringBuilder spannableStringBuilder, Object obj, String str, String str2) {
        flowState = (flowCounter + 81) % 128;
        Intrinsics.checkParameterIsNotNull(spannableStringBuilder, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(obj, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(str, decodeString(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(str2, decodeString(new char[]{}).intern());
        // The offset is found in str but applied to the builder, so str must match the builder's
        // text. Otherwise the span covers the wrong chars, or setSpan throws when the range is
        // past the builder's end.
        int start = StringsKt.indexOf((CharSequence) str, str2, 0, false);
        if (start > -1) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not styled. For
            // example, in "Hello world" the target "world" gives start 6 and end 11.
            spannableStringBuilder.setSpan(obj, start, start + str2.length(), 33);
            flowCounter = (flowState + 119) % 128;
        }
    }

    // The first four chars seed the XOR mask for the rest.
    private static String decodeString(char[] encoded) {
        flowState = (flowCounter + 29) % 128;
        long key = stringKey;
        char[] decoded = CharCipher.decode(key, encoded);
        for (int i = 4; i < decoded.length; i++) {
            // The mask cycles over chars 0 to 3 and adds (i - 4) * key. The long product is
            // narrowed by the int and char casts, so only its low 16 bits matter.
            decoded[i] = (char) ((int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key));
            flowCounter = (flowState + 43) % 128;
        }
        // The four seed chars are dropped from the result, so a decoded array shorter than four
        // chars gives a negative length and the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
