/*
 * Kotlin function reference that forwards a Bundle to PlanDetailsFragment.navigateToAddAddress on
 * the fragment passed to the constructor. The reflective getters report its owner, name and
 * signature, and decodeString builds those text values from packed int arrays.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;

import com.textcodec.runtime.ByteCodec;

final class AddAddressNavigationCallback extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    @Override
    public final String getSignature() {
        return decodeString(27, new int[]{}).intern();
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        kotlin.reflect.KClass owner = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlanDetailsFragment.class);
        return owner;
    }

    @Override
    public final String getName() {
        return decodeString(49, new int[]{}).intern();
    }

    @Override
    public Object invoke(Object o) {
        this.onSubscribe((Bundle) o);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * checkParameterIsNotNull throws if the bundle is null, so navigation only runs with real
     * arguments.
     */
    public final void onSubscribe(Bundle it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, decodeString(2, new int[]{}).intern());
        PlanDetailsFragment.navigateToAddAddress((PlanDetailsFragment) receiver, it);
    }

    AddAddressNavigationCallback(PlanDetailsFragment fragment) {
        // An arity of 1 matches Function1. The fragment becomes the bound receiver that
        // onSubscribe casts back.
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
