/*
 * Declares the views and the one variable of the first sign-up step form. A subclass resolves the
 * views and implements `setValueHolder`, which stores a holder of request status and message and
 * schedules a rebind. That rebind shows the progress bar and error text according to the holder's
 * state. The email and password fields, the form layout and the login buttons are exposed only as
 * fields. The screen code attaches input handling to them directly, since no binding expression
 * touches them.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentSignUpFirstStepBinding extends ViewDataBinding {
  public final TextView doLoginTextView;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailLayout;

  public final TextView errorTextView;

  public final Button facebookLoginButton;

  public final LinearLayout formLayout;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordLayout;

  public final ProgressBar progressBar;

  /**
   * Holder last given to `setValueHolder`; the subclass reads its status and message on each
   * rebind.
   */
  protected ValueHolder mValueHolder;

  protected FragmentSignUpFirstStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView doLoginTextView, TextInputEditText emailEditText, TextInputLayout emailLayout,
      TextView errorTextView, Button facebookLoginButton, LinearLayout formLayout,
      TextInputEditText passwordEditText, TextInputLayout passwordLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doLoginTextView = doLoginTextView;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.errorTextView = errorTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.formLayout = formLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
  }

  /**
   * The implementation stores the holder and defers all view updates to the next binding pass.
   */
  public abstract void setValueHolder(ValueHolder valueHolder);
}
