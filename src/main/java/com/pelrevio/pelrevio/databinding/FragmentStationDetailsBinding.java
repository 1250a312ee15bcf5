/*
 * Holds the view handles of a station detail screen and two variables, a station and a status,
 * whose setters a subclass implements. The constructor takes views in its own parameter order and
 * stores each in a public final field. That includes stationImageView, whose declaration follows
 * the constructor; Java allows this because a final field only needs assignment in every
 * constructor.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentStationDetailsBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final ImageView scooterImageView;

    public final ImageView favoriteImageView;

    public final ImageView backArrowImageView;

    public final ImageView brandLogoImageView;

    public final TextView unlockTextView;

    public final TextView stationTitleTextView;

    public final TextView addressTextView;

    /**
     * The subclass writes the station's bikes label into this view.
     */
    public final TextView descriptionTextView;

    /**
     * The subclass writes the station's docks label into this view.
     */
    public final TextView nameTextView;

    public final LinearLayout contentLayout;

    public final LinearLayout statusLayout;

    public final View bottomDividerView;

    public final View topDividerView;

    public final View middleDividerView;

    public final CircleImageView profileCircleImageView;

    public final ProgressBar progressBar;

    /**
     * Shows the status tag, or empty text when the tag is null.
     */
    public final TextView actionTextView;

    /**
     * May be null; the subclass then formats the title with station number 0 and leaves the other
     * station texts null.
     */
    protected Station mStation;

    /**
     * Only a present status of kind LOADING shows the progress bar.
     */
    protected ValueHolder mStatus;

    /**
     * Argument order is independent of field declaration order; the subclass's casts follow this
     * parameter list slot by slot.
     */
    protected FragmentStationDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView backArrowImageView, TextView descriptionTextView, ImageView brandLogoImageView, TextView nameTextView, TextView actionTextView, ImageView favoriteImageView, Guideline guideline, LinearLayout contentLayout, CircleImageView profileCircleImageView, ProgressBar progressBar, ImageView scooterImageView, ImageView stationImageView, LinearLayout statusLayout, TextView addressTextView, TextView stationTitleTextView, TextView unlockTextView, View topDividerView, View middleDividerView, View bottomDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrowImageView = backArrowImageView;
        this.descriptionTextView = descriptionTextView;
        this.brandLogoImageView = brandLogoImageView;
        this.nameTextView = nameTextView;
        this.actionTextView = actionTextView;
        this.favoriteImageView = favoriteImageView;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.profileCircleImageView = profileCircleImageView;
        this.progressBar = progressBar;
        this.scooterImageView = scooterImageView;
        this.stationImageView = stationImageView;
        this.statusLayout = statusLayout;
        this.addressTextView = addressTextView;
        this.stationTitleTextView = stationTitleTextView;
        this.unlockTextView = unlockTextView;
        this.topDividerView = topDividerView;
        this.middleDividerView = middleDividerView;
        this.bottomDividerView = bottomDividerView;
    }

    public final ImageView stationImageView;

    public abstract void setStatus(ValueHolder status);

    public abstract void setStation(Station station);
}
