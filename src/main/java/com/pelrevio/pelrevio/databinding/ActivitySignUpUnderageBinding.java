/*
 * Abstract binding for the underage sign-up screen, exposing its close icon, root, a button to
 * create an account without a credit card and three text views; it declares no variables.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivitySignUpUnderageBinding extends ViewDataBinding {

    public final ImageView closeImageView;
    public final ConstraintLayout rootLayout;
    public final Button createAccountWithoutCreditCardButton;
    /**
     * Details, body and title texts are filled from the slots chosen by the concrete class.
     */
    public final TextView detailsTextView;
    public final TextView bodyTextView;
    public final TextView titleTextView;

    protected ActivitySignUpUnderageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, ImageView closeImageView, ConstraintLayout rootLayout
        , Button createAccountWithoutCreditCardButton, TextView detailsTextView
        , TextView bodyTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.createAccountWithoutCreditCardButton = createAccountWithoutCreditCardButton;
        this.detailsTextView = detailsTextView;
        this.bodyTextView = bodyTextView;
        this.titleTextView = titleTextView;
    }

}
