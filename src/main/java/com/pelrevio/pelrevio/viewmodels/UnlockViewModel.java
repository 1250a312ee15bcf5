/*
 * Drives the unlock screen. A selected station is held in a MutableLiveData, and a switchMap turns
 * each station value into the rent code loaded for that station's id. selectStation changes the
 * station only when it differs, refreshStation re-emits the current station to force a reload, and
 * getRentCode exposes the mapped stream. The PreferenceStore arrives by field injection and is
 * read by ensureLoggedIn to track whether the unlock tutorial was seen.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.RentCode;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.RentCodeRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;
import com.pelrevio.pelrevio.utilities.PreferenceStore;

import javax.inject.Inject;

public final class UnlockViewModel extends ViewModel {

  public final RentCodeRepository getRentRepository() {
    return rentRepository;
  }

  @Inject
  public PreferenceStore sessionManager;
  private final RentCodeRepository rentRepository;
  private final MutableLiveData<Station> selectedStation;
  private final LiveData<ValueHolder<RentCode>> rentCode;

  @Inject
  public UnlockViewModel(RentCodeRepository rentRepository) {
    super();
    this.rentRepository = rentRepository;
    MutableLiveData<Station> selectedStation = new MutableLiveData<>();
    this.selectedStation = selectedStation;
    // Reload the rent code whenever the selected station changes
    LiveData<ValueHolder<RentCode>> map = Transformations.switchMap(selectedStation, station -> {
      // A null station, as before any selection or after selectStation(null), maps to an empty
      // LiveData instead of a repository call.
      if (station != null) {
        return getRentRepository().loadRentCode(station.getStationId());
      }
      return EmptyLiveData.FACTORY.create();
    });
    this.rentCode = map;
  }

  public final LiveData<ValueHolder<RentCode>> getRentCode() {
    return rentCode;
  }

  public final void selectStation(Station station) {
    Station selected = this.selectedStation.getValue();
    // Equal stations are ignored, so rentCode is not reloaded for the station already shown. A
    // null stored value always passes, so the first call sets the value even when the argument is
    // null.
    if (selected == null || !selected.equals(station)) {
      this.selectedStation.setValue(station);
    }
  }

  public final void refreshStation() {
    MutableLiveData<Station> mutableLiveData = selectedStation;
    // Setting the same value still notifies observers. This reruns the switchMap and loads the
    // rent code again for the current station.
    mutableLiveData.setValue(mutableLiveData.getValue());
  }

  // Returns false once, setting the stored flag, and true afterwards
  public final boolean ensureLoggedIn() {
    // Reads the stored flag through the injected sessionManager, which is a public field rather
    // than a constructor argument.
    if (!sessionManager.isUnlockTutorialSeen())    {
      sessionManager.setUnlockTutorialSeen(true);
      return false;
    }
    return true;
  }
}
