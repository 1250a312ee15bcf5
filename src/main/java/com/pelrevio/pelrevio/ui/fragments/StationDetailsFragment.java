/*
 * Shows one station from the navigation arguments and keeps it current through
 * StationDetailsViewModel's LiveData. Station, status, profile image and active-plan flag all come
 * from observers. Click handlers route by whether TokenStore holds a token. Without a token the
 * user is sent to PreLoginActivity. With one, unlock goes to UnlockActivity when a plan is active
 * and to the plans screen otherwise. The injected factory must be set before onActivityCreated
 * runs.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentStationDetailsBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;
import com.pelrevio.pelrevio.ui.activities.UnlockActivity;
import com.pelrevio.pelrevio.ui.utils.ImageLoader;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.viewmodels.StationDetailsViewModel;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Details of a station: address, bikes and docks, favourite, and the way on to its plans.
 */
public final class StationDetailsFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppExecutors preferences;
    private StationDetailsViewModel viewModel;
    private FragmentStationDetailsBinding binding;
    /**
     * Starts as the navigation argument and is replaced by each non-null station the view model
     * emits, so the click handlers send the latest copy.
     */
    private Station station;
    /**
     * Stays null until the plan observer fires, and is observed only with a token;
     * Boolean.TRUE.equals treats null as no active plan.
     */
    private Boolean hasActivePlan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_details, container, false);
        // The arguments bundle must carry a station, which fromBundle reads.
        station = StationDetailsFragmentArgs.fromBundle(getArguments()).getStation();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StationDetailsViewModel.class);
        // Binding the argument right away fills the view before the view model emits anything.
        binding.setStation(station);
        viewModel.selectStation(station);
        viewModel.getStation().observe(this, new Observer<Station>() {
            @Override
            public void onChanged(Station value) {
                // Null emissions are ignored, so the last known station stays on screen.
                if (value != null) {
                    station = value;
                    binding.setStation(value);
                    // A null favorite flag counts as not favorite and shows the empty heart.
                    int drawable = Boolean.TRUE.equals(value.getFavorite()) ? R.drawable.heart_favorite_filled
                            : R.drawable.heart_favorite_empty;
                    Glide.with(requireContext()).load(Integer.valueOf(drawable)).into(binding.favoriteImageView);
                }
            }
        });
        viewModel.getStationResource().observe(this, new Observer<ValueHolder<Station>>() {
            @Override
            public void onChanged(ValueHolder<Station> resource) {
                // The status holder is passed to the binding as it is, including null.
                binding.setStatus(resource);
            }
        });
        // The profile and plan observers are attached only when a token exists at this point;
        // signing in later does not attach them for this instance.
        if (TokenStore.INSTANCE.hasToken()) {
            viewModel.getProfile().observe(this, new Observer<ValueHolder<Profile>>() {
                @Override
                public void onChanged(ValueHolder<Profile> resource) {
                    Profile profile = resource != null ? resource.getValue() : null;
                    if (profile != null && profile.getDetails() != null) {
                        ImageLoader.loadImage(binding.profileCircleImageView, profile.getDetails().getImageUrl());
                    }
                }
            });
            viewModel.getHasActivePlan().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean value) {
                    hasActivePlan = value;
                }
            });
        }
        binding.backArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getNavController().navigateUp();
            }
        });
        binding.favoriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a token the click calls viewModel.updateActivePlanState(); without one it
                // opens the pre-login screen.
                if (TokenStore.INSTANCE.hasToken()) {
                    viewModel.updateActivePlanState();
                } else {
                    openPreLogin();
                }
            }
        });
        binding.profileCircleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TokenStore.INSTANCE.hasToken()) {
                    getNavController().navigate(StationDetailsFragmentDirections.toProfile());
                } else {
                    openPreLogin();
                }
            }
        });
        binding.unlockTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three outcomes: no token opens pre-login, an active plan opens
                // UnlockActivity with the station, and anything else, including a still-null plan
                // flag, navigates to the plans screen.
                if (!TokenStore.INSTANCE.hasToken()) {
                    openPreLogin();
                } else if (Boolean.TRUE.equals(hasActivePlan)) {
                    Intent intent = new Intent(requireContext(), UnlockActivity.class);
                    // The station is stored under PlansFragment.stationExtraKey(), so the receiver
                    // has to read it with that same key.
                    intent.putExtra(PlansFragment.stationExtraKey(), (Parcelable) station);
                    startActivity(intent);
                } else {
                    getNavController().navigate(StationDetailsFragmentDirections.toPlans(station));
                }
            }
        });
    }

    /**
     * The three click handlers above call this when there is no token.
     */
    private void openPreLogin() {
        startActivity(new Intent(requireContext(), PreLoginActivity.class));
    }

    private NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }
}
