/*
 * Abstract binding for an address form. It has paired inputs and layouts for street, number,
 * complement, neighborhood, city, state, country and zip code, plus a map image and its frame,
 * button and address layouts, a root layout, an error text and a zip-code text. A subclass
 * resolves the views and passes them to the constructor, which stores each one in a public final
 * field. The subclass also implements setViewState to keep a ValueHolder in mViewState for its
 * bindings.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;
    public final LinearLayout buttonLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityLayout;
    public final TextInputEditText complementEditText;
    public final TextInputLayout complementLayout;
    public final TextInputEditText countryEditText;
    public final TextInputLayout countryLayout;
    public final TextView errorTextView;
    public final ImageView mapImageView;
    public final FrameLayout mapLayout;
    public final TextInputEditText neighborhoodEditText;
    public final TextInputLayout neighborhoodLayout;
    public final TextInputEditText numberEditText;
    public final TextInputLayout numberLayout;
    public final RelativeLayout rootLayout;
    public final TextInputEditText stateEditText;
    public final TextInputLayout stateLayout;
    public final TextInputEditText streetEditText;
    public final TextInputLayout streetLayout;
    public final TextInputEditText zipCodeEditText;
    public final TextInputLayout zipCodeLayout;
    public final TextView zipCodeTextView;
    /**
     * Set through a subclass's setViewState; this class only declares it.
     */
    protected ValueHolder mViewState;

    /**
     * Arguments are taken by position, in an order unlike the field list: complement first, then
     * city, map image and frame, address layout, country, button layout, root, neighborhood,
     * number, zip-code text, state, street, error text, and zip code last, with each input before
     * its layout. Swapping two views of the same type would compile but bind the wrong view.
     */
    protected FragmentAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, TextInputEditText textInputEditText5, TextInputLayout textInputLayout5, TextView textView, TextInputEditText textInputEditText6, TextInputLayout textInputLayout6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout7, TextView textView2, TextInputEditText textInputEditText8, TextInputLayout textInputLayout8) {
        super(bindingComponent, view, localFieldCount);
        this.complementEditText = textInputEditText;
        this.complementLayout = textInputLayout;
        this.cityEditText = textInputEditText2;
        this.cityLayout = textInputLayout2;
        this.mapImageView = imageView;
        this.mapLayout = frameLayout;
        this.addressLayout = linearLayout;
        this.countryEditText = textInputEditText3;
        this.countryLayout = textInputLayout3;
        this.buttonLayout = linearLayout2;
        this.rootLayout = relativeLayout;
        this.neighborhoodEditText = textInputEditText4;
        this.neighborhoodLayout = textInputLayout4;
        this.numberEditText = textInputEditText5;
        this.numberLayout = textInputLayout5;
        this.zipCodeTextView = textView;
        this.stateEditText = textInputEditText6;
        this.stateLayout = textInputLayout6;
        this.streetEditText = textInputEditText7;
        this.streetLayout = textInputLayout7;
        this.errorTextView = textView2;
        this.zipCodeEditText = textInputEditText8;
        this.zipCodeLayout = textInputLayout8;
    }

    /**
     * Left to a concrete subclass, which stores the value in mViewState.
     */
    public abstract void setViewState(ValueHolder viewState);
}
