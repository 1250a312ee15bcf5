/*
 * Concrete binding for the card summary layout. The constructor resolves four view slots, of which
 * only the change-card text is found through an id map, and marks everything dirty. setCard stores
 * the card, sets dirty bit 1 and requests a rebind. executeBindings clears the bits under the lock
 * and, if bit 1 or 2 was set, applies the brand icon and the card-number text through
 * CreditCardViews.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.ui.card.CreditCardViews;

import pbsc.cyclefinder.pelrevio.R;

public class CardResumeViewBindingImpl
        extends CardResumeViewBinding {
    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    /**
     * Slot 2 of the bindings array; it is bound in executeBindings but not exposed as a public
     * field.
     */
    private final TextView cardTextView;

    static {
        // Only slot 3 is found by id; mapBindings fills slots 0 to 2 without this map.
        sViewsWithIds.put(R.id.changeCardTextView, 3);
    }

    public CardResumeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CardResumeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the image, slot 0 the root card layout and slot 3 the change-card text.
        super(bindingComponent, view, 0, (ImageView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.cardImageView.setTag(null);
        this.cardLayout.setTag(null);
        this.cardTextView = (TextView)bindings[2];
        this.cardTextView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        CardResumeViewBindingImpl cardResumeViewBindingImpl = this;
        synchronized (cardResumeViewBindingImpl) {
            // 2 marks a full invalidation, which passes the mask 3 test in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        CardResumeViewBindingImpl cardResumeViewBindingImpl = this;
        synchronized (cardResumeViewBindingImpl) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCard(UserCreditCard userCreditCard) {
        this.mCard = userCreditCard;
        Object lock = this;
        synchronized (lock) {
            this.dirtyFlags |= 1L;
        }
        // 10 is the only variable id that setVariable accepts for this binding.
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCard((com.pelrevio.pelrevio.data.model.UserCreditCard) variable);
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
        long flags;
        Object lock = this;
        synchronized (lock) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserCreditCard card = this.mCard;
        String brand = null;
        // brand stays null when there is no card, so the icon setter gets null while the number
        // setter still gets the null card.
        if ((flags & 3L) != 0L && card != null) {
            brand = card.getBrand();
        }
        // Example: after setCard, flags are 1 and 1 & 3 = 1, so both views update; with flags 0
        // nothing is touched.
        if ((flags & 3L) != 0L) {
            CreditCardViews.setBrandIcon(this.cardImageView, brand);
            CreditCardViews.setCardNumberText(this.cardTextView, card);
        }
    }
}
