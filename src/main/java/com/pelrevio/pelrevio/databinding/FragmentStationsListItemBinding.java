/*
 * Base type for a station row binding. It keeps the bound Station in a protected field that
 * getStation returns, and leaves setStation to the concrete subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Station;

public abstract class FragmentStationsListItemBinding extends ViewDataBinding {
    protected Station station;

    protected FragmentStationsListItemBinding(final DataBindingComponent bindingComponent, final View view, final int n) {
        super(bindingComponent, view, n);
    }

    public Station getStation() {
        return this.station;
    }

    /**
     * getStation returns whatever an implementation last stored in the station field.
     */
    public abstract void setStation(final Station station);
}
