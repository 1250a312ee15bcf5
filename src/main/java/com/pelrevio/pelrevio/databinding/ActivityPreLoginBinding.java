/*
 * Abstract binding for the pre-login screen. It exposes ten views found in the layout, among them
 * the login and register buttons, a message text, a progress bar and the header texts. It also
 * keeps the value holder that a subclass receives through setPreLoginViewModel and uses to drive
 * the message text and the progress bar.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class ActivityPreLoginBinding extends ViewDataBinding {

    public final Button alreadyRegisteredButton;
    public final ImageView closeImageView;
    public final ConstraintLayout rootLayout;
    public final TextView createAccountTextView;
    public final TextView messageTextView;
    public final Button facebookLoginButton;
    public final TextView footNotesTextView;
    public final ProgressBar progressBar;
    public final TextView headlineTextView;
    public final TextView headerTextView;
    /**
     * Filled only by setPreLoginViewModel in the concrete class and read during executeBindings;
     * it may be null.
     */
    protected ValueHolder mPreLoginViewModel;

    protected ActivityPreLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button alreadyRegisteredButton, ImageView closeImageView, ConstraintLayout rootLayout
        , TextView createAccountTextView, TextView messageTextView, Button facebookLoginButton
        , TextView footNotesTextView, ProgressBar progressBar, TextView headlineTextView
        , TextView headerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyRegisteredButton = alreadyRegisteredButton;
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.createAccountTextView = createAccountTextView;
        this.messageTextView = messageTextView;
        this.facebookLoginButton = facebookLoginButton;
        this.footNotesTextView = footNotesTextView;
        this.progressBar = progressBar;
        this.headlineTextView = headlineTextView;
        this.headerTextView = headerTextView;
    }

    /**
     * Setting this holder makes the next binding pass refresh the message text and the progress
     * bar visibility.
     */
    public abstract void setPreLoginViewModel(ValueHolder preLoginViewModel);

}
