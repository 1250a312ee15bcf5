/*
 * Exposes station, plan-category and user-account data to the plans UI as LiveData, with every
 * station-dependent stream derived from one selected-station input. Calling selectStation feeds
 * four switchMap chains: the station itself, plan categories loaded through the station's bike
 * system, and two direct plan-category loads that differ only in a boolean flag. Calling
 * updateStationUnavailable feeds a separate chain that refreshes the current station, so it needs
 * the station stream to already hold a value. Profile, plan status, addresses and cards come
 * straight from their repositories on each getter call.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.PlanCategory;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

public final class PlansViewModel extends ViewModel {

    private final ProfileRepository userRepository;
    private final LocationRepository addressRepository;
    private final CreditCardRepository creditCardRepository;

    private final StationRepository stationRepository;

    private final BikeSystemRepository bikeSystemRepository;

    private final PlanRepository planCategoryRepository;
    /**
     * Single input for the station, plan-category and plan-category-result chains; it starts
     * empty, so none of them loads anything until selectStation is first called.
     */
    private final MutableLiveData<Station> selectedStation;

    /**
     * Trigger for stationResult; each new Boolean value restarts the station refresh with that
     * flag.
     */
    private final MutableLiveData<Boolean> stationUnavailable;

    private final LiveData<ValueHolder<Station>> stationResult;

    /**
     * Follows the repository's LiveData for the selected station's id, swapped out whenever the
     * selection changes.
     */
    private final LiveData<Station> station;

    /**
     * Two-level chain: the selected station yields its bike system, and the loaded system yields
     * its plan categories.
     */
    private final LiveData<ValueHolder<List<PlanCategory>>> planCategoriesResult;

    private final LiveData<List<PlanCategory>> cachedPlanCategories;

    private final LiveData<List<PlanCategory>> freshPlanCategories;

    public final LiveData<ValueHolder<Station>> getStationResult() {
        return this.stationResult;
    }

    public final LiveData<Station> getStation() {
        return this.station;
    }

    public final LiveData<ValueHolder<List<PlanCategory>>> getPlanCategoriesResult() {
        return this.planCategoriesResult;
    }

    public final LiveData<List<PlanCategory>> getCachedPlanCategories() {
        return this.cachedPlanCategories;
    }

    public final LiveData<List<PlanCategory>> getFreshPlanCategories() {
        return this.freshPlanCategories;
    }

    /**
     * Calls the repository on every invocation rather than keeping a field, so each caller gets
     * whatever LiveData the repository returns at that moment.
     */
    public final LiveData<ValueHolder<UserPlansStatus>> getUserPlansStatus() {
        LiveData<ValueHolder<UserPlansStatus>> liveData =
                this.userRepository.getUserPlansStatus();

        return liveData;
    }

    public final LiveData<ValueHolder<Profile>> getProfile() {
        return this.userRepository.getProfile();
    }

    public final LiveData<ValueHolder<List<Address>>> getAddresses() {
        return this.addressRepository.loadAddresses();
    }

    public final LiveData<ValueHolder<List<UserCreditCard>>> getUserCreditCards() {
        return this.creditCardRepository.loadCreditCards();

    }

    // Only emits when the selection actually changes.
    public final void selectStation(Station station) {
        // Relies on Station.equals, so an equal but distinct instance also counts as unchanged.
        Station currentSelected = this.selectedStation.getValue();
        boolean b = currentSelected != null;
        // Selecting station A twice sets the value once, so the downstream switchMaps do not tear
        // down and reload their sources; passing null while a station is selected does set null.
        if (!b || !currentSelected.equals(station)) {
            this.selectedStation.setValue(station);
        }
    }

    /**
     * The refresh chain reads the station id from getStation(), so this method does nothing until
     * the station stream holds a value.
     */
    public final void updateStationUnavailable() {
        MutableLiveData<Boolean> trigger = this.stationUnavailable;
        Station current = this.station.getValue();
        if (current != null) {
            // The flag is the inverse of the station's favorite state: favorite TRUE sets false,
            // while false or null sets true.
            trigger.setValue(!Boolean.TRUE.equals(current.getFavorite()));
        }
    }

    @Inject
    public PlansViewModel(ProfileRepository userRepository,
                          LocationRepository addressRepository,
                          CreditCardRepository creditCardRepository,
                          StationRepository stationRepository,
                          BikeSystemRepository bikeSystemRepository,
                          PlanRepository planCategoryRepository) {
        super();
        Function mapper;
        LiveData source;
        this.userRepository = userRepository;
        this.addressRepository = addressRepository;
        this.creditCardRepository = creditCardRepository;
        this.stationRepository = stationRepository;
        this.bikeSystemRepository = bikeSystemRepository;
        this.planCategoryRepository = planCategoryRepository;
        this.selectedStation = new MutableLiveData();
        this.stationUnavailable = new MutableLiveData();
        source = this.stationUnavailable;
        // Runs each time stationUnavailable changes; switchMap drops the previous refresh LiveData
        // so only the latest flag's result reaches stationResult.
        mapper = new Function<Boolean, LiveData<ValueHolder<Station>>>() {
            @Override
            public final LiveData<ValueHolder<Station>> apply(Boolean it) {
                LiveData result;
                if (it != null) {
                    // Uses the station currently held by the station stream, not selectedStation,
                    // paired with the new flag.
                    result = PlansViewModel.this.stationRepository
                            .refreshStation(
                                    PlansViewModel.this.getStation().getValue().getStationId(),
                                    it);
                } else {
                    // An EmptyLiveData instance stands in for the repository call so the chain
                    // always has a source for a null trigger value.
                    result = EmptyLiveData.FACTORY.create();
                }
                return result;
            }
        };

        LiveData transformed = Transformations.switchMap(source, mapper);
        this.stationResult = transformed;
        source = this.selectedStation;
        mapper = new Function<Station, LiveData<Station>>() {
            @Override
            public final LiveData<Station> apply(Station it) {
                LiveData result;
                // A null selection gives an EmptyLiveData source instead of a repository lookup.
                if (it == null) {
                    result = EmptyLiveData.FACTORY.create();
                } else {
                    result = PlansViewModel.this.stationRepository.getStation(it.getStationId());
                }
                return result;
            }
        };
        transformed = Transformations.switchMap(source, mapper);
        this.station = transformed;
        source = this.selectedStation;
        mapper = new Function<Station, LiveData<ValueHolder<List<PlanCategory>>>>() {
            @Override
            public final LiveData<ValueHolder<List<PlanCategory>>> apply(Station it) {
                LiveData result;
                if (it == null) {
                    result = EmptyLiveData.FACTORY.create();
                } else {
                    // The repository takes the system id as text, so the station's system id is
                    // converted with String.valueOf before the lookup.
                    LiveData bikeSystemSource = PlansViewModel.this.bikeSystemRepository
                            .loadSystem(String.valueOf(it.getSystemId()));
                    Function categoriesMapper = new Function<ValueHolder<BikeSystem>, LiveData<ValueHolder<List<PlanCategory>>>>() {
                        @Override
                        public final LiveData<ValueHolder<List<PlanCategory>>> apply(ValueHolder<BikeSystem> it) {
                            BikeSystem bikeSystem;
                            LiveData categories;
                            // Both a missing holder and a holder without a loaded system fall
                            // through to EmptyLiveData, so plan categories are requested only once
                            // a BikeSystem value is present.
                            if (it != null) {
                                bikeSystem = it.getValue();
                            } else {
                                bikeSystem = null;
                            }
                            if (bikeSystem != null) {
                                categories = PlansViewModel.this.planCategoryRepository.loadSystemPlans(
                                        it.getValue());
                            } else {
                                categories = (LiveData) EmptyLiveData.FACTORY.create();
                            }
                            return categories;
                        }
                    };
                    // The inner switchMap is built anew for each selected station; when the
                    // selection changes, the outer switchMap drops this whole inner chain along
                    // with its bike-system source.
                    LiveData categoriesResult = Transformations.switchMap(bikeSystemSource, categoriesMapper);
                    result = categoriesResult;
                }
                return result;
            }
        };
        transformed = Transformations.switchMap(source, mapper);
        this.planCategoriesResult = transformed;
        source = this.selectedStation;
        mapper = new Function<Station, LiveData<List<PlanCategory>>>() {
            @Override
            public final LiveData<List<PlanCategory>> apply(Station it) {
                LiveData result;
                if (it == null) {
                    result = EmptyLiveData.FACTORY.create();
                } else {
                    // Passes true to loadPlanCategories; the cachedPlanCategories chain below
                    // makes the same call with false, and that flag is the only difference between
                    // the two.
                    result = PlansViewModel.this.planCategoryRepository.loadPlanCategories(it.getSystemId(), true);
                }
                return result;
            }
        };
        transformed = Transformations.switchMap(source, mapper);
        this.freshPlanCategories = transformed;
        source = this.selectedStation;
        mapper = new Function<Station, LiveData<List<PlanCategory>>>() {
            @Override
            public final LiveData<List<PlanCategory>> apply(Station it) {
                LiveData result;
                if (it == null) {
                    result = EmptyLiveData.FACTORY.create();
                } else {
                    // Same lookup by system id as freshPlanCategories, but with the flag false.
                    result = PlansViewModel.this.planCategoryRepository.loadPlanCategories(it.getSystemId(), false);
                }
                return result;
            }
        };
        transformed = Transformations.switchMap(source, mapper);
        this.cachedPlanCategories = transformed;
    }
}
