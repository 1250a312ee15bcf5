/*
 * Abstract base for the plan purchase confirmation binding: it holds the screen's views plus the
 * credit card, plan and voucher variables, and leaves their setters to the generated subclass.
 * Both resume sections are included layouts with their own bindings. The constructor registers
 * each of them as contained, so each is refreshed with this binding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentBuyPlanConfirmationBinding extends ViewDataBinding {
    /**
     * Public final view fields are filled once by the constructor from the views the subclass
     * maps.
     */
    public final Button confirmButton;
    public final CardResumeViewBinding cardResume;
    public final TextView cardTextView;
    public final LinearLayout contentLayout;
    /**
     * Protected variables are written only through the abstract setters, which the subclass
     * implements.
     */
    protected UserCreditCard creditCard;
    public final View firstDividerView;
    public final ImageView iconImageView;
    public final TextView planDurationTextView;
    public final TextView planNameTextView;
    public final TextView planPriceTextView;
    protected Plan plan;
    public final View secondDividerView;
    public final TextView validityTextView;
    public final VoucherResumeViewBinding voucherResume;
    protected ValueHolder voucher;
    public final TextView voucherTextView;

    public abstract void setCreditCard(UserCreditCard userCreditCard);

    public abstract void setPlan(Plan plan);

    public abstract void setVoucher(ValueHolder valueHolder);

    /**
     * Parameter order differs from field order; a subclass must pass each view in this order or
     * the fields receive the wrong views.
     */
    protected FragmentBuyPlanConfirmationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardResumeViewBinding cardResume, ImageView iconImageView, LinearLayout contentLayout, Button confirmButton, TextView planNameTextView, TextView planPriceTextView, TextView planDurationTextView, TextView validityTextView, TextView cardTextView, TextView voucherTextView, View firstDividerView, View secondDividerView, VoucherResumeViewBinding voucherResume) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardResume = cardResume;
        // Registering the card resume include lets its pending bindings run with this binding.
        setContainedBinding(this.cardResume);
        this.iconImageView = iconImageView;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.planNameTextView = planNameTextView;
        this.planPriceTextView = planPriceTextView;
        this.planDurationTextView = planDurationTextView;
        this.validityTextView = validityTextView;
        this.cardTextView = cardTextView;
        this.voucherTextView = voucherTextView;
        this.firstDividerView = firstDividerView;
        this.secondDividerView = secondDividerView;
        this.voucherResume = voucherResume;
        // The voucher resume include is registered the same way, after the plain views are stored.
        setContainedBinding(this.voucherResume);
    }
}
