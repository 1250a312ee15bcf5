/*
 * Holds the single RecyclerView of a stations list screen and a status variable whose setter a
 * subclass implements. The constructor stores the view passed in and hands the binding component,
 * root and local field count to the base class unchanged.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentStationsListBinding extends ViewDataBinding {

    public final RecyclerView stationsRecyclerView;

    protected ValueHolder mStatus;

    protected FragmentStationsListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView stationsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stationsRecyclerView = stationsRecyclerView;
    }

    public abstract void setStatus(ValueHolder status);
}
