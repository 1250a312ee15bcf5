/*
 * Exposes the station list from an injected StationRepository as LiveData for a list screen, with
 * getStations forwarding the repository's result unchanged and holding no other state.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.StationRepository;

import java.util.List;

import javax.inject.Inject;

public final class StationListViewModel extends ViewModel {
    private static int listCallIndex = 0;
    private static int listCallIndexAlt = 1;
    private final StationRepository stationRepository;

    @Inject
    public StationListViewModel(StationRepository stationRepository) {
        super();
        this.stationRepository = stationRepository;
    }

    public final LiveData<ValueHolder<List<Station>>> getStations() {
        int i = listCallIndexAlt + 47;
        listCallIndex = i % 128;
        // Each call hands back whatever the repository returns now, so observers should hold the
        // returned LiveData rather than call again.
        LiveData<ValueHolder<List<Station>>> data = this.stationRepository.getStations();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return data;
    }
}
