/*
 * Binds one row of the system contacts list: a LinearLayout root with two TextViews that show a
 * bike system's city and its contacts' phone. setBikeSystem stores the system, marks bit 0x1 and
 * requests a rebind. executeBindings then reads both values, and a null system or null contacts
 * leaves the matching text null.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.BikeSystem;

public class FragmentSystemContactsListItemBindingImpl extends FragmentSystemContactsListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout rootLayout;

    static {
        // No includes and no id lookups, so the three views are reached only through the slots
        // that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSystemContactsListItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, FragmentSystemContactsListItemBindingImpl.sIncludes, FragmentSystemContactsListItemBindingImpl.sViewsWithIds));
    }

    private FragmentSystemContactsListItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        // -1 sets every bit until invalidateAll below replaces it with 0x2.
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (TextView)bindings[1]).setTag(null);
        (this.mboundView2 = (TextView)bindings[2]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x2, which executeBindings handles like a new bike system.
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
     * Notifies id 1, the same id that setVariable accepts. This differs from the id 3 used for the
     * state on other screens.
     */
    @Override
    public void setBikeSystem(final BikeSystem bikeSystem) {
        this.bikeSystem = bikeSystem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Any id other than 1 returns false. A non-BikeSystem value for id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBikeSystem((com.pelrevio.pelrevio.data.model.BikeSystem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observed fields, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then resolves city and phone through null checks.
     * A null system gives null for both, and a system with null contacts gives its city and a null
     * phone.
     */
    @Override
    protected void executeBindings() {
        String phone = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BikeSystem bikeSystem = this.bikeSystem;
        String city;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BikeSystem.Contacts contacts;
            if (bikeSystem != null) {
                city = bikeSystem.getCity();
                contacts = bikeSystem.getContacts();
            }
            else {
                contacts = null;
                city = null;
            }
            if (contacts != null) {
                phone = contacts.getPhone();
            }
        }
        else {
            city = null;
        }
        // Both texts are set only when bit 0x1 or 0x2 was dirty. A pass with neither bit set
        // leaves the row as it was.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, city);
            TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
    }
}
