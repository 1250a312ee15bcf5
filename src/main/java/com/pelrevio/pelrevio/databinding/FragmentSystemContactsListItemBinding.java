/*
 * Base type for one system contacts row binding. It keeps the bound BikeSystem, readable through
 * getBikeSystem, and leaves setBikeSystem to the concrete subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.BikeSystem;

public abstract class FragmentSystemContactsListItemBinding extends ViewDataBinding {
    protected BikeSystem bikeSystem;

    protected FragmentSystemContactsListItemBinding(final DataBindingComponent bindingComponent, final View view, final int n) {
        super(bindingComponent, view, n);
    }

    public BikeSystem getBikeSystem() {
        return this.bikeSystem;
    }

    /**
     * The implementation in this document stores the value and schedules a rebind.
     */
    public abstract void setBikeSystem(final BikeSystem p0);
}
