/*
 * Abstract binding for the login screen layout. It exposes the login text view found in the
 * inflated tree and keeps the value holder that a subclass receives through setLoginViewModel and
 * passes on to its views.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final TextView loginTextView;
    protected ValueHolder mLoginViewModel;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView loginTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTextView = loginTextView;
    }

    public abstract void setLoginViewModel(ValueHolder loginViewModel);

}
