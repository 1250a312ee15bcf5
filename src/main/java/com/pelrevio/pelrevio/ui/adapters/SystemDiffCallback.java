/*
 * Tells DiffUtil how to compare two BikeSystem entries. Two entries are the same item when their
 * system ids are equal, and Intrinsics.areEqual counts two null ids as equal. They have the same
 * contents when BikeSystem.equals says so.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.support.v7.util.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.pelrevio.pelrevio.data.model.BikeSystem;

/**
 * Represents the Callback used by DiffUtil to determine if items are the same and if their
 * contents are the same. Used by [SystemContactsAdapter].
 */
public final class SystemDiffCallback extends DiffUtil.ItemCallback {

    private static long decodeKey = 6719250493035849631L;

    /**
     * Package-private, so only classes in this package, such as SystemContactsAdapter, can create
     * it.
     */
    SystemDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Object oldUser, Object newUser) {
        return isSameSystem((BikeSystem) oldUser, (BikeSystem) newUser);
    }

    public boolean isSameSystem(BikeSystem oldUser, BikeSystem newUser) {
        Intrinsics.checkParameterIsNotNull(oldUser, decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(newUser, decode(new char[]{}).intern());
        // Matching ids let DiffUtil treat a changed entry as an update of the same row instead of
        // a removal plus an insertion.
        return Intrinsics.areEqual(oldUser.getSystemId(), newUser.getSystemId());
    }

    @Override
    public boolean areContentsTheSame(Object oldUser, Object newUser) {
        return isSameSystemContent((BikeSystem) oldUser, (BikeSystem) newUser);
    }

    public boolean isSameSystemContent(BikeSystem oldUser, BikeSystem newUser) {
        Intrinsics.checkParameterIsNotNull(oldUser, decode(new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(newUser, decode(new char[]{}).intern());
        // A false result makes DiffUtil rebind the row even though its id matched.
        return Intrinsics.areEqual(oldUser, newUser);
    }

    /**
     * Decodes an obfuscated string constant; the first char is the seed.
     */
    private static String decode(char[] data) {
        // The output is one char shorter than the input. Position 1 is XORed with seed, position 2
        // with 2 × seed, and so on, plus the low 16 bits of decodeKey.
        char seed = data[0];
        char[] result = new char[data.length - 1];
        for (int index = 1; index < data.length; index++) {
            result[index - 1] = (char) (data[index] ^ index * seed ^ decodeKey);
        }
        return new String(result);
    }

}
