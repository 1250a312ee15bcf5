package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class TransbankActivity$2<T> implements Observer {
    public static final TransbankActivity$2 INSTANCE = new TransbankActivity$2();

    @Override
    public void onChanged(Object o) {
        onChanged((ValueHolder) o);
    }

    // The received status is not used.
    public final void onChanged(ValueHolder<UserPlansStatus> valueHolder) {
    }
}
