/*
 * Holds the state of a station details screen as LiveData chains. Calling selectStation pushes a
 * station into a switchMap that loads that station's live copy from StationRepository.
 * updateActivePlanState writes a flipped favourite flag that drives a second switchMap, which asks
 * the repository to refresh the loaded station. The user's plan status from ProfileRepository is
 * mapped to a per-station flag, so observers of the getters see results only after a station has
 * been selected and loaded.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

public final class StationDetailsViewModel extends ViewModel {
    private static int callIndex = 0;
    private static int callIndexAlt = 1;
    private final ProfileRepository userRepository;
    private final StationRepository stationRepository;
    /**
     * Written only by selectStation, which skips equal stations, so re-selecting the same station
     * does not make the station chain reload.
     */
    private final MutableLiveData<Station> selectedStation;
    // Emits the favourite flag to apply to the current station
    private final MutableLiveData<Boolean> refreshTrigger;
    /**
     * Like any switchMap result, the refresh only runs while this LiveData has an active observer.
     */
    private final LiveData<ValueHolder<Station>> stationResource;
    /**
     * The repository's copy of the selected station, so later changes such as a new favourite
     * value arrive here rather than in selectedStation.
     */
    private final LiveData<Station> station;
    private final LiveData<Boolean> hasActivePlan;

    @Inject
    public StationDetailsViewModel(ProfileRepository profileRepository, StationRepository repository) {
        super();
        this.userRepository = profileRepository;
        this.stationRepository = repository;
        this.selectedStation = new MutableLiveData<>();
        this.refreshTrigger = new MutableLiveData<>();
        this.stationResource = Transformations.switchMap(this.refreshTrigger,
                new Function<Boolean, LiveData<ValueHolder<Station>>>() {
            @Override
            public LiveData<ValueHolder<Station>> apply(Boolean favorite) {
                // A null flag yields an empty LiveData, so no refresh request is made.
                if (favorite != null) {
                    // Takes the id from the loaded station, not from selectedStation, so the
                    // refresh targets the repository's current copy.
                    Station value = getStation().getValue();
                    return stationRepository.refreshStation(value.getStationId(), favorite);
                }
                return EmptyLiveData.FACTORY.create();
            }
        });
        this.station = Transformations.switchMap(this.selectedStation,
                new Function<Station, LiveData<Station>>() {
            @Override
            public LiveData<Station> apply(Station selected) {
                // Clearing the selection switches to an empty source, so observers stop receiving
                // the previous station.
                return selected == null ? EmptyLiveData.FACTORY.<Station>create()
                        : stationRepository.getStation(selected.getStationId());
            }
        });
        // True when one of the user's purchased plans covers the selected station's region
        this.hasActivePlan = Transformations.map(getUserPlansStatus(),
                new Function<ValueHolder<UserPlansStatus>, Boolean>() {
            @Override
            public Boolean apply(ValueHolder<UserPlansStatus> resource) {
                UserPlansStatus status = resource.getValue();
                // This map reacts only to plan status emissions, so a later selection change is
                // not reflected until the plan status emits again.
                Station value = selectedStation.getValue();
                if (status != null) {
                    // A first-ride status means no active plan, whatever plans are listed.
                    if (status.getFirstRide()) {
                        return false;
                    }
                    List<UserPlansStatus.PurchasedPlan> plans = status.getPlans();
                    if (plans != null && !plans.isEmpty()) {
                        for (UserPlansStatus.PurchasedPlan plan : plans) {
                            int regionId = plan.getSystemId();
                            // Plans match by system id; with plan ids 3 and 7 and a station in
                            // system 7, the loop returns true on the second plan.
                            if (value != null && regionId == value.getSystemId()) {
                                return true;
                            }
                        }
                        // A non-empty plan list with no matching system gives false; a null or
                        // empty list falls through to the same result below.
                        return false;
                    }
                }
                return false;
            }
        });
    }

    public final LiveData<ValueHolder<Station>> getStationResource() {
        int i = callIndex + 91;
        callIndexAlt = i % 128;
        LiveData<ValueHolder<Station>> data = this.stationResource;
        int i2 = callIndexAlt + 33;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return data;
    }

    public final LiveData<Station> getStation() {
        int i = callIndex + 23;
        callIndexAlt = i % 128;
        LiveData<Station> data = this.station;
        int i1 = callIndex + 105;
        callIndexAlt = i1 % 128;
        return data;
    }

    public final LiveData<ValueHolder<UserPlansStatus>> getUserPlansStatus() {
        int i = callIndex + 23;
        callIndexAlt = i % 128;
        // Each call asks the repository again, while hasActivePlan is built on the single call
        // made in the constructor.
        LiveData<ValueHolder<UserPlansStatus>> userPlansStatus = this.userRepository.getUserPlansStatus();
        int i2 = callIndex + 71;
        callIndexAlt = i2 % 128;
        if (i2 % 2 == 0) {
            int i4 = 96 / 0;
        }
        return userPlansStatus;
    }

    public final LiveData<Boolean> getHasActivePlan() {
        int i1 = callIndex + 61;
        callIndexAlt = i1 % 128;
        LiveData<Boolean> data = this.hasActivePlan;
        int i3 = callIndex + 43;
        callIndexAlt = i3 % 128;
        if (i3 % 2 == 0) {
            ((StationDetailsViewModel) null).hashCode();
        }
        return data;
    }

    public final LiveData<ValueHolder<Profile>> getProfile() {
        int i1 = callIndexAlt + 29;
        callIndex = i1 % 128;
        LiveData<ValueHolder<Profile>> data = this.userRepository.getProfile();
        if (i1 % 2 != 0) {
            ((StationDetailsViewModel) null).hashCode();
        }
        return data;
    }

    public final void selectStation(Station station) {
        int i = callIndex + 65;
        callIndexAlt = i % 128;
        Station value = this.selectedStation.getValue();
        if (i % 2 == 0) {
            int i2 = 0 / 0;
        }
        // With nothing selected yet any station, including null, is stored; otherwise equals
        // decides whether the value changes.
        if (value == null) {
            this.selectedStation.setValue(station);
        } else {
            int i1 = callIndexAlt + 35;
            callIndex = i1 % 128;
            if (!value.equals(station)) {
                // setValue is the main-thread LiveData setter, so selectStation must run on the
                // main thread.
                this.selectedStation.setValue(station);
            }
        }
        int i1 = callIndex + 71;
        callIndexAlt = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 47 / 0;
        }
    }

    public final void updateActivePlanState() {
        int i = callIndex + 65;
        callIndexAlt = i % 128;
        MutableLiveData<Boolean> mutableLiveData = this.refreshTrigger;
        // Reads the loaded station, so nothing happens until the station chain has emitted at
        // least once.
        Station value = this.station.getValue();
        Boolean favorite;
        if (value == null) {
            favorite = null;
            int i1 = callIndexAlt + 17;
            callIndex = i1 % 128;
        } else {
            int i2 = callIndexAlt + 67;
            callIndex = i2 % 128;
            favorite = value.getFavorite();
        }
        if (value != null) {
            // Boolean.TRUE.equals flips the flag and treats null as false: false or null becomes
            // true, and true becomes false.
            mutableLiveData.setValue(!Boolean.TRUE.equals(favorite));
        }
    }
}
