/*
 * Fills a station header's number and address text from a Station. setStation stores it, sets
 * dirty bit 0x1, notifies property id 6 and requests a rebind. executeBindings then reads the
 * station number and the address street and writes them to numberView and addressView. The
 * constructor maps seven views and routes them into the base class's fields.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Station;

import pbsc.cyclefinder.pelrevio.R;

public class StationPlansHeaderBackgroundBindingImpl extends StationPlansHeaderBackgroundBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views have no binding expression and are found by id: textView9 at index 3,
        // backArrowImageView at 4, profileCircleImageView at 5 and favoriteImageView at 6.
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.backArrowImageView, 4);
        sViewsWithIds.put(R.id.profileCircleImageView, 5);
        sViewsWithIds.put(R.id.favoriteImageView, 6);
    }
    // views
    private final android.widget.FrameLayout frameLayout;

    public StationPlansHeaderBackgroundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the bound frame layout at 0, number text at 1 and address text at 2,
        // followed by the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StationPlansHeaderBackgroundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3, the view with id textView9, is passed as titleView; indices 4 to 6 supply the
        // three image views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Only the three views with binding expressions have their tags cleared.
        this.frameLayout.setTag(null);
        this.addressView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStation(Station Station) {
        this.station = Station;
        synchronized(this) {
            // ORs in 0x1, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setStation((com.pelrevio.pelrevio.data.model.Station) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stationStationNumber = 0;
        java.lang.String stringValueOfStationStationNumber = null;
        java.lang.String addressViewAddressStreet = null;
        com.pelrevio.pelrevio.data.model.Station.Address stationAddress = null;
        // Local snapshot, so the number and address come from the same station.
        com.pelrevio.pelrevio.data.model.Station station = this.station;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null station, the number stays 0 and the address stays null, so
                // numberView shows "0" and addressView receives null.
                if (station != null) {
                    // read station.stationNumber
                    stationStationNumber = station.getStationNumber();
                    // read station.address
                    stationAddress = station.getAddress();
                }

                // Converts the int to text; example: station number 42 becomes "42".
                stringValueOfStationStationNumber = java.lang.String.valueOf(stationStationNumber);

                // The street is read only for a non-null address, so a station without an address
                // leaves the text null.
                if (stationAddress != null) {
                    // read station.address.street
                    addressViewAddressStreet = stationAddress.getStreet();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressViewAddressStreet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, stringValueOfStationStationNumber);
        }
    }
    // dirty flag: 0x1 marks a changed station, 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
