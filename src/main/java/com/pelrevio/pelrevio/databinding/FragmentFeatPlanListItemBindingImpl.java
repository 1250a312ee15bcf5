/*
 * Binds a featured plan card by writing the plan's name and a price into two text views. setPlan
 * sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings picks which
 * price to show and records the choice as bit 8 for the formatted price or bit 4 for the plain
 * price. Only the plain-price branch calls getPrice.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Plan;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentFeatPlanListItemBindingImpl extends FragmentFeatPlanListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The two image views get slots 3 and 4; slots 0 to 2 are the card and the two text views,
     * which are found without IDs.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private final TextView nameTextView;
    private final TextView priceTextView;
    private long mDirtyFlags;

    static {
        viewsWithIds.put(R.id.infoImageView, 3);
        viewsWithIds.put(R.id.expandImageView, 4);
    }

    public FragmentFeatPlanListItemBindingImpl(DataBindingComponent c, View root) {
        // Five slots in all: 0 card, 1 name, 2 price, 3 info image and 4 expand image.
        this(c, root, mapBindings(c, root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentFeatPlanListItemBindingImpl(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 4 is the expand view and slot 3 the info view, matching the base constructor's
        // parameter order.
        super(c, root, 0, (ImageView) bindings[4], (ImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.priceTextView = (TextView) bindings[2];
        this.priceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass before any plan is set.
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
    public void setPlan(Plan plan) {
        this.plan = plan;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property ID 9 matches the ID that setVariable routes to setPlan.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other IDs return false; a value that is not a Plan throws ClassCastException.
        if (9 == variableId) {
            setPlan((com.pelrevio.pelrevio.data.model.Plan) variable);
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
        int i = 0;
        String price;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags in the same locked step keeps a concurrent setPlan from being
            // lost.
            this.mDirtyFlags = 0;
        }
        String plan$name = null;
        Plan.Value plan$Value = null;
        String plan$value$formattedPrice = null;
        Plan plan = this.plan;
        String price2 = null;
        if ((3 & dirtyFlags) != 0) {
            // A null plan leaves the name and the value null, so both text views receive null.
            if (plan != null) {
                plan$name = plan.getName();
                plan$Value = plan.getValue();
            }
            if (plan$Value != null) {
                plan$value$formattedPrice = plan$Value.getFormattedPrice();
            }
            // A value with formattedPrice "X" sets i to 1; a value with no formatted price sets i
            // to 0.
            if (plan$value$formattedPrice != null) {
                i = 1;
            } else {
                i = 0;
            }
            if ((3 & dirtyFlags) != 0) {
                if (i != 0) {
                    // Bits 8 and 4 are local to this pass, recording the branch so the plain price
                    // is read only when it is needed.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // Example: with formattedPrice null and price "10", bit 4 is set here and price2 becomes
        // "10".
        if ((4 & dirtyFlags) != 0 && plan$Value != null) {
            price2 = plan$Value.getPrice();
        }
        // Shows the formatted price when there is one, else the plain price.
        if ((3 & dirtyFlags) != 0) {
            if (i != 0) {
                price = plan$value$formattedPrice;
            } else {
                price = price2;
            }
        } else {
            price = null;
        }
        // Both texts are updated together whenever bit 1 or bit 2 was set.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, plan$name);
            TextViewBindingAdapter.setText(this.priceTextView, price);
        }
    }
}
