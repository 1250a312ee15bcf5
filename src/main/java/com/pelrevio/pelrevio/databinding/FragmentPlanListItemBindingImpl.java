/*
 * Concrete binding for one plan list row: the constructor maps five view slots (the root, two
 * tagged text views and two image views found by id), setPlan stores the plan and marks it dirty,
 * and executeBindings later writes the plan's name and price into the two text views. Dirty bits
 * decide what runs: 0x1 means the plan changed and 0x2 means a full invalidate, while 0x4 and 0x8
 * are set during a pass to record whether the price fallback is needed. Flags are read and reset
 * under the instance lock, and the views are updated outside it.
 */
package com.pelrevio.pelrevio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Plan;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentPlanListItemBindingImpl extends FragmentPlanListItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the two image views are looked up by id, at binding
        // slots 3 and 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoImageView, 3);
        sViewsWithIds.put(R.id.expandImageView, 4);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView nameTextView;
    private final android.widget.TextView valueTextView;

    public FragmentPlanListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 and 2 are the tagged text views, and 3 and 4 are the image
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlanListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives expandImageView from slot 4 and infoImageView from slot 3,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.valueTextView = (android.widget.TextView) bindings[2];
        this.valueTextView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text views are written (with null while no plan is
        // set) before any setPlan call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x2, which still
                // matches the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPlan(Plan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 9 is the plan's variable id, the same id setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false rather than by throwing.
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
        // The switch is empty because this binding observes no fields, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setPlan that arrives
            // during binding sets a fresh bit and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String planName = null;
        java.lang.String planValueFormatted = null;
        java.lang.String planValuePrice = null;
        com.pelrevio.pelrevio.data.model.Plan plan = this.mPlan;
        com.pelrevio.pelrevio.data.model.Plan.Value planValue = null;
        boolean planValueFormattedNullfalsetrue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (plan != null) {
                // read plan.name
                planName = plan.getName();
                // read plan.value
                planValue = plan.getValue();
            }

            if (planValue != null) {
                // read plan.value.formattedPrice
                planValueFormatted = planValue.getFormattedPrice();
            }
            // Chooses the price text: if formattedPrice returns "5.00" the flag is true and bit
            // 0x8 is set; if it returns null, or the plan or its value is null, bit 0x4 is set so
            // the raw price is read below.
            planValueFormattedNullfalsetrue = (planValueFormatted) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(planValueFormattedNullfalsetrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the formatted price was null; a null value leaves planValuePrice null,
        // so the value text view is cleared.
        if ((dirtyFlags & 0x4L) != 0) {

                if (planValue != null) {
                    // read plan.value.price
                    planValuePrice = planValue.getPrice();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read planValueFormattedNullfalsetrue ? planValueFormatted : planValuePrice
                planValueFormatted = planValueFormattedNullfalsetrue ? planValueFormatted : planValuePrice;
        }
        // Both text views are written on any plan change or invalidate, and null values clear
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextViewBindingAdapter.setText(planName)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, planName);
            // read TextViewBindingAdapter.setText(planValueFormatted)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, planValueFormatted);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
