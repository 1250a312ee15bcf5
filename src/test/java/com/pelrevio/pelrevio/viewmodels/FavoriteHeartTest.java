/*
 * Drives StationDetailsViewModel and PlansViewModel with repository subclasses allocated through
 * Unsafe, so no constructor runs and no instance field is set. Stations serves one shared
 * MutableLiveData for every station id. It records each refreshStation call as "id:favorite" in a
 * shared list, which each test clears first. MainThreadRule lets setValue and observeForever run
 * on the test thread.
 */
package com.pelrevio.pelrevio.viewmodels;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import sun.misc.Unsafe;

/**
 * The heart on the station details and plans screens: it sends the loaded station's favourite flipped, and
 * nothing while the station has not loaded. The repositories' and Station's constructors check their
 * arguments with hidden strings, so they are made without them.
 */
public class FavoriteHeartTest {
    @Rule
    public final MainThreadRule mainThread = new MainThreadRule();

    /**
     * Static, because instances made by allocateInstance skip field initialisers; the overrides
     * touch only these fields, so they still work on such instances.
     */
    static final List<String> refreshed = new ArrayList<>();
    static final MutableLiveData<Station> stored = new MutableLiveData<>();

    static class Stations extends StationRepository {
        Stations() { super(null, null, null); }
        @Override public LiveData<Station> getStation(String stationId) { return stored; }
        /**
         * Returns an empty LiveData, so the test sees only that a refresh was asked for and with
         * which flag.
         */
        @Override public LiveData<ValueHolder<Station>> refreshStation(String stationId, boolean favorite) {
            refreshed.add(stationId + ":" + favorite);
            return new MutableLiveData<>();
        }
    }

    static class Profiles extends ProfileRepository {
        Profiles() { super(null, null, null, null); }
        @Override public LiveData<ValueHolder<UserPlansStatus>> getUserPlansStatus() { return new MutableLiveData<>(); }
    }

    private static Unsafe unsafe() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (Unsafe) field.get(null);
    }

    /**
     * Fills only stationId and favorite on a bare Station; every other field stays null or zero.
     */
    private static Station station(String id, Boolean favorite) throws Exception {
        Station station = (Station) unsafe().allocateInstance(Station.class);
        for (Object[] value : new Object[][]{{"stationId", id}, {"favorite", favorite}}) {
            Field field = Station.class.getDeclaredField((String) value[0]);
            field.setAccessible(true);
            field.set(station, value[1]);
        }
        return station;
    }

    @Test
    public void stationDetailsHeartFlipsTheLoadedFavouriteOnly() throws Exception {
        refreshed.clear();
        StationDetailsViewModel viewModel = new StationDetailsViewModel(
                (Profiles) unsafe().allocateInstance(Profiles.class), (Stations) unsafe().allocateInstance(Stations.class));
        // LiveData built from another source only follows that source while observed, so both are
        // observed before the station is set.
        viewModel.getStationResource().observeForever(resource -> { });
        viewModel.getStation().observeForever(station -> { });

        viewModel.updateActivePlanState();
        // With no station loaded yet, the heart sends nothing.
        assertEquals("[]", refreshed.toString());

        stored.setValue(station("s1", false));
        viewModel.selectStation(stored.getValue());
        viewModel.updateActivePlanState();
        // The station was stored with favorite false, so the single refresh asks for s1 with true.
        assertEquals("[s1:true]", refreshed.toString());
    }

    @Test
    public void plansHeartSendsNothingBeforeTheStationLoads() throws Exception {
        refreshed.clear();
        // Only the station repository is given; nulls fill the other arguments, which this path
        // does not reach.
        PlansViewModel viewModel = new PlansViewModel(null, null, null,
                (Stations) unsafe().allocateInstance(Stations.class), null, null);
        viewModel.getStationResult().observeForever(resource -> { });

        viewModel.updateStationUnavailable();
        assertEquals("[]", refreshed.toString());
    }
}
