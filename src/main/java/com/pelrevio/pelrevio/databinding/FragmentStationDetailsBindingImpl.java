/*
 * Binds a station and a status to the detail screen's views and defers view updates until
 * executeBindings runs. Setters store a value, set bit 0x1 for the station or 0x2 for the status
 * under the lock, and request a rebind; 0x4 marks a full refresh. executeBindings snapshots and
 * clears the mask. It derives the title, labels and address from the station, and the action text
 * and progress visibility from the status. It then writes only the views whose inputs changed.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.card.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentStationDetailsBindingImpl extends FragmentStationDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 19 come from these ids. Slots 0 to 6 (root, title, address, description,
        // name, progress bar, action text) have none and are the views whose tags the constructor
        // clears. Ids view, view2 and view3 fill the top, middle and bottom divider fields.
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
        sViewsWithIds.put(R.id.stationImageView, 11);
        sViewsWithIds.put(R.id.backArrowImageView, 12);
        sViewsWithIds.put(R.id.profileCircleImageView, 13);
        sViewsWithIds.put(R.id.favoriteImageView, 14);
        sViewsWithIds.put(R.id.linearLayout6, 15);
        sViewsWithIds.put(R.id.statusLinearLayout, 16);
        sViewsWithIds.put(R.id.scooterImageView, 17);
        sViewsWithIds.put(R.id.brandLogoImageView, 18);
        sViewsWithIds.put(R.id.unlockTextView, 19);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    public FragmentStationDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots cover the highest index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStationDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[14]
            , (Guideline) bindings[10]
            , (LinearLayout) bindings[15]
            , (CircleImageView) bindings[13]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.descriptionTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.actionTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.addressTextView.setTag(null);
        this.stationTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both the station check (0x5) and the status check (0x6).
                mDirtyFlags = 0x4L;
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
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setStatus(ValueHolder Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 3 match those the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            setStation((com.pelrevio.pelrevio.data.model.Station) variable);
        }
        else if (3 == variableId) {
            setStatus((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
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
        // Snapshot-and-clear under the lock keeps a setter that runs mid-pass from losing its
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrevio.pelrevio.data.model.Station station = mStation;
        java.lang.String stationDocks = null;
        int stationNumber = 0;
        com.pelrevio.pelrevio.data.model.Station.Address station2Address = null;
        java.lang.String stationBikes = null;
        ValueHolder status = mStatus;
        java.lang.String stationTitle;
        java.lang.String stationAddress;

        // String.format runs even when station is null. A null station therefore leaves docks,
        // bikes and address null but still gives a title formatted with station number 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (station != null) {
                stationDocks = station.getDocksLabel();
                stationNumber = station.getStationNumber();
                station2Address = station.getAddress();
                stationBikes = station.getBikesLabel();
            }
            stationTitle = String.format(this.stationTitleTextView.getResources().getString(R.string.stationX), stationNumber);
            if (station2Address != null) {
                stationAddress = station2Address.getStreet();
            }
            else {
                stationAddress = null;
            }
        }
        else {
            stationTitle = null;
            stationDocks = null;
            stationAddress = null;
            stationBikes = null;
        }
        java.lang.String actionText;
        boolean statusIsNotNull;
        boolean actionTextIsNull;
        // Bits 0x40 and 0x20 record a present or absent status, and 0x10 and 0x8 a null or
        // non-null tag. A null status yields a null tag, so it sets 0x20 and 0x10.
        if ((dirtyFlags & 0x6L) != 0) {
            if (status != null) {
                actionText = status.getTag();
            }
            else {
                actionText = null;
            }
            statusIsNotNull = status != null;
            if((dirtyFlags & 0x6L) != 0) {
                if(statusIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            actionTextIsNull = actionText == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(actionTextIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            actionTextIsNull = false;
            statusIsNotNull = false;
            actionText = null;
        }
        // While the status is pending, a null tag becomes an empty string, so an earlier message
        // is cleared. The null result is never written because the view is set only under 0x6.
        java.lang.String actionTextActionTextViewAndroidStringEmpty = (dirtyFlags & 0x6L) != 0 ? actionTextIsNull ? "" : actionText : null;
        // the progress bar is only shown while a status is present and loading
        boolean statusIsLoading = (dirtyFlags & 0x40L) != 0 ? (status != null ? status.getKind() : null) == ResourceStatus.LOADING : false;
        // When the status is not pending, the false value goes unused because the progress bar is
        // written only under 0x6. For example, a status of kind LOADING sets 0x40 earlier, so the
        // ternary yields true and the bar shows; a null status sets 0x20 and yields false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!statusIsNotNull) {
                statusIsLoading = false;
            }
        }
        else {
            statusIsLoading = false;
        }

        // Bikes go to descriptionTextView and docks to nameTextView.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, stationBikes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, stationDocks);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, stationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stationTitleTextView, stationTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, actionTextActionTextViewAndroidStringEmpty);
            ViewBindings.setVisible(this.progressBar, statusIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
