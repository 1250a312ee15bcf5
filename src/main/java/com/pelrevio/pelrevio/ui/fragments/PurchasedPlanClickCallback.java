/*
 * A shared one-argument Kotlin function that receives a purchased plan and passes it to
 * applyPurchasedPlan. applyPurchasedPlan only checks that the argument is not null. The message
 * for that check is built at run time by decrypt, from settings that initCipher loads. The static
 * initializer runs initCipher before INSTANCE exists. The flow counters are stepped modulo 128 on
 * calls.
 */
package com.pelrevio.pelrevio.ui.fragments;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;

final class PurchasedPlanClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private static short[] cipherShorts;
    private static byte[] cipherBytes;
    private static int charBase;
    private static int lengthOffset;
    private static int tableOffset;
    private static int flowState = 0;
    private static int flowNext;
    public static final PurchasedPlanClickCallback INSTANCE;

    // Decodes a string from the cipher table, each character chained to the previous one
    private static String decrypt(byte key, short shift, int lengthSeed, int tableIndex, int charSeed) {
        int extra = 0;
        StringBuilder builder = new StringBuilder();
        // The character count is lengthOffset plus lengthSeed. For the call in applyPurchasedPlan,
        // that is 70 + (-68) = 2. Only a sum of exactly -1 reads the count from the table instead.
        int count = lengthOffset + lengthSeed;
        boolean fromTable = count == -1;
        if (fromTable) {
            if (cipherBytes != null) {
                // The stored byte plus lengthOffset becomes the count.
                byte stored = (byte) (cipherBytes[tableOffset + tableIndex] + lengthOffset);
                int step = flowState + 21;
                flowNext = step % 128;
                if (step % 2 == 0) {}
                count = stored;
            } else {
                count = (short) (cipherShorts[tableOffset + tableIndex] + lengthOffset);
            }
        }
        // A zero or negative count returns an empty string.
        if (count > 0) {
            // Reading starts at the far end of the span and moves backward. With count 2 and
            // tableIndex -944543915, start is -944543915 + 0 + 944543915 = 0.
            int start = tableIndex + count - 2 + tableOffset;
            if (!fromTable) {
                int step = flowNext + 121;
                flowState = step % 128;
                if (step % 2 != 0) {}
            } else {
                int step = flowNext + 105;
                flowState = step % 128;
                if (step % 2 != 0) {}
                extra = 1;
            }
            int index = start + extra;
            // The first character comes directly from charBase plus charSeed. Each later character
            // adds a decoded table entry to the previous character, so it depends on every
            // character before it.
            char current = (char) (charBase + charSeed);
            builder.append(current);
            for (int written = 1; written < count; written++) {
                int nextIndex;
                // cipherBytes takes precedence. cipherShorts is read only when cipherBytes is
                // null.
                if (cipherBytes != null) {
                    byte[] table = cipherBytes;
                    nextIndex = index - 1;
                    // The table byte plus shift is narrowed to a byte, XORed with key, and then
                    // added to the previous character.
                    current = (char) (((byte) (table[index] + shift) ^ key) + current);
                } else {
                    short[] table = cipherShorts;
                    nextIndex = index - 1;
                    current = (char) (((short) (table[index] + shift) ^ key) + current);
                    int step = flowNext + 9;
                    flowState = step % 128;
                }
                builder.append(current);
                index = nextIndex;
            }
        }
        return builder.toString();
    }

    /**
     * Sets every value decrypt reads, so it must run before any decrypt call.
     */
    static void initCipher() {
        lengthOffset = 70;
        tableOffset = 944543915;
        charBase = 960602362;
        cipherBytes = new byte[]{28, 0};
    }

    static {
        // initCipher runs before INSTANCE is built, so the cipher settings exist by the time any
        // call reaches decrypt.
        flowNext = 1;
        initCipher();
        INSTANCE = new PurchasedPlanClickCallback();
        int step = flowState + 15;
        flowNext = step % 128;
        if (step % 2 == 0) {}
    }

    PurchasedPlanClickCallback() {
        super(1);
    }

    /**
     * Casts the argument to a purchased plan, so any other type fails with a ClassCastException.
     * Returns Unit.
     */
    @Override
    public Object invoke(Object plan) {
        int step = flowNext + 69;
        flowState = step % 128;
        kotlin.Unit unit;
        if (step % 2 == 0) {
            applyPurchasedPlan((UserPlansStatus.PurchasedPlan) plan);
            unit = kotlin.Unit.INSTANCE;
        } else {
            UserPlansStatus.PurchasedPlan purchasedPlan = (UserPlansStatus.PurchasedPlan) plan;
            applyPurchasedPlan(purchasedPlan);
            unit = kotlin.Unit.INSTANCE;
            int trap = 32 / 0;
        }
        return unit;
    }

    public final void applyPurchasedPlan(UserPlansStatus.PurchasedPlan purchasedPlan) {
        int step = flowState + 77;
        flowNext = step % 128;
        if (step % 2 == 0) {}
        // Throws when the plan is null. The message is a 2-character string built by decrypt.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(purchasedPlan, decrypt((byte) 0, (short) -17, -68, -944543915, -960602257).intern());
        int after = flowNext + 91;
        flowState = after % 128;
        if (after % 2 != 0) {
        }
    }
}
