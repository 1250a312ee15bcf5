/*
 * Binds the system contacts screen: a scroll view holding a progress bar, an info text and a
 * contacts list. setState stores the ValueHolder, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, writes the holder's tag into
 * the info text, and shows the progress bar only while the holder's kind is LOADING. A null holder
 * gives empty text and a hidden bar.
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

public class FragmentSystemContactsBindingImpl extends FragmentSystemContactsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final TextView infoTextView;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.closeImageView, 3);
        FragmentSystemContactsBindingImpl.sViewsWithIds.put(R.id.titleTextView, 4);
        FragmentSystemContactsBindingImpl.sViewsWithIds.put(R.id.systemContactsListRecyclerView, 5);
    }

    public FragmentSystemContactsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Six slots in all, which the private constructor reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, FragmentSystemContactsBindingImpl.sIncludes, FragmentSystemContactsBindingImpl.sViewsWithIds));
    }

    private FragmentSystemContactsBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order: 0 is the scroll view (the root), 1 the progress bar, 2 the info text, 3 the
        // close icon, 4 the title and 5 the contacts list.
        super(bindingComponent, view, 0, (ImageView)bindings[3], (NestedScrollView)bindings[0], (ProgressBar)bindings[1], (RecyclerView)bindings[5], (TextView)bindings[4]);
        this.dirtyFlags = -1L;
        this.infoTextView = (TextView)bindings[2];
        this.infoTextView.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        // Starts fully dirty, so the first pass sets the text and the bar's visibility even before
        // setState is called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and executeBindings treats it the same as a state
            // change.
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
     * The views do not change here. They update on the later executeBindings pass that
     * requestRebind schedules.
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
     * Only variable id 3 is taken and cast to ValueHolder. Any other id returns false, and a wrong
     * type for id 3 throws ClassCastException.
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
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Traced example: a holder with tag "x" and kind LOADING shows "x" and a visible bar. The same
     * holder with a null tag shows "". A null holder shows "" with the bar hidden.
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
        // Bits 0x4 to 0x20 are set only on the local copy to record the branch taken. 0x20 marks a
        // non-null state, and 0x8 marks a null tag.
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
            // A null tag becomes the empty string, so the TextView never receives null from this
            // path.
            text = tagIsNull ? "" : tag;
        }
        // The kind is read only when 0x20 is set, that is, when the state is non-null. LOADING
        // gives true and any other kind gives false.
        boolean loading = (dirtyFlags & 0x20L) != 0x0L ? (state != null ? state.getKind() : null) == ResourceStatus.LOADING : false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (!hasState) {
                loading = false;
            }
        }
        else {
            loading = false;
        }
        // Views are written only when bit 0x1 or 0x2 was dirty.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.infoTextView, text);
            ViewBindings.setVisible(this.progressBar, loading);
        }
    }
}
