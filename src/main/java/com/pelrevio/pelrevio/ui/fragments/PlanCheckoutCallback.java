package com.pelrevio.pelrevio.ui.fragments;

import com.pelrevio.pelrevio.data.model.Plan;

final class PlanCheckoutCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private static int lastStateIndex = 0;
    private static int nextStateIndex = 1;
    private static char[] keyChars = new char[]{'Y', 184};
    final PlansFragment owner;

    @Override
    public Object invoke(Object obj) {
        int stateIdx = nextStateIndex + 119;
        lastStateIndex = stateIdx % 128;
        handlePlan((Plan) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i3 = lastStateIndex + 79;
        nextStateIndex = i3 % 128;
        return unit;
    }

    public final void handlePlan(Plan plan) {
        int stateIdx = lastStateIndex + 25;
        nextStateIndex = stateIdx % 128;
        switch (stateIdx % 2 == 0 ? 1 : 0) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(plan, decodeString(true, new int[0], new byte[0]).intern());
                PlansFragment.checkoutPlan(this.owner, plan);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(plan, decodeString(false, new int[0], new byte[0]).intern());
                PlansFragment.checkoutPlan(this.owner, plan);
                break;
        }
    }

    private static String decodeString(boolean flag, int[] v, byte[] arr0) {
        int v0 = v[0];
        int v1 = v[1];
        int v2 = v[2];
        int v3 = v[3];
        char[] t = keyChars;
        char[] v4 = new char[v1];
        System.arraycopy(t, v0, v4, 0, v1);
        if (arr0 != null) {
            int o = nextStateIndex + 13;
            lastStateIndex = o % 128;
            char[] v8 = new char[v1];
            char v9 = (o % 2 != 0) ? '\u0001' : '\0';
            for (int len = 0; len < v1; len++) {
                if (arr0[len] == 1) {
                    int r = lastStateIndex + 83;
                    nextStateIndex = r % 128;
                    if (r % 2 == 0) {
                        v8[len] = (char) (v4[len] * 0 * 0 >>> v9);
                    } else {
                        v8[len] = (char) ((v4[len] << 1) + 1 - v9);
                    }
                } else {
                    v8[len] = (char) ((v4[len] << 1) - v9);
                }
                v9 = v8[len];
            }
            v4 = v8;
        }
        if (v3 > 0) {
            char[] copy = new char[v1];
            System.arraycopy(v4, 0, copy, 0, v1);
            System.arraycopy(copy, 0, v4, v1 - v3, v3);
            System.arraycopy(copy, v3, v4, 0, v1 - v3);
        }
        if (flag) {
            int r3 = lastStateIndex + 15;
            nextStateIndex = r3 % 128;
            char[] v6 = new char[v1];
            for (int len = 0; len < v1; len++) {
                v6[len] = v4[v1 - len - 1];
            }
            v4 = v6;
        }
        if (v2 > 0) {
            int count = nextStateIndex + 3;
            lastStateIndex = count % 128;
            for (int len = 0; len < v1; len++) {
                v4[len] -= v[2];
            }
        }
        String decoded = new String(v4);
        int r4 = lastStateIndex + 57;
        nextStateIndex = r4 % 128;
        return decoded;
    }

    PlanCheckoutCallback(PlansFragment fragment) {
        super(1);
        this.owner = fragment;
    }
}
