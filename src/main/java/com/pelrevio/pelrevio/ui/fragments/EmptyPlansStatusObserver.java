/*
 * Observer for user plan status results whose callback has an empty body, so every delivered
 * value, null included, is ignored.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class EmptyPlansStatusObserver<T> implements Observer<ValueHolder<UserPlansStatus>> {
    public static final EmptyPlansStatusObserver INSTANCE;

    static {
        // Built once in the static initializer; the class holds no state, so this one instance can
        // be shared.
        INSTANCE = new EmptyPlansStatusObserver();
    }

    EmptyPlansStatusObserver() {
    }

    @Override
    public final void onChanged(ValueHolder<UserPlansStatus> userPlansStatus) {
    }
}
