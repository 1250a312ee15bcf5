/*
 * Declares the base binding for a layout with a root RelativeLayout and three text views (coupon
 * discount, percent discount and remove button), kept as public finals set once by the subclass
 * constructor, plus a UserCreditCard variable.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

public abstract class VoucherResumeViewBinding extends ViewDataBinding {

    protected UserCreditCard userCreditCard;

    protected VoucherResumeViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView addCouponDiscountTextView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView textPercentVoucherDiscount
        , android.widget.TextView textRemoveButton) {
        super(bindingComponent, root, localFieldCount);
        this.addCouponDiscountTextView = addCouponDiscountTextView;
        this.rootLayout = rootLayout;
        this.textPercentVoucherDiscount = textPercentVoucherDiscount;
        this.textRemoveButton = textRemoveButton;
    }

    /**
     * Implemented by subclasses; the subclass in this package reaches it through setVariable id
     * 10.
     */
    public abstract void setUserCreditCard(UserCreditCard userCreditCard);

    public final android.widget.TextView addCouponDiscountTextView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView textPercentVoucherDiscount;
    public final android.widget.TextView textRemoveButton;
}
