/*
 * Concrete type-selection binding that maps eleven views, mostly by id, and binds no expressions.
 * The constructor clears the root's tag and schedules a single pass, in which executeBindings only
 * resets the flags. setVariable accepts nothing but still reports success.
 */
package com.pelrevio.pelrevio.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pbsc.cyclefinder.pelrevio.R;

public class ActivitySignUpTypeSelectionBindingImpl extends ActivitySignUpTypeSelectionBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from R.id.textView4 through R.id.textView9. textView7 goes to slot 4
        // and textView6 to slot 5, and the constructor then passes slot 5 as the third label and
        // slot 4 as the fourth.
        sViewsWithIds.put(R.id.closeImageView, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView6, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.createAccountWithCreditCardButton, 8);
        sViewsWithIds.put(R.id.createAccountWithoutCreditCardButton, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
    }

    public ActivitySignUpTypeSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the tagged root in slot 0 plus ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpTypeSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Only the root needs its binding tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x2 here even though there are no variables.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, and no view is updated afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
