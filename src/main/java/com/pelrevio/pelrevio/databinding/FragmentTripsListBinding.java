/*
 * Declares the view handles and resource variable for a trips list layout: a RecyclerView, its
 * NestedScrollView and a ProgressBar, passed in once by a subclass constructor and kept as public
 * finals.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentTripsListBinding extends ViewDataBinding {

    // variables
    protected ValueHolder resource;

    protected FragmentTripsListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView list
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by subclasses to store the holder that their binding pass reads.
     */
    public abstract void setResource(ValueHolder resource);

    public final android.support.v7.widget.RecyclerView list;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.ProgressBar progressBar;
}
