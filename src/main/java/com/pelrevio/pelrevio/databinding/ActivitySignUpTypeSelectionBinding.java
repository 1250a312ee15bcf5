/*
 * Abstract binding for the screen that offers account creation with or without a credit card. It
 * exposes the close icon, the root, both creation buttons, a guideline and six label text views,
 * and it declares no variables.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivitySignUpTypeSelectionBinding extends ViewDataBinding {

    public final ImageView closeImageView;
    public final ConstraintLayout rootLayout;
    public final Button createAccountWithCreditCardButton;
    public final Button createAccountWithoutCreditCardButton;
    /**
     * A layout guideline, exposed so that code can read or adjust its position.
     */
    public final Guideline guideline13;
    public final TextView firstLabelTextView;
    public final TextView secondLabelTextView;
    public final TextView thirdLabelTextView;
    public final TextView fourthLabelTextView;
    public final TextView fifthLabelTextView;
    public final TextView sixthLabelTextView;

    /**
     * The label parameters are ordered first to sixth; which layout view fills each one is decided
     * by the concrete class's slot mapping.
     */
    protected ActivitySignUpTypeSelectionBinding(android.databinding.DataBindingComponent _bindingComponent, View
        _root, int _localFieldCount, ImageView closeImageView, ConstraintLayout rootLayout
        , Button createAccountWithCreditCardButton, Button createAccountWithoutCreditCardButton
        , Guideline guideline13, TextView firstLabelTextView, TextView secondLabelTextView
        , TextView thirdLabelTextView, TextView fourthLabelTextView, TextView fifthLabelTextView
        , TextView sixthLabelTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.createAccountWithCreditCardButton = createAccountWithCreditCardButton;
        this.createAccountWithoutCreditCardButton = createAccountWithoutCreditCardButton;
        this.guideline13 = guideline13;
        this.firstLabelTextView = firstLabelTextView;
        this.secondLabelTextView = secondLabelTextView;
        this.thirdLabelTextView = thirdLabelTextView;
        this.fourthLabelTextView = fourthLabelTextView;
        this.fifthLabelTextView = fifthLabelTextView;
        this.sixthLabelTextView = sixthLabelTextView;
    }

}
