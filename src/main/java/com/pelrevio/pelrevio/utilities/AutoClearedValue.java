/*
 * Holds one value whose lifetime is tied to a Lifecycle. The constructor registers an observer
 * that nulls the stored value at ON_DESTROY. getValue and setValue take an owner and a Kotlin
 * KProperty, the shape Kotlin property delegation calls, but neither argument is read. Reading
 * before a set, or after destruction, throws IllegalStateException, whose message a private helper
 * builds from character arrays.
 */
package com.pelrevio.pelrevio.utilities;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import kotlin.reflect.KProperty;

/**
 * A value holder that automatically clears the reference if the Lifecycle is destroyed
 */
public final class AutoClearedValue<T> {
    /**
     * Source characters that decryptString copies a range out of; the start and length passed in
     * index into this array.
     */
    private static char[] ENCRYPTED_CHARS = {};
    private final Lifecycle lifecycle;
    private T _value;

    public AutoClearedValue(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;

        // The anonymous observer reaches the enclosing instance to clear _value; the lifecycle
        // must be non-null because addObserver is called on it at once.
        this.lifecycle.addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                _value = null;
            }
        });
    }

    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    public T getValue(LifecycleOwner thisRef, KProperty<?> property) {
        T value = this._value;
        // Null means either setValue never ran or ON_DESTROY has cleared the value; both cases
        // fail here rather than return null.
        if (value == null) {
            throw new IllegalStateException(decryptString(true, new int[]{}, new byte[]{}).intern());
        }
        return value;
    }

    public void setValue(LifecycleOwner thisRef, KProperty<?> property, T value) {
        // Storing null is allowed and makes the next getValue throw.
        this._value = value;
    }

    // offsetArray holds start, length, character shift and rotation; maskArray holds the low bit of each char
    private static String decryptString(boolean reversed, int[] offsetArray, byte[] maskArray) {
        int start = offsetArray[0];
        int length = offsetArray[1];
        int shift = offsetArray[2];
        int rotation = offsetArray[3];
        char[] chars = new char[length];
        System.arraycopy(ENCRYPTED_CHARS, start, chars, 0, length);
        if (maskArray != null) {
            char[] decoded = new char[length];
            char last = '\0';
            // Each output char is computed from the previously decoded one, so this loop must run
            // in order from index zero.
            for (int i = 0; i < length; i++) {
                if (maskArray[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - last);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - last);
                }
                last = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(chars, 0, temp, 0, length);
            System.arraycopy(temp, 0, chars, length - rotation, rotation);
            System.arraycopy(temp, rotation, chars, 0, length - rotation);
        }
        if (reversed) {
            char[] temp2 = new char[length];
            for (int i = 0; i < length; i++) {
                temp2[i] = chars[length - i - 1];
            }
            chars = temp2;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= offsetArray[2];
            }
        }
        return new String(chars);
    }

}
