/*
 * Binds one purchased-plan list item: `setPlan` stores the plan, marks dirty bit 0x1 and requests
 * a rebind. `executeBindings` then writes the plan's name, city, value symbol and price into four
 * text views. It shows or hides the plan layout according to whether the plan is renewable, and it
 * sets the switch from the auto-renew flag. Bit 0x2 marks a full invalidate. Both bits fall inside
 * the single mask 0x3, so any change rewrites every bound view.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentPurchasedPlanListItemBindingImpl extends FragmentPurchasedPlanListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so there is no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two ids need a lookup; the other slots are found through tags on bound views.
    sViewsWithIds.put(R.id.daysToExpireTextView, 7);
    sViewsWithIds.put(R.id.nextPaymentDateTextView, 8);
  }
  /**
   * Unnamed bound views: slot 0 is the root card, slot 1 holds the name, slot 2 the city, slot 4
   * the value symbol and slot 5 the value price.
   */
  private final android.support.v7.widget.CardView mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;

  private long mDirtyFlags = -1L;
  public FragmentPurchasedPlanListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Resolves the 9 binding slots from the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPurchasedPlanListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched, so the local field count is 0 and `onFieldChange` never
    // reports a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.Switch) bindings[6]
        );
    this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.planLayout.setTag(null);
    this.planSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside mask 0x3, so a full invalidate rewrites every view.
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
  public void setPlan(UserPlansStatus.PurchasedPlan Plan) {
    this.mPurchasedPlan = Plan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 9 is the same id that `setVariable` routes to this method.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setPlan((com.pelrevio.pelrevio.data.model.UserPlansStatus.PurchasedPlan) variable);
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
    boolean planLayoutVisible = false;
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a plan set during this pass triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        UserPlansStatus.PurchasedPlan plan = mPurchasedPlan;
        String name;
        String description;
        String dueDay;
        String valueDescription;
        boolean active;

        if ((dirtyFlags & 0x3L) != 0) {
            Boolean activeBoxed;
            boolean canceled;
            UserPlansStatus.PurchasedPlan.Value value;
            // A null plan gives null texts, `canceled` false and `activeBoxed` null. The layout is
            // therefore shown and the switch is left unchecked.
            if (plan != null) {
                // read plan.city
                description = plan.getCity();
                // read !plan.renewable
                canceled = !plan.getRenewable();
                // read plan.autoRenew
                activeBoxed = plan.getAutoRenew();
                // read plan.name
                name = plan.getName();
                // read plan.value
                value = plan.getValue();
            } else {
                value = null;
                name = null;
                activeBoxed = null;
                canceled = false;
                description = null;
            }
            // Example: when `getRenewable()` returns false, `canceled` is true and the layout is
            // hidden; when it returns true, the layout is shown.
            if (!canceled) {
                planLayoutVisible = true;
            }
            // Turns a null auto-renew value into false, so the switch can always be given a
            // primitive value.
            active = ViewDataBinding.safeUnbox(activeBoxed);
            // A plan with no value leaves both the symbol view and the price view empty.
            if (value != null) {
                // read plan.value.price
                dueDay = value.getPrice();
                // read plan.value.symbol
                valueDescription = value.getSymbol();
            } else {
                dueDay = null;
                valueDescription = null;
            }
        } else {
            // This branch can only run if no bit in 0x3 is set, and in that case the write block
            // below is skipped too.
            name = null;
            valueDescription = null;
            dueDay = null;
            description = null;
            active = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            // Slot 4 receives the value symbol and slot 5 the value price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dueDay);
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.planLayout, planLayoutVisible);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.planSwitch, active);
        }
  }
}
