/*
 * Binds a plan category title row by copying the title into its single text view. setTitle sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings reads and clears
 * the flags under a lock and writes the text when either bit is set.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class FragmentPlanCategoryTitleListItemBindingImpl extends FragmentPlanCategoryTitleListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags;

    public FragmentPlanCategoryTitleListItemBindingImpl(DataBindingComponent c, View root) {
        // One slot: the root view is itself the title text view.
        this(c, root, mapBindings(c, root, 1, includedLayouts, viewsWithIds));
    }

    private FragmentPlanCategoryTitleListItemBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 0 serves as both the root and the title view given to the base class.
        super(c, root, 0, (TextView) bindings[0]);
        this.mDirtyFlags = -1;
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass so the text is bound even before a title is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property ID 8 is the ID that setVariable accepts for the title.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other IDs return false; a value that is not a String throws ClassCastException.
        if (8 == variableId) {
            setTitle((java.lang.String) variable);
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
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared in the same locked step, so a later setTitle triggers its own
            // pass.
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // After setTitle the flags are 1, and 1 & 3 is nonzero; a null title is passed straight to
        // the adapter.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
}
