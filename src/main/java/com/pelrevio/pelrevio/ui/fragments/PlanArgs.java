package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.pelrevio.pelrevio.data.model.Plan;

public class PlanArgs {

    private static char[] dataChars = {};
    private Plan plan;

    private PlanArgs() {
    }

    public static PlanArgs fromBundle(Bundle bundle) {
        PlanArgs args = new PlanArgs();
        bundle.setClassLoader(PlanArgs.class.getClassLoader());
        if (bundle.containsKey(decodeString(false, new int[]{}, new byte[]{}).intern())) {
            args.plan = (Plan) bundle.getParcelable(decodeString(false, new int[]{}, new byte[]{}).intern());
            if (args.plan == null) {
                throw new IllegalArgumentException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
            return args;
        }
        throw new IllegalArgumentException(decodeString(false, new int[]{}, new byte[]{}).intern());
    }

    public Plan getPlan() {
        return plan;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlanArgs planArgs = (PlanArgs) object;
        if (this.plan != null) {
            return this.plan.equals(planArgs.plan);
        }
        return planArgs.plan == null;
    }

    @Override
    public int hashCode() {
        int result = 31;
        int planHash = 0;
        if (this.plan != null) {
            planHash = this.plan.hashCode();
        }
        return planHash + result;
    }

    // params: offset into dataChars, length, value to subtract from each char, rotation
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(dataChars, offset, chars, 0, length);
        char[] unpacked;
        if (flags != null) {
            unpacked = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    unpacked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unpacked[index];
            }
        } else {
            unpacked = chars;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(unpacked, 0, copy, 0, length);
            System.arraycopy(copy, 0, unpacked, length - rotation, rotation);
            System.arraycopy(copy, rotation, unpacked, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = unpacked[length - index - 1];
            }
        } else {
            result = unpacked;
        }
        if (delta > 0) {
            for (int index = 0; index < length; index++) {
                result[index] -= delta;
            }
        }
        return new String(result);
    }
}
