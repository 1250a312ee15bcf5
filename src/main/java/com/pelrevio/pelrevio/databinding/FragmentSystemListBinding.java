/*
 * Base type for the bike system list screen binding. It exposes the close icon, list, scroll view,
 * permission request text, profile image, progress bar and title as final fields set once at
 * construction. The current ValueHolder sits in a protected field that the concrete setState
 * fills.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSystemListBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final RecyclerView listRecyclerView;
    public final TextView permissionRequestTextView;
    /**
     * A CircleImageView from the circleimageview library. The concrete subclass fills it from slot
     * 3 through the profileCircleImageView id.
     */
    public final CircleImageView profileImageView;
    public final ProgressBar progressBar;
    public final TextView titleTextView;
    public final NestedScrollView scrollView;
    protected ValueHolder state;
    
    /**
     * The parameter order differs from the field order, so the subclass must pass each slot in the
     * position given here.
     */
    protected FragmentSystemListBinding(final DataBindingComponent bindingComponent, final View view, final int n, final ImageView closeImageView, final RecyclerView listRecyclerView, final NestedScrollView scrollView, final TextView permissionRequestTextView, final CircleImageView profileImageView, final ProgressBar progressBar, final TextView titleTextView) {
        super(bindingComponent, view, n);
        this.closeImageView = closeImageView;
        this.listRecyclerView = listRecyclerView;
        this.scrollView = scrollView;
        this.permissionRequestTextView = permissionRequestTextView;
        this.profileImageView = profileImageView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
    }
    
    /**
     * Implementations store the holder and schedule a rebind. The views change on the next binding
     * pass.
     */
    public abstract void setState(final ValueHolder p0);
}
