/*
 * Base type for one trip row binding. It keeps the bound Trip in a protected field that getTrip
 * returns, and leaves setTrip to a concrete subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Trip;

public abstract class FragmentTripListItemBinding extends ViewDataBinding {
    protected Trip trip;

    protected FragmentTripListItemBinding(final DataBindingComponent bindingComponent, final View view, final int n) {
        super(bindingComponent, view, n);
    }

    public Trip getTrip() {
        return this.trip;
    }

    public abstract void setTrip(final Trip p0);
}
