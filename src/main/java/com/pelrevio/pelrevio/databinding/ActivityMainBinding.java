/*
 * Abstract binding for the main screen layout; it adds no views or variables and hands its
 * arguments straight to ViewDataBinding.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityMainBinding extends ViewDataBinding {

    protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int
        _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
