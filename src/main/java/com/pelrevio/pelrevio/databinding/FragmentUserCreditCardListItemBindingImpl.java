/*
 * Shows a UserCreditCard's number and brand in a card list item. The constructor captures the card
 * view and two text views by their binding tags and triggers a full rebind. executeBindings then
 * copies the two strings from the inherited userCreditCard field into the title and subtitle
 * views.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentUserCreditCardListItemBindingImpl extends FragmentUserCreditCardListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;

    public FragmentUserCreditCardListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root card at 0, title at 1 and subtitle at 2; with no id-only views, all
        // three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserCreditCardListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the full-rebind bit before requesting a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCreditCardNumber = null;
        java.lang.String userCreditCardBrand = null;
        // Local copy of the inherited field, so both reads use the same card.
        com.pelrevio.pelrevio.data.model.UserCreditCard userCreditCard = this.userCreditCard;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, both strings stay null and both text views receive null.
                if (userCreditCard != null) {
                    // read userCreditCard.number
                    userCreditCardNumber = userCreditCard.getNumber();
                    // read userCreditCard.brand
                    userCreditCardBrand = userCreditCard.getBrand();
                }
        }
        // Both text views are updated in the same pass, and only when 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userCreditCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, userCreditCardBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
