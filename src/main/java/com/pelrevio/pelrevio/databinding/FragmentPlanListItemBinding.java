/*
 * Abstract list-item binding that holds the two image views handed in by its subclass and the Plan
 * variable; setPlan is left to the subclass, which stores the plan that getPlan returns.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.pelrevio.pelrevio.data.model.Plan;

public abstract class FragmentPlanListItemBinding extends ViewDataBinding {
    public final ImageView expandImageView;

    public final ImageView infoImageView;

    /**
     * Written only by the subclass's setPlan, so it stays null until a plan is set.
     */
    protected Plan mPlan;

    protected FragmentPlanListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView expandImageView
        , ImageView infoImageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.expandImageView = expandImageView;
        this.infoImageView = infoImageView;
    }
    public abstract void setPlan(Plan plan);

    public Plan getPlan() {
        return mPlan;
    }

}
