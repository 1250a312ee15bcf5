/*
 * Tells a list differ whether two BikeSystem entries are the same system and whether their
 * contents match. areItemsTheSame hands off to sameId, which compares the two system IDs with
 * Objects.equals. areContentsTheSame hands off to contentsEqual, which compares the whole objects
 * with Objects.equals. sameId and contentsEqual null-check both arguments through Kotlin's
 * Intrinsics, labelling them with strings built by decryptString. The static counters are shared
 * by every method of the class and are rewritten modulo 128 on each call to pick between branches.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.support.v7.util.DiffUtil;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.data.model.BikeSystem;

public final class BikeSystemDiffCallback extends DiffUtil.ItemCallback<BikeSystem> {
    // Rotating counters that drive the opaque branch predicates
    private static int sameIdFlag = 0;
    private static int stateIndexB = 1;
    private static boolean keyFlagA = true;

    /**
     * Lookup table that decryptString indexes; each output char is an entry of this table with
     * keyOffset applied, and keyFlagA and keyFlagB choose which input array is read.
     */
    private static char[] keyChars = {};

    private static boolean keyFlagB = true;

    private static int keyOffset = 72;

    /**
     * Package-private so that BikeSystemListAdapter, in the same package, can create one for its
     * base class.
     */
    BikeSystemDiffCallback() {
    }

    /**
     * Identity is decided only by sameId. Two entries with equal system IDs but other changed
     * fields count as the same item, and DiffUtil then asks areContentsTheSame whether the row
     * must be rebound.
     */
    @Override
    public boolean areItemsTheSame(BikeSystem oldItem, BikeSystem newItem) {

        int g = stateIndexB + 89;
        sameIdFlag = g % 128;
        boolean same;
        if (g % 2 != 0) {

            same = this.sameId(oldItem, newItem);
            Object p = null;
            p.hashCode();
        }
        else {
            same = this.sameId(oldItem, newItem);
        }

        // The counters are advanced even after the result is known, so the next call into any
        // method of this class starts from a different parity.
        int j = sameIdFlag + 75;
        stateIndexB = j % 128;
        if (j % 2 != 0) {}
        else {
            int length = ((Object[]) null).length;
        }



        return same;

    }

    /**
     * The result comes only from contentsEqual; the counter updates around it do not change the
     * returned value.
     */
    @Override
    public boolean areContentsTheSame(BikeSystem oldItem, BikeSystem newItem) {

        int g = sameIdFlag + 109;
        stateIndexB = g % 128;

        boolean p = this.contentsEqual(oldItem, newItem);

        int b = stateIndexB + 39;
        sameIdFlag = b % 128;
        switch (b % 2 != 0 ? ' ' : 'P') {
            case 'P':
                break;
            default:
                int result = 40 / 0;
                break;
        }

        return p;

    }


    /**
     * Objects.equals treats two null IDs as equal and a null ID against a non-null one as
     * different; no other BikeSystem field takes part.
     */
    public boolean sameId(BikeSystem oldItem, BikeSystem newItem) {
        int i = stateIndexB + 59;
        sameIdFlag = i % 128;
        boolean b;

        // Both cases make the same ID comparison and differ only in the numbers passed to
        // decryptString for the argument labels.
        switch (i % 2 != 0 ? 36 : 42) {
            case 42:
                Intrinsics.checkParameterIsNotNull(oldItem, decryptString(null, 127, new byte[]{}, null).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptString(null, 127, new byte[]{}, null).intern());
                b = Objects.equals(oldItem.getSystemId(), newItem.getSystemId());
                break;

            default:
                Intrinsics.checkParameterIsNotNull(oldItem, decryptString(null, 45, new byte[]{}, null).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptString(null, 82, new byte[]{}, null).intern());
                b = Objects.equals(oldItem.getSystemId(), newItem.getSystemId());
                break;

        }

        return b;
    }

    /**
     * Objects.equals returns true for the same reference or when oldItem.equals(newItem) holds, so
     * how fine this check is depends on BikeSystem's equals.
     */
    public boolean contentsEqual(BikeSystem oldItem, BikeSystem newItem) {

        int g = stateIndexB + 23;
        sameIdFlag = g % 128;
        boolean p;


        switch (g % 2 != 0 ? 41 : 14) {
            case 41:
                Intrinsics.checkParameterIsNotNull(oldItem, decryptString(null, 19, new byte[]{}, null).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptString(null, 16, new byte[]{}, null).intern());
                p = Objects.equals(oldItem, newItem);
                break;

            default:
                Intrinsics.checkParameterIsNotNull(oldItem, decryptString(null, 127, new byte[]{}, null).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptString(null, 127, new byte[]{}, null).intern());
                p = Objects.equals(oldItem, newItem);
                break;

        }

        int b = stateIndexB + 45;
        sameIdFlag = b % 128;
        switch (b % 2 != 0 ? 17 : 6) {
            case 6:
                break;
            default:
                int result = 37 / 0;
                break;
        }

        return p;

    }

    /**
     * Output length equals the length of whichever input array the active mode reads. In the
     * keyFlagA mode char k comes from keyChars at the index (secondByteArray[delta - 1 - k] +
     * firstInt), minus keyOffset, so the input is read back to front: with delta 3, k = 0 reads
     * byte 2 and k = 2 reads byte 0.
     */
    private static String decryptString(char[] chars, int firstInt, byte[] secondByteArray, int[] thirdIntArray) {
        char[] tmp;
        int law;
        boolean foxtrot;

        // Copies the static key fields into locals once, so the whole decode uses one consistent
        // set of values.
        try {
            tmp = keyChars;
            law = keyOffset;
            foxtrot = keyFlagA;
        } catch (Exception e) {
            throw e;
        }

        if (foxtrot) {
            int delta = secondByteArray.length;
            char[] decoded = new char[delta];

            for (int k = 0; k < delta; ++k) {
                decoded[k] = (char) ((tmp[secondByteArray[delta - 1 - k] + firstInt]) - law);
            }

            return new String(decoded);
        } else if (keyFlagB) {
            int g = stateIndexB + 77;
            sameIdFlag = g % 128;

            int charCount = chars.length;
            char[] decoded = new char[charCount];

            int k = 0;
            while (k < charCount) {
                int j = stateIndexB + 15;
                sameIdFlag = j % 128;
                if (j % 2 == 0) {
                    decoded[k] = (char) ((tmp[chars[charCount - 1 - k] - firstInt]) - law);
                    k++;
                } else {
                    decoded[k] = (char) ((tmp[chars[charCount << 1 >>> k] << firstInt]) + law);
                    k += 100;
                }
            }

            String result = new String(decoded);
            int h = sameIdFlag + 97;
            stateIndexB = h % 128;
            return result;
        } else {
            int alfa = thirdIntArray.length;

            char[] decoded = new char[alfa];

            int k = 0;
            while (k < alfa) {
                int j = stateIndexB + 17;
                sameIdFlag = j % 128;
                if (j % 2 != 0) {
                    decoded[k] = (char) ((tmp[thirdIntArray[alfa * 0 % k] << firstInt]) >>> law);
                    k += 33;
                    continue;
                }
                decoded[k] = (char) ((tmp[thirdIntArray[alfa - 1 - k] - firstInt]) - law);
                k++;
            }
            return new String(decoded);
        }
    }
}
