/*
 * Makes a run of text draw and measure with a given Typeface, and fakes any bold or italic that
 * the surrounding paint asked for but the span's typeface lacks. updateDrawState and
 * updateMeasureState both pass the paint to applyTypeface. applyTypeface reads the paint's current
 * style, compares it with the stored typeface's style, and then replaces the paint's typeface.
 * Null checks use names from decryptString, and flowSeed and flowMix are shared counters stepped
 * modulo 128 across all methods.
 */
package com.pelrevio.pelrevio.utilities;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import kotlin.jvm.internal.Intrinsics;
import com.stringcipher.core.CharDecoder;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
    /**
     * Set once in the constructor, after Kotlin's parameter check has rejected null.
     */
    private final Typeface typeface;
    // Step counters for the control-flow checks; some parities end in an exception.
    private static int flowSeed = 0;
    /**
     * cipherKey is both handed to CharDecoder.decode and multiplied into each char by
     * decryptString.
     */
    private static long cipherKey = -3120487221703737030L;
    private static int flowMix = 1;

    public CustomTypefaceSpan(Typeface typeface) {
        Intrinsics.checkParameterIsNotNull(typeface, decryptString(new char[0]).intern());
        this.typeface = typeface;
    }

    /**
     * Android calls this before drawing the spanned text; it applies the typeface the same way
     * updateMeasureState does, so the measured widths match what is drawn.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = flowSeed + 71;
        flowMix = i % 128;
        Intrinsics.checkParameterIsNotNull(textPaint, decryptString(new char[0]).intern());
        applyTypeface(textPaint, this.typeface);
        i = flowMix + 107;
        flowSeed = i % 128;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        int i = flowMix + 107;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(textPaint, decryptString(new char[0]).intern());
            applyTypeface(textPaint, this.typeface);
            int zero = 63 / 0;
        } else {
            Intrinsics.checkParameterIsNotNull(textPaint, decryptString(new char[0]).intern());
            applyTypeface(textPaint, this.typeface);
        }
        i = flowSeed + 65;
        flowMix = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Sets the typeface and fakes bold or italic styles the paint had but the span's typeface lacks.
    private final void applyTypeface(Paint paint, Typeface typeface) {
        int style = 0;
        int i = flowSeed + 71;
        flowMix = i % 128;
        Typeface current = paint.getTypeface();
        if (current != null) {
            i = flowMix + 33;
            flowSeed = i % 128;
            style = current.getStyle();
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } else {
            i = flowSeed + 91;
            flowMix = i % 128;
        }
        // missing keeps the style bits the paint had that the span's typeface lacks, with BOLD as
        // 1 and ITALIC as 2. For example, a BOLD_ITALIC paint (3) with a plain span typeface (0)
        // gives 3, so both bold and italic are faked.
        int missing = style & ~this.typeface.getStyle();
        if ((missing & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & 2) != 0) {
            i = flowSeed + 99;
            flowMix = i % 128;
            // A skew of -0.25 slants the glyphs rightward to imitate italic.
            paint.setTextSkewX(-0.25f);
            if (i % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            i = flowSeed + 57;
            flowMix = i % 128;
        }
        // The typeface is set last so that the style comparison above still reads the paint's
        // previous typeface.
        paint.setTypeface(typeface);
        i = flowSeed + 125;
        flowMix = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    // Decodes an obfuscated string constant; the first four chars are the key block.
    private static String decryptString(char[] data) {
        try {
            int i = flowMix + 45;
            flowSeed = i % 128;
            char[] decoded = CharDecoder.decode(cipherKey, data);
            i = flowMix + 105;
            flowSeed = i % 128;
            // Each char from index 4 on is XORed with key char index%4 and with
            // (index-4)*cipherKey, truncated to 16 bits. For example, index 5 uses key char 1 and
            // a multiplier of 1.
            for (int index = 4; index < decoded.length; index++) {
                decoded[index] = (char) ((int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey));
            }
            // Only the chars after the four-char key block form the result.
            return new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows decoding failures unchanged by casting to an inferred type parameter, so no throws
     * clause is needed.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
