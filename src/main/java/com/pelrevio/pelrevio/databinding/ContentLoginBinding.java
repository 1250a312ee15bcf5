/*
 * Abstract binding for a login form with email and password inputs, an error text, a progress bar,
 * a header, a close image, a login button and a later text inside a linear layout. A subclass
 * resolves the views and passes them to the constructor, and implements setViewState to store a
 * ValueHolder in mViewState for its bindings.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class ContentLoginBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final TextInputEditText emailTextInputEditText;
    public final TextInputLayout emailTextInputLayout;
    public final TextView errorTextView;
    public final Button facebookLoginButton;
    public final TextView headerTextView;
    public final TextView laterTextView;
    public final LinearLayout linearLayout;
    public final TextInputEditText passwordTextInputEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final ProgressBar progressBar;
    /**
     * Read by the subclass when binding, to drive the error text, the error visibility and the
     * progress visibility.
     */
    protected ValueHolder mViewState;

    /**
     * Parameters do not follow the field order: the first TextView becomes errorTextView, the
     * second laterTextView and the last one headerTextView, so a subclass must pass them in
     * exactly this order.
     */
    protected ContentLoginBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView imageView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, Button button, TextView textView2, LinearLayout linearLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ProgressBar progressBar, TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.closeImageView = imageView;
        this.emailTextInputEditText = textInputEditText;
        this.emailTextInputLayout = textInputLayout;
        this.errorTextView = textView;
        this.facebookLoginButton = button;
        this.laterTextView = textView2;
        this.linearLayout = linearLayout;
        this.passwordTextInputEditText = textInputEditText2;
        this.passwordTextInputLayout = textInputLayout2;
        this.progressBar = progressBar;
        this.headerTextView = textView3;
    }

    public abstract void setViewState(ValueHolder viewState);
}
