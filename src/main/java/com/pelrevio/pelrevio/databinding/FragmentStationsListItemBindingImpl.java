/*
 * Binds one Station to its row. setStation stores the station, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock, then writes the station's name to the text view when either bit is set.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Station;

/**
 * Row showing a station's name: slot 0 is the root, slot 1 (tag binding_1) the name text.
 */
public class FragmentStationsListItemBindingImpl extends FragmentStationsListItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the two slots by
     * tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View rootLayout;
    private final TextView nameTextView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStationsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentStationsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a
            // half-written flag is never seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setStation(Station station) {
        this.station = station;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the station's variable id, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setStation((Station) variable);
        }
        else {
            // Any id other than 6 is reported as not belonging to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside setStation triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Station station = this.station;
        String name = null;
        // A null station leaves name null, so the text view is set to null and does not keep an
        // earlier name.
        if ((dirtyFlags & 0x3L) != 0 && station != null) {
            name = station.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }
}
