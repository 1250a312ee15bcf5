/*
 * Base type for the terms of use screen binding. It exposes the close icon, terms list, scroll
 * view, progress bar and title as final fields fixed at construction. The current ValueHolder is
 * held in a protected field that the concrete setState fills.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final RecyclerView termsList;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    /**
     * Set by the subclass's setState and read back in its binding pass. No getter is declared
     * here.
     */
    protected ValueHolder state;
    public final TextView titleTextView;

    /**
     * The concrete subclass passes its mapped slots in exactly this parameter order.
     */
    protected FragmentTermsOfUseBinding(final DataBindingComponent bindingComponent, final View view, final int n, final ImageView closeImageView, final RecyclerView termsList, final NestedScrollView scrollView, final ProgressBar progressBar, final TextView titleTextView) {
        super(bindingComponent, view, n);
        this.closeImageView = closeImageView;
        this.termsList = termsList;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the holder, mark it dirty and request a rebind, without touching views
     * directly.
     */
    public abstract void setState(final ValueHolder p0);
}
