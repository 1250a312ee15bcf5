/*
 * Declares the base binding for a loading-state layout: a message TextView and a ProgressBar
 * supplied by the subclass constructor, plus the ValueHolder resource whose state they display.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class LoadingStateBinding extends ViewDataBinding {

    // variables
    protected ValueHolder resource;

    protected LoadingStateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView messageView
        , android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.messageView = messageView;
        this.progressBar = progressBar;
    }

    /**
     * Implemented by subclasses to store the holder and schedule a rebind from it.
     */
    public abstract void setResource(ValueHolder resource);

    public final android.widget.TextView messageView;
    public final android.widget.ProgressBar progressBar;
}
