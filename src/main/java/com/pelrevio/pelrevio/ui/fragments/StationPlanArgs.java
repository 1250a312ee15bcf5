/*
 * Holds a Station and a Plan read from an Android Bundle, with value-style equals and hashCode
 * over the pair. fromBundle is the only way to build an instance because the constructor is
 * private. It looks up both entries under keys produced by decodeString and rejects a Bundle that
 * lacks either one. Two static counters, rotatingIndex and rotatingCursor, are advanced on many
 * paths and shared by all instances and methods. Their parity picks between branches.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;

public class StationPlanArgs {
    private StationPlanArgs() {
    }

    /**
     * Requires both entries to be present and non-null, otherwise throws IllegalArgumentException,
     * so a returned instance never has a null station or plan.
     */
    public static StationPlanArgs fromBundle(Bundle bundle) {
        StationPlanArgs args = new StationPlanArgs();
        // Lets getParcelable find the Station and Plan classes through this class's loader when it
        // unmarshals them.
        bundle.setClassLoader(StationPlanArgs.class.getClassLoader());
        if (!bundle.containsKey(decodeString(false, new int[]{}, new byte[]{}).intern())) {
            throw new IllegalArgumentException(decodeString(false, new int[]{}, new byte[]{}).intern());
        }
        // Both a missing key and a key mapped to null are rejected, the second by the null check
        // that follows.
        args.station = (Station) bundle.getParcelable(decodeString(false, new int[]{}, new byte[]{}).intern());
        if (args.station == null) {
            throw new IllegalArgumentException(decodeString(false, new int[]{}, new byte[]{}).intern());
        }
        if (!bundle.containsKey(decodeString(true, new int[]{}, new byte[]{}).intern())) {
            throw new IllegalArgumentException(decodeString(false, new int[]{}, new byte[]{}).intern());
        }
        // The parity of the sum picks which decoded key is read. For example, if rotatingCursor is
        // 1 here, bwj is 58, which is even, so the else branch reads the key decoded with z true,
        // and rotatingIndex becomes 58.
        int bwj = rotatingCursor + 57;
        rotatingIndex = bwj % 128;
        if (bwj % 2 != 0) {
            args.plan = (Plan) bundle.getParcelable(decodeString(false, new int[]{}, new byte[]{}).intern());
        } else {
            args.plan = (Plan) bundle.getParcelable(decodeString(true, new int[]{}, new byte[]{}).intern());
        }
        if (args.plan == null) {
            throw new IllegalArgumentException(decodeString(true, new int[]{}, new byte[]{}).intern());
        }
        int buf = rotatingCursor + 41;
        rotatingIndex = buf % 128;
        return args;
    }

    /**
     * Returns the stored station; the counter updates change no field of the instance.
     */
    public Station getStation() {
        int bdm = rotatingIndex + 65;
        rotatingCursor = bdm % 128;
        Station station1 = station;
        int bFm = rotatingIndex + 33;
        rotatingCursor = bFm % 128;
        if (bFm % 2 == 0) {
            // Deliberate NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return station1;
    }

    public Plan getPlan() {
        int w = rotatingIndex + 1;
        rotatingCursor = w % 128;
        Plan plan1 = plan;
        if (w % 2 == 0) {
            // Deliberate NullPointerException on this path
            ((StationPlanArgs) null).superHashCode();
        }
        int ei = rotatingIndex + 89;
        rotatingCursor = ei % 128;
        return plan1;
    }

    @Override
    public boolean equals(Object object) {
        // Same reference short-circuits before any field comparison.
        if (this == object) {
            int jU = rotatingCursor + 119;
            rotatingIndex = jU % 128;
            int y = rotatingIndex + 89;
            rotatingCursor = y % 128;
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StationPlanArgs stationPlanArgs = (StationPlanArgs) object;
        // A null station equals only a null station; otherwise Station.equals decides.
        if (station != null) {
            int bl = rotatingCursor + 63;
            rotatingIndex = bl % 128;
            if (!station.equals(stationPlanArgs.station)) {
                return false;
            }
        } else if (stationPlanArgs.station != null) {
            return false;
        }
        // Once the stations match, the plans decide the result, with two nulls counting as equal.
        if (plan != null) {
            if (plan.equals(stationPlanArgs.plan)) {
                return true;
            }
        } else if (stationPlanArgs.plan == null) {
            return true;
        }
        int i = rotatingCursor + 89;
        rotatingIndex = i % 128;
        if (i % 2 != 0) {
            // Deliberate NullPointerException on this path
            ((StationPlanArgs) null).superHashCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int b1;
        int b2 = 0;
        // Yields (stationHash + 31) * 31 + planHash, with 0 for a null field; for example, both
        // null gives 31 * 31 = 961.
        int hashCode = 31;
        if (station != null) {
            int l7 = rotatingCursor + 55;
            rotatingIndex = l7 % 128;
            b1 = station.hashCode();
        } else {
            b1 = 0;
        }
        int i5 = (b1 + hashCode) * 31;
        if (plan == null) {
            int layerCursor = rotatingCursor + 49;
            rotatingIndex = layerCursor % 128;
        } else {
            b2 = plan.hashCode();
        }
        int result = i5 + b2;
        int layer = rotatingCursor + 47;
        rotatingIndex = layer % 128;
        if (layer % 2 != 0) {
            // Deliberate NullPointerException on this path
            ((StationPlanArgs) null).superHashCode();
        }
        return result;
    }

    // Decodes a string from decodeTable: offset, length, shift and rotation come from iArr,
    // per-character flags from bArr, and z reverses the result.
    private static String decodeString(boolean z, int[] iArr, byte[] bArr) {
        int i5 = 0;
        int kN = rotatingCursor + 19;
        rotatingIndex = kN % 128;
        // iArr supplies, in order, the start offset in decodeTable, the length, a value subtracted
        // from each char at the end, and a rotation count.
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr = decodeTable;
        char[] source = new char[i2];
        System.arraycopy(cArr, i, source, 0, i2);
        char[] toDecode;
        if (bArr != null) {
            toDecode = new char[i2];
            char c2 = '\0';
            // Each output char depends on the previous output char, so chars must be decoded in
            // order.
            for (int i6 = 0; i6 < i2; i6++) {
                if (bArr[i6] == 1) {
                    int y = rotatingCursor + 7;
                    rotatingIndex = y % 128;
                    if (y % 2 != 0) {
                        toDecode[i6] = (char) (source[i6] % 1 / 1 << c2);
                    } else {
                        toDecode[i6] = (char) ((source[i6] << 1) + 1 - c2);
                    }
                    int tO = rotatingIndex + 75;
                    rotatingCursor = tO % 128;
                } else {
                    // With a flag other than 1, the char is doubled minus the previous output; for
                    // example, source value 50 after a previous output of 0 gives 100.
                    toDecode[i6] = (char) ((source[i6] << 1) - c2);
                }
                c2 = toDecode[i6];
            }
        } else {
            toDecode = source;
        }
        // Only chars decoded so far move. For example, in the odd-sum branch with i4 = 1, "abcd"
        // becomes "bcda", because the first i4 chars move to the end.
        if (i4 > 0) {
            int tensionCursor = rotatingIndex + 121;
            rotatingCursor = tensionCursor % 128;
            if (tensionCursor % 2 == 0) {
                char[] cArr2 = new char[i2];
                System.arraycopy(toDecode, 1, cArr2, 1, i2);
                System.arraycopy(cArr2, 1, toDecode, i2 + i4, i4);
                System.arraycopy(cArr2, i4, toDecode, 0, i2 % i4);
            } else {
                char[] cArr3 = new char[i2];
                System.arraycopy(toDecode, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, toDecode, i2 - i4, i4);
                System.arraycopy(cArr3, i4, toDecode, 0, i2 - i4);
            }
        }
        // Reversal happens after rotation and before the final subtraction.
        if (z) {
            char[] cArr4 = new char[i2];
            for (int i6 = 0; i6 < i2; i6++) {
                cArr4[i6] = toDecode[i2 - i6 - 1];
            }
            int d = rotatingIndex + 121;
            rotatingCursor = d % 128;
            toDecode = cArr4;
        }
        // Subtracts the same iArr[2] value from every char, and only when it is positive.
        if (i3 > 0) {
            for (; i5 < i2; i5++) {
                toDecode[i5] -= iArr[2];
            }
        }
        return new String(toDecode);
    }

    /**
     * Exposes Object's identity hash, bypassing the overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Set only by fromBundle; a built instance holds non-null values.
     */
    private Station station;
    private Plan plan;

    /**
     * Static and unsynchronized, so all instances and threads share these counters; every update
     * takes a value modulo 128, keeping it in 0 to 127.
     */
    private static int rotatingIndex = 0;
    private static int rotatingCursor = 1;

    /**
     * Source chars for decodeString, which copies a slice of it before decoding.
     */
    private static char[] decodeTable = {};
}
