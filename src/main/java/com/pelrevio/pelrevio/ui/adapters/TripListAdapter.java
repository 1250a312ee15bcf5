/*
 * Shows trips as data-bound list rows on top of BindingListAdapter, giving it the executors and a
 * diff callback that matches trips by id and compares them by equality. Each row's binding is
 * inflated once and gets one click listener; binding an item only swaps the trip on that binding,
 * so the listener reads whichever trip is bound when tapped and passes it to the callback.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrevio.pelrevio.data.model.Trip;
import com.pelrevio.pelrevio.databinding.FragmentTripListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pbsc.cyclefinder.pelrevio.R;

public final class TripListAdapter extends BindingListAdapter<Trip, FragmentTripListItemBinding> {
    private final Function1<Trip, Unit> onTripClick;

    public TripListAdapter(AppExecutors appExecutors, Function1<? super Trip, Unit> resultCallback) {
        super(appExecutors, new DiffUtil.ItemCallback<Trip>() {
            @Override
            public boolean areItemsTheSame(Trip trip, Trip trip2) {
                // Same trip when the ids match
                return Intrinsics.areEqual(trip.getId(), trip2.getId());
            }

            @Override
            public boolean areContentsTheSame(Trip trip, Trip trip2) {
                // Relies on Trip's equals, so a trip with the same id but changed fields counts as
                // changed.
                return Intrinsics.areEqual(trip, trip2);
            }
        });
        // Narrows the wildcard type so it can be stored; it is only ever invoked with a Trip.
        this.onTripClick = (Function1<Trip, Unit>) resultCallback;
    }

    @Override
    protected FragmentTripListItemBinding createBinding(ViewGroup viewGroup, int i) {
        final FragmentTripListItemBinding fragmentTripListItemBinding = (FragmentTripListItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.fragment_trip_list_item, viewGroup, false, null);
        // Forward clicks on the row to the callback with the bound trip
        fragmentTripListItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, not creation time, so a reused row reports its current trip.
                Trip trip = fragmentTripListItemBinding.getTrip();
                // Clicks on a row with no trip bound yet are ignored.
                if (trip == null) {
                    return;
                }
                Function1<Trip, Unit> callback = onTripClick;
                if (callback != null) {
                    callback.invoke(trip);
                }
            }
        });
        return fragmentTripListItemBinding;
    }

    @Override
    protected void bindItem(FragmentTripListItemBinding fragmentTripListItemBinding, Trip trip) {
        fragmentTripListItemBinding.setTrip(trip);
    }
}
