/*
 * Receives plan-status updates and discards them, so a LiveData can be observed without reacting
 * to its values.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.Observer;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class PlansStatusIgnoringObserver<T> implements Observer {
    /**
     * The observer keeps no state, so one shared instance serves every caller.
     */
    public static final PlansStatusIgnoringObserver INSTANCE = new PlansStatusIgnoringObserver();

    @Override
    public void onChanged(Object o) {
        // A value that is not a ValueHolder makes this cast throw ClassCastException.
        onChanged((ValueHolder) o);
    }

    // The received status is not used.
    public final void onChanged(ValueHolder<UserPlansStatus> valueHolder) {
    }
}
