package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.textcodec.runtime.ByteCodec;

final class PlanDetailsFragment$3$4 extends b.a.e.u141d implements b.a.c.u2ca {
    @Override
    public final String ॱ() {
        return decodeString(27, new int[]{}).intern();
    }

    @Override
    public final b.c.u2cb ˎ() {
        b.c.u2ca owner = b.a.e.u2c9.ˎ(PlanDetailsFragment.class);
        return owner;
    }

    @Override
    public final String ˋ() {
        return decodeString(49, new int[]{}).intern();
    }

    @Override
    public Object ˋ(Object o) {
        this.onSubscribe((Bundle) o);
        return b.u2c8.ˊ;
    }

    public final void onSubscribe(Bundle it) {
        b.a.e.u2bc.ॱ(it, decodeString(2, new int[]{}).intern());
        PlanDetailsFragment.navigateToAddAddress((PlanDetailsFragment) ˋ, it);
    }

    PlanDetailsFragment$3$4(PlanDetailsFragment fragment) {
        super(1, fragment);
    }

    private static int[] decodeKey = {};

    // Decodes an encrypted string stored as pairs of ints, four chars per pair.
    private static String decodeString(int length, int[] block) {
        char[] chunk = new char[4];
        char[] chars = new char[block.length << 1];
        int[] key = (int[]) decodeKey.clone();

        for (int i = 0; i < block.length; i += 2) {
            chunk[0] = (char) (block[i] >> 16);
            chunk[1] = (char) block[i];
            chunk[2] = (char) (block[i + 1] >> 16);
            chunk[3] = (char) block[i + 1];
            ByteCodec.decipher(chunk, key, false);
            chars[i << 1] = chunk[0];
            chars[(i << 1) + 1] = chunk[1];
            chars[(i << 1) + 2] = chunk[2];
            chars[(i << 1) + 3] = chunk[3];
        }

        return new String(chars, 0, length);
    }
}
