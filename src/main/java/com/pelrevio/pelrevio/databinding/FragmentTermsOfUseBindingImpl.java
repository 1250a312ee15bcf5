/*
 * Binds the terms of use screen: a scroll view root with a progress bar, a header text, a close
 * icon, a title and a terms list. setState stores the ValueHolder, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, writes the holder's tag into
 * the header text, and shows the progress bar only while the kind is LOADING. A null holder leaves
 * the header empty and the bar hidden.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final TextView header1TextView;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.closeImageView, 3);
        FragmentTermsOfUseBindingImpl.sViewsWithIds.put(R.id.titleTextView, 4);
        FragmentTermsOfUseBindingImpl.sViewsWithIds.put(R.id.list, 5);
    }

    public FragmentTermsOfUseBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Six slots, which the private constructor reads by fixed index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, FragmentTermsOfUseBindingImpl.sIncludes, FragmentTermsOfUseBindingImpl.sViewsWithIds));
    }

    private FragmentTermsOfUseBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order: 0 is the scroll view (root), 1 the progress bar, 2 the header text, 3 the
        // close icon, 4 the title and 5 the terms list.
        super(bindingComponent, view, 0, (ImageView)bindings[3], (RecyclerView)bindings[5], (NestedScrollView)bindings[0], (ProgressBar)bindings[1], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        this.header1TextView = (TextView)bindings[2];
        this.header1TextView.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Leaves bit 0x2 set, so the first pass binds an empty header and a hidden bar until a
        // state arrives.
        this.invalidateAll();
    }

    /**
     * Sets the full-rebind bit, which executeBindings treats the same as a changed state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 3 is the id that setVariable routes here. The header and bar change only on the following
     * binding pass.
     */
    @Override
    public void setState(final ValueHolder state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Accepts only id 3. A value that is not a ValueHolder throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setState((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: a holder with tag "Terms" and kind LOADING shows "Terms" with the bar visible. A
     * null holder shows "" with the bar hidden.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tag = null;
        String text = null;
        final ValueHolder state = this.state;
        boolean hasState;
        boolean tagIsNull;
        // The bits 0x4 to 0x20 live only on the local copy. 0x20 says the state was non-null and
        // enables the kind check below.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (state != null) {
                tag = state.getTag();
            }
            hasState = state != null;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasState) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            tagIsNull = tag == null;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (tagIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            tag = null;
            hasState = false;
            tagIsNull = false;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null tag, including the null-state case, becomes "".
            text = tagIsNull ? "" : tag;
        }
        // Compares the kind with LOADING only when the state is non-null. Every other kind gives
        // false.
        boolean loading = (dirtyFlags & 0x20L) != 0x0L ? (state != null ? state.getKind() : null) == ResourceStatus.LOADING : false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (!hasState) {
                loading = false;
            }
        }
        else {
            loading = false;
        }
        // Header text and bar visibility are written only when bit 0x1 or 0x2 was dirty.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.header1TextView, text);
            ViewBindings.setVisible(this.progressBar, loading);
        }
    }
}
