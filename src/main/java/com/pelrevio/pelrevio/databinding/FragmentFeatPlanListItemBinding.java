/*
 * Abstract base for a featured plan list row binding that exposes the expand and info image views
 * and holds the row's plan, with a getter here and the setter left to the subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.pelrevio.pelrevio.data.model.Plan;

public abstract class FragmentFeatPlanListItemBinding extends ViewDataBinding {
    public final ImageView expandImageView;
    public final ImageView infoImageView;
    protected Plan plan;

    public Plan getPlan() {
        return this.plan;
    }

    public abstract void setPlan(Plan plan);

    /**
     * The expand view comes before the info view, so a subclass must pass them in this order.
     */
    protected FragmentFeatPlanListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView expandImageView, ImageView infoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandImageView = expandImageView;
        this.infoImageView = infoImageView;
    }
}
