/*
 * Abstract binding for a layout that shows a card image, a card container and a change-card text.
 * The constructor stores the views a subclass passes in, and the subclass implements setCard to
 * keep mCard and rebind.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.UserCreditCard;

public abstract class CardResumeViewBinding extends ViewDataBinding {
    public final ImageView cardImageView;
    public final RelativeLayout cardLayout;
    public final TextView changeCardTextView;
    /**
     * Set by the subclass's setCard and read when it binds; may be null.
     */
    protected UserCreditCard mCard;

    /**
     * Views are assigned by position: image, container, then text.
     */
    protected CardResumeViewBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.cardImageView = imageView;
        this.cardLayout = relativeLayout;
        this.changeCardTextView = textView;
    }

    public abstract void setCard(UserCreditCard card);
}
