/*
 * Abstract binding for the sign-up screen. It exposes a close icon, a pager that is typed as a
 * no-swipe view pager, its page indicator, a circular profile image and the title and sign-up
 * texts. It also keeps a value holder that subclasses can receive through setSignUpViewModel.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.PageIndicatorView;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.utils.NoSwipeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    public final ImageView closeImageView;
    public final NoSwipeViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final PageIndicatorView pageIndicatorView;
    public final CircleImageView profileCircleImageView;
    public final TextView signUpTextView;
    public final TextView titleTextView;
    /**
     * Stored through setSignUpViewModel; the concrete binding shown here never reads it while
     * binding.
     */
    protected ValueHolder mSignUpViewModel;

    protected ActivitySignUpBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int
        _localFieldCount, ImageView closeImageView, NoSwipeViewPager viewPager
        , ConstraintLayout rootLayout, PageIndicatorView pageIndicatorView
        , CircleImageView profileCircleImageView, TextView signUpTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.pageIndicatorView = pageIndicatorView;
        this.profileCircleImageView = profileCircleImageView;
        this.signUpTextView = signUpTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations decide whether setting the holder triggers a rebind; the concrete class here
     * only stores it.
     */
    public abstract void setSignUpViewModel(ValueHolder signUpViewModel);

}
