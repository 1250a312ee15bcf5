/*
 * Declares the base binding for a credit card list item layout: it holds a UserCreditCard for
 * subclasses to read and passes the local field count straight to ViewDataBinding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

public abstract class FragmentUserCreditCardListItemBinding extends ViewDataBinding {

    protected UserCreditCard userCreditCard;

    protected FragmentUserCreditCardListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
