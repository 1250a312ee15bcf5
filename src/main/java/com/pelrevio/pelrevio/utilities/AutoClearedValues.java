/*
 * Builds an AutoClearedValue bound to the given owner's Lifecycle, so the held value is cleared
 * when that owner is destroyed.
 */
package com.pelrevio.pelrevio.utilities;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

public final class AutoClearedValues {

    public static final <T> AutoClearedValue<T> autoClear(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        AutoClearedValue<T> auto = new AutoClearedValue<T>(lifecycle);

        return auto;
    }

}
