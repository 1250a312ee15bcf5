/*
 * Abstract binding for the plans screen that exposes thirteen views as public final fields, each
 * assigned once from the constructor argument the subclass passes in that position. It also
 * declares two bindable variables, a station and a plan status holder; the subclass implements
 * their setters and keeps the values in the protected fields.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

public abstract class FragmentPlansBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final TextView titleTextView;

    public final RecyclerView featuredPlansList;

    public final Button freeRideButton;

    public final ImageView freeRideImageView;

    public final LinearLayout freeRideLayout;

    public final LinearLayout plansContainer;

    public final RecyclerView plansList;

    public final ProgressBar loadingProgress;

    public final TextView headerTextView;

    public final TextView subtitleTextView;

    public final Toolbar toolbar;

    public final TextView welcomeTextView;

    /**
     * Set only through the subclass's setStation, which passes it on to the included header layout
     * during binding.
     */
    protected Station mStation;

    /**
     * Drives the title text, the container's visibility and the loading indicator in the
     * subclass's executeBindings.
     */
    protected ValueHolder mPlanStatus;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    protected FragmentPlansBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , TextView titleTextView
        , RecyclerView featuredPlansList
        , Button freeRideButton
        , ImageView freeRideImageView
        , LinearLayout freeRideLayout
        , LinearLayout plansContainer
        , RecyclerView plansList
        , ProgressBar loadingProgress
        , TextView headerTextView
        , TextView subtitleTextView
        , Toolbar toolbar
        , TextView welcomeTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleTextView = titleTextView;
        this.featuredPlansList = featuredPlansList;
        this.freeRideButton = freeRideButton;
        this.freeRideImageView = freeRideImageView;
        this.freeRideLayout = freeRideLayout;
        this.plansContainer = plansContainer;
        this.plansList = plansList;
        this.loadingProgress = loadingProgress;
        this.headerTextView = headerTextView;
        this.subtitleTextView = subtitleTextView;
        this.toolbar = toolbar;
        this.welcomeTextView = welcomeTextView;
    }
    public abstract void setStation(Station station);

    public abstract void setPlanStatus(ValueHolder planStatus);

}
