/*
 * Supplies one shared observer of user plan status that accepts each change and drops it, for
 * callers that only need some observer attached.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

/** Observer that ignores every update it receives. */
final class EmptyUserPlansObserver<T> implements Observer<ValueHolder<UserPlansStatus>> {
    /**
     * Raw-typed shared instance; the type parameter T is never used.
     */
    public static final EmptyUserPlansObserver INSTANCE = new EmptyUserPlansObserver<>();

    @Override
    public void onChanged(ValueHolder<UserPlansStatus> valueHolder) {
        onUserPlansStatus(valueHolder);
    }

    public final void onUserPlansStatus(ValueHolder<UserPlansStatus> valueHolder) {
    }
}
