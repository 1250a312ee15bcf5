/*
 * Abstract base for the plan details binding: it holds the icon, action button and three text
 * views, plus plan and voucher variables whose setters a generated subclass supplies.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentPlanDetailsBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView descriptionTextView;
    public final ImageView iconImageView;
    public final TextView nameTextView;
    protected Plan plan;
    public final TextView priceTextView;
    protected ValueHolder voucher;

    public abstract void setPlan(Plan plan);

    public abstract void setVoucher(ValueHolder valueHolder);

    /**
     * The views arrive in parameter order icon, button, name, price and description, which differs
     * from field order, so a subclass must follow this order.
     */
    protected FragmentPlanDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iconImageView, Button actionButton, TextView nameTextView, TextView priceTextView, TextView descriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.actionButton = actionButton;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.descriptionTextView = descriptionTextView;
    }
}
