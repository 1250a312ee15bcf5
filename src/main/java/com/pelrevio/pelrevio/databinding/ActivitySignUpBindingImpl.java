/*
 * Concrete sign-up binding that finds seven views by tag or id and binds no expressions. The
 * constructor clears the root's tag and schedules one binding pass. executeBindings only resets
 * the flags, and the stored holder has no effect on the views.
 */
package com.pelrevio.pelrevio.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.PageIndicatorView;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.utils.NoSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import pbsc.cyclefinder.pelrevio.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id R.id.container fills slot 4 and is cast to NoSwipeViewPager, so that
        // layout view must be of that type or construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileCircleImageView, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.pageIndicatorView, 5);
        sViewsWithIds.put(R.id.signUpTextView, 6);
    }

    public ActivitySignUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the tagged root in slot 0 and the six id-only views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (NoSwipeViewPager) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (PageIndicatorView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Only the root carries a binding tag to clear; every other view is found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, consistent with bit 0x1 being the holder bit in
                // the sibling bindings.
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
    public void setSignUpViewModel(ValueHolder SignUpViewModel) {
        // Only stores the holder: no dirty bit is set and no rebind is requested.
        this.mSignUpViewModel = SignUpViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only accepted variable; other ids return false.
        if (3 == variableId) {
            setSignUpViewModel((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
        // Flags are cleared under the lock, and no view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
