/*
 * Base class for the add-credit-card form binding. It holds final references to the form's
 * widgets, which the subclass constructor passes in once, and a ValueHolder state that only
 * subclasses write through setState.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentAddCreditCardBinding extends ViewDataBinding {
  public final ImageView cardFlagImage;

  public final ImageView closeImage;

  public final TextInputEditText cvvEditText;

  public final TextInputLayout cvvLayout;

  public final TextInputEditText expirationDateEditText;

  public final TextInputLayout expirationDateLayout;

  public final RelativeLayout header;

  public final TextInputEditText nameEditText;

  public final TextInputLayout nameLayout;

  public final NestedScrollView scrollView;

  public final Button newCardButton;

  public final TextInputEditText numberEditText;

  public final TextInputLayout numberLayout;

  public final Switch sameAddressSwitch;

  /**
   * Screen state, null until setState is called; the subclass reads it when it binds.
   */
  protected ValueHolder state;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown subclass
   * passes 0. Widget arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentAddCreditCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cardFlagImage, ImageView closeImage,
      TextInputEditText cvvEditText, TextInputLayout cvvLayout, TextInputEditText expirationDateEditText,
      TextInputLayout expirationDateLayout, RelativeLayout header, TextInputEditText nameEditText,
      TextInputLayout nameLayout, NestedScrollView scrollView, Button newCardButton,
      TextInputEditText numberEditText, TextInputLayout numberLayout, Switch sameAddressSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFlagImage = cardFlagImage;
    this.closeImage = closeImage;
    this.cvvEditText = cvvEditText;
    this.cvvLayout = cvvLayout;
    this.expirationDateEditText = expirationDateEditText;
    this.expirationDateLayout = expirationDateLayout;
    this.header = header;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.scrollView = scrollView;
    this.newCardButton = newCardButton;
    this.numberEditText = numberEditText;
    this.numberLayout = numberLayout;
    this.sameAddressSwitch = sameAddressSwitch;
  }

  /**
   * Implementations store the state, mark it dirty and schedule a rebind.
   */
  public abstract void setState(ValueHolder state);

}
