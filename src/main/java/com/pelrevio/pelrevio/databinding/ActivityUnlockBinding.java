/*
 * Abstract data-binding base for a layout with a bottom sheet, an instruction text, an arrow
 * image, a shadow view and a frame for a nested fragment. A subclass passes the resolved views to
 * the constructor, which stores them in public final fields, and implements setState to keep a
 * ValueHolder in mViewState.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class ActivityUnlockBinding extends ViewDataBinding {
    public final RelativeLayout bottomSheetLayout;
    public final View contentLayout;
    public final ImageView expandArrowImageView;
    public final TextView instructionsTextView;
    public final View shadow;
    public final FrameLayout unlockTutorialFragment;
    /**
     * Written only through a subclass's setState and read when that subclass binds.
     */
    protected ValueHolder mViewState;

    /**
     * Arguments after localFieldCount are assigned by position, so a caller must pass them in this
     * order: bottom sheet, content, arrow, instructions, shadow, fragment frame.
     */
    protected ActivityUnlockBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount, RelativeLayout relativeLayout, View view2, ImageView imageView, TextView textView, View view3, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.bottomSheetLayout = relativeLayout;
        this.contentLayout = view2;
        this.expandArrowImageView = imageView;
        this.instructionsTextView = textView;
        this.shadow = view3;
        this.unlockTutorialFragment = frameLayout;
    }

    public abstract void setState(ValueHolder viewState);
}
