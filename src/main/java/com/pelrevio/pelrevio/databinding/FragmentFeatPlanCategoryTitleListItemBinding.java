/*
 * Abstract base for a category-title row binding that holds a title string and the text view that
 * shows it, with the setter left to the subclass.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentFeatPlanCategoryTitleListItemBinding extends ViewDataBinding {
    protected String title;
    public final TextView titleTextView;

    public abstract void setTitle(String str);

    protected FragmentFeatPlanCategoryTitleListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }
}
