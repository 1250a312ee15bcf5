/*
 * Base class for the add-voucher screen binding. It keeps final references to the confirm button,
 * close image, message text and voucher code field, and two bound variables, a ValueHolder state
 * and a Plan, which subclasses set through the abstract setters.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentAddVoucherBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ImageView closeImage;

  public final TextView messageText;

  public final TextInputEditText voucherCodeEditText;

  public final TextInputLayout voucherCodeLayout;

  /**
   * Screen state, null until setState is called.
   */
  protected ValueHolder state;

  /**
   * Plan shown on the screen, null until setPlan is called.
   */
  protected Plan plan;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; each
   * widget is assigned once and never changes.
   */
  protected FragmentAddVoucherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView closeImage,
      TextView messageText, TextInputEditText voucherCodeEditText,
      TextInputLayout voucherCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.voucherCodeEditText = voucherCodeEditText;
    this.voucherCodeLayout = voucherCodeLayout;
  }

  public abstract void setState(ValueHolder state);

  public abstract void setPlan(Plan plan);

}
