/*
 * Declares the base binding for a station header layout: six view handles (back arrow, favorite
 * and profile images, and address, number and title text) stored as public finals by the subclass
 * constructor, plus the Station that subclasses bind.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Station;

public abstract class StationPlansHeaderBackgroundBinding extends ViewDataBinding {

    protected Station station;

    /**
     * Each view argument is stored unchanged in the public final field of the same name; the
     * subclass decides which mapped view goes into which slot.
     */
    protected StationPlansHeaderBackgroundBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backArrowImageView
        , android.widget.ImageView favoriteImageView
        , de.hdodenhof.circleimageview.CircleImageView profileCircleImageView
        , android.widget.TextView addressView
        , android.widget.TextView numberView
        , android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.backArrowImageView = backArrowImageView;
        this.favoriteImageView = favoriteImageView;
        this.profileCircleImageView = profileCircleImageView;
        this.addressView = addressView;
        this.numberView = numberView;
        this.titleView = titleView;
    }

    /**
     * Implemented by subclasses to store the station and schedule a rebind from it.
     */
    public abstract void setStation(Station station);

    public final android.widget.ImageView backArrowImageView;
    public final android.widget.ImageView favoriteImageView;
    public final de.hdodenhof.circleimageview.CircleImageView profileCircleImageView;
    public final android.widget.TextView addressView;
    public final android.widget.TextView numberView;
    public final android.widget.TextView titleView;
}
