/*
 * Lists the bike systems from SystemsViewModel in a BikeSystemListAdapter. Picking an entry
 * records it in the view model and pops back. The profile image is loaded and observed only when a
 * token exists. Tapping the profile image opens the profile screen with a token, or
 * PreLoginActivity without one.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.data.TokenStore;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.FragmentSystemListBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;
import com.pelrevio.pelrevio.ui.adapters.BikeSystemListAdapter;
import com.pelrevio.pelrevio.ui.utils.ImageLoader;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * List of the bike systems; picking one selects it and goes back to the map.
 */
public final class SystemsSelectionFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Passed to the adapter as its first constructor argument.
     */
    @Inject
    public AppExecutors systemsRepository;
    private SystemsViewModel viewModel;
    private FragmentSystemListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SystemsViewModel.class);
        final BikeSystemListAdapter adapter = new BikeSystemListAdapter(systemsRepository, new Function1<BikeSystem, Unit>() {
            @Override
            public Unit invoke(BikeSystem system) {
                // The selection is recorded before navigateUp, so the view model already holds the
                // new system when the previous screen returns.
                viewModel.selectSystem(system);
                NavHostFragment.findNavController(SystemsSelectionFragment.this).navigateUp();
                return Unit.INSTANCE;
            }
        });
        binding.listRecyclerView.setAdapter(adapter);
        viewModel.getSystems().observe(this, new Observer<ValueHolder<List<BikeSystem>>>() {
            @Override
            public void onChanged(ValueHolder<List<BikeSystem>> resource) {
                // State and list are updated together; a null resource binds null and submits a
                // null list.
                binding.setState(resource);
                adapter.submitList(resource != null ? resource.getValue() : null);
            }
        });
        // The profile is observed only when a token exists as this runs.
        if (TokenStore.INSTANCE.hasToken()) {
            viewModel.getProfile().observe(this, new Observer<ValueHolder<Profile>>() {
                @Override
                public void onChanged(ValueHolder<Profile> resource) {
                    Profile profile = resource != null ? resource.getValue() : null;
                    // The image is loaded only when both profile and details exist; otherwise the
                    // view keeps what it had.
                    if (profile != null && profile.getDetails() != null) {
                        ImageLoader.loadImage(binding.profileImageView, profile.getDetails().getImageUrl());
                    }
                }
            });
        }
        binding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(SystemsSelectionFragment.this).navigateUp();
            }
        });
        binding.profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TokenStore.INSTANCE.hasToken()) {
                    NavHostFragment.findNavController(SystemsSelectionFragment.this).navigate(SystemsSelectionDirections.toProfileFragment());
                } else {
                    startActivity(new Intent(requireContext(), PreLoginActivity.class));
                }
            }
        });
    }
}
