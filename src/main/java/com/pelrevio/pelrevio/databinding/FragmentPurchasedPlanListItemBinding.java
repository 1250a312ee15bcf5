/*
 * Declares the views and the single plan variable for one item in a purchased-plans list. A
 * subclass resolves the views, implements `setPlan` to store the plan and schedule a rebind, and
 * fills the views from that plan. `getPlan` returns the plan last stored, so item click or switch
 * handlers can find the plan behind a row.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;

public abstract class FragmentPurchasedPlanListItemBinding extends ViewDataBinding {
  public final TextView daysToExpireTextView;

  public final TextView nextPaymentDateTextView;

  public final RelativeLayout planLayout;

  public final Switch planSwitch;

  /**
   * Plan last given to `setPlan`; the subclass reads it on each rebind, and `getPlan` returns it.
   */
  protected UserPlansStatus.PurchasedPlan mPurchasedPlan;

  protected FragmentPurchasedPlanListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView daysToExpireTextView, TextView nextPaymentDateTextView,
      RelativeLayout planLayout, Switch planSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysToExpireTextView = daysToExpireTextView;
    this.nextPaymentDateTextView = nextPaymentDateTextView;
    this.planLayout = planLayout;
    this.planSwitch = planSwitch;
  }

  /**
   * The implementation stores the plan and defers all view updates to the next binding pass.
   */
  public abstract void setPlan(UserPlansStatus.PurchasedPlan plan);

  public UserPlansStatus.PurchasedPlan getPlan() {
    return mPurchasedPlan;
  }
}
