/*
 * Binds one bike-system list row by writing the system's city into a text view. setBikeSystem sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings reads and clears
 * the flags under a lock and updates the text when either bit is set.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.BikeSystem;

public class FragmentBikeSystemListItemBindingImpl extends FragmentBikeSystemListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView cityTextView;
    private long mDirtyFlags;

    public FragmentBikeSystemListItemBindingImpl(DataBindingComponent c, View root) {
        // Two slots: 0 the root layout and 1 the city text view; there are no includes and no
        // ID-mapped views.
        this(c, root, mapBindings(c, root, 2, includedLayouts, viewsWithIds));
    }

    private FragmentBikeSystemListItemBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityTextView = (TextView) bindings[1];
        this.cityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass even before a bike system is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBikeSystem(BikeSystem bikeSystem) {
        this.bikeSystem = bikeSystem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is accepted; other IDs return false, and a value of a different type
        // throws ClassCastException.
        if (1 == variableId) {
            setBikeSystem((com.pelrevio.pelrevio.data.model.BikeSystem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is cleared at once, so a later setBikeSystem marks a new pass instead
            // of being absorbed into this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BikeSystem bikeSystem = this.bikeSystem;
        String city = null;
        // With no bike system the city stays null and the text view is given null.
        if ((3 & dirtyFlags) != 0 && bikeSystem != null) {
            city = bikeSystem.getCity();
        }
        // Both bits lead here: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the
        // text is written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.cityTextView, city);
        }
    }
}
