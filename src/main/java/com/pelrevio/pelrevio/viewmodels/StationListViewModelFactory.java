/*
 * Dagger factory that builds a StationListViewModel, taking a StationRepository from the provider
 * each time one is requested.
 */
package com.pelrevio.pelrevio.viewmodels;

import javax.inject.Provider;

import com.pelrevio.pelrevio.data.repository.StationRepository;

import dagger.internal.Factory;

public final class StationListViewModelFactory implements Factory {

    private final Provider<StationRepository> provider;

    public StationListViewModelFactory(Provider<StationRepository> provider) {
        this.provider = provider;
    }

    public StationListViewModel newStationListViewModel() {

        return provideViewModel(this.provider);
    }

    /**
     * Each call creates a new view model from whatever repository provider.get() returns at that
     * moment.
     */
    public static StationListViewModel provideViewModel(Provider<StationRepository> provider) {
        return new StationListViewModel(
                provider.get());
    }

    @Override
    public StationListViewModel get() {
        return newStationListViewModel();
    }

    public static StationListViewModelFactory create(Provider<StationRepository> provider) {
        return new StationListViewModelFactory(provider);
    }
}
