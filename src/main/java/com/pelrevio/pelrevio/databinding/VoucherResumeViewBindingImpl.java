/*
 * Maps a layout's root RelativeLayout and three views found by id into VoucherResumeViewBinding's
 * fields, and accepts a UserCreditCard through setVariable id 10. The constructor schedules a
 * rebind, and executeBindings only takes and clears the dirty flags, writing nothing to the views.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

import pbsc.cyclefinder.pelrevio.R;

public class VoucherResumeViewBindingImpl extends VoucherResumeViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The three text views have no binding expressions, so they are located by id at indices 1
        // to 3.
        sViewsWithIds.put(R.id.addCouponDiscountTextView, 1);
        sViewsWithIds.put(R.id.textPercentVoucherDiscount, 2);
        sViewsWithIds.put(R.id.textRemoveButton, 3);
    }

    public VoucherResumeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots; the root layout at index 0 is the only view found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoucherResumeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root layout carries a binding tag to clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserCreditCard(UserCreditCard UserCreditCard) {
        this.userCreditCard = UserCreditCard;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 10 returns false and leaves the stored card unchanged.
        if (10 == variableId) {
            setUserCreditCard((com.pelrevio.pelrevio.data.model.UserCreditCard) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock makes hasPendingBindings report false once the
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
